package com.rallevel.autoui.manage.nav;

import android.util.SparseIntArray;

import com.rallevel.autoui.AppEx;

/**
 * Turn and lane icons come from the skin's theme drawables, looked up by name the way
 * NaviController maps the SDK's lane drawables to "theme_wmap_*". A missing drawable gives 0.
 */
public class NavIconResolver {

    /** Navigation apps the launcher knows. */
    public static final String[] navPackages = {
            "com.autonavi.amapauto", "com.tencent.wecarnavi", "com.tencent.map", "com.baidu.BaiduMap",
            "com.byd.launchermap", "com.byd.automap", "com.google.android.apps.maps", "com.waze",
            "com.tomtom.gplay.navapp.nds", "com.skt.tmap.ku", "com.sygic.aura", "com.navitel",
            "com.nhn.android.nmap", "com.mapswithme.maps.pro", "cde.blitzer", "com.vialsoft.radarbot_free",
            "com.huawei.maps.app", "ru.yandex.yandexmaps", "ru.yandex.yandexnavi", "net.osmand",
            "com.here.app.maps", "ru.dublgis.dgismobile", "com.locnall.KimGiSa"};

    /** AMap lane back-icon code to drawable id; codes without a drawable are absent. */
    public static final SparseIntArray turnIconMap = new SparseIntArray();

    static {
        for (int code = 0; code < 32; code++) {
            int id = findDrawable("theme_amap_lane_" + code);
            if (id > 0) {
                turnIconMap.put(code, id);
            }
        }
    }

    /**
     * The turn icon; with an exit index (roundabouts) the exit-numbered icon is tried first.
     */
    public static int getTurnIconResId(int turnType, int roundaboutIndex, int exitIndex) {
        if (exitIndex > 0) {
            int id = findDrawable("theme_amap_turn_" + turnType + "_" + exitIndex);
            if (id > 0) {
                return id;
            }
        }
        return findDrawable("theme_amap_turn_" + turnType);
    }

    private static int findDrawable(String name) {
        AppEx app = AppEx.getInstance();
        return app == null ? 0 : app.getResources().getIdentifier(name, "drawable", app.getPackageName());
    }
}
