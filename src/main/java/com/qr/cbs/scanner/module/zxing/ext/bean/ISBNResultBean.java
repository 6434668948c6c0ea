/*
 * Wraps a decoded ISBN barcode: the constructor hands the scan to the base bean, then stores the
 * parsed ISBN, which feeds both a one-row detail list and the display text.
 */
package com.qr.cbs.scanner.module.zxing.ext.bean;


import android.text.TextUtils;

import com.google.zxing.Result;
import com.google.zxing.client.result.ISBNParsedResult;
import com.google.zxing.client.result.ParsedResult;

import java.util.ArrayList;
import java.util.List;

import detail.DetailItem;

public class ISBNResultBean extends ResultBean<ISBNParsedResult> {

    private String isbn;


    @Override
    public void buildField(ISBNParsedResult parsedResultObj) {
        isbn = parsedResultObj.getISBN();
    }

    @Override
    public String toString() {
        return "ISBNResultBean{" +
                "isbn='" + isbn + '\'' +
                ", barcodeFormat=" + barcodeFormat +
                ", parsedResultType=" + parsedResultType +
                ", createTime=" + createTime +
                ", rawText='" + rawText + '\'' +
                '}';
    }

    public ISBNResultBean(Result result, ParsedResult parsedResult) {
        super(result, parsedResult);
        // The cast throws ClassCastException unless the caller passes an ISBNParsedResult, so pair
        // this bean only with ISBN-type parse results.
        buildField((ISBNParsedResult) parsedResult);
    }


    @Override
    public List<DetailItem> createDetailItems() {
        ArrayList<DetailItem> items = new ArrayList<>();
        items.add(new DetailItem("ISBN", this.isbn));
        return items;
    }

    @Override
    public String formatText() {
        // TextUtils.isEmpty is true for null and for an empty string, so either case falls back to
        // the parsed ISBN, which may itself be null.
        if (!TextUtils.isEmpty(rawText)){
            return rawText;
        }
        return isbn;
    }

    public String getIsbn() {
        return isbn;
    }
}
