/*
 * A class with no members beyond its implicit no-argument constructor.
 */
package solrovik.mods.nei;

public class NEI {
}
