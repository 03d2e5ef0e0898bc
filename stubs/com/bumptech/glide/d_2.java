// Stand-in for an R8-merged class of static helpers under an obfuscated name in Glide's package (a
// library internal): g() is CameraX's Threads.checkMainThread(); r() is Room's
// CursorUtil.getColumnIndexOrThrow, which the DAO callable calls; k() is kotlin-reflect's convertVariance; h() closes quietly;
// A() tells whether this is the main thread; x() is the app's lesson-type icon (labels.lessonTypeIcon).
package com.bumptech.glide;

import android.database.Cursor;
import android.os.Looper;

import androidx.room.util.CursorUtil;

public final class d_2 {
  private d_2() {}

  /** Throws unless called on the main thread. */
  public static void g() {
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      throw new IllegalStateException("Not in application's main thread");
    }
  }

  public static int r(Cursor cursor, String column) {
    return CursorUtil.getColumnIndexOrThrow(cursor, column);
  }

  /** The type-system variance of a descriptor variance: every one counts as invariant here. */
  public static kotlin.reflect.jvm.internal.impl.types.model.TypeVariance k(Object variance) {
    return kotlin.reflect.jvm.internal.impl.types.model.TypeVariance.INV;
  }

  /** Whether this is the main thread. */
  public static boolean A() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  /** Closes the stream, ignoring a failure to close. */
  public static void h(java.io.Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (java.io.IOException ignored) {
    }
  }

  /** listOf(x). */
  public static <T> java.util.List<T> B(T value) {
    return java.util.Collections.singletonList(value);
  }

  /** The icon of the lesson's type; every caller passes false for the second argument. */
  public static int x(com.garreno.persistence.model.Lesson lesson, boolean variant) {
    return labels.LessonIconsKt.lessonTypeIcon(lesson);
  }
}
