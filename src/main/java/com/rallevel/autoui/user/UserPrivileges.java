package com.rallevel.autoui.user;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.common.util.DateUtils;

import java.util.Date;

/**
 * What the signed-in user may use, read from the user data the server sent at sign-in. With no
 * signed-in user every answer is false.
 */
public class UserPrivileges {

    /** A member: vipType 2, or vipType 1 whose expiry day has not passed. */
    public static boolean isVip() {
        LocalUser user = AppEx.getInstance().getLocalUser();
        if (user == null || user.getVipType() == null) {
            return false;
        }
        if (user.getVipType() == 2) {
            return true;
        }
        return user.getVipType() == 1 && user.getVipExpireTime() != null
                && user.getVipExpireTime() >= DateUtils.toDayIndex(new Date());
    }

    public static boolean isInternalTester() {
        LocalUser user = AppEx.getInstance().getLocalUser();
        return user != null && user.getInternalTesters() != null && user.getInternalTesters() == 1;
    }

    /** The BYD 3D car needs the BYD SDK on the unit and a member signed in. */
    public static boolean canUseCar3D() {
        return BydSystemHelper.isBydLanvaToAvailable() && isVip();
    }
}
