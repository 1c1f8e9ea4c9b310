/*
 * Integer codes for the direct navigation type; the default and route-page codes are both 0, so
 * isExistDirectNaviType accepts exactly 0 and 1.
 */
package com.tencent.wecarnavi.sdk.bean;

public interface DirectNaviConstants {
    int DIRECT_NAVI_TYPE_DEFAULT = 0x00;
    int DIRECT_NAVI_TYPE_TO_ROUTE_PAGE = 0x00;
    int DIRECT_NAVI_TYPE_TO_NAVI_PAGE = 0x01;

    static boolean isExistDirectNaviType(int directNaviType) {
        return DIRECT_NAVI_TYPE_DEFAULT == directNaviType || DIRECT_NAVI_TYPE_TO_NAVI_PAGE == directNaviType;
    }
}
