/*
 * Proceeds with the request, then logs its description, its URL and the raw response text at debug
 * level. It returns a copy of the response whose body is rebuilt from that same text.
 */
package network;

import android.util.Log;

import app.runnable.StringFormat;

import chain.RealInterceptorChain;

import http.Interceptor;
import http.InterceptorChain;

import io.Buffer;

import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.t_2;

import text.Charsets;

public final class LoggingInterceptor implements Interceptor {
   @Override
   public Response intercept(InterceptorChain chain) {
      RealInterceptorChain realChain = (RealInterceptorChain)chain;
      Request request = realChain.request;
      Response response = realChain.proceed(request);
      ResponseBody body = response.body();
      String json = RealInterceptorChain.string(body);
      StringBuilder message = StringFormat.builder("raw JSON request is: ", request.toString(), " ");
      message.append(request.url());
      Log.d("com.kontakt.sdk.android", message.toString());
      Log.d("com.kontakt.sdk.android", "raw JSON response is: ".concat(json));
      // reading the body consumed it, so the response gets a new body made from the read text
      Response.Builder builder = new Response.Builder(response);
      MediaType contentType = body.contentType();
      // Defaults to UTF-8. When the content type names a charset, that charset re-encodes the
      // text. When it names none, "; charset=utf-8" is appended so the declared type matches the
      // bytes written.
      Charset charset = Charsets.UTF_8;
      if (contentType != null) {
         Charset declared = contentType.charset((Charset)null);
         if (declared == null) {
            StringBuilder type = new StringBuilder();
            type.append(contentType);
            type.append("; charset=utf-8");
            contentType = MediaType.get(type.toString());
         } else {
            charset = declared;
         }
      }

      Buffer buffer = new Buffer();
      buffer.writeString(json, 0, json.length(), charset);
      // The new body's length is the buffer size, which counts encoded bytes, not string
      // characters.
      builder.body(new t_2(contentType, buffer.size, buffer));
      return builder.build();
   }
}
