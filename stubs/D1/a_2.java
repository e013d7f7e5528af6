// Stand-in for the minified name of androidx.viewpager's PagerAdapter (c = getCount, e = isViewFromObject, a = destroyItem, d = instantiateItem).
package D1;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public abstract class a_2 extends PagerAdapter {
    public abstract int c();

    public abstract boolean e(View view, Object object);

    public abstract void a(ViewPager container, int position, Object object);

    public abstract Object d(ViewPager container, int position);

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return e(view, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casting throws ClassCastException for a container that is not a ViewPager; androidx's
        // PagerAdapter takes any ViewGroup.
        a((ViewPager) container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return d((ViewPager) container, position);
    }
}
