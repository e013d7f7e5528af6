/*
 * Text view that applies a line height taken from view attributes or a text appearance, but only
 * when a boolean theme attribute, defaulting to true, allows it. The constructors wrap the context
 * with ThemeUtils before calling the base view, then call applyLineHeight. setTextAppearance
 * repeats the lookup for a newly applied style. getFirstDimensionPixelSize does the shared lookup
 * and returns -1 when nothing is found.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import resources.AttrChecker;
import styleable.AttrIds;
import app.theme.ThemeUtils;
import widget.CompatTextView;

public class LineHeightTextView extends CompatTextView {

  public LineHeightTextView(Context context) {
    this(context, null);
  }

  public LineHeightTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(ThemeUtils.getThemedContext(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
    applyLineHeight(attrs, defStyleAttr, 0);
  }

  @Deprecated
  public LineHeightTextView(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // defStyleRes reaches the themed context and the line-height lookup, but the base constructor
    // receives only defStyleAttr.
    super(ThemeUtils.getThemedContext(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);
    applyLineHeight(attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public final void setTextAppearance(Context context, int resId) {
    super.setTextAppearance(context, resId);
    if (AttrChecker.resolveBoolean(context, 2130969825, true)) {
      Resources.Theme theme = context.getTheme();
      TypedArray ta = theme.obtainStyledAttributes(resId, AttrIds.TEXT_APPEARANCE_ATTRS);
      int lineHeight = getFirstDimensionPixelSize(getContext(), ta, 1, 2);
      ta.recycle();
      // A -1 result means the appearance has no line height, so the current one is kept.
      if (lineHeight >= 0) {
        setLineHeight(lineHeight);
      }
    }
  }

  // Returns the first non-negative dimension among the given indices, resolving theme attributes.
  public static int getFirstDimensionPixelSize(
      Context context, TypedArray attrs, int... indices) {
    int value = -1;
    int i = 0;
    // Indices are tried in order until one yields a non-negative size. For indices 1 and 2, if
    // index 1 is absent (-1) and index 2 gives 24, the result is 24 and no later index is read.
    while (i < indices.length && value < 0) {
      int index = indices[i];
      TypedValue tv = new TypedValue();
      // A value that refers to a theme attribute is resolved through the context's theme instead
      // of the array.
      if (attrs.getValue(index, tv) && tv.type == TypedValue.TYPE_ATTRIBUTE) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[] {tv.data});
        value = ta.getDimensionPixelSize(0, -1);
        ta.recycle();
      } else {
        value = attrs.getDimensionPixelSize(index, -1);
      }
      i++;
    }
    return value;
  }

  public final void applyLineHeight(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    Context context = getContext();
    if (!AttrChecker.resolveBoolean(context, 2130969825, true)) {
      return;
    }
    Resources.Theme theme = context.getTheme();
    TypedArray attributes =
        theme.obtainStyledAttributes(
            attrs, AttrIds.VIEW_ATTRS, defStyleAttr, defStyleRes);
    int lineHeight = getFirstDimensionPixelSize(context, attributes, 1, 2);
    attributes.recycle();
    // With nothing found at indices 1 and 2, the recycled array is obtained again to read the
    // resource id at index 0, and the line height is looked up in that style.
    if (lineHeight == -1) {
      attributes = theme.obtainStyledAttributes(attrs, AttrIds.VIEW_ATTRS, defStyleAttr, defStyleRes);
      int textAppearanceResId = attributes.getResourceId(0, -1);
      attributes.recycle();
      if (textAppearanceResId != -1) {
        TypedArray ta = theme.obtainStyledAttributes(textAppearanceResId, AttrIds.TEXT_APPEARANCE_ATTRS);
        lineHeight = getFirstDimensionPixelSize(getContext(), ta, 1, 2);
        ta.recycle();
        // A negative result from that style leaves the line height unchanged.
        if (lineHeight < 0) {
          return;
        }
        setLineHeight(lineHeight);
      }
    }
  }
}
