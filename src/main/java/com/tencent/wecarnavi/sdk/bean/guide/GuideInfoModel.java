/*
 * Holds one snapshot of turn-by-turn guidance in a ProtocolMessage named "GuideInfoModel": the
 * next and close intersection turns, their distances, the remaining trip, the speed limit, and
 * road and tunnel data. fillData then turns the two turn-type codes into drawable resource ids
 * through ResourceHelper, filling only ids that are still 0. toString lists every field except the
 * two drawable ids for logging.
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import android.content.Context;

import com.tencent.wecarnavi.sdk.ResourceHelper;
import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * 导航信息<br>
 * 
 */
public class GuideInfoModel extends ProtocolMessage {
    public int nextIntersectionType;            // 下一路口（转向类型）

    public int nextSpecIntersectionType;        // 下一实际路口（转向类型）

    public String nextIntersectionRoadName;     // 下一路口（道路名称）

    public int nextIntersectionRemainDistance;  // 下一路口（距离）

    public int closeIntersectionType;           // 近距离路口（转向类型）

    public String closeIntersectionNextRoadName;// 近距路口下一道路

    public int closeIntersectionLength;         // 近距离路口（距离）

    public int totalRemainDistance;             // 到目的总剩余距离

    public int remainSeconds;                   // 到达剩余时间

    public String poiName;               // Poi名字

    public int limitSpeedKmph;                  // 当前道路限速

    /**
     * 当前所在路名
     */
    public String roadName;


    /**
     * Stays 0 until fillData resolves it from closeIntersectionType; a nonzero value set
     * beforehand is kept.
     */
    public int closeIntersectionTypeDrawableId; // 近距路口转向图片

    public int nextIntersectionTypeDrawableId;  // 下一路口转向图片

    /**
     * 当前道路前剩余灯数
     */
    public int remainLightCount;

    /**
     * 当前道路等级
     */
    public int roadClass = -1;

    /**
     * 环岛出口角度
     */
    public int roundaboutExitAngle = -1;

    /**
     * 当前路段的索引
     */
    public int segmentIndex;

    /**
     * 两个导航点之间的连接路段剩余距离
     */
    public int connectionLength;

    /**
     * 隧道剩余距离
     */
    public int tunnelLength;

    /**
     * 当前引导tips类型
     */
    public int hintType;
    public int newRemainDistance;
    public int newSpType;
    public String newRoadName;

    public GuideInfoModel(){
        super("GuideInfoModel");
    }
    
    /**
     * Resolves each missing turn drawable by building a resource name from the turn type and
     * looking it up with ResourceHelper. For example, nextIntersectionType 12 gives the name
     * ic_navi_aarow_map_ic_route_guide_turn_12. A null model returns at once, and the context is
     * passed on unchecked.
     */
    public static void fillData(Context context, GuideInfoModel guideInfoModel) {
        if (guideInfoModel == null) {
            return;
        }
        // Only an id still at 0 is looked up, so an id that is already nonzero, whether set
        // earlier or by a previous call, is left as it is.
        if (guideInfoModel.nextIntersectionTypeDrawableId == 0) {
            guideInfoModel.nextIntersectionTypeDrawableId = ResourceHelper.getDrawableId(context,
                    "ic_navi_aarow_map_ic_route_guide_turn_" + guideInfoModel.nextIntersectionType);
        }
        if (guideInfoModel.closeIntersectionTypeDrawableId == 0) {
            guideInfoModel.closeIntersectionTypeDrawableId = ResourceHelper.getDrawableId(context,
                    "ic_navi_aarow_map_ic_route_guide_turn_" + guideInfoModel.closeIntersectionType);
        }
    }

    @Override
    public String toString() {
        // Leaves out the two drawable ids, so a log line shows the raw turn codes but not whether
        // fillData has run.
        return "NaviGuideInfo{" + "nextIntersectionType=" + nextIntersectionType + ","
                + "nextSpecIntersectionType=" + nextSpecIntersectionType
                + ", nextIntersectionRoadName='" + nextIntersectionRoadName + '\''
                + ", nextIntersectionRemainDistance=" + nextIntersectionRemainDistance
                + ", closeIntersectionType=" + closeIntersectionType
                + ", closeIntersectionNextRoadName='" + closeIntersectionNextRoadName + '\''
                + ", closeIntersectionLength=" + closeIntersectionLength
                + ", totalRemainDistance=" + totalRemainDistance + ", remainSeconds="
                + remainSeconds + ", limitSpeedKmph=" + limitSpeedKmph + ", roadName=" + roadName
                + ", remainLightCount=" + remainLightCount + ", roadClass=" + roadClass + ","
                + " roundaboutExitAngle=" + roundaboutExitAngle + ", segmentIndex=" + segmentIndex
                + ", connectionLength=" + connectionLength + ", tunnelLength=" + tunnelLength
                + ", hintType=" + hintType + ", newRemainDistance=" + newRemainDistance
                + ", newSpType=" + newSpType + ", newRoadName=" + newRoadName 
                + ", poiName=" + poiName + "}";
    }
}
