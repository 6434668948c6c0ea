package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the wheel picker library (com.github.gzuliyujiang), which no registry serves here: a modal dialog of
 * a header, a top line, a body and a footer. The footer's android:id/button2 is the cancel view,
 * which calls onCancel(), and android:id/button1 the ok view, which calls onOk(); both then close
 * the dialog. initView() styles the views once they exist and initData() the window.
 */
public abstract class ModalDialog extends Dialog {
    public final Activity activity;
    public LinearLayout contentView;
    public TextView cancelView;
    public TextView okView;

    /**
     * The views are made here, so a subclass can set up its body before the dialog shows.
     */
    public ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        for (View part : new View[]{createHeaderView(), createTopLineView(), createBodyView(), createFooterView()}) {
            if (part != null) {
                contentView.addView(part, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        setContentView(contentView);
        cancelView = contentView.findViewById(android.R.id.button2);
        okView = contentView.findViewById(android.R.id.button1);
        cancelView.setOnClickListener(view -> {
            onCancel();
            dismiss();
        });
        okView.setOnClickListener(view -> {
            onOk();
            dismiss();
        });
        setCanceledOnTouchOutside(cancelOnTouchOutside());
        initView();
        initData();
    }

    public void initView() {
        setCornerRound(0);
    }

    public void initData() {
    }

    /**
     * Gives the dialog a white background whose corners are round for 2 (all) and square for 0.
     */
    public void setCornerRound(int cornerRound) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(cornerRound == 2 ? 16 * activity.getResources().getDisplayMetrics().density : 0);
        contentView.setBackground(background);
    }

    public void setWidth(int width) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        window.setAttributes(params);
    }

    /**
     * Whether a touch outside the dialog cancels it.
     */
    public boolean cancelOnTouchOutside() {
        return true;
    }

    public abstract View createBodyView();

    public abstract View createFooterView();

    public abstract View createHeaderView();

    public abstract View createTopLineView();

    public abstract void onCancel();

    public abstract void onOk();
}
