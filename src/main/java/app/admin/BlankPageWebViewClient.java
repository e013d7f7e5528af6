package app.admin;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.audio.format.UrlAllowlist;

public final class BlankPageWebViewClient extends WebViewClient {
    // Pages whose URL is not accepted are replaced by a blank page.
    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // A null WebView is skipped, so loadUrl is never called on it. Allowed URLs load
        // unchanged.
        if (UrlAllowlist.isAllowedUrl(str) || webView == null) {
            return;
        }
        // The app's own sync log file has no host, which the allowlist refuses; it loads as it is.
        if (("file://" + webView.getContext().getExternalFilesDir(null) + "/logging/syncserverlogs.html").equals(str)) {
            return;
        }
        webView.loadUrl("about:blank");
    }
}
