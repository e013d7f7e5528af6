// Stand-in for a readable name of material's MaterialAttributes.resolveBoolean; hands on to it.
package resources;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class AttrChecker {
    private AttrChecker() {
    }

    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
