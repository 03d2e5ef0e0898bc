// Stand-in for CameraX's VideoValidatedEncoderProfilesProxy (a library internal as named here).
package capturespec;

public class OutputSpec {}
