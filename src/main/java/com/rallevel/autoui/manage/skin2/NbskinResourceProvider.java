/*
 * Skin loader handed to the skin library by SkinManager.init. loadPackage turns a skin identifier
 * into the resources and package name to draw from. The two built-in identifiers map to the app's
 * own resources, and a file path maps to that archive's resources only if it declares both
 * nbskin_name and nbskin_author. Every other case also falls back to the app's own resources. The
 * override hooks supply nothing for colors and strings. Drawables are resolved from the app for
 * most ids, and the dark built-in skin renames entries with a "_drak" suffix.
 */
package com.rallevel.autoui.manage.skin2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.torlarex.libs.duduSkin2.SkinLoader;
import com.torlarex.libs.duduSkin2.SkinPackage;
import com.torlarex.libs.duduSkin2.model.ColorOverride;

import java.io.File;

public class NbskinResourceProvider implements SkinLoader {

    @Override
    public SkinPackage loadPackage(Context context, String skinPackage) {
        // Both built-in identifiers are package names rather than file paths, so they are served
        // from this app's resources without touching the file system.
        if (MiscUtils.equalsSafe(skinPackage, "com.torlarex.carlauncher.nbskin") ||
                MiscUtils.equalsSafe(skinPackage, "com.torlarex.carlauncher.dnbskin")) {
            SkinPackage sPackage = new SkinPackage();
            sPackage.setResources(context.getResources());
            sPackage.setPackageName(context.getPackageName());
            return sPackage;
        }

        try {
            // Any other value is treated as a path to a skin archive on disk; a missing file skips
            // the block and reaches the default below.
            File skin = new File(skinPackage);
            if (skin.exists()) {
                PackageManager pm = AppEx.getInstance().getPackageManager();
                // A null PackageInfo from an unparsable archive makes the packageName reads below
                // throw, which the catch turns into the default package.
                PackageInfo packageInfo = pm.getPackageArchiveInfo(skinPackage, 0);
                Resources targetResource = AppUtils.createResourcesFromPath(skinPackage);
                if (targetResource == null) {
                    SkinPackage sPackage = new SkinPackage();
                    sPackage.setResources(context.getResources());
                    sPackage.setPackageName(context.getPackageName());
                    return sPackage;
                }

                {
                    // A skin must define nbskin_name; without it the archive is rejected in favour
                    // of the app's own resources.
                    int id = targetResource.getIdentifier("nbskin_name", "string", packageInfo.packageName);
                    if (id <= 0) {
                        SkinPackage sPackage = new SkinPackage();
                        sPackage.setResources(context.getResources());
                        sPackage.setPackageName(context.getPackageName());
                        return sPackage;
                    }
                }

                {
                    // The same rule applies to nbskin_author, so a valid archive needs both
                    // strings; SkinUtils.parseSkinInfo applies the same test.
                    int id = targetResource.getIdentifier("nbskin_author", "string", packageInfo.packageName);
                    if (id <= 0) {
                        SkinPackage sPackage = new SkinPackage();
                        sPackage.setResources(context.getResources());
                        sPackage.setPackageName(context.getPackageName());
                        return sPackage;
                    }
                }

                // Only an archive passing both checks supplies its own resources and package name.
                SkinPackage sPackage = new SkinPackage();
                sPackage.setResources(targetResource);
                sPackage.setPackageName(packageInfo.packageName);
                return sPackage;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is the common fallback for a missing file or any exception: the app's own resources
        // under its own package name.
        SkinPackage sPackage = new SkinPackage();
        sPackage.setResources(context.getResources());
        sPackage.setPackageName(context.getPackageName());
        return sPackage;
    }

    @Override
    public ColorOverride getOverrideColor(Context context, String skinPackage, int originId) {
        return null;
    }

    @Override
    public ColorStateList getColorStateListOverride(Context context, String skinPackage, int originId) {
        return null;
    }

    @Override
    public Drawable getDrawableOverride(Context context, String skinPackage, int originId) {
        // The id is looked up in the app's resources, so originId must belong to this app.
        String entryName = context.getResources().getResourceEntryName(originId);
        String typeName = context.getResources().getResourceTypeName(originId);

        // Non-mipmap entries whose names start with "nbskin_" get no override (null). For example,
        // drawable/nbskin_bg returns null, while mipmap/nbskin_icon and drawable/bg both come from
        // the app.
        if (!MiscUtils.equalsSafe(typeName, "mipmap")) {
            if (entryName.startsWith("nbskin_")) {
                return null;
            }
        }
        return ContextCompat.getDrawable(context, originId);
    }

    @Override
    public String getStringOverride(Context context, String skinPackage, int originId) {
        return null;
    }

    @Override
    public String getEntryName(Context context, String skinPackage, int originId) {
        // For the dark built-in skin the entry name gains a "_drak" suffix, so "nbskin_bg" becomes
        // "nbskin_bg_drak". For every other skin this returns null.
        if (MiscUtils.equalsSafe(skinPackage, "com.torlarex.carlauncher.dnbskin")) {
            return context.getResources().getResourceEntryName(originId) + "_drak";
        }
        return null;
    }
}
