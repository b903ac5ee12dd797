/*
 * Declares no members; any class may implement it without extra code.
 */
package solrovik.api.recipes;

public interface IBrewingManager {
}
