package com.qr.cbs.scanner.module.view.picker;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.qr.cbs.scanner.R;

import listeners.TimeListener;

import wheel.TimeLayout;

public class MyTimePicker extends ModalDialog {

    public TimeListener timeListener;
    public TimeLayout timeLayout;

    public MyTimePicker(Activity activity) {
        super(activity);
    }

    @Override
    public final void q() {
        super.q();
        s(2);
        y.setTextColor(Color.parseColor("#FFF47611"));
        y.setBackgroundResource(R.drawable.bg_dialog_cancel);
        A.setTextColor(Color.WHITE);
        A.setBackgroundResource(R.drawable.bg_dialog_ok);
    }

    @Override
    public final void r() {
        super.r();
        t((int) ((a.getResources().getDisplayMetrics().widthPixels * 0.813F)));
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public final boolean u() {
        return false;
    }

    @Override
    public final View v() {
        return timeLayout = new TimeLayout(a);
    }

    @Override
    public final View w() {
        return View.inflate(a, R.layout.dialog_picker_footer_style, null);
    }

    @Override
    public final View x() {
        return View.inflate(a, R.layout.dialog_picker_header_style, null);
    }

    @Override
    public final View y() {
        return null;
    }

    @Override
    public final void z() {
    }

    @Override
    public final void A() {
       int hour = timeLayout.getSelectedHour();
       int minute = timeLayout.getSelectedMinute();
       timeLayout.getSelectedSecond();
        if (timeListener != null) {
            TimeWheelLayout wheelLayout = timeLayout;
            Object selected = wheelLayout.z.getCurrentItem();

            String am = "AM";
            timeListener.onTimeSelected(hour, minute,
                    selected == null ? wheelLayout.G : am.equalsIgnoreCase(selected.toString()));
        }
    }
}
