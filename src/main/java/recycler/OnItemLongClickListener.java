package recycler;

/**
 * Same shape as OnItemClickListener, for a long press on a row.
 */
public interface OnItemLongClickListener<T> {
    void onItemLongClick(int position, T item);
}
