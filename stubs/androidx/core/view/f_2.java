// Stand-in for androidx.core's ContentInfoCompat.Compat under an obfuscated name: w() the wrapped platform
// ContentInfo, z() its clip, and its flags and source.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface f_2 {
    ContentInfo w();

    ClipData z();

    int getFlags();

    int getSource();
}
