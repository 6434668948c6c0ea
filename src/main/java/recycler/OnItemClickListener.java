package recycler;

/**
 * Gets the clicked row's adapter position along with its item.
 */
public interface OnItemClickListener<T> {
    void onItemClick(int position, T item);
}
