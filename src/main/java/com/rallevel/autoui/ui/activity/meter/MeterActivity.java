/*
 * Manages car meter apps in two tabbed lists. The installed tab shows CarMeterInfo rows from the
 * local database, which are refilled by scanning installed packages. The online tab pages server
 * results 18 at a time and needs a logged-in user. onResume reloads the installed list on a
 * background scheduler. The first open with an empty table starts a package scan, and at most once
 * a day an update check compares server versions with installed ones and offers a download dialog.
 * currentPage, totalPages and listType are shared by the tab listener, the refresh listeners, the
 * filter buttons and loadOnlinePage, so each of those either resets or advances the page before
 * loading.
 */
package com.rallevel.autoui.ui.activity.meter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ActivityMeterBinding;
import com.rallevel.autoui.binding.ItemInstalledMeterBinding;
import com.rallevel.autoui.binding.ItemOnlineMeterBinding;
import com.rallevel.autoui.event.ui.UiUpdateEvent;
import com.rallevel.autoui.permission.ThemePackageImporter;
import com.rallevel.autoui.permission.DriverAppLauncher;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.manage.download.DownloadManager;
import com.rallevel.autoui.manage.download.DownloadTask;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.DownloadItemDao;
import com.rallevel.autoui.repertory.db.entiy.CarMeterInfo;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;
import com.rallevel.autoui.repertory.server.CarMeterService;
import com.rallevel.autoui.repertory.server.model.CarMeterDto;
import com.rallevel.autoui.repertory.server.model.MSUpdateResponse;
import com.rallevel.autoui.ui.activity.download.DownloadActivity;
import com.rallevel.autoui.ui.activity.mskin.meter.MeterAboutDialog;
import com.rallevel.autoui.ui.activity.mskin.meter.MeterListDialog;
import com.rallevel.autoui.ui.base.BaseActivity;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.dialog.MenuDialog;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.holder.TextHolder;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

public class MeterActivity extends BaseActivity<ActivityMeterBinding> implements View.OnClickListener {


    /**
     * Index of the last tab that was actually shown; the online-tab branch uses it to switch back
     * when no user is logged in.
     */
    private int selectedTab = 0;

    private InstalledMeterAdapter installedAdapter;
    private OnlineMeterAdapter onlineAdapter;

    /**
     * totalPages of -1 means the online list has never loaded, and the tab listener loads only in
     * that case; currentPage is 1-based and is the page loadOnlinePage fetches.
     */
    private int totalPages = -1, currentPage = 1;

    /**
     * Sent to the server as the list filter; the online button sets 1 and the installed button
     * sets 0, and each change reloads from page 1.
     */
    private int listType = 1;

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        // Tapping an installed meter opens an action menu; long clicks keep the interface's
        // default behaviour.
        installedAdapter = new InstalledMeterAdapter(this, new ListClickAdapter.ItemClickListener<CarMeterInfo>() {
            @Override
            public void onItemClick(CarMeterInfo object, View view) {
                showActions(object, view);
            }

            public void showActions(CarMeterInfo carMeterInfo, View view) {

                MenuDialog.MenuItem[] menuItems;

                // The settings action (id 2) is offered only when supportSet equals 1; select (id
                // 1) and remove (id 3) are always present.
                if (MiscUtils.equalsSafe(carMeterInfo.getSupportSet(), 1)) {
                    menuItems = new MenuDialog.MenuItem[]{
                            new MenuDialog.MenuItem(2131558489, getResources().getString(2131691301), 1, false),
                            new MenuDialog.MenuItem(2131558486, getResources().getString(2131690993), 2, false),
                            new MenuDialog.MenuItem(2131558488, getResources().getString(2131691274), 3, true),
                    };
                } else {
                    menuItems = new MenuDialog.MenuItem[]{
                            new MenuDialog.MenuItem(2131558489, getResources().getString(2131691301), 1, false),
                            new MenuDialog.MenuItem(2131558488, getResources().getString(2131691274), 3, true),
                    };
                }

                MenuDialog menu = new MenuDialog(MeterActivity.this);

                menu.setItems(menuItems);
                menu.setHeader(ContextCompat.getDrawable(MeterActivity.this, 2131558470), carMeterInfo.getName());
                menu.setOnItemClickListener((confirmDialog, menuItem) -> {
                    if (menuItem != null) {
                        switch (menuItem.getId()) {
                            case 1:
                                // The chosen package mark is saved under SDATA_DRIVER_APP_CLAZZ,
                                // and loadLocalMeters reads it back. Updating selectedMark and
                                // refreshing the adapter moves the status icon right away, without
                                // reloading from the database.
                                PrefUtil.put("SDATA_DRIVER_APP_CLAZZ", carMeterInfo.getMark());
                                installedAdapter.selectedMark = carMeterInfo.getMark();
                                installedAdapter.notifyDataSetChanged();
                                break;
                            case 2:
                                DriverAppLauncher.openSetActivity(MeterActivity.this, carMeterInfo.getMark());
                                break;
                            case 3:
                                // On API 26 and later this opens the app's system details page for
                                // the package; older versions send ACTION_DELETE with the same
                                // package URI.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    Uri packageURI = Uri.parse("package:" + carMeterInfo.getMark());
                                    Intent uninstallIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                    startActivity(uninstallIntent);
                                } else {
                                    Intent delIntent = new Intent();
                                    delIntent.setAction(Intent.ACTION_DELETE);
                                    delIntent.setData(Uri.parse("package:" + carMeterInfo.getMark()));
                                    startActivity(delIntent);
                                }
                                break;
                        }
                    }
                });

                menu.show();

            }

            @Override
            public void onItemLongClick(CarMeterInfo carMeterInfo, View viewHolder) {
                ListClickAdapter.ItemClickListener.super.onItemLongClick(carMeterInfo, viewHolder);
            }
        });
        onlineAdapter = new OnlineMeterAdapter(this, new ListClickAdapter.ItemClickListener<CarMeterDto>() {
            @Override
            public void onItemClick(CarMeterDto carMeterDto, View view) {

                showDetails(carMeterDto, view);
            }

            public void showDetails(CarMeterDto carMeterDto, View view) {
                // Shows the waiting indicator that closeHost() in the response callback closes,
                // whether the call succeeds or fails.
                showToastWithCallback(getResources().getString(2131690307), null);
                // A code of 0 means success; the details dialog is posted to the main thread
                // because the callback thread is not guaranteed to be the UI thread.
                CarMeterService.getInfo(carMeterDto.getId(), (code, msg, response) -> {
                    closeHost();
                    if (code == 0) {
                        ThreadManager.getInstance().postToMain(() -> new MeterAboutDialog(MeterActivity.this, response).show());
                    } else {
                        ToastManager.getInstance().show(msg);
                    }
                });

            }

            @Override
            public void onItemLongClick(CarMeterDto carMeterDto, View viewHolder) {
                ListClickAdapter.ItemClickListener.super.onItemLongClick(carMeterDto, viewHolder);
            }
        });

        getBinding().installedList.setAdapter(installedAdapter);
        // The column count is the usable width minus a 10 dp margin, divided by a 230 dp tile,
        // with at least 1 column. If 10 dp is 20 px and 230 dp is 460 px, a width of 1920 px gives
        // 1900/460 = 4 columns.
        getBinding().installedList.setLayoutManager(new GridLayoutManager(this, Math.max(1, (ScreenSize.getUsableWidth() - DensityUtils.dpToPx(this, 10)) / DensityUtils.dpToPx(this, 230))));

        getBinding().onlineList.setAdapter(onlineAdapter);
        // Same formula, but 170 dp is held back. With the same density that gives (1920-340)/460 =
        // 3 columns.
        getBinding().onlineList.setLayoutManager(new GridLayoutManager(this, Math.max(1, (ScreenSize.getUsableWidth() - DensityUtils.dpToPx(this, 170)) / DensityUtils.dpToPx(this, 230))));

        getBinding().backButton.setOnClickListener(this);
        getBinding().downloadButton.setOnClickListener(this);
        getBinding().addButton.setOnClickListener(this);

        getBinding().onlineList.setEmptyView(getBinding().emptyView);

        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tab 0 always works: it shows the installed list and the add button, and records
                // 0 as the last shown tab.
                if (tab.getPosition() == 0) {
                    getBinding().onlineLayout.setVisibility(View.GONE);
                    getBinding().installedList.setVisibility(View.VISIBLE);
                    getBinding().addButton.show();

                    selectedTab = tab.getPosition();
                } else if (tab.getPosition() == 1) {

                    // Without a local user, selectedTab is left unchanged, so the delayed task
                    // below reselects the tab that was shown before.
                    if (AppEx.getInstance().getLocalUser() == null) {
                        // Switch back to the previous tab, the online list needs a login
                        ThreadManager.getInstance().postToMainDelayed(() -> {
                            // The 100 ms delay lets TabLayout finish the current selection before
                            // the old tab is selected again.
                            TabLayout.Tab tabAt = getBinding().tabLayout.getTabAt(selectedTab);
                            if (tabAt != null) {
                                tabAt.select();
                            }
                        }, 100);

                        // The positive button dismisses the dialog and starts the login flow; the
                        // user stays on the previous tab either way.
                        MessageDialog dialog = new MessageDialog(MeterActivity.this, 3);
                        dialog.setTitle(MeterActivity.this.getResources().getString(2131691357));
                        dialog.setMessage(MeterActivity.this.getResources().getString(2131690641));
                        dialog.setCancelText(MeterActivity.this.getResources().getString(2131689717));
                        dialog.setPositiveText(MeterActivity.this.getResources().getString(2131690320));
                        dialog.setPositiveListener(messageDialog -> {
                            messageDialog.dismissWithAnimation();
                            WeChatLogin.loginWithWeChat(MeterActivity.this, null);
                        });
                        dialog.show();
                    } else {
                        getBinding().onlineLayout.setVisibility(View.VISIBLE);
                        getBinding().installedList.setVisibility(View.GONE);
                        getBinding().addButton.hide();

                        // Only the first visit to the online tab loads data; later visits keep the
                        // pages already shown until a refresh or filter change.
                        if (totalPages < 0) {
                            loadOnlinePage();
                        }
                        selectedTab = tab.getPosition();
                    }


                }

                // The selected tab's title gets one text appearance and onTabUnselected restores
                // the other, so exactly one title looks highlighted.
                if (tab.getCustomView() != null) {
                    DnSkinTextView tabTitle = tab.getCustomView().findViewById(R.id.tab_title);
                    tabTitle.setTextAppearance(2131755245);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    DnSkinTextView tabTitle = tab.getCustomView().findViewById(R.id.tab_title);
                    tabTitle.setTextAppearance(2131755246);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        getBinding().refreshView.setAllowFootRefresh(true);
        getBinding().refreshView.setAllowHeadRefresh(true);
        // A pull from the top resets to page 1, and loadOnlinePage then clears the list before
        // adding the fresh rows.
        getBinding().refreshView.setOnHeaderRefreshListener(view -> {
            currentPage = 1;
            loadOnlinePage();
        });
        getBinding().refreshView.setOnFooterRefreshListener(view -> {
            // Pages are appended until the last page. With 3 total pages, footer pulls load pages
            // 2 and 3; a pull on page 3 turns footer refresh off instead.
            if (currentPage < totalPages) {
                currentPage++;
                loadOnlinePage();
            } else {
                ThreadManager.getInstance().runOnMainThread(() -> getBinding().refreshView.setAllowFootRefresh(false));
            }
        });


        getBinding().onlineButton.setOnClickListener(this);
        getBinding().installedButton.setOnClickListener(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(UiUpdateEvent event) {

    }


    /**
     * Fetches page currentPage of 18 rows for listType, and handles the whole response on the main
     * thread so the adapter and refresh view are changed only there.
     */
    private void loadOnlinePage() {
        showToastWithCallback(getResources().getString(2131690307), null);
        CarMeterService.getPage(listType, currentPage, 18, (code, msg, response) -> {
            ThreadManager.getInstance().runOnMainThread(() -> {

                // Page 1 clears the list before the response code is checked, so a failed refresh
                // or filter switch leaves the list empty.
                if (currentPage == 1) {
                    onlineAdapter.getItems().clear();
                }

                if (code == 0) {
                    // Rounds the total up to whole pages of 18. A total of 37 gives 2 + 1 = 3
                    // pages, 36 gives 2, and 0 gives 0, which turns footer refresh off because 1 <
                    // 0 is false.
                    if (response.getTotal() % 18 == 0) {
                        totalPages = (int) (response.getTotal() / 18);
                    } else {
                        totalPages = (int) (response.getTotal() / 18) + 1;
                    }

                    getBinding().refreshView.setAllowFootRefresh(currentPage < totalPages);

                    onlineAdapter.getItems().addAll(response.getRows());

                    onlineAdapter.notifyDataSetChanged();
                }

                // Both refresh states are completed on every response, whichever gesture started
                // the load and whatever the code, so no spinner stays stuck.
                getBinding().refreshView.onHeaderRefreshComplete();
                getBinding().refreshView.onFooterRefreshComplete();

                closeHost();
            });
        });
    }

    /**
     * Rebuilds the installed table on the ThreadManager executor. It clears all CarMeterInfo rows,
     * imports each installed package whose name starts with the fixed driver prefix, then reloads
     * the list.
     */
    private void scanInstalledMeters() {
        showToastWithCallback(getResources().getString(2131689853), null);
        ThreadManager.getInstance().execute(() -> {


            // Clearing first means meters whose package is gone drop out; the table then holds
            // only what importPackage writes during this scan.
            DbManage.self().deleteAll(CarMeterInfo.class);

            PackageManager packageManager = getApplication().getPackageManager();
            List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
            for (PackageInfo installedPackage : installedPackages) {
                if (installedPackage.packageName.startsWith("com.torlarex.carlauncher.driver")) {
                    ThemePackageImporter.importPackage(installedPackage, this, false);
                }
            }


            // Passing false skips the daily update check for the freshly scanned list.
            loadLocalMeters(false);

        });
    }

    @Override
    public void onClick(final View v) {

        if (v.getId() == R.id.back_btn) {
            finish();
        } else if (v.getId() == R.id.download_btn) {
            startActivity(new Intent(this, DownloadActivity.class));
        } else if (v.getId() == R.id.online || v.getId() == R.id.installed) {
            if (v.getId() == R.id.online) {
                getBinding().onlineButton.setBackgroundResource(2131099757);
                getBinding().onlineButton.setTextAppearance(2131755245);
                listType = 1;
                getBinding().installedButton.setBackgroundResource(2131100327);
                getBinding().installedButton.setTextAppearance(2131755246);
            } else if (v.getId() == R.id.installed) {
                getBinding().installedButton.setBackgroundResource(2131099757);
                getBinding().installedButton.setTextAppearance(2131755245);
                listType = 0;
                getBinding().onlineButton.setBackgroundResource(2131100327);
                getBinding().onlineButton.setTextAppearance(2131755246);
            }
            currentPage = 1;
            loadOnlinePage();
        } else if (v.getId() == R.id.add_meter_btn) {
            scanInstalledMeters();
        }
    }


    /**
     * A TextHolder event reloads the installed list on a background thread, without the update
     * check.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TextHolder event) {
        loadLocalMeters(false);
    }

    @Override
    protected ActivityMeterBinding createBinding(final LayoutInflater inflater) {
        return ActivityMeterBinding.inflate(inflater);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made elsewhere, for example an uninstall
        // started from the action menu; only this path asks for the update check.
        loadLocalMeters(true);
    }

    /**
     * Runs 200 ms later on the ThreadManager scheduler: it reads all meter rows, fills the
     * installed adapter, then may check the server for newer versions.
     */
    private void loadLocalMeters(boolean hasUpdate) {
        showToastWithCallback(getResources().getString(2131690307), null);
        ThreadManager.getInstance().schedule(() -> {
            List<CarMeterInfo> carMeterList = DbManage.self().getAll(CarMeterInfo.class);

            // The first-open flag is cleared before scanning. The scan's own call to
            // loadLocalMeters(false) therefore cannot start another scan even if no meter was
            // found. The return also skips the update check for this pass.
            if (carMeterList.size() == 0 && PrefUtil.getBoolean("ZDATA_FRIST_OPEN_METAR", true)) {
                PrefUtil.put("ZDATA_FRIST_OPEN_METAR", false);
                scanInstalledMeters();
                return;
            }

            // Collects the package mark of every installed row; the update request sends this list
            // to the server.
            List<String> markList = new ArrayList<>();
            if (carMeterList.size() > 0) {
                for (CarMeterInfo carMeterInfo : carMeterList) {
                    markList.add(carMeterInfo.getMark());
                }
            }

            installedAdapter.setItems(carMeterList);
            // Reads back the mark saved by menu action 1 so the selection survives reloads; the
            // notify is posted to the main thread.
            installedAdapter.selectedMark = PrefUtil.getString("SDATA_DRIVER_APP_CLAZZ");
            ThreadManager.getInstance().postToMain(() -> installedAdapter.notifyDataSetChanged());

            closeHost();

            if (hasUpdate) {
                // The default of -1 makes the first check ever pass at once.
                long lastCheckTime = PrefUtil.getLong("SDATA_LAST_CHECK_METER_UPDATE_TIME", -1L);
                // Check for meter updates at most once a day
                if (System.currentTimeMillis() - lastCheckTime > 24 * 60 * 60 * 1000) {
                    // The time is stored before the request is made, so a failed request still
                    // waits a full day before the next try.
                    PrefUtil.putLong("SDATA_LAST_CHECK_METER_UPDATE_TIME", System.currentTimeMillis());

                    // The update request starts 1000 ms after the list has loaded, with the marks
                    // collected above.
                    ThreadManager.getInstance().schedule(() -> CarMeterService.getUpdates(markList, (code, msg, response) -> {
                        if (response != null) {
                            List<MeterListDialog.DownloadItem> updateItemList = new ArrayList<>();

                            // Server entries are indexed by package name, so a later entry for the
                            // same package replaces an earlier one; their URLs are gathered for a
                            // single database query.
                            Map<String, MSUpdateResponse.MSUpdateDto> filterMap = new HashMap<>();
                            List<String> downloadIds = new ArrayList<>();
                            for (MSUpdateResponse.MSUpdateDto msUpdateDto : response) {
                                filterMap.put(msUpdateDto.getApkPackage(), msUpdateDto);
                                downloadIds.add(msUpdateDto.getUrl());
                            }

                            Map<String, DownloadItem> downloadItemMap = new HashMap<>();
                            QueryBuilder<DownloadItem> queryBuilder = DbManage.self().getSession().queryBuilder(DownloadItem.class);
                            // Finds saved download records whose URL matches any offered update,
                            // keyed by URL below.
                            List<DownloadItem> dbItems = queryBuilder.where(DownloadItemDao.Properties.Url.in(downloadIds)).build().list();
                            for (DownloadItem item : dbItems) {
                                downloadItemMap.put(item.getUrl(), item);
                            }

                            // Live tasks in DownloadManager, keyed by URL, take precedence over
                            // rebuilding a task from a stored record.
                            Map<String, DownloadTask> currentTasks = DownloadManager.getInstance().getTasks();

                            for (CarMeterInfo carMeterInfo : carMeterList) {
                                MSUpdateResponse.MSUpdateDto msUpdateDto = filterMap.get(carMeterInfo.getMark());
                                if (msUpdateDto != null && msUpdateDto.getVersion() != null && carMeterInfo.getVersion() != null) {
                                    // Only strictly newer server versions are offered; a record
                                    // without a version counts as not installed and is skipped.
                                    if (msUpdateDto.getVersion() > carMeterInfo.getVersion()) {
                                        DownloadItem downloadItem = downloadItemMap.get(msUpdateDto.getUrl());
                                        DownloadTask task = currentTasks.get(msUpdateDto.getUrl());
                                        // With no live task but a stored record, a task is rebuilt
                                        // and its loaded size is taken from the partial file on
                                        // disk. With neither, the dialog item gets a null task.
                                        if (task == null && downloadItem != null) {
                                            task = new DownloadTask(downloadItem);
                                            File target = new File(task.getFullPath());
                                            if (target.exists()) {
                                                task.setLoadedSize(target.length());
                                            }
                                        }
                                        MeterListDialog.DownloadItem item = new MeterListDialog.DownloadItem(
                                                carMeterInfo,
                                                msUpdateDto.getVersion(),
                                                msUpdateDto.getUrl(),
                                                task
                                        );
                                        updateItemList.add(item);
                                    }
                                }
                            }

                            if (updateItemList.size() > 0) {
                                // The dialog is only posted while the activity is not finishing,
                                // because the check runs up to about 1.2 s after the request was
                                // scheduled.
                                if (!isFinishing()) {
                                    ThreadManager.getInstance().postToMain(() -> new MeterListDialog(MeterActivity.this, updateItemList).show());
                                }
                            }
                        }
                    }), 1000);
                }
            }
        }, 200);
    }


    /**
     * Binds installed rows; selectedMark is the chosen meter's package mark and controls which row
     * shows the status icon.
     */
    static class InstalledMeterAdapter extends ListClickAdapter<CarMeterInfo, ItemInstalledMeterBinding> {

        String selectedMark;

        public InstalledMeterAdapter(final Context context, final ItemClickListener<CarMeterInfo> listener) {
            super(context, listener);
        }

        @Override
        protected ItemInstalledMeterBinding createBinding(final LayoutInflater layoutInflater) {
            return ItemInstalledMeterBinding.inflate(layoutInflater);
        }

        @Override
        protected void bindItem(final BaseRvAdapter.RvViewHolder<ItemInstalledMeterBinding> holder, final CarMeterInfo item, int position) {
            // The cover is a local file path loaded from disk without the memory cache; an empty
            // path sets the placeholder directly.
            if (MiscUtils.isNotEmpty(item.getCover())) {
                com.bumptech.glide.Glide.with(context).load(new File(item.getCover()))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .thumbnail(0.1f)
                        .thumbnail(0.1f)
                        .placeholder(2131558556)
                        .into(holder.binding.coverImage);
            } else {
                holder.binding.coverImage.setImageResource(2131558556);
            }

            holder.binding.nameText.setText(item.getName());

            // Each feature tag is shown only when its flag equals 1 and hidden otherwise, so
            // recycled views do not keep old tags.
            holder.binding.obdTag.setVisibility(MiscUtils.equalsSafe(item.getSupportObd(), 1) ? View.VISIBLE : View.GONE);
            holder.binding.tyTag.setVisibility(MiscUtils.equalsSafe(item.getSupportTy(), 1) ? View.VISIBLE : View.GONE);
            holder.binding.musicTag.setVisibility(MiscUtils.equalsSafe(item.getSupportMusic(), 1) ? View.VISIBLE : View.GONE);
            holder.binding.navTag.setVisibility(MiscUtils.equalsSafe(item.getSupportNav(), 1) ? View.VISIBLE : View.GONE);
            holder.binding.settingTag.setVisibility(MiscUtils.equalsSafe(item.getSupportSet(), 1) ? View.VISIBLE : View.GONE);

            int selectedVisible = MiscUtils.equalsSafe(selectedMark, item.getMark()) ? View.VISIBLE : View.GONE;

            // Visibility is written only when it differs from the current value.
            if (holder.binding.statusIcon.getVisibility() != selectedVisible) {
                holder.binding.statusIcon.setVisibility(selectedVisible);
            }

        }
    }

    static class OnlineMeterAdapter extends ListClickAdapter<CarMeterDto, ItemOnlineMeterBinding> {

        public OnlineMeterAdapter(final Context context, final ItemClickListener<CarMeterDto> listener) {
            super(context, listener);
        }

        @Override
        protected ItemOnlineMeterBinding createBinding(final LayoutInflater layoutInflater) {
            return ItemOnlineMeterBinding.inflate(layoutInflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(final BaseRvAdapter.RvViewHolder<ItemOnlineMeterBinding> holder, final CarMeterDto item, int position) {

            // The picture URL gets a fixed query string appended before loading, with the same
            // placeholder as installed covers.
            com.bumptech.glide.Glide.with(context)
                    .load(item.getMeterPic() + "?imageView2/2/w/400")
                    .thumbnail(0.1f)
                    .placeholder(2131558556)
                    .into(holder.binding.coverImage);

            holder.binding.nameText.setText(item.getMeterName());
            // Appending an empty string turns the count into text, so setText does not take it as
            // a resource id.
            holder.binding.downloadCountText.setText(item.getDownTime() + "");


            holder.binding.obdTag.setVisibility(MiscUtils.equalsSafe(item.getSupportObd(), 1) ? View.VISIBLE : View.GONE);
            holder.binding.tyTag.setVisibility(MiscUtils.equalsSafe(item.getSupportTy(), 1) ? View.VISIBLE : View.GONE);
            holder.binding.musicTag.setVisibility(MiscUtils.equalsSafe(item.getSupportMusic(), 1) ? View.VISIBLE : View.GONE);
            holder.binding.navTag.setVisibility(MiscUtils.equalsSafe(item.getSupportNav(), 1) ? View.VISIBLE : View.GONE);
            holder.binding.settingTag.setVisibility(MiscUtils.equalsSafe(item.getSupportSet(), 1) ? View.VISIBLE : View.GONE);

            // Looks up the installed row by the server's package name. The icon shows one image
            // when the installed version is older than the server version and another otherwise.
            // It is hidden when the meter is not installed or has no version.
            CarMeterInfo carMeterInfo = DbManage.self().get(CarMeterInfo.class, item.getApkPackage());
            if (carMeterInfo != null && carMeterInfo.getVersion() != null) {
                holder.binding.statusIcon.setVisibility(View.VISIBLE);
                if (carMeterInfo.getVersion() < item.getVersion()) {
                    holder.binding.statusIcon.setImageResource(2131558549);
                } else {
                    holder.binding.statusIcon.setImageResource(2131558550);
                }
            } else {
                holder.binding.statusIcon.setVisibility(View.GONE);
            }
        }
    }



}
