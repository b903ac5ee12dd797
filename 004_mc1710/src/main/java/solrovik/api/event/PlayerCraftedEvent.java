/*
 * A class with no members beyond its implicit no-argument constructor.
 */
package solrovik.api.event;

public class PlayerCraftedEvent {
}
