/*
 * Robolectric test that runs the sync-completion step of the admin content sync view model against
 * an initialised content manager. It checks the stored latest-server name, then polls the view
 * state until it reports loaded data with database version "0".
 */
package app.admin;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;

import app.download.DownloadViewState;

import com.torrivio.ngcontentmanager.NGContentManager;
import com.zallanex.jmb.RenderState;
import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** A finished CMS update records its server and turns the admin sync state to "data loaded". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentSyncViewModelTest {
    @Test
    public void cmsUpdateCompletionLoadsData() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.context = app;
        // The view model is built from the content manager's singleton, so the manager must be
        // initialised first, with its endpoints, context and language.
        NGContentManager.init(NGContentManager.Configuration.builder()
                .apiUri("https://api.example/").contentUri("https://storage.example/app-prod/")
                .syncServerUri("https://sync.example/").context(app).language("en").build());
        ContentSyncViewModel viewModel = new ContentSyncViewModel(NGContentManager.instance());

        // Runs the completion action synchronously on the test thread.
        new SyncCompletionAction(viewModel, 1).run();

        assertEquals("Public Cloud", SharedPreferencesUtil.Companion.getString(PreferenceKey.LATEST_SERVER));
        DownloadViewState state = (DownloadViewState) viewModel.getState().getValue();
        // The state reaches dataLoaded asynchronously, so the loop waits up to about 2 seconds
        // (100 rounds of 20 ms), idling the main looper each round so that posted work runs.
        for (int i = 0; i < 100 && state.renderState != RenderState.dataLoaded; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            state = (DownloadViewState) viewModel.getState().getValue();
        }
        assertEquals(RenderState.dataLoaded, state.renderState);
        assertEquals("0", state.dbVersionNo);
    }
}
