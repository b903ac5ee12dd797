/*
 * Holds no fields or methods; only the default constructor exists.
 */
package solrovik.mc1710.brackets;

public class ItemBracketHandler {
}
