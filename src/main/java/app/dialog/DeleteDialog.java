/*
 * A delete confirmation dialog. Cancel only dismisses, and confirm calls onConfirm and then
 * dismisses. Neither sets a flag, so every close also reaches onDismissed.
 */
package app.dialog;

import com.qr.cbs.scanner.R;

public class DeleteDialog extends BaseDialog {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public String getDialogName() {
        return "DeleteDialog";
    }

    @Override
    public void setupViews() {
        super.setupViews();

        findView(R.id.tv_cancel).setOnClickListener(new DismissClickListener(this));
        findView(R.id.tv_confirm).setOnClickListener(new DeleteConfirmClickListener(this));
    }
}
