// Stand-in for WAILA's IWailaRegistrar.
package mcp.mobius.waila.api;

public interface IWailaRegistrar {
    void registerBodyProvider(IWailaDataProvider dataProvider, Class block);
}
