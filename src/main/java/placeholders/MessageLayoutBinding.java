/*
 * Wraps a message view so callers reach its title and subtitle directly: bind looks both up by id
 * once and keeps them with the root that getRoot returns.
 */
package placeholders;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.garreno.app.R;

/** Binding of a message shown in place of a list: a title and a subtitle. */
public final class MessageLayoutBinding implements ViewBinding {
    private final View rootView;
    public final TextView title;
    public final TextView subtitle;

    private MessageLayoutBinding(View rootView, TextView title, TextView subtitle) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * findViewById returns null for an id absent under view, leaving that field null.
     */
    public static MessageLayoutBinding bind(View view) {
        return new MessageLayoutBinding(view, view.findViewById(R.id.message_title), view.findViewById(R.id.message_subtitle));
    }
}
