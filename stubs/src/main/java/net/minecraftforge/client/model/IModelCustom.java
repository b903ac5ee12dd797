// Stand-in for Forge's IModelCustom.
package net.minecraftforge.client.model;
public interface IModelCustom {
	void renderAll();
}
