/*
 * Lists stored skins in a three-column grid and lets the user pick day and night skins, remove
 * skins, and rebuild the list from installed packages. onBind builds the adapter with its per-item
 * option menu and the title's reset button, then starts loadSkins. loadSkins reads the table and
 * the stored day and night marks on a worker thread, then swaps the adapter's items on the main
 * thread. resetSkins deletes rows that are not type 1, imports matching packages and calls
 * loadSkins again; any ValueHolder event also reloads. The fragment and the adapter share dayMark
 * and nightMark, which decide where the day and night badges appear.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ThemeHelper;
import com.rallevel.autoui.binding.AppUpdateItemBinding2;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.holder.ValueHolder;
import com.rallevel.autoui.common.util.FileUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.skin.SkinSupportUtils;
import com.rallevel.autoui.permission.ThemePackageImporter;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.SkinInfoDao;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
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

public class SkinManageFragment extends TitledPage<ListBinding2> {


    /**
     * Created in onBind; the option handlers, resetSkins and loadSkins all write to it or its
     * items, so they rely on onBind having run.
     */
    private SkinAdapter adapter;
    /**
     * Set once a day or night skin is applied, so that onResume calls onSkinRefresh. onShown clears
     * it again.
     */
    private boolean needRefresh = false;

    public SkinManageFragment() {
        super(12, StringResHelper.getString(R.string.k_mo_shi_pi_fu));
        setWidthAndVerticalMargin(780, 50);
    }


    @Override
    protected void onBind() {
        super.onBind();
        // Each tap on a grid item opens an option page titled with the skin's name, offering day
        // (id 1), night (id 2) and delete (id 3). These ids are what the switch below branches on.
        adapter = new SkinAdapter(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<SkinInfo>() {
            @Override
            public void onItemClick(final SkinInfo data, View v) {

                List<OptionListPage.ListDialogItem> items = new ArrayList<>();
                items.add(new OptionListPage.ListDialogItem(R.drawable.ic_sun, StringResHelper.getString(R.string.u_ri_jian_mo_shi), 1));
                items.add(new OptionListPage.ListDialogItem(R.drawable.ic_moon, StringResHelper.getString(R.string.u_ye_jian_mo_shi), 2));
                items.add(new OptionListPage.ListDialogItem(R.drawable.ic_trash_can, StringResHelper.getString(R.string.w_wai_guan), 3));

                OptionListPage optionListPage = new OptionListPage(data.getName(), items, item -> {


                    switch (item.getId()) {
                        case 1: {
                            boolean b = false;
                            String message = "";
                            // Eligibility check. In car mode the skin must pass supportsUnlock,
                            // and in saved modes 2 and 6 it must pass supportsMinimized; in any
                            // other mode it is always accepted. A failed check leaves b false and
                            // picks the message shown instead.
                            if (LauncherMode.isCarMode()) {
                                if (!SkinSupportUtils.supportsUnlock(data)) {
                                    message = StringResHelper.getString(R.string.ci_pi_fu_wei_ji_cheng_che_ji_mo6);
                                } else {
                                    b = true;
                                }
                            } else {
                                if (LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6) {
                                    if (!SkinSupportUtils.supportsMinimized(data)) {
                                        message = StringResHelper.getString(R.string.mo_shi_pi_fu_wei_chun_huang_guan);
                                    } else {
                                        b = true;
                                    }
                                } else {
                                    b = true;
                                }

                            }
                            // The mark is stored under a per-mode key when isNormalMode is true
                            // and under the plain key otherwise. For example, saved mode 3 gives
                            // "SDATA_APP_SKIN_DAY3". dayMark is updated too, so the day badge
                            // moves without reloading the table.
                            if (b) {
                                if (SkinSupportUtils.isNormalMode()) {
                                    PrefUtil.putString("SDATA_APP_SKIN_DAY" + LauncherMode.loadSavedMode(), data.getMark());
                                } else {
                                    PrefUtil.putString("SDATA_APP_SKIN_DAY", data.getMark());
                                }
                                // The skin change is posted before the grid is redrawn.
                                // needRefresh then makes the next onShown call onSkinRefresh.
                                SkinManager.getInstance().postSkinChanged();
                                adapter.dayMark = data.getMark();
                                adapter.notifyDataSetChanged();
                                needRefresh = true;
                            } else {
                                // A rejected skin gets a one-button notice whose title is the
                                // reason picked above; nothing is stored.
                                ButtonDialog buttonDialog = new ButtonDialog(1);
                                buttonDialog.setTitle(message);
                                buttonDialog.hideLeftButton();
                                buttonDialog.setBottomTextRes(R.string.cancel);
                                buttonDialog.show();
                            }
                            break;
                        }
                        // Same eligibility rules and key choice as the day case, but it writes the
                        // night key and moves the night badge through nightMark.
                        case 2: {
                            boolean b = false;
                            String message = "";
                            if (LauncherMode.isCarMode()) {
                                if (!SkinSupportUtils.supportsUnlock(data)) {
                                    message = StringResHelper.getString(R.string.ci_pi_fu_wei_ji_cheng_che_ji_mo6);
                                } else {
                                    b = true;
                                }
                            } else {
                                if (LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6) {
                                    if (!SkinSupportUtils.supportsMinimized(data)) {
                                        message = StringResHelper.getString(R.string.mo_shi_pi_fu_wei_chun_huang_guan);
                                    } else {
                                        b = true;
                                    }
                                } else {
                                    b = true;
                                }
                            }
                            if (b) {
                                if (SkinSupportUtils.isNormalMode()) {
                                    PrefUtil.putString("SDATA_APP_SKIN_NIGHT" + LauncherMode.loadSavedMode(), data.getMark());
                                } else {
                                    PrefUtil.putString("SDATA_APP_SKIN_NIGHT", data.getMark());
                                }
                                SkinManager.getInstance().postSkinChanged();
                                adapter.nightMark = data.getMark();
                                adapter.notifyDataSetChanged();
                                needRefresh = true;
                            } else {
                                ButtonDialog buttonDialog = new ButtonDialog(1);
                                buttonDialog.setTitle(message);
                                buttonDialog.hideLeftButton();
                                buttonDialog.setBottomTextRes(R.string.cancel);
                                buttonDialog.show();
                            }
                            break;
                        }
                        case 3: {
                            // Type 2 skins are removed by their mark, which is used as the package
                            // name in a package: URI. No row or file is deleted here, and the list
                            // only changes on a later reload.
                            if (MiscUtils.equalsSafe(data.getSkinType(), 2)) {
                                // Tries the system uninstall screen first. If starting it throws,
                                // it falls back to the app details settings page, and only if that
                                // also throws does it show a failure toast. The new-task flag is
                                // needed because the activity is started from the application
                                // context.
                                Runnable runnable = () -> {
                                    boolean openSucess = false;
                                    try {
                                        Intent localIntent = new Intent();
                                        localIntent.setAction("android.intent.action.DELETE");
                                        Uri packageURI = Uri.parse("package:" + data.getMark());
                                        localIntent.setData(packageURI);
                                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        AppEx.getInstance().startActivity(localIntent);
                                        openSucess = true;
                                    } catch (Throwable e) {
                                    }
                                    if (!openSucess) {
                                        try {
                                            Uri packageURI = Uri.parse("package:" + data.getMark());
                                            Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageURI);
                                            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            AppEx.getInstance().startActivity(localIntent);
                                        } catch (Exception e) {
                                            ToastManager.getInstance().showResource(R.string.failed);
                                        }
                                    }
                                };


                                boolean isExit = false;
                                // Before uninstalling, checks every available mode other than the
                                // saved one for this mark as its stored day or night skin. Modes 1
                                // and 4 are looked up under the plain keys, and every other mode
                                // under the key plus its id; for example, mode 5 reads
                                // "SDATA_APP_SKIN_DAY5" and "SDATA_APP_SKIN_NIGHT5". The first
                                // match ends the loop.
                                for (LauncherMode modeInfo : LauncherMode.listAvailableModes()) {
                                    if (LauncherMode.loadSavedMode() != modeInfo.getModeId()) {
                                        if (modeInfo.getModeId() == 1 || modeInfo.getModeId() == 4) {
                                            if (MiscUtils.equalsSafe(data.getMark(), PrefUtil.getString("SDATA_APP_SKIN_DAY")) || MiscUtils.equalsSafe(data.getMark(), PrefUtil.getString("SDATA_APP_SKIN_NIGHT"))) {
                                                isExit = true;
                                                break;
                                            }
                                        } else {
                                            if (MiscUtils.equalsSafe(data.getMark(), PrefUtil.getString("SDATA_APP_SKIN_DAY" + modeInfo.getModeId())) || MiscUtils.equalsSafe(data.getMark(), PrefUtil.getString("SDATA_APP_SKIN_NIGHT" + modeInfo.getModeId()))) {
                                                isExit = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // A skin still chosen in another mode needs an extra confirmation.
                                // The uninstall runnable then runs only from the left button,
                                // after the dialog is dismissed.
                                if (isExit) {
                                    ButtonDialog buttonDialog = new ButtonDialog(3);
                                    buttonDialog.setTitle(StringResHelper.getString(R.string.has_used_in_other_mode));
                                    buttonDialog.setBottomText(StringResHelper.getString(R.string.cancel));
                                    buttonDialog.setLeftText(StringResHelper.getString(R.string.okay));
                                    buttonDialog.setLeftClickListener(dialog -> {
                                        dialog.dismiss();
                                        runnable.run();
                                    });
                                    buttonDialog.show();
                                } else {
                                    runnable.run();
                                }

                            } else {

                                // Other skin types live in the table and on disk. After
                                // confirmation, the row is deleted, the directory at getPath is
                                // removed recursively, and the item is removed from the adapter's
                                // list in place rather than by reloading the table. A skin change
                                // is posted last.
                                ButtonDialog buttonDialog = new ButtonDialog(1);
                                buttonDialog.setMessage(StringResHelper.getString(R.string.you_confirm_to_delete_the_current_skin));
                                buttonDialog.setTitle(StringResHelper.getString(R.string.delete));
                                buttonDialog.setBottomText(StringResHelper.getString(R.string.cancel));
                                buttonDialog.setLeftText(StringResHelper.getString(R.string.okay));
                                buttonDialog.setLeftClickListener(dialog -> {
                                    dialog.dismiss();
                                    DbManage.self().delete(data);
                                    FileUtils.deleteRecursively(new File(data.getPath()));
                                    adapter.getItems().remove(data);
                                    adapter.notifyDataSetChanged();
                                    SkinManager.getInstance().postSkinChanged();
                                });
                                buttonDialog.show();
                            }
                            break;
                        }
                    }
                });
                optionListPage.show();

            }
        });
        // Three columns per row, using the application context rather than the page's own.
        content.listView.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3));
        content.listView.setAdapter(adapter);

        // The title's right icon becomes a reset button; resetSkins runs only from the
        // confirmation's left button, after the dialog closes.
        titleBinding.right.setImageResource(R.drawable.ic_reset);
        titleBinding.right.setVisibility(View.VISIBLE);
        titleBinding.right.setOnClickListener(v -> {

            ButtonDialog buttonDialog = new ButtonDialog(4);
            buttonDialog.setTitle(StringResHelper.getString(R.string.sure_to_reset_theme));
            buttonDialog.setBottomText(StringResHelper.getString(R.string.cancel));
            buttonDialog.setLeftText(StringResHelper.getString(R.string.okay));
            buttonDialog.setLeftClickListener((dialog -> {
                dialog.dismiss();
                resetSkins();
            }));

            buttonDialog.show();

        });

        // The first load starts once the adapter is attached to the list, so the item swap posted
        // by loadSkins has a view to update.
        loadSkins();


    }

    /**
     * Shows a loading notice, then reads the table on a worker thread after a 200 ms delay.
     */
    private void loadSkins() {
        showToast(StringResHelper.getString(R.string.load_now));

        ThreadManager.getInstance().schedule(() -> {

            List<SkinInfo> list = DbManage.self().getAll(SkinInfo.class);

            // On the first visit with an empty table, the flag is cleared and resetSkins runs
            // instead. resetSkins calls loadSkins back, and because the flag is now false, a table
            // that is still empty falls through to the normal path, so this cannot repeat.
            if (list.size() == 0 && PrefUtil.getBoolean("ZDATA_FRIST_OPEN_SKIN", true)) {
                PrefUtil.putBoolean("ZDATA_FRIST_OPEN_SKIN", false);
                resetSkins();
                return;
            }

            // A stored mark is kept only if it is one of the two built-in marks or still exists in
            // the table. Otherwise the day badge falls back to "com.torlarex.carlauncher.theme".
            String mark = SkinSupportUtils.isNormalMode() ? PrefUtil.getString("SDATA_APP_SKIN_DAY" + LauncherMode.loadSavedMode()) : PrefUtil.getString("SDATA_APP_SKIN_DAY");
            // The mark is read from the same per-mode or plain key that the day option writes, so
            // the badge follows the last choice made for the current mode.
            if (MiscUtils.equalsSafe(mark, "com.torlarex.carlauncher.theme")
                    || MiscUtils.equalsSafe(mark, "com.torlarex.carlauncher.dtheme")
                    || DbManage.self().exist(SkinInfo.class, SkinInfoDao.Properties.Mark.eq(mark))) {
                adapter.dayMark = mark;
            } else {
                adapter.dayMark = "com.torlarex.carlauncher.theme";
            }
            // Same check for night, falling back to "com.torlarex.carlauncher.dtheme".
            mark = SkinSupportUtils.isNormalMode() ? PrefUtil.getString("SDATA_APP_SKIN_NIGHT" + LauncherMode.loadSavedMode()) : PrefUtil.getString("SDATA_APP_SKIN_NIGHT");
            if (MiscUtils.equalsSafe(mark, "com.torlarex.carlauncher.theme")
                    || MiscUtils.equalsSafe(mark, "com.torlarex.carlauncher.dtheme")
                    || DbManage.self().exist(SkinInfo.class, SkinInfoDao.Properties.Mark.eq(mark))) {
                adapter.nightMark = mark;
            } else {
                adapter.nightMark = "com.torlarex.carlauncher.dtheme";
            }

            // The items are replaced on the main thread, where RecyclerView adapters must be
            // changed. Both marks were set beforehand, so one redraw shows the new list and the
            // badges together.
            ThreadManager.getInstance().postToMain(() -> {
                adapter.getItems().clear();
                adapter.getItems().addAll(list);
                adapter.notifyDataSetChanged();
            });
            // closeOverlay runs on the worker thread right after the swap is posted, not after the
            // swap has run.
            closeOverlay();
        }, 200);

    }

    /**
     * Runs entirely on a worker thread. Only rows of skin type 1 are kept; every other row is
     * deleted before re-import.
     */
    private void resetSkins() {
        showToast(StringResHelper.getString(R.string.starting_reset));
        ThreadManager.getInstance().execute(() -> {
            List<SkinInfo> list = DbManage.self().getAll(SkinInfo.class);
            for (SkinInfo skinInfo : list) {
                if (!MiscUtils.equalsSafe(skinInfo.getSkinType(), 1)) {
                    DbManage.self().delete(skinInfo);
                }
            }

            // Every installed package whose name starts with the app's theme prefix is imported
            // again. loadSkins then rebuilds the list from the refreshed table.
            List<PackageInfo> packageInfos = AppEx.getInstance().getPackageManager().getInstalledPackages(0);
            for (PackageInfo packageInfo : packageInfos) {
                if(packageInfo.packageName.startsWith("com.rallevel.autoui.theme")){
                    ThemePackageImporter.importPackage(packageInfo, AppEx.getInstance(),false);
                }
            }

            loadSkins();

        });
    }

    @Override
    protected ListBinding2 createContent(LayoutInflater inflater) {
        return ListBinding2.inflate(inflater);
    }

    @Override
    public void onShown() {
        super.onShown();
        // needRefresh is cleared before the call, so onSkinRefresh runs once after a skin choice,
        // on the next show, rather than on every show.
        if (needRefresh) {
            needRefresh = false;
            onSkinRefresh();
        }
    }

    // Called on resume after a skin was chosen; subclasses may override.
    protected void onSkinRefresh() {

    }

    /**
     * Any ValueHolder event reloads the list. It is delivered on a background thread, which
     * loadSkins allows because it schedules its own work and posts the item swap to the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ValueHolder event) {
        loadSkins();
    }


    /**
     * dayMark and nightMark are written by the fragment, from the option handlers and from
     * loadSkins, and are read only in bindItem to place the badges.
     */
    static class SkinAdapter extends ListClickAdapter<SkinInfo, AppUpdateItemBinding2> {
        private String dayMark;
        private String nightMark;

        public SkinAdapter(Context context, ItemClickListener<SkinInfo> listener) {
            super(context, listener);
        }

        @Override
        protected AppUpdateItemBinding2 createBinding(LayoutInflater inflater) {
            return AppUpdateItemBinding2.inflate(inflater);
        }

        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<AppUpdateItemBinding2> holder, SkinInfo skin, int position) {
            // Cancels any load still pending on this recycled holder, so an image for an earlier
            // item cannot land in these views after rebinding.
            Glide.with(context).clear(holder.binding.appIcon);
            Glide.with(context).clear(holder.binding.picView);
            // The skins SkinManager reports as the day and night themes get fixed icons instead of
            // cover files, chosen in this order: car mode, saved modes 2 and 6, then any other
            // mode.
            if (skin.equals(SkinManager.getInstance().getDayTheme())) {
                if (LauncherMode.isCarMode()) {
                    holder.binding.appIcon.setImageResource(R.drawable.ic_jc);
                } else if (LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6) {
                    holder.binding.appIcon.setImageResource(R.drawable.ic_minimalist);
                } else {
                    holder.binding.appIcon.setImageResource(R.drawable.ic_file_orange);
                }


                // When isMinimModel is true the preview goes through ThemeHelper; otherwise a
                // fixed image resource is set directly.
                if (DeviceConfig.isMinimModel()) {
                    ThemeHelper.applyTheme(holder.binding.picView);
                } else {
                    holder.binding.picView.setImageResource(2131558573);
                }
                holder.binding.unameText.setText(StringResHelper.getString(R.string.default_version_name));
                holder.binding.nameText.setText(StringResHelper.getString(R.string.u_ri_jian));
            } else if (skin.equals(SkinManager.getInstance().getNightTheme())) {
                if (LauncherMode.isCarMode()) {
                    holder.binding.appIcon.setImageResource(R.drawable.ic_jc3);
                } else if (LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6) {
                    holder.binding.appIcon.setImageResource(R.drawable.ic_minimalist2);
                } else {
                    holder.binding.appIcon.setImageResource(R.drawable.ic_file_green);
                }


                if (DeviceConfig.isMinimModel()) {
                    ThemeHelper.applyTheme(holder.binding.picView);
                } else {
                    holder.binding.picView.setImageResource(2131558573);
                }
                holder.binding.unameText.setText(StringResHelper.getString(R.string.default_version_name));
                holder.binding.nameText.setText(StringResHelper.getString(R.string.k_ye_jia_yi));
            } else {

                // Other skins pick a cover in the same mode order: the unlock cover in car mode,
                // or the minimized cover in modes 2 and 6, each only if its path is not empty;
                // otherwise the regular cover. bg_me shows while loading.
                if (LauncherMode.isCarMode() && MiscUtils.isNotEmpty(skin.getUnCover())) {
                    Glide.with(context).load(new File(skin.getUnCover())) // 指定要加载的图片文件
                            .diskCacheStrategy(DiskCacheStrategy.ALL) // 设置缓存策略
                            .thumbnail(0.1f) // 设置缩放比例
                            .placeholder(R.drawable.bg_me)
                            .into(holder.binding.appIcon); // 设置要显示图片的 ImageView
                } else if ((LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6) && MiscUtils.isNotEmpty(skin.getMinimCover())) {
                    Glide.with(context).load(new File(skin.getMinimCover())) // 指定要加载的图片文件
                            .diskCacheStrategy(DiskCacheStrategy.ALL) // 设置缓存策略
                            .thumbnail(0.1f) // 设置缩放比例
                            .placeholder(R.drawable.bg_me)
                            .into(holder.binding.appIcon); // 设置要显示图片的 ImageView
                } else {
                    Glide.with(context).load(new File(skin.getCover())) // 指定要加载的图片文件
                            .diskCacheStrategy(DiskCacheStrategy.ALL) // 设置缓存策略
                            .thumbnail(0.1f) // 设置缩放比例
                            .placeholder(R.drawable.bg_me)
                            .into(holder.binding.appIcon); // 设置要显示图片的 ImageView
                }
                // Loads the author picture. On failure, the listener posts a fallback image to the
                // main thread, and returning false leaves Glide's own failure handling in place.
                Glide.with(context)
                        .load(new File(skin.getAuthorPic())) // 指定要加载的图片文件
                        .diskCacheStrategy(DiskCacheStrategy.ALL) // 设置缓存策略
                        .thumbnail(0.1f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                ThreadManager.getInstance().postToMain(() -> {
                                    if (DeviceConfig.isMinimModel()) {
                                        ThemeHelper.applyTheme(holder.binding.picView, R.drawable.bg_me2);
                                    } else {
                                        holder.binding.picView.setImageResource(R.drawable.bg_me2);
                                    }
                                });
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(holder.binding.picView); // 设置要显示图片的 ImageView
                holder.binding.unameText.setText(skin.getAuthor());
                holder.binding.nameText.setText(skin.getName());
            }


            // Badges are recomputed on every bind, so notifyDataSetChanged after a mark change is
            // enough to move them. Marks are compared by value with equalsSafe.
            holder.binding.selectText.setVisibility(MiscUtils.equalsSafe(dayMark, skin.getMark()) ? View.VISIBLE : View.GONE);
            holder.binding.nightText.setVisibility(MiscUtils.equalsSafe(nightMark, skin.getMark()) ? View.VISIBLE : View.GONE);
            // Capability tags come from SkinSupportUtils. The hot icon and the download count are
            // always hidden in this list.
            holder.binding.mainText.setVisibility(SkinSupportUtils.supportsMain(skin) ? View.VISIBLE : View.GONE);
            holder.binding.miniText.setVisibility(SkinSupportUtils.supportsMinimized(skin) ? View.VISIBLE : View.GONE);
            holder.binding.unText.setVisibility((SkinSupportUtils.supportsUnlock(skin)) ? View.VISIBLE : View.GONE);
            holder.binding.huoIcon.setVisibility(View.GONE);
            holder.binding.downloadCount.setVisibility(View.GONE);
        }
    }
}
