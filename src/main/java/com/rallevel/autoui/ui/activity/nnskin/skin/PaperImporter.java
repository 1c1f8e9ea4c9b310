/*
 * Lets the user pick wallpaper files, screens each one by size, copies the accepted ones into
 * DeviceConfig.paperCacheDir, and reports the outcome. importPapers first rejects the call
 * outright when skinSize is 1000 or more, then builds an extension filter and wraps the picker in
 * a runnable. On first use that runnable waits behind a one-time tip dialog. The picker callback
 * hands the chosen paths to a ThreadManager task that screens, copies and counts them. That task
 * then shows a summary, runs onFinish, posts a SettingIntB(1) event and closes the caller's
 * overlay.
 */
package com.rallevel.autoui.ui.activity.nnskin.skin;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.FileUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.FilePickerDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.apache.commons.io.FilenameUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class PaperImporter {


    public static void importPapers(int skinSize, TitledPage<?> context, Runnable onFinish) {
        if (skinSize >= 1000) {
            ToastManager.getInstance().showResource(2131693886);
            return;
        }

        // Held in a Ref so the picker lambda captures one final reference while the array inside
        // can still be replaced by the device check below.
        Ref<String[]> fileTypeFilter = new Ref<>(new String[]{"png", "jpg", "jpeg", "gif", "mp4"});

        // When DeviceConfig.isType11() is true the picker is given only still-image extensions,
        // dropping gif and mp4.
        if (DeviceConfig.isType11()) {
            fileTypeFilter.set(new String[]{"png", "jpg", "jpeg"});
        }


        Runnable import_runnable = () -> {
            FilePickerDialog filePickerDialog = new FilePickerDialog(StringResHelper.getString(2131692842));
            filePickerDialog.configureMulti(fileTypeFilter.get(), (pathList) -> {


                context.showToast(StringResHelper.getString(2131693866));

                ThreadManager.getInstance().execute(() -> {

                    int successCount = 0;

                    int tooBigImageCount = 0;
                    int tooBigGifCount = 0;
                    int tooBigVideoCount = 0;

                    int allReadyHaveCount = 0;

                    int errorCount = 0;

                    for (String path : pathList) {
                        // Stops importing once the existing count plus this run's copies passes
                        // 100. With skinSize 98, three files are copied (at 98, 99 and 100) and
                        // the loop breaks at 101. Paths left unvisited end up in otherErrorCount.
                        if (skinSize + successCount > 100) {
                            break;
                        }

                        if (path.toLowerCase().endsWith(".png") || path.toLowerCase().endsWith(".jpg") || path.toLowerCase().endsWith(".jpeg")) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // A bounds-only decode reads width and height from the header without
                            // allocating pixels; a side above 6000 counts as too big.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(path, options);

                            int height = options.outHeight;
                            int width = options.outWidth;

                            if (height > 6000 || width > 6000) {
                                tooBigImageCount++;
                                continue;
                            }
                        } else if (path.toLowerCase().endsWith(".gif")) {

                            File gifFile = new File(path);
                            // 5 MiB, i.e. 5,242,880 bytes; GIFs are checked only by file size, not
                            // by dimensions.
                            if (gifFile.length() > 1024 * 1024 * 5) {
                                tooBigGifCount++;
                                continue;
                            }

                        } else if (path.toLowerCase().endsWith(".mp4")) {

                            File videoFile = new File(path);
                            // 500 MiB, i.e. 524,288,000 bytes, which still fits in an int.
                            if (videoFile.length() > 1024 * 1024 * 500) {
                                tooBigVideoCount++;
                                continue;
                            }

                            int width;
                            int height;
                            int fps;


                            MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                            try {
                                // Any failure here, including Integer.parseInt on a missing
                                // metadata value, skips the file without touching a counter, so it
                                // shows up only in otherErrorCount.
                                metadataRetriever.setDataSource(path);
                                width = Integer.parseInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                                height = Integer.parseInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    long time = Integer.parseInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT));
                                    long time2 = Integer.parseInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

                                    // Frame rate is frames over seconds: 300 frames with a 10,000
                                    // ms duration gives 300 / 10.0 = 30 fps. Below Android P the
                                    // frame-count key does not exist, so 20 is assumed, which
                                    // always passes the 60 fps limit.
                                    fps = (int) (time / (time2 / 1000f));
                                } else {
                                    fps = 20;
                                }
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                                continue;
                            } finally {
                                try {
                                    metadataRetriever.release();
                                } catch (Exception ignored) {
                                }
                            }


                            // Non-positive sizes are rejected along with oversize ones, and all of
                            // them land in tooBigVideoCount.
                            if (width > 6000 || width <= 0 || height > 4000 || height <= 0 || fps > 60) {
                                tooBigVideoCount++;
                                continue;
                            }

                        }

                        // The cache name is the MD5 of the source path plus its original
                        // extension, so the same source path always maps to the same cache file.
                        String newFilePath = DeviceConfig.paperCacheDir + MiscUtils.md5(path) + "." + FilenameUtils.getExtension(path);

                        File file = new File(newFilePath);
                        // A missing target is copied and counted in both allReadyHaveCount and
                        // successCount; an existing target is not copied again and counts only in
                        // errorCount.
                        if (!file.exists()) {

                            allReadyHaveCount++;
                            File srcFile = new File(path);
                            FileUtils.copyFileWithProgress(srcFile, newFilePath, (length, progress) -> {
                                // Each progress toast names the file and shows progress divided by
                                // 1024 next to length.
                                context.showToast(StringResHelper.getString(2131693864) + srcFile.getName() + "  " + progress / 1024 + "KB/" + length + "KB");
                            });

                            successCount++;
                        } else {
                            errorCount++;
                        }

                    }

                    // Collects whatever the named counters miss. For example, 10 paths with 5
                    // copied, 1 oversize image and 1 existing target leave 3, made up of metadata
                    // failures and paths skipped by the 100 limit.
                    int otherErrorCount = pathList.size() - successCount - tooBigImageCount - tooBigGifCount - tooBigVideoCount - errorCount;

                    if (tooBigImageCount > 0 || tooBigGifCount > 0 || tooBigVideoCount > 0 || otherErrorCount > 0 || errorCount > 0) {

                        String failInfo = "";
                        // Each later clause puts a newline in front of the accumulated text and
                        // appends its own count and message. With 2 oversize images and 1 oversize
                        // GIF the text becomes "\n\n2" + image message + "1" + GIF message.
                        if (tooBigImageCount > 0) {
                            failInfo = "\n" + tooBigImageCount + StringResHelper.getString(2131693867);
                        }
                        if (tooBigGifCount > 0) {
                            failInfo = "\n" + failInfo + tooBigGifCount + StringResHelper.getString(2131690877);
                        }
                        if (tooBigVideoCount > 0) {
                            failInfo = "\n" + failInfo + tooBigVideoCount + StringResHelper.getString(2131693806) + "6000*4000 60" + StringResHelper.getString(2131693807);
                        }
                        if (otherErrorCount > 0) {
                            failInfo = "\n" + failInfo + otherErrorCount + StringResHelper.getString(2131693863);
                        }
                        if (errorCount > 0) {
                            failInfo = "\n" + failInfo + errorCount + StringResHelper.getString(2131693862);
                        }

                        ToastManager.getInstance().showDialog(StringResHelper.getString(2131693865) + allReadyHaveCount + StringResHelper.getString(2131693884) + failInfo, 1);
                    } else {
                        ToastManager.getInstance().show(StringResHelper.getString(2131693865) + allReadyHaveCount + StringResHelper.getString(2131693885));
                    }

                    // These calls run inside the ThreadManager task itself, not in a block posted
                    // to the main thread.
                    onFinish.run();
                    EventBus.getDefault().post(new SettingIntB(1));


                    context.closeOverlay();

                });

            });
            filePickerDialog.bindTip(StringResHelper.getString(DeviceConfig.isDuduOsDevice() && DeviceConfig.isType11() ? 2131693809 : 2131693810));
            filePickerDialog.show();

        };

        // The flag is cleared before the tip dialog shows, so the tip appears at most once. If it
        // is dismissed any way other than its left button, the picker does not open on that call.
        if (PrefUtil.getBoolean("ZDATA_FRIST_LOAD_PAPER", true)) {
            PrefUtil.putBoolean("ZDATA_FRIST_LOAD_PAPER", false);
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setTitle(StringResHelper.getString(DeviceConfig.isDuduOsDevice() && DeviceConfig.isType11() ? 2131693809 : 2131693810));
            buttonDialog.setLeftTextRes(2131693658);
            buttonDialog.setLeftClickListener(dialog -> {
                dialog.dismiss();

                import_runnable.run();


            });
            buttonDialog.show();
        } else {
            import_runnable.run();
        }

    }

}
