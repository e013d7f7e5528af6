package analytics;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;

/**
 * Gson type of the stored audio times: media key to the longest listening time in milliseconds.
 */
public final class AudioTimesToken extends TypeToken<LinkedHashMap<String, Long>> {
    public final Type type = getType();
}
