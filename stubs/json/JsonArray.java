// Stand-in for a readable name of org.json's JSONArray with its value list (values).
package json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArray {
    public final List<Object> values = new ArrayList<>();

    public JsonArray(JSONArray array) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            values.add(array.get(i));
        }
    }
}
