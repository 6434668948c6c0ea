package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qr.cbs.scanner.module.view.UnSlipViewPager;

import app.binding.AppBinding;

/**
 * Holder for the main screen: the title bar with history and favourites, the pager and its three
 * tabs.
 */
public abstract class ActivityMainBinding extends AppBinding {
    public final TextView createTab;
    public final ImageView favButton;
    public final ImageView historyButton;
    public final TextView scanTab;
    public final TextView settingsTab;
    public final View statusBarView;
    public final TextView titleText;
    public final UnSlipViewPager viewPager;

    /**
     * Set through setClickListener, so implementations can store it and rebind the views that use
     * it.
     */
    public View.OnClickListener clickListener;

    public ActivityMainBinding(View root, TextView createTab, ImageView favButton, ImageView historyButton,
            TextView scanTab, TextView settingsTab, View statusBarView, TextView titleText, UnSlipViewPager viewPager) {
        // The root goes to AppBinding, and each view is kept exactly as passed in.
        super(root);
        this.createTab = createTab;
        this.favButton = favButton;
        this.historyButton = historyButton;
        this.scanTab = scanTab;
        this.settingsTab = settingsTab;
        this.statusBarView = statusBarView;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the listener and request a rebind.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
