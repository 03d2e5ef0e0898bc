// Stand-in for CameraX's Preview.SurfaceProvider under an R8 short name (a library internal): a()
// is onSurfaceRequested.
package C;

public interface K_2 {
  void a(W_2 request);
}
