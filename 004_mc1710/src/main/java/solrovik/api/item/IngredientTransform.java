/*
 * Holds no fields or methods; only the default constructor exists.
 */
package solrovik.api.item;

public class IngredientTransform {
}
