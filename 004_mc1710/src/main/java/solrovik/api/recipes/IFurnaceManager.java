/*
 * An interface with no methods, so implementing it adds no obligations.
 */
package solrovik.api.recipes;

public interface IFurnaceManager {
}
