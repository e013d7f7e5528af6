// Stand-in for the readable name of the error a request's listener receives: its message.
package app.results;

public class ErrorInfo {
    public final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }
}
