/*
 * Empty interface: nothing to implement, so it is usable only as a type.
 */
package solrovik.api.item;

public interface IItemStack {
}
