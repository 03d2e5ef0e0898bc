// Stand-in for CameraX's Logger (an invented name): writes to the Android log.
package cameralog;

import android.util.Log;

public final class CameraLog {
  public static void warn(String tag, String message) {
    Log.w(tag, message);
  }
}
