// Stand-in for the readable name of the request the merged ObjectCallbackAdapter fails with an
// error's message (BaseVariantB results); it keeps the message.
package app.requests;

public class VariantBRequest {
    public String failure;

    public void fail(String message) {
        failure = message;
    }
}
