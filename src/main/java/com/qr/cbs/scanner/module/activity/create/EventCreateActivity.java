/*
 * Builds a calendar-event QR code from a title, location, description and chosen start and end
 * dates with optional times. Tapping a date or time label opens a wheel picker whose listener
 * holds this activity. The chosen values are kept in the four Calendar fields. On create, onClick
 * checks the required inputs and merges each time into its date. It rejects an end before the
 * start, then saves a CalendarResultBean to history and opens DetailActivity.
 */
package com.qr.cbs.scanner.module.activity.create;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.EventDetailBaseBinding;

import listeners.DateListener;
import listeners.TimeListener;

import com.blankj.utilcode.util.SizeUtils;
import com.google.zxing.BarcodeFormat;
import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.activity.DetailActivity;
import com.qr.cbs.scanner.module.view.picker.MyDatePicker;
import com.qr.cbs.scanner.module.view.picker.MyTimePicker;
import com.qr.cbs.scanner.module.zxing.ext.bean.CalendarResultBean;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import com.qr.cbs.scanner.module.activity.BaseActivity;
import common.EndDateListener;
import common.EndTimeListener;
import common.StartDateListener;
import common.StartTimeListener;

import detail.DetailSource;

import entity.DateValue;
import entity.TimeValue;

import format.PickerDateFormatter;

import java.util.Calendar;

import util.ScreenUtils;

import wheel.DateLayout;
import wheel.TimeLayout;

/**
 * 日历
 */
public class EventCreateActivity extends BaseActivity implements View.OnClickListener {
    public EventDetailBaseBinding binding;
    /**
     * startDate and endDate are null until a pick is made; the listeners created in onClick
     * receive this activity. Both are required on create.
     */
    public Calendar startDate;
    public Calendar endDate;
    /**
     * A null time marks that side of the event as all-day; only its hour and minute are used.
     */
    public Calendar startTime;
    public Calendar endTime;

    @Override
    public final String getPageName() {
        return "EventCreateActivity";
    }

    @Override
    public final View getRootView() {
        return binding.topStub;
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_event);
        binding.setListener(this);
    }

    /**
     * Each call builds a new picker, so no selection state carries over between opens. The given
     * callback is the only path by which the choice comes back.
     */
    public final void showDatePicker(DateListener callback) {
        MyDatePicker datePicker = new MyDatePicker(this);
        DateLayout view = datePicker.dateLayout;
        view.setDateMode(0);
        view.setDateFormatter(new PickerDateFormatter());
        // The range spans 100 years before and after the current year. The wheel opens on today's
        // date.
        view.setDateRange(DateValue.yearOffset(-100), DateValue.yearOffset(100), null);
        view.setDefaultValue(DateValue.fromCalendar(Calendar.getInstance()));
        view.setIndicatorEnabled(false);
        view.setItemSpace(SizeUtils.dp2px(10.0F));
        view.setSelectedTextBold(true);
        view.setSelectedTextColor(Color.parseColor("#FFF47611"));
        view.setSelectedTextSize(ScreenUtils.spToPx(18.0F));
        view.setTextColor(Color.parseColor("#FFCCCCCC"));
        view.setTextSize(ScreenUtils.spToPx(14.0F));
        datePicker.dateListener = callback;
        // Turning off reset on linkage keeps the chosen day and month when another wheel column
        // changes.
        datePicker.dateLayout.setResetWhenLinkage(false);
        datePicker.show();
    }

    public final void showTimePicker(TimeListener callback) {
        MyTimePicker timePicker = new MyTimePicker(this);
        TimeLayout view = timePicker.timeLayout;
        view.setIndicatorEnabled(false);
        view.setItemSpace(SizeUtils.dp2px(10.0F));
        view.setSelectedTextBold(true);
        view.setSelectedTextColor(Color.parseColor("#FFF47611"));
        view.setSelectedTextSize(ScreenUtils.spToPx(18.0F));
        view.setTextColor(Color.parseColor("#FFCCCCCC"));
        view.setTextSize(ScreenUtils.spToPx(14.0F));
        // The range covers the full day, 00:00:00 to 23:59:59, with steps of 1 on each unit. The
        // labels are blanked, so only the numbers show.
        view.setTimeRange(TimeValue.of(0, 0, 0), TimeValue.of(23, 59, 59), null);
        view.setTimeMode(2);
        view.hourLabel.setText(" ");
        view.minuteLabel.setText(" ");
        view.secondLabel.setText("");
        Calendar calendar = Calendar.getInstance();
        // The wheel opens on the current hour, minute and second.
        view.setDefaultValue(TimeValue.of(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)));
        view.hourStep = 1;
        view.minuteStep = 1;
        view.secondStep = 1;
        TimeValue minTime = view.minTime;
        // The earlier setTimeRange call passed a null default. Re-applying the range with
        // defaultTime lets the current time set above take effect within the range.
        boolean hasMinMaxTime = (minTime != null && view.maxTime != null);
        if (hasMinMaxTime) {
            view.setTimeRange(minTime, view.maxTime, view.defaultTime);
        }
        timePicker.timeListener = callback;
        timePicker.show();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backIcon) {
            finish();
        } else if (view == binding.startDateText) {
            showDatePicker(new StartDateListener(this));
        } else if (view == binding.startTimeText) {
            showTimePicker(new StartTimeListener(this));
        } else if (view == binding.endDateText) {
            showDatePicker(new EndDateListener(this));
        } else if (view == binding.endTimeText) {
            showTimePicker(new EndTimeListener(this));
        } else if (view == binding.createIcon) {
            Editable title = binding.titleField.getText();
            Editable location = binding.locationField.getText();
            Editable desc = binding.descField.getText();

            // Location and description are optional; only title, startDate and endDate block
            // creation.
            if (title == null || TextUtils.isEmpty(title.toString())) {
                showToast("Title is not valid");
                return;
            }
            if (startDate == null) {
                showToast("Start date is not valid");
                return;
            }
            if (endDate == null) {
                showToast("End date is not valid");
                return;
            }

            CalendarResultBean bean = new CalendarResultBean();
            // The all-day flags depend only on whether a time was picked, not on the hour stored
            // in the date Calendar.
            bean.setStartAllDay(startTime == null);
            bean.setEndAllDay(endTime == null);

            // The picked hour and minute are written into the date Calendars in place. The fields
            // therefore keep the merged value after a failed check or a repeated press.
            if (startTime != null) {
                startDate.set(Calendar.HOUR_OF_DAY, startTime.get(Calendar.HOUR_OF_DAY));
                startDate.set(Calendar.MINUTE, startTime.get(Calendar.MINUTE));
            }
            if (endTime != null) {
                endDate.set(Calendar.HOUR_OF_DAY, endTime.get(Calendar.HOUR_OF_DAY));
                endDate.set(Calendar.MINUTE, endTime.get(Calendar.MINUTE));
            }

            // Equal start and end pass. For example, on the same day a start time of 14:30 and an
            // end time of 09:00 make compareTo negative, so creation is refused.
            if (endDate.compareTo(startDate) < 0) {
                showToast("Ending date/time cannot be before starting date/time.");
                return;
            }

            // Start and end are stored as epoch milliseconds taken after the merge, so they
            // include any chosen time.
            bean.setStart(startDate.getTimeInMillis());
            bean.setEnd(endDate.getTimeInMillis());

            bean.setSummary(title.toString());
            bean.setLocation(location == null ? "" : location.toString());
            bean.setDescription(desc == null ? "" : desc.toString());
            bean.setRawText(bean.formatText());
            bean.setBarcodeFormat(BarcodeFormat.QR_CODE);
            bean.setCreateTime(System.currentTimeMillis());
            HistoryEntity entity = bean.convert2HistoryEntity();
            // The entity is built before the gate, but history is written and DetailActivity is
            // opened only when tryAcquireClick allows the click.
            if (tryAcquireClick()) {
                HistoryManager.getInstance().addHistory(entity);
                Intent intent = new Intent(this, DetailActivity.class);
                intent.putExtra("_detail_from", DetailSource.CREATE);
                intent.putExtra("_detail_entity", entity);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
