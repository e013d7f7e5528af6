// Stand-in for a readable name of Retrofit's OkHttpCall (parseResponse, isCanceled), which Retrofit keeps package-private.
package net;

public abstract class HttpCall implements Call {
    public abstract ApiResponse parseResponse(okhttp3.r_2 rawResponse) throws Exception;

    public abstract boolean isCanceled();
}
