/*
 * Robolectric test of the local usage statistics: it tracks audio URLs through AnalyticsHelper and
 * reads the stored set back from preferences, then checks that reset empties both the
 * started-audio set and the visited-centuries list.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Started audios land in the local statistics once each, and a new visitor starts from none of the statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsHelperTest {
    @Test
    public void startedAudiosAreStoredOnceAndResetForTheNextVisitor() {
        // SharedPreferencesUtil reads preferences through this static context, so it must be set
        // before any tracking call.
        SharedPreferencesUtil.context = RuntimeEnvironment.getApplication();
        AnalyticsHelper.Companion.trackMedia("https://storage.example/101.mp3");
        AnalyticsHelper.Companion.trackAudio("https://storage.example/101-layer.mp3");
        // Repeating a URL checks deduplication: three calls with two distinct URLs leave two
        // entries.
        AnalyticsHelper.Companion.trackMedia("https://storage.example/101.mp3");

        Set<String> started = SharedPreferencesUtil.Companion.getStringSet(PreferenceKey.STATISTICS_STARTED_AUDIOS);
        assertEquals(Set.of("https://storage.example/101.mp3", "https://storage.example/101-layer.mp3"), started);

        // Seeds a visited century so that reset has a nonempty list to clear.
        SharedPreferencesUtil.Companion.putList(PreferenceKey.STATISTICS_VISITED_CENTURIES, new ArrayList<>(List.of("19")));
        AnalyticsHelper.reset();
        assertTrue(SharedPreferencesUtil.Companion.getStringSet(PreferenceKey.STATISTICS_STARTED_AUDIOS).isEmpty());
        assertTrue(SharedPreferencesUtil.Companion.getStoredList(PreferenceKey.STATISTICS_VISITED_CENTURIES).isEmpty());
    }
}
