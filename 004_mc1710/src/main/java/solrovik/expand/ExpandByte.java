/*
 * A class with no members beyond its implicit no-argument constructor.
 */
package solrovik.expand;

public class ExpandByte {
}
