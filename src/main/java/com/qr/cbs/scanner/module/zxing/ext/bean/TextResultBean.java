package com.qr.cbs.scanner.module.zxing.ext.bean;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

import java.util.ArrayList;
import java.util.List;

import detail.DetailItem;

/**
 * Plain text, and any content that has no bean of its own, shown as zxing displays it.
 */
public class TextResultBean extends ResultBean<ParsedResult> {
    private String text;

    /**
     * For the create screen, which sets the text through setText.
     */
    public TextResultBean() {
        super(ParsedResultType.TEXT);
    }

    public TextResultBean(Result result, ParsedResult parsedResult) {
        super(result, parsedResult);
        buildField(parsedResult);
    }

    @Override
    public void buildField(ParsedResult parsedResultObj) {
        // zxing's display form, not the raw text, so formatText writes this display form back.
        text = parsedResultObj.getDisplayResult();
    }

    @Override
    public List<DetailItem> createDetailItems() {
        ArrayList<DetailItem> items = new ArrayList<>();
        items.add(new DetailItem("Text", text));
        return items;
    }

    @Override
    public String formatText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
