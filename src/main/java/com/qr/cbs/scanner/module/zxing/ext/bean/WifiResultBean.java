package com.qr.cbs.scanner.module.zxing.ext.bean;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.WifiParsedResult;

import java.util.ArrayList;
import java.util.List;

import detail.DetailItem;

/**
 * A Wi-Fi network to join, as WIFI:T:..;S:..;P:..;;
 */
public class WifiResultBean extends ResultBean<WifiParsedResult> {
    private String ssid;
    private String networkEncryption;
    private String password;

    public WifiResultBean() {
        super(ParsedResultType.WIFI);
    }

    public WifiResultBean(Result result, ParsedResult parsedResult) {
        super(result, parsedResult);
        buildField((WifiParsedResult) parsedResult);
    }

    @Override
    public void buildField(WifiParsedResult parsedResultObj) {
        // The values as zxing parsed them, with escapes removed; formatText escapes them again.
        ssid = parsedResultObj.getSsid();
        networkEncryption = parsedResultObj.getNetworkEncryption();
        password = parsedResultObj.getPassword();
    }

    @Override
    public List<DetailItem> createDetailItems() {
        ArrayList<DetailItem> items = new ArrayList<>();
        items.add(new DetailItem("Network", ssid));
        items.add(new DetailItem("Security", networkEncryption));
        items.add(new DetailItem("Password", password));
        return items;
    }

    @Override
    public String formatText() {
        // Written in the order T, S, P, with empty fields skipped. An empty password leaves out
        // the P field. The closing ';' ends the payload in ";;".
        StringBuilder builder = new StringBuilder("WIFI:");
        appendField(builder, "T:", networkEncryption);
        appendField(builder, "S:", ssid);
        appendField(builder, "P:", password);
        return builder.append(';').toString();
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setNetworkEncryption(String networkEncryption) {
        this.networkEncryption = networkEncryption;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
