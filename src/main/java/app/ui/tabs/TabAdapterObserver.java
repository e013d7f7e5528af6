/*
 * Sends every one of the five observer callbacks, a through e, to tabsUpdater.b(), ignoring the
 * int that c, d and e receive.
 */
package app.ui.tabs;



// Repopulates the tabs whenever the adapter's data changes.
public final class TabAdapterObserver extends RecyclerView.AdapterDataObserver {
  public final TabLayoutMediator tabsUpdater;

  public TabAdapterObserver(TabLayoutMediator tabsUpdater) {
    this.tabsUpdater = tabsUpdater;
  }

  @Override
  public final void a() {
    this.tabsUpdater.b();
  }

  @Override
  public final void b() {
    this.tabsUpdater.b();
  }

  @Override
  public final void c(int i) {
    this.tabsUpdater.b();
  }

  @Override
  public final void d(int i) {
    this.tabsUpdater.b();
  }

  @Override
  public final void e(int i) {
    this.tabsUpdater.b();
  }
}
