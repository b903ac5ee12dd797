/*
 * Empty public class; its instances carry no state and no behavior.
 */
package solrovik.api.util;

public class Position3f {
}
