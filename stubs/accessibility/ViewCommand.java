// Stand-in for androidx.core's AccessibilityViewCommand under the invented name the merged code implements.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view, CommandArguments arguments);
}
