/*
 * Callback contract with two no-argument hooks, one for error and one for completion.
 */
package app.admin;

public interface ScanCallback {
  void onError();

  void onComplete();
}
