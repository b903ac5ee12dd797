/*
 * Empty interface: nothing to implement, so it is usable only as a type.
 */
package solrovik.api.server;

public interface IServer {
}
