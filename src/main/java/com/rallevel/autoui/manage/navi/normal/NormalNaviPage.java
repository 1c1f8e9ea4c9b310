/*
 * Navigation engine for an external app chosen by package name. The package comes from the
 * SDATA_NORMAL_NAVI_CLASS preference and falls back to DeviceConfig.navigationPackage. getAppName
 * turns that package into a display name. The lifecycle callbacks and their not-supported toasts
 * are inherited from UnsupportedNaviPage.
 */
package com.rallevel.autoui.manage.navi.normal;

import android.content.Context;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.nav.NavCallback;

public class NormalNaviPage extends UnsupportedNaviPage {

    public NormalNaviPage(Context context, NavCallback callback) {
        super(context, callback);
    }

    @Override
    public String getPackageName() {
        return PrefUtil.getString("SDATA_NORMAL_NAVI_CLASS", DeviceConfig.navigationPackage);
    }

    @Override
    public String getAppName() {
        // Reads the same preference and default as getPackageName, so both describe the same app.
        String pkgName =  PrefUtil.getString("SDATA_NORMAL_NAVI_CLASS", DeviceConfig.navigationPackage);
        // An installed app's own AppInfo name takes priority, even when its package also appears
        // in the switch below; the fixed names are used only when the lookup returns null.
        AppInfo app = LauncherAppManager.getInstance().getApp(pkgName);
        if(null != app){
            return app.name.toString();
        }

        // Fallback display names for known navigation packages that are not installed
        switch (pkgName) {
            // Paired case labels fall through to one shared return, so both packages get the same
            // name.
            case "com.byd.launchermap":
            case "com.byd.automap":
            // This name is looked up by a raw resource id rather than an R constant.
            return StringResHelper.getString(2131689671);
            case "com.tencent.wecarnavi":
            case "com.tencent.map":
            return StringResHelper.getString(R.string.tencent_map);
            case "com.baidu.BaiduMap":
            return StringResHelper.getString(R.string.baidu_map);
            case "com.autonavi.amapauto":
            return StringResHelper.getString(R.string.auto_map);
            case "com.tomtom.gplay.navapp.nds":
            return "TOMTOM";
            case "com.google.android.apps.maps":
            return "Google Map";
            case "com.skt.tmap.ku":
            return "TMAP";
            case "com.sygic.aura":
            return "Sygic";
            case "com.navitel":
            return "Navitel";
            case "com.nhn.android.nmap":
            return "Naver map";
            case "com.mapswithme.maps.pro":
            return "Maps.me";
            case "cde.blitzer":
            return "Blitzer.de";
            case "com.vialsoft.radarbot_free":
            return "Radarbot";
            case "com.huawei.maps.app":
            return "Petal Map";
            case "ru.yandex.yandexmaps":
            return "Yandex Maps";
            case "ru.yandex.yandexnavi":
            return "Yandex Nav";
            case "com.waze":
            return "Waze";
            // These last four packages return an empty name and so never reach the generic
            // other_map label.
            case "net.osmand":
            return "";
            case "com.here.app.maps":
            return "";
            case "ru.dublgis.dgismobile":
            return "";
            case "com.locnall.KimGiSa":
            return "";
        }
       // Reached only for a package that is neither installed nor listed, such as a custom package
       // name, which gets the generic other_map label.
       return StringResHelper.getString(R.string.other_map);
    }
}
