// Beacon SDK stand-in: the scan events a service's monitor is watching; EMPTY is the default one.
package monitor;

import java.util.ArrayList;
import java.util.List;

import events.ScanEvent;

public class MonitorListener {
    public static final MonitorListener EMPTY = new MonitorListener();

    public final List<ScanEvent> events = new ArrayList<>();

    public synchronized void add(ScanEvent event) {
        events.add(event);
    }

    public synchronized void remove(ScanEvent event) {
        events.remove(event);
    }
}
