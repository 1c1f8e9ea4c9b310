package com.rallevel.autoui.manage.navi.util;

import java.util.Locale;

/**
 * Text for route steps: distances split into value and unit, and the turn of an AMap icon type.
 */
public class NaviFormatUtils {

    private static final String[] TURNS = {"", "", "左转", "右转", "左前方", "右前方", "左后方", "右后方",
            "掉头", "直行", "到达途经点", "进入环岛", "驶出环岛", "到达服务区", "到达收费站", "到达目的地", "进入隧道"};

    /**
     * {value, unit}: meters below 1000 (e.g. {"850", "米"}), else kilometers with one decimal
     * ({"1.5", "公里"}). decimals adds digits to the kilometer value.
     */
    public static String[] formatDistance(int meters, int decimals) {
        if (meters < 1000) {
            return new String[]{String.valueOf(Math.max(meters, 0)), "米"};
        }
        return new String[]{String.format(Locale.US, "%." + (1 + decimals) + "f", meters / 1000.0), "公里"};
    }

    public static String iconTypeToText(int iconType) {
        return iconType >= 0 && iconType < TURNS.length ? TURNS[iconType] : "";
    }
}
