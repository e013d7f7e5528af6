// Stand-in for the App Center analytics SDK (com.microsoft.appcenter.analytics.Analytics): records the events tracked.
package com.microsoft.appcenter.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class Analytics {
    public static final List<Pair<String, Map<String, String>>> events = new ArrayList<>();

    private Analytics() {
    }

    public static void trackEvent(String name, Map<String, String> properties) {
        events.add(new Pair<>(name, properties));
    }
}
