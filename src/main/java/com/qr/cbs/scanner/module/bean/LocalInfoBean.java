package com.qr.cbs.scanner.module.bean;

/**
 * The device's local info as the server reports it.
 */
public class LocalInfoBean {
}
