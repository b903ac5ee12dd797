// Stand-in for Thaumcraft 4's IArcaneRecipe.
package thaumcraft.api.crafting;

public interface IArcaneRecipe {
}
