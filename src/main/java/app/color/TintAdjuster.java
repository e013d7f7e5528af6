/*
 * Blends an elevation-dependent share of a theme base color, plus a faint tint, into a color while
 * keeping that color's own alpha. The Context constructor reads the enabled flag, three colors and
 * the screen density from theme attributes and display metrics, falling back to false and 0 when
 * an attribute is absent. applyTint then uses those immutable values and changes only colors whose
 * opaque form equals targetAlpha.
 */
package app.color;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public class TintAdjuster
{
    /**
     * Math.round(5.12) gives 5, so the tint is composited at an alpha of 5 out of 255.
     */
    public static final int ROUNDING_STEP = (int) Math.round(128 / 25d);

    public final boolean enabled;
    public final int baseColor;
    public final int tintColor;
    public final int targetAlpha;
    public final float density;

    public TintAdjuster(final boolean enabled, final int baseColor, final int tintColor, final int targetAlpha,
                 final float density)
    {
        this.enabled = enabled;
        this.baseColor = baseColor;
        this.tintColor = tintColor;
        this.targetAlpha = targetAlpha;
        this.density = density;
    }

    public TintAdjuster(final Context context)
    {
        this(MaterialAttributes.resolveBoolean(context, 2130969027, false),
                MaterialColors.getColor(context, 2130969026, 0x00000000),
                MaterialColors.getColor(context, 2130969025, 0x00000000),
                MaterialColors.getColor(context, 2130968891, 0x00000000),
                context.getResources().getDisplayMetrics().density);
    }

    public final int applyTint(final float elevation, final int color)
    {
        if (!enabled || ColorUtils.setAlphaComponent(color, 255) != targetAlpha) {
            return color;
        }

        final float alpha;

        if (density <= 0 || elevation <= 0) {
            alpha = 0;
        } else {
            // Elevation is divided by density before the log. For example, elevation 8 on density
            // 2 gives ln(5) ≈ 1.609, so alpha = (1.609 × 4.5 + 2) / 100 ≈ 0.092.
            final float ratio = (float) Math.log1p(elevation / density);
            // clamp to [0.0f .. 1.0f]
            alpha = Math.min((ratio * 4.5f + 2f) / 100f, 1f);
        }

        final int origAlpha = Color.alpha(color);
        // The blend works on the opaque color, and the original alpha saved above is put back only
        // at the end, so translucent inputs keep their transparency.
        final int adjustedColor = ColorUtils.setAlphaComponent(color, 255);
        int newColor = MaterialColors.layer(adjustedColor, baseColor, alpha);

        // With a tint of 0 or an alpha of 0, only the base-color layer is applied.
        if (alpha > 0 && tintColor != 0) {
            final int adjustedTint = ColorUtils.setAlphaComponent(tintColor, ROUNDING_STEP);
            newColor = ColorUtils.compositeColors(adjustedTint, newColor);
        }

        return ColorUtils.setAlphaComponent(newColor, origAlpha);
    }
}
