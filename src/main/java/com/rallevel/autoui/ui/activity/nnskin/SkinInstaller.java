/*
 * Installs downloadable theme skins, which are packaged as Android archives. downloadSkin asks for
 * confirmation, then resolves the theme's download URL through UserThemeService. If the URL is
 * already cached it installs the file directly. Otherwise it downloads the file with OkHttp,
 * reporting progress as toasts on the top activity, and saveResponse writes the file and installs
 * it. installSkinPackage reads the archive's resources, copies its preview images into the app's
 * files directory, and inserts or updates the SkinInfo row keyed by the archive's package name.
 */
package com.rallevel.autoui.ui.activity.nnskin;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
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
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import okhttp3.Call;

public class SkinInstaller {

    public static void downloadSkin(UserThemeItemDto themeDto, Runnable runnable) {

        ButtonDialog buttonDialog = new ButtonDialog(3);
        buttonDialog.setMessage(StringResHelper.getString(R.string.theme_download_advice));
        buttonDialog.setTitle(StringResHelper.getString(R.string.common_remind));
        buttonDialog.setBottomText(StringResHelper.getString(R.string.common_cancel));
        buttonDialog.setLeftText(StringResHelper.getString(R.string.skin_download));
        // All work starts from the left button. The cancel button only closes the dialog.
        buttonDialog.setLeftClickListener(v -> {
            v.dismiss();
            // The caller's runnable runs before any network work, and it runs whether or not the
            // download later succeeds.
            runnable.run();
            // The top activity is captured once. Every later toast and closeHost call, including
            // those from the network callbacks, goes to this same activity even if another one has
            // come to the front by then. If it is not a DialogHost, no progress messages are
            // shown.
            Activity act = ActivityTracker.getTopActivity();
            if (act instanceof DialogHost) {
                ((DialogHost) act).showToast(StringResHelper.getString(R.string.theme_downloading));
            }
            // The callback receives a result code, a message and the URL. Only code 0 with a
            // non-empty URL starts a download, but the cache check below runs before the code is
            // looked at.
            UserThemeService.getUrl(themeDto.getId(), (code, message, url) -> {
                if (act instanceof DialogHost) {
                    ((DialogHost) act).closeHost();
                }
                // The cache key is the MD5 of the URL plus the URL's file extension. For example,
                // a URL ending in theme.apk maps to skinCacheDir + md5(url) + ".apk". A URL
                // without an extension gives a name ending in a bare dot.
                String savePath = DeviceConfig.skinCacheDir + MiscUtils.md5(url) + "." + FilenameUtils.getExtension(url);
                // A cached file is reinstalled without any download, so each URL is fetched at
                // most once as long as its file stays in the cache.
                if (new File(savePath).exists()) {
                    if (installSkinPackage(savePath)) {
                        ToastManager.getInstance().show(StringResHelper.getString(R.string.theme_download_install_success));
                    } else {
                        ToastManager.getInstance().show(StringResHelper.getString(R.string.theme_download_install_fail));
                    }
                } else if (code == 0 && MiscUtils.isNotEmpty(url)) {
                    // A new client is built for each download so that its network interceptor can
                    // wrap the response body in a ProgressResponseBody that reports bytes read.
                    OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
                    clientBuilder.addNetworkInterceptor(chain -> {
                                Response originalResponse = chain.proceed(chain.request());
                                Response.Builder responseBuilder = originalResponse.newBuilder();
                                responseBuilder.body(new ProgressResponseBody(originalResponse.body(), (bytesRead, contentLength) -> {
                                    String progressLog = "progress:" + bytesRead + " total:" + contentLength;
                                    // Example: 512000 bytes read of 2048000 gives
                                    // 512000*100/2048000 = 25, shown as 25%. The 100L keeps the
                                    // product in long arithmetic. An unknown or zero length
                                    // (contentLength <= 0) shows 0%.
                                    int progress = contentLength > 0 ? (int) (bytesRead * 100L / contentLength) : 0;
                                    if (act instanceof DialogHost) {
                                        ((DialogHost) act).showToast(StringResHelper.getString(R.string.theme_downloading_progress) + progress + "%");
                                    }
                                }));
                                return responseBuilder.build();
                            }
                    );
                    OkHttpClient okHttpClient = clientBuilder.build();

                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(url);
                    requestBuilder.tag(url);
                    Request request = requestBuilder.build();


                    Call call = okHttpClient.newCall(request);

                    // enqueue runs the call asynchronously, so both callbacks run on an OkHttp
                    // worker thread, not the UI thread.
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            ToastManager.getInstance().showResource(R.string.theme_download_fail);
                            if (act instanceof DialogHost) {
                                ((DialogHost) act).closeHost();
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response)
                                throws IOException {
                            // A non-2xx response is closed and sent through onFailure, so it
                            // produces the same failure toast and closeHost as a network error.
                            if (!response.isSuccessful()) {
                                response.close();
                                onFailure(call, new IOException("HTTP " + response.code()));
                                return;
                            }
                            // This path must be built the same way as savePath above, or a later
                            // attempt would not find the cached file and would download it again.
                            saveResponse(response, DeviceConfig.skinCacheDir + MiscUtils.md5(url) + "." + FilenameUtils.getExtension(url));
                            if (act instanceof DialogHost) {
                                ((DialogHost) act).closeHost();
                            }
                            // saveResponse has already shown an install success or failure toast
                            // by this point. If it throws, the exception leaves onResponse and
                            // this completion toast is skipped.
                            ToastManager.getInstance().show(StringResHelper.getString(R.string.theme_download_complete));
                        }
                    });


                } else {
                    ToastManager.getInstance().show(message);

                }

            });
        });
        buttonDialog.show();
    }

    /**
     * Writes the response body to saveFullName and then installs it. Nothing is written or
     * installed when the body is null.
     */
    private static void saveResponse(Response response, String saveFullName) throws IOException {
        File file = new File(saveFullName);
        // Missing parent directories of the cache path are created before the file is opened.
        if (!file.getParentFile().exists()) {
            String mkdirsLog = "mkdirs res:" + file.getParentFile().mkdirs();
        }
        if (response.body() != null) {
            int len;
            try (InputStream is = response.body().byteStream();
                 FileOutputStream fos = new FileOutputStream(file, true)) {
                byte[] buf = new byte[2048];
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
            } catch (IOException e) {
                // A failed copy deletes the partial file and rethrows the exception. Without the
                // delete, the next attempt would hit the cache check and try to install a
                // truncated archive.
                file.delete();
                throw e;
            }
            if (installSkinPackage(file.getAbsolutePath())) {
                ToastManager.getInstance().show(StringResHelper.getString(R.string.theme_download_install_success));
            } else {
                ToastManager.getInstance().show(StringResHelper.getString(R.string.theme_download_install_fail));
            }

        }


    }


    /**
     * Returns true only after the SkinInfo row has been written. It returns false when the
     * resources cannot be built or when the name, cover or author resource is missing. Any
     * exception is also caught and gives false: for example, getPackageArchiveInfo returns null
     * for an archive it cannot parse, and the packageName access then throws inside the try.
     */
    private static boolean installSkinPackage(String path) {
        final PackageInfo packageInfo = AppEx.getInstance().getPackageManager().getPackageArchiveInfo(path, 0);
        try {
            Resources res = null;
            String packageLog = "packageInfo.packageName:" + packageInfo.packageName;
            res = AppUtils.createResourcesFromPath(path);

            if (res == null) {
                return false;
            }
            // The skin archive is searched for the same entry name that this app uses for its own
            // resource. getIdentifier returns 0 when there is no match, so a skin must define a
            // resource under each required name.
            int name_id = res.getIdentifier(AppEx.getInstance().getResources().getResourceEntryName(R.string.skin_label_name), "string", packageInfo.packageName);
            if (name_id == 0) {
                return false;
            }
            // The support mode is optional. If the skin does not define it, an empty string is
            // stored.
            int supportMode_id = res.getIdentifier(AppEx.getInstance().getResources().getResourceEntryName(R.string.skin_label_support_mode), "string", packageInfo.packageName);
            String supportMode = "";
            if (supportMode_id != 0) {
                supportMode = res.getString(supportMode_id);
            }

            String name = res.getString(name_id);
            int cover_id = res.getIdentifier(AppEx.getInstance().getResources().getResourceEntryName(R.drawable.skin_cover), "drawable", packageInfo.packageName);
            if (cover_id == 0) {
                return false;
            }
            // Image files go to filesDir/<packageName>/ with a millisecond timestamp suffix, so
            // each install writes fresh file names. Images from earlier installs are not removed
            // here.
            String cover = AppEx.getInstance().getFilesDir().getAbsolutePath()
                    + File.separator
                    + packageInfo.packageName
                    + File.separator
                    + "previewPic" + System.currentTimeMillis();
            final Drawable previewPic = androidx.core.content.res.ResourcesCompat.getDrawable(res, cover_id, null);

            // If the cover drawable resolves to null, no bitmap is saved, but the computed path is
            // still stored in the row.
            if (previewPic != null) {
                BitmapUtils.saveBitmap(BitmapUtils.drawableToBitmap(previewPic), cover);
            }

            String minimCover_id = "";
            int minim_cover_id = res.getIdentifier(AppEx.getInstance().getResources().getResourceEntryName(R.drawable.skin_minim_cover), "drawable", packageInfo.packageName);
            // The minimal cover, the unpreview image and the author picture are optional. Each
            // stays an empty string when the skin lacks it.
            if (minim_cover_id > 0) {
                minimCover_id = AppEx.getInstance().getFilesDir().getAbsolutePath()
                        + File.separator
                        + packageInfo.packageName
                        + File.separator
                        + "minimPreviewPic" + System.currentTimeMillis();

                final Drawable minimPreviewPic = androidx.core.content.res.ResourcesCompat.getDrawable(res, minim_cover_id, null);
                if (minimPreviewPic != null) {
                    BitmapUtils.saveBitmap(BitmapUtils.drawableToBitmap(minimPreviewPic), minimCover_id);
                }
            }

            String unCover = "";
            int unPreview_id = res.getIdentifier(AppEx.getInstance().getResources().getResourceEntryName(R.drawable.skin_unpreview), "drawable", packageInfo.packageName);
            if (unPreview_id > 0) {
                unCover = AppEx.getInstance().getFilesDir().getAbsolutePath()
                        + File.separator
                        + packageInfo.packageName
                        + File.separator
                        + "unPreviewPic" + System.currentTimeMillis();

                final Drawable unPreviewDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(res, unPreview_id, null);
                if (unPreviewDrawable != null) {
                    BitmapUtils.saveBitmap(BitmapUtils.drawableToBitmap(unPreviewDrawable), unCover);
                }
            }


            // The author resource must exist. If its text is empty, the localized anonymous label
            // is used instead.
            int author_id = res.getIdentifier(AppEx.getInstance().getResources().getResourceEntryName(R.string.skin_label_author), "string", packageInfo.packageName);
            if (author_id == 0) {
                return false;
            }
            String author = res.getString(author_id);
            if (MiscUtils.isEmpty(author)) {
                author = StringResHelper.getString(R.string.theme_anonymity);
            }

            int authorPic_id = res.getIdentifier(AppEx.getInstance().getResources().getResourceEntryName(R.drawable.skin_author_pic), "drawable", packageInfo.packageName);
            String authorPic = "";
            if (authorPic_id > 0) {

                authorPic = AppEx.getInstance().getFilesDir().getAbsolutePath()
                        + File.separator
                        + packageInfo.packageName
                        + File.separator
                        + "authorPic" + System.currentTimeMillis();
                final Drawable authorPicDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(res, authorPic_id, null);
                if (authorPicDrawable != null) {
                    BitmapUtils.saveBitmap(BitmapUtils.drawableToBitmap(authorPicDrawable), authorPic);
                }
            }
            // Rows are keyed by package name, so installing a skin again, for instance a newer
            // version, updates the existing row instead of adding a duplicate.
            SkinInfo skinInfo = DbManage.self().get(SkinInfo.class, packageInfo.packageName);
            if (skinInfo == null) {
                // The insert and update branches build identical objects. Skin type 1 and the
                // archive's versionCode are stored in both.
                SkinInfo info = new SkinInfo().setMark(packageInfo.packageName)
                        .setPath(path)
                        .setAuthor(author)
                        .setCover(cover)
                        .setMinimCover(minimCover_id)
                        .setUnCover(unCover)
                        .setSkinType(1)
                        .setAuthorPic(authorPic)
                        .setVersion(packageInfo.versionCode)
                        .setSupportMode(supportMode)
                        .setName(name);
                DbManage.self().insert(info);
            } else {
                SkinInfo info = new SkinInfo().setMark(packageInfo.packageName)
                        .setPath(path)
                        .setAuthor(author)
                        .setCover(cover)
                        .setMinimCover(minimCover_id)
                        .setUnCover(unCover)
                        .setSkinType(1)
                        .setAuthorPic(authorPic)
                        .setVersion(packageInfo.versionCode)
                        .setSupportMode(supportMode)
                        .setName(name);
                DbManage.self().update(info);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
