/*
 * Holds custom variables as a thread-safe map from a key to a JSON array. It can be built empty,
 * copied from another instance, or parsed from a JSON object string, and toString turns it back
 * into JSON.
 */
package analytics.tracking;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;

import json.JsonArray;
import json.JsonObject;

import logging.Logger;
import logging.Logger2;

import matomo.MatomoPlatform;

public class CustomVariables {
    public static final String TAG = MatomoPlatform.tag(CustomVariables.class);

    public final ConcurrentHashMap<String, JsonArray> variables;

    public CustomVariables() {
        variables = new ConcurrentHashMap<>();
    }

    public CustomVariables(CustomVariables other) {
        variables = new ConcurrentHashMap<>();
        // putAll copies the map entries only, so both instances share the same JsonArray objects.
        variables.putAll(other.variables);
    }

    public CustomVariables(String customVariables) {
        variables = new ConcurrentHashMap<>();
        if (customVariables != null) {
            try {
                JsonObject values = new JsonObject(customVariables);

                for (Object keyObject : values.map.keySet()) {
                    String key = (String) keyObject;
                    JsonArray val = values.getArray(key);
                    // Only arrays of exactly two elements are kept; any other entry is logged and
                    // dropped while the remaining keys are still read.
                    if (val.values.size() == 2) {
                        variables.put(key, val);
                    } else {
                        Logger logger = Logger2.AppLogger;
                        logger.tag(TAG);
                        logger.warn("values.length() should be equal 2");
                    }
                }
            } catch (JSONException e) {
                // A failure during parsing leaves the map with whatever entries were added before
                // it.
                Logger logger = Logger2.AppLogger;
                logger.tag(TAG);
                logger.error(e, "Failed to create CustomVariables from JSON");
            }
        }
    }

    @Override
    public final String toString() {
        JsonObject res = new JsonObject(variables);
        // An empty map yields null rather than "{}", which is why TrackingRequest checks the size
        // before calling this.
        return (res.map.size() > 0) ? res.toString() : null;
    }
}
