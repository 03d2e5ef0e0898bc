// Stand-in for CameraX's mutable zoom state (ZoomStateImpl), invented package.
package camera;

public class ZoomState {
    public float ratio = 1.0f;

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
