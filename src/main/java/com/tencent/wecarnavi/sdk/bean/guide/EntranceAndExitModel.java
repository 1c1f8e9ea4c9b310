/*
 * Reports entering or leaving a tunnel or a highway in a ProtocolMessage named
 * "EntranceAndExitModel". mType and mAction take the TYPE_ and ACTION_ constants, and any extra
 * details are kept as a JSON string that is not parsed here.
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * 传递隧道或高速口信息<br>
 */
public class EntranceAndExitModel extends ProtocolMessage {
    /**
     * 进入隧道；进入高速
     */
    public static final int ACTION_ENTER = 0;

    /**
     * 离开隧道；离开高速
     */
    public static final int ACTION_EXIT = 1;

    /**
     * 隧道
     */
    public static final int TYPE_TUNNEL = 0;

    /**
     * 高速
     */
    public static final int TYPE_RAMP = 1;

    /**
     * Defaults to 0, which equals TYPE_TUNNEL, so a model whose type was never set reads as a
     * tunnel.
     */
    public int mType;

    /**
     * Defaults to 0, which equals ACTION_ENTER, so an unset action reads as entering.
     */
    public int mAction;

    public String mExtraInfoJsonStr;


    public EntranceAndExitModel() {
        super("EntranceAndExitModel");
    }

    public int getAction() {
        return mAction;
    }

    public String getExtraInfoJsonStr() {
        return mExtraInfoJsonStr;
    }

    public int getType() {
        return mType;
    }

    public void setAction(int action) {
        mAction = action;
    }

    public void setExtraInfoJsonStr(String extraInfoJsonStr) {
        mExtraInfoJsonStr = extraInfoJsonStr;
    }

    public void setType(int type) {
        mType = type;
    }
}
