/*
 * Holds no fields or methods; only the default constructor exists.
 */
package solrovik.mods.ic2.expand;

public class IngredientExpansion {
}
