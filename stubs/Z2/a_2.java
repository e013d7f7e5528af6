// Stand-in for the minified name of Gson's com.google.gson.reflect.TypeToken: a subclass captures its type argument.
package Z2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    /** getType */
    public final Type b;

    protected a_2() {
        this.b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
