// Stand-in for a readable name of org.json's JSONObject with its name/value map (map); parsing and writing hand on to org.json.
package json;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObject {
    public final Map<String, Object> map = new LinkedHashMap<>();

    /**
     * Values are stored exactly as given, so an array passed here is not a JsonArray and getArray
     * throws for it, unlike org.json's JSONObject.
     */
    public JsonObject(Map<String, ?> values) {
        map.putAll(values);
    }

    public JsonObject(String json) throws JSONException {
        JSONObject parsed = new JSONObject(json);
        for (Iterator<String> keys = parsed.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = parsed.get(key);
            map.put(key, value instanceof JSONArray ? new JsonArray((JSONArray) value) : value);
        }
    }

    public JsonArray getArray(String key) throws JSONException {
        Object value = map.get(key);
        if (value instanceof JsonArray) {
            return (JsonArray) value;
        }
        throw new JSONException("Value at " + key + " is not a JSONArray.");
    }

    @Override
    public String toString() {
        JSONObject out = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                out.put(entry.getKey(), value instanceof JsonArray ? new JSONArray(((JsonArray) value).values) : value);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }
}
