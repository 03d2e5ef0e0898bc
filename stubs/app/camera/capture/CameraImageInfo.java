// Stand-in for CameraX's ImageInfo (an invented name).
package app.camera.capture;

public interface CameraImageInfo {}
