/*
 * Imports an installed add-on package into the local database when its package name starts with
 * one of two prefixes, reading its resources through a package context. Driver packages become
 * CarMeterInfo rows with a name, a saved preview bitmap and five integer support flags. Theme
 * packages become SkinInfo rows with a name, an author, a support mode and up to four saved
 * images. A missing required resource ends the import with no row written, optional ones fall back
 * to empty or zero, and any other exception is printed and swallowed. When notifyChanged is true
 * and the row is written, an EventBus event carrying the package name is posted: TextHolder for
 * meters, ValueHolder for skins.
 */
package com.rallevel.autoui.permission;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.holder.TextHolder;
import com.rallevel.autoui.common.holder.ValueHolder;
import com.rallevel.autoui.common.util.BitmapUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.CarMeterInfo;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * Stateless; importPackage can be called for any package and does nothing for names that match
 * neither prefix.
 */
public class ThemePackageImporter {
    /**
     * Each call saves new image files under filesDir/<package>/ with a millisecond timestamp in
     * the name; this method deletes none of the files saved by earlier imports.
     */
    public static void importPackage(PackageInfo packageInfo, Context context, boolean notifyChanged){
        if (packageInfo.packageName.startsWith("com.torlarex.carlauncher.driver")) {
            try {
                // createPackageContext throws for a package that is not installed, and the outer
                // catch only prints that.
                Resources resources = context.createPackageContext(packageInfo.packageName, 0).getResources();


                int meterNameID = resources.getIdentifier("meter_name", "string",
                        packageInfo.packageName);
                // getIdentifier returns 0 for an absent resource. meter_name and
                // driver_preview_pic are both required; returning here writes no row and posts no
                // event.
                if (meterNameID == 0) {
                    return;
                }
                String meterName = resources.getString(meterNameID);
                int logoID = resources.getIdentifier("driver_preview_pic", "drawable",
                        packageInfo.packageName);
                if (logoID == 0) {
                    return;
                }
                // The path has the form filesDir/<package>/previewPic<millis>, and the same string
                // is later stored as the meter's cover.
                String logFilePath =
                        context.getFilesDir().getAbsolutePath() + File.separator + packageInfo.packageName + File.separator + "previewPic" + System.currentTimeMillis();
                Bitmap bitmap = BitmapUtils.drawableToBitmap(resources.getDrawable(logoID));
                BitmapUtils.saveBitmap(bitmap, logFilePath);


                // All five support flags default to 0. Each is read from an optional string
                // resource and parsed as an integer, and a missing id or a non-numeric value keeps
                // 0 for that flag only: "1" gives 1, while "yes" throws NumberFormatException and
                // stays 0.
                int set_support_obd = 0;
                int set_support_music = 0;
                int set_support_nav = 0;
                int set_support_tv = 0;
                int set_support_set = 0;

                try {
                    int set_support_obd_id = resources.getIdentifier(
                            "mdriver_set_support_obd", "string",
                                    packageInfo.packageName);
                    if (set_support_obd_id != 0) {
                        set_support_obd = Integer.parseInt(resources.getString(set_support_obd_id));
                    }
                } catch (Exception e) {

                }
                try {
                    int set_support_music_id = resources.getIdentifier(
                            "mdriver_set_support_music", "string",
                                    packageInfo.packageName);
                    if (set_support_music_id != 0) {
                        set_support_music =
                                Integer.parseInt(resources.getString(set_support_music_id));
                    }
                } catch (Exception e) {

                }

                try {
                    int set_support_nav_id = resources.getIdentifier(
                            "mdriver_set_support_nav", "string",
                                    packageInfo.packageName);
                    if (set_support_nav_id != 0) {
                        set_support_nav = Integer.parseInt(resources.getString(set_support_nav_id));
                    }
                } catch (Exception e) {

                }
                try {
                    int set_support_tv_id = resources.getIdentifier(
                            "mdriver_set_support_ty", "string",
                                    packageInfo.packageName);
                    if (set_support_tv_id != 0) {
                        set_support_tv = Integer.parseInt(resources.getString(set_support_tv_id));
                    }
                } catch (Exception e) {

                }
                try {
                    int set_support_set_id = resources.getIdentifier(
                            "mdriver_set_support_set", "string",
                            packageInfo.packageName);
                    if (set_support_set_id != 0) {
                        set_support_set = Integer.parseInt(resources.getString(set_support_set_id));
                    }
                } catch (Exception e) {

                }


                CarMeterInfo carMeterInfo = DbManage.self().get(CarMeterInfo.class, packageInfo.packageName);// 检查是否已经存在了
                // Both branches build the same complete entity from this import's values; the
                // existing row only decides between insert and update, so no field of the stored
                // row is carried over.
                if (carMeterInfo == null) {
                    carMeterInfo = new CarMeterInfo()
                            .setMark(packageInfo.packageName)
                            .setCover(logFilePath)
                            .setVersion(packageInfo.versionCode)
                            .setName(meterName)
                            .setSupportMusic(set_support_music)
                            .setSupportTy(set_support_tv)
                            .setSupportNav(set_support_nav)
                            .setSupportObd(set_support_obd)
                            .setSupportSet(set_support_set);
                    DbManage.self().insert(carMeterInfo);
                } else {
                    carMeterInfo = new CarMeterInfo()
                            .setMark(packageInfo.packageName)
                            .setCover(logFilePath)
                            .setVersion(packageInfo.versionCode)
                            .setName(meterName)
                            .setSupportMusic(set_support_music)
                            .setSupportTy(set_support_tv)
                            .setSupportNav(set_support_nav)
                            .setSupportObd(set_support_obd)
                            .setSupportSet(set_support_set);
                    DbManage.self().update(carMeterInfo);
                }
                // Reached only when the database write did not throw, so the event is posted only
                // for a completed import.
                if (notifyChanged) {
                    EventBus.getDefault()
                            .post(new TextHolder(packageInfo.packageName));
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (packageInfo.packageName.startsWith("com.rallevel.autoui.theme")) {
            try {
                // Two package contexts are created: themeContext loads drawables through
                // ContextCompat, while resources resolves identifiers and strings.
                Context themeContext = context.createPackageContext(packageInfo.packageName, 0);
                Resources resources = context.createPackageContext(packageInfo.packageName, 0)
                        .getResources();
                // Resource names are taken from this app's own R entries through
                // getResourceEntryName, so a theme package must define resources with those same
                // entry names. The title string is required.
                int uiNameID = resources.getIdentifier(
                        context.getResources().getResourceEntryName(R.string.skin_cfg_title), "string",
                                packageInfo.packageName);
                if (uiNameID == 0) {
                    return;
                }
                int supportModeID = resources.getIdentifier(
                        context.getResources().getResourceEntryName(R.string.skin_cfg_support_mode), "string",
                                packageInfo.packageName);
                // The support mode is optional and stays an empty string when the theme does not
                // define it.
                String supportMode = "";
                if (supportModeID != 0) {
                    supportMode = resources.getString(supportModeID);
                }
                String uiName = resources.getString(uiNameID);
                int logoID = resources.getIdentifier(
                        context.getResources().getResourceEntryName(R.drawable.ic_ui_struct_sample),
                                "drawable",
                                packageInfo.packageName);
                if (logoID == 0) {
                    return;
                }
                String logFilePath =
                        context.getFilesDir().getAbsolutePath() + File.separator + packageInfo.packageName + File.separator + "previewPic" + System.currentTimeMillis();
                Drawable logoDrawable = ContextCompat.getDrawable(themeContext, logoID);
                // If the drawable cannot be loaded, no file is written, but logFilePath is still
                // stored as the cover.
                if (logoDrawable != null) {
                    Bitmap bitmap = BitmapUtils.drawableToBitmap(logoDrawable);
                    BitmapUtils.saveBitmap(bitmap, logFilePath);
                }

                // The minimized preview is optional: its path stays empty when absent, and an
                // error here is printed without stopping the import.
                String logFileMinimPath = "";

                try {
                    int minimLogoID = resources.getIdentifier(
                            context.getResources().getResourceEntryName(R.drawable.ic_ui_struct_sample_minim), "drawable",
                                    packageInfo.packageName);
                    if (minimLogoID > 0) {
                        logFileMinimPath =
                                context.getFilesDir().getAbsolutePath() + File.separator + packageInfo.packageName + File.separator + "minimPreviewPic" + System.currentTimeMillis();
                        Drawable minimLogoDrawable = ContextCompat.getDrawable(themeContext, minimLogoID);
                        if (minimLogoDrawable != null) {
                            Bitmap minimBitmap = BitmapUtils.drawableToBitmap(minimLogoDrawable);
                            BitmapUtils.saveBitmap(minimBitmap, logFileMinimPath);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The unselected preview follows the same optional pattern, saved under an
                // unPreviewPic name.
                String logFileUnselectedPath = "";
                try {
                    int minimUnselectedID = resources.getIdentifier(
                            context.getResources().getResourceEntryName(R.drawable.ic_ui_struct_unselected_sample), "drawable",
                                    packageInfo.packageName);
                    if (minimUnselectedID > 0) {
                        logFileUnselectedPath =
                                context.getFilesDir().getAbsolutePath() + File.separator + packageInfo.packageName + File.separator + "unPreviewPic" + System.currentTimeMillis();
                        Drawable unLogoDrawable = ContextCompat.getDrawable(themeContext, minimUnselectedID);
                        if (unLogoDrawable != null) {
                            Bitmap logoUnselectedBitmap = BitmapUtils.drawableToBitmap(unLogoDrawable);
                            BitmapUtils.saveBitmap(logoUnselectedBitmap, logFileUnselectedPath);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The author resource is required, so a missing one ends the import here even
                // though preview files were already saved. An empty author string is replaced by
                // the unknown label.
                int authorID = resources.getIdentifier(
                        context.getResources().getResourceEntryName(R.string.skin_cfg_author), "string",
                                packageInfo.packageName);
                if (authorID == 0) {
                    return;
                }
                String author = resources.getString(authorID);
                if (MiscUtils.isEmpty(author)) {
                    author = StringResHelper.getString(R.string.unknown);
                }
                // The author picture is optional but has no try block of its own, so an exception
                // while saving it goes to the outer catch and no row is written.
                String logFileAuthorPicPath = "";
                int authorPicID = resources.getIdentifier(
                        context.getResources().getResourceEntryName(R.drawable.ic_skin_struct_sample_author), "drawable",
                                packageInfo.packageName);
                if (authorPicID > 0) {
                    logFileAuthorPicPath =
                            context.getFilesDir().getAbsolutePath() + File.separator + packageInfo.packageName + File.separator + "authorPic" + System.currentTimeMillis();
                    Drawable authorPicDrawable = ContextCompat.getDrawable(themeContext, authorPicID);
                    if (authorPicDrawable != null) {
                        Bitmap authorPicBitmap = BitmapUtils.drawableToBitmap(authorPicDrawable);
                        BitmapUtils.saveBitmap(authorPicBitmap, logFileAuthorPicPath);
                    }

                }


                // Every imported theme gets skin type 2.
                int skinType = 2;

                SkinInfo uiStructInfo =
                        DbManage.self().get(SkinInfo.class, packageInfo.packageName);// 检查是否已经存在了
                if (uiStructInfo == null) {
                    uiStructInfo = new SkinInfo()
                            .setMark(packageInfo.packageName)
                            .setAuthor(author)
                            .setCover(logFilePath)
                            .setMinimCover(logFileMinimPath)
                            .setUnCover(logFileUnselectedPath)
                            .setSupportMode(supportMode)
                            .setSkinType(skinType)
                            .setAuthorPic(logFileAuthorPicPath).setVersion(packageInfo.versionCode)
                            .setName(uiName);
                    DbManage.self().insert(uiStructInfo);
                } else {
                    // As with meters, update receives a newly built entity that carries every
                    // field from this import, keyed by the package name as mark.
                    uiStructInfo = new SkinInfo()
                            .setMark(packageInfo.packageName)
                            .setAuthor(author)
                            .setCover(logFilePath)
                            .setMinimCover(logFileMinimPath)
                            .setUnCover(logFileUnselectedPath)
                            .setSkinType(skinType)
                            .setAuthorPic(logFileAuthorPicPath)
                            .setSupportMode(supportMode)
                            .setVersion(packageInfo.versionCode).setName(uiName);
                    DbManage.self().update(uiStructInfo);
                }
                // Posted only after the insert or update returned without throwing.
                if (notifyChanged) {
                    EventBus.getDefault().post(new ValueHolder(packageInfo.packageName));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
