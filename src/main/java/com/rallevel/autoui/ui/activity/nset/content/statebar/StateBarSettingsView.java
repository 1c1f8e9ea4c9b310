/*
 * Builds the main state bar settings page, covering day and night skins, style, the super state
 * bar toggle, display mode, expand direction, mini layout, opacity, scale, order and lock.
 * onViewsInitialized wires each row, either through NSetItemBinder2 preference bindings or through
 * onClick, which dispatches by view id to dialogs or to chooseSkin. Changes to the mode or to the
 * super state bar first ask for confirmation. On confirmation they stop StateBarPopupService and
 * schedule an app restart 300 ms later. chooseSkin builds the skin list on a worker thread and
 * prunes stored paths that no longer load. It then shows a picker on the main thread, and the pick
 * is saved and shown through updateSkinIcon.
 */
package com.rallevel.autoui.ui.activity.nset.content.statebar;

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
import com.rallevel.autoui.binding.StatebarSettingsBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.select.SimpleSelectDialogs;
import com.rallevel.autoui.option.binding.MiniStatebarItems;
import com.rallevel.autoui.manage.shellManage.ShellCommandHelper;
import com.rallevel.autoui.manage.skin2.NbskinModel;
import com.rallevel.autoui.manage.skin2.SkinManager;
import com.rallevel.autoui.manage.skin2.SkinUtils;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.service.StateBarPopupService;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.activity.nset.NSetActivity;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2.CheckChangeListener;
import com.rallevel.autoui.ui.activity.nset.dialogs.StatusBarOrderDialog;
import com.rallevel.autoui.ui.activity.nset.dialogs.StatusBarScaleDialog;
import com.rallevel.autoui.ui.activity.nset.dialogs.StatusBarSkinDialog;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.statebar.StateBarMode;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;
import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;
import com.rallevel.autoui.user.UserPrivileges;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class StateBarSettingsView extends BaseContentView<StatebarSettingsBinding> implements View.OnClickListener {


    public StateBarSettingsView(Activity activity) {
        super(activity);
    }

    /**
     * The two built-in identifiers map to fixed images. Any other non-empty value is treated as a
     * skin file path, and its cover is loaded; if loadCover returns null, the image is left
     * unchanged. An empty value falls back to the built-in image for that period, so night gets
     * the same image as the dnbskin identifier.
     */
    private void updateSkinIcon(boolean isNight) {
        String valueKey = isNight ? "SDATA_STATE_BAR_SKIN_NIGHT" : "SDATA_STATE_BAR_SKIN_DAY";
        String filePath = PrefUtil.getString(valueKey);
        AppCompatImageView iv = isNight ? getViewBinding().nightSkinImage : getViewBinding().daySkinImage;
        if (MiscUtils.equalsSafe(filePath, "com.torlarex.carlauncher.dnbskin")) {
            iv.setImageResource(2131232711);
        } else if (MiscUtils.equalsSafe(filePath, "com.torlarex.carlauncher.nbskin")) {
            iv.setImageResource(2131232710);
        } else if (MiscUtils.isNotEmpty(filePath)) {
            Drawable cover = SkinUtils.loadCover(filePath);
            if (cover != null) {
                iv.setImageDrawable(cover);
            }
        } else {
            iv.setImageResource(isNight ? 2131232711 : 2131232710);
        }
    }


    @Override
    protected StatebarSettingsBinding createBinding(LayoutInflater inflater) {
        return StatebarSettingsBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // Both skin rows are handled in onClick, which picks the day or night preference key from
        // the view id.
        getViewBinding().daySkinItem.setOnClickListener(this);
        getViewBinding().nightSkinItem.setOnClickListener(this);

        // Both icons are filled from the stored preferences before any user action.
        updateSkinIcon(false);
        updateSkinIcon(true);

        getViewBinding().styleItem.setValue(StateBarStyle.getCurrentStyle().getName());
        // The selector receives this view so that its apply can reach the context and the hosting
        // activity.
        getViewBinding().styleItem.setOnClickListener(v -> {
            StateBarStyleSelector styleSelector = new StateBarStyleSelector(StateBarSettingsView.this);
            SimpleSelectDialogs.showSimpleSelect(getActivity(), StringResHelper.getString(2131692821), styleSelector, null);
        });

        // Three checks run in order: a local user must exist, the user must be VIP, and on API 23+
        // overlay permission must be granted. If any check fails, r disables the super state bar
        // and unchecks the row, then the listener returns without reaching the restart dialog.
        NSetItemBinder2.bindCheck("SDATA_USER_SUPER_STATEBAR", false, getViewBinding().superStateBarItem, (CheckChangeListener) checked -> {
            Runnable r = () -> {
                StateBarMode.disableSuperStateBar();
                getViewBinding().superStateBarItem.setChecked(false);
            };

            // With no local user, the dialog's positive button dismisses it and opens
            // DialogLauncher. r runs straight away, without waiting for the user's answer.
            if (AppEx.getInstance().getLocalUser() == null) {
                MessageDialog messageDialog = new MessageDialog(getContext(), 3);
                messageDialog.setTitle(StringResHelper.getString(2131690945));
                messageDialog.setPositiveText(StringResHelper.getString(2131691414));
                messageDialog.setCancelTextRes(2131690465);
                messageDialog.setPositiveListener((dialogInterface) -> {
                    dialogInterface.dismissWithAnimation();
                    DialogLauncher.showDialog();
                });
                messageDialog.show();
                r.run();
                return;
            }

            if (!UserPrivileges.isVip()) {
                MessageDialog messageDialog = new MessageDialog(getContext(), 3);
                messageDialog.setTitle(StringResHelper.getString(2131691976));
                messageDialog.setPositiveText(StringResHelper.getString(2131690895));
                messageDialog.setCancelTextRes(2131690465);
                messageDialog.setPositiveListener((dialogInterface) -> {
                    dialogInterface.dismissWithAnimation();
                    DialogLauncher.showDialog();
                });
                messageDialog.show();
                r.run();
                return;
            }

            // Settings.canDrawOverlays exists only from API 23, so below that the permission check
            // is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean canDraw = Settings.canDrawOverlays(getContext());
                if (!canDraw) {
                    r.run();
                    Activity act = ActivityTracker.getTopActivity();
                    // The permission dialog is shown only when the top activity is a
                    // FragmentActivity, and that activity is handed to requestBasicPermissions.
                    // Any other top activity gets a toast instead.
                    if (act instanceof FragmentActivity) {
                        MessageDialog messageDialog = new MessageDialog(getContext(), 3);
                        messageDialog.setTitle(StringResHelper.getString(2131691908));
                        messageDialog.setPositiveText(StringResHelper.getString(2131690897));
                        messageDialog.setCancelTextRes(2131690465);
                        messageDialog.setPositiveListener((dialogInterface) -> {
                            dialogInterface.dismiss();
                            PermissionUtils.requestBasicPermissions(act);
                        });
                        messageDialog.show();
                    } else {
                        ToastManager.getInstance().showResource(2131691909);
                    }
                    return;
                }
            }


            // Until restart is confirmed, the preference and the row are set to the opposite of
            // checked, so cancelling keeps the old state. For example, switching on stores false,
            // and only the positive button stores true, stops the popup service and restarts the
            // app after 300 ms.
            PrefUtil.put("SDATA_USER_SUPER_STATEBAR", !checked);
            getViewBinding().superStateBarItem.setChecked(!checked);

            MessageDialog messageDialog = new MessageDialog(getContext(), 3);
            messageDialog.setTitle(StringResHelper.getString(2131691686));
            messageDialog.setCancelText(StringResHelper.getString(2131691993));
            messageDialog.setPositiveText(StringResHelper.getString(2131692573));
            messageDialog.setPositiveListener((dialogInterface) -> {
                AppEx.getInstance().stopService(new Intent(AppEx.getInstance(), StateBarPopupService.class));
                PrefUtil.put("SDATA_USER_SUPER_STATEBAR", checked);
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
            });
            messageDialog.show();
        });

        getViewBinding().orderItem.setOnClickListener(this);


        // The hint follows the toggle live. It is also set once further down from the same key and
        // default, so it is correct when the page opens.
        NSetItemBinder2.bindCheck("SDATA_STATEBAR_ALL_CAN_USE", false, getViewBinding().allCanUseItem, (CheckChangeListener) checked -> {
            getViewBinding().allCanUseHint.setVisibility(checked ? View.VISIBLE : View.GONE);
        });

        // Posts event 4 so the state bar can refresh its interval display.
        NSetItemBinder2.bindCheck("SDATA_STATEBAR_SHOW_INTERVAL", true, getViewBinding().showIntervalItem, (CheckChangeListener) checked -> {
            EventBus.getDefault().post(new StateBarIndexEvent(4));
        });

        // The mode selector exists only on API 28 and above; on older versions the row is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Map the current state bar mode to the selector index
            int useMode = 0;
            // Mode 2 gives index 1 and mode 3 gives index 2. Any other mode, such as 1, gives
            // index 0.
            if (StateBarMode.computeDefaultMode() == 2) {
                useMode = 1;
            } else if (StateBarMode.computeDefaultMode() == 3) {
                useMode = 2;
            }

            // A final copy is needed because the listener lambda captures it and also restores it.
            int finalUseMode = useMode;
            NSetItemBinder2.bindArraySelect(new String[]{
                            StringResHelper.getString(2131693244),
                            StringResHelper.getString(2131689721),
                            StringResHelper.getString(2131691661)
                    },
                    finalUseMode, getViewBinding().modeItem, choice -> {
                        //还原
                        getViewBinding().modeItem.setSelect(finalUseMode);

                        // The row has already been reset to the current mode, so it only changes
                        // after a confirmed restart. Choice 2 has its own message, while choices 0
                        // and 1 share the restart message also used by the super state bar toggle.
                        String message;
                        if (choice == 2) {
                            message = StringResHelper.getString(2131692940);
                        } else {
                            message = StringResHelper.getString(2131691686);
                        }
                        MessageDialog messageDialog = new MessageDialog(getContext(), 3);
                        messageDialog.setTitle(message);
                        messageDialog.setCancelText(StringResHelper.getString(2131691993));
                        messageDialog.setPositiveText(StringResHelper.getString(2131692573));
                        messageDialog.setPositiveListener((dialogInterface) -> {

                            // Choice 1 clears policy_control through the shell, and choice 0 sets
                            // immersive.navigation=*. Choice 2 runs no shell command. When the
                            // shell command succeeds, the mode is applied, the service is stopped
                            // and a restart is scheduled. When runCommand returns false, this
                            // dialog closes and showPolicyDialog takes over with the same choice.
                            if (choice == 1) {
                                if (ShellCommandHelper.runCommand("settings put global policy_control null")) {
                                    StateBarMode.disableOverlays();
                                    AppEx.getInstance().stopService(new Intent(AppEx.getInstance(), StateBarPopupService.class));
                                    ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
                                } else {
                                    dialogInterface.dismiss();
                                    showPolicyDialog(choice);
                                }
                            } else if (choice == 2) {
                                StateBarMode.enableMixOnly();
                                AppEx.getInstance().stopService(new Intent(AppEx.getInstance(), StateBarPopupService.class));
                                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
                            } else {
                                if (ShellCommandHelper.runCommand("settings put global policy_control immersive.navigation=*")) {
                                    StateBarMode.enableFloatOnly();
                                    AppEx.getInstance().stopService(new Intent(AppEx.getInstance(), StateBarPopupService.class));
                                    ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
                                } else {
                                    dialogInterface.dismiss();
                                    showPolicyDialog(choice);
                                }
                            }

                        });
                        messageDialog.show();
                    });
        } else {
            getViewBinding().modeItem.setVisibility(View.GONE);
        }

        // Index 0 stores true, meaning expand to the right, and that is the default.
        NSetItemBinder2.bindArraySelect(new String[]{
                        StringResHelper.getString(2131692636),
                        StringResHelper.getString(2131691330)
                },
                PrefUtil.get("SDATA_STATEBAR_EXPAND_RIGHT", true) ? 0 : 1, getViewBinding().expandDirectionItem, index -> {
                    boolean isRight = index == 0;
                    PrefUtil.put("SDATA_STATEBAR_EXPAND_RIGHT", isRight);
                });

        // getContext must be an Activity here, or the cast throws ClassCastException.
        NSetItemBinder2.bindSelectValue((Activity) getContext(),
                StringResHelper.getString(2131692864),
                new MiniStatebarItems(),
                getViewBinding().miniLayoutItem);

        getViewBinding().allCanUseHint.setVisibility(PrefUtil.get("SDATA_STATEBAR_ALL_CAN_USE", false) ? View.VISIBLE : View.GONE);

        // The system mode hint is shown only when computeDefaultMode returns 1.
        getViewBinding().systemModeHint.setVisibility(StateBarMode.computeDefaultMode() == 1 ? View.VISIBLE : View.GONE);

        // The opacity row needs two conditions. The layout must be layout2 or launcher mode 2 or
        // 6, and the state bar mode must be 3 or 1. If either condition fails, the row is hidden.
        getViewBinding().opacityItem.setVisibility(ScreenMetrics.isLayout2() || LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6 ? (StateBarMode.computeDefaultMode() == 3 || StateBarMode.computeDefaultMode() == 1 ? View.VISIBLE : View.GONE) : View.GONE);

        NSetItemBinder2.bindNum("SDATA_STATE_BAR_OPACITY", 100, getViewBinding().opacityItem);


        getViewBinding().scaleItem.setOnClickListener(this);
        // The scale value is displayed as text, with a default of 150. StatusBarScaleDialog is
        // opened from onClick to change it.
        getViewBinding().scaleItem.setValue(PrefUtil.get("SDATA_STATE_BAR_SCALE", 150) + "");


        NSetItemBinder2.bindCheck("ZDATA_LOCK_STATEBAR", false, getViewBinding().lockItem);

        // Style id 100 shows the order and interval rows and hides lock. Every other style does
        // the opposite.
        int skinId = StateBarStyle.loadStyleId();
        boolean visible = skinId == 100;
        getViewBinding().orderItem.setVisibility(visible ? View.VISIBLE : View.GONE);
        getViewBinding().showIntervalItem.setVisibility(visible ? View.VISIBLE : View.GONE);
        getViewBinding().lockItem.setVisibility(visible ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onClick(View view) {
        // The ids must match the rows registered with this listener. Scale and order open their
        // own dialogs, and the two skin rows call chooseSkin with the day or night key.
        int id = view.getId();
        if (id == R.id.set_set_statebar) {
            new StatusBarOrderDialog(getActivity()).show();
        } else if (id == R.id.set_skin_default) {
            chooseSkin("SDATA_STATE_BAR_SKIN_DAY");
        } else if (id == R.id.set_skin_drak) {
            chooseSkin("SDATA_STATE_BAR_SKIN_NIGHT");
        } else if (id == R.id.set_statebar_scale) {
            new StatusBarScaleDialog(getActivity()).show();
        }
    }

    /**
     * This is the fallback when the shell command fails. The left button applies the chosen mode
     * without any shell command, using the same mapping as the confirm dialog, then stops the
     * service and restarts. The bottom button opens settings page 70103.
     */
    private void showPolicyDialog(int choice) {
        ButtonDialog buttonDialog = new ButtonDialog(11, 3);
        buttonDialog.setTitle(StringResHelper.getString(2131689986));
        buttonDialog.setLeftText(StringResHelper.getString(2131691031));
        buttonDialog.setLeftClickListener(d -> {
            if (choice == 1) {
                StateBarMode.disableOverlays();
            } else if (choice == 2) {
                StateBarMode.enableMixOnly();
            } else {
                StateBarMode.enableFloatOnly();
            }
            AppEx.getInstance().stopService(new Intent(AppEx.getInstance(), StateBarPopupService.class));
            ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
        });
        buttonDialog.setBottomText(StringResHelper.getString(2131690893));
        buttonDialog.setBottomClickListener(d -> {
            d.dismiss();
            // If the top activity is already an NSetActivity, the page is selected in place.
            // Otherwise NNSetActivity is started from the application context, which needs
            // FLAG_ACTIVITY_NEW_TASK, and GO_VIEW_ID carries the page id.
            if (ActivityTracker.getTopActivity() instanceof NSetActivity) {
                ((NSetActivity) ActivityTracker.getTopActivity()).selectMenuId(70103);
            } else {
                Intent i = new Intent(AppEx.getInstance(), NNSetActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("GO_VIEW_ID", 70103);
                AppEx.getInstance().startActivity(i);
            }
        });
        buttonDialog.show();
    }

    /**
     * The two built-in skins always come first in the list. Stored skin files are appended after
     * them.
     */
    private void chooseSkin(final String skinKey) {
        setTitle(StringResHelper.getString(2131691382));
        ThreadManager.getInstance().execute(() -> {
            List<NbskinModel> skins = new ArrayList<>();
            skins.add(new NbskinModel("com.torlarex.carlauncher.nbskin", StringResHelper.getString(2131690403), StringResHelper.getString(2131693286)));
            skins.add(new NbskinModel("com.torlarex.carlauncher.dnbskin", StringResHelper.getString(2131690398), StringResHelper.getString(2131693286)));


            String skinPathsKey = "SDATA_STATE_BAR_SKIN_PATHS";
            String skinPaths = PrefUtil.getString(skinPathsKey);
            String logMessage = "paths:" + skinPaths;
            // Strings of 10 characters or fewer are skipped. The first and last characters are
            // dropped, and the rest is split on "||". For example, "|/a/x.skin||/b/y.skin|" yields
            // the two paths "/a/x.skin" and "/b/y.skin".
            if (MiscUtils.isNotEmpty(skinPaths) && skinPaths.length() > 10) {
                String[] uniqueStorePaths = skinPaths.substring(1, skinPaths.length() - 1).split("\\|\\|");
                boolean needUpdate = false;
                for (String path : uniqueStorePaths) {
                    File skinFile = new File(path);
                    NbskinModel model;
                    // A path is kept only if the file exists and parseSkinInfo returns a model.
                    // Otherwise its wrapped form is cut from the stored string, which is written
                    // back once after the loop.
                    if (skinFile.exists() && (model = SkinUtils.parseSkinInfo(path)) != null) {
                        skins.add(model);
                    } else {
                        // Drop missing or unreadable skins from the stored list
                        skinPaths = skinPaths.replace(DeviceConfig.wrapWithPipes(path),"");
                        needUpdate = true;
                    }
                }

                if (needUpdate) {
                    PrefUtil.put(skinPathsKey, skinPaths);
                }
            }

            initViews();
            // The dialog is built and shown on the main thread, because this block runs on a
            // worker thread.
            ThreadManager.getInstance().postToMain(() -> {
                StatusBarSkinDialog skinDialog = new StatusBarSkinDialog(getActivity(), (nbskinModel) -> {
                    // The picked path is stored under the key that opened the dialog, and
                    // SkinManager then applies the skin for the current time.
                    PrefUtil.put(skinKey, nbskinModel.filePath);
                    SkinManager.getInstance().updateSkinByTime();

                    String logMessageV = "nbskinModel.filePath)!!!!!!!!!!!!!!" + nbskinModel.filePath;
                    // Any key other than the day key counts as night, so the night icon is
                    // refreshed.
                    boolean isNight = !MiscUtils.equalsSafe(("SDATA_STATE_BAR_SKIN_DAY"), skinKey);
                    updateSkinIcon(isNight);

                }, skins);
                skinDialog.show();
            });
        });

    }
}
