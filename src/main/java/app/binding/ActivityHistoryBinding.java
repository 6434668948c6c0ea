package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the history list: the title bar with back and delete, and the list.
 */
public abstract class ActivityHistoryBinding extends AppBinding {
    public final ImageView backButton;
    public final ImageView deleteButton;
    public final RecyclerView historyList;
    public final View statusBarView;
    public final TextView titleText;
    public final TextView toolbarButton;
    public final ImageView toolbarIcon;

    /**
     * Holds the last listener given; setting this field alone changes no view.
     */
    public View.OnClickListener clickListener;

    /**
     * Subclasses pass the views by position. The back and delete buttons are both ImageViews, and
     * the title and toolbar button are both TextViews, so swapping either pair still compiles.
     */
    public ActivityHistoryBinding(View root, ImageView backButton, ImageView deleteButton, RecyclerView historyList,
            View statusBarView, TextView titleText, TextView toolbarButton, ImageView toolbarIcon) {
        super(root);
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.historyList = historyList;
        this.statusBarView = statusBarView;
        this.titleText = titleText;
        this.toolbarButton = toolbarButton;
        this.toolbarIcon = toolbarIcon;
    }

    /**
     * Implementations store the listener and request a rebind.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
