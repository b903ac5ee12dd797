/*
 * A marker with no methods; implementers are told apart by type alone.
 */
package lornevio.automagy.tiles;

public interface IGolemLinkableDevice { }
