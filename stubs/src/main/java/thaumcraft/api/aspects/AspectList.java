// Stand-in for Thaumcraft 4's AspectList: amounts of aspects.
package thaumcraft.api.aspects;

import java.util.LinkedHashMap;

public class AspectList {
    public final LinkedHashMap<Aspect, Integer> aspects = new LinkedHashMap<>();

    public AspectList add(Aspect aspect, int amount) { aspects.merge(aspect, amount, Integer::sum); return this; }

    public AspectList copy() { AspectList copy = new AspectList(); copy.aspects.putAll(aspects); return copy; }
}
