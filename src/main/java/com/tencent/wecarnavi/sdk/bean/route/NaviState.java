/*
 * Snapshot of the navigation state. It holds which modes are on (navigation, AR navigation,
 * cruise, commute, HD), the destination area, the viewport and day/night skin models, and an int
 * mode. The mode flags are independent booleans with their own setters, so nothing here stops
 * several being true at once. toString renders the three nested objects through JsonUtils.toJson
 * and the rest as plain values, under the label NaviStateModel.
 */
package com.tencent.wecarnavi.sdk.bean.route;

import com.tencent.wecarnavi.sdk.bean.setting.MapViewPortModel;
import com.tencent.wecarnavi.sdk.bean.setting.SkinModeModel;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviState {
    public boolean isNaviMode;                                 //导航
    public boolean isARNaviMode;                               //AR导航
    public boolean isCruiseMode;                                 //巡航
    public boolean isCommuteMode;                                 //通勤
    public RouteAreaInfo destinationInfo;
    /**
     * The field is naviPortModeModel, but its accessors are getNaviViewPortModeModel and
     * setNaviViewPortModeModel. Code that touches the field directly must use the shorter name.
     */
    public MapViewPortModel naviPortModeModel;
    public SkinModeModel skinModeModel;                          //日夜模式
    public boolean isHDNavi;                                 //是否HD导航
    /**
     * A plain int with no constants defined in this class; its meaning comes from whoever sets it.
     */
    public int mode;

    public RouteAreaInfo getDestinationInfo() {
        return destinationInfo;
    }

    public int getMode() {
        return mode;
    }

    public MapViewPortModel getNaviViewPortModeModel() {
        return naviPortModeModel;
    }

    public SkinModeModel getSkinModeModel() {
        return skinModeModel;
    }

    public boolean isARNaviMode() {
        return isARNaviMode;
    }

    public boolean isCommuteMode() {
        return isCommuteMode;
    }

    public boolean isCruiseMode() {
        return isCruiseMode;
    }

    public boolean isHDNavi() {
        return isHDNavi;
    }

    public boolean isNaviMode() {
        return isNaviMode;
    }

    /**
     * Boolean setters drop the is prefix (setARNaviMode, setHDNavi and the others) so they pair
     * with the isX getters.
     */
    public void setARNaviMode(boolean ARNavi) {
        isARNaviMode = ARNavi;
    }

    public void setCommuteMode(boolean commuteMode) {
        isCommuteMode = commuteMode;
    }

    public void setCruiseMode(boolean cruiseMode) {
        isCruiseMode = cruiseMode;
    }

    public void setDestinationInfo(RouteAreaInfo destinationInfo) {
        this.destinationInfo = destinationInfo;
    }

    public void setHDNavi(boolean HDNavi) {
        isHDNavi = HDNavi;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setNaviMode(boolean naviMode) {
        isNaviMode = naviMode;
    }

    public void setNaviViewPortModeModel(MapViewPortModel naviViewPortModeModel) {
        this.naviPortModeModel = naviViewPortModeModel;
    }

    public void setSkinModeModel(SkinModeModel skinModeModel) {
        this.skinModeModel = skinModeModel;
    }

    @Override
    public String toString() {
        // Nested models are turned into JSON text through JsonUtils.toJson rather than their own
        // toString. The labels mix English field names with the Chinese meanings used in the field
        // comments.
        return "NaviStateModel{" +
                "isNaviMode(导航)=" + isNaviMode +
                ", isARNaviMode(AR导航)=" + isARNaviMode +
                ", isCruiseMode(巡航)=" + isCruiseMode +
                ", isCommuteMode(通勤)=" + isCommuteMode +
                ", " + " 目的地信息=" + JsonUtils.toJson(destinationInfo) +
                ", " + " 导航视角=" + JsonUtils.toJson(naviPortModeModel) +
                ", " + " 日夜模式=" + JsonUtils.toJson(skinModeModel) +
                ", " + " 是否HD导航=" + isHDNavi +
                ", " + " 模式=" + mode +
                '}';
    }
}
