// Stand-in for CameraX's Config.Option under an R8 name (CameraX is not obfuscated): a marker type only.
package androidx.camera.core.impl;

public interface c_2 {
}
