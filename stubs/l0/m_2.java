// Stand-in for the minified name of media3's ListenerSet.Event, which the merged callbacks implement (b = invoke).
package l0;

public interface m_2 {
    void b(Object listener);
}
