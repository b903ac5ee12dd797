/*
 * An interface with no methods, so implementing it adds no obligations.
 */
package solrovik.api.item;

public interface IItemCondition {
}
