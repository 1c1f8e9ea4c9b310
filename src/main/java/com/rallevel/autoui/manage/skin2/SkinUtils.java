/*
 * Static helpers for skins: a dark-mode query against the active skin, plus readers that open a
 * skin archive by path. parseSkinInfo accepts an archive only if it defines nbskin_name and
 * nbskin_author, matching the rule in NbskinResourceProvider.loadPackage. loadCover pulls its
 * nbskin_cover drawable. Both readers return null rather than throw when the archive cannot be
 * read.
 */
package com.rallevel.autoui.manage.skin2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.AppUtils;

public class SkinUtils {


    /**
     * The two built-in skins always count as dark. Any other skin is dark only if its
     * use_dark_theme string parses as true. parseBoolean returns false for null or any other text,
     * for example "yes".
     */
    public static boolean isDarkMode() {
        if (SkinManager.getInstance().isCustomSkin()) {
            return true;
        }
        String isDarkMode = SkinManager.getInstance().getSkinString(R.string.use_dark_theme);
        try {
            return Boolean.parseBoolean(isDarkMode);
        } catch (Exception e) {
            return true;
        }
    }


    /**
     * Returns null on any failure. That includes resources that cannot be created, a missing name
     * or author string, or any exception, such as a null PackageInfo for an unparsable file.
     */
    public static NbskinModel parseSkinInfo(String path) {
        try {
            String fileUri = "file:" + path;
            PackageManager pm = AppEx.getInstance().getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(path, 0);
            Resources targetResource = AppUtils.createResourcesFromPath(path);
            if (targetResource == null) {
                return null;
            }
            String name;
            String author;
            {
                int id = targetResource.getIdentifier("nbskin_name", "string", packageInfo.packageName);
                if (id > 0) {
                    name = targetResource.getString(id);
                } else {
                    return null;
                }
            }
            {
                int id = targetResource.getIdentifier("nbskin_author", "string", packageInfo.packageName);
                if (id > 0) {
                    author = targetResource.getString(id);
                } else {
                    return null;
                }
            }
            // The archive's package name becomes the model's class name, while the path is kept as
            // filePath.
            return new NbskinModel(path, name, author, packageInfo.packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * skinPackage must be an archive path here, not a built-in package name. A missing cover, null
     * resources or any exception all end in null.
     */
    public static Drawable loadCover(String skinPackage) {
        try {
            PackageManager pm = AppEx.getInstance().getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(skinPackage, 0);
            Resources targetResource = AppUtils.createResourcesFromPath(skinPackage);
            {
                int id = targetResource.getIdentifier("nbskin_cover", "drawable", packageInfo.packageName);
                if (id > 0) {
                    return ResourcesCompat.getDrawable(targetResource, id, null);
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
