// Beacon SDK stand-in: one scan event that a client asks the service to watch.
package events;

public class ScanEvent {
}
