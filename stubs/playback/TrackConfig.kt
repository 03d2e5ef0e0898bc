// media3's AudioAttributes under an invented name; TrackConfig(...) stands for its private constructor
// (contentType, flags, usage, allowedCapturePolicy, spatializationBehavior).
package playback

import androidx.media3.common.AudioAttributes

typealias TrackConfig = AudioAttributes

fun TrackConfig(contentType: Int, flags: Int, usage: Int, allowedCapturePolicy: Int, spatializationBehavior: Int): AudioAttributes =
    AudioAttributes.Builder()
        .setContentType(contentType)
        .setFlags(flags)
        .setUsage(usage)
        .setAllowedCapturePolicy(allowedCapturePolicy)
        .setSpatializationBehavior(spatializationBehavior)
        .build()
