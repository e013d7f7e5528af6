package tourmap;

import app.lifecycle.queue.Change;

import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import java.util.Map;

/** A change the tour screen's reducer applies. */
public interface MapChange extends Change {

    /** The tour was loaded: its title, its stations grouped by parent and its first station. */
    final class LoadedChange implements MapChange {
        public final String key;
        public final Map entries;
        public final NGStation station;

        public LoadedChange(String key, Map entries, NGStation station) {
            this.key = key;
            this.entries = entries;
            this.station = station;
        }
    }
}
