// Stand-in for a readable name of androidx.core.graphics.Insets.
package graphics;

import androidx.core.graphics.Insets;

/**
 * Unlike androidx Insets, this stub has no left, top, right or bottom fields of its own; they are
 * read through the wrapped insets field.
 */
public final class InsetValues {
    public final Insets insets;

    private InsetValues(Insets insets) {
        this.insets = insets;
    }

    public static InsetValues of(int left, int top, int right, int bottom) {
        return new InsetValues(Insets.of(left, top, right, bottom));
    }
}
