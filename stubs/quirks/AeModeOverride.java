// Stand-in for CameraX camera2's AE-mode override quirk state of a still capture (a library internal).
package quirks;

public class AeModeOverride {
    public boolean quirkEnabled;
    public boolean flashActive;
}
