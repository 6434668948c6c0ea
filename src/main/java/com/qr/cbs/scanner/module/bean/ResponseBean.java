/*
 * Generic envelope for a server reply: status code, message and a typed payload. The public fields
 * and the getters give the same values, and toString prints the payload through its own toString.
 */
package com.qr.cbs.scanner.module.bean;

import java.io.Serializable;

public class ResponseBean<T> implements Serializable {
    public int code;
    public String msg;
    public T respData;

    @Override
    public String toString() {
        return "ResponseBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", respData=" + respData +
                '}';
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getRespData() {
        return respData;
    }
}
