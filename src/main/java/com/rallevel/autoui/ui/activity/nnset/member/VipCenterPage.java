/*
 * Shows the signed-in user's profile and membership page, with avatar, member number, VIP badges
 * and a Nio connection state line, and routes clicks to buying a membership, settings backup and
 * restore, Nio switches and logout. onViewsInitialized fills the fixed views and calls
 * refreshVipState, which picks the member or non-member layout and, for members, calls
 * loadUserSettings to copy server settings into three flags. onClick shares those flags
 * (settingsLoaded, canUseNio, receiveTripReport): its toggles refuse to act until settingsLoaded
 * is true, then send the inverted value to UserService and store it only on a zero result code.
 * Server calls enter a loading page with showPage and leave it through initViews in their
 * callbacks. NioManager state changes arrive as IntValue events and rewrite the state text.
 */
package com.rallevel.autoui.ui.activity.nnset.member;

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
import com.rallevel.autoui.binding.ProfileBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.model.IntValue;
import com.rallevel.autoui.manage.model.NioManager;
import com.rallevel.autoui.permission.SettingsBackup;
import com.rallevel.autoui.repertory.server.MemberService;
import com.rallevel.autoui.repertory.server.UserService;
import com.rallevel.autoui.ui.base.newUi2.NBaseView;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.dialog.MemberPackageDialog;
import com.rallevel.autoui.ui.dialog.MemberQrDialog;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.TipDialog;
import com.rallevel.autoui.ui.dialog.dialogs.FilePickerDialog;

import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * A page view backed by ProfileBinding that acts as the click listener for every view registered
 * in onViewsInitialized.
 */
@SuppressLint("ViewConstructor")
public class VipCenterPage
        extends NBaseView<ProfileBinding>
        implements View.OnClickListener {

    /**
     * Becomes true only after a getUserSet call returns code 0; the two toggle branches of onClick
     * check it so they never invert a value that was never loaded.
     */
    private boolean settingsLoaded = false;
    /**
     * Local copy of the server's canUseNio setting, where only 1 counts as true; it picks the
     * switch image and gates the trip report toggle.
     */
    private boolean canUseNio      = false;
    /**
     * Local copy of the server's setReveiveTripReport setting; its toggle sends the inverse of
     * this value back to the server.
     */
    private boolean receiveTripReport = false;

    public VipCenterPage(NContentActivity activity) {
        super(activity);
    }


    /**
     * Opens a file picker with the filter array {"duduback"}; choosing a file opens a confirmation
     * dialog, and the chosen path reaches SettingsBackup.restoreFromFile only from that dialog's
     * positive button.
     */
    private void restoreLocalBackup(){
        FilePickerDialog pickerDialog = new FilePickerDialog(getActivity(), StringResHelper.getString(2131692828));
        pickerDialog.withPathCallback(new String[]{"duduback"}, backupPath -> {
            MessageDialog nDialog = new MessageDialog(getActivity(), 3);
            nDialog.setTitle(StringResHelper.getString(2131692522));
            nDialog.setCancelText(StringResHelper.getString(2131690465));
            nDialog.setPositiveText(StringResHelper.getString(2131690466));
            nDialog.setPositiveListener(dialog -> {
                SettingsBackup.restoreFromFile(backupPath);
            });
            nDialog.show();
        });
        pickerDialog.show();
    }
    /**
     * Asks for confirmation first; SettingsBackup.restoreFromCloud runs only from the left
     * button's listener.
     */
    private void restoreCloudBackup(){
        ButtonDialog nDialog = new ButtonDialog(3);
        nDialog.setTitle(StringResHelper.getString(2131692522));
        nDialog.setBottomText(StringResHelper.getString(2131690465));
        nDialog.setLeftText(StringResHelper.getString(2131690466));
        nDialog.setLeftClickListener(dialog -> {
            SettingsBackup.restoreFromCloud();
        });
        nDialog.show();
    }

    /**
     * Shows the loading page and fetches the user's server settings. The callback calls initViews
     * before checking the code, so the loading page is left on failure as well as on success.
     */
    private void loadUserSettings(){

        showPage(StringResHelper.getString(2131690876));

        UserService.getUserSet((code, msg, data) -> {
            initViews();

            // On a nonzero code the flags keep their previous values, so if no load has ever
            // succeeded the toggles keep asking for a retry.
            if(code != 0){
                ToastManager.getInstance().show(msg);
                return;
            }

            // Each setting counts as enabled only when ByteUtil.equalsSafe matches it to 1, so 0
            // or any other number reads as false.
            settingsLoaded = true;

            canUseNio = ByteUtil.equalsSafe(data.getCanUseNio(), 1);

            // the trip start setting is read but not kept
            ByteUtil.equalsSafe(data.getSetReveiveTripStart(), 1);
            receiveTripReport = ByteUtil.equalsSafe(data.getSetReveiveTripReport(), 1);

            // The switch image changes on the main thread. It uses one drawable when canUseNio is
            // true and another when it is false.
            ThreadManager.getInstance().postToMain(() -> getViewBinding()
                    .nioOpenImage.setImageResource(canUseNio ? 2131232113 : 2131232111));
        });
    }

    /**
     * Recomputes the membership views and badges from the local user; without a logged-in user it
     * returns and leaves every view unchanged.
     */
    @SuppressLint("SetTextI18n")
    private void refreshVipState() {
        if (AppEx.getInstance().getLocalUser() == null) {
            return;
        }
        // A user counts as a member when vipType is 2, or when vipType is 1 and vipExpireTime is
        // not before today's day index. For example, type 1 with an expiry index equal to today
        // still counts, and one day less does not. Everyone else gets the non-member layout and a
        // badge dimmed to 0.3.
        if (!ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 2) &&
                (!ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 1) ||
                        AppEx.getInstance().getLocalUser().getVipExpireTime() < DateUtils.toDayIndex(new Date()))) {
            getViewBinding().memberText.setText(StringResHelper.getString(2131691592));
            getViewBinding().noVipLayout.setVisibility(View.VISIBLE);
            getViewBinding().vipLayout.setVisibility(View.GONE);
            getViewBinding().vipImage.setAlpha(0.3f);
        } else {
            getViewBinding().memberText.setText(StringResHelper.getString(2131691593));
            getViewBinding().vipLayout.setVisibility(View.VISIBLE);
            getViewBinding().noVipLayout.setVisibility(View.GONE);

            // Type 2 gets its own image and text and no expiry line. Type 1 shows the expiry day
            // index converted back to a date and formatted as yyyy-MM-dd.
            if (ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 2)) {
                getViewBinding().vipImage.setImageResource(2131231295);
                getViewBinding().memberText.setText(StringResHelper.getString(2131692292));
                getViewBinding().memberTimeText.setVisibility(View.GONE);
            } else {
                getViewBinding().vipImage.setImageResource(2131231294);
                getViewBinding().memberTimeText.setVisibility(View.VISIBLE);
                getViewBinding().memberTimeText.setText(String.format(StringResHelper.getString(2131690691),
                        DateUtils.formatDate(DateUtils.dayIndexToDate(AppEx.getInstance().getLocalUser().getVipExpireTime()),
                                "yyyy-MM-dd")));
            }
            getViewBinding().vipImage.setAlpha(1f);

            // Server settings are fetched here only for members. For a non-member, settingsLoaded
            // stays false until the first toggle click starts the load.
            loadUserSettings();
        }

        // Each badge shows at full opacity when earned and at 0.3 otherwise; internalTesters must
        // equal 1 to earn this one.
        if (ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getInternalTesters(), 1)) {
            getViewBinding().neiceImage.setAlpha(1f);
        } else {
            getViewBinding().neiceImage.setAlpha(0.3f);
        }
        // member numbers 108001 to 108108 light up the 108 badge
        if (AppEx.getInstance().getLocalUser().getMemberNumber() != null && AppEx.getInstance().getLocalUser().getMemberNumber() >= 108001 && AppEx.getInstance().getLocalUser().getMemberNumber() <= 108108) {
            getViewBinding().imageView108.setAlpha(1f);
        } else {
            getViewBinding().imageView108.setAlpha(0.3f);
        }
    }
    /**
     * Fills the page once the views exist. Without a local user it only shows a toast and returns
     * before any listener is set, so none of the buttons reach onClick.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onViewsInitialized() {
        if (AppEx.getInstance().getLocalUser() == null) {
            ToastManager.getInstance().showResource(2131692393);
            return;
        }

        getViewBinding().nicknameText.setText(AppEx.getInstance().getLocalUser().getNickname());
        // Loads the avatar from the full URL built from userPic and crops it to a circle; the
        // error and placeholder images both switch with the dark-mode skin.
        Glide.with(getActivity())
                .load(UrlUtil.toFullUrl(String.valueOf(AppEx.getInstance().getLocalUser().getUserPic())))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(SkinUtils.isDarkMode() ? 2131231400 : 2131558573)
                .placeholder(!SkinUtils.isDarkMode() ? 2131558573 : 2131231400)
                .into(getViewBinding().headImage);

        // An empty member number shows a fixed resource text. Otherwise the number is prefixed
        // with a resource text, or with "ID:" whenever a brand id is set.
        if (ByteUtil.isEmpty(AppEx.getInstance().getLocalUser().getMemberNumber())) {
            getViewBinding().duduIdText.setText(StringResHelper.getString(2131693940));
        } else {
            String str = StringResHelper.getString(2131690569);

            if (BrandManager.getInstance().getBrandId() != null) {
                str = "ID:";
            }

            getViewBinding().duduIdText.setText(str + AppEx.getInstance().getLocalUser().getMemberNumber());
        }

        // Shows the current NioManager state right away; later changes arrive through onEvent.
        updateNioState(NioManager.getInstance().getState());

        getViewBinding().neiceImage.setVisibility(View.VISIBLE);
        refreshVipState();

        // Every view below sends its clicks to onClick, which tells them apart by view id.
        getViewBinding().logoutText.setOnClickListener(this);
        getViewBinding().memberText.setOnClickListener(this);
        getViewBinding().nioStateText.setOnClickListener(this);
        getViewBinding().nioLayout.setOnClickListener(this);
        getViewBinding().overseasLayout.setOnClickListener(this);
        getViewBinding().overseas2Layout.setOnClickListener(this);
        getViewBinding().nioInfoImage.setOnClickListener(this);
        getViewBinding().nioInfo2Image.setOnClickListener(this);
        getViewBinding().goPayText.setOnClickListener(this);
    }


    /**
     * Dispatches on the clicked view's id; each branch builds its own dialogs, and branches that
     * call the server show the loading page first and call initViews when the answer arrives.
     */
    @Override
    public void onClick(View view) {
        // Purchase flow: it returns early when there is no user or when vipType is 2, and
        // otherwise fetches the membership packages behind the loading page.
        if(view.getId() == 2131298476
                || view.getId() == 2131298421){
            if (AppEx.getInstance().getLocalUser() == null || ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 2)) {
                return;
            }

            showPage(StringResHelper.getString(2131690875));
            MemberService.getMemberPackage((code, msg, data) -> {

                initViews();

                if (code != 0) {
                    ToastManager.getInstance().show(msg);
                    return;
                }

                // The package dialog is built only when there are exactly three packages; any
                // other count shows an error toast and stops.
                if (data.getMemberPackages().size() != 3) {
                    ToastManager.getInstance().showResource(2131689973);
                    return;
                }

                ThreadManager.getInstance().postToMain(() -> {
                    // Choosing a package opens the QR dialog for that package's id. Its callback
                    // writes the new vipType and expiry into the local user and reruns
                    // refreshVipState on the main thread, which also loads the settings once the
                    // user counts as a member.
                    new MemberPackageDialog(getActivity(), true, data.getMemberPackages(),
                            (v, dto) -> {
                                new MemberQrDialog(getActivity(), dto.getId(),
                                        (p, vipType, vipExpire) -> {
                                            AppEx.getInstance().getLocalUser()
                                                    .setVipType(vipType);
                                            AppEx.getInstance().getLocalUser()
                                                    .setVipExpireTime(vipExpire);

                                            ThreadManager.getInstance().runOnMainThread(this::refreshVipState);
                                        }).show();

                                showPage(StringResHelper.getString(2131692554));
                            })
                            .show();
                });
            });
        }

        else if (view.getId() == 2131298725 || view.getId() == 2131298724) {
            // Backup menu: the bottom button leads to restore choices and the left button to
            // backup choices. Each second-level button dismisses both dialogs before it acts, so
            // neither dialog stays open behind the next step.
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setTitle(StringResHelper.getString(2131692787));
            dialog.setBottomText(StringResHelper.getString(2131692521));
            dialog.setBottomClickListener(nDialog -> {
                ButtonDialog nDialog2 = new ButtonDialog(3);
                nDialog2.setTitle(StringResHelper.getString(2131691542));
                nDialog2.setBottomText(StringResHelper.getString(2131690465));
                nDialog2.setLeftText(StringResHelper.getString(2131690240));
                // Left restores from the cloud and right from a local file; each path then asks
                // for confirmation in its own dialog.
                nDialog2.setLeftClickListener(nDialog3 -> {
                    nDialog3.dismiss();
                    nDialog.dismiss();
                    restoreCloudBackup();
                });
                nDialog2.setRightText(StringResHelper.getString(2131691396));
                nDialog2.setRightClickListener(nDialog3 -> {
                    nDialog3.dismiss();
                    nDialog.dismiss();
                    restoreLocalBackup();
                });
                nDialog2.show();
            });
            dialog.setLeftText(StringResHelper.getString(2131689782));
            dialog.setLeftClickListener(nDialog -> {
                ButtonDialog nDialog2 = new ButtonDialog(3);
                nDialog2.setTitle(StringResHelper.getString(2131691545));
                nDialog2.setBottomText(StringResHelper.getString(2131690465));
                nDialog2.setLeftText(StringResHelper.getString(2131690239));
                nDialog2.setLeftClickListener(nDialog3 -> {
                    nDialog.dismiss();
                    nDialog3.dismiss();

                    showPage(StringResHelper.getString(2131693694));
                    // Backs up with false; the callback shows a success or failure dialog and
                    // calls initViews in both cases to leave the loading page.
                    SettingsBackup.backupSettings(false, (publishKey, isSuccess) -> {
                                if (isSuccess){
                                    ToastManager.getInstance().showDialog(StringResHelper.getString(2131693695), 2);
                                } else {
                                    ToastManager.getInstance().showDialog(StringResHelper.getString(2131693693), 1);
                                }
                                initViews();
                            }
                    );
                });
                nDialog2.setRightText(StringResHelper.getString(2131691386));
                nDialog2.setRightClickListener(nDialog3 -> {
                    nDialog.dismiss();
                    nDialog3.dismiss();

                    showPage(StringResHelper.getString(2131693694));
                    // Backs up with true; on success the returned publishKey is formatted into the
                    // success message shown to the user.
                    SettingsBackup.backupSettings(true, (publishKey, isSuccess) -> {
                        if (isSuccess){
                            ToastManager.getInstance().showDialog(String.format(StringResHelper.getString(2131690707),publishKey), 2);
                        } else {
                            ToastManager.getInstance().showDialog(StringResHelper.getString(2131693693), 1);
                        }
                        initViews();
                    });
                });
                nDialog2.show();
            });
            dialog.show();
        }

        else if (view.getId() == 2131298506) {

            // Nio access branch: it fetches fresh settings instead of trusting the cached flags,
            // then chooses one of four dialogs from the result.
            showPage(StringResHelper.getString(2131690876));

            UserService.getUserSet((code, msg, data) -> {
                ThreadManager.getInstance().postToMain(() -> {
                    initViews();

                    if (code != 0) {
                        ToastManager.getInstance().show(msg);
                        return;
                    }

                    ThreadManager.getInstance().postToMain(() -> {

                        // With canUseNio at 1 and the auto-connect preference turned off (it
                        // defaults to true), the dialog offers to turn it back on. Otherwise it
                        // offers to disconnect, with a title that depends on whether the
                        // NioManager state is 3; either disconnect choice also stores false in
                        // that preference.
                        if (ByteUtil.equalsSafe(data.getCanUseNio(), 1)) {
                            if (!PrefUtil.getBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true)) {
                                ButtonDialog nDialog = new ButtonDialog(3);
                                nDialog.setTitle(StringResHelper.getString(2131691511));
                                nDialog.setBottomText(StringResHelper.getString(2131690465));
                                nDialog.setLeftText(StringResHelper.getString(2131690451));
                                nDialog.setLeftClickListener(nDialog2 -> {
                                    nDialog2.dismiss();

                                    PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true);
                                    ToastManager.getInstance().showResource(2131693524);
                                });
                                nDialog.show();
                                // This return keeps the disconnect dialogs from opening too while
                                // auto-connect is off.
                                return;
                            }

                            if (ByteUtil.equalsSafe(NioManager.getInstance().getState(), 3)) {
                                ButtonDialog nDialog = new ButtonDialog(2);
                                nDialog.setTitle(StringResHelper.getString(2131693523));
                                nDialog.setLeftText(StringResHelper.getString(2131690350));
                                nDialog.setBottomTextRes(2131690465);
                                nDialog.setLeftClickListener(nDialog2 -> {
                                    nDialog2.dismiss();

                                    PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", false);
                                    NioManager.getInstance().disconnect();
                                });
                                nDialog.show();
                            } else {
                                ButtonDialog nDialog = new ButtonDialog(3);
                                nDialog.setTitle(StringResHelper.getString(2131693521));
                                nDialog.setLeftText(StringResHelper.getString(2131689989));
                                nDialog.setBottomTextRes(2131690465);
                                nDialog.setLeftClickListener(nDialog2 -> {
                                    nDialog2.dismiss();

                                    PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", false);
                                    NioManager.getInstance().disconnect();
                                });
                                nDialog.show();
                            }
                        } else {
                            // Without access, the dialog offers to enable it. A successful
                            // updateUserSet stores 1, sets the NioManager address from the user's
                            // token, and copies the change into canUseNio and the switch image.
                            ButtonDialog nDialog = new ButtonDialog(3);
                            nDialog.setTitle(StringResHelper.getString(2131692184));
                            nDialog.setBottomText(StringResHelper.getString(2131690186));
                            nDialog.setLeftText(StringResHelper.getString(2131692183));
                            nDialog.setLeftClickListener(nDialog2 -> {
                                nDialog2.dismiss();

                                UserService.updateUserSet("canUseNio", 1, (code2, msg2, data2) -> {
                                    if (code2 != 0) {
                                        ToastManager.getInstance().show(msg2);
                                        return;
                                    }

                                    ToastManager.getInstance().showResource(2131692196);
                                    NioManager.getInstance().setAddress(AppEx.getInstance().getLocalUser().getToken());
                                    canUseNio = true;
                                    ThreadManager.getInstance().postToMain(() -> getViewBinding()
                                            .nioOpenImage.setImageResource(2131232113));
                                });
                            });
                            nDialog.show();
                        }
                    });
                });
            });
        } else if (view.getId() == 2131298967) {

            // Switch toggle: while the server values are unknown it starts a load and asks the
            // user to retry instead of flipping an unknown value.
            if (!settingsLoaded) {
                ToastManager.getInstance().showResource(2131692588);
                loadUserSettings();
                return;
            }

            // The new value is fixed before the call and stored only on code 0, so a failed
            // request leaves the flag, image and address as they were. For example, with canUseNio
            // false it sends 1, and on success sets the address from the token; turning it off
            // clears the address with null.
            final boolean newCanUseNio = !canUseNio;
            UserService.updateUserSet("canUseNio", newCanUseNio ? 1 : 0, (code, msg, data) -> {
                if (code == 0) {
                    canUseNio = newCanUseNio;

                    ThreadManager.getInstance().postToMain(() -> getViewBinding()
                            .nioOpenImage.setImageResource(canUseNio ? 2131232113 : 2131232111));

                    if (canUseNio) {
                        NioManager.getInstance().setAddress(AppEx.getInstance().getLocalUser().getToken());
                    } else {
                        NioManager.getInstance().setAddress(null);
                    }
                } else {
                    ToastManager.getInstance().show(msg);
                }
            });
        } else if (view.getId() == 2131299084) {
            // Trip report toggle: it needs loaded settings and canUseNio true before it sends the
            // inverted receiveTripReport. Success changes only the local flag, and no view is
            // updated here.
            if (!settingsLoaded) {
                ToastManager.getInstance().showResource(2131692588);
                loadUserSettings();
                return;
            }

            if (!canUseNio) {
                ToastManager.getInstance().showResource(2131692119);
                return;
            }
            final boolean newReceiveTripReport = !receiveTripReport;
            UserService.updateUserSet("setReveiveTripReport", newReceiveTripReport ? 1 : 0, (code, msg, data) -> {
                if (code == 0) {
                    receiveTripReport = newReceiveTripReport;
                } else {
                    ToastManager.getInstance().show(msg);
                }
            });

        } else if (view.getId() == 2131296969 || view.getId() == 2131296970) {
            new TipDialog(getActivity(), 2131231179, 2131693779, 2131693778).show();
        } else if (view.getId() == 2131298322) {
            // Only vipType 1 with an expiry not before today shows the member layout here; every
            // other state shows the non-member layout.
            if (ByteUtil.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 1) &&
                    AppEx.getInstance().getLocalUser().getVipExpireTime() >= DateUtils.toDayIndex(new Date())) {
                getViewBinding().vipLayout.setVisibility(View.VISIBLE);
                getViewBinding().noVipLayout.setVisibility(View.GONE);
            } else {
                getViewBinding().noVipLayout.setVisibility(View.VISIBLE);
                getViewBinding().vipLayout.setVisibility(View.GONE);
            }
        } else if (view.getId() == 2131298461) {
            // Logout asks for confirmation; AppEx.logout and its toast run only from the left
            // button.
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setTitle(StringResHelper.getString(2131691534));
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.setLeftText(StringResHelper.getString(2131690451));
            dialog.setLeftClickListener(nDialog -> {
                nDialog.dismiss();
                AppEx.getInstance().logout();
                ToastManager.getInstance().showResource(2131690939);
            });
            dialog.show();
        }
    }

    /**
     * Receives IntValue events on the main thread through EventBus and treats every value as a
     * NioManager state, so any IntValue posted on the bus changes this text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValue e) {
        updateNioState(e.getValue());
    }

    /**
     * Maps states -1, 1, 2 and 3 to status texts; any other value leaves the current text as it
     * is.
     */
    private void updateNioState(int state) {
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
     * Inflates the ProfileBinding that every getViewBinding call in this page reads from.
     */
    @Override
    protected ProfileBinding createBinding(LayoutInflater inflater) {
        return ProfileBinding.inflate(inflater);
    }
}
