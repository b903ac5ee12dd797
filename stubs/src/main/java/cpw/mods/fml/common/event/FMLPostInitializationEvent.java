// Stand-in for FML's FMLPostInitializationEvent (fired by Loader).
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {}
