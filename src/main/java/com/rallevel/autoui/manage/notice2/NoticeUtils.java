/*
 * Maps a notice appType to the text, title, icon resource and package name used when a notice is
 * displayed, and says whether the type belongs to the special group. Every method is a static
 * switch on appType with a default branch, so unknown types never fail. The special group, 2 to 9
 * and 16 to 22, is treated alike in buildMessage, buildTitleMessage and isSpecialType; 300, 301
 * and 998 share some of its handling but not all.
 */
package com.rallevel.autoui.manage.notice2;

import com.rallevel.autoui.StringResHelper;

public class NoticeUtils {

    /**
     * For the special group and 300, 301 and 998, returns the third argument, which NoticeManager
     * fills with the content; any other type returns the title. For example, appType 5 yields the
     * content and 999 yields the title.
     */
    public static String buildMessage(int appType, String title, String name) {
        switch (appType){
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 300:
            case 301:
            case 998:
                return name;
            default:
                return title;
        }
    }

    /**
     * 大屏通知的标题
     */
    public static String buildTitleMessage(int appType, String title) {
        // 300, 301 and 998 keep the title unchanged. The special group gets a resource-string
        // prefix joined to the title, and every other type, 999 included, gets one fixed resource
        // string with the title dropped.
        switch (appType){
            case 300:
            case 301:
            case 998:
                return title;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                return StringResHelper.getString(2131692327) + title;
            default:
                return StringResHelper.getString(2131690555);
        }
    }

    /**
     * Types 2 and 300 share an icon, as do 3 and 301. Type 22 and every unlisted type, including
     * 998 and 999, fall to the default icon.
     */
    public static int getIconRes(int appType) {
        int iconRes;
        switch (appType){
            case 2:
            case 300:
                iconRes = 2131558514;
                break;
            case 3:
            case 301:
                iconRes = 2131558509;
                break;
            case 4:
                iconRes = 2131558510;
                break;
            case 5:
                iconRes = 2131558504;
                break;
            case 6:
                iconRes = 2131558512;
                break;
            case 7:
                iconRes = 2131558508;
                break;
            case 8:
                iconRes = 2131558516;
                break;
            case 9:
                iconRes = 2131558507;
                break;
            case 16:
                iconRes = 2131558515;
                break;
            case 17:
                iconRes = 2131558506;
                break;
            case 18:
                iconRes = 2131558505;
                break;
            case 19:
                iconRes = 2131558513;
                break;
            case 20:
                iconRes = 2131558503;
                break;
            case 21:
                iconRes = 2131558511;
                break;
            default:
                iconRes = 2131558573;
        }
        return iconRes;
    }

    /**
     * Pairs 2 with 300 and 3 with 301, like getIconRes, but type 22 has its own entry here.
     * Unlisted types, including 998 and 999, return the default package string.
     */
    public static String getPackageName(int appType) {
        switch (appType){
            case 2:
            case 300:
                return "com.tencent.mm";
            case 3:
            case 301:
                return "com.tencent.mobileqq";
            case 4:
                return "com.taobao.taobao";
            case 5:
                return "com.alibaba.android.rimet";
            case 6:
                return "com.tencent.wemeet.app";
            case 7:
                return "com.xunmeng.pinduoduo";
            case 8:
                return "com.eg.android.AlipayGphone";
            case 9:
                return "com.jingdong.app.mall";
            case 16:
                return "com.tabao.idlefish";
            case 17:
                return "me.ele";
            case 18:
                return "com.ss.android.ugc.aweme.lite";
            case 19:
                return "com.sina.weibo";
            case 20:
                return "com.cainiao.wireless";
            case 21:
                return "com.tmall.wireless";
            case 22:
                return "com.xiaomi.smarthome";
            default:
                return "com.rallevel.autoui";
        }
    }

    /**
     * True exactly for 2 to 9 and 16 to 22, and false for 300, 301, 998, 999 and any other value.
     * NoticeManager uses it to pick the cover type.
     */
    public static boolean isSpecialType(int appType) {
        switch (appType){
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                return true;
        }
        return false;
    }
}
