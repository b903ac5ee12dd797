// Stand-in for FML's FMLInitializationEvent (fired by Loader).
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {}
