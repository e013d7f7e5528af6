// Stand-in for a readable name of OkHttp's RealInterceptorChain: the request (request) and
// proceed; hands on to the real chain (a failed call comes out unchecked). string reads a body
// whole, as the logging interceptor does.
package chain;

import java.io.IOException;
import java.io.UncheckedIOException;

import http.InterceptorChain;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RealInterceptorChain implements InterceptorChain {
    public final Interceptor.Chain chain;
    public final Request request;

    public RealInterceptorChain(Interceptor.Chain chain) {
        this.chain = chain;
        this.request = chain.request();
    }

    public Response proceed(Request request) {
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String string(ResponseBody body) {
        try {
            return body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
