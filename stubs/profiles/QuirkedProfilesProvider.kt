// Stand-in for CameraX video's QualityValidatedEncoderProfilesProvider (an invented name): what it wraps.
package profiles

class QuirkedProfilesProvider(val provider: Any?, val cameraInfo: Any?, val quirks: Any?)
