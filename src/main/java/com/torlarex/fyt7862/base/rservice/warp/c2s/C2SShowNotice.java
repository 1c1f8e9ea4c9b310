/*
 * Describes a status-bar notice made of title, message and param text, two integer codes and the
 * pkg3th string, sent under code "10". It is built with chained setters that each return this.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

/**
 * 状态栏气泡
 */
public class C2SShowNotice extends WarpMessage {

    public static final String CMD = "10";
    private String title;
    private String message;
    private String param;
    /**
     * appType and backAction are primitive int, so an unset value reads as 0, while the String
     * fields stay null.
     */
    private int appType;
    private int backAction;
    private String pkg3th;


    public int getAppType() {
        return appType;
    }

    public int getBackAction() {
        return backAction;
    }

    public String getMessage() {
        return message;
    }

    public String getParam() {
        return param;
    }

    public String getPkg3th() {
        return pkg3th;
    }

    public String getTitle() {
        return title;
    }

    public C2SShowNotice setAppType(int appType) {
        this.appType = appType;
        return this;
    }

    public C2SShowNotice setBackAction(int backAction) {
        this.backAction = backAction;
        return this;
    }

    public C2SShowNotice setMessage(String message) {
        this.message = message;
        return this;
    }

    public C2SShowNotice setParam(String param) {
        this.param = param;
        return this;
    }

    public C2SShowNotice setPkg3th(String pkg3th) {
        this.pkg3th = pkg3th;
        return this;
    }

    public C2SShowNotice setTitle(String title) {
        this.title = title;
        return this;
    }


    /**
     * LauncherWarpConvert.decode reads the code "10" as LCreateQuickApp, so codes are unique only
     * within one converter.
     */
    @Override
    public String wcmd() {
        return CMD;
    }
}
