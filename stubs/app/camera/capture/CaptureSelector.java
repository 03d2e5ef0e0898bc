// Stand-in for CameraX's DynamicRange as VideoCapabilities takes it (a library internal as named
// here).
package app.camera.capture;

public class CaptureSelector {}
