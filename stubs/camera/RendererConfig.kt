// Stand-in for CameraX's DefaultSurfaceProcessor init config (an invented name): a marker type only.
package camera

interface RendererConfig
