// Stand-in for emoji2's lookup of a downloadable emoji font provider (DefaultEmojiCompatConfig), invented
// package: this machine has no font provider, so the lookup finds none.
package fonts;

import android.content.Context;

import emoji.ProviderHolder;

public final class FontProviders {
    private FontProviders() {
    }

    public static Lookup lookup(Context context) {
        return null;
    }

    /** A provider that was found. */
    public static final class Lookup {
        public final ProviderHolder provider;

        public Lookup(ProviderHolder provider) {
            this.provider = provider;
        }
    }
}
