/*
 * Subclasses AppBarLayout.Behavior.a_2 and adds or overrides nothing.
 */
package app.poi;

import com.google.android.material.appbar.AppBarLayout;

public final class PoiPageListener extends AppBarLayout.Behavior.a_2 {
}
