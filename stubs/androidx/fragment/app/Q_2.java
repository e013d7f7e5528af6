// Stand-in for the minified name of androidx.fragment's FragmentPagerAdapter (c = getCount, h = getItem).
package androidx.fragment.app;

public abstract class Q_2 extends FragmentPagerAdapter {
    public Q_2(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    public abstract int c();

    public abstract Fragment h(int position);

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Fragment getItem(int position) {
        return h(position);
    }
}
