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
 * a header x(), a top line y(), a body v() and a footer w(). The footer's android:id/button2 is
 * the cancel button y, which calls z(), and android:id/button1 the ok button A, which calls A();
 * both then close the dialog. q() styles the views once they exist and r() the window.
 */
public abstract class ModalDialog extends Dialog {
    public final Activity a;
    public LinearLayout contentView;
    public TextView y;
    public TextView A;

    /**
     * The views are made here, so a subclass can set up its body before the dialog shows.
     */
    public ModalDialog(Activity activity) {
        super(activity);
        this.a = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = new LinearLayout(a);
        contentView.setOrientation(LinearLayout.VERTICAL);
        for (View part : new View[]{x(), y(), v(), w()}) {
            if (part != null) {
                contentView.addView(part, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        setContentView(contentView);
        y = contentView.findViewById(android.R.id.button2);
        A = contentView.findViewById(android.R.id.button1);
        y.setOnClickListener(view -> {
            z();
            dismiss();
        });
        A.setOnClickListener(view -> {
            A();
            dismiss();
        });
        setCanceledOnTouchOutside(u());
        q();
        r();
    }

    public void q() {
        s(0);
    }

    public void r() {
    }

    /**
     * Gives the dialog a white background whose corners are round for 2 (all) and square for 0.
     */
    public void s(int cornerRound) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(cornerRound == 2 ? 16 * a.getResources().getDisplayMetrics().density : 0);
        contentView.setBackground(background);
    }

    public void t(int width) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        window.setAttributes(params);
    }

    /**
     * Whether a touch outside the dialog cancels it.
     */
    public boolean u() {
        return true;
    }

    public abstract View v();

    public abstract View w();

    public abstract View x();

    public abstract View y();

    public abstract void z();

    public abstract void A();
}
