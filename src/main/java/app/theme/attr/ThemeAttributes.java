/*
 * Holds a single static array of twelve attribute resource ids, filled once when the class is
 * initialized.
 */
package app.theme.attr;

public abstract class ThemeAttributes
{
    public static final int[] attributeIds;

    static {
        attributeIds = new int[] { 16842948, 16842987, 16842993, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969266, 2130969624, 2130969705, 2130969720 };
    }
}
