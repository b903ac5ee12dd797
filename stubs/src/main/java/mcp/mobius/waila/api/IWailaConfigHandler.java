// Stand-in for WAILA's IWailaConfigHandler.
package mcp.mobius.waila.api;

public interface IWailaConfigHandler {
}
