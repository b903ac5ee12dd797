/*
 * A class with no members beyond its implicit no-argument constructor.
 */
package solrovik.mods.ic2.crops;

public class GrowthRequirements {
}
