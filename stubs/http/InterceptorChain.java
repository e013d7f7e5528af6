// Stand-in for a readable name of OkHttp's Interceptor.Chain.
package http;

public interface InterceptorChain {
}
