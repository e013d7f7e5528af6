// Beacon SDK stand-in for the minified name of its cloud error: the error body, HTTP code, headers
// and message of a failed cloud call (code -1 when no response came).
package B3;

public final class b_2 {
    public final Object body;
    public final int code;
    public final Object headers;
    public final String message;

    public b_2(Object body, int code, Object headers, String message) {
        this.body = body;
        this.code = code;
        this.headers = headers;
        this.message = message;
    }
}
