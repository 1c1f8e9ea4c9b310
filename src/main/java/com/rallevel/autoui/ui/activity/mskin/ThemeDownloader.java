/*
 * Installs theme skins downloaded from the user theme service and records each one in the local
 * database. downloadTheme shows a confirmation dialog. On confirm it asks UserThemeService for the
 * download URL and maps that URL to a cache file. A cached file is installed at once; otherwise
 * OkHttp downloads it, reporting progress through a network interceptor. saveStreamToFile writes
 * the body to the cache path and then calls installSkin. installSkin reads the package's resources
 * and inserts or updates a SkinInfo row, with preview images copied into app storage.
 */
package com.rallevel.autoui.ui.activity.mskin;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.BitmapUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.download.ProgressResponseBody;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;
import com.rallevel.autoui.repertory.server.UserThemeService;
import com.rallevel.autoui.repertory.server.model.UserThemeItemDto;
import com.rallevel.autoui.ui.base.DialogHost;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import okhttp3.Response;
import okhttp3.Callback;
import okhttp3.Request;

import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public class ThemeDownloader {

    /**
     * Copies the response body into filename and then installs the result, showing one toast for
     * success and another for failure. It runs on OkHttp's callback thread. An IOException from
     * the copy reaches the caller, and install is skipped.
     */
    private static void saveStreamToFile(Response response, String filename) throws IOException {
        File file = new File(filename);
        // The cache directory may not exist yet, so missing parent folders are created before the
        // FileOutputStream opens the file.
        if (!file.getParentFile().exists()) {
            String res = "mkdirs res:" + file.getParentFile().mkdirs();
        }


        // With a null body, nothing is written and no install toast is shown, but onResponse still
        // goes on to show its downloaded toast.
        if (response.body() != null) {
            try (InputStream is = response.body().byteStream();
                 FileOutputStream fos = new FileOutputStream(file, true)) {
                // The body is streamed in 2048-byte chunks, so the whole file is never held in
                // memory.
                byte data[] = new byte[2048];
                int len;
                while ((len = is.read(data)) != -1) {
                    fos.write(data, 0, len);
                }
                fos.flush();
            } catch (IOException e) {
                // The partial file is removed before rethrowing. downloadTheme installs any file
                // already at this cache path, so a truncated download left here would be installed
                // on the next attempt.
                file.delete();
                throw e;
            }

            if (installSkin(file.getAbsolutePath())) {
                ToastManager.getInstance().show(StringResHelper.getString(R.string.ts_installed_no_restart));
            } else {
                ToastManager.getInstance().show(StringResHelper.getString(R.string.ts_install_failed));
            }
        }
    }

    /**
     * Shows the download confirmation dialog; nothing is fetched until its left button is pressed.
     * after runs on that click, before the URL request starts, whether the download later succeeds
     * or fails.
     */
    public static void downloadTheme(Activity activity, UserThemeItemDto themeItem, Runnable after) {
        ButtonDialog buttonDialog = new ButtonDialog(3);
        buttonDialog.setMessage(StringResHelper.getString(R.string.ui_base_dialog_message));
        buttonDialog.setTitle(StringResHelper.getString(R.string.ui_base_dialog_title));
        buttonDialog.setBottomText(StringResHelper.getString(R.string.ui_base_close_dialog));
        buttonDialog.setLeftText(StringResHelper.getString(R.string.ui_9_15_9_3));

        buttonDialog.setLeftClickListener(v -> {
            v.dismiss();

            // The dialog is already dismissed here, and after runs ahead of the loading toast.
            after.run();

            if (activity instanceof DialogHost) {
                ((DialogHost) activity).showToast(StringResHelper.getString(R.string.ts_loading));
            }
            // The loading toast is closed as soon as the URL lookup answers, whatever its code,
            // and before any cache check or download.
            UserThemeService.getUrl(themeItem.getId(), (code1, msg1, url) -> {
                if (activity instanceof DialogHost) {
                    ((DialogHost) activity).closeHost();
                }

                // The cache name depends only on the URL. For example, "…/theme.apk" becomes
                // skinCacheDir + md5(url) + ".apk", so repeat downloads of the same URL hit the
                // same file.
                String downloadPath = DeviceConfig.skinCacheDir + MiscUtils.md5(url) + "." + FilenameUtils.getExtension(url);
                File file = new File(downloadPath);
                // A cached file is installed without looking at code1 or msg1.
                if (file.exists()) {
                    if(installSkin(downloadPath)){
                        ToastManager.getInstance().show(StringResHelper.getString(R.string.ts_installed_no_restart));
                    }else{
                        ToastManager.getInstance().show(StringResHelper.getString(R.string.ts_install_failed));
                    }
                }else{
                    // Only code 0 with a non-empty URL starts a download; any other result shows
                    // the server message msg1 as a toast.
                    if(code1 == 0 && MiscUtils.isNotEmpty(url)){
                        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
                        // Wrap the response body to report download progress
                        builder.addNetworkInterceptor(chain -> {
                            Response originalResponse = chain.proceed(chain.request());
                            Response.Builder responseBuilder = originalResponse.newBuilder();
                            // Each progress callback from ProgressResponseBody turns bytes read
                            // into a percentage and shows it as a host toast.
                            responseBuilder.body(new ProgressResponseBody(originalResponse.body(), (progress, total) -> {
                                String res = "progress:" + progress + " total:" + total;

                                // Integer percent: progress 512 of total 2048 gives 51200 / 2048 =
                                // 25. An unknown or zero total shows 0%.
                                int progressInt = total > 0 ? (int) (progress * 100 / total) : 0;
                                if (activity instanceof DialogHost) {
                                    ((DialogHost) activity).showToast(StringResHelper.getString(R.string.ts_downloading) + progressInt + "%");
                                }
                            }));
                            return responseBuilder.build();
                        });


                        OkHttpClient httpClient = builder.build();
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(url);
                        // Tagging the request with its URL gives the call an identifier based on
                        // the URL.
                        requestBuilder.tag(url);
                        Request request = requestBuilder.build();

                        Call call = httpClient.newCall(request);

                        // enqueue runs the request asynchronously, and both callbacks arrive on
                        // OkHttp's worker thread, not the UI thread.
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                ToastManager.getInstance().showResource(R.string.ts_download_failed);

                                if (activity instanceof DialogHost) {
                                    ((DialogHost) activity).closeHost();
                                }
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // A non-2xx status is closed and routed through onFailure, so the
                                // user sees the same download-failed toast as for a network error.
                                if (!response.isSuccessful()) {
                                    response.close();
                                    onFailure(call, new IOException("HTTP " + response.code()));
                                    return;
                                }
                                try {
                                    // The path is rebuilt exactly as downloadPath was built, so
                                    // install and later cache hits use the same file.
                                    saveStreamToFile(response, DeviceConfig.skinCacheDir + MiscUtils.md5(url) + "." + FilenameUtils.getExtension(url));
                                } catch (IOException e) {
                                    onFailure(call, e);
                                    return;
                                }

                                if (activity instanceof DialogHost) {
                                    ((DialogHost) activity).closeHost();
                                }
                                // This toast follows the install-result toast shown inside
                                // saveStreamToFile.
                                ToastManager.getInstance().show(StringResHelper.getString(R.string.ts_downloaded_no_diy));
                            }
                        });

                    }else{
                        ToastManager.getInstance().show(msg1);
                    }
                }


            });

        });

        buttonDialog.show();

    }


    /**
     * Returns true once the archive at filePath has been read as a skin and upserted into
     * SkinInfo. Lookups use the entry names of this app's own resources, so a skin must define
     * resources with those same names. Name, preview drawable and author are required; a missing
     * one returns false. Support mode and the extra images are optional.
     */
    private static boolean installSkin(String filePath) {

        // getPackageArchiveInfo returns null for an unparsable archive. The packageName read below
        // then throws inside the try, and the method returns false.
        PackageInfo packageInfo = AppEx.getInstance().getPackageManager().getPackageArchiveInfo(filePath, 0);
        Resources dynamicContext = null;
        String supportMode, name, cover = "";

        try {

            String res = "packageInfo.packageName:" + packageInfo.packageName;
            dynamicContext = AppUtils.createResourcesFromPath(filePath);
            if (dynamicContext == null) {
                return false;
            }

            // getIdentifier returns 0 when the skin lacks the resource, so a skin with no name
            // string is rejected.
            int idName = dynamicContext.getIdentifier(AppEx.getInstance().getResources().getResourceEntryName(R.string.cfg_app_skin_name), "string", packageInfo.packageName);
            if (idName == 0) {
                return false;
            }

            // Support mode is optional and stored as an empty string when absent.
            int idSupportMode = dynamicContext.getIdentifier(AppEx.getInstance().getResources().getResourceEntryName(R.string.cfg_app_skin_support_mode), "string", packageInfo.packageName);
            if (idSupportMode == 0) {
                supportMode = "";
            } else {
                supportMode = dynamicContext.getString(idSupportMode);
            }

            name = dynamicContext.getString(idName);

            // The preview drawable is required.
            int idCover = dynamicContext.getIdentifier(AppEx.getInstance().getResources().getResourceEntryName(R.drawable.previewpic), "drawable", packageInfo.packageName);
            if (idCover == 0) {
                return false;
            }

            // The cover file lives under filesDir/<package>/ with a timestamp suffix, so each
            // install writes a new file name. The path is stored even if the drawable later loads
            // as null and no file is written.
            cover = AppEx.getInstance().getFilesDir().getAbsolutePath() + File.separator + packageInfo.packageName + File.separator + "previewPic" + System.currentTimeMillis();

            Drawable coverImg = ResourcesCompat.getDrawable(dynamicContext, idCover, null);
            if (coverImg != null) {
                Bitmap bitmap = BitmapUtils.drawableToBitmap(coverImg);
                BitmapUtils.saveBitmap(bitmap, cover);
            }

            String minimCover = "";
            // The smaller preview is wrapped in its own try, so any failure here only leaves
            // minimCover as built so far and does not abort the install.
            try {
                int idMinimPreviewPic = dynamicContext.getIdentifier(AppEx.getInstance().getResources().getResourceEntryName(R.drawable.minim_previewpic), "drawable", packageInfo.packageName);
                if (idMinimPreviewPic > 0) {
                    minimCover = AppEx.getInstance().getFilesDir().getAbsolutePath() + File.separator + packageInfo.packageName + File.separator + "minimPreviewPic" + System.currentTimeMillis();

                    Drawable minimPreviewPic = ResourcesCompat.getDrawable(dynamicContext, idMinimPreviewPic, null);
                    if (minimPreviewPic != null) {
                        Bitmap minimBitmap = BitmapUtils.drawableToBitmap(minimPreviewPic);
                        BitmapUtils.saveBitmap(minimBitmap, minimCover);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            String unCover = "";
            // The uncover image is also optional and guarded separately; failures leave unCover as
            // built so far.
            try {
                int unMinimPreviewPic = dynamicContext.getIdentifier(AppEx.getInstance().getResources().getResourceEntryName(R.drawable.uncover), "drawable", packageInfo.packageName);
                if (unMinimPreviewPic > 0) {
                    unCover = AppEx.getInstance().getFilesDir().getAbsolutePath() + File.separator + packageInfo.packageName + File.separator + "minimPreviewPic" + System.currentTimeMillis();

                    Drawable unCoverPic = ResourcesCompat.getDrawable(dynamicContext, unMinimPreviewPic, null);
                    if (unCoverPic != null) {
                        Bitmap unCoverBitmap = BitmapUtils.drawableToBitmap(unCoverPic);
                        BitmapUtils.saveBitmap(unCoverBitmap, unCover);
                    }


                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            int idAuthor = dynamicContext.getIdentifier(AppEx.getInstance().getResources().getResourceEntryName(R.string.cfg_app_skin_author), "string", packageInfo.packageName);
            // Author is required as a resource, but an empty value is replaced with the localized
            // "unknown" text.
            if (idAuthor == 0) {
                return false;
            }

            String author = dynamicContext.getString(idAuthor);
            if(MiscUtils.isEmpty(author)){
                author = StringResHelper.getString(R.string.ts_unknown);
            }

            String authorPic = "";
            // The author picture is optional but not separately guarded, so an exception while
            // saving it fails the whole install.
            int idAuthorPic = dynamicContext.getIdentifier(AppEx.getInstance().getResources().getResourceEntryName(R.drawable.authorpic), "drawable", packageInfo.packageName);
            if (idAuthorPic > 0) {
                authorPic = AppEx.getInstance().getFilesDir().getAbsolutePath() + File.separator + packageInfo.packageName + File.separator + "authorPic" + System.currentTimeMillis();

                Drawable authorPicDraw = ResourcesCompat.getDrawable(dynamicContext, idAuthorPic, null);
                if (authorPicDraw != null) {
                    Bitmap authorPicDrawBitmap = BitmapUtils.drawableToBitmap(authorPicDraw);
                    BitmapUtils.saveBitmap(authorPicDrawBitmap, authorPic);
                }
            }


            // Rows are keyed by package name. Reinstalling a skin with the same package replaces
            // its row, including path, version (versionCode) and fresh image paths; skinType is
            // always 1 here.
            SkinInfo local = DbManage.self().get(SkinInfo.class, packageInfo.packageName);
            if (local == null) {
                DbManage.self().insert(new SkinInfo().setMark(packageInfo.packageName).setPath(filePath).setAuthor(author).setCover(cover).setMinimCover(minimCover).setUnCover(unCover).setSkinType(1)
                        .setAuthorPic(authorPic).setVersion(packageInfo.versionCode).setSupportMode(supportMode).setName(name));
            } else {
                DbManage.self().update(new SkinInfo().setMark(packageInfo.packageName).setPath(filePath).setAuthor(author).setCover(cover).setMinimCover(minimCover).setUnCover(unCover).setSkinType(1)
                        .setAuthorPic(authorPic).setVersion(packageInfo.versionCode).setSupportMode(supportMode).setName(name));
            }
            return true;
        } catch (Exception e) {
            // Any exception during resource reading, image saving or the database write is printed
            // and reported as false.
            e.printStackTrace();
            return false;
        }

    }


}
