/*
 * Checks the content manager's downloads against a LocalContentServer started inside each test.
 * Each test points the server system property at that server's URL, or at an unserved path or a
 * stopped server, initialises the manager singleton through managerFor and awaits the returned
 * stream for up to thirty seconds. It covers the database download, the database-and-files
 * download and the sync server, and how their failures map to NGContentManagerException types.
 * tearDown clears the property, closes the DBFlow database and stops any server a test started.
 */
package com.torrivio.ngcontentmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.torrivio.ngcontentmanager.data.db.NGDatabase;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;
import com.torrivio.ngcontentmanager.exceptions.NGContentManagerException;
import com.torrivio.ngcontentmanager.utils.SDCardUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import contentserver.LocalContentServer;
import io.reactivex.rxjava3.observers.TestObserver;

/** Downloads from the local content-server stand-in, which the server setting points at. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NGContentManagerDownloadTest {
    private LocalContentServer server;

    private NGContentManager managerFor(String serverUrl) {
        // The system property carries the server address to the manager; it is set before init and
        // cleared in tearDown so it cannot leak into the next test.
        System.setProperty(NGContentManager.SERVER_PROPERTY, serverUrl);
        NGContentManager.init(NGContentManager.Configuration.builder()
                .apiUri("https://api.example/").contentUri("https://storage.example/app-prod/")
                .syncServerUri("https://sync.example/").context(RuntimeEnvironment.getApplication())
                .language("en").build());
        return NGContentManager.instance();
    }

    @After
    public void tearDown() {
        System.clearProperty(NGContentManager.SERVER_PROPERTY);
        // Closes the DBFlow database after every test, before the next test calls init again.
        FlowManager.getDatabase().close();
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void databaseDownloadFillsTheDatabase() throws Exception {
        server = LocalContentServer.start();
        NGContentManager manager = managerFor(server.url());

        // test() subscribes at once, and await blocks for at most 30 seconds without failing on
        // timeout, so a download that hangs shows up as a failed assertComplete rather than a
        // stuck run.
        TestObserver<Integer> download = manager.downloadDatabase(false).test();
        download.await(30, TimeUnit.SECONDS);
        download.assertComplete();
        // The values are progress percentages: the last must be 100 and there must be more than
        // one, so a single jump straight to 100 fails.
        List<Integer> percentages = download.values();
        assertEquals(100, (int) percentages.get(percentages.size() - 1));
        assertTrue(percentages.size() > 1);

        // The build number read from the database must match the one the server reports, and
        // station code 102 of type 100 must load with its English title.
        assertEquals(server.getBuildNumber(), manager.getBuildNumberFromDb());
        NGStation station = manager.getStationListByCodeAndType("102", "100").blockingGet().get(0);
        station.loadReferences("en");
        assertEquals("The blue painting", station.getTitle());
    }

    @Test
    public void filesAreWrittenUnderTheSyncFolder() throws Exception {
        server = LocalContentServer.start();
        NGContentManager manager = managerFor(server.url());

        // Only awaited here; the file checks below fail if the download did not finish.
        manager.downloadDatabaseAndFiles(true).test().await(30, TimeUnit.SECONDS);

        File sync = new File(SDCardUtils.getSDCardProjectFilePath(), "sync");
        assertTrue(new File(sync, "files/audio-en.mp3").length() > 0);
        assertTrue(new File(sync, "files/video.mp4").length() > 0);
        // another language's audio stays on the server
        assertFalse(new File(sync, "files/audio-de.mp3").exists());
        // blockingAwait waits for the cleanup to complete before checking that the tmp folder is
        // gone.
        manager.cleanUpAfterDownloadingFiles().blockingAwait();
        assertFalse(new File(SDCardUtils.getSDCardProjectFilePath(), "tmp").exists());
    }

    @Test
    public void syncServerAnswersUpToDateForTheSameBuild() throws Exception {
        server = LocalContentServer.start();
        NGContentManager manager = managerFor(server.url());

        // The first sync stores the server's build number; the second call, made with that same
        // build already stored, must fail with ContentUpToDate instead of downloading again.
        TestObserver<Integer> sync = manager.downloadDatabaseAndFilesFromSyncServer().test();
        sync.await(30, TimeUnit.SECONDS);
        sync.assertComplete();
        assertEquals(server.getBuildNumber(), manager.getBuildNumberFromDb());

        TestObserver<Integer> again = manager.downloadDatabaseAndFilesFromSyncServer().test();
        again.await(30, TimeUnit.SECONDS);
        again.assertError(e -> ((NGContentManagerException) e).getType() == NGContentManagerException.Type.ContentUpToDate);
    }

    @Test
    public void anInterruptedDownloadStopsAndLeavesNoHalfFileCountedAsDone() throws Exception {
        server = LocalContentServer.start();
        NGContentManager manager = managerFor(server.url());
        // The project path holds both the sync folder of finished files and the tmp folder.
        File project = SDCardUtils.getSDCardProjectFilePath();

        // interrupted at its first progress, while the database is half loaded
        TestObserver<Integer> download = manager.downloadDatabaseAndFiles(true)
                .doOnNext(percent -> manager.interruptDownload()).test();
        // doOnNext calls interruptDownload at the first progress value, so the stream ends with
        // ConnectionAbort; afterwards no database and no sync folder exist, while tmp remains
        // until cleanUpAfterDownloadingFiles removes it.
        download.await(30, TimeUnit.SECONDS);
        download.assertError(e -> ((NGContentManagerException) e).getType() == NGContentManagerException.Type.ConnectionAbort);
        assertFalse(NGDatabase.exists(RuntimeEnvironment.getApplication()));
        assertFalse(new File(project, "sync").exists());
        assertTrue(new File(project, "tmp").exists());

        manager.cleanUpAfterDownloadingFiles().blockingAwait();
        assertFalse(new File(project, "tmp").exists());
        // After the cleanup, a fresh download completes and writes the English audio, so the
        // aborted run is not taken as already done.
        TestObserver<Integer> again = manager.downloadDatabaseAndFiles(false).test();
        again.await(30, TimeUnit.SECONDS);
        again.assertComplete();
        assertTrue(new File(project, "sync/files/audio-en.mp3").exists());

        // deleteAllFiles(true) must emit true and remove both the sync folder and the database.
        assertTrue(manager.deleteAllFiles(true).blockingGet());
        assertFalse(new File(project, "sync").exists());
        assertFalse(NGDatabase.exists(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void anErrorStatusIsAnInternalServerError() throws Exception {
        server = LocalContentServer.start();
        // the stand-in answers 404 for what it does not serve
        NGContentManager manager = managerFor(server.url() + "missing/");

        // The server is reachable but the base path is not served, so the failure is
        // InternalServerError rather than NoConnection.
        TestObserver<Integer> download = manager.downloadDatabase(false).test();
        download.await(30, TimeUnit.SECONDS);
        download.assertError(e -> ((NGContentManagerException) e).getType() == NGContentManagerException.Type.InternalServerError);
    }

    @Test
    public void noServerIsNoConnection() throws Exception {
        // Started and stopped at once, so its URL points at a port where nothing listens; it is
        // kept in a local variable, so tearDown does not stop it a second time.
        LocalContentServer gone = LocalContentServer.start();
        gone.stop();
        NGContentManager manager = managerFor(gone.url());

        TestObserver<Integer> download = manager.downloadDatabase(false).test();
        download.await(30, TimeUnit.SECONDS);
        download.assertError(e -> ((NGContentManagerException) e).getType() == NGContentManagerException.Type.NoConnection);
    }
}
