// Stand-in for CameraX's MutableTagBundle under an R8 name (CameraX is not obfuscated): a = its tags.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class U_2 {
    public final Map<String, Object> a = new HashMap<>();
}
