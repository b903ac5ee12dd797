/*
 * Declares no members; any class may implement it without extra code.
 */
package solrovik.mods.ic2;

public interface IC2ExplosionWhitelist {
}
