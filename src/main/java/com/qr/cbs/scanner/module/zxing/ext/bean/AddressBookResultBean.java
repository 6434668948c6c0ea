package com.qr.cbs.scanner.module.zxing.ext.bean;

import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

import java.util.ArrayList;
import java.util.List;

import detail.DetailItem;

/**
 * A contact, written as a MECARD.
 */
public class AddressBookResultBean extends ResultBean<AddressBookParsedResult> {
    /**
     * Only the first name, phone, address and email are kept; any further ones are dropped.
     */
    private String name;
    private String tel;
    private String company;
    private String address;
    private String email;
    private String notes;

    /**
     * For the create screen. The format and raw text stay unset until their setters run.
     */
    public AddressBookResultBean() {
        super(ParsedResultType.ADDRESSBOOK);
    }

    public AddressBookResultBean(Result result, ParsedResult parsedResult) {
        super(result, parsedResult);
        // Expects an ADDRESSBOOK result; any other parsed type throws ClassCastException.
        buildField((AddressBookParsedResult) parsedResult);
    }

    @Override
    public void buildField(AddressBookParsedResult parsedResultObj) {
        name = first(parsedResultObj.getNames());
        tel = first(parsedResultObj.getPhoneNumbers());
        company = parsedResultObj.getOrg();
        address = first(parsedResultObj.getAddresses());
        email = first(parsedResultObj.getEmails());
        notes = parsedResultObj.getNote();
    }

    @Override
    public List<DetailItem> createDetailItems() {
        ArrayList<DetailItem> items = new ArrayList<>();
        // All six rows are listed even when a value is null.
        items.add(new DetailItem("Name", name));
        items.add(new DetailItem("Phone", tel));
        items.add(new DetailItem("Company", company));
        items.add(new DetailItem("Address", address));
        items.add(new DetailItem("Email", email));
        items.add(new DetailItem("Notes", notes));
        return items;
    }

    @Override
    public String formatText() {
        // Null and empty fields are left out. With the closing ';' after the last field's own ';',
        // the payload ends in ";;". With no fields at all, it is "MECARD:;".
        StringBuilder builder = new StringBuilder("MECARD:");
        appendField(builder, "N:", name);
        appendField(builder, "TEL:", tel);
        appendField(builder, "EMAIL:", email);
        appendField(builder, "ADR:", address);
        appendField(builder, "ORG:", company);
        appendField(builder, "NOTE:", notes);
        return builder.append(';').toString();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
