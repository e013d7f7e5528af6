// Stand-in for a readable name of androidx.core.view.OnApplyWindowInsetsListener; hands the compat insets on through WindowInsetsData.
package view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new WindowInsetsData(insets)).impl;
    }
}
