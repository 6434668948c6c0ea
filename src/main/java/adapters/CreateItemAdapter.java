package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.qr.cbs.scanner.R;

import java.util.List;

import model.CreateSection;
import model.HeaderItem;

/**
 * The create list: headers, rows of one or two entries, and dividers. A tap on an entry asks the
 * fragment to open its screen.
 */
public final class CreateItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Opens the screen that creates the entry's kind of code.
     */
    public interface FragmentCallback {
        /**
         * labelResId is the entry's string resource id, the same one shown on its row.
         */
        void openCreateScreen(int labelResId, BarcodeFormat format);
    }

    /**
     * Holds the create screen for the adapter.
     */
    public interface CreateActionListener {
    }

    /**
     * The view type follows the item's class, not any stored flag.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ROW = 1;
    public static final int TYPE_DIVIDER = 2;

    /**
     * A mixed list of HeaderItem, CreateSection and divider objects, held as given rather than
     * copied.
     */
    public final List<Object> items;
    public final LayoutInflater inflater;
    /**
     * Null until the fragment sets it. Taps do nothing while it is null.
     */
    public FragmentCallback fragmentCallback;
    public CreateActionListener actionListener;

    public CreateItemAdapter(List<Object> items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof HeaderItem) {
            return TYPE_HEADER;
        }
        // Anything that is neither a header nor a section, null included, is laid out as a divider
        // rather than throwing.
        return item instanceof CreateSection ? TYPE_ROW : TYPE_DIVIDER;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.item_create_header
                : viewType == TYPE_ROW ? R.layout.item_create_row : R.layout.item_create_divider;
        // A bare holder is enough, because binding looks its views up on itemView each time.
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // The header layout's root is the TextView itself, so itemView is cast directly.
        if (item instanceof HeaderItem) {
            ((TextView) holder.itemView).setText(((HeaderItem) item).title);
        } else if (item instanceof CreateSection) {
            // A section needs at least one entry, since get(0) throws on an empty list. Entries
            // past the second are never shown.
            List<CreateSection.CreateEntry> entries = ((CreateSection) item).entries;
            bindEntry(holder.itemView.findViewById(R.id.tv_entry_first), entries.get(0));
            bindEntry(holder.itemView.findViewById(R.id.tv_entry_second), entries.size() > 1 ? entries.get(1) : null);
        }
    }

    /**
     * A row of one entry keeps its second place empty.
     */
    public void bindEntry(TextView view, CreateSection.CreateEntry entry) {
        if (entry == null) {
            // INVISIBLE rather than GONE keeps the space the second entry would take.
            view.setVisibility(View.INVISIBLE);
            // Drops a listener left over from a recycled row that had two entries.
            view.setOnClickListener(null);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(entry.label);
        view.setBackgroundResource(entry.background);
        // Puts the icon above the text. Zero leaves the other three sides empty.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, entry.icon, 0, 0);
        view.setOnClickListener(v -> {
            // The callback is read at tap time, so one set after binding still applies.
            if (fragmentCallback != null) {
                fragmentCallback.openCreateScreen(entry.label, entry.format);
            }
        });
    }
}
