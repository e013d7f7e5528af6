// Stand-in for material's TabIndicatorInterpolator (private to its package) under the name the
// tree's copy calls; hands on to the real one.
package app.ui.tabs;

import com.google.android.material.tabs.PublicTabIndicatorInterpolator;

public class TabIndicatorInterpolator extends PublicTabIndicatorInterpolator {
}
