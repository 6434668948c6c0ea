package com.qr.cbs.scanner.module.zxing.ext.bean;

import com.google.zxing.Result;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

import java.util.ArrayList;
import java.util.List;

import detail.DetailItem;

/**
 * An email to write, as a MATMSG.
 */
public class EmailAddressResultBean extends ResultBean<EmailAddressParsedResult> {
    private String tos;
    private String subject;
    private String body;

    public EmailAddressResultBean() {
        super(ParsedResultType.EMAIL_ADDRESS);
    }

    public EmailAddressResultBean(Result result, ParsedResult parsedResult) {
        super(result, parsedResult);
        buildField((EmailAddressParsedResult) parsedResult);
    }

    @Override
    public void buildField(EmailAddressParsedResult parsedResultObj) {
        // Only the first recipient is kept.
        tos = first(parsedResultObj.getTos());
        subject = parsedResultObj.getSubject();
        body = parsedResultObj.getBody();
    }

    @Override
    public List<DetailItem> createDetailItems() {
        ArrayList<DetailItem> items = new ArrayList<>();
        items.add(new DetailItem("To", tos));
        items.add(new DetailItem("Subject", subject));
        items.add(new DetailItem("Body", body));
        return items;
    }

    @Override
    public String formatText() {
        // Empty fields are skipped and values are escaped. The closing ';' after the last field's
        // ';' ends the payload in ";;".
        StringBuilder builder = new StringBuilder("MATMSG:");
        appendField(builder, "TO:", tos);
        appendField(builder, "SUB:", subject);
        appendField(builder, "BODY:", body);
        return builder.append(';').toString();
    }

    public void setTos(String tos) {
        this.tos = tos;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
