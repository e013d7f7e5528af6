/*
 * Rewrites every outgoing request before passing the copy down the chain. The copy carries a
 * versioned Accept media type, an API key header, and an agent header naming the SDK and the
 * device's Android API level.
 */
package network;

import android.os.Build;

import chain.RealInterceptorChain;

import http.Interceptor;
import http.InterceptorChain;

import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
   /**
    * Appended to the Accept media type, so 3 gives a type ending in ";version=3".
    */
   public final int version;

   public HeaderInterceptor(int version) {
      this.version = version;
   }

   @Override
   public Response intercept(InterceptorChain chain) {
      RealInterceptorChain realChain = (RealInterceptorChain)chain;
      Request request = realChain.request;
      Request.Builder builder = new Request.Builder(request);
      StringBuilder accept = new StringBuilder();
      accept.append("application/vnd.com.kontakt+json;version=");
      accept.append(this.version);
      builder.header("Accept", accept.toString());
      builder.header("Api-Key", "YOUR_API_KEY");
      builder.method(request.method(), request.body());
      String userAgent = null;
      // The default locale formats the %d. A locale whose digits are not ASCII would therefore
      // fail the printable check below, and the agent header would be dropped.
      String agent = String.format(Locale.getDefault(), "sdk-%s-Android-%d", new Object[]{"7.1.13", Integer.valueOf(Build.VERSION.SDK_INT)});

      // the agent header is only sent when it holds printable ASCII alone
      label: {
         int length = agent.length();
         for(int index = 0; index < length; ++index) {
            char character = agent.charAt(index);
            if (character < ' ' || character >= 127) {
               break label;
            }
         }

         userAgent = agent;
      }

      if (userAgent != null) {
         builder.header("x-kontakt-agent", userAgent);
      }

      return realChain.proceed(builder.build());
   }
}
