// Stand-in for an R8-merged view binding of a card row under an invented name: holds the row's root view.
package app.cards;

import android.view.View;

public final class CardBinding {
    public final View root;

    public CardBinding(View root) {
        this.root = root;
    }
}
