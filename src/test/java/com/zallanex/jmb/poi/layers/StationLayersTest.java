/*
 * Each test runs with the full MainActivity against a LocalContentServer. Before each test the app
 * starts, switches to STREAM, re-initialises NGContentManager with its own configuration and
 * downloads the content database. A layer opens in one of two ways. openLayer reads a station by
 * id, loads its title and contents, builds the layer with POIFragment.createLayerFragment and adds
 * it through host. openFromKeypad types a code on the keypad tab and waits for the station page,
 * and openTab then taps a layer's tab triangle. idleUntil advances the looper clock together with
 * wall time until a condition holds. screenshot writes the drawn screen in NATIVE graphics tests.
 * stopApp clears the preferred language and stops the server.
 */
package com.zallanex.jmb.poi.layers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.content.ClipDescription;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.audio2.PersonViewHolder;
import app.menu.actions.LinkSpan;
import app.poistate.AudioCompletedChange;
import app.poistate.AudioState;
import app.render.PageFinishedClient;
import app.poistate.PoiChange;
import app.reducers.MultiClickListener;
import app.ui.binding.MainActivityBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torrivio.ngcontentmanager.data.db.entities.NGContent;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation_NGContent;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation_Table;
import com.zallanex.jmb.BaseFragment;
import com.zallanex.jmb.AppHarness;
import com.zallanex.jmb.MainActivity;
import com.zallanex.jmb.R;
import com.zallanex.jmb.poi.BrowseFragment;
import com.zallanex.jmb.poi.POIFragment;
import com.zallanex.jmb.poi.layers.aldavia.AldaviaGameFragment;
import com.zallanex.jmb.poi.layers.webgame.MessiasGameFragment;
import com.zallanex.jmb.poi.layers.webgame.MessiasGameInterface;
import com.zallanex.jmb.poi.layers.webgame.MoralQuizFragment;
import com.zallanex.jmb.poi.layers.webgame.MoralQuizGameInterface;
import com.zallanex.jmb.poi.layers.webgame.RatingQuizFragment;
import com.zallanex.jmb.poi.layers.webgame.WebGameFragment;
import com.zallanex.jmb.poi.layers.webgame.WebGameInterface;
import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey;

import com.torrivio.ngcontentmanager.NGContentManager;
import com.torrivio.ngcontentmanager.utils.SDCardUtils;

import contentserver.LocalContentServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Each layer kind of a station, opened as the station page opens it: POIFragment.createLayerFragment
 * for the child station's content type, with the arguments "station", "partialLanguage" and
 * "poiSecondLayer", in the running app's MainActivity on the local content server's content.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StationLayersTest {

    /**
     * Started fresh in startApp for every test and stopped in stopApp.
     */
    private LocalContentServer server;
    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        server = LocalContentServer.start();
        main = AppHarness.startMain();
        shadowOf(Looper.getMainLooper()).idle();
        // The visitor streams: the content database comes from the server, the files stay there.
        SharedPreferencesUtil.Companion.putString2(PreferenceKey.DOWNLOAD_MODE, "STREAM");
        // The server's address is known only once it runs, after the application made its manager.
        NGContentManager.init(NGContentManager.instance().getConfig());
        // await(30, SECONDS) on the test observer is true only if the download ended within 30 s,
        // so a slow download fails here rather than later.
        assertTrue(NGContentManager.instance().downloadDatabase(false).test().await(30, TimeUnit.SECONDS));
    }

    @After
    public void stopApp() {
        // Cleared because the language setting is stored in preferences and would otherwise carry
        // over.
        SharedPreferencesUtil.Companion.putString2(PreferenceKey.PREFERRED_LANGUAGE, "");
        AppHarness.stopApp(server);
    }

    /** Adds the layer below the current destination of the app's nav host, as a station page holds its layers. */
    private void host(Fragment layer) {
        // The nav host is looked up by id so the layer can go under whichever destination is
        // current.
        NavHostFragment navHost = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragmentHomeScreen);
        Fragment page = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        ViewGroup root = (ViewGroup) page.requireView();
        // A ScrollView takes only one direct child, so for a ScrollView root the container goes
        // inside that child.
        FrameLayout container = new FrameLayout(main);
        container.setId(View.generateViewId());
        (root instanceof ScrollView ? (ViewGroup) root.getChildAt(0) : root).addView(container);
        // commitNow adds the layer synchronously, so its view exists as soon as host returns.
        page.getChildFragmentManager().beginTransaction().add(container.getId(), layer).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the layer of this child station as PoiStateRenderer does, inside the app's nav host. */
    private Fragment openLayer(int stationId, boolean secondLayer) {
        return openLayer(stationId, secondLayer, "en");
    }

    /** Opens the layer as above, in this language. */
    private Fragment openLayer(int stationId, boolean secondLayer, String language) {
        // The row comes from the downloaded database. querySingle gives null for an unknown id,
        // and the next line would then throw.
        NGStation station = SQLite.select().from(NGStation.class).where(NGStation_Table.Id.eq(stationId)).querySingle();
        // As the station page's child stations come: titled, with their contents.
        station.loadTitle(language);
        station.loadContentList(language);
        // The layer's fragment class is chosen by the content type of the station.
        BaseFragment<?> layer = POIFragment.createLayerFragment(POIFragment.getContentType(station));
        Bundle bundle = new Bundle();
        // These argument keys are the ones the layer reads: the station, whether it is the second
        // layer, and the language.
        bundle.putParcelable("station", station);
        bundle.putBoolean("poiSecondLayer", secondLayer);
        bundle.putString("partialLanguage", language);
        layer.setArguments(bundle);
        host(layer);
        return layer;
    }

    /**
     * Runs the main looper, its clock going on with the wall's, until the condition holds (the layers
     * load on background threads too, and a station's audio is prepared a second after it is asked for).
     */
    private void idleUntil(BooleanSupplier condition, String what) throws InterruptedException {
        // Up to 200 rounds of 50 ms looper time plus a 50 ms sleep, which is about 10 s on each
        // clock.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** Types the keys on the keypad tab, as a visitor does, and returns the station page it opens once it is on screen. */
    private POIFragment openFromKeypad(int... keys) throws Exception {
        // Every source gets 60 s of sound that is ready 1 s after it is requested, so the page's
        // player prepares only once time moves on.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 1000));
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.keypadTab);
        NavHostFragment navHost = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragmentHomeScreen);
        // The keypad counts as open once its key2 view can be found in the current destination's
        // view.
        idleUntil(() -> navHost.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.key2) != null, "the keypad did not open");
        View keypad = navHost.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        // Each key press is followed by five rounds of 20 ms looper time and 20 ms of sleep, so
        // each key is handled before the next one.
        for (int key : keys) {
            keypad.findViewById(key).performClick();
            for (int i = 0; i < 5; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
        }
        // A typed code that matches a station moves the nav controller to poiBearerFragment.
        idleUntil(() -> main.navHostController.getCurrentDestination().getId() == R.id.poiBearerFragment, "the keypad opened no station");
        Fragment[] page = new Fragment[1];
        idleUntil(() -> {
            Fragment pager = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            // "f0" is the pager's first page. The pager itself may still be null while navigation
            // settles.
            page[0] = pager == null ? null : pager.getChildFragmentManager().findFragmentByTag("f0");
            return page[0] instanceof POIFragment && ((POIFragment) page[0]).isResumed() && ((POIFragment) page[0]).getViewModel().station != null;
        }, "the station page did not open");
        return (POIFragment) page[0];
    }

    /** Lifts a finger on the tab's drawn triangle, near its lower corner at x, as the tab is laid out at its drawn size. */
    private static boolean tapTab(ImageView tab, boolean leftCorner) {
        // The tab is measured and laid out at exactly the drawable's intrinsic size, so touch
        // coordinates fall on the same pixels that were drawn.
        int width = tab.getDrawable().getIntrinsicWidth();
        int height = tab.getDrawable().getIntrinsicHeight();
        tab.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        tab.layout(0, 0, width, height);
        // The touch point lies 2 px in from the left or right edge and 2 px above the bottom.
        float x = leftCorner ? 2f : width - 2f;
        long now = SystemClock.uptimeMillis();
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, height - 2f, 0));
        // The return value of the UP event tells whether the tab handled the tap.
        return tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, height - 2f, 0));
    }

    /** Lays the screen out, draws it and writes it to target/NAME.png (native graphics). */
    private void screenshot(String name) throws Exception {
        for (int i = 0; i < 5; i++) {
            // This idles without sleeping, for 500 ms of looper time, so layout and drawing settle
            // before the capture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        AppHarness.writeScreenshot(main, name);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aKeypadStationShowsItsTitleImageAndControlsAndSwapsPlayAndPause() throws Exception {
        // Keys 1, 0 and 1 type the code 101, then iconKey is pressed.
        POIFragment station = openFromKeypad(R.id.key1, R.id.key0, R.id.key1, R.id.iconKey);
        MainActivityBinding binding = (MainActivityBinding) station.binding;
        idleUntil(() -> binding.audioPlayer.playButton.hasOnClickListeners(), "the station's audio was not prepared");
        screenshot("station-101");
        // The toolbar shows the code and title joined by " / ".
        assertEquals("101 / Entrance", ((TextView) binding.toolbar.titleText).getText().toString());
        assertEquals("Entrance", binding.stationHeader.titleText.getText().toString());
        assertEquals(1, station.lecturesController.items.size());
        // A station without layers shows none of their panels.
        assertEquals(View.GONE, binding.poiFirstLayer.getBinding().content.getVisibility());
        assertEquals(View.GONE, binding.poiSecondLayer.getBinding().content.getVisibility());
        // Each control's image, and the like button's, must be loaded.
        for (ImageView control : new ImageView[]{binding.audioPlayer.rewindButton, binding.audioPlayer.playButton,
                binding.audioPlayer.forwardButton, binding.audioPlayer.pauseButton, binding.stationHeader.likeButton}) {
            assertNotNull(control.getDrawable());
        }
        binding.audioPlayer.playButton.performClick();
        // Pressing play swaps the buttons: pause becomes visible and play is hidden.
        idleUntil(() -> binding.audioPlayer.pauseButton.getVisibility() == View.VISIBLE, "play did not turn into pause");
        assertEquals(View.GONE, binding.audioPlayer.playButton.getVisibility());
        binding.audioPlayer.pauseButton.performClick();
        idleUntil(() -> binding.audioPlayer.playButton.getVisibility() == View.VISIBLE, "pause did not turn into play");
        assertEquals(View.GONE, binding.audioPlayer.pauseButton.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the tab's touch reads its drawn pixels
    public void aKeypadStationOpensItsLayersFromItsTabsAndBackClosesThem() throws Exception {
        // The keypad's number 201 opens the station page; its render adds the child stations' layers.
        POIFragment station = openFromKeypad(R.id.key2, R.id.key0, R.id.key1, R.id.iconKey);
        // The page adds its layers after it renders, so this waits for the first one to resume.
        idleUntil(() -> station.firstFragment != null && station.firstFragment.isResumed(), "the station page added no layer");
        assertTrue(station.firstFragment instanceof AudioFragment);
        assertTrue(station.secondFragment instanceof SlideshowFragment);
        MainActivityBinding binding = (MainActivityBinding) station.binding;
        View layerOne = binding.root.findViewById(R.id.poi_layer_one_container);
        View layerTwo = binding.root.findViewById(R.id.poi_layer_two_container);
        // Both layers show as tabs at the page's foot, their fragments hidden.
        screenshot("station-201");
        assertEquals("Listen", binding.poiFirstLayer.getBinding().poiNumber.getText().toString());
        assertEquals("Slideshow", binding.poiSecondLayer.getBinding().poiNumber.getText().toString());
        // A positive translationY keeps the tab pushed down, which is its closed position.
        assertTrue(binding.poiFirstLayer.getTranslationY() > 0);
        assertEquals(View.GONE, layerOne.getVisibility());

        android.widget.ImageView tab = binding.poiFirstLayer.getBinding().footerArea;
        // The lower left corner lies inside the first tab's triangle, so lifting the finger there opens the layer.
        assertTrue(tapTab(tab, true));
        shadowOf(Looper.getMainLooper()).idle();
        // The overlay appears while a layer is open. A click on it later closes the layer.
        assertEquals(View.VISIBLE, binding.menuOverlay.getVisibility());
        // The layer's panel and fragment lie over the station; the other layer stays closed under it.
        assertEquals(0f, binding.poiFirstLayer.getTranslationY(), 0f);
        assertEquals(View.VISIBLE, layerOne.getVisibility());
        assertEquals(View.INVISIBLE, binding.poiSecondLayer.getVisibility());
        assertEquals(R.id.poi_layer_one_container, ((View) station.firstFragment.requireView().getParent()).getId());
        assertEquals("Listen", ((AudioFragment) station.firstFragment).binding.text.getText().toString());
        screenshot("station-201-audio-layer");

        // Back closes the layer and stays on the station.
        main.getOnBackPressedDispatcher().onBackPressed();
        // This idle lets the back handling finish before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.poiBearerFragment, main.navHostController.getCurrentDestination().getId());
        assertEquals(View.GONE, layerOne.getVisibility());
        assertTrue(binding.poiFirstLayer.getTranslationY() > 0);
        // Once the first layer closes, the second tab becomes visible again.
        assertEquals(View.VISIBLE, binding.poiSecondLayer.getVisibility());

        // The second tab's triangle has its lower right corner: it opens the slideshow with a slide seen.
        assertTrue(tapTab(binding.poiSecondLayer.getBinding().footerArea, false));
        // The tap returns before any idling, yet the second container is already visible.
        assertEquals(View.VISIBLE, layerTwo.getVisibility());
        RecyclerView slides = (RecyclerView) ((SlideshowFragment) station.secondFragment).binding.pager.getChildAt(0);
        idleUntil(() -> slides.getChildCount() > 0 && ((ImageView) slides.getChildAt(0).findViewById(R.id.image)).getDrawable() != null, "no slide was seen");
        // A slide with a height greater than 0 shows that it was laid out at a real size.
        assertTrue(slides.getChildAt(0).getHeight() > 0);
        screenshot("station-201-slideshow-layer");
        // A tap outside the open layer closes it too.
        binding.menuOverlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, layerTwo.getVisibility());
        // Without an open layer, back leaves the station as before.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // With no layer open, back returns to the keypad tab, where the station was opened from.
        assertEquals(R.id.keypadTabFragment, main.navHostController.getCurrentDestination().getId());
    }

    /** Opens the station's first or second layer from its tab, once the page has added it, and returns the layer. */
    private Fragment openTab(POIFragment station, boolean first) throws InterruptedException {
        // The chosen layer must be added and resumed before its tab is tapped.
        idleUntil(() -> (first ? station.firstFragment : station.secondFragment) != null
                && (first ? station.firstFragment : station.secondFragment).isResumed(), "the station page added no layer");
        MainActivityBinding binding = (MainActivityBinding) station.binding;
        // The first tab is tapped near its lower left corner and the second near its lower right,
        // matching where each triangle lies.
        assertTrue(tapTab(first ? binding.poiFirstLayer.getBinding().footerArea : binding.poiSecondLayer.getBinding().footerArea, first));
        shadowOf(Looper.getMainLooper()).idle();
        return first ? station.firstFragment : station.secondFragment;
    }

    /** Waits for the pager's first slide to be laid out with a height (and its picture, if the server has it), then writes the screen to target/NAME.png. */
    private void slideSeen(ViewPager2 pager, boolean pictured, String name) throws Exception {
        RecyclerView slides = (RecyclerView) pager.getChildAt(0);
        // With pictured set to false, the picture check is skipped and any laid-out slide with a
        // height counts.
        idleUntil(() -> slides.getChildCount() > 0 && slides.getChildAt(0).getHeight() > 0
                && (!pictured || ((ImageView) slides.getChildAt(0).findViewById(R.id.image)).getDrawable() != null), "no slide was seen");
        screenshot(name);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void keypad202ShowsASlideInBothLayers() throws Exception {
        // Keys 2, 0 and 2 type the code 202.
        POIFragment station = openFromKeypad(R.id.key2, R.id.key0, R.id.key2, R.id.iconKey);
        // The first tab of this station holds the audio-timed slideshow.
        slideSeen(((AudioTriggeredSlideshowFragment) openTab(station, true)).binding.viewPager, true, "station-202-timed-slides");
        ((MainActivityBinding) station.binding).menuOverlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The overlay click above closed the first layer before the second tab is opened.
        MultipleAudioSlideshowFragment voices = (MultipleAudioSlideshowFragment) openTab(station, false);
        // On this small screen the text, with the 140 px a second layer keeps below it, leaves the slides a sliver: a tap hides it.
        voices.binding.scrollContent.contentLayout.performClick();
        // This layer's slides take their pictures from its own list of outside addresses: each shows its placeholder.
        slideSeen(voices.binding.viewPager, false, "station-202-many-voices");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void keypad203MarkerShowsItsCardText() throws Exception {
        // Code 203 opens a close-reading layer on the first tab.
        POIFragment station = openFromKeypad(R.id.key2, R.id.key0, R.id.key3, R.id.iconKey);
        CloseReadingFragment layer = (CloseReadingFragment) openTab(station, true);
        // The first marker must be on screen before it can be clicked.
        idleUntil(() -> !layer.getPendingViews().isEmpty() && layer.getPendingViews().get(0).isShown(), "no marker was shown");
        layer.getPendingViews().get(0).performClick();
        screenshot("station-203-card-text");
        TextView text = (TextView) layer.binding.details.textView;
        assertEquals("The corner holds a bird.", text.getText().toString().trim());
        Rect seen = new Rect();
        // The visible part of the text must be at least one line high, so the text is actually on
        // screen and not clipped away.
        assertTrue(text.getGlobalVisibleRect(seen) && seen.height() >= text.getLineHeight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void keypad204CardOpensItsNameFromItsShortText() throws Exception {
        // Code 204 opens the card layer on the first tab.
        POIFragment station = openFromKeypad(R.id.key2, R.id.key0, R.id.key4, R.id.iconKey);
        RecyclerView cards = (RecyclerView) ((HallOfFameFragment) openTab(station, true)).binding.imagePager.getChildAt(0);
        idleUntil(() -> cards.getChildCount() > 0, "no card was shown");
        // The view holder of the first visible card gives access to its short text and name views.
        PersonViewHolder card = (PersonViewHolder) cards.getChildViewHolder(cards.getChildAt(0));
        screenshot("station-204-card");
        // The short text must be shown with a real size, because it is the view that gets clicked.
        assertTrue(card.binding.personBriefly.isShown() && card.binding.personBriefly.getWidth() > 0 && card.binding.personBriefly.getHeight() > 0);
        card.binding.personBriefly.performClick();
        screenshot("station-204-card-name");
        assertTrue(card.binding.personName.isShown());
        assertEquals("The painter", card.binding.personName.getText().toString());
    }

    @Test
    public void audioLayerShowsItsStationAndText() {
        // Station 21 opens as a first layer, since secondLayer is false.
        AudioFragment layer = (AudioFragment) openLayer(21, false);
        assertEquals("Listen", layer.binding.text.getText().toString());
        assertEquals("Listen", layer.getTitle());
        assertEquals("Hear the painter.", ((TextView) layer.binding.layerExpandableText.textView).getText().toString().trim());
    }

    @Test
    public void slideshowLayerPagesThroughItsSubstations() {
        SlideshowFragment layer = (SlideshowFragment) openLayer(22, true);
        assertEquals("Slides", layer.binding.titleText.getText().toString());
        // The counter shows position + 1 over the slide count, so "1/2" first and "2/2" after
        // moving to index 1.
        assertEquals("1/2", layer.binding.counterText.getText().toString());
        layer.binding.pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", layer.binding.counterText.getText().toString());
    }

    @Test
    public void slideshowLayerKeepsItsSlidesBesideASubstationWithoutAFile() {
        // A third substation whose content has no file (none in the language asked for).
        NGStation substation = new NGStation();
        substation.setId(25);
        substation.setType("100");
        substation.setTitleId(44);
        substation.setParentStation(SQLite.select().from(NGStation.class).where(NGStation_Table.Id.eq(22)).querySingle());
        substation.setParentSortOrder(3);
        FlowManager.getModelAdapter(NGStation.class).insert(substation);
        NGContent content = new NGContent();
        content.setId(25);
        content.setType("1001");
        FlowManager.getModelAdapter(NGContent.class).insert(content);
        NGStation_NGContent link = new NGStation_NGContent();
        link.setStationId(25);
        link.setContent(content);
        FlowManager.getModelAdapter(NGStation_NGContent.class).insert(link);
        SlideshowFragment layer = (SlideshowFragment) openLayer(22, true);
        // The count stays at two, so a substation without a file adds no slide and does not stop
        // the others.
        assertEquals("1/2", layer.binding.counterText.getText().toString());
        assertEquals(2, layer.binding.pager.getAdapter().getItemCount());
    }

    @Test
    public void audioTriggeredSlideFollowsTheAudioTime() throws Exception {
        // Station 31 is the audio-timed slideshow, here opened as a first layer.
        AudioTriggeredSlideshowFragment layer = (AudioTriggeredSlideshowFragment) openLayer(31, false);
        assertEquals("Timed slides", layer.binding.title.getText().toString());
        assertEquals(0, layer.binding.viewPager.getCurrentItem());
        // The player reports its position to the layer's view model; the second slide starts at 1500 ms.
        layer.getAudioViewModel().dispatch(new PoiChange.Progress(2000, "00:02"));
        // A position of 2000 ms is past the 1500 ms start of slide 2, so the pager moves to index
        // 1.
        idleUntil(() -> layer.binding.viewPager.getCurrentItem() == 1, "the slide did not follow the audio time");
        // The time text shows the formatted string carried by the change.
        assertEquals("00:02", layer.binding.controls.timeText.getText().toString());
    }

    @Test
    public void audioTriggeredSlidesWithoutPicturesInTheLanguageFollowTheAudioToItsEnd() throws Exception {
        // The layer's pictures are in English only: in German it has no slides.
        AudioTriggeredSlideshowFragment layer = (AudioTriggeredSlideshowFragment) openLayer(31, false, "de");
        layer.getAudioViewModel().dispatch(new PoiChange.Progress(2000, "00:02"));
        idleUntil(() -> "00:02".equals(layer.binding.controls.timeText.getText().toString()), "the audio time was not shown");
        // When the audio completes, the time text is reset to "00:00".
        layer.getAudioViewModel().dispatch(AudioCompletedChange.INSTANCE);
        idleUntil(() -> "00:00".equals(layer.binding.controls.timeText.getText().toString()), "the audio's end was not shown");
    }

    @Test
    public void multipleAudioSlideshowShowsItsPages() {
        // Station 32 gives the many-voices layer five pages.
        MultipleAudioSlideshowFragment layer = (MultipleAudioSlideshowFragment) openLayer(32, true);
        assertEquals("Many voices", layer.binding.textView.getText().toString());
        assertEquals(5, layer.binding.viewPager.getAdapter().getItemCount());
    }

    @Test
    public void closeReadingHotspotOpensItsTextAndCardClosesIt() {
        // Station 41 has one substation, so one card view.
        CloseReadingFragment layer = (CloseReadingFragment) openLayer(41, false);
        assertEquals("Close reading", layer.binding.title.getText().toString());
        assertEquals(1, layer.getSubstationViews().size());
        // The hotspot marker of the substation (a MultiClickListener of kind 6, as the markers get).
        new MultiClickListener(0, 6, layer).onClick(layer.binding.header.getRoot());
        shadowOf(Looper.getMainLooper()).idle();
        // The marker click opens the substation's text in the details panel.
        assertEquals("The corner holds a bird.", ((TextView) layer.binding.details.textView).getText().toString().trim());
        assertEquals(View.VISIBLE, layer.binding.details.contentLayout.getVisibility());
        // Tapping the open substation's card goes back to the main image.
        layer.getSubstationViews().get(0).binding.image.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the open card clears the current substation view.
        assertNull(layer.getSubstationView());
    }

    @Test
    public void externalLinkOpensTheInAppWebPage() {
        // Station 42 is an external-link layer opened as a second layer.
        ExternalLinkFragment layer = (ExternalLinkFragment) openLayer(42, true);
        assertEquals("Read on", layer.binding.titleText.getText().toString());
        Spanned text = (Spanned) layer.binding.bodyText.getText();
        assertTrue(text.toString().startsWith("More on the painter."));
        // Exactly one link span is built from the body text.
        LinkSpan[] links = text.getSpans(0, text.length(), LinkSpan.class);
        assertEquals(1, links.length);
        // Clicking the span navigates to the web view destination with the address passed in its
        // "url" argument.
        links[0].onClick(layer.binding.bodyText);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.webViewFragment, main.navHostController.getCurrentDestination().getId());
        assertEquals("https://museum.example/painter",
                main.navHostController.getCurrentBackStackEntry().getArguments().getString("url"));
    }

    @Test
    public void hallOfFameShowsItsCardsAndPagesOn() {
        // Station 51 has two cards.
        HallOfFameFragment layer = (HallOfFameFragment) openLayer(51, false);
        assertEquals(2, layer.binding.imagePager.getAdapter().getItemCount());
        layer.binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, layer.binding.imagePager.getCurrentItem());
        // A second next click leaves the pager at index 1, the last card, so it does not wrap
        // around.
        layer.binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, layer.binding.imagePager.getCurrentItem());
    }

    @Test
    public void videoLayerLoadsItsVideoIntoThePlayer() throws Exception {
        // Station 52's title is shown first, then its media item is set once the player exists.
        VideoFragment layer = (VideoFragment) openLayer(52, true);
        idleUntil(() -> "Film".equals(layer.binding.textView.getText().toString()), "the video layer showed no station");
        idleUntil(() -> layer.getPlayer() != null && layer.getPlayer().getCurrentMediaItem() != null, "no video in the player");
        // The video URI is built from the server's address, as are the station files in STREAM
        // mode.
        assertEquals(server.url() + "app-prod/content/files/video.mp4",
                layer.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void pictureQuizLoadsItsGamePageWithItsBridge() throws Exception {
        // Station 61 is the picture quiz.
        WebGameFragment layer = (WebGameFragment) openLayer(61, false);
        idleUntil(() -> shadowOf(layer.binding.webView).getLastLoadedUrl() != null, "the game page was not loaded");
        // The game page is loaded from the content's files.
        assertTrue(shadowOf(layer.binding.webView).getLastLoadedUrl().endsWith("/files/game.html"));
        // The page's bridge is registered under the name AppInterface.
        assertTrue(shadowOf(layer.binding.webView).getJavascriptInterface("AppInterface") instanceof WebGameInterface);
        // The game's config, fetched from the server, waits for the page in its client.
        idleUntil(() -> layer.binding.webView.getWebViewClient() instanceof PageFinishedClient, "the game's config was not fetched");
        // The config fetched from the server carries the quiz question.
        assertTrue(((String) ((PageFinishedClient) layer.binding.webView.getWebViewClient()).config).contains("Which colour is the sky"));
        // The asset path handed to the game's page is on the stand-in too.
        assertEquals(server.url() + "app-prod/content", layer.baseUrl);
        // The game's end, as the page sends it, reaches the app's bridge, which reads it as a GameResponse.
        String page;
        // The loaded page is fetched again over HTTP from the server to read the end event it
        // holds.
        try (java.io.InputStream in = new java.net.URL(shadowOf(layer.binding.webView).getLastLoadedUrl()).openStream()) {
            page = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        // A non-greedy match takes the body of the script element whose id is game-ended, and
        // group 1 is the JSON the page would send.
        java.util.regex.Matcher ended = java.util.regex.Pattern.compile("id=\"game-ended\">(.*?)</script>").matcher(page);
        assertTrue(ended.find());
        ((WebGameInterface) shadowOf(layer.binding.webView).getJavascriptInterface("AppInterface")).propagateEvent(ended.group(1));
    }

    @Test
    public void downloadedPictureQuizAsksToReadStorageAndLoadsItsConfigOnceAllowed() throws Exception {
        // The switch to DOWNLOAD makes the layer read its config from storage. The finally block
        // restores STREAM even if an assertion fails.
        SharedPreferencesUtil.Companion.putString2(PreferenceKey.DOWNLOAD_MODE, "DOWNLOAD");
        try {
            // The downloaded game's config, where the layer reads it.
            File config = new File(SDCardUtils.getSDCardProjectFilePath(), "sync/files/game-en.json");
            // mkdirs creates the sync/files folders under the project path if they do not exist
            // yet.
            config.getParentFile().mkdirs();
            Files.writeString(config.toPath(), "{\"question\":\"Which colour is the grass\"}");
            WebGameFragment layer = (WebGameFragment) openLayer(61, false);
            // The layer asks for the storage; the visitor allows it, and the system hands the answer back.
            ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
            assertNotNull("the layer did not ask to read the storage", asked);
            assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, asked.requestedPermissions);
            // The request also went out as an activity for result, and its intent is taken here so
            // a reply can be sent to it.
            Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            // The reply carries the permission names and grant results in the extras that the
            // request permissions result contract reads.
            shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
            shadowOf(Looper.getMainLooper()).idle();
            // After the grant, the client holds the exact text of the file written above.
            assertEquals("{\"question\":\"Which colour is the grass\"}", ((PageFinishedClient) layer.binding.webView.getWebViewClient()).config);
        } finally {
            SharedPreferencesUtil.Companion.putString2(PreferenceKey.DOWNLOAD_MODE, "STREAM");
        }
    }

    @Test
    public void messiasGameEndShowsTheScore() throws Exception {
        // Station 62 is the Messias game, opened as a second layer.
        MessiasGameFragment layer = (MessiasGameFragment) openLayer(62, true);
        idleUntil(() -> shadowOf(layer.binding.web).getJavascriptInterface("AppInterface") != null, "the game page was not loaded");
        // Its config file is the English one ("/files/game-en.json"): no missing-language note.
        assertFalse("the English game showed the missing-language note", ShadowToast.showedToast(main.getString(R.string.error_no_language)));
        MessiasGameInterface bridge = (MessiasGameInterface) shadowOf(layer.binding.web).getJavascriptInterface("AppInterface");
        // The event is the game's end, sent as the page would send it, with 7 points on one level.
        bridge.propagateEvent("{\"type\":\"gameEnded\",\"id\":\"messias-1\",\"time\":900,\"points\":\"7\","
                + "\"levels\":[{\"id\":\"l1\",\"points\":\"7\",\"elements\":[]}]}");
        // The result view becomes visible only after the bridge has handled the end event.
        idleUntil(() -> layer.binding.resultView.getVisibility() == View.VISIBLE, "the game's end showed no result");
        assertEquals("5 - 11 " + main.getString(2132017569), layer.binding.scoreText.getText().toString());
    }

    @Test
    public void moralQuizEndReachesItsPresenter() throws Exception {
        // Station 71 is the moral quiz.
        MoralQuizFragment layer = (MoralQuizFragment) openLayer(71, false);
        idleUntil(() -> shadowOf(layer.binding.webView).getJavascriptInterface("AppInterface") != null, "the game page was not loaded");
        MoralQuizGameInterface bridge = (MoralQuizGameInterface) shadowOf(layer.binding.webView).getJavascriptInterface("AppInterface");
        // A gameEnded event with 1 point is sent through the bridge.
        bridge.propagateEvent("{\"type\":\"gameEnded\",\"id\":\"moral-1\",\"time\":900,\"points\":\"1\"}");
        // The quiz's end starts the presenter's audio and brings the text back.
        idleUntil(() -> ((AudioState) layer.getAudioViewModel().getState().getValue()).isAudioStart, "the presenter did not start the audio");
        // The scroll content, which holds the text, is visible again.
        assertEquals(View.VISIBLE, layer.binding.scrollContent.getRoot().getVisibility());
    }

    @Test
    public void ratingQuizShowsItsGameWhenTheAudioEnds() throws Exception {
        // Station 72 is the rating quiz.
        RatingQuizFragment layer = (RatingQuizFragment) openLayer(72, true);
        idleUntil(() -> shadowOf(layer.binding.webView).getLastLoadedUrl() != null, "the game page was not loaded");
        // A Progress change at 0 ms is dispatched. The wait then requires the web view to be both
        // fully opaque and visible.
        layer.getAudioViewModel().dispatch(new PoiChange.Progress(0, "00:00"));
        idleUntil(() -> layer.binding.webView.getAlpha() == 1f && layer.binding.webView.getVisibility() == View.VISIBLE, "the game was not shown");
    }

    /** Station code "222" gets the drag-and-drop game as its first layer; "Start the game" fades its panel in. */
    private AldaviaGameFragment startDragAndDropGame() throws Exception {
        // Keys 2, 2 and 2 type the code 222.
        POIFragment station = openFromKeypad(R.id.key2, R.id.key2, R.id.key2, R.id.iconKey);
        AldaviaGameFragment layer = (AldaviaGameFragment) openTab(station, true);
        layer.binding.header.label.performClick();
        // The right scroll view disappears once the game's panel has faded in.
        idleUntil(() -> layer.binding.rightScroll.getVisibility() == View.GONE, "the game's panel did not fade in");
        return layer;
    }

    /** Drags this item onto the game's drop area and drops it there. */
    private static void drop(AldaviaGameFragment layer, String item) {
        // The item's name is both the label of the ClipDescription and the text of the clip item.
        ClipDescription description = new ClipDescription(item, new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN});
        View dropArea = layer.binding.panel.dropArea;
        // A drag start and then a drop are dispatched straight to the drop area, without any real
        // touch drag.
        dropArea.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setClipDescription(description).build());
        dropArea.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setClipDescription(description)
                .setClipData(new ClipData(description, new ClipData.Item(item))).build());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dragAndDropGameJudgesTheDroppedItem() throws Exception {
        AldaviaGameFragment layer = startDragAndDropGame();
        // The panel's intro starts the game and shows the items.
        layer.binding.panel.intro.container.performClick();
        screenshot("station-222-items");
        // The list is scrolled to position 7 so its end can be captured in the second screenshot.
        layer.binding.panel.itemsList.scrollToPosition(7);
        screenshot("station-222-items-end");
        drop(layer, "BEARS");
        // One drop leaves one pending item and locks the game against further drops.
        assertEquals(1, layer.pendingItems.size());
        assertTrue(layer.isLocked);
        layer.binding.panel.checkButton.performClick();
        assertEquals(main.getString(2132017339), layer.binding.panel.resultText.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dragAndDropGameTakesItemsAgainAfterARestart() throws Exception {
        AldaviaGameFragment layer = startDragAndDropGame();
        // The four allowed foods, each dropped after the intro lets the next one in, pass the check.
        for (String item : new String[]{"APPLE", "PIZZA", "SALMON", "SPINACH"}) {
            // The game locks after each drop, so the intro is clicked again to let the next item
            // in.
            layer.binding.panel.intro.container.performClick();
            drop(layer, item);
        }
        layer.binding.panel.checkButton.performClick();
        assertEquals(main.getString(2132017356), layer.binding.panel.resultText.getText().toString());
        layer.binding.panel.restartButton.performClick();
        // After a restart the drop area is on screen again, ready for new items.
        assertTrue(layer.binding.panel.dropArea.isShown());
        screenshot("station-222-restarted");
    }

    @Test
    public void browseLayerPagesThroughItsContents() {
        // Station 91 is the browse layer.
        BrowseFragment layer = (BrowseFragment) openLayer(91, true);
        assertEquals("Browse", layer.binding.subtitle.getText().toString());
        // The second content has no audio: its page hides the player.
        layer.binding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // This title uses spaces around the slash, "2 / 2", unlike the slideshow counter.
        assertEquals("2 / 2", layer.binding.title.getText().toString());
        assertEquals(View.GONE, layer.binding.controls.root.getVisibility());
        layer.binding.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 / 2", layer.binding.title.getText().toString());
        // Back on the first content, which has audio, the player controls are visible again.
        assertEquals(View.VISIBLE, layer.binding.controls.root.getVisibility());
        // The details text shows the first content's text.
        assertEquals("Gilded wood.", ((TextView) layer.binding.details.textView).getText().toString().trim());
    }
}
