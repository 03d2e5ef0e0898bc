// Stand-in for CameraX's ImageOutputConfig under its obfuscated name (a library internal): option
// keys.
package androidx.camera.core.impl;

public interface L_2 {
  /** OPTION_TARGET_ASPECT_RATIO */
  Object L0 = "camerax.core.imageOutput.targetAspectRatio";
  /** OPTION_RESOLUTION_SELECTOR */
  Object T0 = "camerax.core.imageOutput.resolutionSelector";
}
