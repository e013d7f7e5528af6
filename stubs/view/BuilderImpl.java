// Stand-in for a readable name of androidx.core.view.WindowInsetsCompat.Builder's implementation; hands on to the compat builder.
package view;

import androidx.core.view.WindowInsetsCompat;

import graphics.InsetValues;

public final class BuilderImpl {
    private final WindowInsetsCompat.Builder builder;

    public BuilderImpl(WindowInsetsCompat.Builder builder) {
        this.builder = builder;
    }

    public void setSystemWindowInsets(InsetValues insets) {
        builder.setSystemWindowInsets(insets.insets);
    }

    public WindowInsetsData build() {
        return new WindowInsetsData(builder.build());
    }
}
