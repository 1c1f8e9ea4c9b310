/*
 * Holds a road property, a guidance arrow, a recommended lane and a flag as raw strings in a
 * ProtocolMessage named "LineInfoModel".
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * 道路信息<br>
 * 
 */
public class LineInfoModel extends ProtocolMessage {
    public String property; // 道路属性
    public String arrow; // 导航箭头
    public String recommend; // 推荐车道
    public String flag;

    public LineInfoModel() {
        super("LineInfoModel");
    }
}
