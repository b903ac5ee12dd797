/*
 * Holds no fields or methods; only the default constructor exists.
 */
package solrovik.api.server;

public class CommandValidators {
}
