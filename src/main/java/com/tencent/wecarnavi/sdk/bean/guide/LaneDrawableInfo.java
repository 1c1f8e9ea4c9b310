/*
 * Pairs a lane drawable's resource name with its resource id; LaneLineInfoModel.initData fills in
 * the id from the name when the id is 0.
 */
package com.tencent.wecarnavi.sdk.bean.guide;

public class LaneDrawableInfo {
    /**
     * 车道 资源名
     */
    public String drawableName;
    /**
     * 车道 的资源id
     */
    public int drawableResId;

    public LaneDrawableInfo(String drawableName, int drawableResId) {
        this.drawableName = drawableName;
        this.drawableResId = drawableResId;
    }
}
