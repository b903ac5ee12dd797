/*
 * Holds no fields or methods; only the default constructor exists.
 */
package solrovik.api.event;

public class PlayerChangedDimensionEvent {
}
