/*
 * Replaces every literal "|" in the request URL with "%7C" and logs the URL before and after at
 * debug level. The rewritten request is then sent on through the chain.
 */
package network;

import android.util.Log;

import chain.RealInterceptorChain;

import http.Interceptor;
import http.InterceptorChain;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class PipeEncodingInterceptor implements Interceptor {
   @Override
   public Response intercept(InterceptorChain chain) {
      String tag = "com.kontakt.sdk.android";
      StringBuilder message = new StringBuilder("Encoding pipes inside ");
      RealInterceptorChain realChain = (RealInterceptorChain)chain;
      Request request = realChain.request;
      message.append(request.url());
      message.append(" -> ");
      HttpUrl url = request.url();
      message.append(url.toString().replace("|", "%7C"));
      Log.d(tag, message.toString());
      Request.Builder builder = new Request.Builder(request);
      // Only pipes change; the rest of the URL string passes through as it was.
      builder.url(url.toString().replace("|", "%7C"));
      return realChain.proceed(builder.build());
   }
}
