// Stand-in for CameraX's UseCaseConfig under its obfuscated name (a library internal), with the
// option keys the merged code sets.
package androidx.camera.core.impl;

public interface p0_2 {
  /** OPTION_SURFACE_OCCUPANCY_PRIORITY */
  Object Z0 = "camerax.core.useCase.surfaceOccupancyPriority";
  /** OPTION_CAPTURE_TYPE */
  Object e1 = "camerax.core.useCase.captureType";
}
