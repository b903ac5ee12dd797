// Stand-in for Forge's Configuration: a Forge-style .cfg file (comments are not kept).
package net.minecraftforge.common.config;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
public class Configuration {
	private final File file;
	private final Map<String, Map<String, String[]>> categories = new TreeMap<>();
	public Configuration(File file) {
		this.file = file;
		Map<String, String[]> cat = null;
		try {
			// A missing file gives no categories and is not created here, unlike Forge, which
			// creates it on load.
			for (String l : file.exists() ? Files.readAllLines(file.toPath()) : List.<String>of()) {
				l = l.trim();
				if (l.endsWith("{")) categories.put(l.substring(0, l.length() - 1).trim(), cat = new LinkedHashMap<>());
				else if (cat != null && l.matches("\\w:.+=.*")) cat.put(l.substring(2, l.indexOf('=')), new String[] {l.substring(0, 1), l.substring(l.indexOf('=') + 1)});
			}
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	/** The value in the file, else the default, which is then added. */
	public boolean getBoolean(String name, String category, boolean def, String comment) {
		String[] v = categories.computeIfAbsent(category.toLowerCase(), c -> new LinkedHashMap<>()).computeIfAbsent(name, n -> new String[] {"B", "" + def});
		return v[1].equalsIgnoreCase("true") || !v[1].equalsIgnoreCase("false") && def;
	}
	public void save() {
		StringBuilder b = new StringBuilder();
		categories.forEach((c, keys) -> {
			b.append("\n" + c + " {\n");
			keys.forEach((k, v) -> b.append("\t" + v[0] + ":" + k + "=" + v[1] + "\n"));
			b.append("}\n");
		});
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.writeString(file.toPath(), b);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
