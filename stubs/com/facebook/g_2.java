// Stand-in for an R8-merged lambda class under an obfuscated name in facebook's package: a Runnable whose kind
// picks the lambda. Here kind 16 is media3's EventDispatcher posting; its library body is not reproduced, so it
// runs nothing. Kind 24 is the app's own: the community tag list chooses the tag it bounced.
package com.facebook;

public class g_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public g_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // The app's community tag list: the bounced tag is chosen.
        if (kind == 24) ((app.tags.TagAdapter) first).select((com.garreno.persistence.model.CommunityTag) second);
    }
}
