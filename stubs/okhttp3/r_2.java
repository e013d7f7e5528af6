// Stand-in for the minified name of OkHttp's okhttp3.Response; holds the real one.
package okhttp3;

public final class r_2 {
    public final Response response;

    public r_2(Response response) {
        this.response = response;
    }
}
