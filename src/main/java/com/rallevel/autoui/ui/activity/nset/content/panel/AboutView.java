/*
 * Builds the about panel: onViewsInitialized wires the logo, the update check and the version
 * label, then requests a picture ad. The update path calls AppUpdateApi with the debug-check state
 * and device type, compares the server version with the installed version code, and then either
 * offers a download or shows a message dialog. The ad path posts a StartEvent, picks the day or
 * night image from the current DayNightManager mode, and hands a Glide bitmap load to an
 * ImageBitmapTarget built with this view. The download dialog and the Glide load are both posted
 * to the main thread through ThreadManager.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import app.http.AppUpdateApi;

import com.bumptech.glide.RequestBuilder;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.UpdateInfoBinding;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.manage.protocol.data.StartEvent;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.repertory.server.AppEntityService;
import com.rallevel.autoui.repertory.server.AppPicAdService;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.zhy.android.percent.support.R;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class AboutView extends BaseContentView<UpdateInfoBinding> {
    public AboutView(Activity activity) {
        super(activity);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onViewsInitialized() {
        // Long press toggles developer mode
        getViewBinding().logo.setOnLongClickListener(v -> {
            // Reads the current flag and writes back its inverse, so each long press flips
            // ZDATA_APP_OPEN_DEV; a different toast resource is shown for each direction.
            if (PrefUtil.getBoolean("ZDATA_APP_OPEN_DEV", false)) {
                ToastManager.getInstance().showResource(2131690384);
                PrefUtil.putBoolean("ZDATA_APP_OPEN_DEV", false);
            } else {
                ToastManager.getInstance().showResource(2131690385);
                PrefUtil.putBoolean("ZDATA_APP_OPEN_DEV", true);
            }
            // Returning true consumes the long press, so the short-click listener set on the same
            // logo does not also fire.
            return true;
        });
        PackageManager packageManager = getActivity().getPackageManager();
        // BLE is reported only when the platform is at least API 18 and the package manager lists
        // the Bluetooth LE feature; this is computed once here and captured by the click lambda
        // below.
        final boolean haveBLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        // A short click shows the model, SDK level and BLE result in one dialog, for example
        // "DEVICE:<model>\nSDK:29  BLE:YES".
        getViewBinding().logo.setOnClickListener(v ->
                ToastManager.getInstance().showMessageDialog(getActivity(),
                        "DEVICE:" + android.os.Build.MODEL +
                                "\nSDK:" + Build.VERSION.SDK_INT +
                                "  BLE:" + (haveBLE ? "YES" : "NO"), 2));

        getViewBinding().checkUpdate.setOnClickListener(v -> {
            // The title is set before the request is sent; inside the callback, initViews() runs
            // first, whatever the result.
            setTitle(StringResHelper.getString(2131692558));
            // The callback receives a status i, a string s and the parsed update result; the fixed
            // argument 20 is passed as it stands.
            AppUpdateApi
                    .getUpdateWithChannel(DeviceConfig.getDebugCheckState(), 20,
                            DeviceConfig.deviceType, (i, s, mAppUpdateResponseJsonResult) -> {
                        initViews();
                        // Only status 0 with a non-null result counts as success; any other status
                        // or a null result shows the same message dialog as the up-to-date case.
                        if (i == 0 && mAppUpdateResponseJsonResult != null) {
                            int version = AppUtils.getVersionCode(getContext());
                            // A download is offered only when the installed code is strictly
                            // lower, e.g. installed 120 against server 121; equal codes take the
                            // else branch.
                            if (version < mAppUpdateResponseJsonResult.getVersion()) {
                                // Building and showing the dialog is posted through
                                // runOnMainThread, so it happens on the main thread.
                                ThreadManager.getInstance().runOnMainThread(() -> {
                                    MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
                                    messageDialog.setMessage(String.format(StringResHelper.getString(2131690148), mAppUpdateResponseJsonResult.getName()));
                                    messageDialog.setTitle(mAppUpdateResponseJsonResult.getAbout());
                                    messageDialog.setCancelText(StringResHelper.getString(2131690465));
                                    messageDialog.setPositiveText(StringResHelper.getString(2131693691));
                                    // Confirming dismisses the dialog, calls
                                    // AppEntityService.addDownCount(200L), starts a DownloadHelper
                                    // download with the server version and URL, and then shows a
                                    // toast.
                                    messageDialog.setPositiveListener(dialog -> {
                                        dialog.dismissWithAnimation();
                                        AppEntityService.addDownCount(200L);
                                        DownloadHelper.createDownload("", StringResHelper.getString(2131690559), "", mAppUpdateResponseJsonResult.getVersion(), mAppUpdateResponseJsonResult.getUrl());
                                        ToastManager.getInstance().showResource(2131693687);
                                    });
                                    messageDialog.show();
                                });
                            } else {
                                ToastManager.getInstance().showMessageDialog(getActivity(), StringResHelper.getString(2131691918), 2);
                            }
                        } else {
                            ToastManager.getInstance().showMessageDialog(getActivity(), StringResHelper.getString(2131691918), 2);
                        }
                    });
        });
        // The check button is made visible unconditionally, after its listener is attached.
        getViewBinding().checkUpdate.setVisibility(View.VISIBLE);
        // 设置显示版本号
        try {
            // Flag 0 requests only the basic PackageInfo; if NameNotFoundException is thrown, the
            // stack trace is printed and the label keeps its layout text.
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            // The regex ^\D+ strips leading non-digits, so "v2.4.1" shows as the app name followed
            // by "2.4.1"; a null versionName becomes "null", which is stripped entirely to an
            // empty string.
            getViewBinding().version.setText(getResources().getString(R.string.app_name) + " " + String.valueOf(packageInfo.versionName).replaceAll("^\\D+", ""));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Requests picture ad 1; nothing happens unless the status is 0 and the result is
        // non-null.
        AppPicAdService.getAppPicAd(1,(i, s, picAdGetResponseJsonResult) -> {
            if (i == 0 && picAdGetResponseJsonResult != null) {
                EventBus.getDefault().post(new StartEvent());
                // The StartEvent is posted before this check, so it is still sent when the
                // activity is already destroyed, but the Glide load is skipped, because Glide
                // refuses to start loads for a destroyed activity.
                if(getActivity().isDestroyed()){
                    return;
                }
                // Night mode selects getNightImg and day mode selects getDayImg; UrlUtil.toFullUrl
                // turns the chosen value into the address that Glide loads.
                String img=DayNightManager.getInstance().isNightMode() ? picAdGetResponseJsonResult.getNightImg() : picAdGetResponseJsonResult.getDayImg();
                ThreadManager.getInstance().postToMain(() -> {
                        com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> load = com.bumptech.glide.Glide.with(getActivity()).asBitmap().load(UrlUtil.toFullUrl(img));
                        load.into(new ImageBitmapTarget(this));

                });
            }
        });
    }

    /**
     * Supplies the UpdateInfoBinding type that getViewBinding() returns throughout this panel.
     */
    @Override
    protected UpdateInfoBinding createBinding(LayoutInflater inflater) {
        return UpdateInfoBinding.inflate(inflater);
    }
}
