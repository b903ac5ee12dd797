/*
 * Server-side proxy whose registerRenderers does nothing; ClientProxy overrides it.
 */
package lornevio.automagy;

public class CommonProxy {
	public void registerRenderers() { }
}
