/*
 * Inflates the keypad screen and splits its views into a tour bar, a navigation bar, the code
 * display and the keys. inflate finds nineteen views by id into one array and throws on the first
 * null from n6.x_2.z. It then slices that array by fixed positions: 0 to 1 for the tour bar, 2 to
 * 5 for the navigation bar, 6 for the code text, 7 to 16 for the digit keys and 17 to 18 for the
 * two extra keys. a() returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallanex.jmb.R;

/**
 * Keypad: the tour bar and the navigation bar (each an included FrameLayout), the typed code and
 * the twelve keys.
 */
public final class FragmentKeypadBinding implements C1.a_2 {
    /** The bar shown while a tour is loading, with its close button. */
    public static final class TourBar {
        public final FrameLayout container;
        public final View closeButton;

        public TourBar(FrameLayout container, View closeButton) {
            this.container = container;
            this.closeButton = closeButton;
        }
    }

    /** The navigation bar: back button, title and the touch area that presses the back button. */
    public static final class NavigationBar {
        public final FrameLayout container;
        public final View backButton;
        public final TextView titleText;
        public final View touchArea;

        public NavigationBar(FrameLayout container, View backButton, TextView titleText, View touchArea) {
            this.container = container;
            this.backButton = backButton;
            this.titleText = titleText;
            this.touchArea = touchArea;
        }
    }

    public final LinearLayout root;
    public final TourBar tourBar;
    public final NavigationBar navigationBar;
    public final TextView codeText;
    public final View key0, key1, key2, key3, key4, key5, key6, key7, key8, key9;
    public final View labelKey;
    public final View iconKey;

    /**
     * keys must hold at least ten views, key0 first; a shorter array throws
     * ArrayIndexOutOfBoundsException, and any extra entries are ignored.
     */
    public FragmentKeypadBinding(LinearLayout root, TourBar tourBar, NavigationBar navigationBar, TextView codeText, View[] keys, View labelKey, View iconKey) {
        this.root = root;
        this.tourBar = tourBar;
        this.navigationBar = navigationBar;
        this.codeText = codeText;
        this.key0 = keys[0];
        this.key1 = keys[1];
        this.key2 = keys[2];
        this.key3 = keys[3];
        this.key4 = keys[4];
        this.key5 = keys[5];
        this.key6 = keys[6];
        this.key7 = keys[7];
        this.key8 = keys[8];
        this.key9 = keys[9];
        this.labelKey = labelKey;
        this.iconKey = iconKey;
    }

    @Override
    public View a() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    public static FragmentKeypadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false the parent only supplies layout parameters; the manual addView that follows
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_keypad, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Positions in this array are relied on below, so inserting an id means shifting every
        // later index used to build the binding.
        int[] ids = {R.id.tourBar, R.id.closeButton, R.id.navigationBar, R.id.backButton, R.id.titleText, R.id.touchArea,
                R.id.codeText, R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7,
                R.id.key8, R.id.key9, R.id.labelKey, R.id.iconKey};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // Copying ten entries from index 7 maps views[7] (key0) to keys[0] and views[16] (key9) to
        // keys[9].
        View[] keys = new View[10];
        System.arraycopy(views, 7, keys, 0, 10);
        // Both included bars are cast to FrameLayout and the code text to TextView; keys stay
        // plain View, so any widget type works for them.
        return new FragmentKeypadBinding((LinearLayout) view,
                new TourBar((FrameLayout) views[0], views[1]),
                new NavigationBar((FrameLayout) views[2], views[3], (TextView) views[4], views[5]),
                (TextView) views[6], keys, views[17], views[18]);
    }
}
