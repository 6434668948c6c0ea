package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row and the item it shows.
 */
public class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    /**
     * Null until assigned; a recycled holder keeps its previous item.
     */
    public T item;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
