// Stand-in for Minecraft 1.7.10's StatCollector: translates through the mods' en_US.lang files.
package net.minecraft.util;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
public class StatCollector {
	private static final Map<String, String> translations = new HashMap<>();
	/** Reads assets/{domain}/lang/en_US.lang from the classpath, if there is one; the FML stand-in calls it for each mod it loads. */
	public static void loadLanguage(String domain) {
		try (InputStream in = StatCollector.class.getClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_US.lang")) {
			if (in == null) return;
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			for (String line; (line = reader.readLine()) != null; ) {
				int eq = line.indexOf('=');
				if (eq > 0 && !line.startsWith("#")) translations.put(line.substring(0, eq), line.substring(eq + 1));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public static String func_74838_a(String key) { return translations.getOrDefault(key, key); }
	public static String func_74837_a(String key, Object... args) { return String.format(func_74838_a(key), args); }
}
