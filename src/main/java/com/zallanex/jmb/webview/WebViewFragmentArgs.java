/*
 * Typed holder for the web view screen's one navigation argument, a non-null url string.
 * fromBundle reads the url back from the argument bundle. Equality, hashCode and toString all
 * depend on url alone.
 */
package com.zallanex.jmb.webview;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragmentArgs {
    public final String url;

    public WebViewFragmentArgs(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    /**
     * The url argument has no default value, so a bundle without it is rejected.
     */
    public static WebViewFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so values in the bundle can be unparcelled with
        // this app's classes.
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        // A key that is present but holds null is rejected with its own message, separately from a
        // missing key.
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        return new WebViewFragmentArgs(url);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WebViewFragmentArgs) && Intrinsics.areEqual(this.url, ((WebViewFragmentArgs) obj).url);
    }

    @Override
    public final int hashCode() {
        // The constructor check keeps url non-null, so this call cannot throw.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "WebViewFragmentArgs(url=" + this.url + ")";
    }
}
