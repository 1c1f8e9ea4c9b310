/*
 * Shows the signed-in user's profile panel: nickname, round avatar, member number, VIP state with
 * its expiry, two badges, and a Nio connection status. onBind fills the views from AppEx's local
 * user and hooks every clickable view to one listener, which picks a branch by view id. The
 * branches call MemberService, UserService and SettingsBackup with callbacks, often covering the
 * panel with showToast until closeOverlay runs. The fields userSetLoaded and canUseNio cache the
 * user settings that refreshUserSet fetches, and the Nio toggle relies on that cache. Nio state
 * changes that arrive later as IntValue events only rewrite the status text.
 */
package com.rallevel.autoui.ui.dialog;

import com.rallevel.autoui.manage.skin2.SkinUtils;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import app.brand.BrandManager;
import app.ble.util.ByteUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DialogUserInfoBinding;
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
import com.rallevel.autoui.ui.dialog.panel.MemberPackageDialog;
import com.rallevel.autoui.ui.dialog.panel.PurchaseDialog;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A panel whose view tree comes from DialogUserInfoBinding; onEvent below takes IntValue events on
 * the main thread through EventBus.
 */
public class UserCenterDialog extends EventPanel<DialogUserInfoBinding> {

    /**
     * Set to true only after a successful getUserSet in refreshUserSet, and never set back to
     * false. The Nio toggle refuses to send while this is false, so it never flips the default
     * canUseNio before the server value has been read.
     */
    private boolean userSetLoaded = false;
    /**
     * Cached server flag for Nio use. It is written by refreshUserSet, by the enable confirmation
     * in the settings branch, and by the toggle on success. It picks the ivNioOpen icon.
     */
    private boolean canUseNio = false;

    public UserCenterDialog() {
        // Passes 12 to EventPanel and sets the inherited size fields to 650 by 370 dp.
        super(12);
        widthDp = 650;
        heightDp = 370;
    }

    @Override
    protected DialogUserInfoBinding createBinding(LayoutInflater from) {
        return DialogUserInfoBinding.inflate(from);
    }

    @Override
    protected View getContentView() {
        // The panel shows the binding's dialog view, so binding must already be inflated by
        // createBinding.
        return binding.dialog;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBind() {
        // Without a local user the panel shows a toast and closes. The return also skips wiring
        // the listeners, since every branch reads the user.
        if (AppEx.getInstance().getLocalUser() == null) {
            ToastManager.getInstance().showResource(2131692393);
            dismiss();
            return;
        }

        if (AppEx.getInstance().getLocalUser() != null) {
            binding.tvNickname.setText(AppEx.getInstance().getLocalUser().getNickname());

            // Appending "" turns a null picture value into the text "null" before toFullUrl. The
            // image is cropped to a circle, and the dark-mode check picks the same resource for
            // both the placeholder and the error image.
            Glide.with(AppEx.getInstance()).load(UrlUtil.toFullUrl(AppEx.getInstance().getLocalUser().getUserPic() + ""))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).error(SkinUtils.isDarkMode() ? 2131231400 : 2131558573)
                        .placeholder(SkinUtils.isDarkMode() ? 2131231400 : 2131558573)
                        .into(binding.ivHead);

            // An empty member number shows one fixed string. Otherwise a prefix and the number are
            // shown. When BrandManager has a brand id, the prefix is replaced by "ID:", so number
            // 108005 shows as "ID:108005".
            if (ByteUtil.isEmpty(AppEx.getInstance().getLocalUser().getMemberNumber())){
                binding.tvDuduid.setText(StringResHelper.getString(2131693940));
            } else {
                String idtag = StringResHelper.getString(2131690569);
                if (BrandManager.getInstance().getBrandId() != null) {
                    idtag = "ID:";
                }
                binding.tvDuduid.setText(idtag + AppEx.getInstance().getLocalUser().getMemberNumber());
            }
            // Sets the first status text from NioManager's current state; onEvent applies later
            // changes.
            setNioStatusText(NioManager.getInstance().getState());
        }
        // The tester badge is always shown; updateVipView only changes its alpha.
        binding.ivNeice.setVisibility(View.VISIBLE);
        // Runs before the listeners are set. For an active VIP it also starts refreshUserSet.
        updateVipView();

        // All of these views share clickListener, which tells them apart by id.
        binding.tvLogout.setOnClickListener(clickListener);
        binding.tvMember.setOnClickListener(clickListener);
        binding.tvNiostate.setOnClickListener(clickListener);
        binding.vNio.setOnClickListener(clickListener);
        binding.ivNioInfo.setOnClickListener(clickListener);
        binding.ivNioInfo2.setOnClickListener(clickListener);
        binding.ivTripStartInfo2.setOnClickListener(clickListener);
        binding.vBeifenOverseas.setOnClickListener(clickListener);
        binding.vBeifen2Overseas.setOnClickListener(clickListener);

        binding.ivBeifenOverseas.setOnClickListener(clickListener);
        binding.ivBeifen2Overseas.setOnClickListener(clickListener);
        binding.tvGoPay.setOnClickListener(clickListener);
    }

    @SuppressLint("SetTextI18n")
    private void updateVipView() {
        if (AppEx.getInstance().getLocalUser() != null) {
            if (ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 2) ||
                        (ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 1) &&
                                 AppEx.getInstance().getLocalUser().getVipExpireTime() >= DateUtils.toDayIndex(new Date()))) {
                if (AppEx.getInstance().getLocalUser().getVipExpireTime() == DateUtils.toDayIndex(new Date())) {
                    binding.tvMember.setText(StringResHelper.getString(2131692897));
                } else {
                    binding.tvMember.setText(DateUtils.formatDate(
                            DateUtils.dayIndexToDate(AppEx.getInstance().getLocalUser().getVipExpireTime()), "yyyy-MM-dd")
                                                     + StringResHelper.getString(2131692236));
                }
                binding.vVip.setVisibility(View.VISIBLE);
                binding.vNoVip.setVisibility(View.GONE);
                // For type 2 the expiry text written just above is replaced with a fixed string,
                // so the expiry never shows for this type.
                if (ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 2)) {
                    binding.ivVip.setImageResource(2131231295);
                    binding.tvMember.setText(StringResHelper.getString(2131692292));
                    binding.tvMember.setVisibility(View.VISIBLE);
                } else {
                    binding.ivVip.setImageResource(2131231294);
                    binding.tvMember.setVisibility(View.VISIBLE);
                }
                binding.ivVip.setAlpha(1.0f);
                // Settings are fetched here only for active VIPs, so for other users userSetLoaded
                // stays false until a toggle click starts the fetch.
                refreshUserSet();
            } else {
                binding.vNoVip.setVisibility(View.VISIBLE);
                binding.vVip.setVisibility(View.GONE);
                binding.tvMember.setVisibility(View.GONE);
                binding.ivVip.setAlpha(0.3f);
            }
            // The tester badge is at full alpha only when getInternalTesters equals 1.
            if (ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getInternalTesters(), 1)) {
                binding.ivNeice.setAlpha(1.0f);
            } else {
                binding.ivNeice.setAlpha(0.3f);
            }
            // The null check comes first because the range tests unbox the number. The range
            // 108001 to 108108 is inclusive: 108050 lights the badge and 108109 dims it.
            if (AppEx.getInstance().getLocalUser().getMemberNumber() != null &&
                        AppEx.getInstance().getLocalUser().getMemberNumber() >= 108001 &&
                        AppEx.getInstance().getLocalUser().getMemberNumber() <= 108108) {
                binding.iv108.setAlpha(1.0f);
            } else {
                binding.iv108.setAlpha(0.3f);
            }
        }
    }

    /**
     * One listener for every clickable view; each branch matches one or more numeric view ids.
     */
    private final View.OnClickListener clickListener = v -> {
        if (v.getId() == 2131298476 || v.getId() == 2131298421) {
            // Users with VIP type 2 get no action here. Everyone else gets a covering toast while
            // the member packages load.
            if (AppEx.getInstance().getLocalUser() != null &&
                        !ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 2)) {
                showToast(StringResHelper.getString(2131690875));
                MemberService.getMemberPackage((code, message, response) -> {
                    closeOverlay();
                    if (code != 0) {
                        ToastManager.getInstance().show(message);
                        return;
                    }

                    // The package dialog opens only when the server returns exactly 3 packages;
                    // any other count shows a toast.
                    if (response.getMemberPackages().size() == 3) {
                        ThreadManager.getInstance().postToMain(() ->
                                new MemberPackageDialog(true, response.getMemberPackages(), (integer, item) -> {
                                    // After a purchase, the new type and expiry are written into
                                    // the local user, and updateVipView runs on the main thread.
                                    // For an active VIP that also fetches the settings again.
                                    PurchaseDialog purchaseDialog = new PurchaseDialog(item.getId(), (result, type, expireTime) -> {
                                        AppEx.getInstance().getLocalUser().setVipType(type);
                                        AppEx.getInstance().getLocalUser().setVipExpireTime(expireTime);
                                        ThreadManager.getInstance().runOnMainThread(() -> updateVipView());
                                    });
                                    purchaseDialog.show();
                                    showToast(StringResHelper.getString(2131692554));
                                }).show());
                    } else {
                        ToastManager.getInstance().showResource(2131689973);
                    }
                });
            }
        } else if (v.getId() == 2131298506) {
            // Fetches the settings fresh rather than using the cache, then picks one of three
            // dialogs. If the server allows Nio and the auto-connect preference (default true) is
            // off, the user can turn the preference on. If both are on, the user can turn the
            // preference off and disconnect; the title differs when NioManager's state equals 3.
            // If the server disallows Nio, the user can enable it.
            showToast(StringResHelper.getString(2131690876));
            UserService.getUserSet((userSetCode, userSetMessage, userSetResponse) ->
                    ThreadManager.getInstance().postToMain(() -> {
                        closeOverlay();
                        if (userSetCode != 0) {
                            ToastManager.getInstance().show(userSetMessage);
                            return;
                        }
                        ThreadManager.getInstance().postToMain(() -> {
                            if (ByteUtil.equalsSafe(userSetResponse.getCanUseNio(), 1)) {
                                if (!PrefUtil.getBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true)) {
                                    ButtonDialog dialog = new ButtonDialog(3);
                                    dialog.setTitle(StringResHelper.getString(2131691511));
                                    dialog.setBottomText(StringResHelper.getString(2131690465));
                                    dialog.setLeftText(StringResHelper.getString(2131690451));
                                    dialog.setLeftClickListener(dialog1 -> {
                                        dialog1.dismiss();
                                        PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true);
                                        ToastManager.getInstance().showResource(2131693524);
                                    });
                                    dialog.show();
                                } else {
                                    if (ByteUtil.equalsSafe(NioManager.getInstance().getState(), 3)) {
                                        ButtonDialog dialog = new ButtonDialog(2);
                                        dialog.setTitle(StringResHelper.getString(2131693523));
                                        dialog.setBottomTextRes(2131690465);
                                        dialog.setLeftText(StringResHelper.getString(2131690350));
                                        dialog.setLeftClickListener(dialog12 -> {
                                            dialog12.dismiss();
                                            PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", false);
                                            NioManager.getInstance().disconnect();
                                        });
                                        dialog.show();
                                    } else {
                                        ButtonDialog dialog = new ButtonDialog(2);
                                        dialog.setTitle(StringResHelper.getString(2131693521));
                                        dialog.setLeftText(StringResHelper.getString(2131689989));
                                        dialog.setBottomTextRes(2131690465);
                                        dialog.setLeftClickListener(dialog13 -> {
                                            dialog13.dismiss();
                                            PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", false);
                                            NioManager.getInstance().disconnect();
                                        });
                                        dialog.show();
                                    }
                                }
                            } else {
                                ButtonDialog dialogUse = new ButtonDialog(3);
                                dialogUse.setTitle(StringResHelper.getString(2131692184));
                                dialogUse.setBottomText(StringResHelper.getString(2131690186));
                                dialogUse.setLeftText(StringResHelper.getString(2131692183));
                                dialogUse.setLeftClickListener(v12 -> {
                                    v12.dismiss();
                                    // Enabling updates the server first. Only on code 0 does it
                                    // set NioManager's address to the user's token and cache
                                    // canUseNio as true. This path does not mark userSetLoaded.
                                    UserService.updateUserSet("canUseNio", 1, (code3, message3, response3) -> {
                                        if (code3 != 0) {
                                            ToastManager.getInstance().show(message3);
                                            return;
                                        }
                                        ToastManager.getInstance().showResource(2131692196);
                                        NioManager.getInstance().setAddress(AppEx.getInstance().getLocalUser().getToken());
                                        canUseNio = true;
                                        ThreadManager.getInstance().postToMain(() -> binding.ivNioOpen.setImageResource(canUseNio ? 2131231278 : 2131231265));
                                    });
                                });
                                dialogUse.show();
                            }
                        });
                    }));
        } else if (v.getId() == 2131298967) {
            if (!userSetLoaded) {
                ToastManager.getInstance().showResource(2131692588);
                refreshUserSet();
                return;
            }
            // Sends the inverse of the cached flag. The flag takes the sent value only when code is
            // 0, so after a failed request the cached value and the icon still match the server.
            final boolean requestedNio = !canUseNio;
            UserService.updateUserSet("canUseNio", canUseNio ? 0 : 1, (code, message, response) -> {
                if (code == 0) {
                    canUseNio = requestedNio;
                    ThreadManager.getInstance().postToMain(() -> binding.ivNioOpen.setImageResource(canUseNio ? 2131231278 : 2131231265));
                    // On success the Nio address follows the new flag: the user's token when it is
                    // on, null when it is off.
                    if (canUseNio) {
                        NioManager.getInstance().setAddress(AppEx.getInstance().getLocalUser().getToken());
                    } else {
                        NioManager.getInstance().setAddress(null);
                    }
                } else {
                    ToastManager.getInstance().show(message);
                }
            });
        } else if (v.getId() == 2131298725 || v.getId() == 2131298724
                || v.getId() == 2131296841 || v.getId() == 2131296838) {
            // Two nested choice dialogs. Each inner button dismisses both the inner and the outer
            // dialog before acting. The bottom button leads to showClearDialog, which restores
            // from the cloud, or showBackupDialog, which restores from a file. The left button
            // leads to backupSettings with false or true.
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setTitle(StringResHelper.getString(2131692787));
            dialog.setBottomText(StringResHelper.getString(2131692521));
            dialog.setBottomClickListener(dialog1 -> {
                ButtonDialog dialog2 = new ButtonDialog(3);
                dialog2.setTitle(StringResHelper.getString(2131691542));
                dialog2.setBottomText(StringResHelper.getString(2131690465));
                dialog2.setLeftText(StringResHelper.getString(2131690240));
                dialog2.setLeftClickListener(dialog3 -> {
                    dialog3.dismiss();
                    dialog1.dismiss();
                    showClearDialog();
                });
                dialog2.setRightText(StringResHelper.getString(2131691396));
                dialog2.setRightClickListener(dialog3 -> {
                    dialog3.dismiss();
                    dialog1.dismiss();
                    showBackupDialog();
                });
                dialog2.show();
            });
            dialog.setLeftText(StringResHelper.getString(2131689782));
            dialog.setLeftClickListener(dialog1 -> {
                ButtonDialog dialog2 = new ButtonDialog(3);
                dialog2.setTitle(StringResHelper.getString(2131691545));
                dialog2.setBottomText(StringResHelper.getString(2131690465));
                dialog2.setLeftText(StringResHelper.getString(2131690239));
                dialog2.setLeftClickListener(data1 -> {
                    dialog1.dismiss();
                    data1.dismiss();

                    showToast(StringResHelper.getString(2131693694));
                    // The false path ignores the callback message. Both paths show a result dialog
                    // and then close the overlay that showToast opened.
                    SettingsBackup.backupSettings(false, (message, success) -> {
                        if (success) {
                            ToastManager.getInstance().showDialog(StringResHelper.getString(2131693695), 2);
                        } else {
                            ToastManager.getInstance().showDialog(StringResHelper.getString(2131693693), 1);
                        }
                        closeOverlay();
                    });
                });
                dialog2.setRightText(StringResHelper.getString(2131691386));
                dialog2.setRightClickListener(data1 -> {
                    dialog1.dismiss();
                    data1.dismiss();

                    showToast(StringResHelper.getString(2131693694));
                    // The true path uses the resource string as a String.format pattern filled
                    // with the callback message.
                    SettingsBackup.backupSettings(true, (message, success) -> {
                        if (success) {
                            ToastManager.getInstance().showDialog(String.format(StringResHelper.getString(2131690707), message), 2);
                        } else {
                            ToastManager.getInstance().showDialog(StringResHelper.getString(2131693693), 1);
                        }
                        closeOverlay();
                    });
                });
                dialog2.show();
            });
            dialog.show();
        } else if (v.getId() == 2131298461) {
            // After confirmation it logs out, shows a toast and closes this panel.
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setTitle(StringResHelper.getString(2131691534));
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.setLeftText(StringResHelper.getString(2131690451));
            dialog.setLeftClickListener(dialog1 -> {
                dialog1.dismiss();
                AppEx.getInstance().logout();
                ToastManager.getInstance().showResource(2131690939);
                dismiss();
            });
            dialog.show();
        } else if (v.getId() == 2131296969 || v.getId() == 2131296970) {
            // Hides both the VIP view and the no-VIP view. updateVipView shows one of them again
            // the next time it runs.
            binding.vNoVip.setVisibility(View.GONE);
            binding.vVip.setVisibility(View.GONE);
        }
    };

    /**
     * After confirmation it calls restoreFromCloud; no result is handled here.
     */
    private void showClearDialog() {
        ButtonDialog dialog2 = new ButtonDialog(3);
        dialog2.setTitle(StringResHelper.getString(2131692522));
        dialog2.setBottomText(StringResHelper.getString(2131690465));
        dialog2.setLeftText(StringResHelper.getString(2131690466));
        dialog2.setLeftClickListener(dialog3 -> {
            dialog3.dismiss();
            SettingsBackup.restoreFromCloud();
        });
        dialog2.show();
    }

    /**
     * Covers the panel while loading and closes the overlay in the callback either way. On failure
     * both cached fields stay unchanged, so a toggle click is still refused. On success the flag
     * comes from getCanUseNio equal to 1, and the icon update is posted to the main thread.
     */
    private void refreshUserSet() {
        showToast(StringResHelper.getString(2131690876));
        UserService.getUserSet((userSetCode, userSetMessage, userSetResponse) -> {
            closeOverlay();
            if (userSetCode != 0) {
                ToastManager.getInstance().show(userSetMessage);
                return;
            }
            userSetLoaded = true;
            canUseNio = ByteUtil.equalsSafe(userSetResponse.getCanUseNio(), 1);
            ByteUtil.equalsSafe(userSetResponse.getSetReveiveTripStart(), 1);
            ByteUtil.equalsSafe(userSetResponse.getSetReveiveTripReport(), 1);
            ThreadManager.getInstance().postToMain(() -> binding.ivNioOpen.setImageResource(canUseNio ? 2131231278 : 2131231265));
        });
    }

    /**
     * The picker allows one entry with the "duduback" extension. After confirmation the selected
     * string is passed to restoreFromFile.
     */
    private void showBackupDialog() {
        FilePickerDialog fileDialog = new FilePickerDialog(StringResHelper.getString(2131692828));
        fileDialog.configureSingle(new String[]{"duduback"}, new FilePickerDialog.SingleSelectListener() {
            @Override
            public void onSelected(final String data) {
                ButtonDialog dialog3 = new ButtonDialog(3);
                dialog3.setTitle(StringResHelper.getString(2131692522));
                dialog3.setBottomText(StringResHelper.getString(2131690465));
                dialog3.setLeftText(StringResHelper.getString(2131690466));
                dialog3.setLeftClickListener(dialog -> {
                    dialog.dismiss();
                    SettingsBackup.restoreFromFile(data);
                });
                dialog3.show();
            }
        });
        fileDialog.show();
    }

    /**
     * Maps states -1, 1, 2 and 3 to status strings. Any other value leaves the earlier text, so a
     * state of 0 keeps whatever was shown last.
     */
    private void setNioStatusText(int state) {
        switch (state) {
            case -1:
                binding.tvNiostate.setText(StringResHelper.getString(2131692906));
                break;
            case 1:
                binding.tvNiostate.setText(StringResHelper.getString(2131692902));
                break;
            case 2:
                binding.tvNiostate.setText(StringResHelper.getString(2131693800));
                break;
            case 3:
                binding.tvNiostate.setText(StringResHelper.getString(2131692905));
                break;
            default:
                break;
        }
    }

    /**
     * Every IntValue event is taken as a Nio state and handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValue data) {
        setNioStatusText(data.getValue());
    }
}
