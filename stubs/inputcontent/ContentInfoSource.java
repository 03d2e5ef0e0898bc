// Stand-in for androidx.core's InputContentInfoCompat implementation (a library internal as named
// here).
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
  void requestPermission();

  Object unwrap();

  ClipDescription description();

  Uri contentUri();

  Uri linkUri();
}
