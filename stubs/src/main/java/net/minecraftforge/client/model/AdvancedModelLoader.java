// Stand-in for Forge's AdvancedModelLoader: finds the model file (drawing does nothing here).
package net.minecraftforge.client.model;
public class AdvancedModelLoader {
	public static IModelCustom loadModel(net.minecraft.util.ResourceLocation r) {
		String path = "assets/" + r.domain() + "/" + r.path();
		if (AdvancedModelLoader.class.getClassLoader().getResource(path) == null) throw new IllegalArgumentException("No model " + path);
		return () -> { };
	}
}
