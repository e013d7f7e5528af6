// Stand-in for the minified name of media3's CueGroup.
package k0;

public class c_2 {
}
