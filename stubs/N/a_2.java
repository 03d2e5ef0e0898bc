// Stand-in for CameraX's DefaultSurfaceProcessor.PendingSnapshot under an R8 short name.
package N;

public class a_2 {}
