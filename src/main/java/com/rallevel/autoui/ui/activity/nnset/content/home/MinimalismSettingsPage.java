/*
 * Builds the minimalism settings page on a single NSetSelectBinding layout, with all wiring done
 * in onViewsInitialized. The main selector turns the cached minimalism flag into an index. On
 * change it writes SDATA_MINIM_USE_SKIN_PAPER and SDATA_MINIM_USE_CAR3D, clears MinimModeCache and
 * posts a MinimSettingEvent, with an account check on type two. Further rows bind preferences that
 * post MinimSettingEvent with other codes or open an explanation dialog. On type two only, another
 * row switches SDATA_MINIM_USE_LAYOUT2 and restarts the app.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetSelectBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.MinimModeCache;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.binding.WheelItems;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismLayoutConfig;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemBgView;
import com.rallevel.autoui.ui.activity.nnset.dialog.ExplainViewDialog2;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.activity.set.event.MinimSettingEvent;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.user.UserPrivileges;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MinimalismSettingsPage extends NTitledView<NSetSelectBinding> {

  public MinimalismSettingsPage(NContentActivity activity) {
    super(activity);
  }

  @Override
  protected String getTitleString() {
    return StringResHelper.getString(2131691269);
  }

  @Override
  protected void onViewsInitialized() {
    super.onViewsInitialized();
    // The flag comes from MinimModeCache, and the two-entry items array labels the selector.
    int i = MinimModeCache.getMinimUseFlag();
    String[] items =
        new String[] {
          StringResHelper.getString(2131693057),
          StringResHelper.getString(2131690331)
        };
    // Flag 2 is shown under the same option as 1
    if (i == 2) {
      i = 1;
    }

    if (DeviceConfig.isTypeOneOrThree()) {
      contentView.usePaper.setRestartInfo(
          new RestartInfo(
              4,
              StringResHelper.getString(2131691686),
              StringResHelper.getString(2131692573),
              StringResHelper.getString(2131691993)));
    }

    if(DeviceConfig.isTypeThirteenOrSixteen()){
      contentView.usePaper.setSummary2("");
    }

    // Captured for the lambda after 2 is folded into 1, so a rejected choice falls back to this
    // displayed index rather than to the raw flag.
    final int currentIndex = i;
    SettingBindings.bindSelectSetting(
        items,
        i,
        contentView.usePaper,
        (SettingBindings.IndexCallback)
            v -> {
              // Value 1 clears both preferences, and value 2 sets only SDATA_MINIM_USE_CAR3D. Any
              // other value, such as 0, sets only SDATA_MINIM_USE_SKIN_PAPER, so the two are never
              // both true.
              if (v == 1) {
                PrefUtil.putBoolean("SDATA_MINIM_USE_SKIN_PAPER", false);
                PrefUtil.putBoolean("SDATA_MINIM_USE_CAR3D", false);
              } else if (v == 2) {
                // On type two, a missing local user or a non-VIP account blocks value 2. Each case
                // gets its own dialog text, and both left buttons dismiss the dialog and call
                // DialogLauncher.showDialog.
                if (DeviceConfig.isTypeTwo() && (AppEx.getInstance().getLocalUser() == null || !UserPrivileges.isVip())) {
                  if(AppEx.getInstance().getLocalUser() == null){
                    ButtonDialog buttonDialog = new ButtonDialog(3);
                    buttonDialog.setTitle(StringResHelper.getString(2131690945));
                    buttonDialog.setLeftText(StringResHelper.getString(2131691414));
                    buttonDialog.setBottomTextRes(2131690465);
                    buttonDialog.setLeftClickListener(dialog ->{
                      dialog.dismiss();
                      DialogLauncher.showDialog();
                    });
                    buttonDialog.show();
                  }else{
                    ButtonDialog buttonDialog = new ButtonDialog(3);
                    buttonDialog.setTitle(StringResHelper.getString(2131691976));
                    buttonDialog.setLeftText(StringResHelper.getString(2131690895));
                    buttonDialog.setBottomTextRes(2131690465);
                    buttonDialog.setLeftClickListener(dialog ->{
                      dialog.dismiss();
                      DialogLauncher.showDialog();
                    });
                    buttonDialog.show();
                  }
                  // Not allowed: go back to the previous choice
                  contentView.usePaper.selectItem(currentIndex, true);
                  // Returning here skips the preference writes, cache reset, event and restart, so
                  // no stored value changes.
                  return;
                }
                PrefUtil.putBoolean("SDATA_MINIM_USE_SKIN_PAPER", false);
                PrefUtil.putBoolean("SDATA_MINIM_USE_CAR3D", true);
              } else {
                PrefUtil.putBoolean("SDATA_MINIM_USE_SKIN_PAPER", true);
                PrefUtil.putBoolean("SDATA_MINIM_USE_CAR3D", false);
              }

              // On type two and type 8, the useGs row slides in for any nonzero value and out for
              // 0, matching the initial visibility set after the binding.
              if (DeviceConfig.isTypeTwo()) {
                ViewAnimUtil.animateHorizontal(getActivity(), contentView.useGs, v != 0, true);
              } else if(DeviceConfig.isType8()) {
                ViewAnimUtil.animateHorizontal(getActivity(), contentView.useGs, v != 0, true);
              }

              // The cache is reset before the event is posted, so receivers that read
              // MinimModeCache see the new preferences. Type one or three devices then restart
              // after 300 ms, as their RestartInfo announced.
              MinimModeCache.resetCache();
              EventBus.getDefault().post(new MinimSettingEvent(4));
              if (DeviceConfig.isTypeOneOrThree()) {
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300);
              }
            });
    if (DeviceConfig.isTypeTwo() || DeviceConfig.isType8()) {
      // The initial state mirrors the animation: visible when the folded index is nonzero,
      // invisible at 0, and gone on every other device type.
      contentView.useGs.setVisibility(i != 0 ? View.VISIBLE : View.INVISIBLE);
    } else {
      contentView.useGs.setVisibility(View.GONE);
    }

    SettingBindings.bindBoolSettingWithListener(
        "SDATA_MINIM_ITEM_BG_USE_GS",
        false,
        contentView.useGs,
        (SettingBindings.BoolCallback)
            checked -> {
              // Settings are reloaded before MinimSettingEvent(5) is posted, so the item
              // background already reflects the new value when listeners react.
              MinimItemBgView.loadSettings();
              EventBus.getDefault().post(new MinimSettingEvent(5));
            });

    // The default comes from DeviceConfig.showLauncherPrompt rather than from a constant.
    SettingBindings.bindBoolSettingWithListener(
        "SDATA_MINIM_USE_PROMPT",
        DeviceConfig.showLauncherPrompt,
        contentView.usePrompt,
        (SettingBindings.BoolCallback)
            checked -> EventBus.getDefault().post(new MinimSettingEvent(1)));

    // Bound without a listener, so a change posts no event.
    SettingBindings.bindBoolSetting(
        "SDATA_MINIM_HOME_HIDE_ITEM", false, contentView.homeHideItem);

    // The daiyuFixMode wheel exists only when the second minimalism layout is enabled. A selection
    // posts MinimSettingEvent(3), and ultra-wide screens keep the layout's own title.
    if (MinimalismLayoutConfig.isLayout2Enabled()) {
      SettingBindings.bindSelectListWithListener(
          new WheelItems(),
          contentView.daiyuFixMode,
          item ->
              EventBus.getDefault().post(new MinimSettingEvent(3)));
      if (!ScreenMetrics.isUltraWide()) {
        contentView.daiyuFixMode.setTitle(StringResHelper.getString(2131690727));
      }
    } else {
      contentView.daiyuFixMode.setVisibility(View.GONE);
    }

    contentView.miniExplain.setButtonClickListener(
        view -> {
          // The list is rebuilt on every click as four image and text resource pairs shown in one
          // ExplainViewDialog2.
          List<ExplainViewDialog2.ExplainItem> items2 = new ArrayList<>();
          items2.add(
              new ExplainViewDialog2.ExplainItem(
                  2131231422, 2131693022));
          items2.add(
              new ExplainViewDialog2.ExplainItem(
                  2131231428, 2131693024));
          items2.add(
              new ExplainViewDialog2.ExplainItem(
                  2131231430, 2131693025));
          items2.add(
              new ExplainViewDialog2.ExplainItem(
                  2131231424, 2131693023));
          new ExplainViewDialog2(2131692010, items2).show();
        });



    if (DeviceConfig.isTypeTwo()) {

      String[] titles =
              new String[]{
                      StringResHelper.getString(2131691265),
                      StringResHelper.getString(2131691267)
              };
      // A stored false maps to index 0 and true to index 1. Picking an index stores whether it is
      // 1 and restarts the app after 300 ms.
      boolean normalLayout = PrefUtil.getBoolean("SDATA_MINIM_USE_LAYOUT2", false);
      SettingBindings.bindSelectSetting(
              titles,
              normalLayout?1:0,
              contentView.layoutSet,
              (SettingBindings.IndexCallback) value-> {
                PrefUtil.putBoolean("SDATA_MINIM_USE_LAYOUT2", value == 1);
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300);
                }
      );

      contentView.layoutSet.setRestartInfo(
              new RestartInfo(
                      4,
                      StringResHelper.getString(2131691686),
                      StringResHelper.getString(2131692573),
                      StringResHelper.getString(2131691993)));

      // Only type two devices make this row visible here.
      contentView.layoutSet.setVisibility(View.VISIBLE);
    }




  }

  /**
   * Every device inflates the same layout; onViewsInitialized decides which rows show.
   */
  @Override
  protected NSetSelectBinding inflateContent(LayoutInflater inflater) {
    return NSetSelectBinding.inflate(inflater);
  }
}
