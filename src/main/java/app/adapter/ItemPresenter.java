package app.adapter;

/** Presents the item an {@link ItemViewHolder} shows; the holder keeps it beside its binding. */
public interface ItemPresenter {
}
