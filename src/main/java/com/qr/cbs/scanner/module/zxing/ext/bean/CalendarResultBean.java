package com.qr.cbs.scanner.module.zxing.ext.bean;

import com.google.zxing.Result;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import detail.DetailItem;
import util.DateFormatUtil;

/**
 * An event, as a VEVENT. An all-day side is written as its date, which zxing reads as midnight GMT;
 * a timed side as local date and time.
 */
public class CalendarResultBean extends ResultBean<CalendarParsedResult> {
    private String summary;
    private String location;
    private String description;
    /**
     * Milliseconds since the epoch. An all-day side is midnight GMT of its date.
     */
    private long start;
    private long end;
    private boolean startAllDay;
    private boolean endAllDay;

    /**
     * For the create screen, which fills the fields through the setters.
     */
    public CalendarResultBean() {
        super(ParsedResultType.CALENDAR);
    }

    public CalendarResultBean(Result result, ParsedResult parsedResult) {
        super(result, parsedResult);
        buildField((CalendarParsedResult) parsedResult);
    }

    @Override
    public void buildField(CalendarParsedResult parsedResultObj) {
        summary = parsedResultObj.getSummary();
        location = parsedResultObj.getLocation();
        description = parsedResultObj.getDescription();
        start = parsedResultObj.getStartTimestamp();
        end = parsedResultObj.getEndTimestamp();
        startAllDay = parsedResultObj.isStartAllDay();
        endAllDay = parsedResultObj.isEndAllDay();
    }

    @Override
    public List<DetailItem> createDetailItems() {
        ArrayList<DetailItem> items = new ArrayList<>();
        items.add(new DetailItem("Title", summary));
        items.add(new DetailItem("Start", display(start, startAllDay)));
        items.add(new DetailItem("End", display(end, endAllDay)));
        items.add(new DetailItem("Location", location));
        items.add(new DetailItem("Description", description));
        return items;
    }

    @Override
    public String formatText() {
        StringBuilder builder = new StringBuilder("BEGIN:VEVENT\n");
        appendLine(builder, "SUMMARY:", summary);
        // DTSTART and DTEND are always written, unlike the optional lines.
        builder.append("DTSTART:").append(payloadDate(start, startAllDay)).append('\n');
        builder.append("DTEND:").append(payloadDate(end, endAllDay)).append('\n');
        appendLine(builder, "LOCATION:", location);
        appendLine(builder, "DESCRIPTION:", description);
        return builder.append("END:VEVENT").toString();
    }

    /**
     * Appends a line for a value that is not empty, with its commas, semicolons, backslashes and
     * line breaks escaped as vCard text.
     */
    public static void appendLine(StringBuilder builder, String prefix, String value) {
        if (value != null && !value.isEmpty()) {
            // Backslashes are doubled first, so the backslashes added for the other characters are
            // not doubled again. "a,b" becomes "a\,b".
            String escaped = value.replace("\\", "\\\\").replace(",", "\\,").replace(";", "\\;").replace("\n", "\\n");
            builder.append(prefix).append(escaped).append('\n');
        }
    }

    public static String payloadDate(long time, boolean allDay) {
        // An all-day side is written as eight digits with no time part. A timed side adds T and
        // six digits with no Z, so it carries no zone.
        return DateFormatUtil.format(new Date(time), allDay ? "yyyyMMdd" : "yyyyMMdd'T'HHmmss");
    }

    public static String display(long time, boolean allDay) {
        // Locale.US keeps the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat(allDay ? "yyyy/MM/dd" : "yyyy/MM/dd HH:mm", Locale.US);
        if (allDay) {
            // An all-day time is midnight GMT. Formatting it in GMT shows its own day rather than
            // the day before in zones west of GMT. Timed values use the device zone.
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        return format.format(new Date(time));
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setStartAllDay(boolean startAllDay) {
        this.startAllDay = startAllDay;
    }

    public void setEndAllDay(boolean endAllDay) {
        this.endAllDay = endAllDay;
    }
}
