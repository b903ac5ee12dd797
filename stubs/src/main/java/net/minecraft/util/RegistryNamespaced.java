// Stand-in for Minecraft 1.7.10's RegistryNamespaced.
package net.minecraft.util;
import java.util.*;
public class RegistryNamespaced {
	private final Map<String, Object> byName = new HashMap<>();
	private final Map<Object, String> names = new HashMap<>();
	private final List<Object> byId = new ArrayList<>();
	public void func_148754_a(int id, String name, Object obj) {
		byName.put(name, obj);
		names.put(obj, name);
		while (byId.size() <= id) byId.add(null);
		byId.set(id, obj);
	}
	/** Stand-in: adds under the next free id; 0 is kept free, as for air. */
	public void add(String name, Object obj) { func_148754_a(Math.max(1, byId.size()), name, obj); }
	public Object func_82594_a(String name) { return byName.get(name); }
	public String func_148750_c(Object obj) { return names.get(obj); }
	public int func_148757_b(Object obj) { return byId.indexOf(obj); }
	public Object func_148754_a(int id) { return id >= 0 && id < byId.size() ? byId.get(id) : null; }
}
