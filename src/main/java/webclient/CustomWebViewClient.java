package webclient;

import android.webkit.WebViewClient;

/**
 * Keeps the pages the in-app web view opens inside that web view.
 */
public final class CustomWebViewClient extends WebViewClient {
}
