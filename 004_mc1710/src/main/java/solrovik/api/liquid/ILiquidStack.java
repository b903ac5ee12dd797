/*
 * Empty interface: nothing to implement, so it is usable only as a type.
 */
package solrovik.api.liquid;

public interface ILiquidStack {
}
