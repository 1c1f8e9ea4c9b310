/*
 * Shows the meter apps stored as CarMeterInfo rows in a grid, where the user can mark one as
 * selected, open its settings screen or uninstall it. loadMeters reads the rows off the main
 * thread and hands them to MeterAdapter on the main thread. At most once a day it also asks
 * CarMeterService for updates and stores them in meterUpdates, a map the adapter shares as
 * updateMap to show an update badge. rescanDriverApps empties the table, imports each installed
 * package whose name has a fixed prefix, then reloads without the update check. The selected mark
 * is kept in the preference "SDATA_DRIVER_APP_CLAZZ" and copied into adapter.selectedMark.
 */
package com.rallevel.autoui.ui.activity.mskin.content;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MusicPanelBinding;
import com.rallevel.autoui.binding.SynFabListBinding;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.holder.TextHolder;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.permission.DriverAppLauncher;
import com.rallevel.autoui.permission.ThemePackageImporter;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.CarMeterInfo;
import com.rallevel.autoui.repertory.server.CarMeterService;
import com.rallevel.autoui.repertory.server.model.MSUpdateResponse;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.dialogs.OptionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMeterView extends BaseContentView<SynFabListBinding> {

    /**
     * Created in onViewsInitialized; the main-thread posts in loadMeters write to it, so it must
     * exist before a load reaches them.
     */
    private MeterAdapter adapter;

    /**
     * Keyed by the APK package name the update service returns. The adapter holds this same
     * instance as updateMap, so it is cleared and refilled in place and never reassigned.
     */
    private Map<String, MSUpdateResponse.MSUpdateDto> meterUpdates;

    public MyMeterView(Context context) {
        super(context);
    }

    /**
     * Only onAttached passes true; a rescan and an EventBus event reload without the update check.
     */
    private void loadMeters(boolean checkUpdate) {
        setTitle(StringResHelper.getString(2131691382));

        // The whole load runs 200 ms later on a ThreadManager thread, keeping the database read
        // off the main thread.
        ThreadManager.getInstance().schedule(() -> {
            List<CarMeterInfo> infos = DbManage.self().getAll(CarMeterInfo.class);
            // The flag is cleared before the rescan. If the rescan imports nothing, its own
            // loadMeters(false) call finds the flag false and takes the else branch instead of
            // rescanning again.
            if (infos.size() == 0 && PrefUtil.getBoolean("ZDATA_FRIST_OPEN_METAR", true)) {
                PrefUtil.putBoolean("ZDATA_FRIST_OPEN_METAR", false);
                rescanDriverApps();
            } else {
                // Every stored mark is collected and sent to the update service.
                List<String> allMark = new ArrayList<>();
                if (infos.size() > 0) {
                    for (CarMeterInfo info : infos) {
                        allMark.add(info.getMark());
                    }
                }
                // selectedMark is read from preferences again on each load, so it matches whatever
                // option 1 saved.
                ThreadManager.getInstance().postToMain(() -> {
                    adapter.setItems(infos);
                    adapter.selectedMark = PrefUtil.getString("SDATA_DRIVER_APP_CLAZZ");
                    adapter.notifyDataSetChanged();
                });
                initViews();
                if (checkUpdate) {
                    // Check for meter updates at most once a day
                    if (System.currentTimeMillis() - PrefUtil.getLong("SDATA_LAST_CHECK_METER_UPDATE_TIME", -1L) > 24 * 60 * 60 * 1000) {
                        // The timestamp is saved before the request goes out, so a failed or empty
                        // response still waits another 24 hours. With the default of -1 on a first
                        // run, the difference is about the current epoch time in ms, far above
                        // 86,400,000, so the first check always runs.
                        PrefUtil.putLong("SDATA_LAST_CHECK_METER_UPDATE_TIME", System.currentTimeMillis());
                        ThreadManager.getInstance().schedule(() -> {
                            // A null item list leaves the earlier map untouched. Otherwise the map
                            // is rebuilt on the main thread; if two entries share a package, the
                            // last one wins.
                            CarMeterService.getUpdates(allMark, ((code, message, item) -> {
                                if (item != null) {
                                    ThreadManager.getInstance().postToMain(() -> {
                                        meterUpdates.clear();
                                        for (MSUpdateResponse.MSUpdateDto dto : item) {
                                            meterUpdates.put(dto.getApkPackage(), dto);
                                        }
                                        adapter.notifyDataSetChanged();
                                    });
                                }
                            }));
                        }, 1000L);
                    }
                }
            }
        }, 200L);
    }

    /**
     * Runs on the executor. Deleting every row first makes uninstalled apps drop out of the list,
     * because only packages still installed are imported again.
     */
    private void rescanDriverApps() {
        setTitle(StringResHelper.getString(2131690381));
        ThreadManager.getInstance().execute(() -> {
            DbManage.self().deleteAll(CarMeterInfo.class);
            // Flags 0 asks the package manager for basic package info only.
            List<PackageInfo> packages = getActivity().getPackageManager().getInstalledPackages(0);
            for (PackageInfo packageInfo : packages) {
                if (packageInfo.packageName.startsWith("com.torlarex.carlauncher.driver")) {
                    ThemePackageImporter.importPackage(packageInfo, getActivity(), false);
                }
            }
            loadMeters(false);
        });
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // adapter.updateMap takes this instance in onViewsInitialized, so the map must be created
        // before that point.
        meterUpdates = new HashMap<>();
    }

    @Override
    protected void onViewsInitialized() {
        // A click opens an OptionDialog with id 1 to select, id 2 to open the app's settings and
        // id 3 to uninstall. Id 2 is offered only when getSupportSet equals 1.
        adapter = new MeterAdapter(getActivity(), new ListClickAdapter.ItemClickListener<CarMeterInfo>() {
            @Override
            public void onItemClick(CarMeterInfo item, View v) {
                OptionDialog.OptionItem[] opts;
                if (MiscUtils.equalsSafe(item.getSupportSet(), 1)) {
                    opts = new OptionDialog.OptionItem[]{
                        new OptionDialog.OptionItem(R.drawable.setting_icon_1, StringResHelper.getString(2131693698), 1, false),
                        new OptionDialog.OptionItem(R.drawable.menu_icon_update, StringResHelper.getString(2131692979), 2, false),
                        new OptionDialog.OptionItem(R.drawable.my_list_icon_rm, StringResHelper.getString(2131693661), 3, true)
                    };
                } else {
                    opts = new OptionDialog.OptionItem[]{
                        new OptionDialog.OptionItem(R.drawable.setting_icon_1, StringResHelper.getString(2131693698), 1, false),
                        new OptionDialog.OptionItem(R.drawable.my_list_icon_rm, StringResHelper.getString(2131693661), 3, true)
                    };
                }
                OptionDialog dlg = new OptionDialog(getActivity());
                dlg.setItems(opts);
                dlg.setTitle(item.getName());
                dlg.setOnOptionClickListener((index, opt) -> {
                    if (opt != null) {
                        switch (opt.getId()) {
                            case 1: {
                                // Saving to preferences makes the choice survive reloads, and
                                // setting it on the adapter redraws the selection right away.
                                PrefUtil.putString("SDATA_DRIVER_APP_CLAZZ", item.getMark());
                                adapter.selectedMark = item.getMark();
                                adapter.notifyDataSetChanged();
                            }
                            break;
                            case 2: {
                                DriverAppLauncher.openSetActivity(getActivity(), item.getMark());
                            }
                            break;
                            // The row itself is not removed here; the list changes only after a
                            // rescan or a TextHolder event reloads it.
                            case 3: {
                                boolean delete = true;
                                // NEW_TASK is needed because the activity is started from the
                                // application context, not from an Activity.
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.DELETE");
                                    intent.setData(Uri.parse("package:" + item.getMark()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    AppEx.getInstance().startActivity(intent);
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                    delete = false;
                                }
                                // The app details screen is tried only when starting the delete
                                // intent threw; if that fails too, a toast is shown.
                                if (!delete) {
                                    // 打开应用详情界面
                                    try {
                                        Uri packageURI = Uri.parse("package:" + item.getMark());
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        AppEx.getInstance().startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastManager.getInstance().showResource(R.string.could_not_go_to_application_details_page);
                                    }
                                }
                            }
                            break;
                        }
                    }
                });
                dlg.show();
            }
        });
        // The same map instance is shared, so the update callback's refill shows up on the next
        // bind.
        adapter.updateMap = meterUpdates;
        getViewBinding().list.setAdapter(adapter);

        // The button runs a full rescan, which rebuilds the table from installed packages.
        getViewBinding().fbSyn.setOnClickListener(v -> rescanDriverApps());
        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        // The width is 0 until the first layout, so the listener waits for a nonzero width and
        // then removes itself. The column count is therefore set once and is not recomputed when
        // the view is later resized.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getWidth() > 0) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Column count is (width - 80dp) / 210dp with integer division, at least 1. For example,
                    // 1280px at density 1 gives (1280 - 80) / 210 = 5 columns.
                    getViewBinding().list.setLayoutManager(
                        new GridLayoutManager(
                            getActivity(),
                            Math.max(1, (getWidth() - DensityUtils.dpToPx(getActivity(), 80)) / DensityUtils.dpToPx(getActivity(), 210))
                        )
                    );
                }
            }
        });
    }

    @Override
    protected SynFabListBinding createBinding(LayoutInflater inflater) {
        return SynFabListBinding.inflate(inflater);
    }

    @Override
    protected void onAttached() {
        // This is the only load that may run the daily update check.
        loadMeters(true);
    }

    /**
     * Any TextHolder event triggers a reload on a background thread; loadMeters schedules its own
     * work, so the posting thread does not matter.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TextHolder event) {
        this.loadMeters(false);
    }

    /**
     * selectedMark and updateMap are assigned by the outer view and read on each bind, so changes
     * to them appear after notifyDataSetChanged.
     */
    static class MeterAdapter extends ListClickAdapter<CarMeterInfo, MusicPanelBinding> {
        String selectedMark;

        Map<String, MSUpdateResponse.MSUpdateDto> updateMap;

        public MeterAdapter(Context context, ListClickAdapter.ItemClickListener<CarMeterInfo> listener) {
            super(context, listener);
        }

        @Override
        protected MusicPanelBinding createBinding(LayoutInflater inflater) {
            return MusicPanelBinding.inflate(inflater);
        }

        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<MusicPanelBinding> holder, CarMeterInfo item, int position) {
            // The cover is a file path loaded with Glide, showing the default image while it
            // loads; a missing or empty path shows the default image at once.
            if (MiscUtils.isNotEmpty(item.getCover())) {
                Glide.with(context).load(new File(item.getCover())).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).thumbnail(0.1f).placeholder(R.drawable.ic_default_meter).into(holder.binding.pic);
            } else {
                holder.binding.pic.setImageResource(R.drawable.ic_default_meter);
            }
            holder.binding.name.setText(item.getName());
            // Each feature label is shown only when its flag equals 1; any other value hides it.
            holder.binding.tvObd.setVisibility(MiscUtils.equalsSafe(item.getSupportObd(), 1) ? View.VISIBLE : View.GONE);
            holder.binding.tvTy.setVisibility(MiscUtils.equalsSafe(item.getSupportTy(), 1) ? View.VISIBLE : View.GONE);
            holder.binding.tvMusic.setVisibility(MiscUtils.equalsSafe(item.getSupportMusic(), 1) ? View.VISIBLE : View.GONE);
            holder.binding.tvNav.setVisibility(MiscUtils.equalsSafe(item.getSupportNav(), 1) ? View.VISIBLE : View.GONE);
            holder.binding.tvSet.setVisibility(MiscUtils.equalsSafe(item.getSupportSet(), 1) ? View.VISIBLE : View.GONE);
            // Only the row whose mark matches selectedMark shows the select icon, and the icon's
            // drawable depends on whether the language is Chinese.
            int show = MiscUtils.equalsSafe(selectedMark, item.getMark()) ? View.VISIBLE : View.GONE;
            if (!LanguageManager.isChinese()) {
                holder.binding.ivSelect.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.selector_enable));
            } else {
                holder.binding.ivSelect.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_meter_selected));
            }
            // Visibility is changed only when it differs from the current state.
            if (holder.binding.ivSelect.getVisibility() != show) {
                holder.binding.ivSelect.setVisibility(show);
            }
            // The mark is compared with the package-name keys from the update service; the null
            // check covers binds that happen before updateMap is assigned.
            if (updateMap != null && updateMap.containsKey(item.getMark())) {
                holder.binding.ivUpdate.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivUpdate.setVisibility(View.GONE);
            }
        }
    }
}
