package com.qr.cbs.scanner.module.zxing.ext.bean;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.SMSParsedResult;

import java.util.ArrayList;
import java.util.List;

import detail.DetailItem;

/**
 * A text message to send, as SMSTO:number:body.
 */
public class SMSResultBean extends ResultBean<SMSParsedResult> {
    private String numbers;
    private String body;

    public SMSResultBean() {
        super(ParsedResultType.SMS);
    }

    public SMSResultBean(Result result, ParsedResult parsedResult) {
        super(result, parsedResult);
        buildField((SMSParsedResult) parsedResult);
    }

    @Override
    public void buildField(SMSParsedResult parsedResultObj) {
        // Only the first number is kept.
        numbers = first(parsedResultObj.getNumbers());
        body = parsedResultObj.getBody();
    }

    @Override
    public List<DetailItem> createDetailItems() {
        ArrayList<DetailItem> items = new ArrayList<>();
        items.add(new DetailItem("Phone", numbers));
        items.add(new DetailItem("Message", body));
        return items;
    }

    @Override
    public String formatText() {
        // Not escaped. A null field is written as the text "null".
        return "SMSTO:" + numbers + ":" + body;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
