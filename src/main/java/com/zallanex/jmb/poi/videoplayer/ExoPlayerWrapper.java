/*
 * Builds a progressive media source for one video URL and optionally attaches a single WebVTT
 * subtitle track. Media data is read through a DataSourceFactory built from the context and its
 * database provider. A subtitle configuration is added only when the subtitle URL is non-empty.
 * The finished source, wrapped in a PlayerSourceSetter with this wrapper, is passed together with
 * GlobalScope and the main immediate dispatcher to kotlinx.coroutines.a_2.c.
 */
package com.zallanex.jmb.poi.videoplayer;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import l0.DatabaseProviderUtil;

import n0.DataSourceFactory;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ExoPlayerWrapper {
    public final Context context;
    public ExoPlayer exoPlayer;

    public ExoPlayerWrapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void createVideoSource(String videoUrl, String videoSubtitleUrl) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(videoSubtitleUrl, "videoSubtitleUrl");
        Context context = this.context;
        // Each call builds a fresh factory, and the progressive factory below reads the media
        // through it.
        DataSourceFactory dataSourceFactory = new DataSourceFactory(context, DatabaseProviderUtil.getDatabaseProvider(context));
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        // An empty subtitle URL leaves the item exactly as fromUri built it, with no subtitle
        // configurations.
        if (videoSubtitleUrl.length() > 0) {
            MediaItem.SubtitleConfiguration.Builder subtitleConfigurationBuilder = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(videoSubtitleUrl));
            subtitleConfigurationBuilder.setId("1337");
            subtitleConfigurationBuilder.setMimeType(MimeTypes.normalizeMimeType("text/vtt"));
            // The default selection flag, together with the English language tag, marks this
            // WebVTT track as the one to pick by default.
            subtitleConfigurationBuilder.setSelectionFlags(C.SELECTION_FLAG_DEFAULT);
            subtitleConfigurationBuilder.setLanguage("en");
            MediaItem.SubtitleConfiguration subtitleConfiguration = subtitleConfigurationBuilder.build();
            // buildUpon starts from the existing item, so the video URI is kept while the subtitle
            // list is set to this single entry.
            MediaItem.Builder mediaItemBuilder = mediaItem.buildUpon();
            mediaItemBuilder.setSubtitleConfigurations(ImmutableList.copyOf(ImmutableList.of(subtitleConfiguration)));
            mediaItem = mediaItemBuilder.build();
        }
        ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        MediaSource mediaSource = mediaSourceFactory.createMediaSource(mediaItem);

        Intrinsics.checkNotNullExpressionValue(mediaSource, "createMediaSource(...)");
        GlobalScope globalScope = GlobalScope.INSTANCE;
        // Reads Dispatchers.Default; the value itself is not used
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The source is not set here directly. PlayerSourceSetter receives this wrapper and the
        // built source, and is handed over with the main dispatcher's immediate variant.
        kotlinx.coroutines.a_2.c(globalScope, Dispatchers.getMain().getImmediate(), new PlayerSourceSetter(this, mediaSource), 2);
    }
}
