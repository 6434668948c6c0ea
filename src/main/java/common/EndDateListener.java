package common;

import com.qr.cbs.scanner.module.activity.create.EventCreateActivity;

import listeners.DateListener;
import util.DateFormatUtil;

/**
 * Takes the picked end date and shows it on its label.
 */
public final class EndDateListener implements DateListener {
    public final EventCreateActivity activity;

    public EndDateListener(EventCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        // The label is formatted from the stored date, so it always shows what endDate holds, as
        // yyyy/MM/dd.
        activity.endDate = DateFormatUtil.dateOf(year, month, day);
        activity.binding.endDateText.setText(DateFormatUtil.format(activity.endDate.getTime(), "yyyy/MM/dd"));
    }
}
