/*
 * Shows the locally registered navigation-bar skins in a three-column grid and lets the user pick
 * the day and night skin, delete skins, clear the whole list, import an APK skin or open the
 * online browser. The registered skins live in the preference SDATA_STATE_BAR_SKIN_PATHS as
 * pipe-wrapped paths. reloadSkinList parses that string on a worker thread, drops entries whose
 * file is gone or unparsable, and posts the rebuilt list to the main thread. Selections and
 * deletions mark the page as changed, and onDismissed then calls the onChangesSaved hook once.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AddItemsViewBinding;
import com.rallevel.autoui.binding.AppIconItemBinding10;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.skin2.NbskinModel;
import com.rallevel.autoui.manage.skin2.SkinManager;
import com.rallevel.autoui.manage.skin2.SkinUtils;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.ui.activity.nnskin.skin.SkinApkImporter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalSkinPage extends TitledPage<ListBinding2> {
    /**
     * Created in onBind. The click handlers and reloadSkinList all work through it, and
     * reloadSkinList dereferences it, so onBind must run before any reload.
     */
    private LocalSkinAdapter adapter;
    /**
     * Set by day or night selection and by deletion, and read only in onDismissed. Clearing the
     * whole list through the title button does not set it.
     */
    private boolean changed = false;
    /**
     * Header holding the two add options. reloadSkinList shows it in place of the grid only when
     * no skin is registered.
     */
    private View headerView;

    /**
     * The two fields hold the file path, or built-in package name, of the current day and night
     * skin. bindItem compares them with each item's filePath to draw the selection markers.
     */
    static class LocalSkinAdapter extends ListClickAdapter<NbskinModel, AppIconItemBinding10> {
        String daySkin;
        String nightSkin;

        public LocalSkinAdapter(Context context, ListClickAdapter.ItemClickListener<NbskinModel> itemClickListener) {
            super(context, itemClickListener);
        }

        @Override
        protected AppIconItemBinding10 createBinding(LayoutInflater layoutInflater) {
            return AppIconItemBinding10.inflate(layoutInflater);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        protected void bindItem(BaseRvAdapter.RvViewHolder<AppIconItemBinding10> rvViewHolder, NbskinModel nbskinModel, int i) {
            // "ADD_SKIN" is the sentinel item that reloadSkinList puts first. It shows only the
            // add tile and has no info to bind.
            if (MiscUtils.equalsSafe(nbskinModel.filePath, "ADD_SKIN")) {
                rvViewHolder.binding.vInfo.setVisibility(View.GONE);
                rvViewHolder.binding.vAdd.setVisibility(View.VISIBLE);
                return;
            }
            rvViewHolder.binding.vInfo.setVisibility(View.VISIBLE);
            rvViewHolder.binding.vAdd.setVisibility(View.GONE);
            // The two built-in skins are identified by package name rather than by file path, and
            // they use bundled icons instead of a loaded cover.
            if (MiscUtils.equalsSafe("com.torlarex.carlauncher.nbskin", nbskinModel.filePath)) {
                rvViewHolder.binding.ivIcon.setImageResource(2131232710);
            } else if (MiscUtils.equalsSafe("com.torlarex.carlauncher.dnbskin", nbskinModel.filePath)) {
                rvViewHolder.binding.ivIcon.setImageResource(2131232711);
            } else {
                Drawable cover = SkinUtils.loadCover(nbskinModel.filePath);
                if (cover != null) {
                    rvViewHolder.binding.ivIcon.setImageDrawable(cover);
                } else {
                    rvViewHolder.binding.ivIcon.setImageResource(2131232710);
                }
            }
            rvViewHolder.binding.title.setText(nbskinModel.name + "(" + nbskinModel.author + ")");
            // Visibility 0 is View.VISIBLE. One item can carry both markers when it is both the
            // day and the night skin.
            rvViewHolder.binding.ivSelect.setVisibility(MiscUtils.equalsSafe(this.daySkin, nbskinModel.filePath) ? 0 : View.GONE);
            rvViewHolder.binding.ivNight.setVisibility(MiscUtils.equalsSafe(this.nightSkin, nbskinModel.filePath) ? 0 : View.GONE);
        }
    }

    /**
     * Called from onDismissed only when changed is set. It is empty here so an overriding page can
     * refresh whatever opened it.
     */
    protected void onChangesSaved() {
    }

    public LocalSkinPage() {
        super(12, StringResHelper.getString(2131690627));
        setWidth(730);
    }

    @Override
    protected void onBind() {
        this.adapter = new LocalSkinAdapter(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<NbskinModel>() {
            @Override // com.rallevel.autoui.ui.base.ListClickAdapter.ItemClickListener
            public void onItemLongClick(NbskinModel nbskinModel, View view) {
                // A long press on either built-in skin does nothing, so the built-ins cannot be
                // removed this way.
                if (MiscUtils.equalsSafe(nbskinModel.filePath, "com.torlarex.carlauncher.nbskin") || MiscUtils.equalsSafe(nbskinModel.filePath, "com.torlarex.carlauncher.dnbskin")) {
                    return;
                }
                final ButtonDialog buttonDialog = new ButtonDialog(4);
                buttonDialog.setTitle(StringResHelper.getString(2131693243));
                buttonDialog.setLeftText(StringResHelper.getString(2131690466));
                buttonDialog.setBottomTextRes(2131690465);
                buttonDialog.setLeftClickListener(buttonDialog2 -> {
                    buttonDialog2.dismiss();
                    // Cuts this skin's pipe-wrapped entry out of the list. For example,
                    // "|/a.skin||/b.skin|" loses "|/a.skin|" and becomes "|/b.skin|".
                    PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS", PrefUtil.getString("SDATA_STATE_BAR_SKIN_PATHS").replace("|" + nbskinModel.filePath + "|", ""));
                    ToastManager.getInstance().showResource(2131690421);
                    adapter.getItems().remove(nbskinModel);
                    // A count of 1 means only the ADD_SKIN tile is left. A full reload is then
                    // posted so the page switches to the empty-state header; otherwise a redraw is
                    // enough.
                    if (adapter.getItemCount() == 1) {
                        ThreadManager.getInstance().postToMain(new Runnable() {
                            @Override
                            public void run() {
                                LocalSkinPage.this.reloadSkinList();
                            }
                        });
                    } else {
                        ThreadManager.getInstance().postToMain(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                    changed = true;
                    // Only files inside navbarCacheDir, where SkinDownloadCallback saves
                    // downloads, are deleted from disk. Skins registered from other locations keep
                    // their files.
                    if (nbskinModel.filePath.startsWith(DeviceConfig.navbarCacheDir)) {
                        new File(nbskinModel.filePath).delete();
                    }
                });
                buttonDialog.show();
            }

            @Override
            public void onItemClick(final NbskinModel nbskinModel, View view) {
                // The add tile starts APK import, the same as the header's first option.
                if (MiscUtils.equalsSafe(nbskinModel.filePath, "ADD_SKIN")) {
                    SkinApkImporter.importApkSkin(adapter, LocalSkinPage.this);
                    return;
                }
                // Option ids: 1 sets the day skin, 2 sets the night skin, and 3 asks to delete.
                // The nested id checks below dispatch on them, and any other id is ignored.
                List<OptionListPage.ListDialogItem> arrayList = new ArrayList<>();
                arrayList.add(new OptionListPage.ListDialogItem(2131558556, StringResHelper.getString(2131692939), 1));
                arrayList.add(new OptionListPage.ListDialogItem(2131558567, StringResHelper.getString(2131692945), 2));
                arrayList.add(new OptionListPage.ListDialogItem(2131558563, StringResHelper.getString(2131693661), 3));
                new OptionListPage(nbskinModel.name, arrayList, listDialogItem -> {
                    int id = listDialogItem.getId();
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                return;
                            }
                            // Same confirmation and removal steps as the long-press path, except
                            // that no toast is shown.
                            final ButtonDialog buttonDialog = new ButtonDialog(4);
                            buttonDialog.setTitle(StringResHelper.getString(2131691522));
                            buttonDialog.setLeftText(StringResHelper.getString(2131690466));
                            buttonDialog.setBottomTextRes(2131690465);
                            buttonDialog.setLeftClickListener(buttonDialog2 -> {
                                buttonDialog2.dismiss();
                                PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS", PrefUtil.getString("SDATA_STATE_BAR_SKIN_PATHS").replace(DeviceConfig.wrapWithPipes(nbskinModel.filePath), ""));
                                adapter.getItems().remove(nbskinModel);
                                adapter.getItems().remove(nbskinModel);
                                if (adapter.getItemCount() == 1) {
                                    ThreadManager.getInstance().postToMain(new Runnable() {
                                        @Override
                                        public void run() {
                                            LocalSkinPage.this.reloadSkinList();
                                        }
                                    });
                                } else {
                                    ThreadManager.getInstance().postToMain(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                                changed = true;
                                if (nbskinModel.filePath.startsWith(DeviceConfig.navbarCacheDir)) {
                                    new File(nbskinModel.filePath).delete();
                                }
                            });
                            buttonDialog.show();
                            return;
                        }
                        // The preference is written before updateSkinByTime so the skin manager
                        // can read the new value. The adapter field is updated too, so the marker
                        // moves without a reload.
                        PrefUtil.putString("SDATA_STATE_BAR_SKIN_NIGHT", nbskinModel.filePath);
                        SkinManager.getInstance().updateSkinByTime();
                        adapter.nightSkin = nbskinModel.filePath;
                        adapter.notifyDataSetChanged();
                        changed = true;
                        return;
                    }
                    // Day selection follows the same order as night: save the preference, apply by
                    // time, then move the marker.
                    PrefUtil.putString("SDATA_STATE_BAR_SKIN_DAY", nbskinModel.filePath);
                    SkinManager.getInstance().updateSkinByTime();
                    adapter.daySkin = nbskinModel.filePath;
                    adapter.notifyDataSetChanged();
                    changed = true;
                }).show();
            }
        });
        // Three columns.
        getContent().listView.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3, 1, false));
        getContent().listView.setAdapter(this.adapter);
        // The title bar's right button clears the whole registered list after confirmation.
        // reloadSkinList hides this button again whenever the list is empty.
        this.titleBinding.right.setImageResource(2131231929);
        this.titleBinding.right.setVisibility(View.VISIBLE);
        this.titleBinding.right.setOnClickListener(view -> {
            final ButtonDialog buttonDialog = new ButtonDialog(4);
            buttonDialog.setTitle(StringResHelper.getString(2131693242));
            buttonDialog.setLeftText(StringResHelper.getString(2131690466));
            buttonDialog.setBottomTextRes(2131690465);
            buttonDialog.setLeftClickListener(buttonDialog2 -> {
                buttonDialog2.dismiss();
                // Only the path preference is emptied. No skin files are deleted, and the stored
                // day and night skins fall back to the built-ins in the next reload because they
                // are no longer listed.
                PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS", "");
                reloadSkinList();
                ToastManager.getInstance().showResource(2131690179);
            });
            buttonDialog.show();
        });
        // Header with the two add options, placed inside the title bar's content area rather than
        // in the grid.
        AddItemsViewBinding inflate = AddItemsViewBinding.inflate(LayoutInflater.from(AppEx.getInstance()));
        inflate.add1Icon.setImageResource(2131231958);
        inflate.add1Title.setText(2131693048);
        inflate.add1.setOnClickListener(view -> SkinApkImporter.importApkSkin(adapter, LocalSkinPage.this));
        inflate.add2Icon.setImageResource(2131231968);
        inflate.add2Title.setText(2131693426);
        inflate.add2.setOnClickListener(view -> {
            // Online browsing needs a local user. Without one, a login prompt is shown, and the
            // online page is opened from the Runnable handed to WeChat login. If there is no top
            // activity, the dialog just closes.
            if (AppEx.getInstance().getLocalUser() == null) {
                final ButtonDialog buttonDialog = new ButtonDialog(3);
                buttonDialog.setMessage(StringResHelper.getString(2131693914));
                buttonDialog.setTitle(StringResHelper.getString(2131692079));
                buttonDialog.setBottomText(StringResHelper.getString(2131690465));
                buttonDialog.setLeftText(StringResHelper.getString(2131691414));
                buttonDialog.setLeftClickListener(buttonDialog2 -> {
                    buttonDialog2.dismiss();
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity != null) {
                        WeChatLogin.loginWithWeChat(topActivity, new Runnable() {
                            @Override
                            public void run() {
                                new OnlineSkinPageFromLocal(LocalSkinPage.this).show();
                            }
                        });
                    }
                });
                buttonDialog.show();
                return;
            }
            // A user who is already logged in goes straight to the online page.
            new OnlineSkinPageFromList(LocalSkinPage.this).show();
        });
        this.headerView = inflate.getRoot();
        this.titleBinding.content.addView((LinearLayout) this.headerView);
        // First load, after the adapter and header exist, since the reload's main-thread step uses
        // both.
        reloadSkinList();
    }

    /**
     * Rebuilds the grid from preferences. Parsing and pruning run through ThreadManager.execute,
     * and only the adapter list swap and the visibility changes are posted to the main thread.
     */
    public void reloadSkinList() {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<NbskinModel> arrayList = new ArrayList<>();
                String paths = PrefUtil.getString("SDATA_STATE_BAR_SKIN_PATHS");
                // paths are stored as |path1||path2|
                if (MiscUtils.isNotEmpty(paths) && paths.length() > 10) {
                    boolean removed = false;
                    // Example: "|/x/a.zip||/x/b.zip|" becomes "/x/a.zip||/x/b.zip" once the outer
                    // pipes are stripped, then splits on "||" into two paths. A stored string of
                    // ten characters or fewer is treated as holding no skins.
                    for (String str : paths.substring(1, paths.length() - 1).split("\\|\\|")) {
                        File file = new File(str);
                        // A missing file skips parsing. A missing or unparsable entry is cut out
                        // of the local copy of paths, so it cannot count as registered in the day
                        // and night checks below.
                        NbskinModel skinModel = !file.exists() ? null : SkinUtils.parseSkinInfo(str);
                        if (skinModel == null) {
                            paths = paths.replace(DeviceConfig.wrapWithPipes(str), "");
                            removed = true;
                        } else {
                            arrayList.add(skinModel);
                        }
                    }
                    // The preference is rewritten only when at least one entry was dropped, so
                    // stale entries are pruned on every reload.
                    if (removed) {
                        PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS", paths);
                    }
                }
                // The sentinel goes at index 0 so the add tile always comes first and the list is
                // never empty.
                arrayList.add(0, new NbskinModel("ADD_SKIN", "", ""));
                String daySkin = PrefUtil.getString("SDATA_STATE_BAR_SKIN_DAY");
                // The stored day skin is kept only if it is a built-in or still present in the
                // pruned paths. Otherwise it falls back to the first built-in; for example, a day
                // skin whose file was deleted is reset here.
                if (MiscUtils.isNotEmpty(daySkin) && (MiscUtils.equalsSafe(daySkin, "com.torlarex.carlauncher.nbskin") || MiscUtils.equalsSafe(daySkin, "com.torlarex.carlauncher.dnbskin") || paths.contains(DeviceConfig.wrapWithPipes(daySkin)))) {
                    adapter.daySkin = daySkin;
                } else {
                    adapter.daySkin = "com.torlarex.carlauncher.nbskin";
                }
                String nightSkin = PrefUtil.getString("SDATA_STATE_BAR_SKIN_NIGHT");
                if (MiscUtils.isNotEmpty(nightSkin) && (MiscUtils.equalsSafe(nightSkin, "com.torlarex.carlauncher.nbskin") || MiscUtils.equalsSafe(nightSkin, "com.torlarex.carlauncher.dnbskin") || paths.contains(DeviceConfig.wrapWithPipes(nightSkin)))) {
                    adapter.nightSkin = nightSkin;
                } else {
                    // The night skin defaults to the second built-in under the same rule.
                    adapter.nightSkin = "com.torlarex.carlauncher.dnbskin";
                }
                ThreadManager.getInstance().postToMain(new Runnable() {
                    @Override
                    public void run() {
                        // The list is replaced on the main thread because the adapter reads it
                        // while drawing.
                        adapter.getItems().clear();
                        adapter.getItems().addAll(arrayList);
                        // A count of 1 or less means only the sentinel is present. The page then
                        // shows the add-option header instead of the grid and hides the clear-all
                        // button.
                        if (adapter.getItemCount() <= 1) {
                            headerView.setVisibility(View.VISIBLE);
                            content.getRoot().setVisibility(View.GONE);
                            titleBinding.right.setVisibility(View.GONE);
                        } else {
                            headerView.setVisibility(View.GONE);
                            content.getRoot().setVisibility(View.VISIBLE);
                            titleBinding.right.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override // com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage
    protected ListBinding2 createContent(LayoutInflater layoutInflater) {
        return ListBinding2.inflate(layoutInflater);
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        // The hook fires at most once per dismissal, and only after a selection or deletion.
        if (this.changed) {
            onChangesSaved();
        }
    }
}
