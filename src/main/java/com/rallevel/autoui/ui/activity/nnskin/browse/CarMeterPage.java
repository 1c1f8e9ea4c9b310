/*
 * Shows the stored car meter entries as a three-column grid and lets the user mark one as
 * selected, open its settings or uninstall its package. It can also wipe the list and rebuild it
 * from installed packages. loadCarMeters reads all CarMeterInfo rows on a worker thread, then
 * posts the list and the stored selection to the adapter on the main thread. deleteAllCarMeters
 * clears the table, imports matching installed packages and calls loadCarMeters again. onBind must
 * run before either load path, since both use adapter and addButtonView, and selection changes set
 * needRefresh, which onShown turns into a single onDataChanged call.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AddItemsViewBinding;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.binding.SkinRelativeMenuBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.holder.TextHolder;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.permission.DriverAppLauncher;
import com.rallevel.autoui.permission.ThemePackageImporter;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.CarMeterInfo;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarMeterPage extends TitledPage<ListBinding2> {
    /**
     * Set in onBind; the load callback, the option toggle and the event handler all rely on it
     * existing.
     */
    private CarMeterAdapter adapter;
    private View addButtonView;
    /**
     * Set when the stored selection is toggled and consumed by onShown, so the hook runs once
     * after a batch of changes.
     */
    private boolean needRefresh = false;

    public CarMeterPage() {
        super(12, StringResHelper.getString(2131691784));
        setWidthAndVerticalMargin(780, 50);
    }

    /**
     * Shows a progress toast, then runs a task through ThreadManager.schedule with a delay of 200
     * that reads every CarMeterInfo row off the main thread. An empty table on the first ever open
     * starts a one-time rebuild instead of showing an empty grid.
     */
    private void loadCarMeters() {
        showToast(StringResHelper.getString(2131691382));
        ThreadManager.getInstance().schedule(() -> {
            final List<CarMeterInfo> items = DbManage.self().getAll(CarMeterInfo.class);

            // The first-open flag is stored as false before the rebuild. When deleteAllCarMeters
            // calls back into this method with a still empty table, it falls through to the
            // empty-state UI instead of looping. Example: no rows and flag unset (default true),
            // so the flag becomes false and the rebuild runs; the second pass reads false and
            // shows the add view.
            if (items.size() == 0 && PrefUtil.getBoolean("ZDATA_FRIST_OPEN_METAR", true)) {
                PrefUtil.putBoolean("ZDATA_FRIST_OPEN_METAR", false);
                deleteAllCarMeters();
                return;
            }

            // Read on the worker thread and handed into the main-thread block, so selectedMark
            // changes together with the new items.
            final String selectedMark = PrefUtil.getString("SDATA_DRIVER_APP_CLAZZ");
            ThreadManager.getInstance().postToMain(() -> {
                adapter.setItems(items);
                adapter.selectedMark = selectedMark;
                // With rows the add view is hidden and the grid shown; with none the add view,
                // which opens SkinTypeMenu, takes the grid's place.
                if (adapter.getItemCount() > 0) {
                    addButtonView.setVisibility(View.GONE);
                    content.getRoot().setVisibility(View.VISIBLE);
                } else {
                    addButtonView.setVisibility(View.VISIBLE);
                    content.getRoot().setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            });

            // Called from the worker task right after posting, without waiting for the main-thread
            // update to run.
            closeOverlay();

        }, 200);
    }

    /**
     * Rebuilds the table from scratch on a worker thread. It deletes every CarMeterInfo row,
     * imports each installed package whose name starts with the driver prefix, then reloads.
     */
    private void deleteAllCarMeters() {
        showToast(StringResHelper.getString(2131690381));
        ThreadManager.getInstance().execute(() -> {
            DbManage.self().deleteAll(CarMeterInfo.class);
            for (PackageInfo info : AppEx.getInstance().getPackageManager().getInstalledPackages(0)) {
                if (info.packageName.startsWith("com.torlarex.carlauncher.driver")) {
                    ThemePackageImporter.importPackage(info, AppEx.getInstance(), false);
                }
            }
            // Runs on the worker thread; loadCarMeters schedules its own task, so the reload is
            // queued only after every import call has returned.
            loadCarMeters();
        });
    }

    protected void onDataChanged() {
        // Hook for subclasses, called on resume after the selected meter changed
    }

    @Override
    protected void onBind() {
        super.onBind();

        // Tapping a meter opens an option list. Option 1 selects or unselects the meter, option 2
        // opens settings and is offered only when supportSet equals 1, and option 3 uninstalls;
        // these ids drive the switch below.
        adapter = new CarMeterAdapter(new ListClickAdapter.ItemClickListener<CarMeterInfo>() {
            @Override
            public void onItemClick(CarMeterInfo info, View view) {
                final List<OptionListPage.ListDialogItem> tabs = new ArrayList<>();
                // The label depends on whether this meter's mark matches the stored selection, and
                // case 1 uses the same test to decide which way the toggle goes.
                if (!MiscUtils.equalsSafe(PrefUtil.getString("SDATA_DRIVER_APP_CLAZZ", info.getMark()), info.getMark())) {
                    tabs.add(new OptionListPage.ListDialogItem(2131558564, StringResHelper.getString(2131693698), 1));
                } else {
                    tabs.add(new OptionListPage.ListDialogItem(2131558564, StringResHelper.getString(2131691939), 1));
                }

                if (MiscUtils.equalsSafe(info.getSupportSet(), Integer.valueOf(1))) {
                    tabs.add(new OptionListPage.ListDialogItem(2131558559, StringResHelper.getString(2131692979), 2));
                }

                tabs.add(new OptionListPage.ListDialogItem(2131558563, StringResHelper.getString(2131693661), 3));

                final OptionListPage dlg = new OptionListPage(info.getName(), tabs, item -> {
                    switch (item.getId()) {
                        case 1: {
                            // A different stored mark is replaced by this meter's mark; a matching
                            // one is cleared to an empty string, leaving no meter selected.
                            // Example: stored "A", choose option 1 on meter B, so "B" is stored
                            // and the check icon moves from A to B; doing it again on B stores ""
                            // and no check icon shows.
                            if (!MiscUtils.equalsSafe(PrefUtil.getString("SDATA_DRIVER_APP_CLAZZ", info.getMark()), info.getMark())) {
                                PrefUtil.putString("SDATA_DRIVER_APP_CLAZZ", info.getMark());
                                adapter.selectedMark = info.getMark();
                            } else {
                                PrefUtil.putString("SDATA_DRIVER_APP_CLAZZ", "");
                                adapter.selectedMark = "";
                            }
                            adapter.notifyDataSetChanged();
                            // Defers onDataChanged until the page is shown again.
                            needRefresh = true;
                        }
                        break;
                        case 2: {
                            //配置
                            DriverAppLauncher.openSetActivity(AppEx.getInstance(), info.getMark());
                        }
                        break;
                        // The mark is used as the package name for the uninstall request. If
                        // starting the delete activity throws, b stays false and the app details
                        // screen for the same package is tried next; if that also throws, a toast
                        // is shown.
                        case 3: {
                            boolean b = false;
                            try {
                                final Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_DELETE);

                                final Uri packageURI = Uri.parse("package:" + info.getMark());
                                intent.setData(packageURI);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                AppEx.getInstance().startActivity(intent);
                                b = true;
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }

                            if (!b) {
                                try {
                                    Uri packageUri = Uri.parse("package:" + info.getMark());
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    AppEx.getInstance().startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastManager.getInstance().showResource(2131689969);
                                }
                            }
                        }
                        break;
                    }
                });
                dlg.show();
            }
        });

        content.listView.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3));
        content.listView.setAdapter(adapter);

        // 顶布局
        titleBinding.right.setImageResource(2131231937);
        titleBinding.right.setVisibility(View.VISIBLE);
        // The title's right button asks for confirmation before deleteAllCarMeters wipes and
        // re-imports the table.
        titleBinding.right.setOnClickListener(v -> {
            final ButtonDialog dialog = new ButtonDialog(4);
            dialog.setTitle(StringResHelper.getString(2131692473));
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.setLeftText(StringResHelper.getString(2131690466));
            // Only the left button starts the rebuild, and it dismisses the dialog first.
            dialog.setLeftClickListener(d -> {
                d.dismiss();
                deleteAllCarMeters();
            });
            dialog.show();
        });

        // 顶布局
        final AddItemsViewBinding addView = AddItemsViewBinding.inflate(LayoutInflater.from(AppEx.getInstance()));
        // The add view sits in the title area and loadCarMeters shows it in place of the grid; its
        // first entry opens SkinTypeMenu and the second entry is hidden.
        addView.add1Icon.setImageResource(2131231968);
        addView.add1Title.setText(2131691616);
        addView.add1.setOnClickListener(v -> {
            new SkinTypeMenu().show();
        });

        addView.add2.setVisibility(View.GONE);
        // Kept in a field so the load callback can switch visibility between it and the grid.
        addButtonView = addView.getRoot();
        titleBinding.content.addView(addButtonView);

        // The first load runs only after adapter and addButtonView exist, because the posted block
        // uses both.
        loadCarMeters();
    }

    /**
     * Binds each meter cell: cover image or placeholder, name, feature labels, and a check icon
     * for the mark equal to selectedMark.
     */
    static class CarMeterAdapter extends ListClickAdapter<CarMeterInfo, SkinRelativeMenuBinding> {
        /**
         * Written only from main-thread code, in the load callback and the option toggle, and
         * applied on the next notifyDataSetChanged.
         */
        String selectedMark;

        public CarMeterAdapter(ItemClickListener<CarMeterInfo> listener) {
            super(AppEx.getInstance(), listener);
        }

        @Override
        protected SkinRelativeMenuBinding createBinding(LayoutInflater inflater) {
            return SkinRelativeMenuBinding.inflate(inflater);
        }

        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<SkinRelativeMenuBinding> holder, CarMeterInfo item, int position) {
            // The cover is a file path; an empty path sets the placeholder resource directly
            // instead of starting a load.
            if (MiscUtils.isNotEmpty(item.getCover())) {
                Glide.with(context).load(new File(item.getCover()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.1F).thumbnail(0.1F)
                        .placeholder(2131558760)
                        .into(holder.binding.picIcon);
            } else {
                holder.binding.picIcon.setImageResource(2131558760);
            }

            holder.binding.nameText.setText(item.getName());
            // Each feature label is visible only when its support field equals Integer 1; any
            // other value hides it.
            holder.binding.obdText.setVisibility(MiscUtils.equalsSafe(item.getSupportObd(), Integer.valueOf(1)) ? View.VISIBLE : View.GONE);
            holder.binding.tyText.setVisibility(MiscUtils.equalsSafe(item.getSupportTy(), Integer.valueOf(1)) ? View.VISIBLE : View.GONE);
            holder.binding.musicText.setVisibility(MiscUtils.equalsSafe(item.getSupportMusic(), Integer.valueOf(1)) ? View.VISIBLE : View.GONE);
            holder.binding.navText.setVisibility(MiscUtils.equalsSafe(item.getSupportNav(), Integer.valueOf(1)) ? View.VISIBLE : View.GONE);
            holder.binding.setText.setVisibility(MiscUtils.equalsSafe(item.getSupportSet(), Integer.valueOf(1)) ? View.VISIBLE : View.GONE);
            holder.binding.huoIcon.setVisibility(View.GONE);
            holder.binding.downloadNum.setVisibility(View.GONE);

            // Recomputed on every bind, so a full notifyDataSetChanged after a toggle moves the
            // check icon to the newly selected mark.
            int visi = MiscUtils.equalsSafe(selectedMark, item.getMark()) ? View.VISIBLE : View.GONE;
            // Only update when the visibility actually changes
            if (holder.binding.selectIcon.getVisibility() != visi) {
                holder.binding.selectIcon.setVisibility(visi);
            }
        }
    }

    /**
     * Any TextHolder event triggers a full reload; EventBus delivers it on a background thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TextHolder e) {
        loadCarMeters();
    }


    @Override
    public void onShown() {
        // The flag is cleared before the hook runs, so several shows after one change call
        // onDataChanged only once.
        if (needRefresh) {
            needRefresh = false;
            onDataChanged();
        }
    }

    @Override
    protected ListBinding2 createContent(LayoutInflater inflater) {
        return ListBinding2.inflate(inflater);
    }
}
