/*
 * An interface with no methods, so implementing it adds no obligations.
 */
package solrovik.api.server;

public interface ICommandTabCompletion {
}
