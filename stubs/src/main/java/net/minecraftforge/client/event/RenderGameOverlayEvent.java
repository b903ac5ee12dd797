// Stand-in for Forge's RenderGameOverlayEvent.
package net.minecraftforge.client.event;
public class RenderGameOverlayEvent extends cpw.mods.fml.common.eventhandler.Event {
	public final ElementType type;
	public RenderGameOverlayEvent(ElementType type) { this.type = type; }
	/**
	 * Only one of Forge's many element types.
	 */
	public enum ElementType { CROSSHAIRS }
	public static class Pre extends RenderGameOverlayEvent {
		public Pre(ElementType type) { super(type); }
	}
}
