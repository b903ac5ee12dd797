/*
 * An interface with no methods, so implementing it adds no obligations.
 */
package solrovik.api.data;

public interface IData {
}
