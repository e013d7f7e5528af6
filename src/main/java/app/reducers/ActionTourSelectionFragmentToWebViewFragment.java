/*
 * Navigation directions that pass a single url string to the web view destination. The action id
 * is a fixed resource constant rather than a stored field, and equality and hashing depend only on
 * url.
 */
package app.reducers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zallanex.jmb.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTourSelectionFragmentToWebViewFragment implements NavDirections {
    public final String url;

    public ActionTourSelectionFragmentToWebViewFragment(String url) {
        // hashCode dereferences url directly and relies on this non-null check.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The destination must read the value under the key "url".
        result.putString("url", this.url);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_tourSelectionFragment_to_webViewFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionTourSelectionFragmentToWebViewFragment)) {
            return false;
        }
        ActionTourSelectionFragmentToWebViewFragment
                that = (ActionTourSelectionFragmentToWebViewFragment) other;
        if (!Intrinsics.areEqual(this.url,that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionTourSelectionFragmentToWebViewFragment(url=").append(this.url).append(")").toString();
    }
}
