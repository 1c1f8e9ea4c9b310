/*
 * Shows the chosen day and night wallpapers as thumbnails and routes clicks to the download,
 * manage and per-mode selection pages. Selections are stored in PaperSharedPreUtil as one
 * concatenated string per mode, which loadThumbnails parses, prunes and renders. A one-shot global
 * layout listener sizes both thumbnail containers from the top view's width and triggers the first
 * load. Every reload runs loadThumbnails inside a ThreadManager task, and loadThumbnails posts its
 * view changes back to the main thread.
 */
package com.rallevel.autoui.ui.activity.nnskin.skin;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SkinSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.repertory.sp.PaperSharedPreUtil;
import com.rallevel.autoui.ui.activity.nnskin.browse.PaperListPage;
import com.rallevel.autoui.ui.activity.nnskin.browse.PaperManagePage;
import com.rallevel.autoui.ui.activity.nnskin.browse.WallpaperPicker;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Acts as its own click listener for the four clickable areas bound in onViewsInitialized; clicks
 * from any other view fall through every branch.
 */
@SuppressLint("ViewConstructor")
public class PaperPage extends NTitledIconView<SkinSettingsBinding> implements View.OnClickListener {

    public PaperPage(NContentActivity context) {
        super(context);
    }

    @Override
    protected View getContentView() {
        return binding.contentRoot;
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131691892);
    }

    @Override
    public void onClick(View v) {
        // Downloading needs a signed-in user. Without one, a dialog offers WeChat login, and
        // PaperListPage opens only from the login callback.
        if (MiscUtils.equalsSafe(v, binding.downButton)) {

            if (AppEx.getInstance().getLocalUser() == null) {
                ButtonDialog buttonDialog = new ButtonDialog(3);
                buttonDialog.setMessage(StringResHelper.getString(2131693914));
                buttonDialog.setTitle(StringResHelper.getString(2131692079));
                buttonDialog.setBottomText(StringResHelper.getString(2131690465));
                buttonDialog.setLeftText(StringResHelper.getString(2131691414));
                buttonDialog.setLeftClickListener(dialog -> {
                    dialog.dismiss();
                    WeChatLogin.loginWithWeChat(getActivity(), () -> {
                        new PaperListPage().show();
                    });
                });
                buttonDialog.show();
            } else {
                new PaperListPage().show();
            }
        } else if (MiscUtils.equalsSafe(v, binding.manageButton)) {
            // When the manage page reports a change, both modes are reloaded in one task, day
            // first and then night.
            new PaperManagePage() {
                @Override
                protected void onPapersChanged() {
                    ThreadManager.getInstance().execute(() -> {
                        loadThumbnails(true,
                                PaperPage.this.binding.dayIcon1, PaperPage.this.binding.dayLayout2,
                                PaperPage.this.binding.dayIcon2,
                                PaperPage.this.binding.dayIcon3,
                                PaperPage.this.binding.dayIcon4,
                                PaperPage.this.binding.dayIcon5
                        );
                        loadThumbnails(false,
                                PaperPage.this.binding.nightIcon1, PaperPage.this.binding.nightLayout2,
                                PaperPage.this.binding.nightIcon2,
                                PaperPage.this.binding.nightIcon3,
                                PaperPage.this.binding.nightIcon4,
                                PaperPage.this.binding.nightIcon5
                        );
                    });
                }
            }.show();
        } else if (MiscUtils.equalsSafe(v, binding.dayLayout)) {
            new WallpaperPicker(true) {
                @Override
                protected void onSelectionChanged(Set<String> selectedUris) {

                    // Each URI is wrapped with DeviceConfig.wrapWithPipes and the results are
                    // concatenated. loadThumbnails reads the string back by dropping its outer
                    // characters and splitting on "||". An empty selection saves an empty string.
                    // Only the day group is reloaded, and a SettingIntB(1) event announces the
                    // change.
                    StringBuilder sb = new StringBuilder();

                    for (String uri : selectedUris) {
                        sb.append(DeviceConfig.wrapWithPipes(uri));
                    }
                    PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", sb.toString());
                    ThreadManager.getInstance().execute(() -> {
                        loadThumbnails(true,
                                PaperPage.this.binding.dayIcon1, PaperPage.this.binding.dayLayout2,
                                PaperPage.this.binding.dayIcon2,
                                PaperPage.this.binding.dayIcon3,
                                PaperPage.this.binding.dayIcon4,
                                PaperPage.this.binding.dayIcon5
                        );
                    });
                    EventBus.getDefault().post(new SettingIntB(1));
                }
            }.show();
        } else if (MiscUtils.equalsSafe(v, binding.nightLayout)) {
            // Mirrors the day picker, but writes the night key and reloads only the night group.
            new WallpaperPicker(false) {
                @Override
                protected void onSelectionChanged(Set<String> selectedUris) {

                    StringBuilder sb = new StringBuilder();

                    for (String uri : selectedUris) {
                        sb.append(DeviceConfig.wrapWithPipes(uri));
                    }
                    PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", sb.toString());
                    ThreadManager.getInstance().execute(() -> {
                        loadThumbnails(false,
                                PaperPage.this.binding.nightIcon1, PaperPage.this.binding.nightLayout2,
                                PaperPage.this.binding.nightIcon2,
                                PaperPage.this.binding.nightIcon3,
                                PaperPage.this.binding.nightIcon4,
                                PaperPage.this.binding.nightIcon5
                        );
                    });
                    EventBus.getDefault().post(new SettingIntB(1));
                }
            }.show();
        }

    }


    /**
     * Width seen on the last sizing pass, shared with the layout listener below; it starts at -1
     * so the first positive width always counts as a change.
     */
    private int lastWidth = -1;

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        binding.dayLayout.setOnClickListener(this);
        binding.nightLayout.setOnClickListener(this);


        binding.topView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean first = true;

            @Override
            public void onGlobalLayout() {
                // A zero width means the view has not been laid out yet, and an unchanged width
                // means the heights are already set.
                if (lastWidth != binding.topView.getWidth() && binding.topView.getWidth() > 0) {

                    lastWidth = binding.topView.getWidth();

                    // Height is five eighteenths of the width left after 126dp. With a 1206 px
                    // width and 126dp equal to 126 px, 1080 × 5 / 18 = 300 px.
                    int height = (int) (((float) (lastWidth - DensityUtils.dpToPx(getActivity(), 126.0F)) * 5f / 18f));

                    binding.rootDay.getLayoutParams().height = height;
                    binding.rootDay.requestLayout();

                    binding.rootNight.getLayoutParams().height = height;
                    binding.rootNight.requestLayout();


                    // Only the first sized pass loads thumbnails and removes the listener. The
                    // removal is posted to the main thread, and once it runs, later width changes
                    // no longer resize the containers.
                    if (first) {
                        first = false;
                        ViewTreeObserver.OnGlobalLayoutListener listener = this;
                        ThreadManager.getInstance().postToMain(() -> binding.topView.getViewTreeObserver().removeOnGlobalLayoutListener(listener));
                        ThreadManager.getInstance().execute(() -> {
                            loadThumbnails(true,
                                    PaperPage.this.binding.dayIcon1, PaperPage.this.binding.dayLayout2,
                                    PaperPage.this.binding.dayIcon2,
                                    PaperPage.this.binding.dayIcon3,
                                    PaperPage.this.binding.dayIcon4,
                                    PaperPage.this.binding.dayIcon5
                            );
                            loadThumbnails(false,
                                    PaperPage.this.binding.nightIcon1, PaperPage.this.binding.nightLayout2,
                                    PaperPage.this.binding.nightIcon2,
                                    PaperPage.this.binding.nightIcon3,
                                    PaperPage.this.binding.nightIcon4,
                                    PaperPage.this.binding.nightIcon5
                            );
                        });
                    }
                }
            }
        });

        binding.manageButton.setButtonClickListener(this);
        binding.downButton.setButtonClickListener(this);


    }


    @Override
    protected SkinSettingsBinding inflateContent(LayoutInflater inflater) {
        return SkinSettingsBinding.inflate(inflater);
    }

    /**
     * @param imageView1 小于4张使用
     * @param root2      大于等于4张使用
     * @param imageView2 大于等于4张使用
     * @param imageView3 大于等于4张使用
     * @param imageView4 大于等于4张使用
     * @param imageView5 大于等于4张使用
     */
    private void loadThumbnails(boolean isDayMode, final ImageView imageView1, final ViewGroup root2, final ImageView imageView2, final ImageView imageView3, final ImageView imageView4, final ImageView imageView5) {

        // Reads, and may rewrite, the stored list for one mode in the calling thread, then posts
        // all view changes to the main thread. Every caller here invokes it from a ThreadManager
        // task.
        List<String> filePaths = new ArrayList<>();

        if (isDayMode) {
            String paths1 = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY");
            // A stored string of 10 characters or fewer is treated as empty and left untouched.
            if (MiscUtils.isNotEmpty(paths1) && paths1.length() > 10) {
                // Drops the first and last character and splits on "||". For example,
                // "|/c/a.png||/c/b.png|" yields "/c/a.png" and "/c/b.png".
                String substring = paths1.substring(1, paths1.length() - 1);
                String[] fullPathList = substring.split("\\|\\|");

                List<String> middlePathList = new ArrayList<>();
                boolean change = false;


                for (String currentPath : fullPathList) {
                    // Entries outside paperCacheDir are cut from the stored string by their
                    // wrapped form. The string is saved back once, and only if something was cut.
                    // Kept entries stay in stored order.
                    if (currentPath.startsWith(DeviceConfig.paperCacheDir)) {
                        middlePathList.add(currentPath);
                    } else {
                        paths1 = paths1.replace(DeviceConfig.wrapWithPipes(currentPath), "");
                        change = true;
                    }
                }

                if (change) {
                    PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", paths1);
                }
                filePaths.addAll(middlePathList);

            }
        } else {
            // Same parsing and pruning as the day branch, applied to the night key.
            String paths1 = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT");
            if (MiscUtils.isNotEmpty(paths1) && paths1.length() > 10) {
                String substring = paths1.substring(1, paths1.length() - 1);
                String[] fullPathList = substring.split("\\|\\|");

                List<String> middlePathList = new ArrayList<>();
                boolean change = false;

                for (String currentPath : fullPathList) {
                    if (currentPath.startsWith(DeviceConfig.paperCacheDir)) {
                        middlePathList.add(currentPath);
                    } else {
                        paths1 = paths1.replace(DeviceConfig.wrapWithPipes(currentPath), "");
                        change = true;
                    }
                }

                if (change) {
                    PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", paths1);
                }
                filePaths.addAll(middlePathList);

            }
        }


        ThreadManager.getInstance().postToMain(() -> {
            if (filePaths.size() > 0) {

                // Four or more paths switch to the grid, filled from the end of the list: the last
                // path goes to imageView2 and the fourth from last to imageView5. Fewer than four
                // show only the first path, in imageView1.
                boolean useA = filePaths.size() >= 4;


                imageView1.setVisibility(useA ? View.GONE : View.VISIBLE);
                root2.setVisibility(useA ? View.VISIBLE : View.GONE);


                if (useA) {

                    Glide.with(AppEx.getInstance()).load(new File(filePaths.get(filePaths.size() - 1))).placeholder(2131234347)
                            .into(imageView2);

                    Glide.with(AppEx.getInstance()).load(new File(filePaths.get(filePaths.size() - 2))).placeholder(2131234347)
                            .into(imageView3);

                    Glide.with(AppEx.getInstance()).load(new File(filePaths.get(filePaths.size() - 3))).placeholder(2131234347)
                            .into(imageView4);

                    Glide.with(AppEx.getInstance()).load(new File(filePaths.get(filePaths.size() - 4))).placeholder(2131234347)
                            .into(imageView5);
                } else {
                    Glide.with(AppEx.getInstance()).load(new File(filePaths.get(0))).placeholder(2131234347)
                            .into(imageView1);
                }

            } else {
                // With no usable paths, the grid is hidden and the single view shows the
                // placeholder image.
                imageView1.setVisibility(View.VISIBLE);
                root2.setVisibility(View.GONE);

                imageView1.setImageResource(2131234347);

            }
        });
    }
}
