/*
 * Sets up the about page. A long press on the warning area flips a developer-mode preference, and
 * a tap shows device information. The update text starts a server check, the version line is
 * filled in, and a picture is loaded asynchronously. The update check compares the server's
 * version with the installed version code. A newer server version opens a ButtonDialog whose left
 * button starts a download; every other result shows a toast dialog. The picture request goes
 * through AppPicAdService, takes the day or night URL from DayNightManager, and hands Glide's
 * bitmap to BitmapTarget, which sizes the image view.
 */
package com.rallevel.autoui.ui.activity.nnset.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import app.http.AppUpdateApi;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.UpdateInfoBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.manage.protocol.data.StartEvent;
import com.rallevel.autoui.repertory.server.AppEntityService;
import com.rallevel.autoui.repertory.server.AppPicAdService;
import com.rallevel.autoui.ui.base.newUi2.NBaseView;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.zhy.android.percent.support.R;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class AboutPage extends NBaseView<UpdateInfoBinding2> {

  public AboutPage(NContentActivity ctx) {
    super(ctx);
  }

  @SuppressLint("SetTextI18n")
  @Override
  protected void onViewsInitialized() {
    // Long press toggles developer mode
    getViewBinding()
        .warnLayout.setOnLongClickListener(
            v -> {
              // The flag is read again on each long press, so each press flips the stored value,
              // with a different toast resource for each direction.
              boolean open = PrefUtil.getBoolean("ZDATA_APP_OPEN_DEV", false);

              if (open) {
                ToastManager.getInstance().showResource(2131690384);
                PrefUtil.putBoolean("ZDATA_APP_OPEN_DEV", false);
              } else {
                ToastManager.getInstance().showResource(2131690385);
                PrefUtil.putBoolean("ZDATA_APP_OPEN_DEV", true);
              }

              return true;
            });

    PackageManager mPackageManager = getActivity().getPackageManager();
    // BLE support needs API 18 or later plus the system feature. The value is computed once here
    // and captured by the tap listener below.
    boolean isSupportBle =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
            && mPackageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    // The dialog text has the form "DEVICE:<model>\nSDK:28  BLE:YES" with the actual values filled
    // in.
    getViewBinding()
        .warnLayout.setOnClickListener(
            v ->
                ToastManager.getInstance()
                    .showDialog(
                        "DEVICE:"
                            + Build.MODEL
                            + "\nSDK:"
                            + Build.VERSION.SDK_INT
                            + "  BLE:"
                            + (isSupportBle ? "YES" : "NO"),
                        2));
    getViewBinding()
        .updateText
        .setOnClickListener(
            v -> {
              showPage(StringResHelper.getString(2131692558));

              // Only code 0 with a non-null response can lead to the update dialog. Any other
              // result shows the same toast dialog.
              AppUpdateApi.getUpdateWithChannel(
                  DeviceConfig.getDebugCheckState(),
                  20,
                  DeviceConfig.deviceType,
                  (code, message, response) -> {
                    // initViews() runs first on every result, before any branch is taken.
                    initViews();
                    if (code == 0 && response != null) {
                      int versionCode = AppUtils.getVersionCode(getContext());
                      // Plain integer comparison: installed 120 against server 121 opens the
                      // dialog, while 121 against 121 shows the toast.
                      if (versionCode < response.getVersion()) {
                        // Building and showing the dialog are posted to the main thread through
                        // ThreadManager rather than done in the callback.
                        ThreadManager.getInstance()
                            .runOnMainThread(
                                () -> {
                                  ButtonDialog dialog = new ButtonDialog(4);
                                  dialog.setMessage(
                                      String.format(
                                          StringResHelper.getString(2131690148),
                                          response.getName()));
                                  dialog.setTitle(response.getAbout());
                                  dialog.setBottomText(
                                      StringResHelper.getString(2131690465));
                                  dialog.setLeftText(
                                      StringResHelper.getString(2131693691));
                                  dialog.setLeftClickListener(
                                      self -> {
                                        // Order on a tap: dismiss, add to the download count,
                                        // queue a download of the server URL with the server
                                        // version, then show a toast.
                                        self.dismiss();

                                        AppEntityService.addDownCount(200L);

                                        DownloadHelper.createDownload(
                                            "",
                                            StringResHelper.getString(2131690559),
                                            "",
                                            response.getVersion(),
                                            response.getUrl());
                                        ToastManager.getInstance()
                                            .showResource(2131693687);
                                      });
                                  dialog.show();
                                });
                      } else {
                        ToastManager.getInstance()
                            .showDialog(
                                StringResHelper.getString(2131691918), 2);
                      }
                    } else {
                      ToastManager.getInstance()
                          .showDialog(
                              StringResHelper.getString(2131691918), 2);
                    }
                  });
            });
    getViewBinding()
        .updateText
        .setVisibility(View.VISIBLE);
    // NameNotFoundException is only logged, and versionText then keeps its layout value.
    try {
      PackageInfo packageInfo =
          getActivity()
              .getPackageManager()
              .getPackageInfo(getActivity().getPackageName(), 0);
      String appName = getResources().getString(R.string.app_name);
      String versionStr;
      // Type-zero-family devices show versionName unchanged. Other devices strip leading
      // non-digits, so "v1.2.3" becomes "1.2.3". A null versionName becomes the string "null",
      // which is stripped to nothing.
      if (DeviceConfig.isTypeZeroFamily()) {
        versionStr = appName + " " + packageInfo.versionName;
      } else {
        // Strip any non-digit prefix from the version name
        versionStr = appName + " " +
            String.valueOf(packageInfo.versionName).replaceAll("^\\D+", "");
      }

      getViewBinding().versionText.setText(versionStr);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    AppPicAdService.getAppPicAd(
        1,
        (code, message, response) -> {
          // A nonzero code or a null response ends quietly, without posting StartEvent.
          if (code != 0) {
            return;
          }

          if (response == null) {
            return;
          }

          // StartEvent is posted before the destroyed check, so it is sent even if the image is
          // never loaded.
          EventBus.getDefault().post(new StartEvent());

          Activity activity = getActivity();
          // Glide.with rejects a destroyed activity, so the load stops here in that case.
          if (activity.isDestroyed()) {
            return;
          }

          boolean isNightMode = DayNightManager.getInstance().isNightMode();
          // The day or night image is chosen once, when the response arrives; a later mode change
          // does not reload it.
          String bgUrl = isNightMode ? response.getNightImg() : response.getDayImg();

          ThreadManager.getInstance()
              .postToMain(
                  () -> {
                    // The URL is expanded by UrlUtil.toFullUrl and loaded as a Bitmap so that
                    // BitmapTarget can read its pixel size.
                    com.bumptech.glide.RequestBuilder<Bitmap> builder =
                        com.bumptech.glide.Glide.with(getActivity()).asBitmap().load(UrlUtil.toFullUrl(bgUrl));
                    BitmapTarget target = new BitmapTarget(AboutPage.this);
                    builder.into(target);
                  });
        });
  }


  @Override
  protected UpdateInfoBinding2 createBinding(LayoutInflater inflater) {
    return UpdateInfoBinding2.inflate(inflater);
  }

  @Override
  public int getRightIcon() {
    return 2131232227;
  }


}
