/*
 * An upgrade prompt whose layout and exit behavior depend on upgradeInfo. The field must be set
 * before the dialog is shown, because setupViews reads it inside onCreateDialog. A forced upgrade
 * hides the later button, centers a wider confirm button, and finishes every tracked activity on
 * any dismissal. An optional upgrade shows both buttons side by side. BaseDialog also makes this
 * dialog non-cancelable, and taps outside its body are ignored.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.bean.UpgradeInfoBean;

import app.advert.store.ActivityStack;

import java.lang.ref.WeakReference;

public class UpgradeDialog extends BaseDialog {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_upgrade;
    }

    @Override
    public String getDialogName() {
        return "UpgradeDialog";
    }

    @Override
    public void setupViews() {
        super.setupViews();

        TextView cancelView = findView(R.id.tv_cancel);
        TextView confirmView = findView(R.id.tv_confirm);
        cancelView.setOnClickListener(new UpgradeLaterClickListener(this));
        confirmView.setOnClickListener(new UpgradeClickListener(this));

        // With no upgradeInfo the listeners are still attached, but both buttons keep the sizes
        // and constraints from the layout.
        if (upgradeInfo == null) return;

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) confirmView.getLayoutParams();

        if (upgradeInfo.isForce()) {
            cancelView.setVisibility(View.GONE);
            confirmView.setBackgroundResource(R.drawable.bg_dialog_ok);
            confirmView.setTextColor(Color.WHITE);
            // Forced case: the button is 155dp wide and pinned to both parent edges so it sits
            // centered, and it is detached from the hidden cancel view.
            lp.width = SizeUtils.dp2px(155);
            lp.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            cancelView.setVisibility(View.VISIBLE);
            confirmView.setBackgroundResource(R.drawable.bg_dialog_cancel);
            // Parsed as ARGB, so the leading FF gives full opacity.
            confirmView.setTextColor(Color.parseColor("#FFF47611"));
            // Optional case: the button is 115dp wide and placed from the end of the cancel view
            // to the parent end, so the two buttons share one row.
            lp.width = SizeUtils.dp2px(115);
            lp.startToEnd = R.id.tv_cancel;
            lp.startToStart = ConstraintLayout.LayoutParams.UNSET;
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Without upgradeInfo only the base dismissal handling runs.
        if (upgradeInfo == null) return;

        if (upgradeInfo.isForce()) {
            // forced upgrade declined: finish every tracked activity
            ActivityStack activityStack = ActivityStack.getInstance();
            // Holds the shared stack's lock for the whole walk, so code that locks the same object
            // cannot change the list while it is being read.
            synchronized (activityStack) {
                if (activityStack.activities.size() > 0) {
                    int size = activityStack.activities.size();
                    // Walks from the last index down, so removing the entry at the current index
                    // never shifts entries still to be visited. For example, with three entries it
                    // visits 2, 1, then 0.
                    while (--size >= 0) {
                        WeakReference<Activity> reference = activityStack.activities.get(size);
                        Activity activity = reference.get();
                        if (activity == null) {
                            // References that are already cleared are skipped instead of removed,
                            // and the clear() below drops them.
                            continue;
                        }
                        activity.finish();
                        reference.clear();
                        activityStack.activities.remove(size);
                    }
                    activityStack.activities.clear();
                }
            }
        }
    }

    public UpgradeInfoBean upgradeInfo;
}
