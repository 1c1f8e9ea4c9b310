/*
 * Common base for result objects: an error code and message fixed at construction and exposed as
 * public final fields.
 */
package com.zaltatro.auto.proxy.result;

public abstract class BaseResult2 {

    public final int errorCode;
    public final String errorMsg;

    public BaseResult2(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
