/*
 * Lets the user pick which cached wallpaper files are used for day or night. Once the grid has a
 * width, cell size is computed and reloadPapers runs on a worker thread: it reads the stored
 * selection for the mode, drops entries outside DeviceConfig.paperCacheDir and saves the pruned
 * string, lists the cache directory, then posts items and selection into the adapter on the main
 * thread. Taps and the select-all button edit adapter.selected and set changed; a changed
 * selection is passed to onSelectionChanged at dismissal. An import panel, shown when the list is
 * empty, adds files from storage or the server.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AddItemsViewBinding;
import com.rallevel.autoui.binding.ImageSelectBinding;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.sp.PaperSharedPreUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.nnskin.skin.PaperImporter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 壁纸选择器。
 */
public class WallpaperPicker extends TitledPage<ListBinding2> {

    /**
     * Chooses the page title and which preference key, day or night, holds the selection.
     */
    private final boolean isDay;
    private PaperAdapter adapter;
    /**
     * Set by taps, select-all and clear-all, never by reloadPapers, whose local changed shadows
     * it; only when true is the selection reported on dismissal.
     */
    private boolean changed = false;
    /**
     * The import panel, used as the empty-list view; it and adapter are created in onBind, so
     * reloadPapers must not run before onBind.
     */
    private View emptyView;

    public WallpaperPicker(boolean isDay) {
        super(12, StringResHelper.getString(isDay ? R.string.page_title_select_day_paper : R.string.page_title_select_night_paper));
        this.isDay = isDay;
        // Horizontal margin is 100 unless the device is type two or a pad, then 140.
        setHorizontalMargin(((!DeviceConfig.isTypeTwo() && !ScreenMetrics.isPadDevice()) ? 100 : 140));
    }

    /**
     * Can run more than once: after the first layout, after an import from storage and when the
     * server import page closes. All adapter changes are posted to the main thread.
     */
    final void reloadPapers() {
        ThreadManager.getInstance().execute(() -> {
            List<String> items = new ArrayList<>();
            Set<String> selected = new HashSet<>();
            {

                if (isDay) {
                    String dayPapers = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY");
                    // The stored value loses its first and last characters and is split on "||": a
                    // stored |/c/a.png||/c/b.png| yields /c/a.png and /c/b.png. Values of 10
                    // characters or fewer are treated as no selection.
                    if (MiscUtils.isNotEmpty(dayPapers) && dayPapers.length() > 10) {
                        String[] dayPaperArray = dayPapers.substring(1, dayPapers.length() - 1).split("\\|\\|");

                        List<String> dayPaperList = new ArrayList<>();
                        boolean changed = false;
                        for (String file : dayPaperArray) {
                            // Only entries under the cache directory stay selected; each other
                            // entry is cut from the stored string with wrapWithPipes, and the
                            // preference is rewritten once, only if anything was cut.
                            if (file.startsWith(DeviceConfig.paperCacheDir)) {
                                dayPaperList.add(file);
                            } else {
                                dayPapers = dayPapers.replace(DeviceConfig.wrapWithPipes(file), "");
                                changed = true;
                            }
                        }
                        if (changed) {
                            PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", dayPapers);
                        }
                        selected.addAll(dayPaperList);
                    }
                } else {
                    String nightPapers = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT");
                    if (MiscUtils.isNotEmpty(nightPapers) && nightPapers.length() > 10) {
                        String[] nightPaperArray = nightPapers.substring(1, nightPapers.length() - 1).split("\\|\\|");

                        List<String> nightPaperList = new ArrayList<>();
                        boolean changed = false;
                        for (String file : nightPaperArray) {
                            if (file.startsWith(DeviceConfig.paperCacheDir)) {
                                nightPaperList.add(file);
                            } else {
                                nightPapers = nightPapers.replace(DeviceConfig.wrapWithPipes(file), "");
                                changed = true;
                            }
                        }
                        if (changed) {
                            PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", nightPapers);
                        }
                        selected.addAll(nightPaperList);
                    }
                }
            }

            {
                Set<String> oldSelected = adapter.selected;
                File file = new File(DeviceConfig.paperCacheDir);
                // The cache directory is created on first use; a null or empty listing leaves
                // items empty and the empty view shows.
                if (!file.exists()) {
                    file.mkdirs();
                }
                File[] files = new File(DeviceConfig.paperCacheDir).listFiles();
                if (files != null && files.length > 0) {
                    for (File file1 : files) {
                        // Items are absolute paths; the adapter matches selection by exact string,
                        // so a stored entry shows as selected only if it equals a listed path.
                        items.add(file1.getAbsolutePath());
                    }
                }
            }

            // Update the UI on the main thread
            adapter.getItems();
            ThreadManager.getInstance().postToMain(() -> {
                adapter.getItems().clear();
                adapter.getItems().addAll(items);
                adapter.selected.clear();
                adapter.selected.addAll(selected);
                if (adapter.getItemCount() > 0) {
                    // Cells are only refreshed once itemWidth is known; before that, binding would
                    // use the unset value -1.
                    if (adapter.itemWidth > 0) {
                        adapter.notifyDataSetChanged();
                    }
                    emptyView.setVisibility(View.GONE); // hide the "no data" view
                    content.getRoot().setVisibility(View.VISIBLE); // show the grid once data is present
                } else {
                    emptyView.setVisibility(View.VISIBLE); // show the "no data" view
                    content.getRoot().setVisibility(View.GONE); // hide the grid when there is no data
                }
            });
        });
    }

    @Override
    protected void onBind() {
        super.onBind();

        // A tap toggles the path in the selection, marks changed and redraws just that cell;
        // listed paths are distinct, so indexOf finds the tapped one.
        adapter = new PaperAdapter(new ListClickAdapter.ItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view) {
                if (adapter.selected.contains(data)) {
                    adapter.selected.remove(data);
                } else {
                    adapter.selected.add(data);
                }
                changed = true;
                adapter.notifyItemChanged(adapter.getItems().indexOf(data));
            }
        });

        content.getRoot().setPadding(0, 0, 0, 0);
        content.listView.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 4));
        content.listView.setAdapter(adapter);
        // Runs once, at the first layout with a non-zero width: each of the 4 columns gets width/4
        // minus 12dp and a height of 5/9 of that. Example: 1200px wide at 1.5 density gives 300 −
        // 18 = 282 by 156 after truncation, then the first reload starts.
        content.listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (content.listView.getWidth() > 0) {
                    content.listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    adapter.itemWidth = (int) (content.listView.getWidth() / 4f - DensityUtils.dpToPx(AppEx.getInstance(), 12f));
                    adapter.itemHeight = (int) (adapter.itemWidth * 5f / 9);
                    reloadPapers();
                }
            }
        });

        binding.right.setImageResource(R.drawable.ic_baseline_select_all_24);
        binding.right.setVisibility(View.VISIBLE);
        binding.right.setOnClickListener(view -> {
            // Toggles with confirmation: when every item is already selected it offers to clear
            // the selection, otherwise to select all. With no items both counts are 0, so the
            // clear dialog shows.
            if (adapter.selected.size() == adapter.getItemCount()) {
                ButtonDialog dialog = new ButtonDialog(4);
                dialog.setTitleRes(R.string.delete_wallpapers);
                dialog.setBottomTextRes(R.string.cancel);
                dialog.setLeftClickListener(pop -> {
                    pop.dismiss();
                    adapter.selected.clear();
                    adapter.notifyDataSetChanged();
                    changed = true;
                });
                dialog.show();
            } else {
                ButtonDialog dialog = new ButtonDialog(4);
                dialog.setTitleRes(R.string.select_all_wallpapers);
                dialog.setBottomTextRes(R.string.cancel);
                dialog.setLeftClickListener(pop -> {
                    pop.dismiss();
                    adapter.selected.clear();
                    adapter.selected.addAll(adapter.getItems());
                    adapter.notifyDataSetChanged();
                    changed = true;
                });
                dialog.show();
            }
        });

        {
            AddItemsViewBinding addItems = AddItemsViewBinding.inflate(LayoutInflater.from(AppEx.getInstance()));
            addItems.add1Icon.setImageResource(R.drawable.upload);
            addItems.add1Title.setText(R.string.import_wallpaper_from_storage);
            // The storage importer gets the current item count and reloads the list when done.
            addItems.add1.setOnClickListener(view -> {
                PaperImporter.importPapers(adapter.getItemCount(), WallpaperPicker.this, () -> reloadPapers());
            });
            addItems.add2Icon.setImageResource(R.drawable.download);
            addItems.add2Title.setText(R.string.import_wallpapers_from_server);
            addItems.add2.setOnClickListener(view -> {
                new RefreshTask(this).show();
            });

            emptyView = addItems.getRoot();
            // The import panel sits in the page content beside the grid; reloadPapers shows one
            // and hides the other.
            binding.content.addView(emptyView);
        }
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        // Only reports when the user changed something; the adapter's live set is passed, not a
        // copy.
        if (changed) {
            onSelectionChanged(adapter.selected);
        }
    }

    @Override
    protected ListBinding2 createContent(LayoutInflater inflater) {
        return ListBinding2.inflate(inflater);
    }

    /**
     * Empty hook that receives the selected paths at dismissal; does nothing here.
     */
    protected void onSelectionChanged(Set<String> selected) {

    }

    static class PaperAdapter extends ListClickAdapter<String, ImageSelectBinding> {

        /**
         * Selected paths, edited directly by the outer page.
         */
        private final Set<String> selected = new HashSet<>();
        /**
         * Cell size in pixels, -1 until the grid's first layout sets it.
         */
        private int itemWidth = -1;
        private int itemHeight = -1;

        public PaperAdapter(ItemClickListener<String> itemClickListener) {
            super(AppEx.getInstance(), itemClickListener);
        }

        @Override
        protected ImageSelectBinding createBinding(LayoutInflater inflater) {
            return ImageSelectBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<ImageSelectBinding> holder, String data, int position) {
            // Every cell gets the size computed from the grid width.
            holder.binding.circle.getLayoutParams().width = itemWidth;
            holder.binding.circle.getLayoutParams().height = itemHeight;
            // A case-insensitive .gif or .mp4 suffix shows a matching badge; any other file hides
            // it.
            if (data.toLowerCase().endsWith(".gif")) {
                holder.binding.type.setImageResource(R.drawable.gif);
                holder.binding.type.setVisibility(View.VISIBLE);
            } else if (data.toLowerCase().endsWith(".mp4")) {
                holder.binding.type.setImageResource(R.drawable.mp4);
                holder.binding.type.setVisibility(View.VISIBLE);
            } else {
                holder.binding.type.setVisibility(View.GONE);
            }
            holder.binding.select.setVisibility(selected.contains(data) ?
                    View.VISIBLE : View.GONE);

            // The image load is queued on the main thread, so it starts after binding returns; the
            // placeholder shows until the file is decoded.
            ThreadManager.getInstance().postToMain(() -> {
                Glide.with(context)
                        .load(new File(data))
                        .placeholder(R.drawable.ic_no_2)
                        .into(holder.binding.img);
            });
        }
    }
}
