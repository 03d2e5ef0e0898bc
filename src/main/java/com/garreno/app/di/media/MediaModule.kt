/*
 * Registers the media playback objects in a Koin module, so each one is built only when something
 * first asks for it, whatever order they are declared in. The ExoPlayer single pulls in
 * OffsetMapping, PlayerBuilder, AudioAttributes, the load control and the BandwidthMeter, and
 * configures a MediaSourceBuilder with them. ViewModel2 then reuses that same player instance as
 * its SettingsRepository. Each single is created once per container and shared by everything that
 * resolves it.
 */
package com.garreno.app.di.media

import android.os.Bundle
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.common.AudioAttributes
import androidx.media3.datasource.DataSourceBitmapLoader
import androidx.media3.exoplayer.ExoPlayer
import app.media.EmptyViewBinding
import callbacks.AdsLoaderState
import checks.Checks
import com.garreno.app.ui.lesson.lesson_detail.media.service.MediaService2
import com.google.common.collect.ImmutableList
import loading.RatingDialogContract
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import playback.SettingsRepository
import playback.TrackConfig
import player.LoadControlBuilder
import player.MediaSourceBuilder
import player.OffsetMapping
import session.ViewModel2
import tracks.PlayerBuilder
import tracks.TrackSelectorParams
import tracks.TrackSelectorParamsBuilder
import upstream.BufferAllocator
import upstream.CacheFactory

val mediaModule = module {
    // Being a factory, this hands every caller a new MediaService2, unlike the singles below.
    factory {
        MediaService2(get(), get())
    }
    single {
        val application = androidApplication()
        // The cast throws ClassCastException if the bound ExoPlayer is not a
        // SettingsRepository.
        val repository = get<ExoPlayer>() as SettingsRepository
        val state = AdsLoaderState(4)
        // ViewModel2 is created only after this check on canAdvertiseSession() has been run
        // against the shared player.
        Checks.checkArgument(repository.canAdvertiseSession())
        ViewModel2(application, repository, ImmutableList.of(), state, Bundle.EMPTY, EmptyViewBinding(
            DataSourceBitmapLoader(application), 9
        ))
    }
    single<ExoPlayer> {
        // Its OffsetMapping is the single declared below, which is created with enabled set to
        // true.
        val builder = MediaSourceBuilder(androidApplication(), get<OffsetMapping>())
        builder.setTrackSelector(get<PlayerBuilder>())
        // the builder must not be configured after it has been built
        Checks.checkState(!builder.built)
        builder.useAlternateCache = true
        val trackConfig = get<AudioAttributes>()
        // The check runs again before each later setter, so no setting is applied to a builder
        // that is already built.
        Checks.checkState(!builder.built)
        builder.trackConfig = trackConfig
        builder.enableRetry = true
        builder.setLoadControl(get())
        builder.setCache(get<BandwidthMeter>())
        builder.build()
    }
    single {
        PlayerBuilder(androidApplication(), get()).apply {
            // The builder starts from the PlayerBuilder's current parameters, so any field not
            // assigned here keeps its existing value.
            setParameters(TrackSelectorParams(TrackSelectorParamsBuilder(parameters).apply {
                exceedAudioConstraintsIfNecessary = true
                tunnelingEnabled = true
                allowVideoNonSeamlessAdaptiveness = true
                allowAudioMixedSampleRateAdaptiveness = true
                forceLowestBitrate = true
                forceHighestSupportedBitrate = true
                maxVideoWidth = 1280
                maxVideoHeight = 720
            }))
        }
    }
    single<RatingDialogContract> {
        RatingDialogViewModel()
    }
    single {
        OffsetMapping(androidApplication()).apply {
            enabled = true
        }
    }
    single<BandwidthMeter> {
        // prepare() runs before build(), so the returned BandwidthMeter comes from a prepared factory.
        CacheFactory(androidApplication()).apply {
            prepare()
        }.build()
    }
    single {
        // validate the buffer durations before creating the load control
        LoadControlBuilder.assertGreaterOrEqual("bufferForPlaybackMs", 2000, 0, "0")
        LoadControlBuilder.assertGreaterOrEqual("bufferForPlaybackAfterRebufferMs", 4000, 0, "0")
        LoadControlBuilder.assertGreaterOrEqual("minBufferMs", 50000, 2000, "bufferForPlaybackMs")
        LoadControlBuilder.assertGreaterOrEqual("minBufferMs", 50000, 4000, "bufferForPlaybackAfterRebufferMs")
        LoadControlBuilder.assertGreaterOrEqual("maxBufferMs", 50000, 50000, "minBufferMs")
        // Only 2000 and 4000 reach the constructor, the same numbers checked above as
        // bufferForPlaybackMs and bufferForPlaybackAfterRebufferMs.
        LoadControlBuilder(
            BufferAllocator(), 2000, 4000)
    }
    single {
        TrackConfig(3, 0, 1, 1, 0)
    }
    single {
        AdaptiveTrackSelection.Factory()
    }
}
