// Stand-in for a readable name of Retrofit's retrofit2.CallAdapter (adapt, responseType).
package net;

import java.lang.reflect.Type;

public interface CallWrapper {
    Object wrapCall(HttpCall call);

    Type getType();
}
