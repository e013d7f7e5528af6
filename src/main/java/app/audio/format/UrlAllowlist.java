/*
 * Decides whether a URL may be opened. It logs the URL and its host, then accepts about:blank, any
 * host that contains an ALLOWED_HOSTS entry, or any URL that contains an ALLOWED_PATHS entry.
 * Everything else is rejected.
 */
package app.audio.format;

import kotlin.collections.CollectionsKt;

import android.net.Uri;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import R7.a_2;
import R7.c_2;

import app.runnable.StringFormat;

import kotlin.jvm.internal.Intrinsics;

public abstract class UrlAllowlist {
    public static final List ALLOWED_HOSTS = CollectionsKt.listOf(new String[]{"www.museum.example", "https://museum.example", "https://kids.example", "www.kids.example", "www.heritage-map.example", "https://heritage-map.example"});
    /**
     * Unlike the hosts, these entries are matched against the whole URL string, so the
     * scheme-prefixed form counts only if it appears literally in the URL.
     */
    public static final List ALLOWED_PATHS = CollectionsKt.listOf(new String[]{"www.bundesarchiv.de/gedenkbuch", "https://www.bundesarchiv.de/gedenkbuch"});

    public static final boolean isAllowedUrl(String url) {
        c_2.a.m("newVersion");
        a_2 logger = c_2.a;
        logger.b("url is = " + url);
        logger.m("newVersion");
        logger.b(StringFormat.format("URi... is = ", Uri.parse(url).getHost()));
        if (Intrinsics.areEqual(url, "about:blank")) {
            return true;
        }
        Iterator it = ALLOWED_HOSTS.iterator();
        while (it.hasNext()) {
            String allowedHost = ((String) it.next()).replaceFirst("^https://", "");
            String host = Uri.parse(url).getHost();
            // The match is a case-sensitive substring test, not an exact or suffix match. A null
            // host, as from a URL with no authority, skips this entry.
            if (host != null && StringsKt.contains(host, allowedHost, false)) {
                return true;
            }
        }
        Iterator it2 = ALLOWED_PATHS.iterator();
        while (it2.hasNext()) {
            String allowedPath = (String) it2.next();
            // Checks the path entry anywhere in the full URL text.
            if (url != null && StringsKt.contains(url, allowedPath, false)) {
                return true;
            }
        }
        return false;
    }
}
