/*
 * Renders each AudioState emitted for the POI screen onto a POIFragment's views: invoke takes the
 * state, checks its PoiStateType and writes straight into the fragment's binding, fields and view
 * model. A STATION_LOADED state that carries a station does the main setup: it picks video or
 * audio mode from the view model, fills the header and toolbar, records visit statistics, builds
 * the image carousel and attaches up to two child-station layer fragments. GUIDANCE_LOADED pauses
 * the live player and may hand the state to a guidance coroutine. PROGRESS, PLAYER_PREPARED, the
 * AUDIO_* types, LIKED, DISLIKED and VIDEO_READY_AND_WILL_BE_PLAYED update the audio controls,
 * like button or player colour. The renderer's only field is the fragment, so anything that must
 * outlive one call, such as playerLive, audioPlayerMode, isGuidanceActive, firstFragment and
 * secondFragment, is kept on the fragment, whose binding must be non-null whenever a state
 * arrives.
 */
package com.zallanex.jmb.poi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.MainActivityBinding;
import databinding.PoiHeaderBinding;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.u_2;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.SubtitleView;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.Tracker;
import app.analytics.TrackerHolder;
import app.poi.ui.ImageCarousel;
import listeners.SwitchingClickListener;
import app.poi.ParentSortOrderComparator;
import app.poi.PoiClickListener;
import app.poi.PoiPageScrollListener;
import app.poi.PoiTouchListener;
import app.poistate.AudioState;
import analytics.AnalyticsHelper;
import textformat.DescriptionFormatter;
import app.audio.format.TimeFormat;

import com.zallanex.jmb.BaseFragment;
import com.zallanex.jmb.MainActivity;
import com.zallanex.jmb.accessibility.views.ScaleableTextView;
import com.zallanex.jmb.download.DownloadMode;
import com.zallanex.jmb.menu.optionsmenu.MenuSettings;
import com.zallanex.jmb.poi.audioplayer.AudioPlayerManager;
import com.zallanex.jmb.poi.audioplayer.PlayerType;
import com.zallanex.jmb.poi.layers.aldavia.AldaviaGameFragment;
import com.zallanex.jmb.poi.mvi.PoiStateType;
import com.zallanex.jmb.poi.ui.ImageItem;
import com.zallanex.jmb.tourinfo.StationType;
import com.zallanex.jmb.utils.AppUtil;
import com.zallanex.jmb.utils.FileAttribute;
import com.zallanex.jmb.utils.LanguageUtils;
import com.zallanex.jmb.utils.PlayerUtil;
import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.torrivio.ngcontentmanager.data.db.entities.NGContent;
import com.torrivio.ngcontentmanager.data.db.entities.NGFile;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.relex.circleindicator.CircleIndicator3;

import n6.E_2;

import s6.p_2;

/**
 * A Function1 that takes an AudioState and returns Unit, so it can be passed wherever Kotlin code
 * expects a one-argument lambda; each call renders one state onto the fragment it was built with.
 */
public final class PoiStateRenderer implements Function1 {
    /**
     * The fragment whose binding, view model and layer fields every branch reads and writes; its
     * binding must be non-null during invoke, because each access goes through checkNotNull.
     */
    public final POIFragment fragment;

    public PoiStateRenderer(POIFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Handles one state per call. A null argument renders nothing. Otherwise at most one type
     * branch applies, because each one compares the same single type value against a different
     * constant.
     */
    @Override
    public final Object invoke(Object obj) {
        POIFragment fragment = this.fragment;
        // Unchecked cast: the argument must be an AudioState or null, otherwise a
        // ClassCastException ends the call before anything is rendered.
        AudioState audioState = (AudioState) obj;
        POIFragment.Companion companion = POIFragment.Companion;
        if (audioState != null) {
            fragment.getClass();
            PoiStateType poiStateType = audioState.type;
            // STATION_LOADED is the only branch that builds the screen, and it does nothing unless
            // the state also carries a station.
            if (poiStateType == PoiStateType.STATION_LOADED) {
                R7.a_2 logger = R7.c_2.a;
                logger.m("newVersion");
                logger.b("gere3");
                logger.m("PoiFragment");
                logger.b("LAYER DEBUG Rendering loaded station: " + fragment.currentStationId + " ");
                NGStation station = audioState.station;
                if (station != null) {
                    // Video is checked first, so a station whose view model reports both hasVideo
                    // and hasAudio is rendered in video mode only. With neither flag, both mode
                    // blocks are skipped, but the header, carousel and layers below are still set
                    // up.
                    if (fragment.getViewModel().hasVideo) {
                        logger.m("newVersion");
                        logger.b("gere5 hasVideo");
                        // isGuidanceActive later makes the header take its subtitle and
                        // description from the first VIDEO content; audioPlayerMode is left
                        // untouched in this branch.
                        fragment.isGuidanceActive = true;
                        C1.a_2 viewBinding = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((MainActivityBinding) viewBinding).audioPlayer.container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        // Kept on the fragment so that a later GUIDANCE_LOADED state can pause
                        // this same player through setPlayWhenReady(false).
                        fragment.playerLive = audioState.player;
                        logger.m("newVersion");
                        logger.b("state.bundle is null? " + (audioState.bundle == null));
                        ExoPlayer exoPlayer = audioState.player;
                        // Video mode requires the state to carry a player; a null player throws
                        // here and stops the render before any view is changed.
                        Intrinsics.checkNotNull(exoPlayer);
                        Bundle bundle = audioState.bundle;
                        // A missing bundle is replaced by an empty one, so the fullscreen listener
                        // always receives a non-null Bundle.
                        if (bundle == null) {
                            bundle = new Bundle();
                        }
                        MainActivityBinding mainActivityBinding2 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding2);
                        // Video mode hides the audio container, the image pager, its indicator and
                        // the activity's bottom navigation, then shows the player view and its
                        // control view, so only the video surface and its controls remain.
                        mainActivityBinding2.audioPlayer.container.setVisibility(View.INVISIBLE);
                        MainActivityBinding mainActivityBinding3 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding3);
                        mainActivityBinding3.viewPager.setVisibility(View.INVISIBLE);
                        MainActivityBinding mainActivityBinding4 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding4);
                        mainActivityBinding4.circleIndicator.setVisibility(View.INVISIBLE);
                        ((MainActivity) fragment.requireActivity()).hideBottomNavigation();
                        MainActivityBinding mainActivityBinding5 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding5);
                        mainActivityBinding5.playerControlView.setVisibility(View.VISIBLE);
                        MainActivityBinding mainActivityBinding6 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding6);
                        mainActivityBinding6.playerView.setVisibility(View.VISIBLE);
                        MainActivityBinding mainActivityBinding7 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding7);
                        mainActivityBinding7.audioPlayer.container.setVisibility(View.INVISIBLE);
                        MainActivityBinding mainActivityBinding8 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding8);
                        // The player view and the separate control view are both bound to the same
                        // ExoPlayer, so the controls act on the video being shown.
                        mainActivityBinding8.playerView.setPlayer(exoPlayer);
                        MainActivityBinding mainActivityBinding9 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding9);
                        mainActivityBinding9.playerControlView.setPlayer(exoPlayer);
                        MainActivityBinding mainActivityBinding10 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding10);
                        // getSubtitleView may return null, so the size is applied only when the
                        // player view has one; in media3's SubtitleView, 0.08 is a fraction of the
                        // view's height.
                        SubtitleView subtitleView = mainActivityBinding10.playerView.getSubtitleView();
                        if (subtitleView != null) {
                            subtitleView.setFractionalTextSize(0.08f);
                        }
                        MainActivityBinding mainActivityBinding11 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding11);
                        // The fullscreen button gets a SwitchingClickListener that holds the
                        // bundle chosen above and the fragment.
                        mainActivityBinding11.fullscreenButton.setOnClickListener(new SwitchingClickListener(bundle, 6, fragment));
                        // The bundle is read from the state again, so when the state has none the
                        // orientation observer gets its own new empty Bundle, a different instance
                        // from the one the fullscreen listener holds.
                        Bundle bundle2 = audioState.bundle;
                        // Passes the fragment's lifecycle scope (u_2.a returns a
                        // LifecycleCoroutineScopeImpl, as the guidance branch shows) and a
                        // POIFragment$observeOrientationChange$1 built from the fragment and that
                        // bundle.
                        kotlinx.coroutines.a_2.c(u_2.a(fragment), E_2.a,
                                new POIFragment$observeOrientationChange$1(fragment, bundle2 == null ? new Bundle() : bundle2, null), 2);
                    } else if (fragment.getViewModel().hasAudio) {
                        // audioPlayerMode later makes the header take its subtitle and description
                        // from the first AUDIO content.
                        fragment.audioPlayerMode = true;
                        MainActivityBinding mainActivityBinding13 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding13);
                        // Audio mode shows the audio player container and the image pager, which
                        // are the views video mode hides.
                        mainActivityBinding13.audioPlayer.container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        MainActivityBinding mainActivityBinding14 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding14);
                        mainActivityBinding14.audioPlayer.container.setVisibility(View.VISIBLE);
                        MainActivityBinding mainActivityBinding15 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding15);
                        mainActivityBinding15.viewPager.setVisibility(View.VISIBLE);
                        MainActivityBinding mainActivityBinding16 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding16);
                        // A new PoiPageScrollListener bound to the fragment is registered on the
                        // pager on every loaded-station render in audio mode.
                        mainActivityBinding16.viewPager.registerOnPageChangeCallback(new PoiPageScrollListener(fragment));
                        fragment.setupAudioPlayer();
                        logger.m("newVersion");
                        logger.b("gere5");
                    }
                    logger.m("PoiFragment");
                    logger.b("LAYER DEBUG setting content for: " + fragment.currentStationId + " - " + audioState.station.getCode());
                    // The English title is used for tracking and is stored on the view model,
                    // while the header below shows the no-argument getTitle(). A station with no
                    // English title fails this checkNotNull and stops the render before any header
                    // text is set.
                    String title = station.getTitle("en");
                    TrackerHolder.TrackerFacade trackerFacade = TrackerHolder.facade;
                    Intrinsics.checkNotNull(title);
                    String code = station.getCode();
                    Intrinsics.checkNotNullExpressionValue(code, "getCode(...)");
                    trackerFacade.getClass();
                    Tracker tracker = TrackerHolder.tracker;
                    // The tracker must be initialised before the first station renders; if it is
                    // not, an UninitializedPropertyAccessException is thrown and nothing after
                    // this point runs.
                    if (tracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tracker");
                        throw null;
                    }
                    // trackPoiView receives the English title and the station code, so the tracked
                    // title is the same whatever language the app shows.
                    tracker.trackPoiView(title, code);
                    POIViewModel poiViewModel = fragment.getViewModel();
                    poiViewModel.getClass();
                    // stationTitle and stationCode stay on the view model because LIKED and
                    // DISLIKED states read them back later for favourite tracking; note that
                    // stationTitle holds the English title.
                    poiViewModel.stationTitle = title;
                    POIViewModel poiViewModel2 = fragment.getViewModel();
                    String code2 = station.getCode();
                    poiViewModel2.getClass();
                    Intrinsics.checkNotNullParameter(code2, "<set-?>");
                    // checkNotNullParameter throws on a null code, so on this path stationCode is
                    // only ever assigned a non-null value.
                    poiViewModel2.stationCode = code2;
                    AnalyticsHelper.Companion companion2 = AnalyticsHelper.companion;
                    int id = station.getId();
                    companion2.getClass();
                    SharedPreferencesUtil.Companion companion3 = SharedPreferencesUtil.companion;
                    SharedPreferencesUtil.Companion.PreferenceKey preferenceKey = SharedPreferencesUtil.Companion.PreferenceKey.STATISTICS_VISITED_POIS;
                    companion3.getClass();
                    // The stored set is copied into a new LinkedHashSet before the add, so the set
                    // returned by getStringSet is not changed. The id is stored as its decimal
                    // string, and a station already visited leaves the set unchanged. Example:
                    // stored {"12"} with id 7 gives {"12","7"}; with id 12 it stays {"12"}.
                    Set visitedPois = SharedPreferencesUtil.Companion.getStringSet(preferenceKey);
                    Set linkedHashSet = new LinkedHashSet<>(visitedPois);
                    linkedHashSet.add(String.valueOf(id));
                    // The whole set is written back on every loaded-station render, even when the
                    // add changed nothing.
                    SharedPreferencesUtil.Companion.putStringSet(preferenceKey, CollectionsKt.toSet(linkedHashSet));
                    // Smaller header text for devices in this stable density range
                    int density = DisplayMetrics.DENSITY_DEVICE_STABLE;
                    // The range is 500 inclusive to 600 exclusive, so a stable density of 560 sets
                    // the header title to 18 and the subtitle to 16, while 480 or 640 keeps the
                    // layout's sizes.
                    if (500 <= density && density < 600) {
                        MainActivityBinding mainActivityBinding17 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding17);
                        mainActivityBinding17.stationHeader.titleText.setTextSize(18.0f);
                        MainActivityBinding mainActivityBinding18 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding18);
                        mainActivityBinding18.stationHeader.subtitleText.setTextSize(16.0f);
                    }
                    MainActivityBinding mainActivityBinding19 = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding19);
                    // The header title uses getTitle() with no language argument, unlike the
                    // English title used for tracking above.
                    mainActivityBinding19.stationHeader.titleText.setText(station.getTitle());
                    String stationCode = station.getCode();
                    String stationTitle = station.getTitle();
                    String formattedTitle;
                    // The title may contain the two-character sequence backslash-n; it is
                    // replaced, case-sensitively, with the platform line separator so the toolbar
                    // shows real line breaks.
                    if (stationTitle != null) {
                        String separator = System.lineSeparator();
                        Intrinsics.checkNotNullExpressionValue(separator, "lineSeparator(...)");
                        formattedTitle = StringsKt.replace(stationTitle, "\\n", separator, false);
                    } else {
                        formattedTitle = null;
                    }
                    // Example: code 104 and a title Old\nHall, with a literal backslash-n, give
                    // "104 / Old", a line break, then "Hall". A null title is joined in as the
                    // text null.
                    String headerText = stationCode + " / " + formattedTitle;
                    MainActivityBinding mainActivityBinding20 = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding20);
                    ((TextView) mainActivityBinding20.toolbar.titleText).setText(headerText);
                    MainActivityBinding mainActivityBinding21 = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding21);
                    ((LinearLayout) mainActivityBinding21.toolbar.titleContainer).setContentDescription(station.getCode() + " / " + station.getTitle());
                    // content and contentTitle stay null unless one of the mode flags is set, and
                    // in that case the subtitle is hidden and no description is formatted.
                    NGContent content = null;
                    String contentTitle = null;
                    if (fragment.audioPlayerMode) {
                        // contentsByType maps each ContentType to its list of NGContent, and only
                        // the first AUDIO entry is used; get(0) requires the list, when present,
                        // to hold at least one item.
                        List list = (List) ((Map) fragment.getViewModel().contentsByType).get(ContentType.AUDIO);
                        if (list != null) {
                            content = (NGContent) list.get(0);
                        }
                        if (content != null) {
                            contentTitle = content.getTitle();
                        }
                    } else if (fragment.isGuidanceActive) {
                        // Video mode uses the same selection, taken from the first VIDEO content.
                        List list2 = (List) ((Map) fragment.getViewModel().contentsByType).get(ContentType.VIDEO);
                        if (list2 != null) {
                            content = (NGContent) list2.get(0);
                        }
                        if (content != null) {
                            contentTitle = content.getTitle();
                        }
                    }
                    // The subtitle text is set only when the content title is non-blank and the
                    // app language is not dg. Otherwise the subtitle is set to GONE, and nothing
                    // in this method makes it visible again on a later render.
                    if (contentTitle != null && !StringsKt.isBlank(contentTitle)
                            && !Intrinsics.areEqual(fragment.getMenuSettings().languageLiveData.d(), LanguageUtils.Companion.AppLanguageCodes.dg.toString())) {
                        MainActivityBinding mainActivityBinding22 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding22);
                        mainActivityBinding22.stationHeader.subtitleText.setText(contentTitle);
                    } else {
                        MainActivityBinding mainActivityBinding23 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding23);
                        mainActivityBinding23.stationHeader.subtitleText.setVisibility(View.GONE);
                    }
                    // The expand button is shown and the description formatted only when the
                    // description is non-blank; otherwise both keep whatever state the layout or
                    // an earlier render left them in.
                    String description = content != null ? content.getDescription() : null;
                    if (description != null && !StringsKt.isBlank(description)) {
                        MainActivityBinding mainActivityBinding24 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding24);
                        mainActivityBinding24.stationHeader.expandButton.setVisibility(View.VISIBLE);
                        // descriptionFormatter is a Kotlin Lazy on the fragment, so getValue
                        // creates the formatter on its first access and reuses it afterwards.
                        DescriptionFormatter descriptionFormatter = (DescriptionFormatter) ((kotlin.Lazy) fragment.descriptionFormatter).getValue();
                        MainActivityBinding mainActivityBinding24b = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding24b);
                        ScaleableTextView descriptionView = mainActivityBinding24b.stationHeader.descriptionText;
                        String descriptionText;
                        // The description is read from content again; the empty-string fallback
                        // applies only if that second read returns null.
                        if (content == null || (descriptionText = content.getDescription()) == null) {
                            descriptionText = "";
                        }
                        descriptionFormatter.format(descriptionView, descriptionText);
                    }
                    MainActivityBinding mainActivityBinding25 = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding25);
                    // These four calls set the screen-reader order: the back icon before the title
                    // container, the title container before the action icon, and both the action
                    // icon and the toolbar root before the pager, so the toolbar is read in full
                    // before the images.
                    View toolbarRoot = (ConstraintLayout) mainActivityBinding25.toolbar.root;
                    MainActivityBinding mainActivityBinding25b = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding25b);
                    toolbarRoot.setAccessibilityTraversalBefore(mainActivityBinding25b.viewPager.getId());
                    MainActivityBinding mainActivityBinding26 = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding26);
                    View backIcon = (ImageView) mainActivityBinding26.toolbar.backIcon;
                    MainActivityBinding mainActivityBinding26b = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding26b);
                    backIcon.setAccessibilityTraversalBefore(((LinearLayout) mainActivityBinding26b.toolbar.titleContainer).getId());
                    MainActivityBinding mainActivityBinding27 = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding27);
                    View titleContainer = (LinearLayout) mainActivityBinding27.toolbar.titleContainer;
                    MainActivityBinding mainActivityBinding27b = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding27b);
                    titleContainer.setAccessibilityTraversalBefore(((ImageView) mainActivityBinding27b.toolbar.actionIcon).getId());
                    MainActivityBinding mainActivityBinding28 = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding28);
                    View actionIcon = (ImageView) mainActivityBinding28.toolbar.actionIcon;
                    MainActivityBinding mainActivityBinding28b = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding28b);
                    actionIcon.setAccessibilityTraversalBefore(mainActivityBinding28b.viewPager.getId());
                    // currentStationId is set before updateStation is called with the same id, so
                    // the fragment's field already holds the new id when updateStation runs.
                    fragment.currentStationId = station.getId();
                    fragment.updateStation(station.getId());
                    MainActivityBinding mainActivityBinding29 = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding29);
                    // With an offscreen limit of 1, ViewPager2 keeps one page on each side of the
                    // current image created.
                    mainActivityBinding29.viewPager.setOffscreenPageLimit(1);
                    MainActivityBinding mainActivityBinding30 = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding30);
                    ViewPager2 viewPager2 = mainActivityBinding30.viewPager;
                    MainActivityBinding mainActivityBinding31 = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding31);
                    CircleIndicator3 circleIndicator3 = mainActivityBinding31.circleIndicator;
                    // A new ImageCarousel replaces any earlier one on every loaded-station render;
                    // items are added to it below, and setupCarousel is called only after all of
                    // them are in.
                    fragment.lecturesController = new ImageCarousel(viewPager2, circleIndicator3, true);
                    // Images come from IMAGE content if present, otherwise from the station's image files
                    if (((Map) fragment.getViewModel().contentsByType).containsKey(ContentType.IMAGE)) {
                        List list3 = (List) ((Map) fragment.getViewModel().contentsByType).get(ContentType.IMAGE);
                        Intrinsics.checkNotNull(list3);
                        ArrayList arrayList = new ArrayList();
                        Iterator it = list3.iterator();
                        while (it.hasNext()) {
                            NGContent imageContent = (NGContent) it.next();
                            Collection fileList = imageContent.getFileList();
                            Intrinsics.checkNotNullExpressionValue(fileList, "getFileList(...)");
                            // Only the first file of each IMAGE content is used. A content with no
                            // files gets an empty href, which is still passed to buildContentUrl.
                            String href = !fileList.isEmpty() ? ((NGFile) imageContent.getFileList().get(0)).getHref() : "";
                            SharedPreferencesUtil.Companion companion4 = SharedPreferencesUtil.companion;
                            fragment.getMenuSettings().getClass();
                            // The current download mode is read for each item, and buildContentUrl
                            // turns the href into the carousel path according to that mode.
                            DownloadMode downloadMode = MenuSettings.getDownloadMode();
                            companion4.getClass();
                            String path = SharedPreferencesUtil.Companion.buildContentUrl(href, downloadMode);
                            String imageTitle = imageContent.getTitle();
                            if (imageTitle == null) {
                                imageTitle = "";
                            }
                            String copyright = imageContent.getCopyright();
                            String copyrightText = copyright == null ? "" : copyright;
                            String imageDescription = imageContent.getDescription();
                            arrayList.add(new ImageItem(path, imageTitle, copyrightText, imageDescription == null ? "" : imageDescription, null, 16, null));
                        }
                        // All items are built into a list first and then appended in content order
                        // to the carousel's items list.
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            ImageItem imageItem = (ImageItem) it2.next();
                            ImageCarousel imageCarousel = fragment.lecturesController;
                            if (imageCarousel != null) {
                                Intrinsics.checkNotNullParameter(imageItem, "item");
                                imageCarousel.items.add(imageItem);
                            }
                        }
                    } else {
                        // A station whose file list is null adds no items, so the carousel is set
                        // up with no images.
                        List<NGFile> fileList2 = station.getFileList();
                        ArrayList imageItems = null;
                        if (fileList2 != null) {
                            ArrayList items = new ArrayList();
                            ArrayList imageFiles = new ArrayList();
                            Iterator it3 = fileList2.iterator();
                            while (it3.hasNext()) {
                                Object next = it3.next();
                                // Each file's getAttribute() must be non-null, because equals is
                                // called on it against FileAttribute.Image's value.
                                if (((NGFile) next).getAttribute().equals(FileAttribute.Image.getValue())) {
                                    imageFiles.add(next);
                                }
                            }
                            Iterator it4 = imageFiles.iterator();
                            while (it4.hasNext()) {
                                NGFile imageFile = (NGFile) it4.next();
                                SharedPreferencesUtil.Companion companion5 = SharedPreferencesUtil.companion;
                                String href = imageFile.getHref();
                                Intrinsics.checkNotNullExpressionValue(href, "getHref(...)");
                                fragment.getMenuSettings().getClass();
                                DownloadMode downloadMode = MenuSettings.getDownloadMode();
                                companion5.getClass();
                                String path = SharedPreferencesUtil.Companion.buildContentUrl(href, downloadMode);
                                String fileTitle = imageFile.getTitle();
                                Intrinsics.checkNotNullExpressionValue(fileTitle, "getTitle(...)");
                                String copyright2 = imageFile.getCopyright();
                                Intrinsics.checkNotNullExpressionValue(copyright2, "getCopyright(...)");
                                String description3 = imageFile.getDescription();
                                Intrinsics.checkNotNullExpressionValue(description3, "getDescription(...)");
                                items.add(new ImageItem(path, fileTitle, copyright2, description3, null, 16, null));
                            }
                            imageItems = items;
                        }
                        if (imageItems != null) {
                            Iterator it5 = imageItems.iterator();
                            while (it5.hasNext()) {
                                ImageItem imageItem2 = (ImageItem) it5.next();
                                ImageCarousel imageCarousel2 = fragment.lecturesController;
                                if (imageCarousel2 != null) {
                                    Intrinsics.checkNotNullParameter(imageItem2, "item");
                                    imageCarousel2.items.add(imageItem2);
                                }
                            }
                        }
                    }
                    ImageCarousel imageCarousel3 = fragment.lecturesController;
                    if (imageCarousel3 != null) {
                        // setupCarousel runs whether or not any items were added.
                        imageCarousel3.setupCarousel();
                    }
                    // Each distinct century of a visited station is recorded once under
                    // STATISTICS_VISITED_CENTURIES. Example: stored [18, 19] with century 19
                    // leaves the list as it is but still writes it back; century 20 gives [18, 19,
                    // 20].
                    if (station.getCentury() != null) {
                        StationIconMap.StationIconMapCompanion companion6 = StationIconMap.Companion;
                        String century = station.getCentury();
                        Intrinsics.checkNotNull(century);
                        companion6.getClass();
                        SharedPreferencesUtil.Companion companion7 = SharedPreferencesUtil.companion;
                        SharedPreferencesUtil.Companion.PreferenceKey preferenceKey2 = SharedPreferencesUtil.Companion.PreferenceKey.STATISTICS_VISITED_CENTURIES;
                        companion7.getClass();
                        ArrayList visitedCenturies = SharedPreferencesUtil.Companion.getStoredList(preferenceKey2);
                        // Any exception thrown while updating or writing the list is caught, so a
                        // storage failure does not stop the rest of the render; a message naming
                        // the century is passed to R7.c_2.a.b instead.
                        try {
                            if (!visitedCenturies.contains(century)) {
                                visitedCenturies.add(century);
                            }
                            SharedPreferencesUtil.Companion.putList(preferenceKey2, visitedCenturies);
                        } catch (Exception e) {
                            R7.c_2.a.b("Error writing century: " + century + " to Shared prefs");
                        }
                    }
                    // Layer fragments are set up only when the app language is neither dl nor dg.
                    // For those two languages both layer slots are left as they are, but the
                    // footer touch listeners and the expand listener below are still attached.
                    if (!Intrinsics.areEqual(fragment.getMenuSettings().languageLiveData.d(), LanguageUtils.Companion.AppLanguageCodes.dl.toString())
                            && !Intrinsics.areEqual(fragment.getMenuSettings().languageLiveData.d(), LanguageUtils.Companion.AppLanguageCodes.dg.toString())) {
                        // Station code "222" gets a AldaviaGameFragment as layer one with type
                        // PARTICIPATE, and no second layer. Every other station builds its layers
                        // from its child stations.
                        if (!Intrinsics.areEqual(station.getCode(), "222")) {
                            List<NGStation> childStations = station.getChildStations();
                            Intrinsics.checkNotNullExpressionValue(childStations, "getChildStations(...)");
                            // Children are ordered by ParentSortOrderComparator. The first becomes
                            // layer one and the second becomes layer two; any further children are
                            // not shown.
                            List children = CollectionsKt.sortedWith(childStations, new ParentSortOrderComparator());
                            if (!children.isEmpty()) {
                                NGStation firstChild = (NGStation) children.get(0);
                                StationType.Companion companion8 = StationType.Companion;
                                // The first child's type must be non-null. It is looked up in
                                // StationType.map, and a type missing from the map passes null to
                                // setFirstLayerType.
                                String type = firstChild != null ? firstChild.getType() : null;
                                Intrinsics.checkNotNull(type);
                                companion8.getClass();
                                fragment.setFirstLayerType((StationType) StationType.map.get(type));
                                // When a first-layer fragment already exists it is only made
                                // visible again, so a repeated STATION_LOADED state does not add a
                                // second fragment to the container.
                                if (fragment.firstFragment != null) {
                                    MainActivityBinding mainActivityBinding32 = (MainActivityBinding) fragment.binding;
                                    Intrinsics.checkNotNull(mainActivityBinding32);
                                    mainActivityBinding32.poiFirstLayer.getBinding().content.setVisibility(View.VISIBLE);
                                } else {
                                    // The content language is partialLanguage when it is
                                    // non-blank, otherwise the app language, otherwise en.
                                    // Example: a blank partialLanguage with a null app language
                                    // loads the en content list.
                                    String partialLanguage = fragment.partialLanguage;
                                    if (StringsKt.isBlank(partialLanguage)) {
                                        String appLanguage = (String) fragment.getMenuSettings().languageLiveData.d();
                                        if (appLanguage == null) {
                                            appLanguage = "en";
                                        }
                                        partialLanguage = appLanguage;
                                    }
                                    firstChild.loadContentList(partialLanguage);
                                    // The content type is read after loadContentList has run for
                                    // the chosen language.
                                    ContentType firstContentType = POIFragment.getContentType(firstChild);
                                    R7.a_2 logger2 = R7.c_2.a;
                                    logger2.b("Fragment Type: " + (firstContentType != null ? firstContentType.name() : null));
                                    // A null content type leaves layer one without a fragment and
                                    // its container's visibility unchanged. firstFragment stays
                                    // null, so the next loaded-station render tries again.
                                    if (firstContentType == null) {
                                        logger2.b("POI Layer One: Error fetching content or content type.");
                                    } else {
                                        MainActivityBinding mainActivityBinding33 = (MainActivityBinding) fragment.binding;
                                        Intrinsics.checkNotNull(mainActivityBinding33);
                                        mainActivityBinding33.poiFirstLayer.getBinding().content.setVisibility(View.VISIBLE);
                                        // createLayerFragment may return null; firstFragment is
                                        // then set to null and no transaction is made.
                                        BaseFragment basePoiFragment = POIFragment.createLayerFragment(firstContentType);
                                        fragment.firstFragment = basePoiFragment;
                                        if (basePoiFragment != null) {
                                            Bundle bundle3 = new Bundle();
                                            bundle3.putParcelable("station", firstChild);
                                            bundle3.putBoolean("poiSecondLayer", false);
                                            // The arguments carry the fragment's partialLanguage
                                            // as stored, not the fallback chosen above, so the
                                            // layer receives a blank value whenever
                                            // partialLanguage was blank.
                                            bundle3.putString("partialLanguage", fragment.partialLanguage);
                                            Fragment layerFragment = fragment.firstFragment;
                                            Intrinsics.checkNotNull(layerFragment);
                                            layerFragment.setArguments(bundle3);
                                            FragmentManager fragmentManager = fragment.getChildFragmentManager();
                                            fragmentManager.getClass();
                                            // The layer is added through the fragment's child
                                            // fragment manager into container 2131362677, the same
                                            // container the game fragment for station 222 uses.
                                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                                            BaseFragment firstLayerFragment = fragment.firstFragment;
                                            Intrinsics.checkNotNull(firstLayerFragment);
                                            transaction.e(2131362677, firstLayerFragment, null);
                                            transaction.i();
                                            logger2.m("LAYER DEBUG");
                                            logger2.b("Transaction for layer one done, for station " + fragment.currentStationId);
                                        }
                                    }
                                }
                            }
                            // Layer two is built only when there are at least two children.
                            if (children.size() > 1) {
                                NGStation secondChild = (NGStation) children.get(1);
                                StationType.Companion companion9 = StationType.Companion;
                                String type2 = secondChild != null ? secondChild.getType() : null;
                                Intrinsics.checkNotNull(type2);
                                companion9.getClass();
                                // As with the first child, the second child's type must be
                                // non-null and may map to null. firstLayerDescription gets this
                                // type's description with a null language, and
                                // secondLayerEnglishType gets the same description requested with
                                // en.
                                StationType stationType = (StationType) StationType.map.get(type2);
                                fragment.firstLayerDescription = fragment.getLayerDescription(stationType, null);
                                fragment.secondLayerEnglishType = fragment.getLayerDescription(stationType, "en");
                                MainActivityBinding mainActivityBinding34 = (MainActivityBinding) fragment.binding;
                                Intrinsics.checkNotNull(mainActivityBinding34);
                                TextView textView = mainActivityBinding34.poiSecondLayer.getBinding().poiNumber;
                                String layerDescription = fragment.firstLayerDescription;
                                String layerText;
                                // A null description falls back to string 2132017666. In both
                                // cases backslash-n sequences become real line breaks before the
                                // text goes into the second layer's poiNumber view.
                                if (layerDescription != null) {
                                    String separator2 = System.lineSeparator();
                                    Intrinsics.checkNotNullExpressionValue(separator2, "lineSeparator(...)");
                                    layerText = StringsKt.replace(layerDescription, "\\n", separator2, false);
                                } else {
                                    String fallbackText = fragment.getString(2132017666);
                                    Intrinsics.checkNotNullExpressionValue(fallbackText, "getString(...)");
                                    String separator3 = System.lineSeparator();
                                    Intrinsics.checkNotNullExpressionValue(separator3, "lineSeparator(...)");
                                    layerText = StringsKt.replace(fallbackText, "\\n", separator3, false);
                                }
                                textView.setText(layerText);
                                MainActivityBinding mainActivityBinding35 = (MainActivityBinding) fragment.binding;
                                Intrinsics.checkNotNull(mainActivityBinding35);
                                View view = mainActivityBinding35.poiSecondLayer.getBinding().poiNumber;
                                // The content description is the description, or the same fallback
                                // string, followed by a space and string 2132017679, without the
                                // line-break replacement.
                                String str5 = fragment.firstLayerDescription;
                                if (str5 == null) {
                                    str5 = fragment.getString(2132017666);
                                    Intrinsics.checkNotNullExpressionValue(str5, "getString(...)");
                                }
                                view.setContentDescription(str5 + " " + fragment.getString(2132017679));
                                // As with layer one, an existing second-layer fragment is only
                                // made visible again, so no duplicate is added.
                                if (fragment.secondFragment != null) {
                                    MainActivityBinding mainActivityBinding36 = (MainActivityBinding) fragment.binding;
                                    Intrinsics.checkNotNull(mainActivityBinding36);
                                    mainActivityBinding36.poiSecondLayer.getBinding().content.setVisibility(View.VISIBLE);
                                } else {
                                    // The language fallback is the same as for layer one:
                                    // partialLanguage, then the app language, then en.
                                    String str6 = fragment.partialLanguage;
                                    if (StringsKt.isBlank(str6)) {
                                        String str7 = (String) fragment.getMenuSettings().languageLiveData.d();
                                        str6 = str7 == null ? "en" : str7;
                                    }
                                    secondChild.loadContentList(str6);
                                    ContentType secondContentType = POIFragment.getContentType(secondChild);
                                    // A null content type leaves layer two without a fragment;
                                    // this has no effect on firstFragment, and a later render
                                    // retries because secondFragment stays null.
                                    if (secondContentType == null) {
                                        R7.c_2.a.b("POI Layer Two: Error fetching content or content type.");
                                    } else {
                                        MainActivityBinding mainActivityBinding37 = (MainActivityBinding) fragment.binding;
                                        Intrinsics.checkNotNull(mainActivityBinding37);
                                        mainActivityBinding37.poiSecondLayer.getBinding().content.setVisibility(View.VISIBLE);
                                        BaseFragment basePoiFragment2 = POIFragment.createLayerFragment(secondContentType);
                                        fragment.secondFragment = basePoiFragment2;
                                        if (basePoiFragment2 != null) {
                                            Bundle bundle4 = new Bundle();
                                            bundle4.putParcelable("station", secondChild);
                                            // poiSecondLayer true marks this instance as layer
                                            // two. Layer one passes false and otherwise uses the
                                            // same argument keys.
                                            bundle4.putBoolean("poiSecondLayer", true);
                                            bundle4.putString("partialLanguage", fragment.partialLanguage);
                                            Fragment layerFragment2 = fragment.secondFragment;
                                            Intrinsics.checkNotNull(layerFragment2);
                                            layerFragment2.setArguments(bundle4);
                                            FragmentManager fragmentManager2 = fragment.getChildFragmentManager();
                                            fragmentManager2.getClass();
                                            androidx.fragment.app.a_2 transaction2 = new androidx.fragment.app.a_2(fragmentManager2);
                                            BaseFragment secondLayerFragment = fragment.secondFragment;
                                            Intrinsics.checkNotNull(secondLayerFragment);
                                            // Layer two goes into container 2131362679 through the
                                            // same child fragment manager.
                                            transaction2.e(2131362679, secondLayerFragment, null);
                                            transaction2.i();
                                        }
                                    }
                                }
                            }
                        } else {
                            // An existing game fragment is only shown again. Otherwise a new one
                            // is created with an empty argument bundle, so it receives no station
                            // or language, and it is added to the first-layer container. Child
                            // stations are not read on this path.
                            fragment.setFirstLayerType(StationType.PARTICIPATE);
                            if (fragment.firstFragment != null) {
                                MainActivityBinding mainActivityBinding38a = (MainActivityBinding) fragment.binding;
                                Intrinsics.checkNotNull(mainActivityBinding38a);
                                mainActivityBinding38a.poiFirstLayer.getBinding().content.setVisibility(View.VISIBLE);
                            } else {
                                MainActivityBinding mainActivityBinding38 = (MainActivityBinding) fragment.binding;
                                Intrinsics.checkNotNull(mainActivityBinding38);
                                mainActivityBinding38.poiFirstLayer.getBinding().content.setVisibility(View.VISIBLE);
                                fragment.firstFragment = new AldaviaGameFragment();
                                Bundle bundle5 = new Bundle();
                                Fragment gameFragment = fragment.firstFragment;
                                Intrinsics.checkNotNull(gameFragment);
                                gameFragment.setArguments(bundle5);
                                FragmentManager fragmentManager3 = fragment.getChildFragmentManager();
                                fragmentManager3.getClass();
                                androidx.fragment.app.a_2 transaction3 = new androidx.fragment.app.a_2(fragmentManager3);
                                BaseFragment gameLayerFragment = fragment.firstFragment;
                                Intrinsics.checkNotNull(gameLayerFragment);
                                transaction3.e(2131362677, gameLayerFragment, null);
                                transaction3.i();
                            }
                        }
                    }
                    MainActivityBinding mainActivityBinding39 = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding39);
                    // Both footer areas get a PoiTouchListener bound to the fragment, 0 for layer
                    // one's footer and 1 for layer two's. This runs on every loaded-station
                    // render, even when layer setup was skipped.
                    mainActivityBinding39.poiFirstLayer.getBinding().footerArea.setOnTouchListener(new PoiTouchListener(0, fragment));
                    MainActivityBinding mainActivityBinding40 = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding40);
                    mainActivityBinding40.poiSecondLayer.getBinding().footerArea.setOnTouchListener(new PoiTouchListener(1, fragment));
                    MainActivityBinding mainActivityBinding41 = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding41);
                    PoiHeaderBinding headerBinding = mainActivityBinding41.stationHeader;
                    // The expand button gets a SwitchingClickListener holding the fragment and the
                    // header binding; it is attached even when the button stayed hidden because
                    // there was no description.
                    headerBinding.expandButton.setOnClickListener(new SwitchingClickListener(fragment, 5, headerBinding));
                }
            } else if (poiStateType == PoiStateType.GUIDANCE_LOADED) {
                // A guidance state pauses the player saved in video mode, if there is one, by
                // clearing play-when-ready.
                ExoPlayer exoPlayer2 = fragment.playerLive;
                if (exoPlayer2 != null) {
                    exoPlayer2.setPlayWhenReady(false);
                }
                NGStation guidanceStation = audioState.guidance;
                // Nothing more happens unless the guidance station has a code.
                if ((guidanceStation != null ? guidanceStation.getCode() : null) != null) {
                    R7.a_2 logger2 = R7.c_2.a;
                    logger2.m("newVersion");
                    logger2.b("if (state.station?.code != null)  state.station?.code = " + audioState.guidance.getCode());
                    // The guidance coroutine starts only if all of these hold: the fragment is
                    // resumed, the current navigation destination has id 2131361801, a tour is
                    // active, comesFromKeyPadOrMap is false, the tour status has guidanceToBeShown
                    // set, and POIFragment.guidanceShown is false.
                    if (fragment.isResumed()) {
                        androidx.navigation.NavDestination destination = androidx.navigation.fragment.b_2.a(fragment).getCurrentDestination();
                        if (destination != null && destination.getId() == 2131361801 && fragment.getTourStatusService().tourActive
                                && !fragment.comesFromKeyPadOrMap && fragment.getTourStatusService().guidanceToBeShown
                                && !POIFragment.guidanceShown) {
                            logger2.m("newVersion");
                            logger2.b("#2tourStatusService.guidanceToBeShown = " + fragment.getTourStatusService().guidanceToBeShown);
                            LifecycleCoroutineScopeImpl scope = u_2.a(fragment);
                            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = E_2.a;
                            kotlinx.coroutines.a_2.c(scope, p_2.a, new POIFragment$render$2(fragment, audioState, null), 2);
                            // guidanceToBeShown is cleared right after the launch, so a further
                            // GUIDANCE_LOADED state fails the check until something sets the flag
                            // again.
                            fragment.getTourStatusService().guidanceToBeShown = false;
                        }
                    }
                    // The guidance state is stored on the fragment whenever its station has a
                    // code, even when the fragment is not resumed or the conditions above fail.
                    fragment.guidanceState = audioState;
                }
            }
            // The remaining checks are separate ifs on the same type value, so at most one of them
            // applies to any state.
            if (audioState.type == PoiStateType.PROGRESS) {
                if (audioState.currentPosition != null) {
                    // Progress uses a 0 to 1000 scale: position 30000 over duration 120000 gives
                    // 0.25, and times 1000 that is 250. The float cast avoids integer division,
                    // which would give 0. A zero or negative duration skips the bar update.
                    int duration = audioState.durationNumber;
                    if (duration > 0) {
                        MainActivityBinding mainActivityBinding42 = (MainActivityBinding) fragment.binding;
                        Intrinsics.checkNotNull(mainActivityBinding42);
                        mainActivityBinding42.audioPlayer.progressBar.setProgress((int) ((float) audioState.currentPosition.intValue() / duration * 1000));
                    }
                }
                MainActivityBinding mainActivityBinding43 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding43);
                TextView textView2 = mainActivityBinding43.audioPlayer.currentTimeText;
                // The time text is updated even when the position is null, and falls back to
                // 00:00.
                String str8 = audioState.currentPositionText;
                if (str8 == null) {
                    str8 = "00:00";
                }
                textView2.setText(str8);
            }
            if (audioState.type == PoiStateType.PLAYER_PREPARED) {
                MainActivityBinding mainActivityBinding44 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding44);
                TextView textView3 = mainActivityBinding44.audioPlayer.currentTimeText;
                // PLAYER_PREPARED reads its texts from the view model's current state, not from
                // the state passed in, and that current state must be non-null.
                Object currentState = fragment.getViewModel().getState().d();
                Intrinsics.checkNotNull(currentState);
                String str9 = ((AudioState) currentState).currentPositionText;
                if (str9 == null) {
                    str9 = "00:00";
                }
                textView3.setText(str9);
                MainActivityBinding mainActivityBinding45 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding45);
                TextView textView4 = mainActivityBinding45.audioPlayer.subtitleText;
                Object currentState2 = fragment.getViewModel().getState().d();
                Intrinsics.checkNotNull(currentState2);
                String str10 = ((AudioState) currentState2).durationText;
                if (str10 == null) {
                    // A missing duration text is shown as ---.
                    str10 = "---";
                }
                textView4.setText(str10);
                AppUtil.Helpers helpers = AppUtil.Helpers;
                Context context = fragment.requireContext();
                helpers.getClass();
                // Both time texts take the theme's textColorPrimary, and all four player buttons
                // are enabled once the player reports prepared.
                int textColor = AppUtil.Helpers.getThemeColor(context, android.R.attr.textColorPrimary);
                MainActivityBinding mainActivityBinding46 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding46);
                mainActivityBinding46.audioPlayer.currentTimeText.setTextColor(textColor);
                MainActivityBinding mainActivityBinding47 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding47);
                mainActivityBinding47.audioPlayer.subtitleText.setTextColor(textColor);
                MainActivityBinding mainActivityBinding48 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding48);
                mainActivityBinding48.audioPlayer.rewindButton.setEnabled(true);
                MainActivityBinding mainActivityBinding49 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding49);
                mainActivityBinding49.audioPlayer.forwardButton.setEnabled(true);
                MainActivityBinding mainActivityBinding50 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding50);
                mainActivityBinding50.audioPlayer.playButton.setEnabled(true);
                MainActivityBinding mainActivityBinding51 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding51);
                mainActivityBinding51.audioPlayer.pauseButton.setEnabled(true);
                AudioPlayerManager audioPlayerManager = fragment.getViewModel().audioPlayer;
                PlayerType playerType = PlayerType.MAIN;
                // When the MAIN player already has a position, the bar and time text are restored
                // from it: position 45000 over duration 180000 gives 250. A position of 0 leaves
                // the bar unchanged and the time text as set above.
                if (audioPlayerManager.getPosition(playerType) > 0) {
                    MainActivityBinding mainActivityBinding52 = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding52);
                    mainActivityBinding52.audioPlayer.progressBar.setProgress((int) ((float) fragment.getViewModel().audioPlayer.getPosition(playerType)
                            / fragment.getViewModel().audioPlayer.getDuration(playerType) * 1000));
                    MainActivityBinding mainActivityBinding53 = (MainActivityBinding) fragment.binding;
                    Intrinsics.checkNotNull(mainActivityBinding53);
                    TextView textView5 = mainActivityBinding53.audioPlayer.currentTimeText;
                    TimeFormat.Companion companion10 = TimeFormat.COMPANION;
                    Integer position = fragment.getViewModel().audioPlayer.getPosition(playerType);
                    companion10.getClass();
                    textView5.setText(TimeFormat.Companion.formatMillis(position));
                }
                MainActivityBinding mainActivityBinding54 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding54);
                // Each control button gets its own PoiClickListener bound to the fragment, told
                // apart only by the integer passed with it. These listeners are reattached on
                // every PLAYER_PREPARED state.
                mainActivityBinding54.audioPlayer.playButton.setOnClickListener(new PoiClickListener(1, fragment));
                MainActivityBinding mainActivityBinding55 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding55);
                mainActivityBinding55.audioPlayer.pauseButton.setOnClickListener(new PoiClickListener(2, fragment));
                MainActivityBinding mainActivityBinding56 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding56);
                mainActivityBinding56.audioPlayer.rewindButton.setOnClickListener(new PoiClickListener(4, fragment));
                MainActivityBinding mainActivityBinding57 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding57);
                mainActivityBinding57.audioPlayer.forwardButton.setOnClickListener(new PoiClickListener(3, fragment));
            }
            // Start and pause swap which of the play and pause buttons is visible, so exactly one
            // of the two shows after either state.
            if (audioState.type == PoiStateType.AUDIO_START) {
                MainActivityBinding mainActivityBinding58 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding58);
                mainActivityBinding58.audioPlayer.playButton.setVisibility(View.GONE);
                MainActivityBinding mainActivityBinding59 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding59);
                mainActivityBinding59.audioPlayer.pauseButton.setVisibility(View.VISIBLE);
            }
            if (audioState.type == PoiStateType.AUDIO_PAUSE) {
                MainActivityBinding mainActivityBinding60 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding60);
                mainActivityBinding60.audioPlayer.playButton.setVisibility(View.VISIBLE);
                MainActivityBinding mainActivityBinding61 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding61);
                mainActivityBinding61.audioPlayer.pauseButton.setVisibility(View.GONE);
            }
            PoiStateType poiStateType5 = audioState.type;
            // Completion and reset show play, hide pause and write the state's position text and
            // position to the time view and the bar. currentPosition must be non-null for these
            // types, and a null position text leaves the time view empty rather than showing
            // 00:00.
            if (poiStateType5 == PoiStateType.AUDIO_COMPLETED || poiStateType5 == PoiStateType.AUDIO_RESET) {
                MainActivityBinding mainActivityBinding62 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding62);
                mainActivityBinding62.audioPlayer.playButton.setVisibility(View.VISIBLE);
                MainActivityBinding mainActivityBinding63 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding63);
                mainActivityBinding63.audioPlayer.pauseButton.setVisibility(View.GONE);
                MainActivityBinding mainActivityBinding64 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding64);
                mainActivityBinding64.audioPlayer.currentTimeText.setText(audioState.currentPositionText);
                MainActivityBinding mainActivityBinding65 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding65);
                ProgressBar progressBar = mainActivityBinding65.audioPlayer.progressBar;
                Integer num2 = audioState.currentPosition;
                Intrinsics.checkNotNull(num2);
                progressBar.setProgress(num2.intValue());
            }
            // LIKED records a favourite with true, using the code and English title stored on the
            // view model at station load. It then switches the like button to the theme's
            // poiLikedIcon and sets string 2132017239 as its description.
            if (audioState.type == PoiStateType.LIKED) {
                TrackerHolder.TrackerFacade trackerFacade2 = TrackerHolder.facade;
                String likedStationCode = fragment.getViewModel().stationCode;
                String likedStationTitle = fragment.getViewModel().stationTitle;
                trackerFacade2.getClass();
                TrackerHolder.TrackerFacade.trackFavourite(likedStationCode, true, likedStationTitle);
                int likedIcon = fragment.resolveAttributeResource(com.zallanex.jmb.R.attr.poiLikedIcon);
                MainActivityBinding mainActivityBinding66 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding66);
                mainActivityBinding66.stationHeader.likeButton.setImageResource(likedIcon);
                MainActivityBinding mainActivityBinding67 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding67);
                mainActivityBinding67.stationHeader.likeButton.setContentDescription(fragment.getResources().getString(2132017239));
            }
            PoiStateType poiStateType6 = audioState.type;
            // DISLIKED works like LIKED but with false, poiNotLikedIcon and string 2132017362.
            // VIDEO_READY_AND_WILL_BE_PLAYED is chained here with else-if, which has no effect on
            // the outcome because a state cannot have both types.
            if (poiStateType6 == PoiStateType.DISLIKED) {
                TrackerHolder.TrackerFacade trackerFacade3 = TrackerHolder.facade;
                String dislikedStationCode = fragment.getViewModel().stationCode;
                String dislikedStationTitle = fragment.getViewModel().stationTitle;
                trackerFacade3.getClass();
                TrackerHolder.TrackerFacade.trackFavourite(dislikedStationCode, false, dislikedStationTitle);
                int notLikedIcon = fragment.resolveAttributeResource(com.zallanex.jmb.R.attr.poiNotLikedIcon);
                MainActivityBinding mainActivityBinding68 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding68);
                mainActivityBinding68.stationHeader.likeButton.setImageResource(notLikedIcon);
                MainActivityBinding mainActivityBinding69 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding69);
                mainActivityBinding69.stationHeader.likeButton.setContentDescription(fragment.getResources().getString(2132017362));
            } else if (poiStateType6 == PoiStateType.VIDEO_READY_AND_WILL_BE_PLAYED) {
                MainActivityBinding mainActivityBinding70 = (MainActivityBinding) fragment.binding;
                Intrinsics.checkNotNull(mainActivityBinding70);
                // Applies colour resource 2131100464 to the player control view through
                // PlayerUtil.
                PlayerUtil.INSTANCE.applyPlayerColor(2131100464, mainActivityBinding70.playerControlView, fragment.requireContext());
            }
        }
        // Always returns Unit.INSTANCE, as a Unit-returning Function1 must, whether or not a state
        // was rendered.
        return Unit.INSTANCE;
    }
}
