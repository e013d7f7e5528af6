// Stand-in for RecyclerView's AdapterDataObserver under its minified member names, as the tree's
// copy of material's tab observer calls it (a = onChanged, b = onItemRangeMoved, c = changed,
// d = inserted, e = removed, each with the range start); hands on to the real observer.
package app.ui.tabs;

public final class RecyclerView {
    private RecyclerView() {
    }

    public abstract static class AdapterDataObserver extends androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {
        public abstract void a();

        public abstract void b();

        public abstract void c(int positionStart);

        public abstract void d(int positionStart);

        public abstract void e(int positionStart);

        @Override
        public void onChanged() {
            a();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            b();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            c(positionStart);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            c(positionStart);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            d(positionStart);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            e(positionStart);
        }
    }
}
