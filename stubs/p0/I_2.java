// Stand-in for the minified name of media3's ListenerSet.Event (b delivers the event to one listener).
package p0;

public interface I_2 {
    void b(Object listener);
}
