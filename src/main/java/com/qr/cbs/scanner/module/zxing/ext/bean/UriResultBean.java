package com.qr.cbs.scanner.module.zxing.ext.bean;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.URIParsedResult;

import java.util.ArrayList;
import java.util.List;

import detail.DetailItem;

/**
 * A web address or other URI.
 */
public class UriResultBean extends ResultBean<URIParsedResult> {
    private String uri;

    public UriResultBean() {
        super(ParsedResultType.URI);
    }

    public UriResultBean(Result result, ParsedResult parsedResult) {
        super(result, parsedResult);
        buildField((URIParsedResult) parsedResult);
    }

    @Override
    public void buildField(URIParsedResult parsedResultObj) {
        // The URI as zxing parsed it; formatText writes it back unchanged.
        uri = parsedResultObj.getURI();
    }

    @Override
    public List<DetailItem> createDetailItems() {
        ArrayList<DetailItem> items = new ArrayList<>();
        items.add(new DetailItem("URL", uri));
        return items;
    }

    @Override
    public String formatText() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
