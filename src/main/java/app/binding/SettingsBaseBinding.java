package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;


/**
 * Holder for the settings screen: six scan setting rows with their switch icons, and four general
 * rows; subclasses attach clickListener to the rows.
 */
public abstract class SettingsBaseBinding extends AppBinding {
    /**
     * containerLayout and navRoot are both FrameLayouts, the six switches are all ImageViews and
     * the ten rows are all plain Views, so swapped arguments still compile.
     */
    public final FrameLayout containerLayout;
    public final ImageView confirmScanSwitch;
    public final ImageView continueScanSwitch;
    public final ImageView dupliScanSwitch;
    public final ImageView openWebSwitch;
    public final ImageView playSoundSwitch;
    public final ImageView vibrateSwitch;
    public final FrameLayout navRoot;
    public final View aboutUsRow;
    public final View confirmScanRow;
    public final View continueScanRow;
    public final View dupliScanRow;
    public final View openWebRow;
    public final View playSoundRow;
    public final View privacyPolicyRow;
    public final View termsOfServiceRow;
    public final View tutorialsRow;
    public final View vibrateRow;

    /**
     * Setting this field directly does not trigger a rebind; setClickHandler is the path that
     * does.
     */
    public View.OnClickListener clickListener;

    /**
     * This constructor only stores the views. Each switch is passed next to its own row, so
     * arguments must follow the parameter names; a switch handed in for the wrong row would show
     * that row's state on another row.
     */
    public SettingsBaseBinding(View root, FrameLayout containerLayout, ImageView confirmScanSwitch,
            ImageView continueScanSwitch, ImageView dupliScanSwitch, ImageView openWebSwitch,
            ImageView playSoundSwitch, ImageView vibrateSwitch, FrameLayout navRoot, View aboutUsRow,
            View confirmScanRow, View continueScanRow, View dupliScanRow, View openWebRow,
            View playSoundRow, View privacyPolicyRow, View termsOfServiceRow, View tutorialsRow,
            View vibrateRow) {
        super(root);
        this.containerLayout = containerLayout;
        this.confirmScanSwitch = confirmScanSwitch;
        this.continueScanSwitch = continueScanSwitch;
        this.dupliScanSwitch = dupliScanSwitch;
        this.openWebSwitch = openWebSwitch;
        this.playSoundSwitch = playSoundSwitch;
        this.vibrateSwitch = vibrateSwitch;
        this.navRoot = navRoot;
        this.aboutUsRow = aboutUsRow;
        this.confirmScanRow = confirmScanRow;
        this.continueScanRow = continueScanRow;
        this.dupliScanRow = dupliScanRow;
        this.openWebRow = openWebRow;
        this.playSoundRow = playSoundRow;
        this.privacyPolicyRow = privacyPolicyRow;
        this.termsOfServiceRow = termsOfServiceRow;
        this.tutorialsRow = tutorialsRow;
        this.vibrateRow = vibrateRow;
    }

    /**
     * Implementations store the listener and request a rebind.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
