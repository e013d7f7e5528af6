// Beacon SDK stand-in: the listener a handler registry reports to.
package scan.handlers;

public interface HandlerListener {
}
