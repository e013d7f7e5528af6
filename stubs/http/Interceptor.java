// Stand-in for a readable name of OkHttp's Interceptor: OkHttp's chain reaches intercept as a
// chain.RealInterceptorChain.
package http;

import chain.RealInterceptorChain;

import okhttp3.Response;

public interface Interceptor extends okhttp3.Interceptor {
    Response intercept(InterceptorChain chain);

    @Override
    default Response intercept(okhttp3.Interceptor.Chain chain) {
        return intercept(new RealInterceptorChain(chain));
    }
}
