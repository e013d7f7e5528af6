// Stand-in for a readable name of Retrofit's retrofit2.Callback.
package net;

public interface Callback {
    void onResponse(Call call, ApiResponse response);

    void onFailure(Call call, Throwable error);
}
