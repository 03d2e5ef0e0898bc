// Stand-in for an R8-merged class of static helpers under an obfuscated name in Glide's package (a
// library internal): g() is CameraX's Threads.checkMainThread().
package com.bumptech.glide;

import android.os.Looper;

public final class d_2 {
  private d_2() {}

  /** Throws unless called on the main thread. */
  public static void g() {
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      throw new IllegalStateException("Not in application's main thread");
    }
  }
}
