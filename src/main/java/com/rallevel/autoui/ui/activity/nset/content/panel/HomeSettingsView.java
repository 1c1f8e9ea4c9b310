/*
 * A settings panel that binds its switches to stored preference keys and wires row clicks to
 * actions: a language choice followed by a restart prompt, a server update check, the system
 * home-screen chooser, and location and audio permission requests. onViewsInitialized does all of
 * the wiring in one pass. Which rows are visible depends on DeviceConfig.isTypeTwo and on
 * preference values read once at that time. createBinding inflates the NSetItemHomeBinding layout
 * that the other code reaches through getViewBinding.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetItemHomeBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LocaleHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.LauncherUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.option.binding.StatusRefreshAction;
import com.rallevel.autoui.option.binding.VoiceToggleAction;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.repertory.server.AppEntityService;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.NSetPrefItemBinder;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;

import app.http.AppUpdateApi;

@SuppressLint("ViewConstructor")
public class HomeSettingsView extends BaseContentView<NSetItemHomeBinding>
        implements View.OnClickListener {

  public HomeSettingsView(Activity activity) {
    super(activity);
  }

  @Override
  protected void onViewsInitialized() {

    // The language row is made visible only when a locale override is enabled; otherwise the row
    // is neither shown nor bound here.
    if (LocaleHelper.isLocaleOverrideEnabled()) {
      getViewBinding().language.setVisibility(View.VISIBLE);
      NSetPrefItemBinder.bindValueSelect(
              getActivity(),
              StringResHelper.getString(2131693727),
              new StatusRefreshAction(),
              getViewBinding().language,
              e -> {
                // After a value is picked, this dialog offers a restart; the positive button
                // schedules AppUtils.restartApp on ThreadManager 300 ms later instead of calling
                // it directly.
                MessageDialog md = new MessageDialog(getActivity(), 3);
                md.setTitle(StringResHelper.getString(2131691686));
                md.setCancelText(StringResHelper.getString(2131691993));
                md.setPositiveText(StringResHelper.getString(2131692573));
                md.setPositiveListener(
                    selfd -> ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L));
                md.show();
              });
    }

    getViewBinding()
        .checkUpdate
        .setOnClickListener(
            v -> {
              setTitle(StringResHelper.getString(2131692558));

              // The result arrives in the callback as an error code, a message and an update
              // record rb; the title set just above is the state shown while the request is
              // running.
              AppUpdateApi.getUpdateWithChannel(
                  DeviceConfig.getDebugCheckState(),
                  20,
                  DeviceConfig.deviceType,
                  (err, msg, rb) -> {
                    initViews();
                    // An update is offered only when err is 0, rb is present and the installed
                    // version code is lower than rb's. For example, installed 120 and server 121
                    // opens the dialog, while equal versions take the else branch. A nonzero err
                    // or a null rb reaches that same branch.
                    if (err == 0
                        && rb != null
                        && AppUtils.getVersionCode(getContext()) < rb.getVersion()) {
                      // The update dialog is built inside runOnMainThread so that dialog and view
                      // work happens on the main thread.
                      ThreadManager.getInstance()
                          .runOnMainThread(
                              () -> {
                                MessageDialog md = new MessageDialog(getActivity(), 4);
                                md.setMessage(
                                    String.format(
                                        StringResHelper.getString(2131690148),
                                        rb.getName()));
                                md.setTitle(rb.getAbout());
                                md.setCancelText(StringResHelper.getString(2131690465));
                                md.setPositiveText(
                                    StringResHelper.getString(2131693691));
                                md.setPositiveListener(
                                    selfd -> {
                                      // Confirming dismisses the dialog, calls
                                      // AppEntityService.addDownCount(200L), starts a download of
                                      // rb's URL tagged with rb's version, and then shows a toast.
                                      selfd.dismissWithAnimation();
                                      AppEntityService.addDownCount(200L);
                                      DownloadHelper.createDownload(
                                          "",
                                          StringResHelper.getString(2131690559),
                                          "",
                                          rb.getVersion(),
                                          rb.getUrl());
                                      ToastManager.getInstance()
                                          .showResource(2131693687);
                                    });
                                md.show();
                              });
                    } else {
                      ToastManager.getInstance()
                          .showMessageDialog(
                              getActivity(), StringResHelper.getString(2131691918), 2);
                    }
                  });
            });

    // Each bindCheck ties a switch to the named preference key, with the given default used when
    // the key is unset.
    NSetItemBinder2.bindCheck(
        "SDATA_LAUNCHER_OPEN_CHECK_UPDATE", true, getViewBinding().openCheckUpdate);

    NSetItemBinder2.bindCheck(
        "SDATA_LOAD_CHECK_QUANXIAN", true, getViewBinding().loadCheckQuanxian);

    // The default is DeviceConfig.isNotSpecialModel, not a constant.
    NSetItemBinder2.bindCheck(
        "SDATA_LOAD_CHECK_DIANCHI", DeviceConfig.isNotSpecialModel, getViewBinding().loadCheckDianchi);

    NSetItemBinder2.bindCheck(
        "SDATA_DELAY_REFRESH_APPINFO", false, getViewBinding().delayRefreshAppinfo);

    NSetItemBinder2.bindCheck(
        "SDATA_LOAD_OPEN_BLE", false, getViewBinding().loadOpenBle);

    // This switch uses the confirm variant, which also receives the activity, instead of plain
    // bindCheck.
    NSetItemBinder2.bindCheckWithConfirm(
            getActivity(), "SDATA_APP_LEFT_TO_RIGHT", false, getViewBinding().appLeftToRight);

    // The label is picked once, when the panel is built, from whether this app is currently the
    // default launcher.
    getViewBinding()
        .defaultLauncher
        .setValue(
            LauncherUtils.isDefaultLauncher(getActivity())
                ? StringResHelper.getString(2131690311)
                : StringResHelper.getString(2131690184));
    getViewBinding()
        .defaultLauncher
        .setOnClickListener(
            v -> {
              try {
                // The intent is an ACTION_MAIN home intent aimed explicitly at the platform
                // ResolverActivity. Type-two devices use the "android.intent.category.HOME_ONLY"
                // category instead of CATEGORY_HOME. Any exception from building or starting the
                // intent, such as ActivityNotFoundException, shows a toast.
                Intent it = new Intent(Intent.ACTION_MAIN);
                if (DeviceConfig.isTypeTwo()) {
                  it.addCategory("android.intent.category.HOME_ONLY");
                } else {
                  it.addCategory(Intent.CATEGORY_HOME);
                }
                it.addCategory(Intent.CATEGORY_DEFAULT);
                it.setClassName("android", "com.android.internal.app.ResolverActivity");
                getActivity().startActivity(it);
              } catch (Exception e) {
                ToastManager.getInstance().showResource(2131693486);
              }
            });

    // The permission group is forced visible whatever the layout says; the location row requests
    // access with the flag set to true.
    getViewBinding().permissionGroup.setVisibility(View.VISIBLE);
    getViewBinding()
            .requestLocation
            .setOnClickListener(
                    v -> PermissionUtils.requestLocationAccess(getActivity(), true));
    // On type-two devices the BLE, Dianchi and (further down) delayed-refresh rows are hidden,
    // although their switches are still bound above.
    getViewBinding().loadOpenBle.setVisibility(DeviceConfig.isTypeTwo() ? View.GONE : View.VISIBLE);

    getViewBinding().loadCheckDianchi.setVisibility(DeviceConfig.isTypeTwo() ? View.GONE : View.VISIBLE);

    // The stored value is read before the switch is bound, so it holds the setting as it stood
    // when the panel was created.
    final boolean homeFull = PrefUtil.getBoolean("SDATA_HOME_FULL", true);
    NSetItemBinder2.bindCheck(
        "SDATA_HOME_FULL",
        true,
        getViewBinding().homeFull,
        v -> {

          // Every toggle opens a restart dialog. Its positive button restarts at once, with no
          // delay, unlike the language prompt.
          MessageDialog md = new MessageDialog(getActivity(), 3);
          md.setTitle(StringResHelper.getString(2131691686));
          md.setCancelText(StringResHelper.getString(2131691993));
          md.setCancelListener(
              d -> {
                d.dismiss();

                // Declining the restart restores the value from before the toggle.
                PrefUtil.putBoolean("SDATA_HOME_FULL", homeFull);
                getViewBinding().homeFull.setChecked(homeFull);
              });
          md.setPositiveText(StringResHelper.getString(2131692573));
          md.setPositiveListener(
              selfd -> {
                AppUtils.restartApp();
              });
          md.show();
        });

    NSetItemBinder2.bindCheck(
        "SDATA_FULL_HIDE_NAVBAR", false, getViewBinding().fullHideNavbar);
    // The navbar row is shown only on type-two devices while SDATA_HOME_FULL is true, which is
    // also the default. The check runs once here, so toggling homeFull does not change this row's
    // visibility.
    if (DeviceConfig.isTypeTwo() && PrefUtil.getBoolean("SDATA_HOME_FULL", true)) {
      getViewBinding().fullHideNavbar.setVisibility(View.VISIBLE);
    } else {
      getViewBinding().fullHideNavbar.setVisibility(View.GONE);
    }

    NSetItemBinder2.bindCheck(
        "SDATA_LAUNCHER_REQUEST_RECORD_AUDIO",
        true,
        getViewBinding().requestRecordAudio,
        e -> {
          // Turning the switch on asks for audio permission and starts the visualizer only if
          // requestAudioPermission returns true; otherwise the switch is set back to unchecked.
          // Turning it off releases the visualizer.
          if (e) {
            if (PermissionUtils.requestAudioPermission(getActivity(), true)) {
              MusicController.getInstance().startVisualizer();
            } else {
              getViewBinding().requestRecordAudio.setChecked(false);
            }
          } else {
            MusicController.getInstance().releaseVisualizer();
          }
        });

    NSetItemBinder2.bindCheck(
            "SDATA_POPUP_USE_ANIMATION", true, getViewBinding().popupUseAnimation);
    getViewBinding().delayRefreshAppinfo.setVisibility(DeviceConfig.isTypeTwo() ? View.GONE : View.VISIBLE);

    // The voice toggle row is a selection list driven by VoiceToggleAction.
    NSetItemBinder2.bindSelectList(new VoiceToggleAction(), getViewBinding().voiceToggle);
  }

  @Override
  public void onClick(View v) {}

  @Override
  protected NSetItemHomeBinding createBinding(LayoutInflater layoutInflater) {
    return NSetItemHomeBinding.inflate(layoutInflater);
  }
}
