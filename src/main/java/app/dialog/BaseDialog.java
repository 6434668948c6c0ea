/*
 * Base for full-screen fragment dialogs. onCreateDialog inflates a shared root layout, adds the
 * subclass layout from getLayoutId into it, and sets click handling on three nested levels. It
 * then sizes the window to the whole screen and calls setupViews so subclasses can bind their
 * views. Click listeners set confirmed or cancelled before dismissing, and onDismiss reads these
 * flags to decide whether to report a plain dismissal. UpgradeDialog is the one subclass made
 * non-cancelable here.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.activity.BaseActivity;

public abstract class BaseDialog extends DialogFragment {
    public interface DialogListener {
        void onResume();

        void onDismissed();

        void onConfirm();

        void onCancel();
    }

    /**
     * Set only when the host activity is a BaseActivity and null otherwise, so code that uses it
     * must check for null first.
     */
    public BaseActivity scannerActivity = null;
    public ViewGroup rootView;
    public ViewGroup contentView;
    public ViewGroup bodyView;

    public FragmentActivity hostActivity;
    public DialogListener listener;
    /**
     * The flags are written by button listeners before dismiss() so that onDismiss can tell a
     * button close from any other close.
     */
    public boolean confirmed = false;
    public boolean cancelled = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        hostActivity = getActivity();
        if (hostActivity instanceof BaseActivity) {
            scannerActivity = (BaseActivity) hostActivity;
        }

        Dialog dialog = new Dialog(hostActivity, R.style.DialogBackgroundStyle);
        rootView = (ViewGroup) LayoutInflater.from(hostActivity).inflate(R.layout.dialog_root, null);
        View.inflate(hostActivity, getLayoutId(), rootView);
        // contentView is the root's first child and bodyView is the first child of that. Both
        // casts need ViewGroups there, so each subclass layout must nest its body inside a
        // ViewGroup root.
        contentView = (ViewGroup) rootView.getChildAt(0);
        bodyView = (ViewGroup) contentView.getChildAt(0);

        // dialog root click listener
        rootView.setOnClickListener(new OutsideClickListener(this));
        // dialog content click listener
        contentView.setOnClickListener(new ContentClickListener(this));
        // dialog body click listener
        bodyView.setOnClickListener(new ConsumeClickListener());

        dialog.setContentView(rootView);
        // UpgradeDialog cannot be closed by the back key or by an outside touch. Every other
        // subclass can.
        boolean cancelable = !(this instanceof UpgradeDialog);
        setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.DialogAnimationStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        // setupViews runs only after rootView exists, because findView reads rootView and would
        // fail before onCreateDialog.
        setupViews();
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            listener.onResume();
        }
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T findView(int viewId) {
        return (T) rootView.findViewById(viewId);
    }

    public void setupViews() {
    }

    public abstract int getLayoutId();

    public abstract String getDialogName();

    public final String getDialogKey() {
        // Adds the instance hash to the name, giving a key such as the name, then '#', then that
        // hash, so two open dialogs of the same type get different keys.
        return getDialogName() + "#" + this.hashCode();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismissed fires only when neither flag is set. That covers back presses, outside taps
        // and button listeners that set no flag.
        boolean confirmed = this.confirmed;
        boolean cancelled = this.cancelled;
        if (listener != null) {
            if (!confirmed && !cancelled) {
                listener.onDismissed();
            }
        }
    }
}
