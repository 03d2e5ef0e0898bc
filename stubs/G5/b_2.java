// Stand-in for an R8-merged class under a short name. Here it is CameraX's ImageProxy as the
// in-memory capture callback receives it (a library internal); no image data is held.
package G5;

public class b_2 {}
