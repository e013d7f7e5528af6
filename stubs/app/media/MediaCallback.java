// Stand-in for the readable name of a media callback the merged ObjectCallbackAdapter implements;
// it overrides none of its calls.
package app.media;

public interface MediaCallback {
}
