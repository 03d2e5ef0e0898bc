// The obfuscated name z4.h_2 is ViewPager2's OnPageChangeCallback.
package z4;

import androidx.viewpager2.widget.ViewPager2;

public abstract class h_2 extends ViewPager2.OnPageChangeCallback {
}
