// Stand-in for CameraX video's VideoValidatedEncoderProfilesProxy (an invented name): a marker type only.
package encoder

interface ProfileSet
