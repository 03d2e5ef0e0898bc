// Stand-in for androidx.core's ContentInfoCompat.BuilderCompatImpl under an obfuscated name: the
// clip (c), source (d), link URI and extras, built with the public ContentInfoCompat.Builder.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class e_2 implements d_2 {
  public final int kind;
  public ClipData c;
  public int d;
  public Uri linkUri;
  public Bundle extras;

  public e_2(int kind) {
    this.kind = kind;
  }

  @Override
  public void l(Uri linkUri) {
    this.linkUri = linkUri;
  }

  @Override
  public void setExtras(Bundle extras) {
    this.extras = extras;
  }

  @Override
  public ContentInfoCompat build() {
    return new ContentInfoCompat.Builder(c, d).setLinkUri(linkUri).setExtras(extras).build();
  }
}
