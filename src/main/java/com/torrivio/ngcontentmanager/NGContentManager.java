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

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicLong;

import app.content.DownloadStatusMapper;
import app.download.Delivery;
import com.torrivio.ngcontentmanager.data.repositories.NousConductorRepositoryImpl;
import com.torrivio.ngcontentmanager.data.repositories.NousConductorRepositoryImpl.DownloadDataMessage;
import com.torrivio.ngcontentmanager.utils.SyncServerLog;
import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey;
import com.torrivio.ngcontentmanager.utils.events.DownloadStatusEvent;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.torrivio.ngcontentmanager.data.db.entities.*;
import lombok.Builder;
import lombok.Getter;
import timber.log.Timber;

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

    /**
     * The setting read at init that points the server addresses at another server (e.g. a local
     * stand-in, "http://127.0.0.1:8080/"): its api/, app-prod/ and sync/ paths replace the API,
     * content store and sync server. Unset, the configured addresses stay.
     */
    public static final String SERVER_PROPERTY = "ngcontentmanager.server";

    private static Configuration configuration;
    /** The server the setting named at init, or null. */
    private static String server;
    private static NGContentManager instance;

    @Getter
    private final Configuration config;
    @Getter
    private final String language;
    @Getter
    private final NousConductorRepositoryImpl repository;

    /**
     * Keeps the configuration, points the database layer at the content database in its context
     * (the file is opened at the first query), makes the instance for its language and keeps the
     * sync server's log.
     */
    public static synchronized void init(Configuration configuration) {
        server = System.getProperty(SERVER_PROPERTY);
        if (server != null && server.isEmpty()) {
            server = null;
        }
        if (server != null) {
            configuration = Configuration.builder().apiUri(server + "api/").contentUri(server + "app-prod/")
                    .syncServerUri(server + "sync/").context(configuration.getContext())
                    .language(configuration.getLanguage()).build();
        }
        NGContentManager.configuration = configuration;
        NGDatabase_Database database = new NGDatabase_Database();
        database.init(configuration.getContext().getApplicationContext());
        FlowManager.init(database);
        instance = new NGContentManager(configuration, configuration.getLanguage());
        if (Timber.forest().stream().noneMatch(tree -> tree instanceof SyncServerLog)) {
            Timber.plant(new SyncServerLog());
        }
    }

    public static NGContentManager instance() {
        return instance;
    }

    /**
     * The address content files are streamed from: the given one, or, when the server setting
     * named another server at init, its content store's content folder.
     */
    public static String streamBase(String base) {
        return server == null ? base : configuration.getContentUri() + "content";
    }

    /**
     * A manager for another language on the configuration given to init; it becomes the one
     * instance() answers with, so the whole app then works in that language.
     */
    public NGContentManager(String language) {
        this(configuration, language);
        instance = this;
    }

    private NGContentManager(Configuration config, String language) {
        this.config = config;
        this.language = language;
        this.repository = new NousConductorRepositoryImpl(config.getApiUri(), config.getContentUri(),
                config.getSyncServerUri(), config.getContext().getApplicationContext());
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
     * The stations with these ids, by id, each with its texts, contents and files in the
     * manager's language.
     */
    public Single<List<NGStation>> getStations(List<Integer> stationIds) {
        return Single.fromCallable(() -> {
            List<NGStation> stations = SQLite.select().from(NGStation.class)
                    .where(NGStation_Table.Id.in(stationIds))
                    .orderBy(NGStation_Table.Id, true)
                    .queryList();
            for (NGStation station : stations) {
                station.loadReferences(language);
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
     * Every entry of the active-tours table: which tour is active in which language.
     */
    public Single<List<NGTourActive>> getActiveTours() {
        return Single.fromCallable(() -> SQLite.select().from(NGTourActive.class).queryList());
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
        return repository.getBuildNumberFromDb();
    }

    /**
     * Fetches the content database when the server has another build than the device (or
     * always, with forceUpdate); the percentages done, up to 100.
     */
    public Observable<Integer> downloadDatabase(boolean forceUpdate) {
        int mode = NGDatabase.exists(config.getContext()) ? 2 : 0;
        return repository.downloadData(new DownloadDataMessage(language, forceUpdate, false), false, config.getContext())
                .map(new DownloadStatusMapper(this, new AtomicLong(), mode))
                .cast(Integer.class)
                .distinctUntilChanged()
                .doOnComplete(this::storeSuccessfulUpdate);
    }

    /**
     * Fetches the content database as downloadDatabase does, then the files of the manager's
     * language: with forceUpdate all of them, else those that differ from the server's.
     */
    public Observable<Integer> downloadDatabaseAndFiles(boolean forceUpdate) {
        return repository.downloadData(new DownloadDataMessage(language, forceUpdate, true), forceUpdate, config.getContext())
                .map(new DownloadStatusMapper(this, new AtomicLong(), 3))
                .cast(Integer.class)
                .distinctUntilChanged()
                .doOnComplete(this::storeSuccessfulUpdate);
    }

    /**
     * Fetches the in-house sync server's build (database and files) when it is not the device's;
     * fails with ContentUpToDate when it is.
     */
    public Observable<Integer> downloadDatabaseAndFilesFromSyncServer() {
        return repository.downloadDataFromSyncServer(new DownloadDataMessage(language, false, true), config.getContext())
                .map(new DownloadStatusMapper(this, new AtomicLong(), 1))
                .cast(Integer.class)
                .distinctUntilChanged()
                .doOnComplete(this::storeSuccessfulUpdate);
    }

    /** Keeps the time of a successful download or update and the database's build number. */
    private void storeSuccessfulUpdate() {
        SharedPreferencesUtil.Companion.putString2(PreferenceKey.LAST_SUCCESSFUL_UPDATE, DateFormat.getDateTimeInstance().format(new Date()));
        SharedPreferencesUtil.Companion.putString2(PreferenceKey.LAST_DB_VERSION_AFTER_SUCCESSFUL_UPDATE, String.valueOf(getBuildNumberFromDb()));
    }

    /** Deletes what the downloads left staged. */
    public Completable cleanUpAfterDownloadingFiles() {
        return Completable.fromAction(repository::deleteTemporaryFiles);
    }

    /** Ends the running downloads (each fails with ConnectionAbort). */
    public void interruptDownload() {
        repository.clearDisposablesAndDownloadStatus();
    }

    /** Deletes the downloaded files, with isClearAll the content database too; true when done. */
    public Single<Boolean> deleteAllFiles(Boolean isClearAll) {
        return Single.fromCallable(() -> {
            repository.deleteAllFiles(isClearAll);
            return true;
        });
    }

    /** Progress of a database download: the share done, never less than before. */
    public static Integer mapDownloadProgress(NGContentManager manager, AtomicLong lastUpdate, DownloadStatusEvent event) {
        return percentage(lastUpdate, event);
    }

    /** Progress of a sync server download (its packages). */
    public static Integer mapPackageProgress(NGContentManager manager, AtomicLong lastUpdate, DownloadStatusEvent event) {
        return percentage(lastUpdate, event);
    }

    /** Progress of a database update. */
    public static Integer mapUpdateProgress(NGContentManager manager, AtomicLong lastUpdate, DownloadStatusEvent event) {
        return percentage(lastUpdate, event);
    }

    /** Progress of a download of database and files. */
    public static Integer mapFullDownloadProgress(NGContentManager manager, AtomicLong lastUpdate, DownloadStatusEvent event) {
        return percentage(lastUpdate, event);
    }

    private static Integer percentage(AtomicLong lastUpdate, DownloadStatusEvent event) {
        return (int) lastUpdate.accumulateAndGet(event.getPercentage(), Math::max);
    }

    /** Fetches the file at the address into the path, reporting its bytes. */
    public static void downloadContent(String url, String path, Delivery job) {
        instance().repository.downloadFile(url, path, false, job);
    }

    /** Fetches the file at the address into the path unless it is there with the server's size. */
    public static void updateContent(String url, String path, Delivery job) {
        instance().repository.downloadFile(url, path, true, job);
    }

    /** Single.create body: the station with the id. */
    public static void g(int id, SingleEmitter<Object> emitter) {
        emitById(NGStation.class, NGStation_Table.Id, id, emitter);
    }

    /** Single.create body: the tour with the id. */
    public static void C(int id, SingleEmitter<Object> emitter) {
        emitById(NGTour.class, NGTour_Table.Id, id, emitter);
    }

    /** Single.create body: the content with the id. */
    public static void l(int id, SingleEmitter<Object> emitter) {
        emitById(NGContent.class, NGContent_Table.Id, id, emitter);
    }

    /** Single.create body: the file with the id. */
    public static void B(int id, SingleEmitter<Object> emitter) {
        emitById(NGFile.class, NGFile_Table.Id, id, emitter);
    }

    /** Single.create body: the map with the id. */
    public static void u(int id, SingleEmitter<Object> emitter) {
        emitById(NGMap.class, NGMap_Table.Id, id, emitter);
    }

    /** Single.create body: the game with the id. */
    public static void x(int id, SingleEmitter<Object> emitter) {
        emitById(NGGame.class, NGGame_Table.Id, id, emitter);
    }

    /** Single.create body: the exhibition with the id. */
    public static void f(int id, SingleEmitter<Object> emitter) {
        emitById(NGExhibition.class, NGExhibition_Table.Id, id, emitter);
    }

    /** Hands the row with the id to the emitter; NoSuchElementException when there is none. */
    private static <T> void emitById(Class<T> table, Property<Integer> idProperty, int id, SingleEmitter<Object> emitter) {
        T row = SQLite.select().from(table).where(idProperty.eq(id)).querySingle();
        if (row == null) {
            emitter.onError(new NoSuchElementException("No " + table.getSimpleName() + " with id " + id));
        } else {
            emitter.onSuccess(row);
        }
    }
}
