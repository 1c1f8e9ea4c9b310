/*
 * Holds an untyped rule list and declares no constructor, so no message name is passed to
 * ProtocolMessage here.
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

import java.util.ArrayList;

public class RuleListModel extends ProtocolMessage {
    public ArrayList<Object> rules;
}
