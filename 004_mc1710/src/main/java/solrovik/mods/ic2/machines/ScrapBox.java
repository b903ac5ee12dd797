/*
 * A class with no members beyond its implicit no-argument constructor.
 */
package solrovik.mods.ic2.machines;

public class ScrapBox {
}
