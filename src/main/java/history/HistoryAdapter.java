package history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qr.cbs.scanner.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import recycler.ItemViewHolder;
import recycler.OnItemClickListener;
import recycler.OnItemLongClickListener;
import util.DateFormatUtil;

/**
 * The history rows: raw text, format and time. In select mode each row shows whether it is
 * selected; without a long-click listener there is no select mode.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<ItemViewHolder<FavItem>> {
    public final LayoutInflater inflater;
    public final OnItemClickListener<ItemViewHolder<FavItem>> clickListener;
    public final OnItemLongClickListener<ItemViewHolder<FavItem>> longClickListener;
    /**
     * After the list is replaced or changed, refresh must be called for the rows to show it.
     */
    public List<FavItem> items = new ArrayList<>();
    public boolean selectMode;

    public HistoryAdapter(Context context, OnItemClickListener<ItemViewHolder<FavItem>> clickListener,
            OnItemLongClickListener<ItemViewHolder<FavItem>> longClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    /**
     * Leaving select mode clears the selection.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectMode) {
            for (FavItem item : items) {
                item.selected = false;
            }
        }
        refresh();
    }

    public void refresh() {
        // This rebinds every row, so select mode and the selection show at once.
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        int count = 0;
        for (FavItem item : items) {
            if (item.selected) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder<FavItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder<>(inflater.inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<FavItem> holder, int position) {
        FavItem item = items.get(position);
        holder.item = item;
        ((TextView) holder.itemView.findViewById(R.id.tv_text)).setText(item.entity.rawText);
        // createTime is read as epoch milliseconds.
        String time = DateFormatUtil.format(new Date(item.entity.createTime), "yyyy/MM/dd HH:mm");
        ((TextView) holder.itemView.findViewById(R.id.tv_info)).setText(item.entity.barcodeFormat + "  " + time);
        ImageView check = holder.itemView.findViewById(R.id.iv_check);
        // The check shows only in select mode; the row's selected state drives how it looks.
        check.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        holder.itemView.setSelected(item.selected);
        // The position is read at click time, not bind time, so a moved row reports where it is
        // now. It is -1 (NO_POSITION) while a layout change is pending.
        holder.itemView.setOnClickListener(v -> clickListener.onItemClick(holder.getAdapterPosition(), holder));
        // Listeners are set on every bind because holders are reused; with no long-click listener,
        // no row gets one.
        if (longClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                longClickListener.onItemLongClick(holder.getAdapterPosition(), holder);
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        }
    }
}
