/*
 * Carries the lanes as a list of LaneDrawableInfo entries in a ProtocolMessage named
 * "LaneLineInfoModel"; initData resolves missing resource ids in place.
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import android.content.Context;

import com.tencent.wecarnavi.sdk.ResourceHelper;
import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

import java.util.List;

/**
 * 车道信息<br>
 * 
 */
public class LaneLineInfoModel extends ProtocolMessage {
    public List<LaneDrawableInfo> list;

    public LaneLineInfoModel(){
        super("LaneLineInfoModel");
    }

    /**
     * Does nothing when the model or its list is null. Otherwise each entry whose id is still 0
     * gets the id ResourceHelper finds for its drawableName, and entries that already have an id
     * are untouched.
     */
    public static void initData(Context context, LaneLineInfoModel laneLineInfoModel) {
        if (laneLineInfoModel != null && laneLineInfoModel.list != null) {
            for (LaneDrawableInfo laneDrawableInfo : laneLineInfoModel.list) {
                if (laneDrawableInfo.drawableResId == 0) {
                    laneDrawableInfo.drawableResId = ResourceHelper.getDrawableId(context, laneDrawableInfo.drawableName);
                }
            }
        }
    }

    public LaneLineInfoModel(List<LaneDrawableInfo> list) {
        this();
        this.list = list;
    }
}
