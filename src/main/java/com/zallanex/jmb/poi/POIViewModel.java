/*
 * Drives the screen for one tour station: it turns incoming PoiAction values into calls on the
 * audio player manager and content manager, and into state changes dispatched through the
 * RaptorViewModel base, which starts from AudioState(null, false). loadStation is the central
 * path: it groups the station's contents by type, derives the audio, video and subtitle URLs, sets
 * hasAudio and hasVideo, replaces the ExoPlayer when there is video, and finally dispatches
 * LoadStation. AudioLoadedAction later plays whatever audioUrl and audioTitle loadStation left
 * behind, so a station must be loaded before it is useful. The language field is shared state:
 * LanguageChanged replaces it, and each later load reads the value current at that moment. The
 * player callbacks onPrepared, onError and onComplete only map player events to state changes, and
 * onCleared disposes subscriptions and stops and releases the ExoPlayer.
 */
package com.zallanex.jmb.poi;

import guidance.GuidanceStationConsumer;

import guidancehelper.FetchGuidanceDataHelper;

import app.lifecycle.queue.Action;

import app.audio.AudioPlayer;
import app.audio.PlaybackCallback;
import app.audio.PreparedCallback;

import app.audio.format.TimeFormat;

import app.di2.TourNavigator;

import analytics.AnalyticsHelper;

import playback.VideoPlayerListener;

import app.reducers.ReducerDispatch;

import app.poi.ContentLoadCallback;
import app.poi.LogErrorHandler;
import app.poi.SeekAndSelectAction;

import net.garrovan.raptor.RaptorViewModel;

import app.poistate.AudioCompletedChange;
import app.poistate.AudioPauseChange;
import app.poistate.AudioStartChange;
import app.poistate.AudioState;
import app.poistate.DislikedChange;
import app.poistate.LikedChange;
import app.poistate.PlayerPreparedChange;
import app.poistate.PoiChange;
import app.poistate.VideoReadyChange;

import audiostate.AnalyticsAction;
import audiostate.AudioForwardAction;
import audiostate.AudioLoadedAction;
import audiostate.AudioPauseAction;
import audiostate.AudioRewindAction;
import audiostate.AudioStartAction;
import audiostate.AudioStopAction;
import audiostate.PoiAction;

import androidx.lifecycle.LiveData;
import androidx.media3.exoplayer.ExoPlayer;

import com.microsoft.appcenter.analytics.Analytics;
import com.zallanex.jmb.download.DownloadMode;
import com.zallanex.jmb.menu.optionsmenu.MenuSettings;
import com.zallanex.jmb.poi.audioplayer.AudioPlayerManager;
import com.zallanex.jmb.poi.audioplayer.PlayerType;
import com.zallanex.jmb.poi.videoplayer.ExoPlayerWrapper;
import com.zallanex.jmb.tourinfo.StationType;
import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.torrivio.ngcontentmanager.NGContentManager;
import com.torrivio.ngcontentmanager.data.db.entities.NGContent;
import com.torrivio.ngcontentmanager.data.db.entities.NGFile;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class POIViewModel extends RaptorViewModel implements PreparedCallback, PlaybackCallback {

    public static final int initialCount;

    /**
     * Replaced by a newly built player each time loadStation finds a video, after the previous one
     * is released; stopped and released in onCleared.
     */
    public ExoPlayer exoPlayer;

    public NGStation station;

    /**
     * True only when the last loadStation produced a non-null, non-blank audio URL;
     * AudioLoadedAction uses it to choose between playing and reporting a station without audio.
     */
    public boolean hasAudio;

    public boolean hasVideo;

    /**
     * Can be null after loadStation; AudioLoadedAction and AnalyticsAction both substitute an
     * empty string.
     */
    public String audioUrl;

    public String videoUrl;

    public Layer layer;

    public final NGContentManager contentManager;

    public final MenuSettings settingsManager;

    public final AudioPlayerManager audioPlayer;

    public final TourNavigator tourStatusService;

    public final Context context;

    public final y5.a_2 disposables;

    /**
     * Starts from the settings language LiveData, or "en" when that LiveData has no value yet;
     * LanguageChanged overwrites it without reloading the current station.
     */
    public String language;

    public final String logTag;

    /**
     * Empty when the video has no plain file in the current language.
     */
    public String subtitleUrl;
    /**
     * First set from the first audio file's title and then overwritten by the video file's title
     * when a video is present, so the value passed to the audio player and the video bundle is the
     * last one loadStation assigned.
     */
    public String audioTitle;
    public String copyright;
    public final String copyrightDescription;
    public String stationTitle;
    public String stationCode;

    /**
     * Declared as Object but holds a Map from ContentType to a List of NGContent; empty until
     * loadStation replaces it, and cast back to Map where it is read.
     */
    public Object contentsByType;

    static {
        initialCount = 0;
        new Companion(null);
    }

    public POIViewModel(NGContentManager contentManager, MenuSettings settingsManager, AudioPlayerManager audio, TourNavigator tourStatusService, Context context) {
        super(new AudioState(null, Boolean.FALSE));
        this.contentManager = contentManager;
        this.settingsManager = settingsManager;
        this.audioPlayer = audio;
        this.tourStatusService = tourStatusService;
        this.context = context;
        this.disposables = new y5.a_2();
        // getValue returns null when the LiveData has not been given a value yet, which is why the
        // "en" fallback follows.
        String savedLanguage = (String) settingsManager.languageLiveData.getValue();
        this.language = savedLanguage == null ? "en" : savedLanguage;
        this.logTag = "PoiViewModel";
        this.subtitleUrl = "";
        this.audioTitle = "";
        this.copyright = "";
        this.copyrightDescription = "";
        this.stationTitle = "";
        this.stationCode = "";
        this.contentsByType = MapsKt.emptyMap();
    }

    @Override
    public final void onError(int i, String str) {
        // Reuses the Progress change for errors, putting the callback's int and string where a
        // position and its formatted time go for rewind and forward.
        this.dispatch(new PoiChange.Progress(i, str));
    }

    @Override
    public final void onPrepared() {
        this.dispatch(PlayerPreparedChange.INSTANCE);
    }

    @Override
    public final void onCleared() {
        // The base class is cleared first, then the subscriptions held in disposables, then the
        // player. Stop precedes release, each guarded by its own null check, and any exception is
        // caught and logged so clearing still finishes.
        super.onCleared();
        this.disposables.dispose();
        try {
            ExoPlayer exoPlayer = this.exoPlayer;
            if (exoPlayer != null) {
                exoPlayer.stop();
            }
            ExoPlayer exoPlayer2 = this.exoPlayer;
            if (exoPlayer2 != null) {
                exoPlayer2.release();
            }
        } catch (Exception exception) {
            R7.c_2.a.d("Error releasing ExoPlayer in onClear " + exception);
        }
    }

    @Override
    public final b6.p_2 getReducer() {
        // A new ReducerDispatch bound to this view model is built on every call.
        return new ReducerDispatch(4, this);
    }

    @Override
    public final void handleAction(Action action) {
        // Every incoming action is cast to PoiAction, so any other Action type fails here
        // with ClassCastException. The audio action classes below are therefore expected to be
        // PoiAction subtypes.
        PoiAction poiAction = (PoiAction) action;
        // Only the field changes here; URLs, titles and the player already derived by loadStation
        // keep the old language until the next station load.
        if (poiAction instanceof PoiAction.LanguageChanged) {
            R7.a_2 logger = R7.c_2.a;
            logger.m("newVersion");
            logger.b("gere9 language = " + language);
            this.language = ((PoiAction.LanguageChanged) poiAction).language;
            logger.m("newVersion");
            logger.b("gere9.1 language = " + language);
        } else if (poiAction instanceof PoiAction.LoadPoi) {
            R7.a_2 logger = R7.c_2.a;
            logger.m(logTag);
            logger.b("Action.LoadPoi");
            // The action and this view model are handed to POIViewModel$processAction$job$1 inside
            // a new CoroutineScope; nothing in this branch dispatches a change itself.
            kotlinx.coroutines.a_2.c(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(n6.E_2.c), null, new POIViewModel$processAction$job$1(this, poiAction, null), 3);
        } else if (poiAction instanceof PoiAction.LoadGuidance) {
            R7.a_2 logger = R7.c_2.a;
            logger.m(logTag);
            logger.b("Action.LoadGuidance");
            PoiAction.LoadGuidance loadGuidance = (PoiAction.LoadGuidance) poiAction;
            logger.m(logTag);
            logger.b("loadGuidanceFunction");
            FetchGuidanceDataHelper helper = new FetchGuidanceDataHelper();
            // The language and the visited-station list are captured now and handed to the
            // consumer, so a language change after this call does not affect this fetch.
            String currentLanguage = language;
            ArrayList guidanceIds = tourStatusService.visitedStations;
            PoiGuidanceListener listener = new PoiGuidanceListener(this, helper);
            String code = loadGuidance.code;
            logger.m("FetchGuidanceDataHelper");
            logger.b("loadGuidanceStation()");
            // Fetch the guidance station on a background scheduler and deliver it on the main thread
            Single subscribeOn = contentManager.getStationListByCodeAndType(code, StationType.GUIDANCE.getType()).subscribeOn(M5.e_2.a);
            x5.o_2 mainScheduler = w5.b_2.a();
            Single single = new SingleObserveOn(subscribeOn, mainScheduler);
            GuidanceStationConsumer onSuccess = new GuidanceStationConsumer();
            onSuccess.language = currentLanguage;
            onSuccess.callback = listener;
            onSuccess.tourGuidanceIds = guidanceIds;
            onSuccess.settingsManager = settingsManager;
            // Success goes to the GuidanceStationConsumer and errors go to
            // LogErrorHandler.logErrorHandlerAlt.
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, LogErrorHandler.logErrorHandlerAlt);
            single.subscribe(observer);
            // The observer is registered with the helper's own disposables rather than
            // this.disposables, so the dispose() call in onCleared is not made on it.
            helper.disposables.d(observer);
        } else if (poiAction instanceof PoiAction.LoadStationReferences) {
            R7.a_2 logger = R7.c_2.a;
            logger.m(logTag);
            logger.b("Action.LoadStationReferences");
            PoiAction.LoadStationReferences loadReferences = (PoiAction.LoadStationReferences) poiAction;
            String currentLanguage = language;
            NGStation referencedStation = loadReferences.station;
            // Files and references are loaded for the current language before loadStation runs,
            // because loadStation reads the station's content and file lists right away.
            referencedStation.loadFiles(currentLanguage);
            referencedStation.loadReferences(language);
            logger.m("newVersion");
            logger.b("gere8 action.station.code = " + referencedStation.getCode() + ", language = " + language);
            this.loadStation(referencedStation);
        } else if (poiAction instanceof AudioStartAction) {
            // Both play and pause act on the MAIN player only, and the matching change is
            // dispatched right after the call.
            this.audioPlayer.start(PlayerType.MAIN);
            this.dispatch(AudioStartChange.INSTANCE);
        } else if (poiAction instanceof AudioPauseAction) {
            this.audioPlayer.pause(PlayerType.MAIN);
            this.dispatch(AudioPauseChange.INSTANCE);
        } else if (poiAction instanceof AudioRewindAction) {
            PlayerType playerType = PlayerType.MAIN;
            audioPlayer.rewind(playerType);
            // The position is read twice after the rewind, once as int for the Progress change and
            // once boxed for formatMillis, so both values come from the player after the seek.
            int position = audioPlayer.getPosition(playerType);
            Integer boxedPosition = audioPlayer.getPosition(playerType);
            String formattedPosition = TimeFormat.Companion.formatMillis(boxedPosition);
            this.dispatch(new PoiChange.Progress(position, formattedPosition));
        } else if (poiAction instanceof AudioForwardAction) {
            PlayerType playerType = PlayerType.MAIN;
            audioPlayer.seekForward(playerType);
            // Same pattern as rewind: seek first, then read the position for both the raw and the
            // formatted Progress values.
            int position = audioPlayer.getPosition(playerType);
            Integer boxedPosition = audioPlayer.getPosition(playerType);
            String formattedPosition = TimeFormat.Companion.formatMillis(boxedPosition);
            this.dispatch(new PoiChange.Progress(position, formattedPosition));
        } else if (poiAction instanceof AudioStopAction) {
            // Only the player is stopped; no state change is dispatched for this action.
            audioPlayer.stop(PlayerType.MAIN);
        } else if (poiAction instanceof PoiAction.ResetAction) {
            PlayerType playerType = PlayerType.MAIN;
            // The MAIN player is looked up in the manager's players map; if none is registered the
            // reset is skipped, but the Reset change is still dispatched.
            AudioPlayer player = (AudioPlayer) audioPlayer.players.get(playerType);
            if (player != null) {
                player.reset();
            }
            this.dispatch(new PoiChange.Reset(null, null, null));
        } else if (poiAction instanceof PoiAction.LikeAction) {
            PoiAction.LikeAction like = (PoiAction.LikeAction) poiAction;
            // The liked flag is stored per station code before the change is dispatched;
            // DislikeAction below stores false the same way.
            SharedPreferencesUtil.Companion.setLikedPoi(like.code, true);
            this.dispatch(LikedChange.INSTANCE);
        } else if (poiAction instanceof PoiAction.DislikeAction) {
            PoiAction.DislikeAction dislike = (PoiAction.DislikeAction) poiAction;
            SharedPreferencesUtil.Companion.setLikedPoi(dislike.code, false);
            this.dispatch(DislikedChange.INSTANCE);
        } else if (poiAction instanceof AudioLoadedAction) {
            String fallback = "";
            R7.a_2 logger = R7.c_2.a;
            logger.m(logTag);
            logger.b("audioloaded hasAudio = " + this.hasAudio);
            // hasAudio comes from the most recent loadStation, not from the state's station.
            boolean audioAvailable = this.hasAudio;
            LiveData stateData = getState();
            if (audioAvailable) {
                AudioState currentState = (AudioState) stateData.getValue();
                NGStation currentStation;
                String title;
                // The logged title comes from the station in the current state, while the tracking
                // log below uses the localized title of the station field set by loadStation; the
                // two can differ if state and field are out of step.
                if (currentState != null && (currentStation = currentState.station) != null) {
                    title = currentStation.getTitle();
                } else {
                    title = null;
                }
                logger.b("AUDIODEBUG Loading audio for " + title);
                NGStation loadedStation = station;
                String localizedTitle = loadedStation != null ? loadedStation.getTitle(language) : null;
                NGStation trackedStation = station;
                logger.b("MATOMO TRACKING PARAMS: " + localizedTitle + ", " + (trackedStation != null ? trackedStation.getCode() : null) + ", " + audioTitle);
                String url = this.audioUrl;
                if (url == null) {
                    url = "";
                }
                PlayerType playerType = PlayerType.MAIN;
                NGStation playedStation = station;
                if (playedStation != null) {
                    String code = playedStation.getCode();
                    if (code != null) {
                        fallback = code;
                    }
                }
                // Plays audioUrl on the MAIN player with the station code as the third argument,
                // or "" when no station or code is set; a null audioUrl becomes "".
                this.audioPlayer.play(url, playerType, fallback, audioTitle);
            } else {
                AudioState currentState = (AudioState) stateData.getValue();
                NGStation currentStation;
                String title;
                if (currentState != null && (currentStation = currentState.station) != null) {
                    title = currentStation.getTitle();
                } else {
                    title = null;
                }
                logger.b("AUDIODEBUG station has no audio: " + title);
                String stationName = null;
                AudioState latestState = (AudioState) stateData.getValue();
                if (latestState != null) {
                    NGStation latestStation = latestState.station;
                    if (latestStation != null) {
                        stationName = latestStation.getTitle();
                    }
                }
                // The event's station value is the untranslated title from the current state and
                // is null when state or station is null.
                Analytics.trackEvent("Station has no audio", MapsKt.mutableMapOf(new Pair[]{new Pair<>("station", stationName)}));
            }
        } else if (poiAction instanceof PoiAction.SetupAction) {
            R7.c_2.a.b("Setup player in POI is a no op. only used in layers if multiple audios.");
        } else {
            // Any action that matched none of the branches above and is not an AnalyticsAction
            // ends in NoWhenBranchMatchedException.
            if (!(poiAction instanceof AnalyticsAction)) {
                throw new NoWhenBranchMatchedException();
            }
            String url = this.audioUrl;
            // Tracks the current audioUrl, or "" when loadStation found no audio.
            AnalyticsHelper.Companion.trackAudio(url != null ? url : "");
        }
    }

    /**
     * Must run before AudioLoadedAction can play anything, since it sets station, audioUrl,
     * audioTitle and hasAudio. The audio and video lookups each sit in a try, so a failure there
     * only leaves that URL null; the final LoadStation change carries the station, both flags and
     * a Bundle that is null unless a video was found.
     */
    public final void loadStation(NGStation station) {
        this.station = station;
        // Group the station's contents by their content type
        Iterable contentList = station.getContentList();
        LinkedHashMap contentsMap = new LinkedHashMap<>();
        for (Object item : contentList) {
            NGContent content = (NGContent) item;
            // The content's type string is looked up in ContentType.map; a type absent from the
            // map gives a null key, which LinkedHashMap accepts, so such contents are grouped
            // under null instead of being dropped.
            ContentType contentType = (ContentType) ContentType.map.get(content.getType());
            Object group = contentsMap.get(contentType);
            if (group == null) {
                group = new ArrayList<>();
                contentsMap.put(contentType, group);
            }
            ((List) group).add(item);
        }
        // Insertion order of the first content of each type is kept by the LinkedHashMap.
        this.contentsByType = contentsMap;
        R7.a_2 logger = R7.c_2.a;
        logger.m("newVersion");
        logger.b("gere7");
        logger.m("newVersion");
        logger.b("gere8.8  station.code = " + station.getCode());
        String audioPath;
        try {
            // Only the first AUDIO content and its first file are used; an empty group or an empty
            // or null file list leaves audioFile null. For example, two audio contents with files
            // [a1, a2] and [b1] give a1.
            List audioContents = (List) ((Map) contentsByType).get(ContentType.AUDIO);
            NGFile audioFile;
            Collection files;
            List<NGFile> fileList;
            if (audioContents != null && !audioContents.isEmpty() && (files = ((NGContent) audioContents.get(0)).getFileList()) != null
                    && !files.isEmpty() && (fileList = ((NGContent) audioContents.get(0)).getFileList()) != null) {
                audioFile = fileList.get(0);
            } else {
                audioFile = null;
            }
            logger.m("newVersion");
            logger.b("gere8.7  firstAudioFile == null = " + (audioFile == null));
            if (audioFile != null) {
                this.audioTitle = audioFile.getTitle();
                logger.m("newVersion");
                logger.b("gere8.6 audioTitle = " + audioTitle);
                DownloadMode mode = MenuSettings.getDownloadMode();
                // The file's href is turned into a URL according to the current download mode.
                audioPath = SharedPreferencesUtil.Companion.buildContentUrl(audioFile.getHref(), mode);
            } else {
                logger.m("newVersion");
                logger.b("gere8.4 station.code = " + station.getCode());
                logger.d("No audiofile attached for station " + station.getTitle() + " in language " + language);
                audioPath = null;
            }
        } catch (Exception e) {
            logger.m("newVersion");
            logger.b("gere8.10 station.code = " + station.getCode() + ", e = " + e);
            String title = station.getTitle();
            e.printStackTrace();
            logger.d("Error retrieving audiofile for station " + title + ": " + e);
            audioPath = null;
        }
        this.audioUrl = audioPath;
        // Null or blank both count as no audio; for example an audioPath of "   " gives hasAudio
        // false.
        this.hasAudio = !(audioPath == null || StringsKt.isBlank(audioPath));
        String videoPath;
        try {
            // Same first-content, first-file rule as for audio, applied to the VIDEO group.
            List videoContents = (List) ((Map) contentsByType).get(ContentType.VIDEO);
            NGFile videoFile;
            Collection files;
            List<NGFile> fileList;
            if (videoContents != null && !videoContents.isEmpty() && (files = ((NGContent) videoContents.get(0)).getFileList()) != null
                    && !files.isEmpty() && (fileList = ((NGContent) videoContents.get(0)).getFileList()) != null) {
                videoFile = fileList.get(0);
            } else {
                videoFile = null;
            }
            logger.m(logTag);
            logger.b("videoContent?.size = " + String.valueOf(videoContents != null ? Integer.valueOf(videoContents.size()) : null) + " ");
            if (videoFile != null) {
                // The video title replaces the audio title taken above, so a station with both
                // ends up with the video title in audioTitle.
                this.audioTitle = videoFile.getTitle();
                logger.m("newVersion");
                logger.b("mediaTitle = " + audioTitle);
                logger.m("newVersion");
                logger.b("videoID = " + videoFile.getId());
                // A second lookup fetches the video file's content by id in the current language;
                // results reach ContentLoadCallback on the main thread, errors go to
                // LogErrorHandler.logErrorHandler, and the observer is added to disposables.
                Single subscribeOn = contentManager.getFilesContent(videoFile.getId(), language).subscribeOn(M5.e_2.a);
                x5.o_2 mainScheduler = w5.b_2.a();
                Single single = new SingleObserveOn(subscribeOn, mainScheduler);
                ContentLoadCallback onContent = new ContentLoadCallback(this, 0);
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onContent, LogErrorHandler.logErrorHandler);
                single.subscribe(observer);
                disposables.d(observer);
                DownloadMode mode = MenuSettings.getDownloadMode();
                videoPath = SharedPreferencesUtil.Companion.buildContentUrl(videoFile.getHref(), mode);
            } else {
                logger.d("No video file attached for station " + station.getTitle() + " in language " + language);
                videoPath = null;
            }
        } catch (Exception e) {
            String title = station.getTitle();
            e.printStackTrace();
            logger.d("Error retrieving video file for station " + title + ": " + e);
            videoPath = null;
        }
        this.videoUrl = videoPath;
        boolean noVideo;
        if (videoPath != null && !StringsKt.isBlank(videoPath)) {
            noVideo = false;
        } else {
            noVideo = true;
        }
        // Like hasAudio, a blank video URL counts as no video, and the whole player setup below is
        // skipped.
        this.hasVideo = !noVideo;
        Bundle bundle;
        if (!noVideo) {
            logger.m("newVersion");
            List stationContents = station.getContentList();
            logger.b("station.contentList.size = "
                    + String.valueOf(stationContents != null ? Integer.valueOf(stationContents.size()) : null));
            Iterable allContents = station.getContentList();
            Iterator contentIterator = allContents.iterator();
            NGContent videoContent;
            // Unlike the lookups above, this search sits outside any try, so a
            // NoSuchElementException here leaves loadStation before LoadStation is dispatched. It
            // matches on the raw type string against ContentType.VIDEO's value rather than through
            // ContentType.map.
            do {
                if (!contentIterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                videoContent = (NGContent) contentIterator.next();
            } while (!Objects.equals(videoContent.getType(), ContentType.VIDEO.getValue()));
            // Group the video's files by their attribute
            Iterable videoFiles = videoContent.getFileList();
            LinkedHashMap filesByType = new LinkedHashMap<>();
            for (Object item : videoFiles) {
                NGFile file = (NGFile) item;
                // Files are grouped by attribute through FileType.map, the same way contents were
                // grouped by type above; unknown attributes share a null key.
                FileType fileType = (FileType) FileType.map.get(file.getAttribute());
                Object group = filesByType.get(fileType);
                if (group == null) {
                    group = new ArrayList<>();
                    filesByType.put(fileType, group);
                }
                ((List) group).add(item);
            }
            // Subtitle file is the first plain file in the current language
            List plainFiles = (List) filesByType.get(FileType.FILE);
            NGFile subtitleFile = null;
            if (plainFiles != null) {
                for (Object item : plainFiles) {
                    // Only the exact language string matches: with plain files in "en" and "de"
                    // and language "de", the second is chosen; with no match the subtitle URL
                    // stays "".
                    if (Objects.equals(((NGFile) item).getLanguage(), language)) {
                        subtitleFile = (NGFile) item;
                        break;
                    }
                }
            }
            String subtitlePath;
            if (subtitleFile != null) {
                DownloadMode mode = MenuSettings.getDownloadMode();
                subtitlePath = SharedPreferencesUtil.Companion.buildContentUrl(subtitleFile.getHref(), mode);
            } else {
                subtitlePath = "";
            }
            this.subtitleUrl = subtitlePath;
            String video = this.videoUrl;
            String subtitles = this.subtitleUrl;
            VideoReadyChange readyChange = VideoReadyChange.INSTANCE;
            ExoPlayer previousPlayer = exoPlayer;
            // The position is read from the previous player before release() is called on it below, and
            // it is handed to SeekAndSelectAction for the new player. Swapping these two steps
            // would read from an already handled player. With no previous player it is 0.
            long position = previousPlayer != null ? previousPlayer.getCurrentPosition() : 0L;
            try {
                // A failure in release() on the old player is logged and swallowed, so a new player is
                // still built and assigned below.
                ExoPlayer oldPlayer = exoPlayer;
                if (oldPlayer != null) {
                    oldPlayer.release();
                }
            } catch (Exception e) {
                if (exoPlayer != null) {
                    R7.a_2 errorLogger = R7.c_2.a;
                    errorLogger.m(POIViewModel.class.getSimpleName());
                    errorLogger.d("error in releaseing exoplayer : " + e);
                }
            }
            // Each video load builds a fresh wrapper and player, loads the video and subtitle
            // sources into it, and then attaches a listener that will apply the saved position and
            // dispatch VideoReadyChange through SeekAndSelectAction.
            ExoPlayerWrapper playerWrapper = new ExoPlayerWrapper(context);
            playerWrapper.exoPlayer = new ExoPlayer.Builder(playerWrapper.context).build();
            playerWrapper.createVideoSource(video, subtitles);
            SeekAndSelectAction onReady = new SeekAndSelectAction(position, this, readyChange);
            ExoPlayer createdPlayer = playerWrapper.exoPlayer;
            VideoPlayerListener playerListener = new VideoPlayerListener(onReady, playerWrapper, false);
            createdPlayer.addListener(playerListener);
            // The field is set only after the listener is attached, so any player held in
            // exoPlayer from here on has the listener.
            this.exoPlayer = playerWrapper.exoPlayer;
            bundle = new Bundle();
            bundle.putString("com.zallanex.jmb.poi.VIDEO_URI", this.videoUrl);
            bundle.putString("com.zallanex.jmb.poi.VIDEO_TITLE", audioTitle);
            bundle.putString("com.zallanex.jmb.poi.VIDEO_SUBTITLE_URI", this.subtitleUrl);
            // The station code and title entries are empty strings here, not the stationCode and
            // stationTitle fields.
            bundle.putString("com.zallanex.jmb.poi.VIDEO_STATION_CODE", "");
            bundle.putString("com.zallanex.jmb.poi.VIDEO_STATION_TITLE", "");
            bundle.putString("com.zallanex.jmb.poi.VIDEO_COPYRIGHT_COPYRIGHT", this.copyright);
            bundle.putString("com.zallanex.jmb.poi.VIDEO_COPYRIGHT_DESCRIPTION", copyrightDescription);
        } else {
            bundle = null;
        }
        // Dispatched whenever loadStation returns normally, with or without audio or video.
        this.dispatch(new PoiChange.LoadStation(station, this.hasAudio, hasVideo, bundle));
    }

    @Override
    public final void onComplete() {
        // Player completion is turned into an AudioCompletedChange for the reducer.
        this.dispatch(AudioCompletedChange.INSTANCE);
    }

    /**
     * Holds no members; the static initializer creates one instance and does not keep it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
