// Stand-in for an R8-merged static helper under an obfuscated name: w() starts a StringBuilder with
// three parts.
package com.google.android.gms.internal.cast;

public final class b_2 {
  private b_2() {}

  public static StringBuilder w(String first, String second, String third) {
    return new StringBuilder(first).append(second).append(third);
  }
}
