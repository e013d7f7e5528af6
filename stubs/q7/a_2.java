// Stand-in for the minified name of Koin's org.koin.core.context.GlobalContext: its lock and its started Koin.
package q7;

public final class a_2 {
    public static final Object a = org.koin.core.context.GlobalContext.INSTANCE;
    public static o7.a_2 b;

    private a_2() {
    }
}
