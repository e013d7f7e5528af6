/*
 * Downloads content from the servers onto the device: the content database, which replaces the
 * device's copy whole, and the content files, which go under the sync folder after being staged in
 * the tmp folder. There are two paths. startDownload compares build numbers with the API, then
 * fetches the database and each file one by one. downloadDataFromSyncServer fetches the zip
 * packages the sync server lists and unpacks them. Every request goes through get, which registers
 * the call so clearDisposablesAndDownloadStatus can cancel it, and which checks the interruption
 * counter against the value each job captured when it started. Failures in the download jobs reach
 * the job's Delivery as an NGContentManagerException built by toManagerException.
 */
package com.torrivio.ngcontentmanager.data.repositories;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torrivio.ngcontentmanager.data.api.dto.SyncResponseDto;
import com.torrivio.ngcontentmanager.data.db.NGDatabase;
import com.torrivio.ngcontentmanager.data.db.entities.FlagFilterAdapter;
import com.torrivio.ngcontentmanager.data.db.entities.NGFile;
import com.torrivio.ngcontentmanager.data.db.entities.NGVersion;
import com.torrivio.ngcontentmanager.exceptions.NGContentManagerException;
import com.torrivio.ngcontentmanager.utils.SDCardUtils;
import com.torrivio.ngcontentmanager.utils.events.DownloadStatusEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import app.content.ContentCallbackTask;
import app.download.Delivery;
import app.download.DownloadTask;
import app.download.FileSizeTask;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Talks to the content servers. The API answers the content build number ({@code build}), the
 * content database ({@code database}) and the size of a language's files
 * ({@code filesize?language=}); the content store serves each file at {@code content<href>}; the
 * sync server answers {@code sync?build=} with the packages of its build ({@link SyncResponseDto}),
 * or 304 when the device has that build. Files are kept under the project's sync folder, downloads
 * are staged in its tmp folder.
 */
public class NousConductorRepositoryImpl implements NousConductorRepository {
    /**
     * Parses only the small JSON answers of build, filesize and sync.
     */
    private static final Gson GSON = new Gson();

    private final String apiUri;
    private final String contentUri;
    private final String syncServerUri;
    private final Context context;
    /**
     * client has a 10 s connect timeout and a 30 s read timeout and serves the API and the content
     * store. syncClient is used for every sync server request.
     */
    private final OkHttpClient client;
    private final OkHttpClient syncClient;
    /** The calls running now, cancelled by clearDisposablesAndDownloadStatus. */
    private final Set<Call> runningCalls = ConcurrentHashMap.newKeySet();
    /** Counts the interruptions, so a job sees one that came while it ran. */
    private final AtomicInteger downloadStatus = new AtomicInteger();

    /**
     * What a download job fetches: the content language, whether to fetch the database even when
     * the device has the server's build, and whether the content files come too.
     */
    public static class DownloadDataMessage {
        public final String language;
        public final boolean forceUpdate;
        public final boolean withFiles;

        public DownloadDataMessage(String language, boolean forceUpdate, boolean withFiles) {
            this.language = language;
            this.forceUpdate = forceUpdate;
            this.withFiles = withFiles;
        }
    }

    public NousConductorRepositoryImpl(String apiUri, String contentUri, String syncServerUri, Context context) {
        this.apiUri = apiUri;
        this.contentUri = contentUri;
        this.syncServerUri = syncServerUri;
        this.context = context;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // newBuilder keeps the timeouts and the connection pool of client and changes only the
        // hostname verifier.
        this.syncClient = client.newBuilder().hostnameVerifier(new DelegatingHostnameVerifier()).build();
    }

    /**
     * Every host, the sync server's own included, is checked as usual.
     */
    public static boolean verifyHost(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * True when the package holds the content database and the database is asked for, or holds
     * files and files are.
     */
    public static boolean filterZipEntry(boolean database, SyncResponseDto.ZipFileEntry entry) {
        return entry.isDatabase() == database;
    }

    @Override
    public FileSizeTask calculateFileSize(String language) {
        // The request runs on each subscription, not here. Its failures reach the subscriber as
        // thrown, without passing through toManagerException.
        return new FileSizeTask(Single.fromCallable(() -> requestFileSize(language)));
    }

    @Override
    public DownloadTask downloadData(DownloadDataMessage downloadDataMessage, boolean toDownloadAll, final Context context) {
        // Each subscription runs a new DownloadDataCallback built from this repository, the flag,
        // the context and the message.
        return new DownloadTask(Observable.create(new DownloadDataCallback(this, toDownloadAll, context, downloadDataMessage)));
    }

    /**
     * Fetches the content database when the device's build differs from the server's (or when
     * forced), then, when asked, the language's files: all of them, or only those that differ
     * from the server's.
     */
    public static void startDownload(NousConductorRepositoryImpl repository, boolean toDownloadAll, Context context, DownloadDataMessage message, Delivery delivery) {
        // The counter is read once, before any request, and every later check compares against
        // this value. A cancel at any point after this line makes the job fail with
        // ConnectionAbort; one before it does not affect this job.
        int status = repository.downloadStatus.get();
        try {
            // The conditions short-circuit, so when forced or without a database file no build
            // request is sent. Example: server 42 and device 42 skip the database; device 41
            // fetches it.
            boolean newDatabase = message.forceUpdate || !NGDatabase.exists(context)
                    || repository.requestBuildNumber() != repository.getBuildNumberFromDb();
            // total starts as the files' size (0 without files) and grows by the database's length
            // once its body arrives.
            long filesSize = message.withFiles ? repository.requestFileSize(message.language) : 0;
            long loaded = 0;
            long total = filesSize;
            if (newDatabase) {
                // Staged under the database's own file name, so installing it only takes a rename.
                File download = new File(repository.tmpFolder(), NGDatabase.NAME + ".db");
                Response response = repository.get(repository.client, repository.apiUri + "database", status);
                try (ResponseBody body = response.body()) {
                    total += body.contentLength();
                    loaded = repository.copy(body.byteStream(), download, loaded, total, status, delivery);
                }
                // Runs after the body is closed, so the stream is no longer open when the file is
                // moved.
                repository.installDatabase(download);
            }
            // Sent even when no database was fetched, e.g. (0, filesSize).
            delivery.onNext(new DownloadStatusEvent(loaded, total));
            if (message.withFiles) {
                for (NGFile file : repository.filesOf(message.language)) {
                    // A href such as /img/a.jpg gives the path sync/img/a.jpg and the URL
                    // contentUri + content/img/a.jpg.
                    String path = new File(repository.syncFolder(), file.getHref()).getPath();
                    String url = repository.contentUri + "content" + file.getHref();
                    // loaded is set from each event rather than added to, so each event's byte
                    // count is taken from the start of this file; after the loop, loaded is before
                    // plus the last event's count.
                    long before = loaded;
                    long fileTotal = total;
                    Observable<DownloadStatusEvent> fileDownload =
                            Observable.create(new ContentCallbackTask(url, path, toDownloadAll ? 0 : 1));
                    // blockingIterable runs each file's download on this thread and waits, so
                    // files are fetched one after another.
                    for (DownloadStatusEvent event : fileDownload.blockingIterable()) {
                        loaded = before + event.getLoadedBytes();
                        delivery.onNext(new DownloadStatusEvent(loaded, fileTotal));
                    }
                    // A cancel that came while a file was loading stops the loop before the next
                    // file starts.
                    repository.checkInterrupted(status);
                }
            }
            delivery.onComplete();
        } catch (Throwable t) {
            // Errors rethrown by blockingIterable arrive wrapped in a RuntimeException, which
            // toManagerException unwraps.
            delivery.onError(repository.toManagerException(t, status));
        }
    }

    /**
     * Fetches the file at the address into the path, reporting the file's bytes; with
     * onlyChanged, a file already there with the server's size is kept and reported loaded.
     */
    public void downloadFile(String url, String path, boolean onlyChanged, Delivery job) {
        int status = downloadStatus.get();
        try {
            File target = new File(path);
            Response response = get(client, url, status);
            try (ResponseBody body = response.body()) {
                long size = body.contentLength();
                // Only the size is compared. Example: with onlyChanged, a local 2048-byte file and
                // a 2048-byte answer are kept, one event (2048, 2048) is sent, and the body is
                // closed unread.
                if (onlyChanged && target.exists() && target.length() == size) {
                    job.onNext(new DownloadStatusEvent(size, size));
                } else {
                    // Writing to tmp keeps a partly written file out of the target path; the
                    // target changes only at the rename.
                    File download = new File(tmpFolder(), target.getName());
                    copy(body.byteStream(), download, 0, size, status, job);
                    // The folder must exist before the rename, or renameTo returns false.
                    target.getParentFile().mkdirs();
                    if (!download.renameTo(target)) {
                        throw new IOException("Could not move " + download + " to " + target);
                    }
                }
            }
            job.onComplete();
        } catch (Throwable t) {
            job.onError(toManagerException(t, status));
        }
    }

    @Override
    public DownloadTask downloadDataFromSyncServer(DownloadDataMessage downloadDataMessage, final Context context) {
        return new DownloadTask(Observable.create(emitter -> {
            Delivery delivery = new Delivery(emitter);
            int status = downloadStatus.get();
            try {
                // Build 0 is also what getBuildNumberFromDb gives without a database, so a forced
                // update asks just as a first install does.
                int build = downloadDataMessage.forceUpdate ? 0 : getBuildNumberFromDb();
                SyncResponseDto sync;
                try (Response response = get(syncClient, syncServerUri + "sync?build=" + build, status)) {
                    // A 304 never reaches this line: get throws ContentUpToDate, which becomes the
                    // job's error.
                    sync = GSON.fromJson(response.body().string(), SyncResponseDto.class);
                }
                // Progress is counted in received bytes against the sum of the sizes the server
                // lists.
                long total = 0;
                for (SyncResponseDto.ZipFileEntry entry : sync.getZipFiles()) {
                    total += entry.getSize();
                }
                long loaded = 0;
                // the database first, then the files
                for (boolean database : new boolean[]{true, false}) {
                    // Each pass walks the whole list and keeps the entries FlagFilterAdapter
                    // passes for that pass's flag.
                    for (SyncResponseDto.ZipFileEntry entry : sync.getZipFiles()) {
                        if (!new FlagFilterAdapter(database, 1).test(entry)) {
                            continue;
                        }
                        File zip = new File(tmpFolder(), entry.getName());
                        try (Response response = get(syncClient, syncServerUri + entry.getUrl(), status)) {
                            loaded = copy(response.body().byteStream(), zip, loaded, total, status, delivery);
                        }
                        if (database) {
                            // The package is unpacked into tmp; if it holds no file with the
                            // database's name, the rename in installDatabase fails with an
                            // IOException.
                            unzip(zip, tmpFolder());
                            installDatabase(new File(tmpFolder(), NGDatabase.NAME + ".db"));
                        } else {
                            // File packages unpack straight into the sync folder, overwriting
                            // files with the same path.
                            unzip(zip, syncFolder());
                        }
                    }
                }
                // The last event reports the job complete even when the bytes received differ from
                // the listed sizes.
                delivery.onNext(new DownloadStatusEvent(total, total));
                delivery.onComplete();
            } catch (Throwable t) {
                delivery.onError(toManagerException(t, status));
            }
        }));
    }

    /**
     * Cancels the running downloads: each ends with a ConnectionAbort error.
     */
    @Override
    public void clearDisposablesAndDownloadStatus() {
        // The counter is raised first, so jobs whose call already returned still fail at their
        // next check. The cancelled calls throw IOExceptions, which toManagerException maps to
        // ConnectionAbort because the counter moved.
        downloadStatus.incrementAndGet();
        for (Call call : runningCalls) {
            call.cancel();
        }
        runningCalls.clear();
    }

    /**
     * Deletes the downloaded files; with isClearAll, the content database too.
     */
    @Override
    public void deleteAllFiles(Boolean isClearAll) {
        // deleteTree removes the folders themselves too; tmpFolder recreates its folder on its
        // next call.
        deleteTree(syncFolder());
        deleteTree(tmpFolder());
        if (Boolean.TRUE.equals(isClearAll)) {
            // The open database is closed before its file is deleted; the next query opens it
            // again.
            FlowManager.getDatabase().close();
            context.deleteDatabase(NGDatabase.NAME + ".db");
        }
    }

    /**
     * The build number of the content in the database (its Version row), 0 when there is none
     * or no database file yet (the check does not create one).
     */
    @Override
    public int getBuildNumberFromDb() {
        if (!NGDatabase.exists(context)) {
            return 0;
        }
        NGVersion version = SQLite.select().from(NGVersion.class).querySingle();
        return version == null ? 0 : version.getVersion();
    }

    /**
     * The build number of the content on the server.
     */
    @Override
    public int getBuildNumber() {
        try {
            return requestBuildNumber();
        } catch (IOException | NGContentManagerException e) {
            // The failure is wrapped in an unchecked exception because this method declares none;
            // the original is kept as the cause.
            throw new IllegalStateException(e);
        }
    }

    /** Deletes the staged downloads. */
    public void deleteTemporaryFiles() {
        deleteTree(tmpFolder());
    }

    private int requestBuildNumber() throws IOException, NGContentManagerException {
        try (Response response = get(client, apiUri + "build", downloadStatus.get())) {
            // Reads only the buildNumber field; if that field is absent, JsonObject.get returns
            // null and the call on it throws.
            return GSON.fromJson(response.body().string(), JsonObject.class).get("buildNumber").getAsInt();
        }
    }

    private long requestFileSize(String language) throws IOException, NGContentManagerException {
        // Passing the current counter means the check in get passes, so only a cancel of the call
        // stops this request. Uri.encode keeps any special characters in the language inside the
        // query.
        try (Response response = get(client, apiUri + "filesize?language=" + Uri.encode(language), downloadStatus.get())) {
            return GSON.fromJson(response.body().string(), JsonObject.class).get("size").getAsLong();
        }
    }

    /** The files in the language or in none, by id. */
    private List<NGFile> filesOf(String language) {
        List<NGFile> files = new ArrayList<>();
        for (NGFile file : SQLite.select().from(NGFile.class).queryList()) {
            String fileLanguage = file.getLanguage();
            // Same rule as the entities' language check: a null or empty language counts as
            // neutral. Rows without a href are skipped, since no path or URL can be built for
            // them.
            if (file.getHref() != null
                    && (fileLanguage == null || fileLanguage.isEmpty() || fileLanguage.equals(language))) {
                files.add(file);
            }
        }
        return files;
    }

    /** A successful answer of the server, or the error its status stands for. */
    private Response get(OkHttpClient httpClient, String url, int status) throws IOException, NGContentManagerException {
        // The call is registered only while execute runs, so a cancel reaches it while it waits;
        // the finally removes it whether execute returns or throws.
        checkInterrupted(status);
        Call call = httpClient.newCall(new Request.Builder().url(url).build());
        runningCalls.add(call);
        Response response;
        try {
            response = call.execute();
        } finally {
            runningCalls.remove(call);
        }
        if (response.isSuccessful()) {
            return response;
        }
        // Closed here because the caller never gets this response; the code stays readable after
        // the close. Example: 423 gives BuildActive, 404 or 500 gives InternalServerError.
        response.close();
        int code = response.code();
        NGContentManagerException.Type type;
        if (code == 304) {
            type = NGContentManagerException.Type.ContentUpToDate;
        } else if (code == 401 || code == 403) {
            type = NGContentManagerException.Type.AccessDenied;
        } else if (code == 409 || code == 423) {
            type = NGContentManagerException.Type.BuildActive;
        } else {
            type = NGContentManagerException.Type.InternalServerError;
        }
        throw new NGContentManagerException(type, "HTTP " + code + " for " + url, null);
    }

    /** Copies the stream into the file, reporting the bytes of the job; the new loaded count. */
    private long copy(InputStream in, File file, long loaded, long total, int status, Delivery delivery) throws IOException, NGContentManagerException {
        file.getParentFile().mkdirs();
        // With 16 KiB reads, a 40 KiB body gives at least three progress events.
        byte[] buffer = new byte[16 * 1024];
        try (OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                loaded += read;
                delivery.onNext(new DownloadStatusEvent(loaded, total));
                // Checked after each chunk, so a cancel stops the copy within one chunk and leaves
                // the partial file in place.
                checkInterrupted(status);
            }
        }
        return loaded;
    }

    private void checkInterrupted(int status) throws NGContentManagerException {
        if (downloadStatus.get() != status) {
            throw new NGContentManagerException(NGContentManagerException.Type.ConnectionAbort, "Download interrupted", null);
        }
    }

    /** Puts the downloaded database in place of the device's; the next query opens it. */
    private void installDatabase(File download) throws IOException {
        // The database is closed first; deleteDatabase then removes the old file and its companion
        // files before the rename puts the download at the same path.
        FlowManager.getDatabase().close();
        File database = context.getDatabasePath(NGDatabase.NAME + ".db");
        context.deleteDatabase(NGDatabase.NAME + ".db");
        database.getParentFile().mkdirs();
        if (!download.renameTo(database)) {
            throw new IOException("Could not move " + download + " to " + database);
        }
    }

    private static void unzip(File zip, File folder) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(folder, entry.getName());
                // Each canonical path must lie inside the folder, so a name such as ../x stops the
                // whole unzip with an IOException; entries written earlier stay.
                if (!target.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                    throw new IOException("Zip entry outside its folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[16 * 1024];
                    int read;
                    // The zip stream returns -1 at the end of the current entry, so each loop
                    // writes exactly one entry.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    private NGContentManagerException toManagerException(Throwable t, int status) {
        // One wrapping level is removed, since RxJava wraps checked exceptions in
        // RuntimeException.
        if (t instanceof RuntimeException && t.getCause() != null) {
            t = t.getCause();
        }
        if (t instanceof NGContentManagerException) {
            return (NGContentManagerException) t;
        }
        NGContentManagerException.Type type;
        // A moved counter is checked before the exception kinds because a cancelled call throws an
        // ordinary IOException.
        if (downloadStatus.get() != status) {
            type = NGContentManagerException.Type.ConnectionAbort;
        } else if (t instanceof ConnectException || t instanceof UnknownHostException
                || t instanceof NoRouteToHostException || t instanceof SocketTimeoutException) {
            type = NGContentManagerException.Type.NoConnection;
        } else if (t instanceof IOException) {
            type = NGContentManagerException.Type.ConnectionAbort;
        } else {
            type = NGContentManagerException.Type.InternalServerError;
        }
        // String.valueOf turns a null message into the text null.
        return new NGContentManagerException(type, String.valueOf(t.getMessage()), t);
    }

    private File syncFolder() {
        return new File(SDCardUtils.getSDCardProjectFilePath(), "sync");
    }

    private File tmpFolder() {
        File folder = new File(SDCardUtils.getSDCardProjectFilePath(), "tmp");
        // Created on every call, so staging has a folder even right after deleteAllFiles.
        folder.mkdirs();
        return folder;
    }

    private static void deleteTree(File file) {
        // listFiles gives null for a plain or missing file, which ends the recursion; delete then
        // removes the file or the folder emptied above.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
