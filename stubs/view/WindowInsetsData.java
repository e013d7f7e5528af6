// Stand-in for a readable name of androidx.core.view.WindowInsetsCompat (impl is the compat insets; the sides are the system window insets).
package view;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsData {
    public final WindowInsetsCompat impl;

    public WindowInsetsData(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    public int getLeft() {
        return impl.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return impl.getSystemWindowInsetTop();
    }

    public int getRight() {
        return impl.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return impl.getSystemWindowInsetBottom();
    }

    public static final class Builder {
        public final BuilderImpl impl;

        public Builder(WindowInsetsData insets) {
            this.impl = new BuilderImpl(new WindowInsetsCompat.Builder(insets.impl));
        }
    }
}
