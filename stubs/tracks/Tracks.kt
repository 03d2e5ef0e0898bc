// media3's DefaultTrackSelector (PlayerBuilder) and DefaultTrackSelector.Parameters(.Builder) under
// invented names. The builder stand-in keeps the
// fields the callers set inline (trackselection.TrackSelectionParametersBuilder is the same);
// TrackSelectorParams(builder) stands for the private Parameters constructor.
package tracks

import android.content.Context
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

class PlayerBuilder(context: Context, trackSelectionFactory: AdaptiveTrackSelection.Factory) :
    DefaultTrackSelector(context, trackSelectionFactory)

class TrackSelectorParamsBuilder(initial: DefaultTrackSelector.Parameters) {
    val builder: DefaultTrackSelector.Parameters.Builder = initial.buildUpon()
    var exceedAudioConstraintsIfNecessary = initial.exceedAudioConstraintsIfNecessary
    var tunnelingEnabled = initial.tunnelingEnabled
    var allowVideoNonSeamlessAdaptiveness = initial.allowVideoNonSeamlessAdaptiveness
    var allowAudioMixedSampleRateAdaptiveness = initial.allowAudioMixedSampleRateAdaptiveness
    var forceLowestBitrate = initial.forceLowestBitrate
    var forceHighestSupportedBitrate = initial.forceHighestSupportedBitrate
    var maxVideoWidth = initial.maxVideoWidth
    var maxVideoHeight = initial.maxVideoHeight
    var minVideoWidth = initial.minVideoWidth
    var minVideoHeight = initial.minVideoHeight

    fun clearVideoSizeConstraints() {
        maxVideoWidth = Int.MAX_VALUE
        maxVideoHeight = Int.MAX_VALUE
    }
}

/**
 * The ten mirrored fields are applied last, so a value for any of them set directly on builder is
 * overwritten here; media3 keeps one Parameters.Builder with no second copy.
 */
fun TrackSelectorParams(b: TrackSelectorParamsBuilder): DefaultTrackSelector.Parameters = b.builder
    .setExceedAudioConstraintsIfNecessary(b.exceedAudioConstraintsIfNecessary)
    .setTunnelingEnabled(b.tunnelingEnabled)
    .setAllowVideoNonSeamlessAdaptiveness(b.allowVideoNonSeamlessAdaptiveness)
    .setAllowAudioMixedSampleRateAdaptiveness(b.allowAudioMixedSampleRateAdaptiveness)
    .setForceLowestBitrate(b.forceLowestBitrate)
    .setForceHighestSupportedBitrate(b.forceHighestSupportedBitrate)
    .setMaxVideoSize(b.maxVideoWidth, b.maxVideoHeight)
    .setMinVideoSize(b.minVideoWidth, b.minVideoHeight)
    .build()
