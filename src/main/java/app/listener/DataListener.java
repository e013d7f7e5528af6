package app.listener;

import java.util.List;

/** Told the list that a loader has filled, once it has finished. */
public interface DataListener {
    void onDataLoaded(List list);
}
