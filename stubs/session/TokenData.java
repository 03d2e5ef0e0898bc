// Stand-in for media3's SessionTokenImplBase (a library internal): the connected session's token.
package session;

import android.os.Bundle;

/**
 * Unlike media3's SessionTokenImplBase, this stub keeps no token type or component name.
 */
public class TokenData {
  public final int uid;
  public final int libraryVersion;
  public final int interfaceVersion;
  public final String packageName;
  public final Object sessionBinder;
  public final Bundle extras;

  public TokenData(int uid, int libraryVersion, int interfaceVersion, String packageName, Object sessionBinder, Bundle extras) {
    this.uid = uid;
    this.libraryVersion = libraryVersion;
    this.interfaceVersion = interfaceVersion;
    this.packageName = packageName;
    this.sessionBinder = sessionBinder;
    this.extras = extras;
  }
}
