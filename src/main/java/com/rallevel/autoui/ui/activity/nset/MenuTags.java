package com.rallevel.autoui.ui.activity.nset;

/**
 * Tags of the settings menu items that NSetActivity builds, one per page.
 */
final class MenuTags {
    static final String USER_INFO = "USER_INFO";
    static final String LAUNCHER_STYLE = "LAUNCHER_STYLE";
    static final String WIDGET_GPS = "WIDGET_GPS";
    static final String WIDGET_MUSIC = "WIDGET_MUSIC";
    static final String WIDGET_DATA = "WIDGET_DATA";
    static final String WIDGET_APP = "WIDGET_APP";
    static final String SKIN_TIME = "SKIN_TIME";
    static final String PAPER_SETTINGS = "PAPER_SETTINGS";
    static final String LAUNCHER_PROMPT = "LAUNCHER_PROMPT";
    static final String APP_GRID = "APP_GRID";
    static final String HOME_SETTINGS = "HOME_SETTINGS";
    static final String STATE_BAR_SKIN = "STATE_BAR_SKIN";
    static final String STATE_BAR_DOCK = "STATE_BAR_DOCK";
    static final String EDGE_GESTURE = "EDGE_GESTURE";
    static final String QUICK_PANEL_DOCK = "QUICK_PANEL_DOCK";
    static final String TTS_SETTINGS = "TTS_SETTINGS";
    static final String WARN_SETTINGS = "WARN_SETTINGS";
    static final String SUPER_CONSOLE = "SUPER_CONSOLE";
    static final String MY_PHONE = "MY_PHONE";
    static final String LOCATION_NOTICE = "LOCATION_NOTICE";
    static final String OBD = "OBD";
    static final String TPMS = "TPMS";
    static final String HUD = "HUD";
    static final String IN_CAR = "IN_CAR";
    static final String FORWARD = "FORWARD";
    static final String ITEM_LIST = "ITEM_LIST";
    static final String FANGKONG_SETTINGS = "FANGKONG_SETTINGS";
    static final String FANGKONG_KEY = "FANGKONG_KEY";
    static final String PLAN_LIST = "PLAN_LIST";
    static final String QUICK_APP = "QUICK_APP";
}
