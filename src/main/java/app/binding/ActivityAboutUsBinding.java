package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


/**
 * Holder for the about screen: the app's name and version under a back button.
 */
public abstract class ActivityAboutUsBinding extends AppBinding {
    public final TextView appNameText;
    public final ImageView backButton;
    public final View contentView;
    public final TextView versionText;

    /**
     * Holds the last listener given; the views get theirs through setListener.
     */
    public View.OnClickListener clickListener;

    /**
     * The parameter order differs from the slot order; the subclass maps each slot to its place.
     */
    public ActivityAboutUsBinding(View root, TextView appNameText, ImageView backButton, View contentView,
            TextView versionText) {
        super(root);
        this.appNameText = appNameText;
        this.backButton = backButton;
        this.contentView = contentView;
        this.versionText = versionText;
    }

    /**
     * Implementations store the listener and request a rebind.
     */
    public abstract void setListener(View.OnClickListener clickListener);
}
