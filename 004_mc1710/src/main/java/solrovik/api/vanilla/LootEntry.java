/*
 * Holds no fields or methods; only the default constructor exists.
 */
package solrovik.api.vanilla;

public class LootEntry {
}
