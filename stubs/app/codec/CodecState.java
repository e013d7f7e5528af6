// Stand-in for the readable name of the state object the merged ObjectCallbackAdapter's kind 24
// creates as its target; nothing reads a member of it.
package app.codec;

public class CodecState {
}
