/*
 * Shows the signed-in user's profile in a docked popup: circular avatar, nickname with member
 * number, VIP state, tester badge, an avatar highlight for one member-number range, and the Nio
 * connection status. inflateHolder picks one of two layouts, and MemberInfoHolder maps both onto
 * the same fields, so the rest of the class works on either. onBind fills the views. Every click
 * first dismisses the popup and then starts a follow-up flow: buying a VIP package through
 * MemberService, confirming logout, or changing Nio auto-connect through UserService and
 * NioManager. IntValue events keep the Nio status text current.
 */
package com.rallevel.autoui.ui.popup.instant.prompt;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.skin2.SkinUtils;

import androidx.viewbinding.ViewBinding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import android.text.TextUtils;
import java.util.Objects;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MemberPopupBinding;
import com.rallevel.autoui.binding.UserProfileBinding2;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.manage.model.IntValue;
import com.rallevel.autoui.manage.model.NioManager;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.repertory.server.MemberService;
import com.rallevel.autoui.repertory.server.UserService;
import com.rallevel.autoui.shortcut.edit.DockedPopup;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.base.DialogHost;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.dialog.panel.MemberPackageDialog;
import com.rallevel.autoui.ui.dialog.panel.PurchaseDialog;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberInfoPopup extends DockedPopup<MemberInfoPopup.MemberInfoHolder> implements View.OnClickListener {

    public MemberInfoPopup(boolean fromFloatingPanel) {
        // Passes the negation of DeviceConfig.isLeftToRight(), where GpsInfoPopup and TextPopup
        // pass it directly.
        super(!DeviceConfig.isLeftToRight(), fromFloatingPanel);
    }

    @SuppressLint("SetTextI18n")
    private void refreshVipState() {
        if (AppEx.getInstance().getLocalUser() != null) {
            // VIP counts as active for type 2 regardless of expiry, or for type 1 while the expire
            // day index is at least today's index, so an expiry equal to today still counts as
            // active. Objects.equals makes a null type match neither case.
            if (Objects.equals(AppEx.getInstance().getLocalUser().getVipType(), 2) || (Objects.equals(AppEx.getInstance().getLocalUser().getVipType(), 1) && AppEx.getInstance().getLocalUser().getVipExpireTime() >= DateUtils.toDayIndex(new Date()))) {
                // Default active-state label; type 2 overwrites it just below.
                binding.vipButton.setText(StringResHelper.getString(2131691593));
                if (Objects.equals(AppEx.getInstance().getLocalUser().getVipType(), 2)) {
                    binding.vipIcon.setImageResource(2131231295);
                    binding.vipButton.setText(StringResHelper.getString(2131692292));
                    binding.vipExpireText.setVisibility(View.GONE);
                } else {
                    binding.vipIcon.setImageResource(2131231294);
                    binding.vipExpireText.setVisibility(View.VISIBLE);
                    // Type 1 shows its expiry: the day index is converted back to a date and
                    // formatted as yyyy-MM-dd before being inserted into the resource string.
                    binding.vipExpireText.setText(String.format(StringResHelper.getString(2131690691), DateUtils.formatDate(DateUtils.dayIndexToDate(AppEx.getInstance().getLocalUser().getVipExpireTime()), "yyyy-MM-dd")));
                }
                binding.vipIcon.setAlpha(1f);

            } else {
                // Inactive VIP gets the other button label and a dimmed icon, kept visible at 0.1
                // alpha rather than hidden.
                binding.vipButton.setText(StringResHelper.getString(2131691592));
                binding.vipIcon.setAlpha(0.1f);
            }

            // The tester badge is fully opaque only when getInternalTesters equals 1.
            if (Objects.equals(AppEx.getInstance().getLocalUser().getInternalTesters(), 1)) {
                binding.testerBadge.setAlpha(1f);
            } else {
                binding.testerBadge.setAlpha(0.1f);
            }

            // The null check comes first so unboxing cannot throw. The range is inclusive, so
            // 108001 and 108108 light the image while 108109 dims it.
            if (AppEx.getInstance().getLocalUser().getMemberNumber() != null && AppEx.getInstance().getLocalUser().getMemberNumber() >= 108001 && AppEx.getInstance().getLocalUser().getMemberNumber() <= 108108) {
                binding.avatarImage.setAlpha(1f);
            } else {
                binding.avatarImage.setAlpha(0.1f);
            }

        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onBind() {
        // Checked before super.onBind, so with no local user the popup shows a toast and dismisses
        // without binding anything.
        if (AppEx.getInstance().getLocalUser() == null) {
            ToastManager.getInstance().showResource(2131692393);
            dismiss();
            return;
        }

        super.onBind();
        // Loads the avatar as a circle crop. The error and placeholder expressions are mirrored,
        // so both resolve to the same resource for the current dark-mode setting.
        com.bumptech.glide.Glide.with(AppEx.getInstance())
                .load(UrlUtil.toFullUrl(String.valueOf(AppEx.getInstance().getLocalUser().getUserPic())))
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new CircleCrop()))
                .error(SkinUtils.isDarkMode() ? 2131231400 : 2131558573)
                .placeholder(!SkinUtils.isDarkMode() ? 2131558573 : 2131231400)
                .into(binding.avatarView);

        // Without a member number the nickname stands alone; otherwise the number follows it in
        // brackets, as in nickname[108050].
        if (MiscUtils.isEmpty(AppEx.getInstance().getLocalUser().getMemberNumber())) {
            binding.nicknameText.setText(AppEx.getInstance().getLocalUser().getNickname());
        } else {
            binding.nicknameText.setText(AppEx.getInstance().getLocalUser().getNickname() + "[" + AppEx.getInstance().getLocalUser().getMemberNumber() + "]");
        }


        // Seeds the Nio text from NioManager's current state; later changes arrive through
        // onEvent(IntValue).
        updateNioStatus(NioManager.getInstance().getState());
        binding.testerBadge.setVisibility(View.VISIBLE);

        // Runs after the views are bound, because refreshVipState writes into them.
        refreshVipState();

        // All four views share this listener, and onClick tells them apart by identity.
        binding.logoutButton.setOnClickListener(this);
        binding.vipButton.setOnClickListener(this);
        binding.nioText.setOnClickListener(this);
        binding.vipCard.setOnClickListener(this);

        // On DeviceConfig.isType7() devices, the three text views keep their font padding.
        if (DeviceConfig.isType7()) {
            binding.nioText.setIncludeFontPadding(true);
            binding.nicknameText.setIncludeFontPadding(true);
            binding.vipExpireText.setIncludeFontPadding(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismisses first on every click, so any dialog or request that follows outlives the
        // popup; binding is read afterwards only to identify the clicked view.
        dismiss();
        if (Objects.equals(binding.vipCard, v)) {
            DialogLauncher.showDialog();
        } else if (Objects.equals(binding.vipButton, v)) {
            // There is nothing to buy without a local user or for VIP type 2.
            if (AppEx.getInstance().getLocalUser() == null || Objects.equals(AppEx.getInstance().getLocalUser().getVipType(), 2)) {
                return;
            }

            Activity activity = ActivityTracker.getTopActivity();
            if (activity != null) {
                // A DialogHost activity gets a string through showToast before the request, and
                // closeHost is called on it when the response comes back.
                if (activity instanceof DialogHost) {
                    ((DialogHost) activity).showToast(StringResHelper.getString(2131690875));
                }

                // The package picker opens only when code is 0 and exactly three packages come
                // back. Any other count shows a resource toast, and a non-zero code shows the
                // server message.
                MemberService.getMemberPackage((code, msg, data) -> {
                    if (activity instanceof DialogHost) {
                        ((DialogHost) activity).closeHost();
                    }

                    if (code == 0) {
                        if (data.getMemberPackages().size() == 3) {
                            // The picker is posted to the main thread; choosing a package opens
                            // PurchaseDialog for that package's id.
                            ThreadManager.getInstance().postToMain(() -> new MemberPackageDialog(true, data.getMemberPackages(), (dialog, dto) -> {
                                new PurchaseDialog(dto.getId(), (dialog1, vipType, vipExpireTime) -> {
                                    // A completed purchase writes the new VIP type and expiry into
                                    // the local user, then refreshVipState redraws from those
                                    // values on the main thread.
                                    AppEx.getInstance().getLocalUser().setVipType(vipType);
                                    AppEx.getInstance().getLocalUser().setVipExpireTime(vipExpireTime);

                                    ThreadManager.getInstance().runOnMainThread(MemberInfoPopup.this::refreshVipState);
                                }).show();

                                if (activity instanceof DialogHost) {
                                    ((DialogHost) activity).showToast(StringResHelper.getString(2131692554));
                                }
                            }).show());
                        } else {
                            ToastManager.getInstance().showResource(2131689973);
                        }
                    } else {
                        ToastManager.getInstance().show(msg);
                    }
                });
            }
        } else if (Objects.equals(binding.logoutButton, v)) {
            // Stops without showing the confirmation dialog when no activity is on top.
            if (ActivityTracker.getTopActivity() == null) {
                return;
            }

            ButtonDialog btnDialog = new ButtonDialog(3);

            btnDialog.setTitle(StringResHelper.getString(2131691534));

            btnDialog.setBottomText(StringResHelper.getString(2131690465));
            btnDialog.setLeftText(StringResHelper.getString(2131690451));

            // The left button closes the dialog, calls AppEx.logout and shows a toast.
            btnDialog.setLeftClickListener(dialog -> {
                dialog.dismiss();

                AppEx.getInstance().logout();
                ToastManager.getInstance().showResource(2131690939);
            });
            btnDialog.show();
        } else if (Objects.equals(binding.nioText, v)) {
            Activity activity = ActivityTracker.getTopActivity();
            if (activity != null) {
                if (activity instanceof DialogHost) {
                    ((DialogHost) activity).showToast(StringResHelper.getString(2131690876));
                }

                // The whole response handler is posted to the main thread; a non-zero code shows
                // the server message and stops.
                UserService.getUserSet((code, msg, data) -> ThreadManager.getInstance().postToMain(() -> {
                    if (activity instanceof DialogHost) {
                        ((DialogHost) activity).closeHost();
                    }

                    if (code != 0) {
                        ToastManager.getInstance().show(msg);
                        return;
                    }
                    ThreadManager.getInstance().postToMain(() -> {
                        // With canUseNio equal to 1, the flow depends on the
                        // ZDATA_ALLOW_NIO_AUTO_CONNECT preference. It defaults to true when never
                        // written, so that case skips the re-enable dialog and goes straight to
                        // the state check.
                        if (Objects.equals(data.getCanUseNio(), 1)) {
                            if (!PrefUtil.getBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true)) {
                                ButtonDialog dialog = new ButtonDialog(3);

                                dialog.setTitle(StringResHelper.getString(2131691511));

                                dialog.setBottomText(StringResHelper.getString(2131690465));
                                dialog.setLeftText(StringResHelper.getString(2131690451));

                                // Confirming re-enables auto-connect by storing true; no
                                // connection is started here.
                                dialog.setLeftClickListener(d -> {
                                    d.dismiss();

                                    PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true);
                                    ToastManager.getInstance().showResource(2131693524);
                                });
                                dialog.show();
                            } else {
                                // State 3 and every other state lead to the same confirm action
                                // and differ only in title and button text: confirming stores
                                // false for auto-connect and disconnects.
                                if (Objects.equals(NioManager.getInstance().getState(), 3)) {
                                    ButtonDialog dialog = new ButtonDialog(2);
                                    dialog.setTitle(StringResHelper.getString(2131693523));
                                    dialog.setLeftText(StringResHelper.getString(2131690350));

                                    dialog.setBottomTextRes(2131690465);

                                    dialog.setLeftClickListener(d -> {
                                        d.dismiss();

                                        PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", false);
                                        NioManager.getInstance().disconnect();
                                    });
                                    dialog.show();
                                } else {
                                    ButtonDialog dialog = new ButtonDialog(2);
                                    dialog.setTitle(StringResHelper.getString(2131693521));
                                    dialog.setLeftText(StringResHelper.getString(2131689989));
                                    dialog.setBottomTextRes(2131690465);

                                    dialog.setLeftClickListener(d -> {
                                        d.dismiss();

                                        PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", false);
                                        NioManager.getInstance().disconnect();
                                    });
                                    dialog.show();
                                }
                            }
                        } else {
                            // When canUseNio is not 1, this dialog offers to turn it on through
                            // UserService.updateUserSet.
                            ButtonDialog btnDialog = new ButtonDialog(3);

                            btnDialog.setTitle(StringResHelper.getString(2131692184));

                            btnDialog.setBottomText(StringResHelper.getString(2131690186));
                            btnDialog.setLeftText(StringResHelper.getString(2131692183));

                            btnDialog.setLeftClickListener(dialog -> {
                                dialog.dismiss();

                                // On success this shows a toast and hands the local user's token
                                // to NioManager.setAddress; on failure only the message is shown.
                                UserService.updateUserSet("canUseNio", 1, (nCode, nMsg, nData) -> {
                                    if (nCode != 0) {
                                        ToastManager.getInstance().show(nMsg);
                                        return;
                                    }

                                    ToastManager.getInstance().showResource(2131692196);
                                    NioManager.getInstance().setAddress(AppEx.getInstance().getLocalUser().getToken());
                                });
                            });
                            btnDialog.show();
                        }
                    });
                }));
            }
        }
    }

    /**
     * Any IntValue posted on the bus is read as a Nio state and redraws the status text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValue value) {
        updateNioStatus(value.getValue());
    }

    @Override
    protected MemberInfoHolder inflate2(LayoutInflater inflater) {
        return inflateHolder(inflater);
    }

    /**
     * Special launcher mode uses MemberPopupBinding, and every other mode uses
     * UserProfileBinding2; either one is wrapped so callers see a single field set.
     */
    public static MemberInfoHolder inflateHolder(LayoutInflater inflater) {
        if (LauncherMode.isSpecialMode()) {
            return new MemberInfoHolder(MemberPopupBinding.inflate(inflater));
        }

        return new MemberInfoHolder(UserProfileBinding2.inflate(inflater));
    }

    // Common view holder over the two profile layout variants
    public static class MemberInfoHolder implements ViewBinding {
        /**
         * Returned by getRoot, which lets the holder stand in as the popup's ViewBinding type.
         */
        private final FrameLayout rootLayout;

        /**
         * These public names are the same for both layouts even though the layout ids differ; for
         * example, vipButton comes from memberText, and nioText from nioStateText or niostateText.
         */
        public final DnSkinTextView nicknameText;
        public final DnSkinTextView vipExpireText;
        public final DnSkinTextView vipButton;
        public final DnSkinTextView logoutButton;

        public final TextView nioText;

        public final ImageView vipIcon;
        public final ImageView testerBadge;
        public final ImageView avatarView;
        public final ImageView avatarImage;
        public final CardView vipCard;

        @Override
        public FrameLayout getRoot() {
            return rootLayout;
        }

        /**
         * Maps the UserProfileBinding2 views; here the member-number highlight image is icon108
         * and the tester badge is niceIcon.
         */
        private MemberInfoHolder(UserProfileBinding2 binding) {
            rootLayout = binding.getRoot();

            nicknameText = binding.nicknameText;
            vipExpireText = binding.memberTimeText;
            vipButton = binding.memberText;
            logoutButton = binding.logoutText;

            nioText = binding.nioStateText;

            vipIcon = binding.vipIcon;
            testerBadge = binding.niceIcon;
            avatarView = binding.headIcon;
            avatarImage = binding.icon108;
            vipCard = binding.popupCard;

            FrameLayout contentRoot = binding.contentRoot;
        }

        /**
         * Maps the MemberPopupBinding views; here the member-number highlight is closeImage and
         * the tester badge is niceImage, so renaming a field means updating both constructors.
         */
        private MemberInfoHolder(MemberPopupBinding binding) {
            rootLayout = binding.getRoot();

            nicknameText = binding.nicknameText;
            vipExpireText = binding.memberTimeText;
            vipButton = binding.memberText;
            logoutButton = binding.logoutText;

            nioText = binding.niostateText;

            vipIcon = binding.vipImage;
            testerBadge = binding.niceImage;
            avatarView = binding.headImage;
            avatarImage = binding.closeImage;
            vipCard = binding.popupCard;

            FrameLayout rootLayoutLocal = binding.rootLayout;
        }

    }

    /**
     * Maps NioManager states -1, 1, 2 and 3 to string resources; any other value, such as 0,
     * leaves the current text unchanged.
     */
    private void updateNioStatus(int status) {
        switch (status) {
            case -1:
                binding.nioText.setText(StringResHelper.getString(2131692906));
                break;
            case 1:
                binding.nioText.setText(StringResHelper.getString(2131692902));
                break;
            case 2:
                binding.nioText.setText(StringResHelper.getString(2131693800));
                break;
            case 3:
                binding.nioText.setText(StringResHelper.getString(2131692905));
                break;
        }
    }
}
