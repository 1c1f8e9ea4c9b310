/*
 * Subclasses Gson's TypeToken so getType() returns List<LaneDrawableInfo> at runtime, the element
 * type NaviSdkImpl$26$1 needs when parsing lane-line replies.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.google.gson.reflect.TypeToken;
import com.tencent.wecarnavi.sdk.bean.guide.LaneDrawableInfo;

import java.util.List;

public class ListTypeToken extends TypeToken<List<LaneDrawableInfo>> {
    public ListTypeToken(NaviSdkImpl$26$1 naviSdkImpl$26$1) {
    }
}
