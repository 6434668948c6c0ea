/*
 * A centered modal time picker with MyDatePicker's styling and sizing; on OK it reports the hour,
 * the minute and an AM flag through timeListener.
 */
package com.qr.cbs.scanner.module.view.picker;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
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
    public final void initView() {
        super.initView();
        setCornerRound(2);
        cancelView.setTextColor(Color.parseColor("#FFF47611"));
        cancelView.setBackgroundResource(R.drawable.bg_dialog_cancel);
        okView.setTextColor(Color.WHITE);
        okView.setBackgroundResource(R.drawable.bg_dialog_ok);
    }

    @Override
    public final void initData() {
        super.initData();
        setWidth((int) ((activity.getResources().getDisplayMetrics().widthPixels * 0.813F)));
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public final boolean cancelOnTouchOutside() {
        // Returning false keeps the dialog open when the user taps outside it.
        return false;
    }

    @Override
    public final View createBodyView() {
        // Kept so onOk reads from the same TimeLayout shown in the dialog.
        return timeLayout = new TimeLayout(activity);
    }

    @Override
    public final View createFooterView() {
        return View.inflate(activity, R.layout.dialog_picker_footer_style, null);
    }

    @Override
    public final View createHeaderView() {
        return View.inflate(activity, R.layout.dialog_picker_header_style, null);
    }

    @Override
    public final View createTopLineView() {
        return null;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onOk() {
        // These are read before the listener check, so timeLayout must already exist even when no
        // listener is set.
        int hour = timeLayout.getSelectedHour();
        int minute = timeLayout.getSelectedMinute();
        if (timeListener != null) {
            // The AM flag comes from the meridiem wheel's current item: it is true when the item's
            // text equals "AM" in any case, so "am" gives true and "PM" gives false; with no item
            // it falls back to timeLayout.anteMeridiem.
            Object selected = timeLayout.meridiemWheel.getCurrentItem();

            timeListener.onTimeSelected(hour, minute,
                    selected == null ? timeLayout.anteMeridiem : "AM".equalsIgnoreCase(selected.toString()));
        }
    }
}
