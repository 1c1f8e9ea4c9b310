/*
 * Shows the logged-in user's profile and membership panel: avatar, nickname and member number, a
 * VIP or non-VIP section, badge images, the NIO connection status text, three server-side switches
 * and the settings backup and restore flows. onBind stops without a local user, fills the header,
 * then calls refreshMemberState, which for a current VIP also fetches the user settings through
 * loadUserSet into three cached flags and userInfoLoaded. All controls go through one
 * clickListener. The switch branches send the opposite of a cached flag with
 * UserService.updateUserSet and adopt it only on success, while the help branches swap the member
 * sections for a help layout until backText restores them. The status text follows the NioManager
 * state at bind time and each IntValue event after that.
 */
package com.rallevel.autoui.ui.dialog.panel;

import com.rallevel.autoui.manage.skin2.SkinUtils;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import app.ble.util.ByteUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MemberDialogBinding;
import com.rallevel.autoui.common.DeviceConfig;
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
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;
import com.rallevel.autoui.ui.base.newUi2.dialog.FilePickerDialog;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSettingsDialog extends EventPanel<MemberDialogBinding> {

    /**
     * Set only by a successful loadUserSet; until then the three switch branches send nothing and
     * trigger a reload instead, because the cached flags below would still hold their defaults.
     */
    private boolean userInfoLoaded = false;
    /**
     * Cached server values, each true when its field matches 1. Each switch sends the opposite of
     * its flag and updates the flag only when the server answers code 0; the two trip switches
     * also require nioAllowed.
     */
    private boolean nioAllowed;
    private boolean tripStartEnabled;
    private boolean tripReportEnabled;


    public UserSettingsDialog() {
        super(12);
        widthDp = 650;
        heightDp = 370;

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBind() {
        super.onBind();
        // Without a local user the panel shows a toast, dismisses itself and returns before any
        // view is filled or any listener is attached.
        if (AppEx.getInstance().getLocalUser() == null) {
            ToastManager.getInstance().showResource(R.string.no_login);
            dismiss();
            return;
        }

        if (AppEx.getInstance().getLocalUser() != null) {
            binding.nicknameText.setText(AppEx.getInstance().getLocalUser().getNickname());
            // The avatar is loaded with Glide as a circle-cropped image from the full URL built by
            // UrlUtil; while loading and on failure the default head drawable is shown, chosen for
            // dark or light skin by SkinUtils.isDarkMode.
            Glide.with(AppEx.getInstance())
                    .load(UrlUtil.toFullUrl(AppEx.getInstance().getLocalUser().getUserPic() + ""))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(SkinUtils.isDarkMode() ? R.drawable.mine_head_dark : R.drawable.mine_head)
                    .placeholder(SkinUtils.isDarkMode() ? R.drawable.mine_head_dark : R.drawable.mine_head)
                    .into(binding.headImage);
            // When ByteUtil.isEmpty reports no member number, the loginning text takes its place;
            // otherwise the member_id label is put in front of the number.
            if (ByteUtil.isEmpty(AppEx.getInstance().getLocalUser().getMemberNumber())) {
                binding.duduIdText.setText(StringResHelper.getString(R.string.loginning));
            } else {
                binding.duduIdText.setText(StringResHelper.getString(R.string.member_id) + AppEx.getInstance().getLocalUser().getMemberNumber());
            }
            // Shows the current NioManager state once; later changes arrive through onEvent.
            updateNioStatus(NioManager.getInstance().getState());
        }


        // On type-5 devices slImage replaces neiceImage, so only one of the two badges is visible.
        if (DeviceConfig.isType5()) {
            binding.slImage.setVisibility(View.VISIBLE);
            binding.neiceImage.setVisibility(View.GONE);
        } else {
            binding.slImage.setVisibility(View.GONE);
            binding.neiceImage.setVisibility(View.VISIBLE);
        }

        // Chooses the VIP or non-VIP section and, for a current VIP, starts loadUserSet; switch
        // clicks made before that request answers take the not-loaded branch and reload.
        refreshMemberState();
        binding.logoutText.setOnClickListener(clickListener);
        binding.memberText.setOnClickListener(clickListener);
        binding.niostateText.setOnClickListener(clickListener);
        binding.nioLayout.setOnClickListener(clickListener);
        binding.tripStartLayout.setOnClickListener(clickListener);
        binding.tripReportLayout.setOnClickListener(clickListener);
        binding.backupLayout.setOnClickListener(clickListener);
        binding.backup2Layout.setOnClickListener(clickListener);

        binding.nioInfoImage.setOnClickListener(clickListener);
        binding.tripStartInfoImage.setOnClickListener(clickListener);
        binding.tripReportInfoImage.setOnClickListener(clickListener);
        binding.beifenInfoImage.setOnClickListener(clickListener);

        binding.nioInfo2Image.setOnClickListener(clickListener);
        binding.tripStartInfo2Image.setOnClickListener(clickListener);
        binding.tripReportInfo2Image.setOnClickListener(clickListener);
        binding.backText.setOnClickListener(clickListener);
        binding.goPayText.setOnClickListener(clickListener);
        binding.slImage.setOnClickListener(clickListener);
    }


    @Override
    protected View getContentView() {
        // The card view, not the whole binding root, is returned as the content view.
        return binding.dialogCard;
    }

    /**
     * Each IntValue event delivered on the main thread is read as a NioManager state and passed to
     * updateNioStatus, so the text keeps changing while the panel is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValue intValue) {
        updateNioStatus(intValue.getValue());
    }


    private void showBackupDialog() {
        // Picks one file using the single filter entry duduback; once a path is chosen a
        // confirmation dialog appears, and only its left button calls
        // SettingsBackup.restoreFromFile with that path.
        FilePickerDialog dialog = new FilePickerDialog(StringResHelper.getString(R.string.select_file));
        dialog.configureSingle(new String[]{"duduback"}, path -> {
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setTitle(StringResHelper.getString(R.string.if_use_backup));
            buttonDialog.setBottomText(StringResHelper.getString(R.string.cancel2));
            buttonDialog.setLeftText(StringResHelper.getString(R.string.confirm_button));
            buttonDialog.setLeftClickListener(dialog2 -> {
                dialog2.dismiss();
                SettingsBackup.restoreFromFile(path);

            });
            buttonDialog.show();
        });

        dialog.show();

    }

    /**
     * Confirmation before SettingsBackup.restoreFromCloud; it uses the if_use_backup title and is
     * reached from the delete_all button of the restore dialog.
     */
    private void showClearDialog() {
        ButtonDialog buttonDialog = new ButtonDialog(3);
        buttonDialog.setTitle(StringResHelper.getString(R.string.if_use_backup));
        buttonDialog.setBottomText(StringResHelper.getString(R.string.cancel2));
        buttonDialog.setLeftText(StringResHelper.getString(R.string.confirm_button));
        buttonDialog.setLeftClickListener(dialog2 -> {
            dialog2.dismiss();
            SettingsBackup.restoreFromCloud();
        });
        buttonDialog.show();
    }

    private void loadUserSet() {
        // showToast puts up the loading overlay, and the callback removes it with closeOverlay
        // whether the request succeeds or fails.
        showToast(StringResHelper.getString(R.string.loading));
        UserService.getUserSet((code, message, result) -> {
            closeOverlay();
            if (code != 0) {
                ToastManager.getInstance().show(message);
            } else {
                userInfoLoaded = true;
                // The flags are written inside the callback before the image updates are posted to
                // the main thread. Example: canUseNio 1 and both trip fields 0 give nioAllowed
                // true, set_open2 on the NIO switch and set_open1 on the two trip switches.
                nioAllowed = ByteUtil.equalsSafe(result.getCanUseNio(), 1);
                tripStartEnabled = ByteUtil.equalsSafe(result.getSetReveiveTripStart(), 1);
                tripReportEnabled = ByteUtil.equalsSafe(result.getSetReveiveTripReport(), 1);
                ThreadManager.getInstance().postToMain(() -> {
                    binding.nioOpenImage.setImageResource(nioAllowed ? R.drawable.set_open2 : R.drawable.set_open1);
                    binding.tripStartOpenImage.setImageResource(tripStartEnabled ? R.drawable.set_open2 : R.drawable.set_open1);
                    binding.tripReportOpenImage.setImageResource(tripReportEnabled ? R.drawable.set_open2 : R.drawable.set_open1);
                });
            }
        });
    }

    /**
     * Returns without changes when no user is logged in; the purchase callback also runs this on
     * the main thread to redraw after the VIP fields change.
     */
    @SuppressLint("SetTextI18n")
    private void refreshMemberState() {
        if (AppEx.getInstance().getLocalUser() == null) {
            return;
        }
        // VIP means type 2, or type 1 whose expiry day index is today or later as computed by
        // DateUtils.toDayIndex. Example: with today's index 200, type 1 expiring at 200 shows
        // expire_today, at 205 shows the formatted expiry date followed by shuju_from, and at 199
        // falls to the non-VIP branch.
        if (ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 2) ||
                (ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 1) && AppEx.getInstance().getLocalUser().getVipExpireTime() >= DateUtils.toDayIndex(new Date()))
        ) {

            if (AppEx.getInstance().getLocalUser().getVipExpireTime() == DateUtils.toDayIndex(new Date())) {
                binding.memberText.setText(StringResHelper.getString(R.string.expire_today));
            } else {
                binding.memberText.setText(DateUtils.formatDate(DateUtils.dayIndexToDate(AppEx.getInstance().getLocalUser().getVipExpireTime()), "yyyy-MM-dd") + StringResHelper.getString(R.string.shuju_from));
            }
            binding.vipLayout.setVisibility(View.VISIBLE);
            binding.noVipLayout.setVisibility(View.GONE);
            binding.helpLayout.setVisibility(View.GONE);

            // For type 2 the member2 text overwrites the date text set just above, whatever the
            // expiry value.
            if (ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 2)) {
                binding.vipImage.setImageResource(R.drawable.set_buypackage1);
                binding.memberText.setText(StringResHelper.getString(R.string.member2));
            } else {
                binding.vipImage.setImageResource(R.drawable.set_buypackage);
                binding.memberText.setVisibility(View.VISIBLE);
            }
            binding.vipImage.setAlpha(1);
            // Only a current VIP fetches the switch settings here; for other users userInfoLoaded
            // stays false until a switch click calls loadUserSet.
            loadUserSet();
        } else {
            // Non-VIP: the member section and memberText are hidden and the package image is
            // dimmed to 0.3 alpha.
            binding.noVipLayout.setVisibility(View.VISIBLE);
            binding.vipLayout.setVisibility(View.GONE);
            binding.helpLayout.setVisibility(View.GONE);
            binding.memberText.setVisibility(View.GONE);
            binding.vipImage.setAlpha(0.3f);

        }


        // Badges stay visible but dimmed to 0.3 alpha unless earned; neiceImage needs
        // getInternalTesters to match 1.
        if (ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getInternalTesters(), 1)) {
            binding.neiceImage.setAlpha(1);
        } else {
            binding.neiceImage.setAlpha(0.3f);
        }
        // The null check comes first because the comparisons unbox the number. The range is
        // inclusive: 108001 and 108108 light image108, while 108000 and 108109 leave it dimmed.
        if (AppEx.getInstance().getLocalUser().getMemberNumber() != null && AppEx.getInstance().getLocalUser().getMemberNumber() >= 108001 && AppEx.getInstance().getLocalUser().getMemberNumber() <= 108108) {
            binding.image108.setAlpha(1);
        } else {
            binding.image108.setAlpha(0.3f);
        }
    }

    @Override
    protected MemberDialogBinding createBinding(LayoutInflater layoutInflater) {
        return MemberDialogBinding.inflate(layoutInflater);
    }

    private void updateNioStatus(int status) {
        // States -1, 1, 2 and 3 each pick a status string; any other value leaves the previous
        // text in place.
        switch (status) {
            case -1:
                binding.niostateText.setText(StringResHelper.getString(R.string.not_login_base));
                break;
            case 1:
                binding.niostateText.setText(StringResHelper.getString(R.string.connectioning1));
                break;
            case 2:
                binding.niostateText.setText(StringResHelper.getString(R.string.search_car));
                break;
            case 3:
                binding.niostateText.setText(StringResHelper.getString(R.string.connectioned2));
                break;
        }

    }

    /**
     * One listener for all controls, dispatched by the clicked view.
     */
    private final View.OnClickListener clickListener = v -> {
        // Opens the package chooser only for a logged-in user whose VIP type is not 2; for a
        // type-2 user the click does nothing.
        if (v == binding.goPayText || v == binding.memberText) {
            if (AppEx.getInstance().getLocalUser() != null && !ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 2)) {
                showToast(StringResHelper.getString(R.string.jiazai_baoz));
                // The overlay from showToast is closed in every outcome; the chooser opens only
                // when the server returns exactly three packages, otherwise tryagain_later is
                // shown.
                MemberService.getMemberPackage((code, message, result) -> {
                    closeOverlay();
                    if (code == 0) {
                        if (result.getMemberPackages().size() == 3) {
                            ThreadManager.getInstance().postToMain(() -> new MemberPackageDialog(true, result.getMemberPackages(), (view, dto) -> {
                                // Buying the chosen package: on payment the callback writes the
                                // new VIP type and expiry into the local user and redraws the
                                // member section on the main thread, without reading the user
                                // again from the server.
                                PurchaseDialog dialog = new PurchaseDialog(dto.getId(), (paidDialog, vipType, expireTime) -> {
                                    AppEx.getInstance().getLocalUser().setVipType(vipType);
                                    AppEx.getInstance().getLocalUser().setVipExpireTime(expireTime);
                                    ThreadManager.getInstance().runOnMainThread(this::refreshMemberState);
                                });
                                dialog.show();
                                showToast(StringResHelper.getString(R.string.zhiding_goumai));
                            }).show());
                        } else {
                            ToastManager.getInstance().showResource(R.string.tryagain_later);
                        }
                    } else {
                        ToastManager.getInstance().show(message);
                    }
                });
            }
        } else if (v == binding.logoutText) {
            // Logout needs confirmation; the left button logs out through AppEx, shows a toast and
            // closes this panel.
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setTitle(StringResHelper.getString(R.string.if_logout));
            buttonDialog.setBottomText(StringResHelper.getString(R.string.cancel2));
            buttonDialog.setLeftText(StringResHelper.getString(R.string.confirm));
            buttonDialog.setLeftClickListener(leftDialog -> {
                leftDialog.dismiss();
                AppEx.getInstance().logout();
                ToastManager.getInstance().showResource(R.string.had_logout);
                dismiss();
            });
            buttonDialog.show();

        } else if (v == binding.niostateText) {
            showToast(StringResHelper.getString(R.string.loading));
            // Unlike the nioLayout switch, this branch reads canUseNio fresh from the server
            // rather than from the cached flag, then builds its dialogs on the main thread.
            UserService.getUserSet((code, message, result) -> ThreadManager.getInstance().postToMain(() -> {
                closeOverlay();
                if (code != 0) {
                    ToastManager.getInstance().show(message);
                } else {
                    ThreadManager.getInstance().postToMain(() -> {
                        if (ByteUtil.equalsSafe(result.getCanUseNio(), 1)) {
                            // With NIO allowed on the server, the local preference
                            // ZDATA_ALLOW_NIO_AUTO_CONNECT, default true, decides the offer: when
                            // it is off the user can turn it back on, and when it is on the user
                            // can switch it off and disconnect.
                            if (!PrefUtil.getBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true)) {
                                ButtonDialog buttonDialog = new ButtonDialog(3);
                                buttonDialog.setTitle(StringResHelper.getString(R.string.connect_nio_server));
                                buttonDialog.setBottomText(StringResHelper.getString(R.string.cancel2));
                                buttonDialog.setLeftText(StringResHelper.getString(R.string.confirm));
                                buttonDialog.setLeftClickListener(leftDialog -> {
                                    leftDialog.dismiss();
                                    PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true);
                                    ToastManager.getInstance().showResource(R.string.nio_connect_tips_open);

                                });
                                buttonDialog.show();
                            } else {
                                // Both opt-out dialogs do the same thing on confirm and differ
                                // only in title and button text, chosen by whether NioManager
                                // reports state 3.
                                if (ByteUtil.equalsSafe(NioManager.getInstance().getState(), 3)) {
                                    ButtonDialog buttonDialog = new ButtonDialog(2);
                                    buttonDialog.setTitle(StringResHelper.getString(R.string.no_use_nio_tips2));
                                    buttonDialog.setLeftText(StringResHelper.getString(R.string.never_connect));
                                    buttonDialog.setBottomTextRes(R.string.cancel2);
                                    buttonDialog.setLeftClickListener(leftDialog -> {
                                        leftDialog.dismiss();
                                        PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", false);
                                        NioManager.getInstance().disconnect();
                                    });
                                    buttonDialog.show();
                                } else {
                                    ButtonDialog buttonDialog = new ButtonDialog(2);
                                    buttonDialog.setTitle(StringResHelper.getString(R.string.no_use_nio_tips1));
                                    buttonDialog.setLeftText(StringResHelper.getString(R.string.i_konw));
                                    buttonDialog.setBottomTextRes(R.string.cancel2);
                                    buttonDialog.setLeftClickListener(leftDialog -> {
                                        leftDialog.dismiss();
                                        PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", false);
                                        NioManager.getInstance().disconnect();
                                    });
                                    buttonDialog.show();
                                }
                            }
                        } else {
                            // NIO not allowed on the server: confirming sends canUseNio 1, and on
                            // code 0 sets nioAllowed, lights the NIO switch and passes the user
                            // token to NioManager.setAddress, the same steps as switching on
                            // through nioLayout.
                            ButtonDialog buttonDialog = new ButtonDialog(3);
                            buttonDialog.setTitle(StringResHelper.getString(R.string.use_nio_tips2));
                            buttonDialog.setBottomText(StringResHelper.getString(R.string.cancel));
                            buttonDialog.setLeftText(StringResHelper.getString(R.string.use_nio_tips4));
                            buttonDialog.setLeftClickListener(leftDialog -> {
                                leftDialog.dismiss();
                                UserService.updateUserSet("canUseNio", 1, (code1, message1, result1) -> {
                                    if (code1 != 0) {
                                        ToastManager.getInstance().show(message1);
                                    } else {
                                        ToastManager.getInstance().showResource(R.string.tips_commit_success);
                                        nioAllowed = true;
                                        ThreadManager.getInstance().postToMain(() -> {
                                            binding.nioOpenImage.setImageResource(R.drawable.set_open2);
                                        });
                                        NioManager.getInstance().setAddress(AppEx.getInstance().getLocalUser().getToken());
                                    }
                                });
                            });
                            buttonDialog.show();
                        }
                    });
                }
            }));
        } else if (v == binding.nioLayout) {
            // The switch needs the cached flag to know which value to send, so before a successful
            // loadUserSet the click reloads and asks the user to retry instead of sending
            // anything.
            if (!userInfoLoaded) {
                ToastManager.getInstance().showResource(R.string.jiazai_chongshi);
                loadUserSet();
                return;
            }
            // Sends the opposite of the cached value. The local flag takes the sent value only when
            // code is 0, so a failed request leaves the switch as it was. Turning it off clears the
            // NioManager address with null.
            final boolean requestedNio = !nioAllowed;
            UserService.updateUserSet("canUseNio", nioAllowed ? 0 : 1, (code, message, result) -> {
                if (code == 0) {
                    nioAllowed = requestedNio;
                    ThreadManager.getInstance().postToMain(() -> {
                        binding.nioOpenImage.setImageResource(nioAllowed ? R.drawable.set_open2 : R.drawable.set_open1);
                    });
                    if (nioAllowed) {
                        NioManager.getInstance().setAddress(AppEx.getInstance().getLocalUser().getToken());
                    } else {
                        NioManager.getInstance().setAddress(null);
                    }
                } else {
                    ToastManager.getInstance().show(message);
                }
            });

        } else if (v == binding.tripReportLayout) {
            if (!userInfoLoaded) {
                ToastManager.getInstance().showResource(R.string.jiazai_chongshi);
                loadUserSet();
                return;
            }
            // Trip switches stay locked while nioAllowed is false, as judged from the cache and
            // not from the server.
            if (!nioAllowed) {
                ToastManager.getInstance().showResource(R.string.open_nio_first);
                return;
            }
            // Captured before the request so the callback applies the value that was actually
            // sent. Example: enabled true sends 0, and on code 0 the flag becomes false and the
            // image set_open1; any other code shows the message and changes nothing.
            final boolean requestedTripReportEnabled = !tripReportEnabled;
            UserService.updateUserSet("setReveiveTripReport", tripReportEnabled ? 0 : 1, (code, message, result) -> {
                if (code == 0) {
                    tripReportEnabled = requestedTripReportEnabled;
                    ThreadManager.getInstance().postToMain(() -> binding.tripReportOpenImage.setImageResource(tripReportEnabled ? R.drawable.set_open2 : R.drawable.set_open1));
                } else {
                    ToastManager.getInstance().show(message);
                }
            });
        } else if (v == binding.tripStartLayout) {
            if (!userInfoLoaded) {
                ToastManager.getInstance().showResource(R.string.jiazai_chongshi);
                loadUserSet();
                return;
            }
            if (!nioAllowed) {
                ToastManager.getInstance().showResource(R.string.open_nio_first);
                return;
            }
            // Same pattern as the trip report switch, using the setReveiveTripStart field and
            // tripStartEnabled.
            final boolean requestedTripStartEnabled = !tripStartEnabled;
            UserService.updateUserSet("setReveiveTripStart", tripStartEnabled ? 0 : 1, (code, message, result) -> {
                if (code == 0) {
                    tripStartEnabled = requestedTripStartEnabled;
                    ThreadManager.getInstance().postToMain(() -> binding.tripStartOpenImage.setImageResource(tripStartEnabled ? R.drawable.set_open2 : R.drawable.set_open1));
                } else {
                    ToastManager.getInstance().show(message);
                }
            });
        } else if (v == binding.nioInfoImage || v == binding.nioInfo2Image) {
            // Each info button hides both member sections and fills the shared help layout with
            // its own image, title and content; the four help branches differ only in those three
            // resources.
            binding.noVipLayout.setVisibility(View.GONE);
            binding.vipLayout.setVisibility(View.GONE);
            binding.helpLayout.setVisibility(View.VISIBLE);
            binding.infoImage.setVisibility(View.VISIBLE);
            binding.infoImage.setImageResource(R.drawable.set_niohelp1);
            binding.helpTitleText.setText(R.string.set_niohelp_title1);
            binding.helpContentText.setText(R.string.set_niohelp_content1);
        } else if (v == binding.tripStartInfoImage || v == binding.tripStartInfo2Image) {
            binding.noVipLayout.setVisibility(View.GONE);
            binding.vipLayout.setVisibility(View.GONE);
            binding.helpLayout.setVisibility(View.VISIBLE);
            binding.infoImage.setVisibility(View.VISIBLE);
            binding.infoImage.setImageResource(R.drawable.set_niohelp2);
            binding.helpTitleText.setText(R.string.set_niohelp_title2);
            binding.helpContentText.setText(R.string.set_niohelp_content2);

        } else if (v == binding.tripReportInfoImage || v == binding.tripReportInfo2Image) {
            binding.noVipLayout.setVisibility(View.GONE);
            binding.vipLayout.setVisibility(View.GONE);
            binding.helpLayout.setVisibility(View.VISIBLE);
            binding.infoImage.setVisibility(View.VISIBLE);
            binding.infoImage.setImageResource(R.drawable.set_niohelp3);
            binding.helpTitleText.setText(R.string.set_niohelp_title3);
            binding.helpContentText.setText(R.string.set_niohelp_content3);

        } else if (v == binding.beifenInfoImage) {
            binding.noVipLayout.setVisibility(View.GONE);
            binding.vipLayout.setVisibility(View.GONE);
            binding.helpLayout.setVisibility(View.VISIBLE);
            binding.infoImage.setVisibility(View.VISIBLE);
            binding.infoImage.setImageResource(R.drawable.set_niohelp4);
            binding.helpTitleText.setText(R.string.set_niohelp_title4);
            binding.helpContentText.setText(R.string.set_niohelp_content4);

        } else if (v == binding.backText) {
            // 从帮助页返回会员信息
            if (ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 2) ||
                    (ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 1)
                            && AppEx.getInstance().getLocalUser().getVipExpireTime() >= DateUtils.toDayIndex(new Date()))) {
                // Uses the same VIP rule as refreshMemberState but only restores visibility;
                // texts, images and the cached switch flags stay as they were and nothing is
                // reloaded.
                binding.vipLayout.setVisibility(View.VISIBLE);
                binding.noVipLayout.setVisibility(View.GONE);
                binding.memberText.setVisibility(View.VISIBLE);
            } else {
                binding.noVipLayout.setVisibility(View.VISIBLE);
                binding.vipLayout.setVisibility(View.GONE);
                binding.memberText.setVisibility(View.GONE);
            }
            // infoImage is hidden along with the help layout, and each help branch makes it
            // visible again.
            binding.helpLayout.setVisibility(View.GONE);
            binding.infoImage.setVisibility(View.GONE);
        } else if (v == binding.backupLayout || v == binding.backup2Layout) {
            // Top dialog: the left button leads to the backup target choice, the bottom button to
            // the restore choice.
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setTitle(StringResHelper.getString(R.string.settings_backup));
            buttonDialog.setBottomText(StringResHelper.getString(R.string.restore_backup));
            buttonDialog.setBottomClickListener(dialog2 -> {
                // Restore choice: the left button dismisses both dialogs and opens
                // showClearDialog, which restores from the cloud; the right button dismisses both
                // and opens the local file picker in showBackupDialog.
                ButtonDialog buttonDialog1 = new ButtonDialog(3);
                buttonDialog1.setTitle(StringResHelper.getString(R.string.if_delete_backup));
                buttonDialog1.setBottomText(StringResHelper.getString(R.string.cancel2));
                buttonDialog1.setLeftText(StringResHelper.getString(R.string.delete_all));
                buttonDialog1.setLeftClickListener(dialog3 -> {
                    dialog3.dismiss();
                    dialog2.dismiss();
                    showClearDialog();
                });
                buttonDialog1.setRightText(StringResHelper.getString(R.string.import_backup));
                buttonDialog1.setRightClickListener(dialog3 -> {
                    dialog3.dismiss();
                    dialog2.dismiss();
                    showBackupDialog();
                });
                buttonDialog1.show();
            });
            buttonDialog.setLeftText(StringResHelper.getString(R.string.backup));
            buttonDialog.setLeftClickListener(leftDialog -> {

                // Backup target: left backs up locally and right to the cloud; each button closes
                // both dialogs, shows the overlay, and closes it once SettingsBackup reports back.
                ButtonDialog buttonDialog1 = new ButtonDialog(3);
                buttonDialog1.setTitle(StringResHelper.getString(R.string.if_backup_));
                buttonDialog1.setBottomText(StringResHelper.getString(R.string.cancel2));
                buttonDialog1.setLeftText(StringResHelper.getString(R.string.for_local));
                buttonDialog1.setLeftClickListener(dialog -> {
                    leftDialog.dismiss();
                    dialog.dismiss();
                    showToast(StringResHelper.getString(R.string.backuping));
                    SettingsBackup.backupSettings(false, (message, result) -> {
                        if (result) {
                            ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.backup_complete), 2);
                        } else {
                            ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.backup_failed), 1);
                        }
                        closeOverlay();
                    });
                });
                buttonDialog1.setRightText(StringResHelper.getString(R.string.for_cloud));
                buttonDialog1.setRightClickListener(dialog -> {
                    leftDialog.dismiss();
                    dialog.dismiss();
                    showToast(StringResHelper.getString(R.string.backuping));
                    SettingsBackup.backupSettings(true, (message, result) -> {
                        if (result) {
                            // A successful cloud backup puts the returned message into the
                            // formatBackup string, while the local success text carries no
                            // message.
                            ToastManager.getInstance().showDialog(String.format(StringResHelper.getString(R.string.formatBackup), message), 2);
                        } else {
                            ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.backup_failed), 1);
                        }
                        closeOverlay();
                    });
                });
                buttonDialog1.show();
            });
            buttonDialog.show();
        }

    };
}
