// Stand-in for PSPDFKit's fragment helpers (obfuscated da_2): a() removes a fragment.
package com.pspdfkit.internal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class da_2 {
    private da_2() {
    }

    public static void a(FragmentManager manager, Fragment fragment, boolean allowStateLoss) {
        if (allowStateLoss) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        } else {
            manager.beginTransaction().remove(fragment).commit();
        }
    }
}
