/*
 * Builds the general state bar settings page: day and night skin choice with previews, the super
 * state bar switch, item order and scale dialogs, and several preference-backed toggles and
 * selectors. A click on a skin row runs chooseSkin, which builds the skin list off the main thread
 * from two built-in entries plus the paths saved in SDATA_STATE_BAR_SKIN_PATHS, then shows
 * StatusBarSkinDialog on the main thread. Picking a skin writes the day or night key and refreshes
 * the matching preview through updateSkinPreview. The super state bar switch must pass login, VIP
 * and overlay permission checks before a confirm dialog stores it and restarts the app.
 */
package com.rallevel.autoui.ui.activity.nset.content.statebar.general;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SetStatebarBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.skin2.NbskinModel;
import com.rallevel.autoui.manage.skin2.SkinManager;
import com.rallevel.autoui.manage.skin2.SkinUtils;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.binding.MiniStatebarItems;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.service.StateBarPopupService;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.dialogs.StatusBarOrderDialog;
import com.rallevel.autoui.ui.activity.nset.dialogs.StatusBarScaleDialog;
import com.rallevel.autoui.ui.activity.nset.dialogs.StatusBarSkinDialog;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.statebar.StateBarMode;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;
import com.rallevel.autoui.user.UserPrivileges;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The lint suppression is needed because the only constructor takes an Activity rather than the
 * standard view constructor signatures.
 */
@SuppressLint("ViewConstructor")
public class StateBarSkinView extends BaseContentView<SetStatebarBinding> implements View.OnClickListener {
    public StateBarSkinView(Activity context) {
        super(context);
    }

    /**
     * The two built-in skin values map to fixed images, and any other non-empty value is treated
     * as a file path whose cover comes from SkinUtils.loadCover. If that returns null, the preview
     * keeps its previous image. An unset night skin shows the same image as the built-in value
     * ending in dnbskin, and an unset day skin the same as the one ending in nbskin.
     */
    private void updateSkinPreview(boolean isNight) {
        String prefKey = isNight ? "SDATA_STATE_BAR_SKIN_NIGHT" : "SDATA_STATE_BAR_SKIN_DAY";
        String currentSkinPath = PrefUtil.getString(prefKey);
        AppCompatImageView targetPreview = isNight ? getViewBinding().ivSkinNight : getViewBinding().ivSkinDay;

        if (MiscUtils.equalsSafe(currentSkinPath, "com.torlarex.carlauncher.dnbskin")) {
            targetPreview.setImageResource(2131232711);
        } else if (MiscUtils.equalsSafe(currentSkinPath, "com.torlarex.carlauncher.nbskin")) {
            targetPreview.setImageResource(2131232710);
        } else if (MiscUtils.isNotEmpty(currentSkinPath)) {
            Drawable skinPreview = SkinUtils.loadCover(currentSkinPath);
            if (skinPreview != null) {
                targetPreview.setImageDrawable(skinPreview);
            }
        } else {
            targetPreview.setImageResource(isNight ? 2131232711 : 2131232710);
        }
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        getViewBinding().bg1Item.setOnClickListener(this);
        getViewBinding().bg2Item.setOnClickListener(this);

        // Both previews are filled once from the stored preferences; after that, only a pick in
        // chooseSkin refreshes one of them.
        updateSkinPreview(false);
        updateSkinPreview(true);

        NSetItemBinder2.bindCheck("SDATA_USER_SUPER_STATEBAR", false, getViewBinding().superStatebarItem, isChecked -> {
            // Every failing check below runs this rollback, which turns the super state bar off
            // and unchecks the switch, so a rejected tap leaves the switch off.
            Runnable rollbackAction = () -> {
                StateBarMode.disableSuperStateBar();
                getViewBinding().superStatebarItem.setChecked(false);
            };

            // 登录验证
            if (AppEx.getInstance().getLocalUser() == null) {
                // The positive buttons of the login and VIP dialogs both open
                // DialogLauncher.showDialog. The rollback runs right after show(), so the switch
                // is already off while the dialog is visible.
                MessageDialog dialog = new MessageDialog(getContext(), 3);
                dialog.setTitle(StringResHelper.getString(2131690945));
                dialog.setPositiveText(StringResHelper.getString(2131691414));
                dialog.setCancelText(StringResHelper.getString(2131690465));
                dialog.setPositiveListener(d -> {
                    d.dismissWithAnimation();
                    DialogLauncher.showDialog();
                });
                dialog.show();
                rollbackAction.run();
                return;
            }

            // VIP 验证
            if (!UserPrivileges.isVip()) {
                MessageDialog dialog = new MessageDialog(getContext(), 3);
                dialog.setTitle(StringResHelper.getString(2131691976));
                dialog.setPositiveText(StringResHelper.getString(2131690895));
                dialog.setCancelText(StringResHelper.getString(2131690465));
                dialog.setPositiveListener(d -> {
                    d.dismissWithAnimation();
                    DialogLauncher.showDialog();
                });
                dialog.show();
                rollbackAction.run();
                return;
            }

            // 权限验证
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getContext())) {
                rollbackAction.run();
                Activity activity = ActivityTracker.getTopActivity();
                if (activity instanceof FragmentActivity) {
                    MessageDialog dialog = new MessageDialog(getContext(), 3);
                    dialog.setTitle(StringResHelper.getString(2131691908));
                    dialog.setPositiveText(StringResHelper.getString(2131690897));
                    dialog.setCancelText(StringResHelper.getString(2131690465));
                    dialog.setPositiveListener(d -> {
                        d.dismiss();
                        PermissionUtils.requestBasicPermissions(activity);
                    });
                    dialog.show();
                } else {
                    ToastManager.getInstance().showResource(2131691909);
                }
                return;
            }

            // 最终执行
            PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", !isChecked);
            getViewBinding().superStatebarItem.setChecked(!isChecked);
            MessageDialog dialog = new MessageDialog(getContext(), 3);
            dialog.setTitle(StringResHelper.getString(2131691686));
            dialog.setCancelText(StringResHelper.getString(2131691993));
            dialog.setPositiveText(StringResHelper.getString(2131692573));
            dialog.setPositiveListener(d -> {
                AppEx.getInstance().stopService(new Intent(AppEx.getInstance(), StateBarPopupService.class));
                PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", isChecked);
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
            });
            dialog.show();
        });

        getViewBinding().ivPos.setOnClickListener(this);

        // The toggle shows or hides allCanUseLayout; its visibility at startup is set separately
        // from the stored value further down.
        NSetItemBinder2.bindCheck("SDATA_STATEBAR_ALL_CAN_USE", false, getViewBinding().allCanUseItem,
                isChecked -> getViewBinding().allCanUseLayout.setVisibility(isChecked ? VISIBLE : GONE));

        NSetItemBinder2.bindCheck("SDATA_STATEBAR_SHOW_INTERVAL", true, getViewBinding().showIntervalItem,
                isChecked -> EventBus.getDefault().post(new StateBarIndexEvent(4)));

        // Index 0 means expand right. A stored false selects index 1, and a missing value counts
        // as true, so it selects index 0; picking an index writes back checkedIndex == 0.
        NSetItemBinder2.bindArraySelect(new String[]{StringResHelper.getString(2131692636), StringResHelper.getString(2131691330)},
                !PrefUtil.getBoolean("SDATA_STATEBAR_EXPAND_RIGHT", true) ? 1 : 0, getViewBinding().expandDirectionItem,
                checkedIndex -> PrefUtil.putBoolean("SDATA_STATEBAR_EXPAND_RIGHT", checkedIndex == 0));

        NSetItemBinder2.bindSelectValue((Activity) getContext(), StringResHelper.getString(2131692864), new MiniStatebarItems(), getViewBinding().miniStatebarItem);

        getViewBinding().allCanUseLayout.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_ALL_CAN_USE", false) ? VISIBLE : GONE);
        // The opacity item is visible only when ScreenMetrics.isLayout2() is true, but it is bound
        // in every case with a default of 100.
        getViewBinding().opacityItem.setVisibility(!ScreenMetrics.isLayout2() ? GONE : VISIBLE);

        NSetItemBinder2.bindNum("SDATA_STATE_BAR_OPACITY", 100, getViewBinding().opacityItem);

        getViewBinding().vStateSize.setOnClickListener(this);
        // The scale is shown as plain text with 150 when unset, and it is set only here, when the
        // views are initialized.
        getViewBinding().vStateSize.setValue(PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150) + "");
    }

    /**
     * Clicks are matched by view id: the position icon opens the order dialog, the two skin rows
     * pick the day or night skin, and the size row opens the scale dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_pos) {
            new StatusBarOrderDialog(getActivity()).show();
        } else if (v.getId() == R.id.bg_1_item) {
            chooseSkin("SDATA_STATE_BAR_SKIN_DAY");
        } else if (v.getId() == R.id.bg_2_item) {
            chooseSkin("SDATA_STATE_BAR_SKIN_NIGHT");
        } else if (v.getId() == R.id.v_state_size) {
            new StatusBarScaleDialog(getActivity()).show();
        }
    }

    /**
     * prefKey, either SDATA_STATE_BAR_SKIN_DAY or SDATA_STATE_BAR_SKIN_NIGHT, decides which slot
     * the chosen skin is saved to and which preview is refreshed.
     */
    private void chooseSkin(String prefKey) {
        setTitle(StringResHelper.getString(2131691382));
        // The list is built on a worker thread because every saved path is checked with
        // File.exists and parsed, and the dialog is then posted back to the main thread.
        ThreadManager.getInstance().execute(() -> {
            List<NbskinModel> nbskinModels = new ArrayList<>();
            NbskinModel nbskin = new NbskinModel("com.torlarex.carlauncher.nbskin", StringResHelper.getString(2131690403), StringResHelper.getString(2131693286));
            NbskinModel nbskin2 = new NbskinModel("com.torlarex.carlauncher.dnbskin", StringResHelper.getString(2131690398), StringResHelper.getString(2131693286));
            // The two built-in skins are always listed first, ahead of any saved skin.
            nbskinModels.add(nbskin);
            nbskinModels.add(nbskin2);

            String paths = PrefUtil.getString("SDATA_STATE_BAR_SKIN_PATHS");
            String pathsMessage = "paths:" + paths;
            // Stored as "|path1||path2|"; missing or unreadable skins are dropped from the list
            if (MiscUtils.isNotEmpty(paths) && paths.length() > 10) {
                // The first and last characters are removed and the rest is split on "||". For
                // example, "|/a.zip||/b.zip|" becomes "/a.zip||/b.zip" and then ["/a.zip",
                // "/b.zip"]. A stored value of 10 characters or fewer is skipped entirely.
                String[] files = paths.substring(1, paths.length() - 1).split("\\|\\|");
                boolean changed = false;
                for (String file : files) {
                    NbskinModel nbskinModel = null;
                    if (new File(file).exists()) {
                        nbskinModel = SkinUtils.parseSkinInfo(file);
                    }
                    if (nbskinModel != null) {
                        nbskinModels.add(nbskinModel);
                    } else {
                        // An entry that is missing or fails to parse is removed from the stored
                        // string in its DeviceConfig.wrapWithPipes form. The preference is written
                        // once after the loop, and only if something was removed.
                        paths = paths.replace(DeviceConfig.wrapWithPipes(file), "");
                        changed = true;
                    }
                }
                if (changed) {
                    PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS", paths);
                }
            }

            initViews();
            // The callback saves the chosen model's filePath under prefKey and asks SkinManager to
            // apply skins by time.
            ThreadManager.getInstance().postToMain(() -> new StatusBarSkinDialog(getActivity(), nbskinModel -> {
                PrefUtil.putString(prefKey, nbskinModel.filePath);
                SkinManager.getInstance().updateSkinByTime();
                String filePathMessage = "nbskinModel.filePath)!!!!!!!!!!!!!!" + nbskinModel.filePath;
                // The check gives false for the day key and true for the night key, so only the
                // preview for the slot just changed is redrawn.
                updateSkinPreview(!MiscUtils.equalsSafe("SDATA_STATE_BAR_SKIN_DAY", prefKey));
            }, nbskinModels).show());
        });
    }

    @Override
    protected SetStatebarBinding createBinding(LayoutInflater inflater) {
        return SetStatebarBinding.inflate(inflater);
    }
}
