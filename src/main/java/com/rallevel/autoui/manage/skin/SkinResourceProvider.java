/*
 * Answers the skin library's loader calls for a skin mark. loadSkinResources gives the built-in
 * marks, unknown marks and any failure the app's own Resources and package name. A database record
 * of skinType 1 loads Resources from its file path; any other record loads them from the installed
 * package named by the mark. The per-id hooks hide some drawables, add "_drak" to entry names for
 * the built-in night mark, and return null for colors and strings.
 */
package com.rallevel.autoui.manage.skin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;
import com.torlarex.libs.duduSkin.SkinLoadResult;
import com.torlarex.libs.duduSkin.SkinLoader;
import com.torlarex.libs.duduSkin.model.ColorHolder;

//皮肤资源
public class SkinResourceProvider implements SkinLoader {

    @Override
    public SkinLoadResult loadSkinResources(Context context, String skinName) {
        if (!MiscUtils.equalsSafe(skinName, "com.torlarex.carlauncher.theme") && !MiscUtils.equalsSafe(skinName, "com.torlarex.carlauncher.dtheme")) {


            try {
                // The mark serves both as the database key and as the package name reported with
                // the Resources.
                SkinInfo first = DbManage.self().get(SkinInfo.class, skinName);

                if (first != null) {
                    SkinLoadResult skinLoadResult;

                    if (MiscUtils.equalsSafe(first.getSkinType(), 1)) {
                        Resources skinResources = AppUtils.createResourcesFromPath(first.getPath());
                        skinLoadResult = new SkinLoadResult();
                        skinLoadResult.setResources(skinResources);
                        skinLoadResult.setPackageName(skinName);

                        return skinLoadResult;

                    } else {
                        // A package that is not installed throws here; the exception is printed
                        // and the method falls through to the app's own Resources.
                        Resources resources = context.createPackageContext(skinName, Context.CONTEXT_IGNORE_SECURITY).getResources();
                        skinLoadResult = new SkinLoadResult();
                        skinLoadResult.setResources(resources);
                        skinLoadResult.setPackageName(skinName);

                        return skinLoadResult;
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            SkinLoadResult fallback = new SkinLoadResult();
            fallback.setResources(context.getResources());
            fallback.setPackageName(context.getPackageName());
            return fallback;

        }
        // The built-in marks share the app's Resources; the built-in night mark differs only
        // through getSkinResourceName.
        SkinLoadResult fallback = new SkinLoadResult();
        fallback.setResources(context.getResources());
        fallback.setPackageName(context.getPackageName());
        return fallback;
    }

    @Override
    public Drawable getSkinDrawable(Context context, String skinName, int resId) {

        // Non-mipmap entries starting with one of the listed prefixes give null, and everything
        // else gives the app drawable; e.g. drawable "theme_bg" gives null but mipmap "theme_bg"
        // does not. skinName is not consulted.
        String resourceEntryName = context.getResources().getResourceEntryName(resId);
        if (!MiscUtils.equalsSafe(context.getResources().getResourceTypeName(resId), "mipmap") && (resourceEntryName.startsWith("theme_") || resourceEntryName.startsWith("aicon_") || resourceEntryName.startsWith("hud_") || resourceEntryName.startsWith("land_") || resourceEntryName.startsWith("app_icon_"))) {
            return null;
        }
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * This hook and the next two return null for every input.
     */
    @Override
    public ColorHolder getSkinColorHolder(Context context, String skinName, int resId) {
        return null;
    }

    @Override
    public ColorStateList getSkinColorStateList(Context context, String skinName, int resId) {
        return null;
    }

    @Override // com.torlarex.libs.duduSkin.SkinLoader
    public String getSkinString(Context context, String skinName, int resId) {
        return null;
    }

    /**
     * Only the built-in night mark renames: entry "bg_main" becomes "bg_main_drak"; any other skin
     * gets null.
     */
    @Override
    public String getSkinResourceName(Context context, String skinName, int resId) {
        if (MiscUtils.equalsSafe(skinName, "com.torlarex.carlauncher.dtheme")) {
            return context.getResources().getResourceEntryName(resId) + "_drak";
        }
        return null;
    }
}
