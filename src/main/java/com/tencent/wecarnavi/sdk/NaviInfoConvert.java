/*
 * Turns a navigation message, given as a type key plus a JSON string, into the matching
 * ProtocolMessage bean. parseNaviInfo maps each supported key to one bean class and lets JsonUtils
 * do the deserialisation. Unknown keys and JSON I/O errors are logged and yield null, so callers
 * must check the result for null.
 */
package com.tencent.wecarnavi.sdk;

import com.google.gson.JsonIOException;
import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;
import com.tencent.wecarnavi.sdk.bean.guide.ApproachCameraUpdateModel;
import com.tencent.wecarnavi.sdk.bean.guide.CameraUpdateModel;
import com.tencent.wecarnavi.sdk.bean.guide.ETCInfoModel;
import com.tencent.wecarnavi.sdk.bean.guide.GuideInfo;
import com.tencent.wecarnavi.sdk.bean.guide.HighwayExitInfoModel;
import com.tencent.wecarnavi.sdk.bean.guide.LineInfoModel;
import com.tencent.wecarnavi.sdk.bean.guide.OverSpeedInfoModel;
import com.tencent.wecarnavi.sdk.bean.guide.RouteEventModel;
import com.tencent.wecarnavi.sdk.bean.guide.SpeedLimitZoneInfoModel;
import com.tencent.wecarnavi.sdk.bean.guide.StartStopEventModel;
import com.tencent.wecarnavi.sdk.bean.guide.TrafficGuideInfoModel;
import com.tencent.wecarnavi.sdk.bean.guide.YawEventModel;
import com.tencent.wecarnavi.sdk.bean.route.DestinationInfo;
import com.tencent.wecarnavi.sdk.bean.route.RoadNameInfo;
import com.tencent.wecarnavi.sdk.bean.route.RouteTrafficSegmentInfo;
import com.tencent.wecarnavi.sdk.json.JsonUtils;
import com.tencent.wecarnavi.sdk.utils.log.LogUtils;

public class NaviInfoConvert {

    /**
     * model must not be null, because a switch on a null String throws NullPointerException before
     * any case is tried. Keys are matched exactly and case-sensitively; for example
     * "cameraUpdateModel" falls to the default branch and returns null.
     */
    public static ProtocolMessage parseNaviInfo(String model, String json) {
        ProtocolMessage msg;
        try {
            switch (model) {
                case "CameraUpdateModel":
                    msg = JsonUtils.fromJson(json, CameraUpdateModel.class);
                    break;
                // Keys do not always equal the bean class name: this key yields
                // ApproachCameraUpdateModel, "HighwayInstructionModel" yields GuideInfo and
                // "RouteNameModel" yields RoadNameInfo, so a new key must be added here with its
                // exact class.
                case "ApproachCameraModel":
                    msg = JsonUtils.fromJson(json, ApproachCameraUpdateModel.class);
                    break;
                case "YawEventModel":
                    msg = JsonUtils.fromJson(json, YawEventModel.class);
                    break;
                case "LineInfoModel":
                    msg = JsonUtils.fromJson(json, LineInfoModel.class);
                    break;
                case "HighwayInstructionModel":
                    msg = JsonUtils.fromJson(json, GuideInfo.class);
                    break;
                case "SpeedLimitZoneInfoModel":
                    msg = JsonUtils.fromJson(json, SpeedLimitZoneInfoModel.class);
                    break;
                case "HighwayExitInfoModel":
                    msg = JsonUtils.fromJson(json, HighwayExitInfoModel.class);
                    break;
                case "OverSpeedInfoModel":
                    msg = JsonUtils.fromJson(json, OverSpeedInfoModel.class);
                    break;
                case "RouteEventModel":
                    msg = JsonUtils.fromJson(json, RouteEventModel.class);
                    break;
                case "StartStopEventModel":
                    msg = JsonUtils.fromJson(json, StartStopEventModel.class);
                    break;
                case "ETCInfoModel":
                    msg = JsonUtils.fromJson(json, ETCInfoModel.class);
                    break;
                case "RouteNameModel":
                    msg = JsonUtils.fromJson(json, RoadNameInfo.class);
                    break;
                case "TrafficGuideInfoModel":
                    msg = JsonUtils.fromJson(json, TrafficGuideInfoModel.class);
                    break;
                case "RouteTrafficSegmentModel":
                    msg = JsonUtils.fromJson(json, RouteTrafficSegmentInfo.class);
                    break;
                case "DestinationInfoModel":
                    msg = JsonUtils.fromJson(json, DestinationInfo.class);
                    break;
                // Any key not listed above, including an empty string, ends here and returns null
                // instead of throwing.
                default:
                    LogUtils.logError("NaviInfoConvert", "not support now~");
                    msg = null;
                    break;
            }
        } catch (JsonIOException e) {
            // Only JsonIOException is caught here; any other exception raised by
            // JsonUtils.fromJson reaches the caller unchanged.
            LogUtils.logError("NaviInfoConvert", "parser error " + e);
            msg = null;
        }
        // A null here means either an unsupported key or a JSON I/O failure; the two cases differ
        // only in the logged text.
        return msg;
    }

}
