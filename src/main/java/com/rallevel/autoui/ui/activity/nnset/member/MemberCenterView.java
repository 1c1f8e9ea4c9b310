/*
 * Shows the signed-in user's member center: profile header, membership status and badges,
 * paid-package purchase, three server-side switches, connection control, logout, and settings
 * backup and restore. onViewsInitialized fills the header from the local user and runs
 * refreshVipState. For an active member, refreshVipState calls loadUserSettings, which copies the
 * server settings into four cached flags. onClick dispatches on the tapped view, and each switch
 * handler writes its flag only after the server confirms the change. Connection text comes from
 * NioManager at startup and later from IntValue events. Each showPage loading page is paired with
 * an initViews call in the matching reply callback.
 */
package com.rallevel.autoui.ui.activity.nnset.member;

import com.rallevel.autoui.manage.skin2.SkinUtils;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import app.ble.util.ByteUtil;

import app.brand.BrandManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.VipInfoBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.manage.model.IntValue;
import com.rallevel.autoui.manage.model.NioManager;
import com.rallevel.autoui.permission.SettingsBackup;
import com.rallevel.autoui.repertory.server.MemberService;
import com.rallevel.autoui.repertory.server.UserService;
import com.rallevel.autoui.ui.base.newUi2.NBaseView;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.FilePickerDialog;
import com.rallevel.autoui.ui.dialog.panel.IconTextDialog;
import com.rallevel.autoui.ui.dialog.panel.MemberPackageDialog;
import com.rallevel.autoui.ui.dialog.panel.PurchaseDialog;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A screen view whose four boolean fields cache server settings between loadUserSettings and the
 * click handlers. Server callbacks write these fields, but every switch redraw is posted to the
 * main thread.
 */
@SuppressLint("ViewConstructor")
public class MemberCenterView extends NBaseView<VipInfoBinding> implements View.OnClickListener {

    /**
     * Becomes true only after a successful getUserSet reply in loadUserSettings, and no shown code
     * sets it back to false. While it is false, the three switch handlers send nothing and request
     * the settings again instead.
     */
    private boolean hasUserSet = false;
    /**
     * Mirrors the server's canUseNio value equal to 1. It also gates the two trip switches, which
     * refuse to change while it is false.
     */
    private boolean canUseNio = false;
    /**
     * Mirrors the server's setReveiveTripStart value equal to 1, and changes only on a successful
     * update.
     */
    private boolean receiveTripStart = false;
    /**
     * Mirrors the server's setReveiveTripReport value equal to 1, and changes only on a successful
     * update.
     */
    private boolean receiveTripReport = false;

    public MemberCenterView(NContentActivity context) {
        super(context);
    }

    /**
     * 从本地恢复备份
     */
    private void restoreLocalBackup() {
        String title = StringResHelper.getString(R.string.z_backup_restore_select_backup_file);
        // The picker allows a single selection with the one entry "duduback" in its type list. The
        // chosen path goes to a second confirmation before anything is restored.
        FilePickerDialog fpd = new FilePickerDialog(title);

        fpd.configureSingle(new String[] { "duduback" }, filePath -> {
            ButtonDialog bd = new ButtonDialog(3);
            bd.setTitle(StringResHelper.getString(R.string.txt_new_ui_confirm_try_to_restore_backup));
            bd.setBottomText(StringResHelper.getString(R.string.cancel));
            bd.setLeftText(StringResHelper.getString(R.string.txt_new_ui_cancel_restore_backup));

            // The restore from the chosen path starts only on the left button. The bottom button
            // gets the cancel label but no listener here.
            bd.setLeftClickListener(dialog -> SettingsBackup.restoreFromFile(filePath));
            bd.show();
        });
        fpd.show();
    }

    /**
     * 从网络恢复云端备份
     */
    private void restoreCloudBackup() {
        // Same confirmation as the local restore, but the left button restores from the cloud and
        // needs no file path.
        ButtonDialog bd = new ButtonDialog(3);
        bd.setTitle(StringResHelper.getString(R.string.txt_new_ui_confirm_try_to_restore_backup));
        bd.setBottomText(StringResHelper.getString(R.string.cancel));
        bd.setLeftText(StringResHelper.getString(R.string.txt_new_ui_cancel_restore_backup));

        bd.setLeftClickListener(dialog -> SettingsBackup.restoreFromCloud());
        bd.show();
    }

    /**
     * Shows a loading page, then fetches the user's settings. initViews runs first in the reply on
     * both success and failure, which clears that loading page.
     */
    private void loadUserSettings() {
        showPage(StringResHelper.getString(R.string.common_loading));
        UserService.getUserSet((code, message, result) -> {
            initViews();
            // On a nonzero code the server message is toasted, and hasUserSet and the three flags
            // keep their previous values.
            if (code != 0) {
                ToastManager.getInstance().show(message);
                return;
            }
            // Marks the settings as loaded so that the switch handlers in onClick stop
            // re-requesting them.
            hasUserSet = true;
            // Only a value equal to 1 counts as on. For example, getCanUseNio() of 1 gives true
            // and 0 gives false.
            canUseNio = ByteUtil.equalsSafe(result.getCanUseNio(), 1);
            receiveTripStart = ByteUtil.equalsSafe(result.getSetReveiveTripStart(), 1);
            receiveTripReport = ByteUtil.equalsSafe(result.getSetReveiveTripReport(), 1);

            // 修改显示
            ThreadManager.getInstance().postToMain(() -> {
                // 本地显示
                getViewBinding().useNioSwitch.setCheckAnimated(canUseNio,false);
                getViewBinding().tripStartSwitch.setCheckAnimated(receiveTripStart,false);
                getViewBinding().tripReportSwitch.setCheckAnimated(receiveTripReport,false);
            });
        });
    }

    /**
     * 刷新会员状态
     */
    @SuppressLint("SetTextI18n")
    private void refreshVipState() {
        // Does nothing when there is no local user. Otherwise it sets the membership layout and
        // then the two badge icons, in that order.
        if(AppEx.getInstance().getLocalUser() != null) {
            // 标记是否过期
            boolean outOfDate = true;
            // 判断是否没过期
            if (ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 2)
                    || (ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 1)
                    && AppEx.getInstance().getLocalUser().getVipExpireTime() >= DateUtils.toDayIndex(new Date()))) {
                // Membership is active for vipType 2, or for vipType 1 when the expiry day index
                // is at least today's day index. An expiry index equal to today's index still
                // counts as active, one less counts as expired, and any other vipType counts as
                // expired.
                outOfDate = false;
            }

            // 判断是否没过期
            if (!outOfDate) {
                // 没有过期
                getViewBinding().vipButton.setText(StringResHelper.getString(R.string.vip_panel_btn_out_of));
                getViewBinding().vipLayout.setVisibility(View.VISIBLE);
                getViewBinding().notVipLayout.setVisibility(View.GONE);
                getViewBinding().vipIcon.setAlpha(1f);

                // 判断会员种类
                // 永久
                if (ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 2)) {
                    // vipType 2 gets its own icon and button text, and the expiry line is hidden
                    // because there is no date to show.
                    getViewBinding().vipIcon.setImageResource(R.drawable.ylq_ic_zz_w);
                    getViewBinding().vipButton.setText(StringResHelper.getString(R.string.vip_panel_btn_permanent));
                    getViewBinding().expireTime.setVisibility(View.GONE);
                } else {
                    // For vipType 1, the expiry day index is converted back to a date, formatted
                    // as yyyy-MM-dd and placed into the member-until template.
                    getViewBinding().vipIcon.setImageResource(R.drawable.ylq_ic_vip_w);
                    getViewBinding().expireTime.setVisibility(View.VISIBLE);
                    getViewBinding().expireTime.setText(String.format(StringResHelper.getString(R.string.vip_panel_msg_member_until),
                            DateUtils.formatDate(DateUtils.dayIndexToDate(AppEx.getInstance().getLocalUser().getVipExpireTime()), "yyyy-MM-dd")));
                }
                // Settings are fetched only for active members. For anyone else, hasUserSet stays
                // false until a switch tap triggers loadUserSettings.
                loadUserSettings();
            } else {
                // 过期
                getViewBinding().vipButton.setText(StringResHelper.getString(R.string.vip_panel_btn_buy));
                getViewBinding().notVipLayout.setVisibility(View.VISIBLE);
                getViewBinding().vipLayout.setVisibility(View.GONE);
                getViewBinding().vipIcon.setAlpha(0.1f);
            }

            // 判断是否是内部测试用户
            if (ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getInternalTesters(), 1)) {
                // The tester badge is lit at full alpha only when getInternalTesters equals 1, and
                // is otherwise dimmed to 0.1.
                getViewBinding().testerIcon.setAlpha(1f);
            } else {
                getViewBinding().testerIcon.setAlpha(0.1f);
            }

            // 判断特许会员
            if (AppEx.getInstance().getLocalUser().getMemberNumber() != null
                    && AppEx.getInstance().getLocalUser().getMemberNumber() >= 108001 && AppEx.getInstance().getLocalUser().getMemberNumber() <= 108108) {
                // The null check runs first because the comparisons unbox the member number, and a
                // null would throw NullPointerException. The range 108001 to 108108 is inclusive,
                // so 108001 and 108108 light the badge while 108109 dims it.
                getViewBinding().specialMemberIcon.setAlpha(1f);
            } else {
                getViewBinding().specialMemberIcon.setAlpha(0.1f);
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onViewsInitialized() {
        // With no local user it toasts and returns before any click listener is attached, so no
        // control on this screen responds to taps.
        super.onViewsInitialized();
        // 显示在线用户信息
        if (AppEx.getInstance().getLocalUser() == null) {
            ToastManager.getInstance().showResource(R.string.error_check);
            return;
        }
        getViewBinding().nickname.setText(AppEx.getInstance().getLocalUser().getNickname());
        // The picture value goes through String.valueOf and UrlUtil.toFullUrl, and is then
        // circle-cropped. Placeholder and error images both pick the dark-mode drawable or the
        // light-mode mipmap from SkinUtils.isDarkMode(). The placeholder only writes the condition
        // inverted.
        Glide.with(AppEx.getInstance()).load(UrlUtil.toFullUrl(String.valueOf(AppEx.getInstance().getLocalUser().getUserPic()))).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(SkinUtils.isDarkMode() ? R.drawable.ylq_icon_headcar_w : R.mipmap.ylq_icon_headcar).placeholder(!SkinUtils.isDarkMode() ? R.mipmap.ylq_icon_headcar : R.drawable.ylq_icon_headcar_w).into(getViewBinding().avatar);
        // An empty member number shows the new-member label instead of a number.
        if (ByteUtil.isEmpty(AppEx.getInstance().getLocalUser().getMemberNumber())) {
            getViewBinding().memberNumber.setText(StringResHelper.getString(R.string.vip_panel_new_member));
        } else {
            // The default prefix is the not_online string, and "ID:" replaces it whenever
            // BrandManager returns a brand id.
            String prefix = StringResHelper.getString(R.string.not_online);
            if (BrandManager.getInstance().getBrandId() != null) {
                prefix = "ID:";
            }
            getViewBinding().memberNumber.setText(prefix + AppEx.getInstance().getLocalUser().getMemberNumber());
        }

        // Sets the initial connection text from NioManager's current state. Later changes arrive
        // through onEvent.
        updateNioStatusText(NioManager.getInstance().getState());
        getViewBinding().testerIcon.setVisibility(View.VISIBLE);

        refreshVipState();

        // Every listed control routes to onClick. The benefit views and their text labels share a
        // handler.
        getViewBinding().logout.setOnClickListener(this);
        getViewBinding().vipButton.setOnClickListener(this);
        getViewBinding().nioState.setOnClickListener(this);
        getViewBinding().useNioItem.setOnClickListener(this);
        getViewBinding().tripStartItem.setOnClickListener(this);
        getViewBinding().tripReportItem.setOnClickListener(this);
        getViewBinding().backupView.setOnClickListener(this);
        getViewBinding().backupText.setOnClickListener(this);
        getViewBinding().firstBenefitView.setOnClickListener(this);
        getViewBinding().secondBenefitView.setOnClickListener(this);
        getViewBinding().thirdBenefitView.setOnClickListener(this);
        getViewBinding().fourthBenefit.setOnClickListener(this);
        getViewBinding().firstBenefitText.setOnClickListener(this);
        getViewBinding().secondBenefitText.setOnClickListener(this);
        getViewBinding().thirdBenefitText.setOnClickListener(this);
        getViewBinding().renewItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Compares the tapped view against binding views in one if-else chain. The first match
        // wins, and any view not listed does nothing.
        if (ByteUtil.equalsSafe(view, getViewBinding().vipButton) || ByteUtil.equalsSafe(view, getViewBinding().renewItem)) {
            // 开通，续费
            if(AppEx.getInstance().getLocalUser() != null && !ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 2)) {
                // Only users who are not permanent (vipType other than 2) get the package flow.
                // For permanent members the tap does nothing.
                showPage(StringResHelper.getString(R.string.common_loading_data));
                MemberService.getMemberPackage((code, message, result) -> {
                    // initViews runs before the code check, so the loading page clears on both
                    // success and failure.
                    initViews();
                    if(code == 0) {
                        // Exactly three packages are required; any other count toasts the no-data
                        // message. The package dialog is built on the main thread.
                        if(result.getMemberPackages().size() == 3) {
                            ThreadManager.getInstance().postToMain(() -> {
                                new MemberPackageDialog(true, result.getMemberPackages(), (dialog, item) -> {
                                    // 选择套餐后跳转购买
                                    PurchaseDialog purchaseDialog = new PurchaseDialog(item.getId(), (dialog1, vipType, vipExpireTime) -> {
                                        // 回调修改数据
                                        AppEx.getInstance().getLocalUser().setVipType(vipType);
                                        // The purchase result is written straight into the local
                                        // user, and refreshVipState then redraws on the main
                                        // thread. For an active result it also reloads the server
                                        // settings.
                                        AppEx.getInstance().getLocalUser().setVipExpireTime(vipExpireTime);
                                        ThreadManager.getInstance().runOnMainThread(this::refreshVipState);
                                    });
                                    purchaseDialog.show();
                                    // After the purchase dialog opens, the view switches to the
                                    // pay-browser message page.
                                    showPage(StringResHelper.getString(R.string.vip_panel_msg_open_pay_browser));
                                }).show();
                            });
                        } else {
                            ToastManager.getInstance().showResource(R.string.vip_panel_error_no_data);
                        }
                    } else {
                        ToastManager.getInstance().show(message);
                    }
                });
            }
        } else if (ByteUtil.equalsSafe(view, getViewBinding().logout)) {
            // 退出登录
            ButtonDialog bd = new ButtonDialog(3);
            bd.setTitle(StringResHelper.getString(R.string.if_logout));
            bd.setBottomText(StringResHelper.getString(R.string.cancel));
            bd.setLeftText(StringResHelper.getString(R.string.yes));
            // Confirmation dismisses the dialog, logs out through AppEx, and then toasts the wait
            // message.
            bd.setLeftClickListener(dialog -> {
                dialog.dismiss();
                AppEx.getInstance().logout();
                ToastManager.getInstance().showResource(R.string.wait_logout);
            });
            bd.show();
        } else if (ByteUtil.equalsSafe(view, getViewBinding().nioState)) {
            // 车机远控
            showPage(StringResHelper.getString(R.string.common_loading));
            // Each tap fetches fresh settings rather than reading canUseNio. The whole reply is
            // handled on the main thread, and the inner postToMain queues the dialog choice once
            // more.
            UserService.getUserSet((c, s, resultDTO) -> ThreadManager.getInstance().postToMain(() -> {
                initViews();
                if(c != 0) {
                    ToastManager.getInstance().show(s);
                } else {
                    ThreadManager.getInstance().postToMain(() -> {
                        // The branch is chosen from the server's canUseNio, then from the stored
                        // preference "ZDATA_ALLOW_NIO_AUTO_CONNECT". That preference counts as
                        // true when it was never written.
                        if (ByteUtil.equalsSafe(resultDTO.getCanUseNio(), 1)) {
                            // 判断是否已经允许随车启动远控
                            if(PrefUtil.getBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true)) {
                                // 已经启动，断开连接
                                if(ByteUtil.equalsSafe(NioManager.getInstance().getState(), 3)) {
                                    // 已连接
                                    ButtonDialog bd = new ButtonDialog(2);
                                    // State 3 is the connected state, per updateNioStatusText.
                                    // Both allowed-state dialogs take the same action, clearing
                                    // the preference and disconnecting; only their text differs,
                                    // and only this one gets a cancel button.
                                    bd.setTitle(StringResHelper.getString(R.string.settings_disconnect_njs981));
                                    bd.setLeftText(StringResHelper.getString(R.string.disconnect));
                                    bd.setBottomTextRes(R.string.cancel);
                                    bd.setLeftClickListener(dialog -> {
                                        dialog.dismiss();
                                        PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", false);
                                        NioManager.getInstance().disconnect();
                                    });
                                    bd.show();
                                } else {
                                    // 未连接
                                    ButtonDialog bd = new ButtonDialog(2);
                                    // Not connected (any state other than 3): same action as the
                                    // connected branch, with no bottom button text set.
                                    bd.setTitle(StringResHelper.getString(R.string.z_remote_control_ask_to_disconect));
                                    bd.setLeftText(StringResHelper.getString(R.string.ok));
                                    bd.setLeftClickListener(dialog -> {
                                        dialog.dismiss();
                                        PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", false);
                                        NioManager.getInstance().disconnect();
                                    });
                                    bd.show();
                                }
                            } else {
                                // 关闭， 显示允许随车启动远控
                                ButtonDialog bd = new ButtonDialog(3);
                                // With the preference false, confirming only stores true and shows
                                // a tip. No connection is started here.
                                bd.setTitle(StringResHelper.getString(R.string.allow_nio_auto_connect));
                                bd.setBottomText(StringResHelper.getString(R.string.cancel));
                                bd.setLeftText(StringResHelper.getString(R.string.yes));
                                bd.setLeftClickListener(dialog -> {
                                    dialog.dismiss();
                                    PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true);
                                    ToastManager.getInstance().showResource(R.string.allow_nio_auto_tips);
                                });
                                bd.show();
                            }
                        } else {
                            // 需要开启
                            ButtonDialog bd = new ButtonDialog(3);
                            // The server does not allow it yet. The bottom button gets a label but
                            // no listener, and the left button asks the server to enable it.
                            bd.setTitle(StringResHelper.getString(R.string.z_ask_for_user_to_allow_use_nio));
                            bd.setBottomText(StringResHelper.getString(R.string.txt_new_ui_what_is_this));
                            bd.setLeftText(StringResHelper.getString(R.string.z_set_allow_use_nio));
                            bd.setLeftClickListener(dialog -> {
                                dialog.dismiss();
                                // On success this passes the user token to setAddress and turns
                                // canUseNio and useNioSwitch on.
                                UserService.updateUserSet("canUseNio", 1, (code, message, result) -> {
                                    if (code != 0) {
                                        ToastManager.getInstance().show(message);
                                    } else {
                                        ToastManager.getInstance().showResource(R.string.allow_nio_tips);
                                        // 本地修改使用远控
                                        NioManager.getInstance().setAddress(AppEx.getInstance().getLocalUser().getToken());
                                        canUseNio = true;
                                        ThreadManager.getInstance().postToMain(() -> getViewBinding().useNioSwitch.setCheckAnimated(true, true));
                                    }
                                });
                            });
                            bd.show();
                        }
                    });
                }
            }));
        } else if (ByteUtil.equalsSafe(view, getViewBinding().useNioItem)) {
            // 使用车机远控
            if (!hasUserSet) {
                // Before settings have loaded, the tap only toasts and starts a reload, so the
                // user must tap again once they arrive.
                ToastManager.getInstance().showResource(R.string.z_network_error);
                loadUserSettings();
                return;
            }

            // This sends the opposite of the cached value. The field takes the sent value only in
            // the success callback, so a failed call leaves the field and the switch as they were.
            // A second tap before the reply arrives sends the same value again.
            final boolean newCanUseNio = !canUseNio;
            // The boolean goes to the server as 1 or 0.
            UserService.updateUserSet("canUseNio", newCanUseNio ? 1 : 0, (code, message, result) -> {
                if (code == 0) {
                    canUseNio = newCanUseNio;
                    ThreadManager.getInstance().postToMain(() -> {
                        // UI显示
                        getViewBinding().useNioSwitch.setCheckAnimated(canUseNio,true);
                    });

                    // An enabled state passes the user token to setAddress, and a disabled state
                    // passes null. This runs on the callback thread; only the switch redraw is
                    // posted to the main thread.
                    if (canUseNio) {
                        // 启用
                        // 本地修改使用远控
                        NioManager.getInstance().setAddress(AppEx.getInstance().getLocalUser().getToken());
                    } else {
                        // 不启用
                        // 本地修改使用远控
                        NioManager.getInstance().setAddress(null);
                    }

                } else {
                    ToastManager.getInstance().show(message);
                }
            });
        } else if (ByteUtil.equalsSafe(view, getViewBinding().tripReportItem)) {
            // 行程上报
            if (!hasUserSet) {
                ToastManager.getInstance().showResource(R.string.z_network_error);
                loadUserSettings();
                return;
            }
            // Both trip switches need canUseNio cached as true. Otherwise they toast and send no
            // request.
            if (!canUseNio) {
                ToastManager.getInstance().showResource(R.string.trip_report_no_nio);
                return;
            }
            // Example: with receiveTripReport false, 1 is sent. On code 0 the flag becomes true
            // and the switch turns on; on any other code the flag and the switch stay off.
            final boolean newReceiveTripReport = !receiveTripReport;
            UserService.updateUserSet("setReveiveTripReport", newReceiveTripReport ? 1 : 0, (code, message, result) -> {
                if (code == 0) {
                    receiveTripReport = newReceiveTripReport;
                    ThreadManager.getInstance().postToMain(() -> {
                        // UI显示
                        getViewBinding().tripReportSwitch.setCheckAnimated(receiveTripReport,true);
                    });
                } else {
                    ToastManager.getInstance().show(message);
                }
            });
        } else if (ByteUtil.equalsSafe(view, getViewBinding().tripStartItem)) {
            // 行程通知
            if (!hasUserSet) {
                ToastManager.getInstance().showResource(R.string.z_network_error);
                loadUserSettings();
                return;
            }
            if (!canUseNio) {
                ToastManager.getInstance().showResource(R.string.trip_report_no_nio);
                return;
            }
            // Same pattern as the trip report switch, under the key setReveiveTripStart.
            final boolean newReceiveTripStart = !receiveTripStart;
            UserService.updateUserSet("setReveiveTripStart", newReceiveTripStart ? 1 : 0, (code, message, result) -> {
                if (code == 0) {
                    receiveTripStart = newReceiveTripStart;
                    ThreadManager.getInstance().postToMain(() -> {
                        // UI显示
                        getViewBinding().tripStartSwitch.setCheckAnimated(receiveTripStart,true);
                    });
                } else {
                    ToastManager.getInstance().show(message);
                }
            });
        } else if (ByteUtil.equalsSafe(view, getViewBinding().firstBenefitView) || ByteUtil.equalsSafe(view, getViewBinding().firstBenefitText)) {
            // Each benefit opens an icon dialog with its title and message. The first three accept
            // either the view or its text label, and the fourth has a single view.
            new IconTextDialog(R.drawable.ylq_ic_free, R.string.vip_panel_first, R.string.vip_panel_msg_first).show();
        } else if (ByteUtil.equalsSafe(view, getViewBinding().secondBenefitView) || ByteUtil.equalsSafe(view, getViewBinding().secondBenefitText)) {
            new IconTextDialog(R.drawable.ylq_ic_circle, R.string.vip_panel_second, R.string.vip_panel_msg_second).show();
        } else if (ByteUtil.equalsSafe(view, getViewBinding().thirdBenefitView) || ByteUtil.equalsSafe(view, getViewBinding().thirdBenefitText)) {
            new IconTextDialog(R.drawable.ylq_tp_ic_tp, R.string.vip_panel_third, R.string.vip_panel_msg_third).show();
        } else if (ByteUtil.equalsSafe(view, getViewBinding().fourthBenefit)) {
            new IconTextDialog(R.drawable.ylq_ic_rocket, R.string.vip_panel_forth, R.string.vip_panel_msg_forth).show();
        } else if (ByteUtil.equalsSafe(view, getViewBinding().backupView) || ByteUtil.equalsSafe(view, getViewBinding().backupText)) {
            // 备份与恢复
            ButtonDialog bd = new ButtonDialog(3);
            // The bottom button opens the restore menu, with cloud on the left and local on the
            // right. The left button opens the backup menu.
            bd.setTitle(StringResHelper.getString(R.string.settings_dialg_choose_backup_or_not));
            bd.setBottomText(StringResHelper.getString(R.string.settings_dialog_close));
            bd.setBottomClickListener(dialog1 -> {
                ButtonDialog bd1 = new ButtonDialog(3);
                bd1.setTitle(StringResHelper.getString(R.string.settings_config_if_reset));
                bd1.setBottomText(StringResHelper.getString(R.string.cancel));
                bd1.setLeftText(StringResHelper.getString(R.string.settings_use_backup));
                bd1.setLeftClickListener(dialog2 -> {
                    dialog2.dismiss();
                    // Both dialogs are dismissed before the chosen restore begins, so its own
                    // confirmation dialog appears alone.
                    dialog1.dismiss();
                    restoreCloudBackup();
                });
                bd1.setRightText(StringResHelper.getString(R.string.local_backup_config));
                bd1.setRightClickListener(dialog2 -> {
                    dialog2.dismiss();
                    dialog1.dismiss();
                    restoreLocalBackup();
                });
                bd1.show();
            });
            bd.setLeftText(StringResHelper.getString(R.string.restory_config));
            bd.setLeftClickListener(dialog2 -> {
                ButtonDialog bd2 = new ButtonDialog(3);
                bd2.setTitle(StringResHelper.getString(R.string.settings_config_if_backup));
                bd2.setBottomText(StringResHelper.getString(R.string.cancel));
                bd2.setLeftText(StringResHelper.getString(R.string.just_reset_sys_config));
                bd2.setLeftClickListener(dialog3 -> {
                    // The backup menu and its confirmation close, and a progress page replaces the
                    // view until the callback calls initViews.
                    dialog2.dismiss();
                    dialog3.dismiss();
                    showPage(StringResHelper.getString(R.string.z_just_restore_backup_ing));
                    // The left choice passes false to backupSettings, and on success shows fixed
                    // text.
                    SettingsBackup.backupSettings(false, (s, b) -> {
                        if (b) {
                            // showDialog gets 2 for success and 1 for failure, in both backup
                            // callbacks.
                            ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.bakup_restore_success), 2);
                        } else {
                            ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.bakup_restore_fail), 1);
                        }
                        // Runs after either outcome, which clears the progress page.
                        initViews();
                    });
                });
                bd2.setRightText(StringResHelper.getString(R.string.reset_sys_config));
                bd2.setRightClickListener(dialog3 -> {
                    dialog2.dismiss();
                    dialog3.dismiss();
                    showPage(StringResHelper.getString(R.string.z_just_restore_backup_ing));
                    // The right choice passes true, and on success formats the returned string s
                    // into the next-step message.
                    SettingsBackup.backupSettings(true, (s, b) -> {
                        if (b) {
                            ToastManager.getInstance().showDialog(String.format(StringResHelper.getString(R.string.vip_panel_msg_user_next), s), 2);
                        } else {
                            ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.bakup_restore_fail), 1);
                        }
                        initViews();
                    });
                });
                bd2.show();
            });
            bd.show();
        }
    }

    @Override
    protected VipInfoBinding createBinding(LayoutInflater inflater) {
        // Inflates the layout binding that getViewBinding returns throughout this view.
        return VipInfoBinding.inflate(inflater);
    }

    /**
     * Receives any posted IntValue on the main thread and treats its value as the connection
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValue intValue) {
        updateNioStatusText(intValue.getValue());
    }

    /**
     * 修改车机远控状态
     * @param state 连接状态，3 为已连接
     */
    private void updateNioStatusText(int state) {
        // Maps -1, 1, 2 and 3 to the disconnected, connecting, failed and connected texts. Any
        // other value leaves the current text unchanged.
        switch (state) {
            case -1:
                getViewBinding().nioState.setText(StringResHelper.getString(R.string.disconected));
                break;
            case 1:
                getViewBinding().nioState.setText(StringResHelper.getString(R.string.connecting));
                break;
            case 2:
                getViewBinding().nioState.setText(StringResHelper.getString(R.string.connect_fail));
                break;
            case 3:
                getViewBinding().nioState.setText(StringResHelper.getString(R.string.connected));
                break;
        }
    }
}
