package app.data2;

public abstract class ComparableConstants implements Comparable {
    /**
     * Created before the static block runs, so DEFAULT exists before ComparableSupport is touched.
     */
    public static final ParamsHolder DEFAULT = new ParamsHolder(null);

    static {
        // Reading the field forces ComparableSupport to be initialized first.
        int a = ComparableSupport.value;
    }
}
