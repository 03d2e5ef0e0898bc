// Stand-in for CameraX's ImageInputConfig under its obfuscated name (a library internal): option
// key.
package androidx.camera.core.impl;

public interface J_2 {
  /** OPTION_INPUT_DYNAMIC_RANGE */
  Object J0 = "camerax.core.imageInput.inputDynamicRange";
}
