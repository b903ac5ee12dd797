// Stand-in for FML's FMLLoadCompleteEvent (fired by Loader).
package cpw.mods.fml.common.event;

public class FMLLoadCompleteEvent {}
