/*
 * Determines the navigation bar's side and visibility from system properties. The property names
 * and defaults depend on the device type. Visibility checks combine an enable property with the
 * left-side property from isLeftNavBar.
 */
package com.rallevel.autoui.common.util;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;

public class NavBarUtils {

    public static boolean isLeftNavBar(){
        if(DeviceConfig.isType8() || DeviceConfig.isType15() || DeviceConfig.isTypeThirteenOrSixteen()){
            // Device types 8, 15 and 13/16 read one left-side property; every other type reads
            // another. Both default to false.
            return SystemPropertyUtil.getSystemPropertyBool("persist.duduos7870.nav_bar_use_left", false);
        }else {
            return SystemPropertyUtil.getSystemPropertyBool("sys.lsec.leftNavi",false);
        }
    }

    public static boolean isRightNavBar(){
        boolean isRightNavBar = false;
        if(DeviceConfig.isType8() || DeviceConfig.isType15() || DeviceConfig.isTypeThirteenOrSixteen()) {
            // This enable property defaults to true on these types. Types 1/3 and 11 default to
            // false, and all other types are always false.
            isRightNavBar = SystemPropertyUtil.getSystemPropertyBool("persist.duduos7870.use_nav_bar", true);
        }else if(DeviceConfig.isTypeOneOrThree() || DeviceConfig.isType11()){
            isRightNavBar = SystemPropertyUtil.getSystemPropertyBool("persist.duduos.use_nav_bar_new",false);
        }
        // True only when the bar is enabled and not placed on the left.
        return isRightNavBar && !isLeftNavBar();
    }

    public static boolean isLeftNavBarShown(){
        boolean isRightNavBar = false;
        if(DeviceConfig.isType8() || DeviceConfig.isType15() || DeviceConfig.isTypeThirteenOrSixteen()) {
            isRightNavBar = SystemPropertyUtil.getSystemPropertyBool("persist.duduos7870.use_nav_bar", true);
        }else if(DeviceConfig.isTypeOneOrThree() || DeviceConfig.isType11()){
            isRightNavBar = SystemPropertyUtil.getSystemPropertyBool("persist.duduos.use_nav_bar_new",false);
        }
        // Same enable check as isRightNavBar, but true only when the bar is on the left.
        return isRightNavBar && isLeftNavBar();
    }
}
