// Stand-in for the minified name of Retrofit's Response: the raw OkHttp response (a), the body (b)
// and the error body (c); hands on to a real retrofit2.Response.
package L7;

import okhttp3.ResponseBody;

public final class S_2 {
    public final okhttp3.Response a;
    public final Object b;
    public final ResponseBody c;

    public S_2(retrofit2.Response<?> response) {
        this.a = response.raw();
        this.b = response.body();
        this.c = response.errorBody();
    }
}
