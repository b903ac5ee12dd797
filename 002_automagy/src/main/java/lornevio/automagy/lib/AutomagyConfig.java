package lornevio.automagy.lib;

import java.io.File;
import java.lang.reflect.Field;

import net.minecraftforge.common.config.Configuration;

public class AutomagyConfig {
	public static boolean netherHeartDrops = true, netherHeartDropNetherOnly = true, listCreativeJar = false, listThinkingCap = false,
			botaniaLooniumBlacklistPhialXP = true, useMFRMilk = true, overrideMFRMilkAspects = true, useMFRMushroomSoup = true,
			overrideMFRMushroomSoupAspects = true, useForestryMilk = true, overrideForestryMilkAspects = true;

	/** Reads each flag above from the file under its own name, the value above being the default, and writes the file back. */
	public static void load(File file) throws IllegalAccessException {
		Configuration c = new Configuration(file);
		for (Field f : AutomagyConfig.class.getFields())
			f.setBoolean(null, c.getBoolean(f.getName(), "general", f.getBoolean(null), ""));
		c.save();
	}
}
