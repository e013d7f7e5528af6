/*
 * Listener contract with two no-argument hooks, onStart2 and onStop2.
 */
package app.admin;

public interface StateListener {
    void onStart2();

    void onStop2();
}
