// Stand-in for CameraX's DynamicRange (a library internal as named here).
package app.camera.capture;

public final class ColorRange {
  public static final ColorRange SDR = new ColorRange("SDR");

  public final String name;

  public ColorRange(String name) {
    this.name = name;
  }
}
