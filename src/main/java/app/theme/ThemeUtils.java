/*
 * Returns a context that applies the theme named by a view's style attribute. It reads a style
 * resource from the attributes. If there is one, and the context is not already a
 * ContextThemeWrapper with that theme, it wraps the context in a new ContextThemeWrapper. It then
 * forces a theme overlay onto the wrapper, taken from android:theme or, failing that, from the
 * second entry of themeAttrs. Otherwise the original context is returned unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeUtils {
    public static final int[] themeAttrs = new int[] {android.R.attr.theme, 2130969868};
    public static final int[] styleAttrs = new int[] {2130969431};


    public static Context getThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, styleAttrs,defStyleAttr,defStyleRes);
        int styleId = styledAttrs.getResourceId(0,0);
        // Each TypedArray is recycled right after its values are read, as the platform requires.
        styledAttrs.recycle();
        boolean alreadyThemed = false;
        if (context instanceof ContextThemeWrapper)
            if (((ContextThemeWrapper) context).getThemeResId() == styleId)
              alreadyThemed = true;

        boolean shouldWrap = false;
        if(styleId != 0){
            if (!alreadyThemed)
                shouldWrap = true;
        }
        Context themedContext = context;
        if(shouldWrap){
            ContextThemeWrapper dummyContext = new ContextThemeWrapper(context,styleId);

            TypedArray themeArray = context.obtainStyledAttributes(attrs,themeAttrs);
            int themeId = themeArray.getResourceId(0,0);
            int styleId2 = themeArray.getResourceId(1,0);
            themeArray.recycle();

            // android:theme wins; the second attribute is used only when the first is unset.
            if(themeId == 0){
                themeId = styleId2;
            }

            if(themeId != 0){
                dummyContext.getTheme().applyStyle(themeId,true);
            }
            themedContext = dummyContext;
        }
        return themedContext;
    }
}
