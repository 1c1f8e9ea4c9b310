/*
 * Code and message pair exposed read-only; with no setters, both fields stay null unless set
 * reflectively.
 */
package com.rallevel.autoui.repertory.server.model;

public class SimpleResponse {

    /**
     *  错误代码
     */
    private Integer code;

    /**
     * 错误描述
     */
    private String msg;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
