/*
 * Empty public class; its instances carry no state and no behavior.
 */
package solrovik.expand;

public class ExpandString {
}
