package common;

import com.qr.cbs.scanner.module.activity.create.EventCreateActivity;

import listeners.DateListener;
import util.DateFormatUtil;

/**
 * Takes the picked start date and shows it on its label.
 */
public final class StartDateListener implements DateListener {
    public final EventCreateActivity activity;

    public StartDateListener(EventCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        // The label is formatted from the stored date, so it always shows what startDate holds, as
        // yyyy/MM/dd.
        activity.startDate = DateFormatUtil.dateOf(year, month, day);
        activity.binding.startDateText.setText(DateFormatUtil.format(activity.startDate.getTime(), "yyyy/MM/dd"));
    }
}
