// Stand-in for the minified name of Retrofit's Callback.
package L7;

public interface h {
    void onFailure(e_2 call, Throwable t);

    void onResponse(e_2 call, S_2 response);
}
