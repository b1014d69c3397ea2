package unnamed;

import android.view.ViewGroup;

/**
 * Base for adapters that supply the item count and create and bind holders. Each adapter owns its
 * own holder pool.
 */
public abstract class ItemAdapter {

    public final ViewHolderPool recycler = new ViewHolderPool();

    /**
     * Get the count of adapter items.
     *
     * @return The item count.
     */
    public abstract int getItemCount();

    /**
     * Create a view holder.
     *
     * @param parent The parent view group.
     * @return A view holder.
     */
    public abstract ItemViewHolder createViewHolder(ViewGroup parent);

    /**
     * Bind a view holder.
     *
     * @param holder   The holder to bind.
     * @param position Position.
     */
    public abstract void bindViewHolder(ItemViewHolder holder, int position);

}
