// Stand-in for the minified name of kotlin.enums.EnumEntriesKt: enumEntries(values()).
package kotlin.enums;

public final class a_2 {
    private a_2() {
    }

    /**
     * enumEntries. Robolectric loads kotlin.* classes outside its sandbox, so this class names no
     * project type: the entries list (V5.a_2.Of) comes from the enum's own class loader.
     */
    @SuppressWarnings("unchecked")
    public static <T> T a(Object[] values) {
        try {
            ClassLoader loader = values.getClass().getComponentType().getClassLoader();
            return (T) Class.forName("V5.a_2$Of", true, loader)
                    .getConstructor(Object[].class).newInstance((Object) values);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
