/*
 * Shows the files in the paper cache directory as a four-column grid, led by an "ADD_PAPER" cell
 * for importing. When the directory is empty, an add-items view with import and web buttons
 * replaces the grid. loadPaperFiles scans the directory on a worker thread and posts the list swap
 * and the view toggling to the main thread. Deleting one paper or clearing them all removes the
 * files, strips their paths from the day and night preference strings, posts SettingIntB(1) and
 * sets needsRefresh, so that onDismissed calls onPapersChanged. Web papers open a list page whose
 * dismissal rescans the directory; without a local user, WeChat login is offered first.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AddItemsViewBinding;
import com.rallevel.autoui.binding.ImageSelectBinding;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.util.FileUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.repertory.sp.PaperSharedPreUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.nnskin.skin.PaperImporter;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PaperManagePage extends TitledPage<ListBinding2> {

    private PaperFileAdapter adapter;
    private View emptyView;

    /**
     * Set only by the two delete paths and read in onDismissed; it is never reset, because each
     * instance is dismissed once.
     */
    private boolean needsRefresh = false;

    public PaperManagePage() {
        super(12, StringResHelper.getString(2131693848));
        setHorizontalMargin((DeviceConfig.isTypeTwo() || ScreenMetrics.isPadDevice()) ? 140: 100);
    }

    @Override
    protected ListBinding2 createContent(LayoutInflater inflater) {
        return ListBinding2.inflate(inflater);
    }

    @Override
    protected void onBind() {
        super.onBind();

        // Uses the same sizing as the server list: item width is a quarter of the grid width minus
        // 12 dp, and item height is 5/9 of that width. The first directory scan waits for a
        // non-zero width, and the listener then removes itself.
        content.listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (content.listView.getWidth() > 0) {
                    content.listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    adapter.itemWidth = (int) (content.listView.getWidth() / 4f - DensityUtils.dpToPx(AppEx.getInstance(), 12f));
                    adapter.itemHeight = (int) (adapter.itemWidth * 5f / 9f);
                    loadPaperFiles();
                }
            }
        });


        adapter = new PaperFileAdapter(new ListClickAdapter.ItemClickListener<String>() {
            @Override
            public void onItemClick(String obj, View view) {

                // The sentinel cell starts an import. The count passed includes the sentinel
                // itself, so 3 files give 4.
                if (MiscUtils.equalsSafe(obj, "ADD_PAPER")) {
                    PaperImporter.importPapers(adapter.getItemCount(), PaperManagePage.this, () -> loadPaperFiles());
                } else {

                    ButtonDialog dialog = new ButtonDialog(4);
                    dialog.setTitle(StringResHelper.getString(2131691526));
                    dialog.setLeftText(StringResHelper.getString(2131690466));
                    dialog.setBottomTextRes(2131690465);
                    dialog.setLeftClickListener(dd -> {
                        dd.dismiss();

                        // do delete paper
                        FileUtils.deleteRecursively(new File(obj));
                        adapter.getItems().remove(obj);

                        // The pipe-wrapped form of the path is removed from both the day and the
                        // night preference strings. replace drops every occurrence of it.
                        String filePath = DeviceConfig.wrapWithPipes(obj);
                        PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY").replace(filePath, ""));
                        PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT").replace(filePath, ""));
                        // If only the sentinel remains, the grid shows just the add cell; the
                        // empty view appears only after the next loadPaperFiles.
                        adapter.notifyDataSetChanged();


                        // Informs EventBus subscribers that the paper settings changed.
                        EventBus.getDefault().post(new SettingIntB(1));

                        needsRefresh = true;
                    });

                    dialog.show();

                }

            }
        });

        content.listView.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 4));
        content.listView.setAdapter(adapter);

        // The title bar's right button clears the whole paper cache after confirmation.
        titleBinding.right.setImageResource(R.drawable.icon_set19);
        titleBinding.right.setVisibility(View.VISIBLE);
        titleBinding.right.setOnClickListener(view -> {
            ButtonDialog dialog = new ButtonDialog(4);
            dialog.setTitle(StringResHelper.getString(2131691513));
            dialog.setLeftText(StringResHelper.getString(2131690466));
            dialog.setBottomTextRes(2131690465);
            dialog.setLeftClickListener(dd -> {
                dd.dismiss();
                // do delete paper
                File file = new File(DeviceConfig.paperCacheDir);
                // Creating the directory first means listFiles below returns an empty array rather
                // than null for a missing folder.
                if (!file.exists()) {
                    file.mkdirs();
                }

                File[] files = new File(DeviceConfig.paperCacheDir).listFiles();
                if (files != null && files.length > 0) {
                    // Only the direct entries of the cache directory are deleted.
                    for (File f : files) {
                        f.delete();
                    }
                }

                // Both selections are emptied, because none of their files remain.
                PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", "");
                PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", "");

                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                // Switches to the empty view immediately instead of waiting for a rescan.
                emptyView.setVisibility(View.VISIBLE);
                content.getRoot().setVisibility(View.GONE);

                EventBus.getDefault().post(new SettingIntB(1));

                needsRefresh = true;
            });

            dialog.show();

        });


        // The add-items view is built once and added into the title layout's content.
        // loadPaperFiles later toggles it against the grid.
        AddItemsViewBinding addItemsViewBinding = AddItemsViewBinding.inflate(LayoutInflater.from(AppEx.getInstance()));

        addItemsViewBinding.add1Icon.setImageResource(R.drawable.icon_addphoto);
        addItemsViewBinding.add1Title.setText(2131692257);
        addItemsViewBinding.add1.setOnClickListener(v -> {
            PaperImporter.importPapers(adapter.getItemCount(), this, () -> loadPaperFiles());
        });

        addItemsViewBinding.add2Icon.setImageResource(R.drawable.icon_addfromweb);
        addItemsViewBinding.add2Title.setText(2131692255);
        addItemsViewBinding.add2.setOnClickListener(v -> {

            // 网络皮肤
            if (AppEx.getInstance().getLocalUser() == null) {
                ButtonDialog bd = new ButtonDialog(3);
                bd.setMessage(StringResHelper.getString(2131693914));
                bd.setTitle(StringResHelper.getString(2131692079));
                bd.setBottomText(StringResHelper.getString(2131690465));
                bd.setLeftText(StringResHelper.getString(2131691414));
                bd.setLeftClickListener(dd -> {
                    dd.dismiss();

                    // Login needs a foreground activity; if there is none, the tap does nothing.
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity != null) {
                        WeChatLogin.loginWithWeChat(activity, ()-> new PaperListRefreshPage(PaperManagePage.this).show());
                    }
                });
                bd.show();
            } else {
                // Already logged in: the server list opens directly, and its dismissal rescans the
                // directory.
                new PaperListReloadPage(PaperManagePage.this).show();
            }

        });

        emptyView = addItemsViewBinding.getRoot();

        titleBinding.content.addView(emptyView);
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        // The hook runs only when at least one delete happened while the page was open.
        if (needsRefresh) {
            onPapersChanged();
        }
    }

    // called on dismiss when papers were deleted
    protected void onPapersChanged(){

    }

    /**
     * Runs the file I/O on a worker thread. Because the UI updates are posted to the main thread,
     * callers may invoke it from any thread.
     */
    protected void loadPaperFiles() {

        ThreadManager.getInstance().execute(()->{
            List<String> paths = new ArrayList<>();

            File file = new File(DeviceConfig.paperCacheDir);
            if (!file.exists()) {
                file.mkdirs();
            }

            File[] files = new File(DeviceConfig.paperCacheDir).listFiles();
            // A null or empty listing shows the empty view. Otherwise the sentinel is placed
            // first, followed by the absolute paths in the order listFiles returns them, which
            // File does not guarantee.
            if (files != null && files.length > 0) {

                for (File f : files) {
                    paths.add(f.getAbsolutePath());
                }
                // first grid cell is the add button
                paths.add(0, "ADD_PAPER");

                // The whole list is replaced, so repeated scans never duplicate entries.
                ThreadManager.getInstance().postToMain(()->{
                    adapter.getItems().clear();
                    adapter.getItems().addAll(paths);
                    adapter.notifyDataSetChanged();
                    emptyView.setVisibility(View.GONE);
                    content.getRoot().setVisibility(View.VISIBLE);
                });

            } else {
                ThreadManager.getInstance().postToMain(()-> {
                    adapter.getItems().clear();
                    adapter.notifyDataSetChanged();
                    emptyView.setVisibility(View.VISIBLE);
                    content.getRoot().setVisibility(View.GONE);
                });
            }
        });

    }

    /**
     * Grid adapter for local paper paths. The "ADD_PAPER" string marks the import cell, and its
     * size comes from the layout listener.
     */
    static class PaperFileAdapter extends ListClickAdapter<String, ImageSelectBinding> {

        private int itemWidth = -1;
        private int itemHeight = -1;

        public PaperFileAdapter(ItemClickListener<String> itemClickListener) {
            super(AppEx.getInstance(), itemClickListener);
        }


        @Override
        protected ImageSelectBinding createBinding(LayoutInflater inflater) {
            return ImageSelectBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<ImageSelectBinding> rv, String path,
                                int position) {

            rv.binding.circle.getLayoutParams().width = itemWidth;
            rv.binding.circle.getLayoutParams().height = itemHeight;

            // The sentinel cell hides the image and shows the add icon instead.
            if (MiscUtils.equalsSafe(path, "ADD_PAPER")) {
                rv.binding.image.setVisibility(View.GONE);
                rv.binding.add.setVisibility(View.VISIBLE);
            } else {

                rv.binding.image.setVisibility(View.VISIBLE);
                rv.binding.add.setVisibility(View.GONE);

                // Extensions are compared case-insensitively: ".GIF" and ".gif" both get the GIF
                // badge, and ".mp4" gets the video badge.
                if (path.toLowerCase().endsWith(".gif")) {
                    rv.binding.type.setImageResource(R.drawable.icon_img23);
                    rv.binding.type.setVisibility(View.VISIBLE);
                } else if (path.toLowerCase().endsWith(".mp4")) {
                    rv.binding.type.setImageResource(R.drawable.icon_img22);
                    rv.binding.type.setVisibility(View.VISIBLE);
                } else {
                    rv.binding.type.setVisibility(View.GONE);
                }

                // The selection mark is never shown in this grid.
                rv.binding.select.setVisibility(View.GONE);

                // The Glide load is posted to the main thread, so it runs after bindItem has
                // returned.
                ThreadManager.getInstance().postToMain(() -> {
                    Glide.with(context)
                            .load(new File(path))
                            .placeholder(R.drawable.icon_img24)
                            .into(rv.binding.img);
                });

            }

        }
    }


}
