/*
 * An empty interface that the registry test expects getClasses to append last.
 */
package solrovik.runtime;

public interface ITweaker {
}
