// Stand-in for emoji2's background loader of the default font (EmojiCompatInitializer), invented package.
package startup;

import android.content.Context;

public class EmojiCompatInit {
    public final Context context;

    public EmojiCompatInit(Context context) {
        this.context = context;
    }
}
