// Stand-in for the minified name of media3's MediaLoadData (a: data type).
package w0;

public class t_2 {
    public int a;
}
