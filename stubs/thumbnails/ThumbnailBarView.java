// Stand-in for the PDF library's thumbnail bar layout view, moved to an invented package: an empty view.
package thumbnails;

import android.content.Context;
import android.widget.FrameLayout;

public class ThumbnailBarView extends FrameLayout {
    public ThumbnailBarView(Context context) {
        super(context);
    }
}
