package lornevio.automagy.lib;

public class References {
	/** Render type id of the unseen scribe, set by the client proxy. */
	public static int renderBlockUnseenScribeRI = -1;
}
