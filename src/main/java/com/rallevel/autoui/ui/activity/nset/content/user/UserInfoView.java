/*
 * Shows the signed-in user's account page: nickname, avatar, member number, membership panels and
 * badge icons, three server-side setting toggles, and entry points to membership purchase, channel
 * binding and settings backup or restore. onViewsInitialized fills the views from AppEx's local
 * user, then registers this class as the click listener for each control. onClick dispatches on
 * the raw view id to service calls and chains of dialogs. The fields userSetLoaded, canUseNio,
 * receiveTripStart and receiveTripReport cache the last successful getUserSet answer, and each
 * toggle changes its flag only after the server accepts the new value. Service callbacks post view
 * changes through ThreadManager, and onEvent refreshes the connection state text from IntValue bus
 * events.
 */
package com.rallevel.autoui.ui.activity.nset.content.user;

import com.rallevel.autoui.manage.skin2.SkinUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import android.text.TextUtils;
import java.util.Objects;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.VipCenterBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.manage.model.IntValue;
import com.rallevel.autoui.manage.model.NioManager;
import com.rallevel.autoui.permission.SettingsBackup;
import com.rallevel.autoui.repertory.server.ChannelService;
import com.rallevel.autoui.repertory.server.MemberService;
import com.rallevel.autoui.repertory.server.UserService;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.TipDialog;
import com.rallevel.autoui.ui.dialog.MemberPackageDialog;
import com.rallevel.autoui.ui.dialog.MemberQrDialog;
import com.rallevel.autoui.ui.dialog.dialogs.QrCodeDialog;
import com.rallevel.autoui.ui.dialog.dialogs.FilePickerDialog;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic argument makes getViewBinding return VipCenterBinding, which createBinding inflates.
 * Implementing OnClickListener lets one onClick method serve every control registered in
 * onViewsInitialized.
 */
public class UserInfoView extends BaseContentView<VipCenterBinding> implements View.OnClickListener {
    /**
     * Stays false until a getUserSet call succeeds in loadUserSet. While it is false, the three
     * toggle branches in onClick send nothing and start loadUserSet instead.
     */
    private boolean userSetLoaded = false;
    /**
     * Mirrors the server's canUseNio value, where only 1 maps to true. It also gates both trip
     * toggles: they refuse to act while it is false.
     */
    private boolean canUseNio = false;
    /**
     * Mirrors the server's setReveiveTripStart value. Only 1 maps to true.
     */
    private boolean receiveTripStart = false;
    /**
     * Mirrors the server's setReveiveTripReport value. Only 1 maps to true.
     */
    private boolean receiveTripReport = false;

    public UserInfoView(final Context context) {
        super(context);
    }

    /**
     * 获取本地的设置
     */
    private void restoreLocalBackup() {
        // Nothing is restored when a file is picked. The chosen path is only captured here and
        // applied after a second confirmation dialog.
        FilePickerDialog filePickerDialog =
                new FilePickerDialog(getActivity(), StringResHelper.getString(2131692828));
        filePickerDialog.withPathCallback(new String[]{"duduback"}, (FilePickerDialog.PathCallback) filePath -> {
            // restoreFromFile runs only from the positive button, after the dialog is dismissed.
            // Cancelling leaves the current settings untouched.
            MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
            messageDialog.setTitle(StringResHelper.getString(2131692522));
            messageDialog.setCancelText(StringResHelper.getString(2131690465));
            messageDialog.setPositiveText(StringResHelper.getString(2131690466));
            messageDialog.setPositiveListener(dialog -> {
                dialog.dismissWithAnimation();
                // Receives the exact path handed to the picker's callback.
                SettingsBackup.restoreFromFile(filePath);
            });
            messageDialog.show();
        });
        filePickerDialog.show();
    }

    /**
     * 云端配置恢复
     */
    private void restoreCloudBackup() {
        // Uses the same confirmation pattern and texts as the local restore, but needs no path,
        // because restoreFromCloud takes no arguments.
        MessageDialog cloudMessageDialog = new MessageDialog(getActivity(), 3);
        cloudMessageDialog.setTitle(StringResHelper.getString(2131692522));
        cloudMessageDialog.setCancelText(StringResHelper.getString(2131690465));
        cloudMessageDialog.setPositiveText(StringResHelper.getString(2131690466));
        cloudMessageDialog.setPositiveListener(dialog -> {
            dialog.dismissWithAnimation();
            SettingsBackup.restoreFromCloud();
        });
        cloudMessageDialog.show();
    }

    /**
     * 绑定频道
     */
    private void bindChannel() {
        // Runs only when a local user exists and its isChannelBind is not 1. Objects.equals treats
        // a null flag as unbound, so a null value still starts the check.
        if (AppEx.getInstance().getLocalUser() != null
                && !Objects.equals(AppEx.getInstance().getLocalUser().getIsChannelBind(), 1)) {
            setTitle(StringResHelper.getString(2131690366));
            // initViews is called in the callback whatever the result, pairing with the setTitle
            // call above. A non-zero code ends the flow with no further action or message.
            ChannelService.checkUserBind(DeviceConfig.deviceType, (code, message, res) -> {
                initViews();
                if (code == 0) {
                    // The server's bind flag from the round trip decides. A channel already bound
                    // on the server skips the QR step.
                    if (!Objects.equals(res.getIsChannelUserBind(), 1)) {
                        // Asks the server for QR content only when it reported the channel as
                        // unbound.
                        ChannelService.getBindQr(DeviceConfig.deviceType, (state, msg, response) -> {
                            if (state == 0) {
                                String qrLog = "ChGetBindQrResponse:" + response.getQrStr();
                                // The dialog is built and shown through postToMain rather than
                                // directly inside the service callback.
                                ThreadManager.getInstance().postToMain(() -> {
                                    // Any exception while building or showing the QR dialog is
                                    // caught and turned into a toast, so it does not escape the
                                    // posted runnable.
                                    try {
                                        QrCodeDialog dialog = new QrCodeDialog(getActivity());
                                        // The completion runnable calls showBindTip(false). That
                                        // refreshes slIcon's opacity without showing the
                                        // first-time binding prompt again.
                                        dialog.setContent(response.getQrStr(), () -> showBindTip(false));
                                        dialog.show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastManager.getInstance().showResource(2131689983);
                                    }
                                });
                            } else {
                                ToastManager.getInstance().showResource(2131689971);
                            }
                        });
                    } else {
                        // Copies the server's flag into the local user. Later bindChannel calls
                        // then skip the request, and showBindTip treats the channel as bound.
                        AppEx.getInstance().getLocalUser().setIsChannelBind(res.getIsChannelUserBind());
                        showBindTip(false);
                    }
                }
            });
        }
    }


    /**
     * Fetches the user's settings, caches them in the four fields and sets the three toggle icons.
     * updateVipState calls it for members, and the toggle branches call it when nothing is cached
     * yet.
     */
    private void loadUserSet() {
        setTitle(StringResHelper.getString(2131690876));
        UserService.getUserSet((code, message, res) -> {
            initViews();
            // On failure userSetLoaded keeps its previous value. On a first load that value is
            // false, so the next toggle tap retries the fetch.
            if (code != 0) {
                ToastManager.getInstance().show(message);
            } else {
                userSetLoaded = true;
                // Only the value 1 counts as enabled. For example, a null or 0 canUseNio gives
                // false, and nioOpenIcon then shows 2131232111.
                canUseNio = Objects.equals(res.getCanUseNio(), 1);
                receiveTripStart = Objects.equals(res.getSetReveiveTripStart(), 1);
                receiveTripReport = Objects.equals(res.getSetReveiveTripReport(), 1);

                // All three icons use the same pair of drawables, chosen from the flags cached
                // just above.
                ThreadManager.getInstance().postToMain(() -> {
                    getViewBinding().nioOpenIcon.setImageResource(canUseNio ? 2131232113 : 2131232111);
                    getViewBinding().tripStartOpenIcon.setImageResource(receiveTripStart ? 2131232113 : 2131232111);
                    getViewBinding().tripReportOpenIcon.setImageResource(receiveTripReport ? 2131232113 : 2131232111);
                });
            }

        });
    }

    /**
     * Decides between the member and non-member layouts, sets the membership texts and icon, and
     * dims or lights the badge icons. It does nothing at all when there is no local user.
     */
    @SuppressLint("SetTextI18n")
    private void updateVipState() {
        if (AppEx.getInstance().getLocalUser() != null) {
            // A user counts as a member when vipType is 2, with no expiry check, or when vipType
            // is 1 and the expiry day index is at least today's index. An expiry index equal to
            // today still counts as active because the test is >=.
            if (Objects.equals(AppEx.getInstance().getLocalUser().getVipType(), 2)
                    || (Objects.equals(AppEx.getInstance().getLocalUser().getVipType(), 1)
                    && AppEx.getInstance().getLocalUser().getVipExpireTime() >= DateUtils.toDayIndex(new Date()))) {
                // This generic member text is overwritten just below when vipType is 2.
                getViewBinding().memberText.setText(StringResHelper.getString(2131691593));
                getViewBinding().vipPanel.setVisibility(View.VISIBLE);
                getViewBinding().noVipPanel.setVisibility(View.GONE);

                if (Objects.equals(AppEx.getInstance().getLocalUser().getVipType(), 2)) {
                    getViewBinding().vipIcon.setImageResource(2131231295);
                    getViewBinding().memberText.setText(StringResHelper.getString(2131692292));
                    getViewBinding().memberTimeText.setVisibility(View.GONE);
                } else {
                    getViewBinding().vipIcon.setImageResource(2131231294);
                    getViewBinding().memberTimeText.setVisibility(View.VISIBLE);
                    // The stored expiry day index is turned back into a date and formatted as
                    // yyyy-MM-dd, then placed into the expiry format string.
                    getViewBinding().memberTimeText.setText(String.format(StringResHelper.getString(2131690691), DateUtils.formatDate(
                            DateUtils.dayIndexToDate(AppEx.getInstance().getLocalUser().getVipExpireTime()), "yyyy-MM-dd")));
                }
                getViewBinding().vipIcon.setAlpha(1f);

                // Settings are only fetched for members. For non-members userSetLoaded stays false
                // until a toggle tap starts loadUserSet.
                loadUserSet();
            } else {
                getViewBinding().memberText.setText(StringResHelper.getString(2131691592));
                getViewBinding().noVipPanel.setVisibility(View.VISIBLE);
                getViewBinding().vipPanel.setVisibility(View.GONE);
                // The membership icon stays visible but is dimmed to 0.1 opacity rather than
                // hidden.
                getViewBinding().vipIcon.setAlpha(0.1f);
            }

            // neiceIcon is fully opaque only when internalTesters equals 1. Any other value,
            // including null, dims it.
            if (Objects.equals(AppEx.getInstance().getLocalUser().getInternalTesters(), 1)) {
                getViewBinding().neiceIcon.setAlpha(1f);
            } else {
                getViewBinding().neiceIcon.setAlpha(0.1f);
            }
            // The null check comes first, so the comparisons never unbox a null. The range is
            // inclusive: 108001 and 108108 light icon108, while 108109 dims it.
            if (AppEx.getInstance().getLocalUser().getMemberNumber() != null && AppEx.getInstance().getLocalUser().getMemberNumber() >= 108001 && AppEx.getInstance().getLocalUser().getMemberNumber() <= 108108) {
                getViewBinding().icon108.setAlpha(1f);
            } else {
                getViewBinding().icon108.setAlpha(0.1f);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onViewsInitialized() {
        // With no local user, the method returns before any listener is registered, so every
        // control on the page stays inert.
        if (AppEx.getInstance().getLocalUser() == null) {
            ToastManager.getInstance().showResource(2131692393);
            return;
        }

        getViewBinding().nicknameText.setText(AppEx.getInstance().getLocalUser().getNickname());

        // String.valueOf turns a null userPic into the text "null" before toFullUrl. The
        // placeholder and error conditions are written inversely, but both pick 2131231400 in dark
        // mode and 2131558573 otherwise.
        Glide.with(getActivity())
                .load(UrlUtil.toFullUrl(String.valueOf(AppEx.getInstance().getLocalUser().getUserPic())))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(SkinUtils.isDarkMode() ? 2131231400 : 2131558573)
                .placeholder(!SkinUtils.isDarkMode() ? 2131558573 : 2131231400)
                .into(getViewBinding().headIcon);

        // Without a member number a fallback string is shown. Otherwise a prefix string is
        // concatenated directly with the number.
        if (AppEx.getInstance().getLocalUser().getMemberNumber() == null) {
            getViewBinding().duduIdText.setText(StringResHelper.getString(2131693940));
        } else {
            getViewBinding().duduIdText.setText(StringResHelper.getString(2131690569) + AppEx.getInstance().getLocalUser().getMemberNumber());
        }

        // Sets the text from the manager's current state once. Later changes arrive through
        // onEvent.
        setBindStateText(NioManager.getInstance().getState());


        // On type-5 devices slIcon replaces neiceIcon. showBindTip only ever touches
        // slIcon, and only on type 5.
        if (DeviceConfig.isType5()) {
            getViewBinding().slIcon.setVisibility(View.VISIBLE);
            getViewBinding().neiceIcon.setVisibility(View.GONE);
        } else {
            getViewBinding().slIcon.setVisibility(View.GONE);
            getViewBinding().neiceIcon.setVisibility(View.VISIBLE);
        }

        updateVipState();
        // Passing true allows the binding prompt. On type-5 devices without a bound channel, the
        // prompt reappears on every initialization until the user presses its cancel button.
        showBindTip(true);

        //region 监听器注册
        getViewBinding().logoutText.setOnClickListener(this);
        // Every control registered here routes to the same onClick, which tells them apart only by
        // view id.
        getViewBinding().goPayText.setOnClickListener(this);
        getViewBinding().memberText.setOnClickListener(this);
        getViewBinding().beifenPanel.setOnClickListener(this);
        getViewBinding().tripStartPanel.setOnClickListener(this);
        getViewBinding().nioPanel.setOnClickListener(this);
        getViewBinding().beifen2Panel.setOnClickListener(this);
        getViewBinding().nioStateText.setOnClickListener(this);
        getViewBinding().nioInfoIcon.setOnClickListener(this);
        getViewBinding().tripReportInfo2Icon.setOnClickListener(this);
        getViewBinding().tripReportInfoIcon.setOnClickListener(this);
        getViewBinding().beifenInfoIcon.setOnClickListener(this);
        getViewBinding().tripStartInfoIcon.setOnClickListener(this);
        getViewBinding().tripStartInfo2Icon.setOnClickListener(this);
        getViewBinding().slIcon.setOnClickListener(this);
        getViewBinding().tripReportPanel.setOnClickListener(this);
        getViewBinding().nioInfo2Icon.setOnClickListener(this);
        //endregion
    }

    /**
     * A chain of raw view-id comparisons. An id that matches no branch is ignored.
     */
    @Override
    public void onClick(View v) {

        // Either of these two ids opens purchasing, but only for users whose vipType is not 2.
        // Users with vipType 2 get no response.
        if (v.getId() == 2131298476 || v.getId() == 2131298421) {
            if (AppEx.getInstance().getLocalUser() != null
                    && !Objects.equals(AppEx.getInstance().getLocalUser().getVipType(), 2)) {
                setTitle(StringResHelper.getString(2131690875));
                MemberService.getMemberPackage((code, message, res) -> {
                    initViews();
                    if (code == 0) {
                        // Exactly three packages are required. Any other count shows a toast and
                        // never builds the package dialog.
                        if (res.getMemberPackages().size() != 3) {
                            ToastManager.getInstance().showResource(2131689973);
                            return;
                        }

                        ThreadManager.getInstance().postToMain(() -> {
                            MemberPackageDialog dialog = new MemberPackageDialog(getActivity(), true, res.getMemberPackages()
                                    , (v1, memberPackageDto) -> {
                                // After a package is chosen, MemberQrDialog reports the new
                                // vipType and expiry. These are written into the local user, and
                                // updateVipState reruns on the main thread, which for members also
                                // reloads the settings.
                                new MemberQrDialog(getActivity(), memberPackageDto.getId(), (dialog1, state, vipExpireTime) -> {
                                    AppEx.getInstance().getLocalUser().setVipType(state);
                                    AppEx.getInstance().getLocalUser().setVipExpireTime(vipExpireTime);

                                    ThreadManager.getInstance().runOnMainThread(this::updateVipState);
                                }
                                ).show();
                                setTitle(StringResHelper.getString(2131692554));
                            });
                            dialog.show();
                        });
                    } else {
                        ToastManager.getInstance().show(message);
                    }
                });
            }

        } else if (v.getId() == 2131298461) {
            // Logout happens only from the positive button, and the toast follows the logout call.
            MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
            messageDialog.setTitle(StringResHelper.getString(2131691534));
            messageDialog.setCancelText(StringResHelper.getString(2131690465));
            messageDialog.setPositiveText(StringResHelper.getString(2131690451));
            messageDialog.setPositiveListener(dialog -> {
                dialog.dismissWithAnimation();

                AppEx.getInstance().logout();
                ToastManager.getInstance().showResource(2131690939);
            });
            messageDialog.show();
        } else if (v.getId() == 2131298506) {
            // This branch fetches fresh settings rather than using the cached fields, then picks
            // one of four dialogs from the server's canUseNio value, the auto-connect preference
            // and the manager's state.
            setTitle(StringResHelper.getString(2131690876));
            UserService.getUserSet((code, message, res) -> {
                ThreadManager.getInstance().postToMain(() -> {
                    initViews();
                    if (code != 0) {
                        ToastManager.getInstance().show(message);
                    } else {
                        ThreadManager.getInstance().postToMain(() -> {
                            if (Objects.equals(res.getCanUseNio(), 1)) {
                                // The preference defaults to true. Only an explicitly stored false
                                // leads to this dialog, whose positive button stores true again.
                                if (!PrefUtil.getBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true)) {
                                    MessageDialog nioMessageDialog = new MessageDialog(getActivity(), 3);
                                    nioMessageDialog.setTitle(StringResHelper.getString(2131691511));
                                    nioMessageDialog.setCancelText(StringResHelper.getString(2131690465));
                                    nioMessageDialog.setPositiveText(StringResHelper.getString(2131690451));
                                    nioMessageDialog.setPositiveListener(dialog -> {
                                        dialog.dismissWithAnimation();

                                        PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true);
                                        ToastManager.getInstance().showResource(2131693524);
                                    });
                                    nioMessageDialog.show();

                                } else if (Objects.equals(NioManager.getInstance().getState(), 3)) {
                                    MessageDialog nioMessageDialog = new MessageDialog(getActivity(), 2);
                                    nioMessageDialog.setTitle(StringResHelper.getString(2131693523));
                                    nioMessageDialog.setPositiveText(StringResHelper.getString(2131690350));
                                    nioMessageDialog.setCancelTextRes(2131690465);
                                    nioMessageDialog.setPositiveListener(dialog -> {
                                        dialog.dismissWithAnimation();

                                        PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", false);
                                        NioManager.getInstance().disconnect();
                                    });
                                    nioMessageDialog.show();
                                } else {

                                    // Performs the same action as the state-3 branch and differs
                                    // only in its title and button texts.
                                    MessageDialog nioMessageDialog = new MessageDialog(getActivity(), 2);
                                    nioMessageDialog.setTitle(StringResHelper.getString(2131693521));
                                    nioMessageDialog.setPositiveText(StringResHelper.getString(2131689989));
                                    nioMessageDialog.setCancelTextRes(2131690465);
                                    nioMessageDialog.setPositiveListener(dialog -> {
                                        dialog.dismissWithAnimation();

                                        PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", false);
                                        NioManager.getInstance().disconnect();
                                    });
                                    nioMessageDialog.show();
                                }
                            } else {

                                // Reached when the server's canUseNio is not 1. The dialog offers
                                // to enable the setting on the server.
                                MessageDialog nioMessageDialog = new MessageDialog(getActivity(), 3);
                                nioMessageDialog.setTitle(StringResHelper.getString(2131692184));
                                nioMessageDialog.setCancelText(StringResHelper.getString(2131690186));
                                nioMessageDialog.setPositiveText(StringResHelper.getString(2131692183));
                                nioMessageDialog.setPositiveListener(dialog -> {
                                    dialog.dismissWithAnimation();

                                    // Server-side enabling comes first. The manager gets the
                                    // user's token only after the server reports success, and the
                                    // cached canUseNio field and its icon follow.
                                    UserService.updateUserSet("canUseNio", 1, (code1, message1, res1) -> {
                                        if (code1 != 0) {
                                            ToastManager.getInstance()
                                                    .show(message1);
                                        } else {
                                            ToastManager.getInstance()
                                                    .showResource(2131692196);
                                            this.canUseNio = true;
                                            ThreadManager.getInstance().postToMain(() -> {
                                                getViewBinding().nioOpenIcon.setImageResource(2131232113);
                                            });
                                            NioManager.getInstance().setAddress(AppEx.getInstance().getLocalUser().getToken());
                                        }
                                    });

                                });
                                nioMessageDialog.show();
                            }
                        });

                    }
                });

            });
        } else if (v.getId() == 2131298967) {
            // If nothing is cached yet, a toast is shown and a load is started instead of sending
            // an update built from the default field values.
            if (!this.userSetLoaded) {
                ToastManager.getInstance().showResource(2131692588);
                loadUserSet();
                return;
            }

            // Sends the inverted value. The local flag takes the sent value only on success, so a
            // failed request leaves the cache and icon matching the server.
            final boolean requestedNio = !this.canUseNio;
            UserService.updateUserSet("canUseNio", this.canUseNio ? 0 : 1, (code, message, res) -> {
                if (code == 0) {
                    this.canUseNio = requestedNio;
                    ThreadManager.getInstance().postToMain(() -> {
                        getViewBinding().nioOpenIcon.setImageResource(this.canUseNio ? 2131232113 : 2131232111);
                    });

                    // Example: a cached false sends 1, and on success the flag becomes true and
                    // setAddress receives the token. The next tap sends 0, and on success
                    // setAddress receives null.
                    if (this.canUseNio) {
                        NioManager.getInstance().setAddress(AppEx.getInstance().getLocalUser().getToken());
                    } else {
                        NioManager.getInstance().setAddress(null);
                    }

                } else {
                    ToastManager.getInstance().show(message);
                }
            });

        } else if (v.getId() == 2131299084) {
            if (!this.userSetLoaded) {
                ToastManager.getInstance().showResource(2131692588);
                loadUserSet();
                return;
            }

            // Both trip toggles require canUseNio to be true. Otherwise a toast is shown and no
            // request is sent.
            if (!this.canUseNio) {
                ToastManager.getInstance().showResource(2131692119);
                return;
            }

            // Uses the same pattern as the canUseNio toggle: the inverted value is sent, and the
            // cache and icon change only when the result code is 0.
            final boolean requestedTripReport = !this.receiveTripReport;
            UserService.updateUserSet("setReveiveTripReport", this.receiveTripReport ? 0 : 1,
                    (code, message, res) -> {
                        if (code == 0) {
                            this.receiveTripReport = requestedTripReport;
                            ThreadManager.getInstance().postToMain(() -> {
                                getViewBinding().tripReportOpenIcon.setImageResource(this.receiveTripReport ? 2131231278 : 2131231265);
                            });
                        } else {
                            ToastManager.getInstance().show(message);
                        }
                    });
        } else if (v.getId() == 2131299085) {
            if (!this.userSetLoaded) {
                ToastManager.getInstance().showResource(2131692588);
                loadUserSet();
                return;
            }

            if (!this.canUseNio) {
                ToastManager.getInstance().showResource(2131692119);
                return;
            }

            // The captured target value is applied in the callback, so the flag ends up as what
            // was sent, not as a second inversion.
            final boolean requestedTripStart = !this.receiveTripStart;
            UserService.updateUserSet("setReveiveTripStart", this.receiveTripStart ? 0 : 1,
                    (code, message, res) -> {
                        if (code == 0) {
                            this.receiveTripStart = requestedTripStart;
                            ThreadManager.getInstance().postToMain(() -> {
                                getViewBinding().tripStartOpenIcon.setImageResource(this.receiveTripStart ? 2131231278 : 2131231265);
                            });
                        } else {
                            ToastManager.getInstance().show(message);
                        }
                    });
        } else if (v.getId() == 2131296969 || v.getId() == 2131296970) {
            // Each pair of ids opens the same TipDialog. Every TipDialog receives one drawable and
            // two string resources.
            new TipDialog(getActivity(), 2131231179, 2131693779, 2131693778).show();
        } else if (v.getId() == 2131297034 || v.getId() == 2131297035) {
            new TipDialog(getActivity(), 2131231183, 2131693783, 2131693782).show();
        } else if (v.getId() == 2131297031 || v.getId() == 2131297032) {
            new TipDialog(getActivity(), 2131231181, 2131693781, 2131693780).show();
        } else if (v.getId() == 2131296839) {
            new TipDialog(getActivity(), 2131231177, 2131693777, 2131693776).show();
        } else if (v.getId() == 2131298322) {
            // Picks the panels from the vipType-1 expiry test alone, without the vipType-2 case
            // that updateVipState also checks.
            if (Objects.equals(AppEx.getInstance().getLocalUser().getVipType(), 1)
                    && AppEx.getInstance().getLocalUser().getVipExpireTime() >= DateUtils.toDayIndex(new Date())) {
                getViewBinding().vipPanel.setVisibility(View.VISIBLE);
                getViewBinding().noVipPanel.setVisibility(View.GONE);
            } else {
                getViewBinding().noVipPanel.setVisibility(View.VISIBLE);
                getViewBinding().vipPanel.setVisibility(View.GONE);
            }

        } else if (v.getId() == 2131298722 || v.getId() == 2131298723) {
            // The cancel button leads to the restore choice of cloud or local, and the positive
            // button leads to the backup choice.
            MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
            messageDialog.setTitle(StringResHelper.getString(2131692787));
            messageDialog.setCancelText(StringResHelper.getString(2131692521));
            messageDialog.setCancelListener(dialog -> {
                MessageDialog messageDialog1 = new MessageDialog(getActivity(), 3);
                messageDialog1.setTitle(StringResHelper.getString(2131691542));
                messageDialog1.setCancelText(StringResHelper.getString(2131690465));
                messageDialog1.setPositiveText(StringResHelper.getString(2131690240));
                messageDialog1.setPositiveListener(dialog1 -> {
                    dialog1.dismissWithAnimation();
                    // The nested dialog and the outer dialog are both dismissed before the restore
                    // starts.
                    dialog.dismissWithAnimation();

                    restoreCloudBackup();

                });
                messageDialog1.setNegativeText(StringResHelper.getString(2131691396));
                messageDialog1.setNegativeListener(dialog1 -> {
                    dialog1.dismissWithAnimation();
                    dialog.dismissWithAnimation();

                    restoreLocalBackup();
                });
                messageDialog1.show();
            });
            messageDialog.setPositiveText(StringResHelper.getString(2131689782));
            messageDialog.setPositiveListener(dialog -> {
                MessageDialog messageDialog1 = new MessageDialog(getActivity(), 3);
                messageDialog1.setTitle(StringResHelper.getString(2131691545));
                messageDialog1.setCancelText(StringResHelper.getString(2131690465));
                messageDialog1.setPositiveText(StringResHelper.getString(2131690239));
                messageDialog1.setPositiveListener(dialog2 -> {
                    dialog.dismissWithAnimation();
                    dialog2.dismissWithAnimation();

                    setTitle(StringResHelper.getString(2131693694));
                    // The boolean argument selects the backup variant. Only the true variant
                    // formats the returned msg into its success text, and both call initViews
                    // after either result.
                    SettingsBackup.backupSettings(false, (msg, success) -> {
                        if (success) {
                            ToastManager.getInstance().showMessageDialog(getActivity(), StringResHelper.getString(2131693695), 2);
                        } else {
                            ToastManager.getInstance().showMessageDialog(getActivity(), StringResHelper.getString(2131693693), 1);
                        }
                        initViews();
                    });
                });
                messageDialog1.setNegativeText(StringResHelper.getString(2131691386));
                messageDialog1.setNegativeListener(dialog2 -> {
                    dialog.dismissWithAnimation();
                    dialog2.dismissWithAnimation();

                    setTitle(StringResHelper.getString(2131693694));
                    SettingsBackup.backupSettings(true, (msg, success) -> {
                        if (success) {
                            String resultText = String.format(StringResHelper.getString(2131689781), msg);
                            ToastManager.getInstance().showMessageDialog(getActivity(), resultText, 2);
                        } else {
                            ToastManager.getInstance().showMessageDialog(getActivity(), StringResHelper.getString(2131693693), 1);
                        }
                        initViews();
                    });
                });

                messageDialog1.show();
            });
            messageDialog.show();

        } else if (v.getId() == 2131297010) {
            // Starts the same binding flow that the positive button of showBindTip's prompt
            // starts.
            bindChannel();
        }
    }

    /**
     * Any IntValue posted on the bus updates the state text. Delivery on the main thread lets the
     * handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValue event) {
        setBindStateText(event.getValue());
    }

    @Override
    protected VipCenterBinding createBinding(LayoutInflater inflater) {
        return VipCenterBinding.inflate(inflater);
    }

    /**
     * Only -1, 1, 2 and 3 have texts. Any other value, for example 0, leaves the previous text in
     * place.
     */
    private void setBindStateText(int state) {
        switch (state) {
            case -1:
                getViewBinding().nioStateText.setText(StringResHelper.getString(2131692906));
                break;
            case 1:
                getViewBinding().nioStateText.setText(StringResHelper.getString(2131692902));
                break;
            case 2:
                getViewBinding().nioStateText.setText(StringResHelper.getString(2131693800));
                break;
            case 3:
                getViewBinding().nioStateText.setText(StringResHelper.getString(2131692905));
                break;
        }
    }

    /**
     * Acts only on type-5 devices that have a local user. The once flag decides whether the prompt
     * may appear, while the slIcon opacity is updated on every call.
     */
    private void showBindTip(boolean once) {
        if (AppEx.getInstance().getLocalUser() != null && DeviceConfig.isType5()) {
            if (!Objects.equals(AppEx.getInstance().getLocalUser().getIsChannelBind(), 1)) {
                // The preference defaults to false, so the prompt shows until the cancel listener
                // below stores true.
                if (once && !PrefUtil.getBoolean("ZDATA_NOT_TOAST_BIND_SL", false)) {
                    MessageDialog nioMessageDialog = new MessageDialog(getActivity(), 2);
                    nioMessageDialog.setTitle(StringResHelper.getString(2131693059));
                    nioMessageDialog.setPositiveText(StringResHelper.getString(2131690891));
                    nioMessageDialog.setCancelTextRes(2131690465);
                    nioMessageDialog.setPositiveListener(dialog -> {
                        dialog.dismissWithAnimation();

                        bindChannel();
                    });
                    nioMessageDialog.setCancelText(StringResHelper.getString(2131691989));
                    nioMessageDialog.setCancelListener(dialog -> {
                        // Storing true here stops later calls with once set to true from showing
                        // the prompt again.
                        PrefUtil.putBoolean("ZDATA_NOT_TOAST_BIND_SL", true);
                        dialog.dismissWithAnimation();
                    });
                    nioMessageDialog.show();
                }
                // Without a bound channel slIcon is dimmed to 0.3 opacity. It becomes fully opaque
                // once isChannelBind is 1.
                getViewBinding().slIcon.setAlpha(0.3f);

            } else {
                getViewBinding().slIcon.setAlpha(1f);

            }
        }
    }
}
