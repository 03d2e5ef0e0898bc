// Stand-in for an R8-merged lambda class under an obfuscated name in facebook's package: a Runnable whose kind
// picks the lambda (kind 18 here: a no-op failure runnable of CameraX).
package com.facebook.appevents;

public class b_2 implements Runnable {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
