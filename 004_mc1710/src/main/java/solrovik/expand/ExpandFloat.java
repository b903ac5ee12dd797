/*
 * Holds no fields or methods; only the default constructor exists.
 */
package solrovik.expand;

public class ExpandFloat {
}
