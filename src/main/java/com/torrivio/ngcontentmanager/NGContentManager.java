package com.torrivio.ngcontentmanager;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torrivio.ngcontentmanager.data.db.NGDatabase;
import com.torrivio.ngcontentmanager.data.db.NGDatabase_Database;
import com.torrivio.ngcontentmanager.data.db.entities.NGContent;
import com.torrivio.ngcontentmanager.data.db.entities.NGFile_NGContent;
import com.torrivio.ngcontentmanager.data.db.entities.NGFile_NGContent_Table;
import com.torrivio.ngcontentmanager.data.db.entities.NGMap;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation_Table;
import com.torrivio.ngcontentmanager.data.db.entities.NGTour;
import com.torrivio.ngcontentmanager.data.db.entities.NGTour_Table;
import com.torrivio.ngcontentmanager.data.db.entities.NGVersion;

import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.rxjava3.core.Single;
import lombok.Builder;
import lombok.Getter;

/**
 * The app's access to the museum content: set up once with the server addresses and a context,
 * it answers queries on the content database in its language.
 */
public class NGContentManager {

    /**
     * Where the content comes from (API, content store, in-house sync server), the context the
     * database lives in and the content language.
     */
    @Getter
    @Builder
    public static class Configuration {
        private final String apiUri;
        private final String contentUri;
        private final String syncServerUri;
        private final Context context;
        private final String language;
    }

    private static Configuration configuration;
    private static NGContentManager instance;

    @Getter
    private final Configuration config;
    @Getter
    private final String language;

    /**
     * Keeps the configuration, points the database layer at the content database in its context
     * (the file is opened at the first query) and makes the instance for its language.
     */
    public static synchronized void init(Configuration configuration) {
        NGContentManager.configuration = configuration;
        NGDatabase_Database database = new NGDatabase_Database();
        database.init(configuration.getContext().getApplicationContext());
        FlowManager.init(database);
        instance = new NGContentManager(configuration, configuration.getLanguage());
    }

    public static NGContentManager instance() {
        return instance;
    }

    /**
     * A manager for another language on the configuration given to init.
     */
    public NGContentManager(String language) {
        this(configuration, language);
    }

    private NGContentManager(Configuration config, String language) {
        this.config = config;
        this.language = language;
    }

    /**
     * The station with this id; fails with NoSuchElementException when there is none.
     */
    public Single<NGStation> getStation(int stationId) {
        return Single.fromCallable(() -> {
            NGStation station = SQLite.select().from(NGStation.class)
                    .where(NGStation_Table.Id.eq(stationId)).querySingle();
            if (station == null) {
                throw new NoSuchElementException("No station with id " + stationId);
            }
            return station;
        });
    }

    /**
     * The tour with this id; fails with NoSuchElementException when there is none.
     */
    public Single<NGTour> getTour(int tourId) {
        return Single.fromCallable(() -> {
            NGTour tour = SQLite.select().from(NGTour.class)
                    .where(NGTour_Table.Id.eq(tourId)).querySingle();
            if (tour == null) {
                throw new NoSuchElementException("No tour with id " + tourId);
            }
            return tour;
        });
    }

    /**
     * The tours with one of these ids and one of these types, by id, with their texts and
     * stations in the manager's language.
     */
    public Single<List<NGTour>> getTours(List<Integer> tourIds, List<String> types) {
        return Single.fromCallable(() -> {
            List<NGTour> tours = SQLite.select().from(NGTour.class)
                    .where(NGTour_Table.Id.in(tourIds))
                    .and(NGTour_Table.type.in(types))
                    .orderBy(NGTour_Table.Id, true)
                    .queryList();
            for (NGTour tour : tours) {
                tour.loadReferences(language);
            }
            return tours;
        });
    }

    /**
     * The stations of this type, by id; with loadReferences, each with its texts, contents and
     * files in the manager's language.
     */
    public Single<List<NGStation>> getStationsForType(String type, boolean loadReferences) {
        return Single.fromCallable(() -> {
            List<NGStation> stations = SQLite.select().from(NGStation.class)
                    .where(NGStation_Table.type.eq(type))
                    .orderBy(NGStation_Table.Id, true)
                    .queryList();
            for (NGStation station : stations) {
                if (loadReferences) {
                    station.loadReferences(language);
                } else {
                    station.loadTitle(language);
                }
            }
            return stations;
        });
    }

    /**
     * The stations with this code (the number a visitor types) and type; empty when none
     * matches.
     */
    public Single<List<NGStation>> getStationListByCodeAndType(String code, String type) {
        return Single.fromCallable(() -> SQLite.select().from(NGStation.class)
                .where(NGStation_Table.code.eq(code))
                .and(NGStation_Table.type.eq(type))
                .orderBy(NGStation_Table.Id, true)
                .queryList());
    }

    /**
     * All maps, with their image files.
     */
    public Single<List<NGMap>> getMaps() {
        return Single.fromCallable(() -> SQLite.select().from(NGMap.class).queryList());
    }

    /**
     * The content a file belongs to, with its texts and files in the given language; fails with
     * NoSuchElementException when the file belongs to none.
     */
    public Single<NGContent> getFilesContent(int fileId, String language) {
        return Single.fromCallable(() -> {
            NGFile_NGContent link = SQLite.select().from(NGFile_NGContent.class)
                    .where(NGFile_NGContent_Table.fileId.eq(fileId)).querySingle();
            NGContent content = link == null ? null : link.getContent();
            if (content == null) {
                throw new NoSuchElementException("No content for file " + fileId);
            }
            content.loadReferences(language);
            content.loadFiles(language);
            return content;
        });
    }

    /**
     * The build number of the content in the database (its Version row), 0 when there is none
     * or no database file yet (the check does not create one).
     */
    public int getBuildNumberFromDb() {
        if (!NGDatabase.exists(config.getContext())) {
            return 0;
        }
        NGVersion version = SQLite.select().from(NGVersion.class).querySingle();
        return version == null ? 0 : version.getVersion();
    }
}
