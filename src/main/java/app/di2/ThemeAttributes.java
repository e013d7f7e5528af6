/*
 * Exposes two shared arrays of attribute ids, themeAttrIds and layoutAttrIds.
 */
package app.di2;

public abstract class ThemeAttributes {
   public static final int[] themeAttrIds = new int[]{2130969138};
   public static final int[] layoutAttrIds = new int[]{2130968648, 2130969899};
}
