package com.qr.cbs.scanner.module.zxing.ext.bean;

import com.google.zxing.Result;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import detail.DetailItem;

/**
 * A place, as a geo: URI.
 */
public class GeoResultBean extends ResultBean<GeoParsedResult> {
    /**
     * Both stay 0.0 until set when the bean comes from the create screen.
     */
    private double latitude;
    private double longitude;

    public GeoResultBean() {
        super(ParsedResultType.GEO);
    }

    public GeoResultBean(Result result, ParsedResult parsedResult) {
        super(result, parsedResult);
        buildField((GeoParsedResult) parsedResult);
    }

    @Override
    public void buildField(GeoParsedResult parsedResultObj) {
        latitude = parsedResultObj.getLatitude();
        longitude = parsedResultObj.getLongitude();
    }

    @Override
    public List<DetailItem> createDetailItems() {
        ArrayList<DetailItem> items = new ArrayList<>();
        // The same plain text is shown here and written in the payload.
        items.add(new DetailItem("Latitude", plain(latitude)));
        items.add(new DetailItem("Longitude", plain(longitude)));
        return items;
    }

    /**
     * Written without an exponent, which the geo: form does not allow.
     */
    @Override
    public String formatText() {
        return "geo:" + plain(latitude) + "," + plain(longitude);
    }

    public static String plain(double value) {
        // The shortest double text, without an exponent. 1.0E-5 becomes "0.000010".
        return BigDecimal.valueOf(value).toPlainString();
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
