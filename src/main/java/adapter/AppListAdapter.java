package adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qr.cbs.scanner.R;

import java.util.ArrayList;
import java.util.List;

import recycler.OnItemClickListener;

/**
 * The installed apps, each with its icon and name; a tap hands the app to the listener.
 */
public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Holder> {

    /**
     * One installed app as a list row; its package name, label and icon are fixed once built.
     */
    public static final class Item {
        public final String packageName;
        public final CharSequence label;
        public final Drawable icon;

        public Item(String packageName, CharSequence label, Drawable icon) {
            this.packageName = packageName;
            this.label = label;
            this.icon = icon;
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView labelView;

        public Holder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            labelView = itemView.findViewById(R.id.tv_label);
        }
    }

    public final LayoutInflater inflater;
    public final OnItemClickListener<Item> listener;
    /**
     * Starts empty, so the list shows no rows before setItems. setItems keeps the caller's list
     * itself, not a copy.
     */
    public List<Item> items = new ArrayList<>();

    public AppListAdapter(Context context, OnItemClickListener<Item> listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Redraws every row. The list must not be null, because getItemCount calls size on it.
     */
    public void setItems(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Item item = items.get(position);
        holder.iconView.setImageDrawable(item.icon);
        holder.labelView.setText(item.label);
        // The position is read when the row is tapped, not when it is bound. It is NO_POSITION
        // (-1) if the row was removed before the tap. The item is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), item));
    }
}
