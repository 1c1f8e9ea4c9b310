/*
 * Builds the general launcher settings page from SettingsBinding2. onViewsInitialized binds
 * switches and selectors to stored keys and sets item visibility from locale, SDK and DeviceConfig
 * checks. It also installs listeners that restart the app, open the system home chooser, or
 * request permissions. onClick handles two buttons: one requests location access, the other runs
 * an update check through AppUpdateApi. When the server reports a higher version code, the update
 * check shows a download dialog on the main thread. Several toggles lead to AppUtils.restartApp,
 * either right away after a short delay or through a confirmation dialog.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import app.http.AppUpdateApi;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SettingsBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LocaleHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.LauncherUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.option.binding.StatusRefreshAction;
import com.rallevel.autoui.option.binding.VoiceToggleAction;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.repertory.server.AppEntityService;
import com.rallevel.autoui.ui.activity.nnset.setview.PrefBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

@SuppressLint("ViewConstructor")
public class LauncherSettingsPage extends NTitledView<SettingsBinding2> implements View.OnClickListener {
   public LauncherSettingsPage(NContentActivity activity) {
      super(activity);
   }

   @Override
   protected String getTitleString() {
      return StringResHelper.getString(2131693353);
   }

   @Override
   protected void onViewsInitialized() {
      super.onViewsInitialized();
      // The language item is visible only when locale override is enabled. Its callback shows a
      // dialog whose left button schedules a restart.
      if (LocaleHelper.isLocaleOverrideEnabled()) {
         this.contentView.useLanguageItem.setVisibility(View.VISIBLE);
         PrefBinder.bindItemButtonWithListener(StringResHelper.getString(2131693727), new StatusRefreshAction(), this.contentView.useLanguageItem, value -> {
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setTitle(StringResHelper.getString(2131691686));
            buttonDialog.setBottomText(StringResHelper.getString(2131691993));
            buttonDialog.setLeftText(StringResHelper.getString(2131692573));
            // The restart runs through ThreadManager 300 ms later instead of directly inside the
            // click.
            buttonDialog.setLeftClickListener(dialog -> ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L));
            buttonDialog.show();
         });
      }
      // Below API 21 the login-type item is hidden and left unbound.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
         this.contentView.loginTypeItem.setVisibility(View.GONE);
      } else {
         // Index 0 stands for a stored true, so true gives 0 and false or absent gives 1. The
         // choice is written to SettingsCache as index == 0, not to PrefUtil.
         SettingBindings.bindSelectSetting(new String[]{StringResHelper.getString(2131691435), StringResHelper.getString(2131691436)}, !SettingsCache.getBoolean("ZDATA_LOGIN_USE_DUDUID", false) ? 1 : 0, this.contentView.loginTypeItem, (SettingBindings.IndexCallback) index -> SettingsCache.putBoolean("ZDATA_LOGIN_USE_DUDUID", index == 0));
      }
      this.contentView.checkUpdateItem.setButtonClickListener(this);
      SettingBindings.bindBoolSetting("SDATA_LAUNCHER_OPEN_CHECK_UPDATE", true, this.contentView.loadCheckUpdateItem);
      SettingBindings.bindBoolSetting("SDATA_LOAD_CHECK_QUANXIAN", true, this.contentView.loadCheckPermissionItem);
      // When nothing is stored, the default comes from DeviceConfig.isNotSpecialModel, so it
      // differs by device model.
      SettingBindings.bindBoolSetting("SDATA_LOAD_CHECK_DIANCHI", DeviceConfig.isNotSpecialModel, this.contentView.checkDianchiItem);
      SettingBindings.bindBoolSetting("SDATA_DELAY_REFRESH_APPINFO", false, this.contentView.appRefreshItem);
      SettingBindings.bindBoolSetting("SDATA_LOAD_OPEN_BLE", false, this.contentView.loadOpenBleItem);
      // Every toggle of this flag schedules a restart 300 ms later, without asking the user to
      // confirm.
      SettingBindings.bindBoolSettingWithListener("SDATA_APP_LEFT_TO_RIGHT", false, this.contentView.useRightDriverItem, (SettingBindings.BoolCallback) checked -> ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L));
      // The default-launcher text is computed once here, at view initialization.
      this.contentView.defaultLauncherItem.setValue(LauncherUtils.isDefaultLauncher(getActivity()) ? StringResHelper.getString(2131690311) : StringResHelper.getString(2131690184));
      this.contentView.defaultLauncherItem.setButtonClickListener(view -> {
         // If the intent cannot be resolved or started, for example with
         // ActivityNotFoundException, the user gets a toast instead of a crash.
         try {
            Intent intent = new Intent("android.intent.action.MAIN");
            // Type-two devices ask for the HOME_ONLY category; all other devices ask for the
            // standard HOME category.
            if (DeviceConfig.isTypeTwo()) {
               intent.addCategory("android.intent.category.HOME_ONLY");
            } else {
               intent.addCategory("android.intent.category.HOME");
            }
            intent.addCategory("android.intent.category.DEFAULT");
            // Targets the platform's internal ResolverActivity by class name, so the chooser opens
            // even though the intent names it explicitly.
            intent.setClassName("android", "com.android.internal.app.ResolverActivity");
            getActivity().startActivity(intent);
         } catch (Exception e) {
            ToastManager.getInstance().showResource(2131693486);
         }
      });
      this.contentView.checkUpdateLayout.setVisibility(View.VISIBLE);
      this.contentView.checkPermissionItem.setButtonClickListener(this);
      // Captured once before the switch is bound. Cancelling the dialog restores the value from
      // when the page opened, even if the user toggled several times.
      final boolean fullHome = PrefUtil.getBoolean("SDATA_HOME_FULL", true);
      // Each toggle opens a restart dialog. The left button restarts at once, and the bottom
      // button undoes the change.
      SettingBindings.bindBoolSettingWithListener("SDATA_HOME_FULL", true, this.contentView.runFullModelItem, (SettingBindings.BoolCallback) checked -> {
         ButtonDialog buttonDialog = new ButtonDialog(3);
         buttonDialog.setTitle(StringResHelper.getString(2131691686));
         buttonDialog.setBottomText(StringResHelper.getString(2131691993));
         // Cancelling restores the value that was stored when the page opened
         buttonDialog.setBottomClickListener(dialog -> {
            dialog.dismiss();
            PrefUtil.putBoolean("SDATA_HOME_FULL", fullHome);
            this.contentView.runFullModelItem.setCheck(fullHome);
         });
         buttonDialog.setLeftText(StringResHelper.getString(2131692573));
         buttonDialog.setLeftClickListener(dialog -> AppUtils.restartApp());
         buttonDialog.show();
      });
      // The hide-navbar item is visible only on type-two devices with full-home stored as true.
      // This is checked once here, so toggling full-home does not update it on this page.
      if (!DeviceConfig.isTypeTwo() || !PrefUtil.getBoolean("SDATA_HOME_FULL", true)) {
         this.contentView.fullHideNavbarItem.setVisibility(View.GONE);
      } else {
         this.contentView.fullHideNavbarItem.setVisibility(View.VISIBLE);
      }
      // Turning this on requests audio permission and starts the visualizer only if the request
      // returns true; otherwise the switch is set back off. Turning it off releases the
      // visualizer.
      SettingBindings.bindBoolSettingWithListener("SDATA_LAUNCHER_REQUEST_RECORD_AUDIO", true, this.contentView.checkRecordAudioItem, (SettingBindings.BoolCallback) checked -> {
         if (checked) {
            if (PermissionUtils.requestAudioPermission(getActivity(), true)) {
               MusicController.getInstance().startVisualizer();
            } else {
               this.contentView.checkRecordAudioItem.setCheck(false);
            }
         } else {
            MusicController.getInstance().releaseVisualizer();
         }
      });
      SettingBindings.bindBoolSetting("SDATA_POPUP_USE_ANIMATION", true, this.contentView.popupAnimationItem);
      // Both of these layouts are hidden on type-two devices and shown on all others.
      this.contentView.bydHideLayout.setVisibility(DeviceConfig.isTypeTwo() ? View.GONE : View.VISIBLE);
      this.contentView.bydHide2Layout.setVisibility(DeviceConfig.isTypeTwo() ? View.GONE : View.VISIBLE);
      SettingBindings.bindSelectList(new VoiceToggleAction(), this.contentView.timeModeItem);
   }

   @Override
   public void onClick(View view) {
      if (MiscUtils.equalsSafe(this.contentView.checkPermissionItem, view)) {
         PermissionUtils.requestLocationAccess(getActivity(), true);
      } else if (MiscUtils.equalsSafe(this.contentView.checkUpdateItem, view)) {
         // showPage displays a progress message before the network request starts.
         showPage(StringResHelper.getString(2131692558));
         AppUpdateApi.getUpdateWithChannel(DeviceConfig.getDebugCheckState(), 20, DeviceConfig.deviceType, (code, msg, response) -> {
            // initViews runs on every response, whether or not the check succeeded.
            initViews();
            // An update is offered only when code is 0, the response is non-null, and the
            // installed version code is lower than the server's. For example, installed 120
            // against server 121 shows the dialog, while 121 against 121 falls through to the
            // message.
            if (code == 0 && response != null && AppUtils.getVersionCode(getContext()) < response.getVersion().intValue()) {
               // The dialog is built via runOnMainThread, whatever thread the response callback
               // runs on.
               ThreadManager.getInstance().runOnMainThread(() -> {
                  ButtonDialog updateDialog = new ButtonDialog(4);
                  updateDialog.setMessage(String.format(StringResHelper.getString(2131690148), response.getName()));
                  updateDialog.setTitle(response.getAbout());
                  updateDialog.setBottomText(StringResHelper.getString(2131690465));
                  updateDialog.setLeftText(StringResHelper.getString(2131693691));
                  updateDialog.setLeftClickListener(dialog -> {
                     dialog.dismiss();
                     // Counts the download through AppEntityService, then starts DownloadHelper
                     // with the server version code and URL.
                     AppEntityService.addDownCount(200L);
                     DownloadHelper.createDownload("", StringResHelper.getString(2131690559), "", response.getVersion().intValue(), response.getUrl());
                     ToastManager.getInstance().showResource(2131693687);
                  });
                  updateDialog.show();
               });
               // Returning here skips the message below. An error code, a null response or no
               // newer version all end at that same message dialog.
               return;
            }
            ToastManager.getInstance().showDialog(StringResHelper.getString(2131691918), 2);
         });
      }
   }

   @Override
   protected SettingsBinding2 inflateContent(LayoutInflater inflater) {
      return SettingsBinding2.inflate(inflater);
   }
}
