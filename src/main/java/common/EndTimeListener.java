package common;

import com.qr.cbs.scanner.module.activity.create.EventCreateActivity;

import listeners.TimeListener;
import util.DateFormatUtil;

/**
 * Takes the picked end time, given on the 12-hour clock, and shows it on its label.
 */
public final class EndTimeListener implements TimeListener {
    public final EventCreateActivity activity;

    public EndTimeListener(EventCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(int hour, int minute, boolean isAnteMeridiem) {
        activity.endTime = DateFormatUtil.timeOf(hour, minute, isAnteMeridiem);
        // The label is on the 24-hour clock, HH:mm, even though the pick came on the 12-hour
        // clock.
        activity.binding.endTimeText.setText(DateFormatUtil.format(activity.endTime.getTime(), "HH:mm"));
    }
}
