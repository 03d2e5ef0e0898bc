// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat under an obfuscated name: l() sets
// the link URI, setExtras the extras, build() the content info; M() sets the flags (ignored unless overridden).
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

public interface d_2 {
  void l(Uri linkUri);

  void setExtras(Bundle extras);

  ContentInfoCompat build();

  default void M(int flags) {}
}
