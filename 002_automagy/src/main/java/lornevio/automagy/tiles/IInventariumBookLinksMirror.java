/*
 * A single accessor for a dimension-qualified requester position.
 */
package lornevio.automagy.tiles;

import lornevio.automagy.lib.struct.WorldSpecificCoordinates;

public interface IInventariumBookLinksMirror {
	WorldSpecificCoordinates getRequesterCoord();
}
