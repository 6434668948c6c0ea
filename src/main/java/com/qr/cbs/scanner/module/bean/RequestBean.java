package com.qr.cbs.scanner.module.bean;

/**
 * The body of the config request.
 */
public class RequestBean {
}
