package com.rallevel.autoui.manage.fileManage.model;

/**
 * Reply body of the file-manager HTTP handlers, written out as JSON: success flag, an error
 * message for the page, an error code, and the payload (a file list for the list request).
 */
public class BaseResponse {
    private boolean success;
    private String errorMsg;
    private String error;
    private Object data;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
