/*
 * An interface with no methods, so implementing it adds no obligations.
 */
package solrovik.api.chat;

public interface IChatMessage {
}
