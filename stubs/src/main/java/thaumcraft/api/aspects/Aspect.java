// Stand-in for Thaumcraft 4's Aspect: an aspect known by its tag.
package thaumcraft.api.aspects;

import java.util.HashMap;

public class Aspect {
    private static final HashMap<String, Aspect> aspects = new HashMap<>();
    public static final Aspect AIR = new Aspect("aer"), WATER = new Aspect("aqua"), ORDER = new Aspect("ordo"), ENTROPY = new Aspect("perditio"), MIND = new Aspect("cognitio"),
        MAGIC = new Aspect("praecantatio"), TRAVEL = new Aspect("iter"), HUNGER = new Aspect("fames"), ELDRITCH = new Aspect("alienis");
    private final String tag;

    /**
     * Keeps only the tag, while Thaumcraft's aspects also carry a colour and component aspects.
     */
    public Aspect(String tag) { this.tag = tag; aspects.put(tag, this); }

    public static Aspect getAspect(String tag) { return aspects.get(tag); }

    public String getTag() { return tag; }
}
