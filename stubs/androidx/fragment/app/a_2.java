// Stand-in for the minified name of androidx.fragment.app.BackStackRecord (e = replace, i = commit); hands on to FragmentManager.beginTransaction.
package androidx.fragment.app;

public class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** replace */
    public a_2 e(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** commit */
    public int i() {
        return transaction.commit();
    }
}
