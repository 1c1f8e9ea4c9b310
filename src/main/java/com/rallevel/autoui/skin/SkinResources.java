/*
 * Looks up colors, color state lists and drawables, swapping in a dark variant while night mode is
 * on. For the dnskin methods, a name like dnskin_card_bg_l maps to dnskin_card_bg_d, and
 * getThemeDrawable maps theme_x to theme_x_drak. If no resource of that name and type exists,
 * getIdentifier returns 0 and the original id is used, so a missing variant falls back to the
 * light one rather than failing.
 */
package com.rallevel.autoui.skin;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.rallevel.autoui.AppEx;

public class SkinResources {

    public static int getSkinColor(int resId) {
        Resources resources = AppEx.getInstance().getLocalResources();
        String name = resources.getResourceEntryName(resId);
        boolean skinEnabled = SkinRegistry.getInstance().isSkinEnabled();
        // Only names that start with dnskin_ and end in _l are swapped. The last two characters
        // are cut, _d is appended, and the variant is searched as a color, so a dark variant of
        // another type is not found.
        if (skinEnabled && name.endsWith("_l") && name.startsWith("dnskin_")) {
            String darkName = name.substring(0, name.length() - 2) + "_d";
            int skinId = resources.getIdentifier(darkName, "color", AppEx.getInstance().getPackageName());
            return ContextCompat.getColor(AppEx.getInstance(), skinId != 0 ? skinId : resId);
        }
        return ContextCompat.getColor(AppEx.getInstance(), resId);
    }


    public static ColorStateList getSkinColorStateList(int resId) {
        Resources resources = AppEx.getInstance().getLocalResources();
        String name = resources.getResourceEntryName(resId);
        boolean skinEnabled = SkinRegistry.getInstance().isSkinEnabled();
        if (skinEnabled && name.endsWith("_l") && name.startsWith("dnskin_")) {
            String darkName = name.substring(0, name.length() - 2) + "_d";
            int skinId = resources.getIdentifier(darkName, "color", AppEx.getInstance().getPackageName());
            return ContextCompat.getColorStateList(AppEx.getInstance(), skinId != 0 ? skinId : resId);
        }
        return ContextCompat.getColorStateList(AppEx.getInstance(), resId);
    }


    public static Drawable getSkinDrawable(int resId) {
        Resources resources = AppEx.getInstance().getLocalResources();
        String name = resources.getResourceEntryName(resId);
        boolean skinEnabled = SkinRegistry.getInstance().isSkinEnabled();
        if (skinEnabled && name.endsWith("_l") && name.startsWith("dnskin_")) {
            String darkName = name.substring(0, name.length() - 2) + "_d";
            // Drawable lookups search only the drawable type.
            int skinId = resources.getIdentifier(darkName, "drawable", AppEx.getInstance().getPackageName());
            return ContextCompat.getDrawable(AppEx.getInstance(), skinId != 0 ? skinId : resId);
        }
        return ContextCompat.getDrawable(AppEx.getInstance(), resId);
    }


    public static Drawable getThemeDrawable(int resId) {
        Resources resources = AppEx.getInstance().getLocalResources();
        String name = resources.getResourceEntryName(resId);
        boolean skinEnabled = SkinRegistry.getInstance().isSkinEnabled();
        // Theme names need no suffix; _drak is appended to the whole entry name.
        if (skinEnabled && name.startsWith("theme_")) {
            String darkName = name + "_drak";
            int skinId = resources.getIdentifier(darkName, "drawable", AppEx.getInstance().getPackageName());
            return ContextCompat.getDrawable(AppEx.getInstance(), skinId != 0 ? skinId : resId);
        }
        return ContextCompat.getDrawable(AppEx.getInstance(), resId);

    }
}
