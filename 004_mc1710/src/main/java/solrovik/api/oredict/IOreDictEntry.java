/*
 * Empty interface: nothing to implement, so it is usable only as a type.
 */
package solrovik.api.oredict;

public interface IOreDictEntry {
}
