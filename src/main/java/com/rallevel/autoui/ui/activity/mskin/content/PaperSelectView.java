/*
 * Shows the wallpaper files held in DeviceConfig.paperCacheDir as a grid and lets the user mark
 * each one for day use, night use, both or neither, delete one, delete all, or import more. The
 * day and night choices are kept as two delimited strings under ZDATA_WIDGET_PAPER_FILE_PATHS_DAY
 * and ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT in PaperSharedPreUtil, and PaperAdapter keeps matching
 * in-memory lists that decide each cell's badge. Each change writes the saved string first,
 * updates the adapter lists to match, refreshes the grid and then posts SettingIntB(1) on the
 * default EventBus. onAttached rebuilds all three adapter lists on a worker thread: from the
 * directory listing and from both saved strings, after dropping saved entries that lie outside the
 * cache directory. Import copies the picked files into the cache directory on a worker thread,
 * appends the new paths to both saved strings, and then reloads through onAttached.
 */
package com.rallevel.autoui.ui.activity.mskin.content;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.FabMenuViewBinding;
import com.rallevel.autoui.binding.TypeItemBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.FileUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.sp.PaperSharedPreUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.dialogs.FilePickerDialog;
import com.rallevel.autoui.ui.dialog.dialogs.OptionDialog;

import org.greenrobot.eventbus.EventBus;

import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid page that owns one PaperAdapter, created in onInitViews and attached to the list in
 * onViewsInitialized, so onInitViews must run first.
 */
@SuppressLint("ViewConstructor")
public class PaperSelectView extends BaseContentView<FabMenuViewBinding> {

    // 壁纸列表：图片/视频，可分别设为日间、夜间壁纸

    private PaperAdapter adapter;

    /**
     * Takes the hosting Activity, which the dialogs and adapter below receive through
     * getActivity().
     */
    public PaperSelectView(final Activity activity) {
        super(activity);
    }

    /**
     * Builds the adapter. A tap on a cell opens an option dialog for that item's absolute path.
     * The option id chosen in the dialog selects the branch of the switch below.
     */
    @Override
    protected void onInitViews() {

        adapter = new PaperAdapter(getActivity(), new ListClickAdapter.ItemClickListener<String>() {
            @Override
            public void onItemClick(final String item, final View view) {
                // Option ids map to actions in the switch: 1 sets day only, 2 sets night only, 3
                // sets both, 5 clears both, and 4 deletes the file after confirmation.
                OptionDialog.OptionItem[] items = new OptionDialog.OptionItem[]{
                        new OptionDialog.OptionItem(2131558588,
                                StringResHelper.getString(2131692251), 1, false),
                        new OptionDialog.OptionItem(2131558599,
                                StringResHelper.getString(2131692252), 2, false),
                        new OptionDialog.OptionItem(2131558593,
                                StringResHelper.getString(2131692250), 3, false),
                        new OptionDialog.OptionItem(2131558598,
                                StringResHelper.getString(2131692247), 5, false),
                        new OptionDialog.OptionItem(2131558595,
                                StringResHelper.getString(2131690423), 4, true)
                };

                OptionDialog optionDialog = new OptionDialog(getActivity());
                optionDialog.setItems(items);
                optionDialog.setTitle(StringResHelper.getString(2131693848));
                // Only the id of the chosen option is used. A null option does nothing.
                optionDialog.setOnOptionClickListener((optionsDialog, optionItem) -> {
                    if (optionItem != null) {
                        switch (optionItem.getId()) {
                            // Day only: add the wrapped path to the day string if it is absent,
                            // and strip it from the night string if it is present.
                            case 1:
                                // Matching uses the wrapped form of the path rather than the bare
                                // path, so a path that is a prefix of another stored path does not
                                // count as a match.
                                String tmpItemDay = DeviceConfig.wrapWithPipes(item);
                                // 保存的路径是，完整路径||
                                String dayPaths = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY");
                                // The adapter list is changed only when the saved string changes,
                                // which keeps the two in step. Choosing day twice adds nothing the
                                // second time.
                                if (!dayPaths.contains(tmpItemDay)) {
                                    PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", dayPaths + tmpItemDay);
                                    adapter.dayPaths.add(item);
                                }

                                String nightPaths = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT");
                                if (nightPaths.contains(tmpItemDay)) {
                                    PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", nightPaths.replace(tmpItemDay, ""));
                                    adapter.nightPaths.remove(item);
                                }
                                // Rebinds every cell, because bindItem reads the badge state from
                                // dayPaths and nightPaths.
                                adapter.notifyDataSetChanged();

                                // Sent after every change to the saved strings so that EventBus
                                // subscribers for SettingIntB can react.
                                EventBus.getDefault().post(new SettingIntB(1));
                                break;
                            // Night only: the mirror of case 1, adding to the night string and
                            // removing from the day string.
                            case 2:
                                String itemDay2 = DeviceConfig.wrapWithPipes(item);

                                // 保存的路径是，完整路径||
                                String nightPaths0 = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT");
                                if (!nightPaths0.contains(itemDay2)) {
                                    PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", nightPaths0 + itemDay2);
                                    adapter.nightPaths.add(item);
                                }

                                String dayPaths0 = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY");
                                if (dayPaths0.contains(itemDay2)) {
                                    PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", dayPaths0.replace(itemDay2, ""));
                                    adapter.dayPaths.remove(item);
                                }
                                adapter.notifyDataSetChanged();

                                EventBus.getDefault().post(new SettingIntB(1));
                                break;
                            // Both: add the path to each string where it is missing. Nothing is
                            // removed.
                            case 3:
                                String itemDay3 = DeviceConfig.wrapWithPipes(item);

                                // 保存的路径是，完整路径||
                                String nightPaths3 = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT");
                                if (!nightPaths3.contains(itemDay3)) {
                                    PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", nightPaths3 + itemDay3);
                                    adapter.nightPaths.add(item);
                                }

                                String dayPaths3 = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY");
                                if (!dayPaths3.contains(itemDay3)) {
                                    PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", dayPaths3 + itemDay3);
                                    adapter.dayPaths.add(item);
                                }
                                adapter.notifyDataSetChanged();

                                EventBus.getDefault().post(new SettingIntB(1));
                                break;
                            // Delete: nothing changes until the user confirms in the message
                            // dialog.
                            case 4:
                                final MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
                                messageDialog.setMessage(StringResHelper.getString(2131691526));
                                messageDialog.setPositiveText(StringResHelper.getString(2131690466));
                                messageDialog.setNegativeText(StringResHelper.getString(2131690465));
                                // Runs on confirm: the file is removed from disk, then from all
                                // three adapter lists, then from both saved strings.
                                // String.replace leaves a string unchanged when the path is
                                // absent, so no presence check is needed here.
                                messageDialog.setPositiveListener(dialog -> {
                                    dialog.dismissWithAnimation();
                                    FileUtils.deleteRecursively(new File(item));

                                    adapter.getItems().remove(item);
                                    adapter.dayPaths.remove(item);
                                    adapter.nightPaths.remove(item);
                                    String itemDay1 = DeviceConfig.wrapWithPipes(item);
                                    String dayPaths1 = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY");
                                    PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", dayPaths1.replace(itemDay1, ""));
                                    String nightPaths1 = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT");
                                    PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", nightPaths1.replace(itemDay1, ""));
                                    adapter.notifyDataSetChanged();

                                    EventBus.getDefault().post(new SettingIntB(1));
                                });
                                messageDialog.show();
                                break;
                            // Clear: remove the path from whichever saved strings contain it,
                            // leaving the file itself and the grid entry in place.
                            case 5:
                                String itemDayDel = DeviceConfig.wrapWithPipes(item);

                                // 保存的路径是，完整路径||
                                String dayPathsDel = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY");
                                if (dayPathsDel.contains(itemDayDel)) {
                                    PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", dayPathsDel.replace(itemDayDel, ""));
                                    adapter.dayPaths.remove(item);
                                }

                                String nightPathsDel = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT");
                                if (nightPathsDel.contains(itemDayDel)) {
                                    PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", nightPathsDel.replace(itemDayDel, ""));
                                    adapter.nightPaths.remove(item);
                                }
                                adapter.notifyDataSetChanged();

                                EventBus.getDefault().post(new SettingIntB(1));
                                break;
                        }
                    }
                });
                optionDialog.show();
            }
        });
    }


    /**
     * Runs after onInitViews. It wires the list, the two fab buttons and a one-shot layout
     * listener that resizes the grid columns.
     */
    @Override
    protected void onViewsInitialized() {
        // Starts with four columns until the layout listener below knows the view width.
        getViewBinding().list.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        getViewBinding().list.setAdapter(adapter);

        // Delete all: closes the fab menu, then asks for confirmation before touching any files.
        getViewBinding().fabDelAll.setOnClickListener(v -> {
            getViewBinding().fabMenu.close(true);

            final MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
            messageDialog.setMessage(StringResHelper.getString(2131691513));
            messageDialog.setPositiveText(StringResHelper.getString(2131690466));
            messageDialog.setNegativeText(StringResHelper.getString(2131690465));
            messageDialog.setPositiveListener(dialog -> {
                dialog.dismissWithAnimation();

                // Creates the cache directory if it is missing, so the listFiles call below works
                // on an existing directory. The null check still covers a failed listing.
                File paperFile = new File(DeviceConfig.paperCacheDir);
                if (!paperFile.exists()) {
                    paperFile.mkdirs();
                }

                // Deletes each direct entry of the cache directory one by one.
                final File[] subFiles = new File(DeviceConfig.paperCacheDir).listFiles();
                if (subFiles != null && subFiles.length > 0) {
                    for (final File x : subFiles) {
                        x.delete();
                    }
                }
                // Both saved strings are reset to empty and all three adapter lists are cleared,
                // so the empty grid matches storage.
                PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", "");
                PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", "");

                adapter.nightPaths.clear();
                adapter.dayPaths.clear();
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();

                EventBus.getDefault().post(new SettingIntB(1));
            });
            messageDialog.show();
        });

        // Import: opens a file picker filtered by extension, then copies the picked files in the
        // background.
        getViewBinding().fabAdd.setOnClickListener(v -> {
            getViewBinding().fabMenu.close(true);
            // The picker opens only while the grid holds fewer than 1000 items. Otherwise a toast
            // is shown instead.
            if (adapter.getItemCount() < 1000) {
                String[] types = new String[]{"png", "jpg", "jpeg", "gif", "mp4"};

                // When DeviceConfig.isType11() is true, only still images can be picked, so the
                // gif and mp4 checks in the loop never apply.
                if(DeviceConfig.isType11()) {
                    types = new String[]{"png", "jpg", "jpeg"};
                }

                final FilePickerDialog filePickerDialog = new FilePickerDialog(getActivity(), StringResHelper.getString(2131692842));
                // The callback receives the picked paths. The title is changed before the
                // background copy starts.
                filePickerDialog.withFilesCallback(types, (FilePickerDialog.FilesCallback) files -> {
                    setTitle(StringResHelper.getString(2131693866));
                    // New paths are collected during the loop and appended to the current saved
                    // values afterwards, so changes made to them in between are kept.
                    StringBuilder dayPathsBuilder = new StringBuilder();
                    StringBuilder nightPathsBuilder = new StringBuilder();
                    // All checks, copies and the summary run on a ThreadManager worker. Each
                    // counter below tracks one reason a picked file was not copied.
                    ThreadManager.getInstance().execute(() -> {
                        int copyItem = 0;
                        int copied = 0;
                        int maxSize6000 = 0;
                        int maxGifSize = 0;
                        int maxMp4Size = 0;
                        int repeat = 0;

                        for (final String x : files) {
                            // Stops once copies plus current items exceed 100. For example, with
                            // 98 items the checks at 98, 99 and 100 pass, so three files are
                            // copied, and the fourth check at 101 breaks.
                            if ((copyItem + adapter.getItemCount()) > 100) {
                                break;
                            }

                            // 尺寸再进行判断
                            if (x.toLowerCase().endsWith(".png") || x.toLowerCase().endsWith(".jpg") || x.toLowerCase().endsWith(".jpeg")) {
                                // With inJustDecodeBounds set, decodeFile reads only the image
                                // header to fill outWidth and outHeight, without allocating
                                // pixels.
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(x, options);
                                int height = options.outHeight;
                                int width = options.outWidth;
                                // A still image over 6000 px on either side is counted and
                                // skipped.
                                if(height > 6000 || width > 6000) {
                                    maxSize6000++;
                                    continue;
                                }
                            }

                            // A gif larger than 5 MiB (5 × 1024 × 1024 bytes) is counted and
                            // skipped.
                            if (x.toLowerCase().endsWith(".gif")) {
                                final File file = new File(x);
                                if (file.length() > 5L * 1024 * 1024) {
                                    maxGifSize++;
                                    continue;
                                }
                            }
                            // An mp4 larger than 500 MiB is skipped. A smaller one still has to
                            // pass the metadata checks below.
                            if (x.toLowerCase().endsWith(".mp4")) {
                                final File file = new File(x);
                                if (file.length() > 500L * 1024 * 1024) {
                                    maxMp4Size++;
                                    continue;
                                }

                                // width, height and vid stay 0 unless metadata is read. A zero
                                // width or height fails the size check further down.
                                int width = 0;
                                int height = 0;
                                int vid = 0;
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                try {

                                    // Any failure from here on, including parseInt on a missing
                                    // metadata value, falls into the catch. The file is then
                                    // skipped without being added to any counter, so it ends up in
                                    // maxCount.
                                    retriever.setDataSource(x);

                                    //读取视频宽高
                                    width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                                    height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

                                    // The average frame rate is frame count divided by duration in
                                    // seconds. For example, 900 frames over 30000 ms gives 900 /
                                    // 30.0 = 30.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        //读取总帧数
                                        int frameCount = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT));
                                        //读取时长
                                        int duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                                        // 平均帧率
                                        vid = (int) (frameCount / (duration / 1000.0f));
                                    } else {
                                        // Before API 28 the frame count key is not read, so a
                                        // fixed 20 is assumed, which always passes the vid > 60
                                        // check.
                                        vid = 20;
                                    }
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                    continue;
                                } finally {
                                    // release is attempted even after a failure, and its own
                                    // exceptions are ignored.
                                    try {
                                        retriever.release();
                                    } catch (Exception ignored) {
                                    }
                                }
                                // A video is rejected when the width is outside 1 to 6000, the
                                // height is outside 1 to 4000, or the average frame rate is above
                                // 60. Such rejections share the maxMp4Size counter with oversized
                                // files.
                                if (width > 6000 || width <= 0 || height > 4000 || height <= 0 || vid > 60) {
                                    maxMp4Size++;
                                    continue;
                                }

                            }
                            // The target name is MiscUtils.md5 of the source path plus the
                            // original extension. This yields a fixed name inside the cache
                            // directory for a given source path.
                            String target = DeviceConfig.paperCacheDir + MiscUtils.md5(x) + "." + FilenameUtils.getExtension(x);
                            // An existing target counts as a repeat and is neither copied nor
                            // added to the saved strings again.
                            if (!new File(target).exists()) {
                                copied++;
                                final File srcFile = new File(x);
                                // Progress updates the title with the file name, the progress
                                // divided by 1024 with a KB suffix, and the length value as
                                // reported by copyFileWithProgress.
                                FileUtils.copyFileWithProgress(srcFile, target, (length, progress) -> setTitle(StringResHelper.getString(2131693864) + srcFile.getName() + "  " + (progress / 1024) + "KB" + "/" + length + "KB"));

                                // Each new file is queued for both day and night, so a fresh
                                // import shows as set for both.
                                String itemDay = DeviceConfig.wrapWithPipes(target);
                                dayPathsBuilder.append(itemDay);
                                nightPathsBuilder.append(itemDay);
                                copyItem++;
                            } else {
                                repeat++;
                            }
                        }
                        // maxCount holds every picked file not counted elsewhere: those left after
                        // the break and mp4 files whose metadata read failed. For example, 10
                        // picked, 6 copied, 1 oversized image and 1 repeat give 10 − 6 − 1 − 1 =
                        // 2.
                        int maxCount = files.size() - copyItem - maxSize6000 - maxGifSize - maxMp4Size - repeat;
                        // Any skipped file leads to a message dialog with one line per nonzero
                        // counter. Otherwise a plain toast reports the copied count.
                        if (maxSize6000 > 0 || maxGifSize > 0 || maxMp4Size > 0 || maxCount > 0 || repeat > 0) {
                            String showMsg = "";

                            if (maxSize6000 > 0) {
                                showMsg += "\n" + maxSize6000 + StringResHelper.getString(2131693868);
                            }

                            if (maxGifSize > 0) {
                                showMsg += "\n" + maxGifSize + StringResHelper.getString(2131690877);
                            }
                            if (maxMp4Size > 0) {
                                // The limits 6000*4000 and 60 are inserted as literal text between
                                // two resource strings.
                                showMsg += "\n" + maxMp4Size + StringResHelper.getString(2131693806) + "6000*4000 60" + StringResHelper.getString(2131693807);
                            }
                            if (maxCount > 0) {
                                showMsg += "\n" + maxCount + StringResHelper.getString(2131693863);
                            }
                            if (repeat > 0) {
                                showMsg += "\n" + repeat + StringResHelper.getString(2131693862);
                            }

                            // The copied count is placed between two resource strings, and the
                            // per-reason lines follow.
                            ToastManager.getInstance().showMessageDialog(getActivity(), StringResHelper.getString(2131693865) + copied + StringResHelper.getString(2131693884) + showMsg, 1);
                        } else {
                            ToastManager.getInstance().show(StringResHelper.getString(2131693865) + copied + StringResHelper.getString(2131693885));
                        }

                        // Each saved string is read again at this point and the queued paths are
                        // appended to it, so edits made during the copy are not lost.
                        PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY") + dayPathsBuilder);
                        PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT") + nightPathsBuilder);

                        // Reloads the adapter lists from disk and storage, then notifies EventBus
                        // subscribers and re-runs view initialisation.
                        onAttached();

                        // 发一个通知 重新刷新
                        EventBus.getDefault().post(new SettingIntB(1));
                        initViews();
                    });
                });
                // The picker title depends on two DeviceConfig checks, and both must be true for
                // the first title.
                if (DeviceConfig.isDuduOsDevice() && DeviceConfig.isType11()) {
                    filePickerDialog.setTitle(StringResHelper.getString(2131693809));
                } else {
                    filePickerDialog.setTitle(StringResHelper.getString(2131693810));
                }
                filePickerDialog.show();
            } else {
                ToastManager.getInstance().showResource(2131693886);
            }
        });

        // Waits for the first layout with a nonzero width, then removes itself so the column count
        // is set only once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (PaperSelectView.this.getWidth() > 0) {
                    PaperSelectView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Columns equal (width − 80 dp) / 210 dp in pixels, rounded down, with a
                    // minimum of 1. For example, at 1 px per dp a 1920 px view gives 1840 / 210 =
                    // 8 columns.
                    getViewBinding().list.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, (PaperSelectView.this.getWidth() - DensityUtils.dpToPx(getActivity(), 80f)) / DensityUtils.dpToPx(getActivity(), 210f))));
                }
            }
        });
    }

    /**
     * Reloads the grid from the cache directory and both saved strings, and cleans up saved
     * entries that point elsewhere.
     */
    @Override
    protected void onAttached() {
        // Runs on a worker thread and builds local lists. Replacing the three adapter lists and
        // the refresh are posted back to the main thread.
        ThreadManager.getInstance().execute(() -> {
            List<String> items = new ArrayList<>();
            List<String> days = new ArrayList<>();
            List<String> nights = new ArrayList<>();
            // Values of 10 characters or fewer are skipped entirely and leave days empty.
            String dayPaths = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY");
            if (MiscUtils.isNotEmpty(dayPaths) && dayPaths.length() > 10) {
                // 保存的路径是，完整路径||
                String[] split = dayPaths.substring(1, dayPaths.length() - 1).split("\\|\\|");
                // rightData keeps the entries under the cache directory. Entries outside it are
                // removed from the saved string.
                List<String> rightData = new ArrayList<>();
                boolean needUpdate = false;
                for (String one : split) {
                    // Only paths that start with DeviceConfig.paperCacheDir are kept. Any other
                    // path is dropped from the list and from storage.
                    if (one.startsWith(DeviceConfig.paperCacheDir)) {
                        rightData.add(one);
                    } else {
                        // The dropped entry is removed in its wrapped form, which matches how it
                        // was added to the string.
                        dayPaths = dayPaths.replace(DeviceConfig.wrapWithPipes(one), "");
                        needUpdate = true;
                    }
                }
                // Storage is rewritten only when at least one entry was dropped.
                if (needUpdate) {
                    PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", dayPaths);
                }
                days.addAll(rightData);
            }

            // The night string is parsed and cleaned in the same way as the day string.
            String nightPaths = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT");
            if (MiscUtils.isNotEmpty(nightPaths) && nightPaths.length() > 10) {
                // 保存的路径是，完整路径||
                String[] split1 = nightPaths.substring(1, nightPaths.length() - 1).split("\\|\\|");
                List<String> rightData1 = new ArrayList<>();
                boolean needUpdate1 = false;
                for (String one : split1) {
                    if (one.startsWith(DeviceConfig.paperCacheDir)) {
                        rightData1.add(one);
                    } else {
                        nightPaths = nightPaths.replace(DeviceConfig.wrapWithPipes(one), "");
                        needUpdate1 = true;
                    }
                }
                if (needUpdate1) {
                    PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", nightPaths);
                }
                nights.addAll(rightData1);
            }
            // Every entry in the cache directory becomes a grid item, whatever its extension.
            // bindItem gives unknown extensions a generic label.
            File paperFile = new File(DeviceConfig.paperCacheDir);
            if (!paperFile.exists()) {
                paperFile.mkdirs();
            }
            final File[] subFiles = new File(DeviceConfig.paperCacheDir).listFiles();
            if (subFiles != null && subFiles.length > 0) {
                for (final File x : subFiles) {
                    items.add(x.getAbsolutePath());
                }
            }

            // The lists built on the worker thread replace the adapter contents in a single posted
            // step, followed by one refresh.
            ThreadManager.getInstance().postToMain(() -> {
                adapter.getItems().clear();
                adapter.getItems().addAll(items);
                adapter.dayPaths.clear();
                adapter.dayPaths.addAll(days);
                adapter.nightPaths.clear();
                adapter.nightPaths.addAll(nights);
                adapter.notifyDataSetChanged();
            });
        });
    }

    /**
     * Inflates the view's layout, which contains the list, the fab menu and the add and delete-all
     * buttons used above.
     */
    @Override
    protected FabMenuViewBinding createBinding(final LayoutInflater inflater) {
        return FabMenuViewBinding.inflate(inflater);
    }

    /**
     * Grid adapter over absolute file paths. Its two extra lists record which paths are marked for
     * day and for night.
     */
    static class PaperAdapter extends ListClickAdapter<String, TypeItemBinding> {

        /**
         * Paths marked for day, kept in step with ZDATA_WIDGET_PAPER_FILE_PATHS_DAY by the outer
         * view.
         */
        private final List<String> dayPaths = new ArrayList<>();
        /**
         * Paths marked for night, kept in step with ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT by the
         * outer view.
         */
        private final List<String> nightPaths = new ArrayList<>();

        public PaperAdapter(final Context context, final ItemClickListener<String> clickListener) {
            super(context, clickListener);
        }

        @Override
        protected TypeItemBinding createBinding(final LayoutInflater inflater) {
            return TypeItemBinding.inflate(inflater);
        }

        /**
         * Binds one cell: loads a preview, sets a type label from the extension, and shows a badge
         * from day and night membership.
         */
        @Override
        @SuppressLint("SetTextI18n")
        protected void bindItem(final BaseRvAdapter.RvViewHolder<TypeItemBinding> holder, final String item, final int position) {
            // Glide loads the file into the image view and shows the placeholder until the load
            // finishes.
            Glide.with(context).load(new File(item))
                    .placeholder(2131558750)
                    .into(holder.binding.img);

            // Extension checks ignore case. Still images show no type label, while gif, mp4 and
            // any other extension each get their own label.
            if (item.toLowerCase().endsWith(".png") || item.toLowerCase().endsWith(".jpg") || item.toLowerCase().endsWith(".jpeg")) {
                holder.binding.tvType.setVisibility(View.GONE);
            } else if (item.toLowerCase().endsWith(".gif")) {
                holder.binding.tvType.setText(StringResHelper.getString(2131690878));
                holder.binding.tvType.setVisibility(View.VISIBLE);
            } else if (item.toLowerCase().endsWith(".mp4")) {
                holder.binding.tvType.setText(StringResHelper.getString(2131693808));
                holder.binding.tvType.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvType.setText(StringResHelper.getString(2131692256));
                holder.binding.tvType.setVisibility(View.VISIBLE);
            }
            // Membership uses List.contains on the exact path string, so a path is matched only if
            // it is stored in identical form.
            boolean day = dayPaths.contains(item);
            boolean night = nightPaths.contains(item);
            // Each of the three combinations has its own background and text. A path in neither
            // list has its badge hidden.
            if (day && night) {
                holder.binding.tvDn.setVisibility(View.VISIBLE);
                holder.binding.tvDn.setBackgroundResource(2131099962);
                holder.binding.tvDn.setText(StringResHelper.getString(2131692253));
            } else if (day && !night) {
                holder.binding.tvDn.setVisibility(View.VISIBLE);
                holder.binding.tvDn.setBackgroundResource(2131099961);
                holder.binding.tvDn.setText(StringResHelper.getString(2131692254));
            } else if (!day && night) {
                holder.binding.tvDn.setVisibility(View.VISIBLE);
                holder.binding.tvDn.setBackgroundResource(2131099963);
                holder.binding.tvDn.setText(StringResHelper.getString(2131692259));
            } else {
                holder.binding.tvDn.setVisibility(View.GONE);
            }
        }
    }


}
