package events;

import app.lifecycle.queue.Action;

import kotlin.jvm.internal.Intrinsics;

import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

/** The actions the guidance screen sends to its view model. */
public abstract class GuidanceEvent implements Action {

    /** The language the guidance is shown in, when it differs from the app's. */
    public static final class PartialLanguage extends GuidanceEvent {
        public final String language;

        public PartialLanguage(String language) {
            Intrinsics.checkNotNullParameter(language, "language");
            this.language = language;
        }
    }

    /** The guidance station whose pages are to be shown. */
    public static final class StationLoaded extends GuidanceEvent {
        public final NGStation station;

        public StationLoaded(NGStation station) {
            Intrinsics.checkNotNullParameter(station, "station");
            this.station = station;
        }
    }
}
