package com.zallanex.jmb.poi.videoplayer;

import Q5.ListFactory;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import com.google.common.collect.ImmutableList;

import app.callback.MediaItem;
import app.callback.MediaItemBuilder;
import app.callback.MimeTypes;
import app.callback.SubtitleConfiguration;
import app.callback.SubtitleConfigurationBuilder;

import l0.DatabaseProviderUtil;

import n0.DataSourceFactory;

import n6.Dispatchers;
import n6.GlobalScope;

import s6.MainDispatcherHolder;

import u6.b_2;

import w0.MediaSource;
import w0.MediaSourceFactory;

/**
 * Builds the video source for a player from a video URL and an optional subtitle URL.
 */
public final class ExoPlayerWrapper {
    public final Context context;
    public androidx.media3.exoplayer.a_2 player;

    public ExoPlayerWrapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void createVideoSource(String videoUrl, String videoSubtitleUrl) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(videoSubtitleUrl, "videoSubtitleUrl");
        Context context = this.context;
        DataSourceFactory dataSourceFactory = new DataSourceFactory(context, DatabaseProviderUtil.getDatabaseProvider(context));
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        // A subtitle track is added only for a non-empty URL. An empty string plays the video
        // without subtitles.
        if (videoSubtitleUrl.length() > 0) {
            SubtitleConfigurationBuilder subtitleConfigurationBuilder = new SubtitleConfigurationBuilder(Uri.parse(videoSubtitleUrl));
            subtitleConfigurationBuilder.id = "1337";
            // The subtitle file is always treated as WebVTT, whatever the URL ends with.
            subtitleConfigurationBuilder.mimeType = MimeTypes.normalizeMimeType("text/vtt");
            subtitleConfigurationBuilder.selectionFlags = 1;
            subtitleConfigurationBuilder.language = "en";
            SubtitleConfiguration subtitleConfiguration = new SubtitleConfiguration(subtitleConfigurationBuilder);
            MediaItemBuilder mediaItemBuilder = mediaItem.buildUpon();
            // The builder's subtitle list is replaced by a list holding only this one track.
            mediaItemBuilder.subtitleConfigurations = ImmutableList.copyOf(ListFactory.of(subtitleConfiguration));
            mediaItem = mediaItemBuilder.build();
        }
        MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(dataSourceFactory);
        // The media source is created from the final item, which carries the subtitle if one was
        // added.
        MediaSource mediaSource = mediaSourceFactory.createMediaSource(mediaItem);

        Intrinsics.checkNotNullExpressionValue(mediaSource, "createMediaSource(...)");
        GlobalScope globalScope = GlobalScope.INSTANCE;
        // Reads Dispatchers.Default; the value itself is not used
        b_2 defaultDispatcher = Dispatchers.Default;
        // The rest of the work runs in GlobalScope on the main immediate dispatcher, so it is not
        // tied to any lifecycle and is not cancelled with the view.
        kotlinx.coroutines.a_2.c(globalScope, MainDispatcherHolder.dispatcher.getImmediate(), new ExoPlayerWrapper$createVideoSource$1(this, mediaSource, null), 2);
    }
}
