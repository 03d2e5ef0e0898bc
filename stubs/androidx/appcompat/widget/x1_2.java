// Stand-in for an R8-merged class under an obfuscated name in appcompat's package. Here: CameraX's
// Camera2CameraFactory (f = the available camera ids, a = getCamera, none here). Other files use the name for a
// header view binding; their owners add those members.
package androidx.appcompat.widget;

import java.util.ArrayList;
import java.util.List;

public class x1_2 {
    public List<String> f = new ArrayList<>();

    public Object a(String cameraId) {
        return null;
    }
}
