/*
 * Shows the signed-in user's account page and handles taps on it: nickname, circular avatar,
 * member number, membership state, a connection-state label, purchase, logout, feature switches
 * and settings backup or restore. onViewsInitialized fills the views from the local user held by
 * AppEx. It then calls refreshVipState, which picks the membership layout and, for members, calls
 * loadUserSet to fetch server-side switches into three cached fields. The Nio and trip-report
 * toggles do nothing until loadUserSet has succeeded once, and they change a cached field only
 * after the server accepts the update. Each server call first shows a busy title with setTitle and
 * calls initViews in its callback; an EventBus subscription updates the state label from IntValue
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
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.binding.MemberInfoBinding;
import com.rallevel.autoui.manage.model.IntValue;
import com.rallevel.autoui.manage.model.NioManager;
import com.rallevel.autoui.permission.SettingsBackup;
import com.rallevel.autoui.repertory.server.MemberService;
import com.rallevel.autoui.repertory.server.UserService;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MemberPackageDialog;
import com.rallevel.autoui.ui.dialog.MemberQrDialog;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.TipDialog;
import com.rallevel.autoui.ui.dialog.dialogs.FilePickerDialog;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for every view wired in onViewsInitialized, and onClick picks the
 * action from the tapped view's id.
 */
public class UserInfoOverSeasView extends BaseContentView<MemberInfoBinding> implements View.OnClickListener {

    /**
     * Becomes true only after a getUserSet reply with code 0 in loadUserSet and is never reset
     * here, so from then on the toggles trust the cached switch values.
     */
    private boolean hasLoadedUserSet = false;
    /**
     * Cached copy of the server switch "canUseNio". It is written by loadUserSet, by the enable
     * dialog in the ll_nio_nice branch and by the ivNioOpen toggle, and it decides both the
     * neiceImage icon and whether NioManager gets the user's token or null as its address.
     */
    private boolean canUseNio = false;
    /**
     * Cached copy of the trip-report switch, read and flipped only by the iv_trip_report_open
     * branch and filled by loadUserSet.
     */
    private boolean receiveTripReport = false;

    public UserInfoOverSeasView(Context context) {
        super(context);
    }


    @Override
    protected MemberInfoBinding createBinding(LayoutInflater inflater) {
        return MemberInfoBinding.inflate(inflater);
    }

    /**
     * Turns a connection state code into the memberText label. Only 3, 2, 1 and -1 are handled, so
     * any other value leaves the previous text in place. It runs once at startup with NioManager's
     * current state and again for each IntValue event.
     */
    private void updateStatusText(int state) {
        switch (state) {
            case 3:
                getViewBinding().memberText.setText(StringResHelper.getString(2131692905));
                break;
            case 2:
                getViewBinding().memberText.setText(StringResHelper.getString(2131693800));
                break;
            case 1:
                getViewBinding().memberText.setText(StringResHelper.getString(2131692902));
                break;
            case -1:
                getViewBinding().memberText.setText(StringResHelper.getString(2131692906));
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onViewsInitialized() {
        // With no local user the page shows a toast and returns before any click listener is
        // attached, so taps on this view then do nothing.
        if (AppEx.getInstance().getLocalUser() == null) {
            ToastManager.getInstance().showResource(2131692393);
            return;
        }
        getViewBinding().nicknameText.setText(AppEx.getInstance().getLocalUser().getNickname());
        // Glide loads the avatar from the URL built by UrlUtil, crops it to a circle and uses one
        // drawable for placeholder and error, chosen by SkinUtils.isDarkMode(). String.valueOf
        // turns a null picture into the text "null" rather than throwing.
        Glide.with(getActivity()).load(UrlUtil.toFullUrl(String.valueOf(AppEx.getInstance().getLocalUser().getUserPic()))).apply(RequestOptions.bitmapTransform(new CircleCrop())).error((SkinUtils.isDarkMode() ? 2131231400 : 2131558573)).placeholder((SkinUtils.isDarkMode() ? 2131231400 : 2131558573)).into(getViewBinding().beifen2Overseas);

        // The text set in either branch is temporary: refreshVipState, called a few lines below,
        // overwrites duduIdText in both of its branches.
        if (AppEx.getInstance().getLocalUser().getMemberNumber() == null) {
            getViewBinding().duduIdText.setText(StringResHelper.getString(2131693940));
        } else {
            getViewBinding().duduIdText.setText(StringResHelper.getString(2131690569) + AppEx.getInstance().getLocalUser().getMemberNumber());
        }

        // Seeds the label from NioManager's current state; later changes arrive through onEvent.
        updateStatusText(NioManager.getInstance().getState());
        getViewBinding().beifenInfoOverseas.setVisibility(View.VISIBLE);

        // Runs before the listeners are attached, and for members it also starts the loadUserSet
        // request.
        refreshVipState();

        getViewBinding().vipImage.setOnClickListener(this);
        getViewBinding().duduIdText.setOnClickListener(this);
        getViewBinding().memberText.setOnClickListener(this);
        getViewBinding().nioStateText.setOnClickListener(this);
        getViewBinding().nicknameLayout.setOnClickListener(this);
        getViewBinding().memberTimeText.setOnClickListener(this);
        getViewBinding().beifenOverseas.setOnClickListener(this);
        getViewBinding().headImage.setOnClickListener(this);
        getViewBinding().nioOpenImage.setOnClickListener(this);
    }

    /**
     * Counts the user as a member when vipType is 2, or when vipType is 1 and vipExpireTime, a day
     * index, is at least today's index from DateUtils.toDayIndex. For example, an expiry index
     * equal to today's index still counts as active, and one day less falls into the else branch.
     * Members see beifenLayout and a fully opaque nioInfoImage and start loadUserSet. Everyone
     * else sees beifen2Layout with the image dimmed to 0.3.
     */
    @SuppressLint("SetTextI18n")
    private void refreshVipState() {
        // Returns with nothing changed when there is no local user. This matters because the
        // purchase callback also calls this method.
        if (AppEx.getInstance().getLocalUser() == null) {
            return;
        }

        // Objects.equals compares against a boxed Integer, so a null vipType matches neither 1 nor
        // 2 and ends in the non-member branch.
        if (Objects.equals(AppEx.getInstance().getLocalUser().getVipType(), 2) || (Objects.equals(AppEx.getInstance().getLocalUser().getVipType(), 1) && AppEx.getInstance().getLocalUser().getVipExpireTime() >= DateUtils.toDayIndex(new Date()))) {
            // For vipType 2 this text is replaced again a few lines below, so it stays only for
            // vipType 1.
            getViewBinding().duduIdText.setText(StringResHelper.getString(2131691593));


            getViewBinding().beifenLayout.setVisibility(View.VISIBLE);
            getViewBinding().beifen2Layout.setVisibility(View.GONE);

            // Type 2 shows no expiry and hides goPayText. Type 1 shows its expiry date as
            // yyyy-MM-dd, turning the day index back into a Date with DateUtils.dayIndexToDate.
            if (Objects.equals(AppEx.getInstance().getLocalUser().getVipType(), 2)) {
                getViewBinding().nioInfoImage.setImageResource(2131231295);
                getViewBinding().duduIdText.setText(StringResHelper.getString(2131692292));
                getViewBinding().goPayText.setVisibility(View.GONE);
            } else {
                getViewBinding().nioInfoImage.setImageResource(2131231294);
                getViewBinding().goPayText.setVisibility(View.VISIBLE);
                getViewBinding().goPayText.setText(String.format(StringResHelper.getString(2131690691), DateUtils.formatDate(DateUtils.dayIndexToDate(AppEx.getInstance().getLocalUser().getVipExpireTime()), "yyyy-MM-dd")));
            }

            getViewBinding().nioInfoImage.setAlpha(1.0f);

            // Only members fetch the user settings here. For others, hasLoadedUserSet stays false
            // until a toggle tap calls loadUserSet itself.
            loadUserSet();
        } else {
            getViewBinding().duduIdText.setText(StringResHelper.getString(2131691592));

            getViewBinding().beifen2Layout.setVisibility(View.VISIBLE);
            getViewBinding().beifenLayout.setVisibility(View.GONE);
            getViewBinding().nioInfoImage.setAlpha(0.3f);
        }

        // beifenInfoOverseas is fully opaque only when internalTesters equals 1; any other value,
        // null included, dims it to 0.3.
        if (Objects.equals(AppEx.getInstance().getLocalUser().getInternalTesters(), 1)) {
            getViewBinding().beifenInfoOverseas.setAlpha(1.0f);
        } else {
            getViewBinding().beifenInfoOverseas.setAlpha(0.3f);
        }
        // 会员编号在 108001 ~ 108108 之间时点亮徽章
        if (AppEx.getInstance().getLocalUser().getMemberNumber() != null && AppEx.getInstance().getLocalUser().getMemberNumber() >= 108001 && AppEx.getInstance().getLocalUser().getMemberNumber() <= 108108) {
            getViewBinding().avatarBadge.setAlpha(1.0f);
        } else {
            getViewBinding().avatarBadge.setAlpha(0.3f);
        }
    }

    /**
     * EventBus delivers IntValue events on the main thread, so the label can be set directly with
     * the event's value as the state code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValue value) {
        updateStatusText(value.getValue());
    }

    @Override
    public void onClick(View v) {
        // The purchase flow runs only for a logged-in user whose vipType is not 2; any other user
        // gets no response to the tap.
        if (v.getId() == R.id.tvNiostate || v.getId() == R.id.tvMemberTime) {
            if (!(AppEx.getInstance().getLocalUser() == null || Objects.equals(AppEx.getInstance().getLocalUser().getVipType(), 2))) {
                setTitle(StringResHelper.getString(2131690875));
                // The callback first calls initViews to clear the busy title, then shows the
                // server message on a non-zero code. The package dialog opens only when exactly
                // three packages come back; any other count shows a toast instead.
                MemberService.getMemberPackage((code, message, data) -> {

                    initViews();

                    if (code != 0) {
                        ToastManager.getInstance().show(message);
                        return;
                    }

                    if (data.getMemberPackages().size() == 3) {
                        // Creating and showing the dialogs is posted to the main thread through
                        // ThreadManager.
                        ThreadManager.getInstance().postToMain(() -> {
                            new MemberPackageDialog(getActivity(), true, data.getMemberPackages(), (position, item) -> {
                                // When the QR dialog reports back, the returned vipType and
                                // expireTime are written into the local user, and refreshVipState
                                // runs on the main thread to redraw the membership views from
                                // them.
                                new MemberQrDialog(getActivity(), item.getId(), (isSuccess, vipType, expireTime) -> {
                                    AppEx.getInstance().getLocalUser().setVipType(vipType);
                                    AppEx.getInstance().getLocalUser().setVipExpireTime(expireTime);
                                    ThreadManager.getInstance().runOnMainThread(() -> {
                                        refreshVipState();
                                    });

                                }).show();
                                // Runs as soon as a package is picked, while the QR dialog is
                                // still open.
                                setTitle(StringResHelper.getString(2131692554));
                            }).show();
                        });
                    } else {
                        ToastManager.getInstance().showResource(2131689973);
                    }
                });
            }
        } else if (v.getId() == R.id.tvLogout) {
            // Logout and its toast run only from the positive button; cancel just closes the
            // dialog.
            MessageDialog dialog = new MessageDialog(getActivity(), 3);
            dialog.setMessage(StringResHelper.getString(2131691534));
            dialog.setCancelText(StringResHelper.getString(2131690465));
            dialog.setPositiveText(StringResHelper.getString(2131690451));
            dialog.setPositiveListener(messageDialog -> {
                messageDialog.dismissWithAnimation();
                AppEx.getInstance().logout();
                ToastManager.getInstance().showResource(2131690939);
            });
            dialog.show();
        } else if (v.getId() == R.id.ll_nio_nice) {
            // Fetches the switches again instead of using the cached fields and has three
            // outcomes. With canUseNio on and the auto-connect preference off, it offers to turn
            // the preference back on. With canUseNio on and the preference on, it offers to
            // disconnect. With canUseNio off, it offers to enable it on the server.
            setTitle(StringResHelper.getString(2131690876));
            UserService.getUserSet((code, message, data) -> {
                ThreadManager.getInstance().postToMain(() -> {

                    initViews();

                    if (code != 0) {
                        ToastManager.getInstance().show(message);
                        return;
                    }
                    ThreadManager.getInstance().postToMain(() -> {
                        if (Objects.equals(data.getCanUseNio(), 1)) {
                            // A missing preference reads as true, so the re-enable dialog appears
                            // only after the preference has been stored as false, as the
                            // disconnect dialogs below do.
                            if (!PrefUtil.getBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true)) {
                                MessageDialog dialog = new MessageDialog(getActivity(), 3);
                                dialog.setMessage(StringResHelper.getString(2131691511));
                                dialog.setCancelText(StringResHelper.getString(2131690465));
                                dialog.setPositiveText(StringResHelper.getString(2131690451));
                                dialog.setPositiveListener(messageDialog -> {
                                    messageDialog.dismissWithAnimation();
                                    PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true);
                                    ToastManager.getInstance().showResource(2131693524);
                                });
                                dialog.show();
                            } else {
                                // State 3 only changes the message and button text; both dialogs
                                // store the preference as false and call NioManager.disconnect().
                                if (Objects.equals(NioManager.getInstance().getState(), 3)) {
                                    MessageDialog dialog = new MessageDialog(getActivity(), 2);
                                    dialog.setMessage(StringResHelper.getString(2131693523));
                                    dialog.setPositiveText(StringResHelper.getString(2131690350));
                                    dialog.setCancelTextRes(2131690465);
                                    dialog.setPositiveListener(messageDialog -> {
                                        messageDialog.dismissWithAnimation();
                                        PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", false);
                                        NioManager.getInstance().disconnect();
                                    });
                                    dialog.show();
                                } else {
                                    MessageDialog dialog = new MessageDialog(getActivity(), 2);
                                    dialog.setMessage(StringResHelper.getString(2131693521));
                                    dialog.setPositiveText(StringResHelper.getString(2131689989));
                                    dialog.setCancelTextRes(2131690465);
                                    dialog.setPositiveListener(messageDialog -> {
                                        messageDialog.dismissWithAnimation();
                                        PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", false);
                                        NioManager.getInstance().disconnect();
                                    });
                                    dialog.show();
                                }
                            }
                        } else {
                            MessageDialog dialog = new MessageDialog(getActivity(), 3);
                            dialog.setMessage(StringResHelper.getString(2131692184));
                            dialog.setCancelText(StringResHelper.getString(2131690186));
                            dialog.setPositiveText(StringResHelper.getString(2131692183));
                            dialog.setPositiveListener(messageDialog -> {
                                messageDialog.dismissWithAnimation();

                                // On success the cached canUseNio becomes true, the icon changes
                                // on the main thread and NioManager gets the user's token as its
                                // address. hasLoadedUserSet is not set by this path.
                                UserService.updateUserSet("canUseNio", 1, (code1, message1, data1) -> {
                                    if (code1 != 0) {
                                        ToastManager.getInstance().show(message1);
                                    } else {
                                        ToastManager.getInstance().showResource(2131692196);
                                        canUseNio = true;
                                        ThreadManager.getInstance().postToMain(() -> {
                                            getViewBinding().neiceImage.setImageResource(2131232113);
                                        });
                                        NioManager.getInstance().setAddress(AppEx.getInstance().getLocalUser().getToken());
                                    }
                                });
                            });
                            dialog.show();
                        }
                    });
                });
            });
        } else if (v.getId() == R.id.ivNioOpen) {
            // Until the switches have loaded, the tap only shows a toast and retries loadUserSet;
            // the user must tap again afterwards.
            if (!hasLoadedUserSet) {
                ToastManager.getInstance().showResource(2131692588);
                loadUserSet();
                return;
            }

            // The requested value is captured before the async call, so the callback stores
            // exactly what was sent. For example, with canUseNio false the request sends 1, and on
            // code 0 the field becomes true, the icon switches and the token is handed to
            // NioManager. Turning it off passes null instead.
            final boolean requestedNio = !canUseNio;
            UserService.updateUserSet("canUseNio", !canUseNio ? 1 : 0, (code, message, data) -> {
                if (code == 0) {
                    canUseNio = requestedNio;

                    ThreadManager.getInstance().postToMain(() -> {
                        getViewBinding().neiceImage.setImageResource(canUseNio ? 2131232113 : 2131232111);
                    });

                    if (canUseNio) {
                        NioManager.getInstance().setAddress(AppEx.getInstance().getLocalUser().getToken());
                    } else {
                        NioManager.getInstance().setAddress(null);
                    }
                } else {
                    ToastManager.getInstance().show(message);
                }
            });
        } else if (v.getId() == R.id.iv_trip_report_open) {
            if (!hasLoadedUserSet) {
                ToastManager.getInstance().showResource(2131692588);
                loadUserSet();
                return;
            }

            // The trip report can be changed only while the cached canUseNio is true; otherwise a
            // toast explains and nothing is sent.
            if (!canUseNio) {
                ToastManager.getInstance().showResource(2131692119);
                return;
            }

            final boolean requestedTripReport = !receiveTripReport;
            // On success only the cached field changes; no view is updated here.
            UserService.updateUserSet("setReveiveTripReport", !receiveTripReport ? 1 : 0, (code, message, data) -> {
                if (code == 0) {
                    receiveTripReport = requestedTripReport;
                } else {
                    ToastManager.getInstance().show(message);
                }
            });

        } else if (v.getId() == R.id.beifen_image || v.getId() == R.id.beifen_text) {
            // The info dialog is built from fixed resource ids.
            new TipDialog(getActivity(), 2131231179, 2131693779, 2131693778).show();
        } else if (v.getId() == R.id.ll_dudu) {
            // Only vipType 1 with an unexpired day index shows beifenLayout here. Unlike
            // refreshVipState, a vipType 2 user lands in the else branch and gets beifen2Layout.
            if (Objects.equals(AppEx.getInstance().getLocalUser().getVipType(), 1) && AppEx.getInstance().getLocalUser().getVipExpireTime().intValue() >= DateUtils.toDayIndex(new Date())) {

                getViewBinding().beifenLayout.setVisibility(View.VISIBLE);
                getViewBinding().beifen2Layout.setVisibility(View.GONE);
            } else {
                getViewBinding().beifen2Layout.setVisibility(View.VISIBLE);
                getViewBinding().beifenLayout.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.vBeifenOverseas || v.getId() == R.id.vBeifen2Overseas) {
            // Two-step menu. The first dialog's cancel button leads to the restore choice and its
            // positive button to the backup choice. In each second dialog, the positive button
            // takes the cloud path and the negative button the local path.
            MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
            messageDialog.setMessage(StringResHelper.getString(2131692787));
            messageDialog.setCancelText(StringResHelper.getString(2131692521));
            messageDialog.setCancelListener(messageDialog1 -> {
                MessageDialog messageDialog2 = new MessageDialog(getActivity(), 3);
                messageDialog2.setMessage(StringResHelper.getString(2131691542));
                messageDialog2.setCancelText(StringResHelper.getString(2131690465));
                messageDialog2.setPositiveText(StringResHelper.getString(2131690240));
                messageDialog2.setPositiveListener(messageDialog21 -> {
                            // Both dialogs are closed before the restore flow opens its own
                            // confirmation dialog.
                            messageDialog21.dismissWithAnimation();
                            messageDialog1.dismissWithAnimation();
                            restoreCloudBackup();
                        }
                );
                messageDialog2.setNegativeText(StringResHelper.getString(2131691396));
                messageDialog2.setNegativeListener(messageDialog21 -> {
                            messageDialog21.dismissWithAnimation();
                            messageDialog1.dismissWithAnimation();
                            restoreLocalBackup();
                        }
                );
                messageDialog2.show();
            });
            messageDialog.setPositiveText(StringResHelper.getString(2131689782));
            messageDialog.setPositiveListener(messageDialog1 -> {
                MessageDialog messageDialog2 = new MessageDialog(getActivity(), 3);
                messageDialog2.setMessage(StringResHelper.getString(2131691545));
                messageDialog2.setCancelText(StringResHelper.getString(2131690465));
                messageDialog2.setPositiveText(StringResHelper.getString(2131690239));
                messageDialog2.setPositiveListener(messageDialog11 -> {
                    messageDialog1.dismissWithAnimation();
                    messageDialog11.dismissWithAnimation();

                    // The busy title stays until the backupSettings callback calls initViews,
                    // whatever the result.
                    setTitle(StringResHelper.getString(2131693694));

                    // The two backup buttons differ only in the boolean passed: false here, true
                    // for the negative button. Only the true path puts the returned detail into
                    // its success message through String.format.
                    SettingsBackup.backupSettings(false, (detail, success) -> {
                        if (success) {
                            ToastManager.getInstance().showMessageDialog(getActivity(), StringResHelper.getString(2131693695), 2);
                        } else {
                            ToastManager.getInstance().showMessageDialog(getActivity(), StringResHelper.getString(2131693693), 1);
                        }
                        initViews();
                    });
                });
                messageDialog2.setNegativeText(StringResHelper.getString(2131691386));
                messageDialog2.setNegativeListener(messageDialog11 -> {
                    messageDialog1.dismissWithAnimation();
                    messageDialog11.dismissWithAnimation();
                    setTitle(StringResHelper.getString(2131693694));
                    SettingsBackup.backupSettings(true, (detail, success) -> {
                        if (success) {
                            // The returned detail is put into the success text with String.format.
                            ToastManager.getInstance().showMessageDialog(getActivity(), String.format(StringResHelper.getString(2131690707), detail), 2);
                        } else {
                            ToastManager.getInstance().showMessageDialog(getActivity(), StringResHelper.getString(2131693693), 1);
                        }
                        initViews();
                    });
                });
                messageDialog2.show();

            });
            messageDialog.show();
        }
    }

    /**
     * Fetches the server switches into the cached fields. On a non-zero code it shows the message
     * and leaves hasLoadedUserSet false, so the toggles keep asking for a reload. initViews runs
     * first in the callback to clear the busy title whatever the result.
     */
    private void loadUserSet() {
        setTitle(StringResHelper.getString(2131690876));
        UserService.getUserSet((code, message, data) -> {
            initViews();

            if (code != 0) {
                ToastManager.getInstance().show(message);
                return;
            }
            // The flag is set before the fields are filled; both happen in the same callback,
            // before any click can read them.
            hasLoadedUserSet = true;
            canUseNio = Objects.equals(data.getCanUseNio(), 1);
            Objects.equals(data.getSetReveiveTripStart(), 1);
            receiveTripReport = Objects.equals(data.getSetReveiveTripReport(), 1);

            // The icon update is posted to the main thread, while the fields are set directly in
            // the callback.
            ThreadManager.getInstance().postToMain(() -> {
                getViewBinding().neiceImage.setImageResource(canUseNio ? 2131232113 : 2131232111);
            });

        });
    }

    /**
     * 选择本地备份文件并恢复设置
     */
    private void restoreLocalBackup() {
        // The chosen path is restored only after a second confirmation; cancelling either dialog
        // leaves settings unchanged.
        FilePickerDialog filePickerDialog = new FilePickerDialog(getActivity(), StringResHelper.getString(2131692828));
        filePickerDialog.withPathCallback(new String[]{"duduback"}, backupPath -> {
            MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
            messageDialog.setMessage(StringResHelper.getString(2131692522));
            messageDialog.setCancelText(StringResHelper.getString(2131690465));
            messageDialog.setPositiveText(StringResHelper.getString(2131690466));
            messageDialog.setPositiveListener(messageDialog1 -> {
                messageDialog1.dismissWithAnimation();
                SettingsBackup.restoreFromFile(backupPath);
            });
            messageDialog.show();
        });
        filePickerDialog.show();
    }

    /**
     * 从服务端恢复设置
     */
    private void restoreCloudBackup() {
        // Same confirmation text and buttons as the local restore, but the positive button
        // restores from the server instead of a file.
        MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
        messageDialog.setMessage(StringResHelper.getString(2131692522));
        messageDialog.setCancelText(StringResHelper.getString(2131690465));
        messageDialog.setPositiveText(StringResHelper.getString(2131690466));
        messageDialog.setPositiveListener(messageDialog1 -> {
            messageDialog1.dismissWithAnimation();
            SettingsBackup.restoreFromCloud();
        });
        messageDialog.show();
    }


}
