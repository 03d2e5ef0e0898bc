// TrackConfig(...) stands for media3's AudioAttributes' private constructor
// (contentType, flags, usage, allowedCapturePolicy, spatializationBehavior).
package playback

import androidx.media3.common.AudioAttributes

fun TrackConfig(contentType: Int, flags: Int, usage: Int, allowedCapturePolicy: Int, spatializationBehavior: Int): AudioAttributes =
    AudioAttributes.Builder()
        .setContentType(contentType)
        .setFlags(flags)
        .setUsage(usage)
        .setAllowedCapturePolicy(allowedCapturePolicy)
        .setSpatializationBehavior(spatializationBehavior)
        .build()
