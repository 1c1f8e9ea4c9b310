/*
 * Builds the skin list shown to the user from SkinInfo rows in the database, and rebuilds those
 * rows from installed theme packages. If the table is empty on first open, getSkinList seeds it
 * once through resetThemeSkins, guarded by a preference flag. It then filters rows by launcher
 * mode and puts the day and night themes at positions 0 and 1.
 */
package com.rallevel.autoui.common.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.skin.SkinSupportUtils;
import com.rallevel.autoui.permission.ThemePackageImporter;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;

import java.util.ArrayList;
import java.util.List;

public class SkinListLoader {
    public static List<SkinInfo> getSkinList() {
        List<SkinInfo> skinInfoList = DbManage.self().getAll(SkinInfo.class);

        if (skinInfoList.size() == 0) {
            // The flag is cleared before seeding, so if the table is still empty afterwards later
            // calls do not seed again.
            if (PrefUtil.getBoolean("ZDATA_FRIST_OPEN_SKIN", true)) {
                PrefUtil.putBoolean("ZDATA_FRIST_OPEN_SKIN", false);
                resetThemeSkins();
                skinInfoList = DbManage.self().getAll(SkinInfo.class);
            }
        }

        List<SkinInfo> l = new ArrayList<>();

        for (SkinInfo skinInfo : skinInfoList) {
            // The first matching branch adds a skin, so each skin appears at most once; skins that
            // match no branch are left out.
            if (LauncherMode.isCarMode() && SkinSupportUtils.supportsUnlock(skinInfo)){
                l.add(skinInfo);
            }else if (      (LauncherMode.loadSavedMode() == 2
                            || LauncherMode.loadSavedMode() == 6)
                    && SkinSupportUtils.supportsMinimized(skinInfo)){
                l.add(skinInfo);
            } else if (SkinSupportUtils.isSpecialMode() && SkinSupportUtils.supportsMain(skinInfo)){
                l.add(skinInfo);
            }
        }

        // The day and night themes are always the first two entries, ahead of the filtered skins.
        l.add(0, SkinManager.getInstance().getDayTheme());
        l.add(1, SkinManager.getInstance().getNightTheme());


        return l;
    }

    /**
     * Deletes every stored skin whose type is not 1, keeping type-1 rows. It then imports each
     * installed package whose name starts with the theme package prefix.
     */
    public static void resetThemeSkins() {

        List<SkinInfo> skinList = DbManage.self().getAll(SkinInfo.class);

        for (SkinInfo skin : skinList) {
            if (!MiscUtils.equalsSafe(skin.getSkinType(), 1)) {
                DbManage.self().delete(skin);
            }
        }

        PackageManager pm = AppEx.getInstance().getPackageManager();// 获得PackageManager对象
        List<PackageInfo> packinfos = pm.getInstalledPackages(0);

        for (PackageInfo pinfo : packinfos) {
            if (pinfo.packageName.startsWith("com.rallevel.autoui.theme")) {
                ThemePackageImporter.importPackage(pinfo, AppEx.getInstance(), false);
            }
        }
    }
}
