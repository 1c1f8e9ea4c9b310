/*
 * Builds the tyre-pressure settings screen by binding a controller-type selector, a pressure-unit
 * list, min/max warning thresholds, four per-wheel items and an app button onto the inflated
 * NSetTyreBinding. The saved controller code from ControllerType.loadSavedCode decides which
 * sections and the app button are shown, both when the views are set up and after each new
 * selection. Thresholds are kept in preferences in bar and passed through TaiyaUnitOption.convert
 * only for display. Edits go through InputDialog validators that also copy the values into system
 * properties on some devices. Event-bus handlers refresh the running icon and the app button
 * labels.
 */
package com.rallevel.autoui.ui.activity.nnset.fangkong.page;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetTyreBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.TaiyaUnitOption;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.holder.TextHolder;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.manage.download.DownloadManager;
import com.rallevel.autoui.manage.download.DownloadTask;
import com.rallevel.autoui.manage.tyre.core.ControllerType;
import com.rallevel.autoui.manage.tyre.core.PressureUnit;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent;
import com.rallevel.autoui.option.binding.FloatingWindowAction;
import com.rallevel.autoui.option.binding.RestartOptions;
import com.rallevel.autoui.option.binding.SoundParamItem;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.DownloadItemDao;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;
import com.rallevel.autoui.repertory.server.AppEntityService;
import com.rallevel.autoui.ui.activity.nnset.content.more.TtsSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.store.UrlCache;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The page is built from an NContentActivity instead of the standard View constructors, which is
 * what the ViewConstructor lint check flags.
 */
@SuppressLint("ViewConstructor")
public class TpmsSettingView extends NTitledView<NSetTyreBinding> implements View.OnClickListener {
  public TpmsSettingView(NContentActivity activity) {
    super(activity);
  }

  /**
   * Picks the input hint for the threshold dialogs from the current unit code: 2 and 3 each get
   * their own string, and any other code falls back to a default.
   */
  private String getTip() {
    if (TaiyaUnitOption.getUnit() == 2) {
      return StringResHelper.getString(2131693907);
    } else if (TaiyaUnitOption.getUnit() == 3) {
      return StringResHelper.getString(2131693908);
    } else {
      return StringResHelper.getString(2131693906);
    }
  }

  @Override
  protected String getTitleString() {
    return StringResHelper.getString(2131693364);
  }

  @Override
  protected void onViewsInitialized() {
    super.onViewsInitialized();

    // Runs when a controller type is picked. The layout is changed only if the base apply returns
    // true, so a rejected choice leaves the screen as it was.
    SettingBindings.bindItemButton(StringResHelper.getString(2131692872),
        new FloatingWindowAction() {
          @Override
          public boolean apply(ControllerType controllerType) {
            boolean result = super.apply(controllerType);
            if (result) {
              contentView.taiyaButton.setStateShow(controllerType.getCode() != 0);
              contentView.dhLayout.setVisibility(
                  controllerType.getCode() != 5 && controllerType.getCode() != 0 ? VISIBLE : GONE);
              ViewAnimUtil.animateVisibilityWithContext(getActivity(), contentView.setLayout,
                  controllerType.getCode() != 0);
              // && binds tighter than ||, so the button slides in for code 5, or for code 3 only
              // in the default region. This is the same rule the initial setup applies without
              // animation.
              ViewAnimUtil.animateHorizontalWithContext(contentView.appButton,
                  controllerType.getCode() == 5 || controllerType.getCode() == 3
                      && RegionManager.isDefaultRegion(), true);
              refreshLabels();
            }
            return result;
          }
        }, contentView.taiyaButton);

    // The initial state is set directly from the saved code, with no animation. It must stay in
    // step with the listener above, or the screen would look different on reopening than right
    // after a selection.
    int controllerCode = ControllerType.loadSavedCode();

    contentView.taiyaButton.setStateShow(controllerCode != 0);

    if (controllerCode != 5 && controllerCode != 0) {
      contentView.dhLayout.setVisibility(VISIBLE);
    } else {
      contentView.dhLayout.setVisibility(GONE);
    }

    contentView.setLayout.setVisibility(controllerCode != 0 ? VISIBLE : GONE);

    // Here the button is INVISIBLE rather than GONE, so it keeps its layout space while hidden.
    if (controllerCode == 5) {
      contentView.appButton.setVisibility(VISIBLE);
    } else if (controllerCode == 3 && RegionManager.isDefaultRegion()) {
      contentView.appButton.setVisibility(VISIBLE);
    } else {
      contentView.appButton.setVisibility(INVISIBLE);
    }

    // When the unit changes, the stored bar values are reread and shown again in the new unit.
    // Because the stored numbers never change, switching units does not build up rounding error.
    SettingBindings.bindSelectListWithListener(new RestartOptions(), contentView.tyreUnitSelect,
        unit -> {
          float min = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MIN", 2.0F);
          float max = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MAX", 3.5F);
          if (DeviceConfig.isDuduOsDevice()) {
            // The properties hold tenths of a bar as integers, cut off toward zero: the 3.5
            // default becomes "35" and 2.0 becomes "20".
            SystemPropertyUtil.setSystemProperty("persist.duduos.tpms_min", (int) (min * 10) + "");
            SystemPropertyUtil.setSystemProperty("persist.duduos.tpms_max", (int) (max * 10) + "");
          }

          contentView.tyreMinButton.setValue(TaiyaUnitOption.convert(min) + "");
          contentView.tyreMaxButton.setValue(TaiyaUnitOption.convert(max) + "");
        });

    contentView.tyreMinButton.setButtonClickListener(this);
    contentView.tyreMinButton.setValue(
        TaiyaUnitOption.convert(PrefUtil.getFloat("SDATA_TY_WARN_NUM_MIN", 2.0F)) + "");

    contentView.tyreMaxButton.setButtonClickListener(this);
    contentView.tyreMaxButton.setValue(
        TaiyaUnitOption.convert(PrefUtil.getFloat("SDATA_TY_WARN_NUM_MAX", 3.5F)) + "");

    // Rereads all four per-wheel preferences and relabels all four buttons, so every label shows
    // what is stored after any one of them changes. Each default must match the one passed to its
    // SoundParamItem below.
    Runnable load = () -> {
      contentView.tyreLeftFrontButton.setValue(
          PressureUnit.fromCode(PrefUtil.getInt("SDATA_TP_LF", 0)).getName());
      contentView.tyreRightFrontButton.setValue(
          PressureUnit.fromCode(PrefUtil.getInt("SDATA_TP_RF", 2)).getName());
      contentView.tyreLeftBackButton.setValue(
          PressureUnit.fromCode(PrefUtil.getInt("SDATA_TP_LB", 1)).getName());
      contentView.tyreRightBackButton.setValue(
          PressureUnit.fromCode(PrefUtil.getInt("SDATA_TP_RB", 3)).getName());
    };

    // Each wheel item stores its choice under its own key. On success, load refreshes every wheel
    // label rather than only this one.
    SettingBindings.bindItemButton(StringResHelper.getString(2131692875),
        new SoundParamItem("SDATA_TP_LF", PrefUtil.getInt("SDATA_TP_LF", 0)) {
          @Override
          public boolean apply(PressureUnit soundParamKey) {
            boolean result = super.apply(soundParamKey);
            if (result) {
              load.run();
            }
            return result;
          }
        }, contentView.tyreLeftFrontButton);

    SettingBindings.bindItemButton(StringResHelper.getString(2131692875),
        new SoundParamItem("SDATA_TP_RF", PrefUtil.getInt("SDATA_TP_RF", 2)) {
          @Override
          public boolean apply(PressureUnit soundParamKey) {
            boolean result = super.apply(soundParamKey);
            if (result) {
              load.run();
            }
            return result;
          }
        }, contentView.tyreRightFrontButton);

    SettingBindings.bindItemButton(StringResHelper.getString(2131692875),
        new SoundParamItem("SDATA_TP_LB", PrefUtil.getInt("SDATA_TP_LB", 1)) {
          @Override
          public boolean apply(PressureUnit soundParamKey) {
            boolean result = super.apply(soundParamKey);
            if (result) {
              load.run();
            }
            return result;
          }
        }, contentView.tyreLeftBackButton);

    SettingBindings.bindItemButton(StringResHelper.getString(2131692875),
        new SoundParamItem("SDATA_TP_RB", PrefUtil.getInt("SDATA_TP_RB", 3)) {
          @Override
          public boolean apply(PressureUnit soundParamKey) {
            boolean result = super.apply(soundParamKey);
            if (result) {
              load.run();
            }
            return result;
          }
        }, contentView.tyreRightBackButton);

    contentView.appButton.setButtonClickListener(this);

    // Sets the status icon from whether TyreManager is running at setup time; the TpmsReadyEvent
    // handler updates it later.
    contentView.taiyaButton.setStateIcon(
        TyreManager.getInstance().isRunning() ? R.drawable.z_set_yes : R.drawable.z_set_no);

    contentView.smartTipButton.setButtonClickListener(this);
    contentView.smartTipButton.setValue(StringResHelper.getString(2131693068));
  }

  @Override
  public void onViewShown() {
    refreshLabels();
  }

  /**
   * Reads the saved controller code and fills in the app button's title and value. Codes 5 and 3
   * check whether their companion package is installed and show one of two values. Any other code
   * sets only the value and leaves the title unchanged.
   */
  private void refreshLabels() {
    int tyreCode = ControllerType.loadSavedCode();

    if (tyreCode == 5) {
      contentView.appButton.setTitleEx(StringResHelper.getString(2131691483));
      if (AppUtils.isPackageInstalled("com.torlarex.lstaiya")) {
        contentView.appButton.setValue(StringResHelper.getString(2131690940));
      } else {
        contentView.appButton.setValue(StringResHelper.getString(2131689701));
      }
    } else if (tyreCode == 3) {
      contentView.appButton.setTitleEx(StringResHelper.getString(2131690587));
      if (AppUtils.isPackageInstalled("com.torlarex.carlauncher.widget")) {
        contentView.appButton.setValue(StringResHelper.getString(2131690940));
      } else {
        contentView.appButton.setValue(StringResHelper.getString(2131689701));
      }
    } else {
      contentView.appButton.setValue(StringResHelper.getString(2131689701));
    }
  }

  @Override
  protected NSetTyreBinding inflateContent(LayoutInflater inflater) {
    return NSetTyreBinding.inflate(inflater);
  }

  @Override
  public void onClick(View v) {
    // Opens a confirmation dialog for the companion app. Confirming it fetches the app's info and
    // then installs, resumes or starts a download.
    if (MiscUtils.equalsSafe(v, contentView.appButton)) {
      int appId = 108;
      String title = StringResHelper.getString(2131690587);
      // Code 5 switches to app id 1008 and its own title; every other code uses 108.
      if (ControllerType.loadSavedCode() == 5) {
        appId = 1008;
        title = StringResHelper.getString(2131693380);
      }

      ButtonDialog dialog = new ButtonDialog(4);
      dialog.setMessage(StringResHelper.getFormattedString(2131693893, title));
      dialog.setLeftText(StringResHelper.getString(2131690523));
      dialog.setBottomTextRes(2131690465);

      // The lambda below needs an effectively final copy, because appId may be reassigned above.
      int finalAppId = appId;

      dialog.setLeftClickListener(baseDialog -> {
        baseDialog.dismiss();

        showPage(StringResHelper.getString(2131691381));

        // showPage shows a waiting page first. The callback then calls initViews before it handles
        // the result, whether that result succeeds or fails.
        AppEntityService.getAppInfo(finalAppId, DeviceConfig.getDebugCheckState(),
            (code, message, aiInfoResponse) -> {
              initViews();

              if (code == 0) {
                // Caches the URL under the app id, then counts download rows whose Url matches to
                // decide between reusing a row and creating one.
                UrlCache.urlCache.put(aiInfoResponse.getId(), aiInfoResponse.getUrl());
                long count = DbManage.self()
                    .getSession()
                    .queryBuilder(DownloadItem.class)
                    .where(DownloadItemDao.Properties.Url.eq(aiInfoResponse.getUrl()))
                    .buildCount()
                    .count();

                if (count > 0) {
                  DownloadItem downloadItem = DbManage.self()
                      .get(DownloadItem.class, aiInfoResponse.getUrl());
                  // A row in state 3 is installed straight from its file path joined to its file
                  // name. Any other row is handed back to DownloadManager as a new task built from
                  // that stored row.
                  if (downloadItem != null && downloadItem.getState() == 3) {
                    AppUtils.installApk(AppEx.getInstance(),
                        downloadItem.getFilePath() + downloadItem.getFileName(),
                        StringResHelper.getString(2131690712), null);
                  } else {
                    DownloadManager.getInstance()
                        .download(
                            new DownloadTask(DbManage.self().get(DownloadItem.class, aiInfoResponse
                                .getUrl())), true);
                  }
                } else {
                  // No row exists for this URL, so DownloadHelper creates a new download from the
                  // returned metadata.
                  DownloadHelper.createDownload(aiInfoResponse.getIcon(),
                      aiInfoResponse.getSname(), aiInfoResponse.getFname(),
                      aiInfoResponse.getVersion(), aiInfoResponse.getUrl());
                }
              } else {
                // Any non-zero result code only shows a toast; nothing is cached or downloaded.
                ToastManager.getInstance().showResource(2131689964);
              }
            });
      });
      dialog.show();
    } else if (MiscUtils.equalsSafe(v, contentView.tyreMinButton)) {
      // The prefilled value is the stored minimum converted to the display unit. The validator
      // returns false to reject an input and true to accept it.
      InputDialog bigTextInputDialog = new InputDialog(
          StringResHelper.getString(2131691102),
          TaiyaUnitOption.convert(PrefUtil.getFloat("SDATA_TY_WARN_NUM_MIN", 2.0F)) + "", getTip(),
          240,
          value -> {
            try {
              // Parsing can fail even with the digit filter, for example on an empty string or
              // "1.2.3". The catch below turns that into the same error toast as an out-of-range
              // value.
              float p = Float.parseFloat(value);

              // Convert the entered value from the display unit back to bar
              if (TaiyaUnitOption.getUnit() == 2) {
                // With unit 2, entering 250 gives 2.5; with unit 3, entering 36.25 gives 36.25 /
                // 14.5 = 2.5. Any other unit is taken as already in bar.
                p = p / 100;
              } else if (TaiyaUnitOption.getUnit() == 3) {
                p = p / 14.5f;
              }

              // After conversion the value must lie strictly between 0 and 10. For example, 0 or
              // 12 is rejected.
              if (!(p > 0 && p < 10)) {
                ToastManager.getInstance().showResource(2131691085);
                return false;
              }

              // The minimum must stay strictly below the stored maximum. With the 3.5 default, 3.5
              // is rejected and 3.4 is accepted.
              float pmi = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MAX", 3.5F);
              if (p >= pmi) {
                ToastManager.getInstance().showResource(2131691643);
                return false;
              }

              // The label is updated before the preference is written. Both happen only after
              // every check has passed, so a rejected input changes nothing.
              contentView.tyreMinButton.setValue(TaiyaUnitOption.convert(p) + "");

              PrefUtil.putFloat("SDATA_TY_WARN_NUM_MIN", p);

              // Mirrors the new minimum into the system property, scaled by 10 and cut off toward
              // zero, in the same way as the unit-change listener.
              if (DeviceConfig.isDuduOsDevice()) {
                SystemPropertyUtil.setSystemProperty("persist.duduos.tpms_min", (int) (p * 10) + "");
              }

              return true;
            } catch (Exception e) {
              ToastManager.getInstance().showResource(2131691085);
              return false;
            }
          });

      // Allows only digits and dots, so negative signs and exponents cannot be typed.
      bigTextInputDialog.setDigits("0123456789.");
      bigTextInputDialog.show();
      return;
    } else if (MiscUtils.equalsSafe(v, contentView.tyreMaxButton)) {
      // Mirrors the minimum dialog, except that the cross-check is reversed: the maximum must be
      // strictly greater than the stored minimum.
      InputDialog bigTextInputDialog = new InputDialog(
          StringResHelper.getString(2131691103),
          TaiyaUnitOption.convert(PrefUtil.getFloat("SDATA_TY_WARN_NUM_MAX", 3.5F)) + "", getTip(),
          240,
          value -> {
            try {
              float p = Float.parseFloat(value);

              // Convert the entered value from the display unit back to bar
              if (TaiyaUnitOption.getUnit() == 2) {
                p = p / 100;
              } else if (TaiyaUnitOption.getUnit() == 3) {
                p = p / 14.5f;
              }

              if (!(p > 0 && p < 10)) {
                ToastManager.getInstance().showResource(2131691085);
                return false;
              }

              // With the 2.0 default minimum, an entry of 2.0 is rejected and 2.1 is accepted.
              float pmi = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MIN", 2.0F);
              if (p <= pmi) {
                ToastManager.getInstance().showResource(2131691580);
                return false;
              }

              // Writes the label, the preference and, on matching devices, the tpms_max property
              // only after every check has passed.
              contentView.tyreMaxButton.setValue(TaiyaUnitOption.convert(p) + "");

              PrefUtil.putFloat("SDATA_TY_WARN_NUM_MAX", p);

              if (DeviceConfig.isDuduOsDevice()) {
                SystemPropertyUtil.setSystemProperty("persist.duduos.tpms_max", (int) (p * 10) + "");
              }

              return true;
            } catch (Exception e) {
              ToastManager.getInstance().showResource(2131691085);
              return false;
            }
          });

      bigTextInputDialog.setDigits("0123456789.");
      bigTextInputDialog.show();
      return;
    } else if (MiscUtils.equalsSafe(contentView.smartTipButton, v)) {
      getActivity().pushCell(new TtsSettingsPage(getActivity()));
      return;
    }
  }

  /**
   * Delivered on the main thread, so it can update the icon directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(TpmsReadyEvent event) {
    contentView.taiyaButton.setStateIcon(
        TyreManager.getInstance().isRunning() ? R.drawable.z_set_yes : R.drawable.z_set_no);
  }

  /**
   * Delivered on a background thread, so refreshLabels is posted back to the main thread, where
   * views may be changed, after a one-second delay.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(TextHolder event) {
    ThreadManager.getInstance().postToMainDelayed(() -> {
      refreshLabels();
    }, 1000L);
  }
}
