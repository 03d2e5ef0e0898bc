// Stand-in for CameraX's UseCase under its obfuscated name (a library internal): j() tells whether
// the camera id is the current one, z() updates the session config, n() notifies a reset.
package androidx.camera.core;

public class g_2 {
  public String cameraId;
  public Object sessionConfig;

  public boolean j(String cameraId) {
    return cameraId != null && cameraId.equals(this.cameraId);
  }

  public void z(Object sessionConfig) {
    this.sessionConfig = sessionConfig;
  }

  public void n() {}
}
