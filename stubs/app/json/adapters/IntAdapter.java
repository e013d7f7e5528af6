// Stand-in for Moshi's standard adapter factory under the readable name the tree's copy uses: it
// hands out the standard adapter for each type IntConstantAdapter covers.
package app.json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class IntAdapter implements JsonAdapter.Factory {
    public final int kind;

    public IntAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (!annotations.isEmpty()) {
            return null;
        }
        for (int i = 0; i < IntConstantAdapter.TYPES.length; i++) {
            if (IntConstantAdapter.TYPES[i] == type) {
                return new IntConstantAdapter(i).nullSafe();
            }
        }
        return null;
    }
}
