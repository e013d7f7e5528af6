package analytics;

import java.util.Map;

// Gson type token for the stored listening times, by track key.
public final class AudioTimesToken extends Z2.a_2<Map<String, Long>> {
}
