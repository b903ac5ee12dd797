/*
 * Empty public class; its instances carry no state and no behavior.
 */
package solrovik.api.event;

public class PlayerInteractEvent {
}
