/*
 * Holds a list card's presenter and its view binding together, so an adapter can reach both from
 * one RecyclerView holder.
 */
package app.adapter;

import app.cards.CardBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemPresenter presenter;
    public final CardBinding binding;

    public ItemViewHolder(ItemPresenter presenter, CardBinding binding) {
        // The binding's root must be a MaterialCardView; any other root type fails this cast and
        // the holder is never built.
        super((MaterialCardView) binding.root);
        this.presenter = presenter;
        this.binding = binding;
    }
}
