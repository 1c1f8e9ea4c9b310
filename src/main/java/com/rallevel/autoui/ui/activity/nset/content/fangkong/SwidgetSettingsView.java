/*
 * Builds a settings page for attaching app widgets: a master switch, four rows bound to fixed
 * packages, four custom slots that can hold any installed widget provider, and a menu that opens
 * system settings screens. Each row's state is an int in PrefUtil holding a widget id, with -1
 * meaning empty; the row shows one of two strings, or a stored name, depending on that value.
 * Binding is handed to WidgetHostManager, and the row is refreshed two ways: a re-read of the key
 * 500 ms later, and the pluginRefresh handler for SettingLabel events. onViewsInitialized must run
 * before any click, because it fills the list the settings menu shows.
 */
package com.rallevel.autoui.ui.activity.nset.content.fangkong;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AndroidSetBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.amap.AmapBroadcastSender;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.widget.WidgetHostManager;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.ViewVisibilityUtil;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyH;
import com.rallevel.autoui.ui.activity.set.event.SettingLabel;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.dialogs.ListDialog;
import com.xlsyn.light.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lint suppression is for views that lack the constructors used when inflating from XML; this
 * one can only be built with an Activity.
 */
@SuppressLint("ViewConstructor")
public class SwidgetSettingsView extends BaseContentView<AndroidSetBinding>
        implements View.OnClickListener {

    /**
     * Does nothing beyond the super call; every view, listener and stored value in this class is
     * set up in onViewsInitialized.
     */
    public SwidgetSettingsView(Activity activity) {
        super(activity);
    }

    /**
     * Passes the starter-mode flag (false when unset) to ViewVisibilityUtil.hideIfVisible for the
     * label, the add-widget row and the advanced group. It is the last step of onViewsInitialized,
     * after the device-type checks have set those same views, so whatever it changes is not
     * overwritten there.
     */
    private void updateStarterVisibility() {
        boolean starter = PrefUtil.getBoolean("SDATA_SETTING_MODE_STARTER", false);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().systemSettingsLabel, starter);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().seAddWidget, starter);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().advancedSettings, starter);
    }

    @Override
    protected AndroidSetBinding createBinding(LayoutInflater inflater) {
        return AndroidSetBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        // The label and the add-widget row use the same device test, so they are shown or hidden
        // together: visible only when the device is neither type 8 nor type 13/16.
        getViewBinding().systemSettingsLabel.setVisibility(
                !DeviceConfig.isType8() && !DeviceConfig.isTypeThirteenOrSixteen() ? VISIBLE : GONE);
        getViewBinding().seAddWidget.setVisibility(
                !DeviceConfig.isType8() && !DeviceConfig.isTypeThirteenOrSixteen() ? VISIBLE : GONE);
        // The click lands in onClick, which picks a branch by view id.
        getViewBinding().seAddWidget.setOnClickListener(this);
        // Must come before any click can reach onClick, since the settings-menu branch passes the
        // items list to ListDialog and that list stays null until initItems fills it.
        initItems();

        // Links the master switch to ZDATA_DEV_CAN_USE_SWIDGET with a false default. The lambda
        // gets the new checked state: it posts a SettingEmptyH event, asks LauncherAppManager to
        // refresh its app list, and shows swidgetGroup only while checked.
        NSetItemBinder2.bindCheck("ZDATA_DEV_CAN_USE_SWIDGET", false, getViewBinding().swidgetEnable, (checked) -> {
            EventBus.getDefault().post(new SettingEmptyH());
            LauncherAppManager.getInstance().refreshApps();
            getViewBinding().swidgetGroup.setVisibility((checked) ? VISIBLE : GONE);
        });
        // Sets the group's starting visibility straight from the stored flag, with the same false
        // default that bindCheck uses, so a missing key hides the group.
        getViewBinding().swidgetGroup.setVisibility((PrefUtil.getBoolean("ZDATA_DEV_CAN_USE_SWIDGET", false)) ? VISIBLE : GONE);
        // The advanced group is hidden on type-two devices and on any device for which
        // isDuduOsDevice is true.
        getViewBinding().advancedSettings.setVisibility((!DeviceConfig.isTypeTwo() && !DeviceConfig.isDuduOsDevice()) ? VISIBLE : GONE);
        getViewBinding().seSwidgetAmap.setOnClickListener(this);
        // The row's key is "ZDATA_SWIDGET_ID_" plus the package from getAmapPackage(). A stored id
        // of 0 or more selects the first string; a missing key reads as -1 and selects the second.
        // For example, a stored id of 7 shows the bound string. The three fixed-package rows below
        // follow the same rule with literal package names.
        getViewBinding().seSwidgetAmap.setValue(PrefUtil.getInt("ZDATA_SWIDGET_ID_" + AmapBroadcastSender.getAmapPackage(), -1) >= 0 ? StringResHelper.getString(2131690927) : StringResHelper.getString(2131693654));
        getViewBinding().seSwidgetKugou.setOnClickListener(this);
        getViewBinding().seSwidgetKugou.setValue(PrefUtil.getInt("ZDATA_SWIDGET_ID_com.zaltatro.android.auto", -1) >= 0 ? StringResHelper.getString(2131690927) : StringResHelper.getString(2131693654));
        getViewBinding().seSwidgetMusicIot.setOnClickListener(this);
        getViewBinding().seSwidgetMusicIot.setValue(PrefUtil.getInt("ZDATA_SWIDGET_ID_com.netease.cloudmusic.iot", -1) >= 0 ? StringResHelper.getString(2131690927) : StringResHelper.getString(2131693654));
        getViewBinding().seSwidgetQingting.setOnClickListener(this);
        getViewBinding().seSwidgetQingting.setValue(PrefUtil.getInt("ZDATA_SWIDGET_ID_com.tencent.wecarflow", -1) >= 0 ? StringResHelper.getString(2131690927) : StringResHelper.getString(2131693654));
        getViewBinding().seSwidgetCustom1.setOnClickListener(this);
        // Custom slots keep two prefs: the widget id under the key itself and a display name under
        // key + "_NAME". The name is shown only when the id is 0 or more; otherwise the row shows
        // the empty-state string.
        if (PrefUtil.getInt("ZDATA_SWIDGET_CUSTOM1", -1) >= 0) {
            getViewBinding().seSwidgetCustom1.setValue(PrefUtil.getString("ZDATA_SWIDGET_CUSTOM1_NAME"));
        } else {
            getViewBinding().seSwidgetCustom1.setValue(StringResHelper.getString(2131693654));
        }
        // A long press offers to remove the widget in this slot. Returning true consumes the long
        // press, so no click is delivered after it and the picker does not open as well.
        getViewBinding().seSwidgetCustom1.setOnLongClickListener(view -> {
            clearWidget("ZDATA_SWIDGET_CUSTOM1", getViewBinding().seSwidgetCustom1);
            return true;
        });
        getViewBinding().seSwidgetCustom2.setOnClickListener(this);
        if (PrefUtil.getInt("ZDATA_SWIDGET_CUSTOM2", -1) >= 0) {
            getViewBinding().seSwidgetCustom2.setValue(PrefUtil.getString("ZDATA_SWIDGET_CUSTOM2_NAME"));
        } else {
            getViewBinding().seSwidgetCustom2.setValue(StringResHelper.getString(2131693654));
        }
        getViewBinding().seSwidgetCustom2.setOnLongClickListener(view -> {
            clearWidget("ZDATA_SWIDGET_CUSTOM2", getViewBinding().seSwidgetCustom2);
            return true;
        });
        getViewBinding().seSwidgetCustom3.setOnClickListener(this);
        if (PrefUtil.getInt("ZDATA_SWIDGET_CUSTOM3", -1) >= 0) {
            getViewBinding().seSwidgetCustom3.setValue(PrefUtil.getString("ZDATA_SWIDGET_CUSTOM3_NAME"));
        } else {
            getViewBinding().seSwidgetCustom3.setValue(StringResHelper.getString(2131693654));
        }
        getViewBinding().seSwidgetCustom3.setOnLongClickListener(view -> {
            clearWidget("ZDATA_SWIDGET_CUSTOM3", getViewBinding().seSwidgetCustom3);
            return true;
        });
        getViewBinding().seSwidgetCustom4.setOnClickListener(this);
        if (PrefUtil.getInt("ZDATA_SWIDGET_CUSTOM4", -1) >= 0) {
            getViewBinding().seSwidgetCustom4.setValue(PrefUtil.getString("ZDATA_SWIDGET_CUSTOM4_NAME"));
        } else {
            getViewBinding().seSwidgetCustom4.setValue(StringResHelper.getString(2131693654));
        }
        getViewBinding().seSwidgetCustom4.setOnLongClickListener(view -> {
            clearWidget("ZDATA_SWIDGET_CUSTOM4", getViewBinding().seSwidgetCustom4);
            return true;
        });

        // [LS] 显示 UI 适配开关（仅 duduOS 设备显示）
        if (DeviceConfig.isDuduOsDevice() && !ScreenMetrics.isUltraWide()) {
            getViewBinding().lsUiAdjustLabel.setVisibility(VISIBLE);
            getViewBinding().lsUiAdjust.setVisibility(VISIBLE);
            // This flag is read from and written to SettingsCache, not PrefUtil, unlike every
            // other setting on this page.
            boolean uiAdjust = SettingsCache.getBoolean("ZDATA_LS_UI_ADJUST", false);
            getViewBinding().lsUiAdjust.setChecked(uiAdjust);
            getViewBinding().lsUiAdjust.setOnCheckChangeListener((view, isChecked) -> {
                // Turning the switch on stores false and unchecks it right away. The value only
                // becomes true in the positive listener below, so cancelling or dismissing the
                // dialog leaves the stored value and the switch both off.
                if (isChecked) {
                    // 先保持关闭，确认后再开启
                    SettingsCache.putBoolean("ZDATA_LS_UI_ADJUST", false);
                    getViewBinding().lsUiAdjust.setChecked(false);
                    MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
                    messageDialog.setMessage(StringResHelper.getString(2131691341));
                    messageDialog.setCancelTextRes(2131690465);
                    messageDialog.setPositiveTextRes(2131690466);
                    // Confirming closes the dialog, stores true, re-checks the switch and then
                    // offers a restart. No cancel listener is set, because the false value was
                    // already written before the dialog opened.
                    messageDialog.setPositiveListener((dialog) -> {
                        dialog.dismissWithAnimation();
                        SettingsCache.putBoolean("ZDATA_LS_UI_ADJUST", true);
                        getViewBinding().lsUiAdjust.setChecked(true);
                        // 提示重启应用
                        showRestartDialog();
                    });
                    messageDialog.show();
                } else {
                    // Turning the switch off needs no confirmation: it stores false at once and
                    // then offers the same restart prompt.
                    SettingsCache.putBoolean("ZDATA_LS_UI_ADJUST", false);
                    getViewBinding().lsUiAdjust.setChecked(false);
                    // 提示重启应用
                    showRestartDialog();
                }
            });
        } else {
            getViewBinding().lsUiAdjustLabel.setVisibility(GONE);
            getViewBinding().lsUiAdjust.setVisibility(GONE);
        }
        updateStarterVisibility();
    }

    /**
     * Only the positive button acts: it schedules AppUtils.restartApp on ThreadManager 300 ms
     * later. Cancelling leaves the newly stored value in place and restarts nothing.
     */
    private void showRestartDialog() {
        MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
        messageDialog.setMessage(StringResHelper.getString(2131691686));
        messageDialog.setCancelText(StringResHelper.getString(2131691993));
        messageDialog.setPositiveText(StringResHelper.getString(2131692573));
        messageDialog.setPositiveListener((dialog) -> {
            ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
        });
        messageDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Each of the four fixed-package branches works the same way. When the stored id is
        // exactly -1, the widget is bound straight away. Any other value, including a negative one
        // other than -1, first shows a confirmation dialog and then binds again.
        if (view.getId() == R.id.sv_swidget_amap) {
            if (PrefUtil.getInt("ZDATA_SWIDGET_ID_" + AmapBroadcastSender.getAmapPackage(), -1) == -1) {
                try {
                    // If the bind completes without throwing, a check runs on the main thread 500
                    // ms later and re-reads the id. The row and toast change only if an id of 0 or
                    // more is stored by then; otherwise pluginRefresh can still update the row
                    // when a matching SettingLabel event arrives.
                    WidgetHostManager.getInstance().bindWidget(getActivity(),
                            AmapBroadcastSender.getAmapPackage());
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt("ZDATA_SWIDGET_ID_" + AmapBroadcastSender.getAmapPackage(), -1) >= 0) {
                            // The row is only updated inside the id >= 0 check, so the ternary
                            // always picks the bound string at this point.
                            getViewBinding().seSwidgetAmap
                                    .setValue(StringResHelper.getString((PrefUtil.getInt("ZDATA_SWIDGET_ID_" + AmapBroadcastSender.getAmapPackage(), -1) >= 0) ? 2131690927 : 2131693654));
                            ToastManager.getInstance().showResource(2131689630);
                        }
                    }, 500L);
                } catch (Exception e1) {
                    // An exception from bindWidget skips the delayed check entirely; it prints the
                    // stack trace and shows the shared failure toast.
                    e1.printStackTrace();
                    ToastManager.getInstance().showResource(2131693282);
                }
            } else {
                // The rebind path uses dialog style 4 and the same message, button and cancel
                // texts as every other replace confirmation in this class.
                MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
                messageDialog.setMessage(StringResHelper.getString(2131691544));
                messageDialog.setPositiveText(StringResHelper.getString(2131690466));
                messageDialog.setCancelTextRes(2131690465);
                messageDialog.setPositiveListener((dialog) -> {
                    dialog.dismissWithAnimation();
                    WidgetHostManager.getInstance().bindWidget(getActivity(),
                            AmapBroadcastSender.getAmapPackage());
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt("ZDATA_SWIDGET_ID_" + AmapBroadcastSender.getAmapPackage(), -1) >= 0) {
                            getViewBinding().seSwidgetAmap
                                    .setValue(StringResHelper.getString((PrefUtil.getInt("ZDATA_SWIDGET_ID_" + AmapBroadcastSender.getAmapPackage(), -1) >= 0) ? 2131690927 : 2131693654));
                            ToastManager.getInstance().showResource(2131689630);
                        }
                    }, 500L);
                });
                messageDialog.show();
            }
        } else if (view.getId() == R.id.sv_swidget_kugou) {
            // Same flow as the branch above, with a literal package string as both the key suffix
            // and the bind target, and its own success toast.
            if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.zaltatro.android.auto", -1) == -1) {
                try {
                    WidgetHostManager.getInstance().bindWidget(getActivity(), "com.zaltatro.android.auto");
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.zaltatro.android.auto", -1) >= 0) {
                            getViewBinding().seSwidgetKugou
                                    .setValue(StringResHelper.getString((PrefUtil.getInt("ZDATA_SWIDGET_ID_com.zaltatro.android.auto", -1) >= 0) ? 2131690927 : 2131693654));
                            ToastManager.getInstance().showResource(2131691239);
                        }
                    }, 500L);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    ToastManager.getInstance().showResource(2131693282);
                }
            } else {
                MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
                messageDialog.setMessage(StringResHelper.getString(2131691544));
                messageDialog.setPositiveText(StringResHelper.getString(2131690466));
                messageDialog.setCancelTextRes(2131690465);
                messageDialog.setPositiveListener((dialog) -> {
                    dialog.dismissWithAnimation();
                    WidgetHostManager.getInstance().bindWidget(getActivity(), "com.zaltatro.android.auto");
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.zaltatro.android.auto", -1) >= 0) {
                            getViewBinding().seSwidgetKugou
                                    .setValue(StringResHelper.getString((PrefUtil.getInt("ZDATA_SWIDGET_ID_com.zaltatro.android.auto", -1) >= 0) ? 2131690927 : 2131693654));
                            ToastManager.getInstance().showResource(2131691239);
                        }
                    }, 500L);
                });
                messageDialog.show();
            }
        } else if (view.getId() == R.id.sv_swidget_wyy) {
            // Same first-bind and rebind flow as the branches above, for another literal package
            // and its own success toast.
            if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.netease.cloudmusic.iot", -1) == -1) {
                try {
                    WidgetHostManager.getInstance().bindWidget(getActivity(),
                            "com.netease.cloudmusic.iot");
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.netease.cloudmusic.iot", -1) >= 0) {
                            getViewBinding().seSwidgetMusicIot
                                    .setValue(StringResHelper.getString((PrefUtil.getInt("ZDATA_SWIDGET_ID_com.netease.cloudmusic.iot", -1) >= 0) ? 2131690927 : 2131693654));
                            ToastManager.getInstance().showResource(2131694058);
                        }
                    }, 500L);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    ToastManager.getInstance().showResource(2131693282);
                }
            } else {
                MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
                messageDialog.setMessage(StringResHelper.getString(2131691544));
                messageDialog.setPositiveText(StringResHelper.getString(2131690466));
                messageDialog.setCancelTextRes(2131690465);
                messageDialog.setPositiveListener((dialog) -> {
                    dialog.dismissWithAnimation();
                    WidgetHostManager.getInstance().bindWidget(getActivity(),
                            "com.netease.cloudmusic.iot");
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.netease.cloudmusic.iot", -1) >= 0) {
                            getViewBinding().seSwidgetMusicIot
                                    .setValue(StringResHelper.getString((PrefUtil.getInt("ZDATA_SWIDGET_ID_com.netease.cloudmusic.iot", -1) >= 0) ? 2131690927 : 2131693654));
                            ToastManager.getInstance().showResource(2131694058);
                        }
                    }, 500L);
                });
                messageDialog.show();
            }
        } else if (view.getId() == R.id.sv_swidget_aqt) {
            // Same flow again for the last fixed package; only the key suffix, the target row and
            // the success toast differ.
            if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.tencent.wecarflow", -1) == -1) {
                try {
                    WidgetHostManager.getInstance().bindWidget(getActivity(),
                            "com.tencent.wecarflow");
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.tencent.wecarflow", -1) >= 0) {
                            getViewBinding().seSwidgetQingting
                                    .setValue(StringResHelper.getString((PrefUtil.getInt("ZDATA_SWIDGET_ID_com.tencent.wecarflow", -1) >= 0) ? 2131690927 : 2131693654));
                            ToastManager.getInstance().showResource(2131689537);
                        }
                    }, 500L);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    ToastManager.getInstance().showResource(2131693282);
                }
            } else {
                MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
                messageDialog.setMessage(StringResHelper.getString(2131691544));
                messageDialog.setPositiveText(StringResHelper.getString(2131690466));
                messageDialog.setCancelTextRes(2131690465);
                messageDialog.setPositiveListener((dialog) -> {
                    dialog.dismissWithAnimation();
                    WidgetHostManager.getInstance().bindWidget(getActivity(),
                            "com.tencent.wecarflow");
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.tencent.wecarflow", -1) >= 0) {
                            getViewBinding().seSwidgetQingting
                                    .setValue(StringResHelper.getString((PrefUtil.getInt("ZDATA_SWIDGET_ID_com.tencent.wecarflow", -1) >= 0) ? 2131690927 : 2131693654));
                            ToastManager.getInstance().showResource(2131689537);
                        }
                    }, 500L);
                });
                messageDialog.show();
            }
        } else if (view.getId() == R.id.v_swidget_bind) {
            // Opens a list of the menu items. The chosen item's action is its index in initItems'
            // titles array, and the switch maps it to a system Settings intent. Any exception from
            // startActivity, for example ActivityNotFoundException on a device without that
            // screen, is caught and shown as a toast.
            new ListDialog<MenuItem>(this.getActivity(),
                    StringResHelper.getString(2131689639), items, (item) -> {
                try {
                    switch (item.action) {
                        case 0: {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            this.getActivity().startActivity(intent);
                        }
                        break;
                        case 1: {
                            Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
                            this.getActivity().startActivity(intent);
                        }
                        break;
                        case 2: {
                            Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                            this.getActivity().startActivity(intent);
                        }
                        break;
                        case 3: {
                            // The overlay-permission screen needs API 23 (M) or later and is
                            // opened for the literal package com.rallevel.autoui; on older
                            // versions a toast is shown instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Intent intent =
                                        new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                                Uri.parse("package:com.rallevel.autoui"));
                                this.getActivity().startActivity(intent);
                            } else {
                                ToastManager.getInstance()
                                        .showResource(2131689642);
                            }
                        }
                        break;
                        case 4: {
                            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                            this.getActivity().startActivity(intent);
                        }
                        break;
                        case 5: {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                            this.getActivity().startActivity(intent);
                        }
                        break;
                        case 6: {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
                            this.getActivity().startActivity(intent);
                        }
                        break;
                        case 7: {
                            // The battery-optimization settings action also needs API 23; below
                            // that only a toast is shown.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                                this.getActivity().startActivity(intent);
                            } else {
                                ToastManager.getInstance()
                                        .showResource(2131689643);
                            }
                        }
                        break;
                        // initItems creates exactly eight items with actions 0 to 7, and each has
                        // a case above, so no item from that list reaches this default.
                        default:
                            break;
                    }
                } catch (Exception e) {
                    ToastManager.getInstance().showResource(2131693486);
                }
            }) {
                // Menu rows show only the name; the icon view is set to GONE because these entries
                // have no icon.
                @Override
                protected void bindItem(final BaseListAdapter.ListViewHolder<MenuItem> holder, MenuItem object) {
                    holder.setText2(R.id.name, object.name);
                    holder.setVisibility2(R.id.icon, View.GONE);
                }
            }.show();
        } else if (view.getId() == R.id.sv_swidget_custom1) {
            // For a custom slot, an id of exactly -1 opens the widget picker at once. A bound slot
            // first asks for confirmation and then opens the same picker for that key and row.
            if (PrefUtil.getInt("ZDATA_SWIDGET_CUSTOM1", -1) == -1) {
                pickWidget("ZDATA_SWIDGET_CUSTOM1", getViewBinding().seSwidgetCustom1);
            } else {
                MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
                messageDialog.setMessage(StringResHelper.getString(2131691544));
                messageDialog.setPositiveText(StringResHelper.getString(2131690466));
                messageDialog.setCancelTextRes(2131690465);
                messageDialog.setPositiveListener((dialog) -> {
                    dialog.dismissWithAnimation();
                    pickWidget("ZDATA_SWIDGET_CUSTOM1", getViewBinding().seSwidgetCustom1);
                });
                messageDialog.show();
            }
        } else if (view.getId() == R.id.sv_swidget_custom2) {
            if (PrefUtil.getInt("ZDATA_SWIDGET_CUSTOM2", -1) == -1) {
                pickWidget("ZDATA_SWIDGET_CUSTOM2", getViewBinding().seSwidgetCustom2);
            } else {
                MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
                messageDialog.setMessage(StringResHelper.getString(2131691544));
                messageDialog.setPositiveText(StringResHelper.getString(2131690466));
                messageDialog.setCancelTextRes(2131690465);
                messageDialog.setPositiveListener((dialog) -> {
                    dialog.dismissWithAnimation();
                    pickWidget("ZDATA_SWIDGET_CUSTOM2", getViewBinding().seSwidgetCustom2);
                });
                messageDialog.show();
            }
        } else if (view.getId() == R.id.sv_swidget_custom3) {
            if (PrefUtil.getInt("ZDATA_SWIDGET_CUSTOM3", -1) == -1) {
                pickWidget("ZDATA_SWIDGET_CUSTOM3", getViewBinding().seSwidgetCustom3);
            } else {
                MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
                messageDialog.setMessage(StringResHelper.getString(2131691544));
                messageDialog.setPositiveText(StringResHelper.getString(2131690466));
                messageDialog.setCancelTextRes(2131690465);
                messageDialog.setPositiveListener((dialog) -> {
                    dialog.dismissWithAnimation();
                    pickWidget("ZDATA_SWIDGET_CUSTOM3", getViewBinding().seSwidgetCustom3);
                });
                messageDialog.show();
            }
        } else if (view.getId() == R.id.sv_swidget_custom4) {
            if (PrefUtil.getInt("ZDATA_SWIDGET_CUSTOM4", -1) == -1) {
                pickWidget("ZDATA_SWIDGET_CUSTOM4", getViewBinding().seSwidgetCustom4);
            } else {
                MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
                messageDialog.setMessage(StringResHelper.getString(2131691544));
                messageDialog.setPositiveText(StringResHelper.getString(2131690466));
                messageDialog.setCancelTextRes(2131690465);
                messageDialog.setPositiveListener((dialog) -> {
                    dialog.dismissWithAnimation();
                    pickWidget("ZDATA_SWIDGET_CUSTOM4", getViewBinding().seSwidgetCustom4);
                });
                messageDialog.show();
            }
        }
    }

    /**
     * Runs on the main thread for each delivered SettingLabel. The package from getAmapPackage()
     * is compared first with equalsSafe, because it comes from a method call and cannot be a
     * switch case label. For the fixed-package rows, the event's count (0 or more versus negative)
     * picks between the same two strings used in onViewsInitialized. Labels matching no case
     * change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pluginRefresh(SettingLabel event) {
        if (MiscUtils.equalsSafe(AmapBroadcastSender.getAmapPackage(), event.getLabel())) {
            getViewBinding().seSwidgetAmap.setValue((event.getCount() >= 0) ? StringResHelper.getString(2131690927) : StringResHelper.getString(2131693654));
            ToastManager.getInstance().showResource(2131689630);
        } else {
            switch (event.getLabel()) {
                case "com.zaltatro.android.auto":
                    getViewBinding().seSwidgetKugou
                            .setValue((event.getCount() >= 0) ? StringResHelper.getString(2131690927) : StringResHelper.getString(2131693654));
                    ToastManager.getInstance().showResource(2131691239);
                    break;
                case "com.netease.cloudmusic.iot":
                    getViewBinding().seSwidgetMusicIot
                            .setValue((event.getCount() >= 0)
                                    ? StringResHelper.getString(2131690927)
                                    : StringResHelper.getString(2131693654));
                    ToastManager.getInstance().showResource(2131694058);
                    break;
                case "com.tencent.wecarflow":
                    getViewBinding().seSwidgetQingting
                            .setValue((event.getCount() >= 0) ? StringResHelper.getString(2131690927) : StringResHelper.getString(2131693654));
                    ToastManager.getInstance().showResource(2131689537);
                    break;

                // For custom slots the event label is the pref key itself, so the name is read
                // from label + "_NAME", e.g. ZDATA_SWIDGET_CUSTOM1_NAME. The count is not checked
                // here, so the stored name is shown whatever the count is.
                case "ZDATA_SWIDGET_CUSTOM1":
                    getViewBinding().seSwidgetCustom1
                            .setValue(PrefUtil.getString(event.getLabel() + "_NAME"));
                    ToastManager.getInstance().showResource(2131690349);
                    break;
                case "ZDATA_SWIDGET_CUSTOM2":
                    getViewBinding().seSwidgetCustom2
                            .setValue(PrefUtil.getString(event.getLabel() + "_NAME"));
                    ToastManager.getInstance().showResource(2131690349);
                    break;
                case "ZDATA_SWIDGET_CUSTOM3":
                    getViewBinding().seSwidgetCustom3
                            .setValue(PrefUtil.getString(event.getLabel() + "_NAME"));
                    ToastManager.getInstance().showResource(2131690349);
                    break;
                case "ZDATA_SWIDGET_CUSTOM4":
                    getViewBinding().seSwidgetCustom4
                            .setValue(PrefUtil.getString(event.getLabel() + "_NAME"));
                    ToastManager.getInstance().showResource(2131690349);
                    break;

            }
        }
    }

    /**
     * One entry in the settings menu: name is the text the dialog shows, and action is the index
     * that onClick's switch turns into a Settings intent.
     */
    private static class MenuItem {
        private String name;
        private int action;

        public MenuItem(String name, int action) {
            this.name = name;
            this.action = action;
        }
    }

    /**
     * Null until initItems runs; it is rebuilt each time onViewsInitialized runs and is read only
     * by the settings-menu branch of onClick.
     */
    private List<MenuItem> items;

    /**
     * Gives each title an action equal to its array index, so the order of the titles decides
     * which screen each entry opens. For example, the fourth title gets action 3, which opens the
     * overlay-permission case.
     */
    private void initItems() {
        StringResHelper.getString(2131689638);
        String[] titles = new String[]{StringResHelper.getString(2131689637),
                StringResHelper.getString(2131693019),
                StringResHelper.getString(2131693285),
                StringResHelper.getString(2131693244),
                StringResHelper.getString(2131689719),
                StringResHelper.getString(2131690459),
                StringResHelper.getString(2131689588),
                StringResHelper.getString(2131689804)};

        items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            items.add(new MenuItem(titles[i], i));
        }
    }

    /**
     * Lists every installed widget provider from AppWidgetManager in a picker dialog. After a
     * choice it hands the key and provider to bindWidgetInfo and stores the provider label under
     * key + "_NAME" right away. It then checks 500 ms later whether an id of 0 or more is stored
     * under the key itself. This class writes that key only to set it to -1 in clearWidget, so the
     * row shows the new name only after something else has stored an id.
     */
    private void pickWidget(final String key, final NSetItemView itemView) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(AppEx.getInstance());
            List providers = appWidgetManager.getInstalledProviders();
            // The picker gets a new ArrayList filled from the provider list rather than the list
            // returned by getInstalledProviders itself.
            final List widgetsList = new ArrayList(providers);
            new ListDialog<AppWidgetProviderInfo>(this.getActivity(), StringResHelper.getString(2131692864),
                    widgetsList, (info) -> {
                try {
                    WidgetHostManager.getInstance().bindWidgetInfo(this.getActivity(),
                            key, info);
                    PrefUtil.putString(key + "_NAME", info.label);
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt(key, -1) >= 0) {
                            itemView.setValue(PrefUtil.getString(key + "_NAME"));
                            ToastManager.getInstance().showResource(2131690348);
                        }
                    }, 500L);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    ToastManager.getInstance().showResource(2131693282);
                }
            }) {
                @Override
                protected void bindItem(final BaseListAdapter.ListViewHolder<AppWidgetProviderInfo> holder,
                                        AppWidgetProviderInfo object) {
                    // Each picker row shows the provider's label and the icon AppIconManager
                    // returns for the provider's package.
                    holder.setText2(R.id.name, object.label);

                    holder.setImageDrawable2(R.id.icon, AppIconManager.getInstance()
                            .getIconDrawable(object.provider.getPackageName()));
                    // The icon is made visible here because the settings menu's bindItem sets the
                    // same view id to GONE.
                    holder.setVisibility2(R.id.icon, VISIBLE);
                }
            }.show();
        } catch (Exception e1) {
            // Reached if getting the provider list or building and showing the picker throws;
            // nothing is stored and the failure toast is shown.
            e1.printStackTrace();
            ToastManager.getInstance().showResource(2131693282);
        }
    }

    /**
     * Does nothing unless the slot holds an id of 0 or more. After confirmation it deletes the
     * widget through WidgetHostManager, stores -1 under the key and resets the row to the
     * empty-state string. The _NAME pref is left in place, but onViewsInitialized shows it only
     * while the id is 0 or more.
     */
    private void clearWidget(final String key, final NSetItemView itemView) {
        if (PrefUtil.getInt(key, -1) >= 0) {
            MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
            messageDialog.setMessage(StringResHelper.getString(2131691516));
            messageDialog.setPositiveText(StringResHelper.getString(2131690466));
            messageDialog.setCancelTextRes(2131690465);
            messageDialog.setPositiveListener((dialog) -> {
                dialog.dismissWithAnimation();
                // The id has to be read before the -1 is written on the next line; doing it the
                // other way round would pass -1 to deleteWidget instead of the bound widget's id.
                WidgetHostManager.getInstance().deleteWidget(PrefUtil.getInt(key, -1));
                PrefUtil.putInt(key, -1);
                itemView.setValue(StringResHelper.getString(2131693654));
            });
            messageDialog.show();
        }
    }
}
