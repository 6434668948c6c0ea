/*
 * A two-button confirmation dialog. Its cancel and confirm views get listeners that set the
 * matching flag, call onCancel or onConfirm, and then dismiss.
 */
package app.dialog;

import com.qr.cbs.scanner.R;

public class ConfirmScanDialog extends BaseDialog {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm_scan;
    }

    @Override
    public String getDialogName() {
        return "ConfirmScanDialog";
    }

    @Override
    public void setupViews() {
        super.setupViews();

        findView(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));
        findView(R.id.tv_confirm).setOnClickListener(new ConfirmClickListener(this));
    }
}
