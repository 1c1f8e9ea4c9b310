package com.tencent.wecarnavi.sdk.bean;

/**
 * Why a request failed: the error code (200 local check, 201 link or remote failure, or the
 * navigation app's own code) and its message.
 */
public class ErrorBean {
    public int code;
    public String msg;

    public ErrorBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "ErrorBean{code=" + code + ", msg='" + msg + "'}";
    }
}
