// Stand-in for the minified name of a serial executor (a: schedule the next task).
package g;

public class j_2 {
    public void a() {
    }
}
