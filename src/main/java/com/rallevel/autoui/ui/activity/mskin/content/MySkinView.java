/*
 * Lists the stored skins in a grid, after the built-in day and night themes. It marks the current
 * day and night choice for the saved launcher mode and lets the user apply a skin as day or night,
 * or remove it. refreshSkinList does its work in a ThreadManager task: it reads SkinInfo rows from
 * DbManage, puts the two built-in themes first, posts the list to the adapter on the main thread,
 * resolves the saved day and night marks and may ask UserThemeService for updates. On a first open
 * with an empty table it calls scanInstalledSkins instead, which rebuilds rows from installed
 * packages and then calls refreshSkinList(false). The updates map is handed to the adapter by
 * reference, so filling it is enough for bindItem to show update icons.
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

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppLayoutBinding;
import com.rallevel.autoui.binding.FabListBinding5;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.holder.ValueHolder;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.FileUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.skin.SkinSupportUtils;
import com.rallevel.autoui.permission.ThemePackageImporter;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.SkinInfoDao;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;
import com.rallevel.autoui.repertory.server.UserThemeService;
import com.rallevel.autoui.repertory.server.model.MSUpdateResponse;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.dialogs.OptionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseContentView hooks drive the loading: onAttached loads with an update check, and an EventBus
 * ValueHolder event or the fab reloads without one.
 */
public class MySkinView extends BaseContentView<FabListBinding5> {

    /**
     * Created in onViewsInitialized; the background tasks in refreshSkinList write to it, so they
     * depend on it already existing.
     */
    private SkinAdapter adapter;

    public MySkinView(Context context) {
        super(context);
    }

    /**
     * The whole body runs 200 ms later as a ThreadManager task, not on the caller's thread;
     * checkUpdates only decides whether the network update check may run at the end.
     */
    private void refreshSkinList(boolean checkUpdates) {
        setTitle(StringResHelper.getString(R.string.my_test_288));
        ThreadManager.getInstance().schedule(() -> {
            List<SkinInfo> allSkins = DbManage.self().getAll(SkinInfo.class);
            // On the first open with no stored skins, scan the installed skin packages instead
            if (allSkins.size() == 0 && PrefUtil.getBoolean("ZDATA_FRIST_OPEN_SKIN", true)) {
                // The flag is cleared before scanning so that the scan's own call back into
                // refreshSkinList(false) takes the else branch even if the table is still empty,
                // instead of scanning again and again.
                PrefUtil.putBoolean("ZDATA_FRIST_OPEN_SKIN", false);
                scanInstalledSkins();
            } else {

                // Collects only marks that AppUtils.hasPackage reports as installed; this list is
                // what getUpdates is asked about, so rows whose mark is not an installed package
                // are never checked for updates.
                List<String> packageNames = new ArrayList<>();
                if (allSkins.size() > 0) {
                    for (SkinInfo info : allSkins) {
                        if (AppUtils.hasPackage(info.getMark())) {
                            packageNames.add(info.getMark());
                        }
                    }
                }
                // The built-in themes are inserted after packageNames is built, so they always
                // head the grid at positions 0 and 1 and are never part of the update query.
                allSkins.add(0, SkinManager.getInstance().getDayTheme());
                allSkins.add(1, SkinManager.getInstance().getNightTheme());
                // The adapter's backing list is replaced on the main thread because the
                // RecyclerView reads it there.
                ThreadManager.getInstance().postToMain(() -> {
                    adapter.getItems().clear();
                    adapter.getItems().addAll(allSkins);
                    adapter.notifyDataSetChanged();
                });

                String savedDay;
                // Mode 1 uses the plain key and every other mode appends its id, e.g. mode 2 reads
                // "SDATA_APP_SKIN_DAY2"; the same key scheme is used for writing and in the delete
                // check below.
                if (LauncherMode.loadSavedMode() != 1) {
                    savedDay = PrefUtil.getString("SDATA_APP_SKIN_DAY" + LauncherMode.loadSavedMode());
                } else {
                    savedDay = PrefUtil.getString("SDATA_APP_SKIN_DAY");
                }

                // A saved mark is kept only if it is one of the two built-in marks or still has a
                // SkinInfo row; otherwise, for example after its skin was deleted, the day choice
                // falls back to the built-in day mark.
                if (MiscUtils.equalsSafe(savedDay, "com.torlarex.carlauncher.theme")
                        || MiscUtils.equalsSafe(savedDay, "com.torlarex.carlauncher.dtheme")
                        || DbManage.self().exist(SkinInfo.class, SkinInfoDao.Properties.Mark.eq(savedDay))) {
                    adapter.dayMark = savedDay;
                } else {
                    adapter.dayMark = "com.torlarex.carlauncher.theme";
                }

                String savedNight;
                if (LauncherMode.loadSavedMode() != 1) {
                    savedNight = PrefUtil.getString("SDATA_APP_SKIN_NIGHT" + LauncherMode.loadSavedMode());
                } else {
                    savedNight = PrefUtil.getString("SDATA_APP_SKIN_NIGHT");
                }

                // Same validation for the night choice, whose fallback is the built-in dark mark
                // rather than the day one.
                if (MiscUtils.equalsSafe(savedNight, "com.torlarex.carlauncher.theme")
                        || MiscUtils.equalsSafe(savedNight, "com.torlarex.carlauncher.dtheme")
                        || DbManage.self().exist(SkinInfo.class, SkinInfoDao.Properties.Mark.eq(savedNight))) {
                    adapter.nightMark = savedNight;
                } else {
                    adapter.nightMark = "com.torlarex.carlauncher.dtheme";
                }


                // Second refresh so the day and night check icons follow the marks that were just
                // resolved.
                ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());



                initViews();

                // Reloads from the scan, the fab or an EventBus event pass false, so only
                // onAttached can start an update check, and only when a local user exists.
                if (AppEx.getInstance().getLocalUser() == null || !checkUpdates) {
                    return;
                }

                // Check for skin updates at most once a day
                if (System.currentTimeMillis() - PrefUtil.getLong("SDATA_LAST_CHECK_SKIN_UPDATE_TIME", -1L) > 24 * 60 * 60 * 1000L) {
                    // The time is stored before the request is made, so a failed request still
                    // waits a full day; with the default of -1 the very first check always passes.
                    // Example: a check at time T allows the next one only after T + 86,400,000 ms.
                    PrefUtil.put("SDATA_LAST_CHECK_SKIN_UPDATE_TIME", System.currentTimeMillis());
                    // The request is sent one second later; a non-empty result replaces the map's
                    // contents on the main thread, keyed by APK package so bindItem can match it
                    // against each SkinInfo mark. A null or empty result leaves earlier entries as
                    // they were.
                    ThreadManager.getInstance().schedule(() -> UserThemeService.getUpdates(packageNames, (code, hint, response) -> {
                        if (response != null && response.size() > 0) {
                            ThreadManager.getInstance().postToMain(() -> {
                                updates.clear();
                                for (MSUpdateResponse.MSUpdateDto dto : response) {
                                    updates.put(dto.getApkPackage(), dto);
                                }
                                adapter.notifyDataSetChanged();
                            });

                        }
                    }), 1000L);
                }
            }
        }, 200L);
    }

    /**
     * Runs on a ThreadManager worker. Every stored row whose skin type is not 1 is deleted, so
     * type-1 rows survive. Each installed package whose name starts with the theme prefix is then
     * imported through ThemePackageImporter, and the list is reloaded without an update check.
     */
    private void scanInstalledSkins() {
        setTitle(StringResHelper.getString(R.string.my_test_361));
        ThreadManager.getInstance().execute(() -> {
            List<SkinInfo> allSavedSkins = DbManage.self().getAll(SkinInfo.class);
            for (SkinInfo info : allSavedSkins) {
                if (!MiscUtils.equalsSafe(info.getSkinType(), 1)) {
                    DbManage.self().delete(info);
                }
            }
            List<PackageInfo> installedList = getActivity().getApplication().getPackageManager().getInstalledPackages(0);
            for (PackageInfo info : installedList) {
                if (info.packageName.startsWith("com.rallevel.autoui.theme")) {
                    ThemePackageImporter.importPackage(info, getActivity(), false);
                }
            }
            refreshSkinList(false);
        });
    }

    /**
     * Package name to available update; it is created in onInitViews and read by SkinAdapter
     * through the same reference.
     */
    private Map<String, MSUpdateResponse.MSUpdateDto> updates;

    @Override
    protected void onInitViews() {
        super.onInitViews();
        updates = new HashMap<>();
    }

    @Override
    protected void onViewsInitialized() {
        // Each tap opens an OptionDialog whose option ids are 1 (use as day), 2 (use as night) and
        // 3 (remove), all handled in the switch below.
        adapter = new SkinAdapter(getActivity(), new ListClickAdapter.ItemClickListener<SkinInfo>() {
            @Override
            public void onItemClick(SkinInfo userData, View view) {

                // The two built-in themes get only options 1 and 2, so they can never reach the
                // remove branch.
                OptionDialog.OptionItem[] options = MiscUtils.notEquals(SkinManager.getInstance().getDayTheme(), userData) && MiscUtils.notEquals(SkinManager.getInstance().getNightTheme(), userData) ?

                        new OptionDialog.OptionItem[]{
                                new OptionDialog.OptionItem(2131558588, StringResHelper.getString(R.string.item_theme_op_1), 1, false),
                                new OptionDialog.OptionItem(2131558599, StringResHelper.getString(R.string.item_theme_op_2), 2, false),
                                new OptionDialog.OptionItem(2131558595, StringResHelper.getString(R.string.item_theme_op_3), 3, true),
                        }
                        :
                        new OptionDialog.OptionItem[]{
                                new OptionDialog.OptionItem(2131558588, StringResHelper.getString(R.string.item_theme_op_1), 1, false),
                                new OptionDialog.OptionItem(2131558599, StringResHelper.getString(R.string.item_theme_op_2), 2, false),
                        };

                final OptionDialog optionDialog = new OptionDialog(getActivity());
                optionDialog.setItems(options);
                optionDialog.setTitle(userData.getName());
                optionDialog.setOnOptionClickListener((view1, data) -> {
                    if (data != null) {
                        switch (data.getId()) {
                            case 1: {
                                boolean f = false;
                                String dlg = "";
                                // In launcher mode 2 a skin is applied only if
                                // SkinSupportUtils.supportsMinimized accepts it; otherwise a
                                // dialog shows the mode_not_supported text. Every other mode
                                // accepts any skin.
                                if (LauncherMode.loadSavedMode() == 2) {

                                    if (SkinSupportUtils.supportsMinimized(userData)) {
                                        f = true;
                                    } else {
                                        dlg = StringResHelper.getString(R.string.mode_not_supported);
                                    }
                                } else {
                                    f = true;
                                }

                                if (f) {
                                    // The mark is saved under the current mode's key, skin
                                    // listeners are told through postSkinChanged, and the adapter
                                    // mark is set directly so the check icon moves without a
                                    // reload.
                                    if (LauncherMode.loadSavedMode() != 1) {
                                        PrefUtil.putString("SDATA_APP_SKIN_DAY" + LauncherMode.loadSavedMode(), userData.getMark());
                                    } else {
                                        PrefUtil.putString("SDATA_APP_SKIN_DAY", userData.getMark());
                                    }
                                    SkinManager.getInstance().postSkinChanged();
                                    adapter.dayMark = userData.getMark();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    MessageDialog dialog = new MessageDialog(getActivity(), 1);
                                    dialog.setTitle(dlg);
                                    dialog.setCancelTextRes(2131690466);
                                    dialog.show();
                                }
                            }
                            break;
                            // Same rules as the day option, but it writes the night key and moves
                            // the night icon.
                            case 2: {
                                boolean f = false;
                                String dlg = "";
                                if (LauncherMode.loadSavedMode() == 2) {
                                    if (SkinSupportUtils.supportsMinimized(userData)) {
                                        f = true;
                                    } else {
                                        dlg = StringResHelper.getString(R.string.mode_not_supported);
                                    }
                                } else {
                                    f = true;
                                }

                                if (f) {
                                    if (LauncherMode.loadSavedMode() != 1) {
                                        PrefUtil.putString("SDATA_APP_SKIN_NIGHT" + LauncherMode.loadSavedMode(), userData.getMark());
                                    } else {
                                        PrefUtil.putString("SDATA_APP_SKIN_NIGHT", userData.getMark());
                                    }
                                    SkinManager.getInstance().postSkinChanged();
                                    adapter.nightMark = userData.getMark();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    MessageDialog dialog = new MessageDialog(getActivity(), 1);
                                    dialog.setTitle(dlg);
                                    dialog.setCancelTextRes(2131690466);
                                    dialog.show();
                                }
                            }
                            break;
                            case 3: {
                                // Skins of type 2 are removed by uninstalling their package; any
                                // other type is deleted locally after a confirmation.
                                if (MiscUtils.equalsSafe(userData.getSkinType(), 2)) {
                                    // Skins installed as packages are removed by uninstalling the package
                                    Runnable runnable = () -> {
                                        // ff is set only if starting the ACTION_DELETE intent did
                                        // not throw; if it did, the app details settings screen is
                                        // tried, and if that also fails a toast is shown.
                                        boolean ff = false;
                                        try {
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_DELETE);
                                            intent.setData(Uri.parse("package:" + userData.getMark()));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startIntent(intent);
                                            ff = true;
                                        } catch (Throwable th) {
                                            // fall back to the app details screen below
                                        }

                                        if (!ff) {
                                            try {
                                                Uri packageURI = Uri.parse("package:" + userData.getMark());
                                                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startIntent(intent);
                                            } catch (Exception e) {

                                                ToastManager.getInstance().showResource(R.string.txt_we_try_our_best);
                                            }
                                        }
                                    };

                                    // Warn when the skin is still in use by another launcher mode
                                    boolean f = false;
                                    // Checks every available mode except the current one, using
                                    // the same key scheme, for the mark saved as its day or night
                                    // skin; the first match sets f and ends the loop.
                                    for (LauncherMode mode : LauncherMode.listAvailableModes()) {
                                        if (LauncherMode.loadSavedMode() == mode.getModeId()) {
                                            continue;
                                        }

                                        boolean flag = false;

                                        if (mode.getModeId() == 1) {
                                            flag = MiscUtils.equalsSafe(userData.getMark(), PrefUtil.getString("SDATA_APP_SKIN_DAY"))
                                                    || MiscUtils.equalsSafe(userData.getMark(), PrefUtil.getString("SDATA_APP_SKIN_NIGHT"));
                                        } else {
                                            flag = MiscUtils.equalsSafe(userData.getMark(), PrefUtil.getString("SDATA_APP_SKIN_DAY" + mode.getModeId()))
                                                    || MiscUtils.equalsSafe(userData.getMark(), PrefUtil.getString("SDATA_APP_SKIN_NIGHT" + mode.getModeId()));
                                        }

                                        if (flag) {
                                            f = true;
                                            break;
                                        }
                                    }

                                    // If another mode still uses the skin, the uninstall runs only
                                    // after the user confirms; otherwise it starts at once.
                                    if (f) {

                                        final MessageDialog dialog = new MessageDialog(getActivity(), 3);
                                        dialog.setTitle(StringResHelper.getString(R.string.my_test_606));
                                        dialog.setCancelText(StringResHelper.getString(2131690465));
                                        dialog.setPositiveText(StringResHelper.getString(2131690466));
                                        dialog.setPositiveListener(dialog1 -> {
                                            dialog1.dismissWithAnimation();
                                            runnable.run();
                                        });
                                        dialog.show();

                                    } else {
                                        runnable.run();
                                    }
                                } else {
                                    // After confirmation the row is deleted from the database, the
                                    // files under its path are removed, the item leaves the list
                                    // and skin listeners are notified.
                                    MessageDialog dialog = new MessageDialog(getActivity(), 1);
                                    dialog.setMessage(StringResHelper.getString(R.string.txt_delete_skin_install_hint));
                                    dialog.setTitle(StringResHelper.getString(R.string.txt_dialog_title));
                                    dialog.setCancelText(StringResHelper.getString(2131690465));
                                    dialog.setPositiveText(StringResHelper.getString(2131690466));
                                    dialog.setPositiveListener(dialog1 -> {
                                        dialog1.dismiss();
                                        DbManage.self().delete(userData);
                                        FileUtils.deleteRecursively(new File(userData.getPath()));
                                        adapter.getItems().remove(userData);
                                        adapter.notifyDataSetChanged();
                                        SkinManager.getInstance().postSkinChanged();
                                    });
                                    dialog.show();
                                }
                            }
                            break;
                        }
                    }
                });
                optionDialog.show();
            }
        });
        // The adapter gets the same map object, so later puts in refreshSkinList show up on the
        // next bind.
        adapter.updates = updates;
        getViewBinding().recyclerView.setAdapter(adapter);
        // The fab rescans installed skin packages.
        getViewBinding().fab.setOnClickListener(v -> {
            scanInstalledSkins();
        });
        // Hidden on any special layout, which removes the manual rescan there.
        getViewBinding().fab.setVisibility(DeviceConfig.isAnySpecialLayout() ? GONE : VISIBLE);


        // The column count is set once, on the first layout with a real width. Example: where 1 dp
        // is 1 px, a width of 1000 gives (1000 - 80) / 210 = 4 columns; widths below 290 give 0,
        // which is raised to 1.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getWidth() > 0) {
                    // Removing the listener keeps later layouts from replacing the layout manager;
                    // passes with a width of 0 are skipped.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int w = (getWidth() - DensityUtils.dpToPx(getActivity(), 80.f)) / DensityUtils.dpToPx(getActivity(), 210.f);

                    getViewBinding().recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, w)));
                }

            }
        });
    }

    @Override
    protected void onAttached() {
        // The only path that allows the daily update check.
        refreshSkinList(true);
    }

    /**
     * Runs on an EventBus background thread; any ValueHolder event reloads the list, without an
     * update check.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ValueHolder holder) {
        refreshSkinList(false);
    }

    @Override
    protected FabListBinding5 createBinding(LayoutInflater inflater) {
        return FabListBinding5.inflate(inflater);
    }

    /**
     * dayMark, nightMark and updates are written by MySkinView and only read in bindItem; changing
     * them shows nothing until the view calls notifyDataSetChanged.
     */
    static class SkinAdapter extends ListClickAdapter<SkinInfo, AppLayoutBinding> {

        String dayMark;
        String nightMark;
        Map<String, MSUpdateResponse.MSUpdateDto> updates;

        public SkinAdapter(Context context, ListClickAdapter.ItemClickListener<SkinInfo> listener) {
            super(context, listener);
        }

        @Override
        protected AppLayoutBinding createBinding(LayoutInflater inflater) {
            return AppLayoutBinding.inflate(inflater);
        }

        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<AppLayoutBinding> holder, SkinInfo data, int position) {

            // The built-in themes are drawn from app resources, while every other skin loads its
            // cover and author picture from local files with Glide.
            if (data.equals(SkinManager.getInstance().getDayTheme())) {
                holder.binding.picView.setImageResource(2131232713);
                holder.binding.upicIcon.setImageResource(R.mipmap.ms_avatar);
                holder.binding.unameText.setText(StringResHelper.getString(R.string.my_test_613));
                holder.binding.nameText.setText(StringResHelper.getString(R.string.my_test_195));
            } else if (data.equals(SkinManager.getInstance().getNightTheme())) {
                holder.binding.picView.setImageResource(2131232707);
                holder.binding.upicIcon.setImageResource(R.mipmap.ms_avatar);
                holder.binding.unameText.setText(StringResHelper.getString(R.string.my_test_613));
                holder.binding.nameText.setText(StringResHelper.getString(R.string.my_test_196));
            } else {

                // In launcher mode 2 the minimized-layout cover is used when it is set; otherwise
                // the normal cover is shown.
                if (LauncherMode.loadSavedMode() == 2 && MiscUtils.isNotEmpty(data.getMinimCover())) {
                    Glide.with(context).load(new File(data.getMinimCover()))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).placeholder(R.mipmap.ms_err_cache).into(holder.binding.picView);
                } else {
                    Glide.with(context).load(new File(data.getCover()))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).placeholder(R.mipmap.ms_err_cache).into(holder.binding.picView);
                }


                Glide.with(context).load(new File(data.getAuthorPic()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).placeholder(R.mipmap.ms_err_head_pic).into(holder.binding.upicIcon);

                holder.binding.unameText.setText(data.getAuthor());
                holder.binding.nameText.setText(data.getName());
            }

            // Both icons compare against the skin mark, so a skin chosen for both day and night
            // shows both.
            holder.binding.selectIcon.setVisibility(MiscUtils.equalsSafe(dayMark, data.getMark()) ? VISIBLE : GONE);
            holder.binding.nightIcon.setVisibility(MiscUtils.equalsSafe(nightMark, data.getMark()) ? VISIBLE : GONE);
            holder.binding.layoutMainIcon.setVisibility(SkinSupportUtils.supportsMain(data) ? VISIBLE : GONE);
            holder.binding.layoutMinimIcon.setVisibility(SkinSupportUtils.supportsMinimized(data) ? VISIBLE : GONE);


            // Null is checked so that binding before the map is assigned just hides the icon.
            if (updates != null && updates.containsKey(data.getMark())) {
                holder.binding.updateIcon.setVisibility(VISIBLE);
            } else {
                holder.binding.updateIcon.setVisibility(GONE);
            }
        }
    }
}
