// Stand-in for the minified name of media3's LoadEventInfo.
package w0;

public class p_2 {
}
