package com.qr.cbs.scanner.module.zxing.ext.bean;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ResultParser;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;

import java.util.List;

import detail.DetailItem;

/**
 * A scanned or created code: its format, the kind of content zxing's ResultParser finds in it, its
 * time and raw text, and the fields of that content. formatText writes the fields as the standard
 * payload that ResultParser reads back.
 */
public abstract class ResultBean<T extends ParsedResult> {
    public BarcodeFormat barcodeFormat;
    public ParsedResultType parsedResultType;
    public long createTime;
    public String rawText;

    public ResultBean(ParsedResultType parsedResultType) {
        this.parsedResultType = parsedResultType;
    }

    /**
     * The time is taken now. Beans read from history overwrite it with the stored time.
     */
    public ResultBean(Result result, ParsedResult parsedResult) {
        this.barcodeFormat = result.getBarcodeFormat();
        this.parsedResultType = parsedResult.getType();
        this.createTime = System.currentTimeMillis();
        this.rawText = result.getText();
    }

    /**
     * The bean for the content zxing finds in the result; content without a bean of its own is
     * kept as text.
     */
    public static ResultBean<?> create(Result result) {
        // Each bean constructor casts to the ParsedResult class of its own type, so each case must
        // pair a type with its matching bean.
        ParsedResult parsed = ResultParser.parseResult(result);
        switch (parsed.getType()) {
            case URI:
                return new UriResultBean(result, parsed);
            case ADDRESSBOOK:
                return new AddressBookResultBean(result, parsed);
            case CALENDAR:
                return new CalendarResultBean(result, parsed);
            case EMAIL_ADDRESS:
                return new EmailAddressResultBean(result, parsed);
            case GEO:
                return new GeoResultBean(result, parsed);
            case SMS:
                return new SMSResultBean(result, parsed);
            case WIFI:
                return new WifiResultBean(result, parsed);
            case ISBN:
                return new ISBNResultBean(result, parsed);
            default:
                return new TextResultBean(result, parsed);
        }
    }

    /**
     * The bean of a stored entry, read again from its raw text and format.
     */
    public static ResultBean<?> create(HistoryEntity entity) {
        // The kind is worked out again from the raw text; the stored parsedResultType is not read.
        // An unknown format name throws IllegalArgumentException, and a null one throws
        // NullPointerException.
        ResultBean<?> bean = create(new Result(entity.rawText, null, null, BarcodeFormat.valueOf(entity.barcodeFormat)));
        // Keeps the stored time in place of the time the constructor just set.
        bean.createTime = entity.createTime;
        return bean;
    }

    public abstract void buildField(T parsedResultObj);

    public abstract List<DetailItem> createDetailItems();

    public abstract String formatText();

    public HistoryEntity convert2HistoryEntity() {
        // barcodeFormat must be set first, or this throws NullPointerException. Each call makes a
        // new id, so saving two conversions of one bean stores two rows.
        return new HistoryEntity(rawText, barcodeFormat.name(), parsedResultType.name(), createTime);
    }

    public void setRawText(String rawText) {
        this.rawText = rawText;
    }

    public void setBarcodeFormat(BarcodeFormat barcodeFormat) {
        this.barcodeFormat = barcodeFormat;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Escapes the characters that end or split a field of a MECARD, MATMSG or WIFI payload.
     */
    public static String escape(String value) {
        StringBuilder builder = new StringBuilder();
        for (char c : value.toCharArray()) {
            // "a;b" becomes "a\;b". A null value throws, which is why appendField checks for null
            // first.
            if (c == '\\' || c == ';' || c == ',' || c == ':' || c == '"') {
                builder.append('\\');
            }
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * Appends "PREFIX:value;" for a value that is not empty.
     */
    public static void appendField(StringBuilder builder, String prefix, String value) {
        // Null and empty values are skipped so that no bare prefix is written.
        if (value != null && !value.isEmpty()) {
            builder.append(prefix).append(escape(value)).append(';');
        }
    }

    public static String first(String[] values) {
        // Null for a missing or an empty array.
        return values == null || values.length == 0 ? null : values[0];
    }
}
