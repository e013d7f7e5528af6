// Beacon SDK stand-in for the minified name of its cloud callback: the body on success, the cloud
// error (g) otherwise.
package B3;

public interface a_2 {
    void onSuccess(Object body);

    void g(b_2 error);
}
