// Stand-in for CameraX's SurfaceRequest as the TextureView preview keeps it (a library internal as named here).
package app.camera.capture

class PreviewSurfaceRequest
