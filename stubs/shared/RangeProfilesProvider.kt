// Stand-in for CameraX video's DynamicRangeMatchedEncoderProfilesProvider (an invented name): what it wraps.
package shared

import camera.RangeSpec
import profiles.QuirkedProfilesProvider

class RangeProfilesProvider(val provider: QuirkedProfilesProvider, val range: RangeSpec)
