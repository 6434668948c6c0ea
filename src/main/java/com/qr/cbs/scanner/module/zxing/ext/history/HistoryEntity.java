package com.qr.cbs.scanner.module.zxing.ext.history;

import java.io.Serializable;
import java.util.UUID;

/**
 * A stored code: its raw text, format and content kind, when it was made and whether it is a
 * favourite. The id is fixed at creation, so a copy passed to another screen stays the same entry.
 */
public class HistoryEntity implements Serializable {
    public String id;
    public String rawText;
    public String barcodeFormat;
    public String parsedResultType;
    public long createTime;
    public boolean favourite;

    public HistoryEntity(String rawText, String barcodeFormat, String parsedResultType, long createTime) {
        // Each construction makes a new entry. queryAll overwrites this id with the stored one.
        this.id = UUID.randomUUID().toString();
        this.rawText = rawText;
        this.barcodeFormat = barcodeFormat;
        this.parsedResultType = parsedResultType;
        this.createTime = createTime;
    }
}
