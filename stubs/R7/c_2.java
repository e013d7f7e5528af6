// Stand-in for the minified name of timber.log.Timber: its static forest.
package R7;

public final class c_2 {
    public static final a_2 a = new a_2();

    private c_2() {
    }
}
