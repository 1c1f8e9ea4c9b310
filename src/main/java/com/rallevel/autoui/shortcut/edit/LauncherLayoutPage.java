/*
 * Lets the user pick one of two launcher layouts, tune each one, and save the result. onBind loads
 * every setting from PrefUtil into fields and wires the controls so each change updates those
 * fields. Each change also calls updateIcon to refresh the preview image. The preset buttons of
 * one layout go through scrollToPageN and updateLayoutScale, which turn a fixed target value into
 * a scale value for the current screen. currentPage remembers the last preset, so changing the
 * mini mode recomputes the scale. Nothing is written until the save confirmation's left button is
 * pressed, and then only the selected layout's settings are stored, followed by an app restart.
 */
package com.rallevel.autoui.shortcut.edit;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SettingsPageBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.NavBarUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.ui.activity.launcher.PendantModel;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.List;

public class LauncherLayoutPage extends BaseBindingDialog<SettingsPageBinding> {

  /**
   * Working copies of the stored settings; they stay in memory until the save confirmation writes
   * them back.
   */
  private boolean use2KLayout = false;
  private int layoutType;

  private boolean useMini = false;
  /**
   * useMini and useMini2 are set by the three-way selector so that at most one of them is true;
   * index 0 clears both.
   */
  private boolean useMini2 = false;
  private boolean dLayoutUseMini = false;
  private boolean leftToRight;

  private int layout2Scale = 0;
  private int dLayoutScale = 0;
  /**
   * Last preset chosen through scrollToPageN, from 1 to 5; -1 means none has been picked yet, so a
   * mini-mode change does not recompute the scale.
   */
  private int currentPage = -1;
  private boolean showDock = false;

  public LauncherLayoutPage() {
    super(12, StringResHelper.getString(2131691269));
    ContextHelper.init(AppEx.getInstance());

    // The dialog width depends on language: 760 dp for Chinese, otherwise 860 dp.
    dialogWidth = DensityUtils.dpToPx(AppEx.getInstance(), LanguageManager.isChinese() ? 760.0F : 860.0F);
  }

  @Override
  protected SettingsPageBinding createContentView(LayoutInflater layoutInflater) {
    return SettingsPageBinding.inflate(layoutInflater);
  }

  private void scrollToPage1() {
    currentPage = 1;
    // Each scrollToPageN records its preset number and feeds a fixed sum to updateLayoutScale; the
    // sum depends on useMini2 and, when that is on, on whether the layout variant is 13.
    updateLayoutScale(useMini2 ? (ScreenMetrics.getLayoutVariant() == 13 ? 252 + 912 : 252 + 892) : 912 + 248);
  }

  private void scrollToPage2() {
    currentPage = 2;
    updateLayoutScale(useMini2 ? (ScreenMetrics.getLayoutVariant() == 13 ? 390 + 912 : 390 + 892) : 912 + 388);
  }

  private void scrollToPage3() {
    currentPage = 3;
    updateLayoutScale(useMini2 ? (ScreenMetrics.getLayoutVariant() == 13 ? 542 + 912 : 542 + 886) : 542 + 906);
  }

  private void scrollToPage4() {
    currentPage = 4;
    updateLayoutScale(useMini2 ? (ScreenMetrics.getLayoutVariant() == 13 ? 828 + 912 : 828 + 884) : 828 + 908);
  }

  private void scrollToPage5() {
    currentPage = 5;
    // Example: with useMini2 off the base is 982 + 1042 = 2024, and on layout variant 11 it
    // becomes 2029 before being passed on.
    int i = useMini2 ? (ScreenMetrics.getLayoutVariant() == 13 ? 1116 + 912 : 1116 + 880) : 982 + 1042;
    updateLayoutScale(ScreenMetrics.getLayoutVariant() == 11 ? i + 5 : i);
  }

  @Override
  protected void onBind() {
    super.onBind();

    // Fields must be loaded before the controls below are initialised from them and before any
    // listener can fire.
    dLayoutUseMini = PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false);
    use2KLayout = PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", true);

    this.leftToRight = PrefUtil.getBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false);
    useMini = PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true);
    useMini2 = PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false);
    dLayoutScale = PrefUtil.getInt("SDATA_LAUNCHER_DLAYOUT_SCALE", 440 - 275);
    this.showDock = PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true);

    getContentView().setLayoutType.setSelectArray(new String[]{StringResHelper.getString(2131691292), StringResHelper.getString(2131693681)});
    // Selector index 1 maps to use2KLayout true and index 0 to false; the listener keeps that
    // mapping.
    getContentView().setLayoutType.setSelect(use2KLayout ? 1 : 0);
    getContentView().setLayoutType.setSelectListener(new NSetItemView.SelectListener() {
      @Override
      public void onSelect(NSetItemView view, int select) {
        use2KLayout = select == 1;
        updateLayoutVisibility();
      }
    });

    layoutType = PendantModel.loadPendantModel();

    // The layout variant sets both sliders' ranges, the default for layout2Scale when nothing is
    // stored, and which preset buttons are visible. Variant 13 also ties tv1Item5Text to
    // dLayoutUseMini, and variant 11 reveals one tv2 preset depending on which side the navigation
    // bar is on.
    if(ScreenMetrics.getLayoutVariant() == 13) {
      getContentView().set2kLayoutScale.setRange(0, 710 - 320);
      getContentView().setLayout1Scale.setRange(0, 374 - 64);
      layout2Scale = PrefUtil.getInt("SDATA_LAUNCHER_LAYOUT2_SCALE", DeviceConfig.navBarSize);
      getContentView().tv1Item5Text.setVisibility(dLayoutUseMini ? View.VISIBLE : View.GONE);
      getContentView().tv2Item6Text.setVisibility(View.GONE);
      getContentView().tv2Item7Text.setVisibility(View.GONE);
    } else if (ScreenMetrics.getLayoutVariant() == 11) {
      getContentView().set2kLayoutScale.setRange(0, 720 - 540);
      getContentView().setLayout1Scale.setRange(0, 710 - 540);
      layout2Scale = PrefUtil.getInt("SDATA_LAUNCHER_LAYOUT2_SCALE", DeviceConfig.topInset);
      getContentView().tv2Item4Text.setVisibility(View.GONE);
      getContentView().tv2Item45Text.setVisibility(View.GONE);
      getContentView().tv1Item5Text.setVisibility(View.GONE);
      getContentView().tv1Item45Text.setVisibility(View.GONE);
      getContentView().tv2Item5Text.setVisibility(View.GONE);
      getContentView().tv2Item7Text.setVisibility(View.GONE);
      if (NavBarUtils.isRightNavBar()) {
        getContentView().tv2Item7Text.setVisibility(View.VISIBLE);
      } else if (NavBarUtils.isLeftNavBarShown()) {
        getContentView().tv2Item5Text.setVisibility(View.VISIBLE);
      }
    } else {
      getContentView().set2kLayoutScale.setRange(0, 720 - 540);
      getContentView().setLayout1Scale.setRange(0, 710 - 540);
      layout2Scale = PrefUtil.getInt("SDATA_LAUNCHER_LAYOUT2_SCALE", DeviceConfig.topInset);
      getContentView().tv2Item5Text.setVisibility(View.GONE);
      getContentView().tv2Item45Text.setVisibility(View.GONE);
      getContentView().tv2Item6Text.setVisibility(View.GONE);
      getContentView().tv2Item7Text.setVisibility(View.GONE);
      getContentView().tv1Item5Text.setVisibility(View.GONE);
      getContentView().tv1Item45Text.setVisibility(View.GONE);
    }

    // Each preset sets both the slider and dLayoutScale, so the field agrees with the control
    // whether or not setNum notifies the change listener.
    getContentView().tv1Item5Text.setOnClickListener(v -> {
      getContentView().setLayout1Scale.setNum(215);
      dLayoutScale = 215;
    });
    getContentView().tv1Item45Text.setOnClickListener(v -> {
      // Presets store their value minus 540; for example, with dLayoutUseMini on this gives 689 -
      // 540 = 149, otherwise 790 - 540 = 250.
      int dLayoutScale1 = dLayoutUseMini ? 689 : 790;
      getContentView().setLayout1Scale.setNum(dLayoutScale1 - 540);
      dLayoutScale = dLayoutScale1 - 540;
    });
    getContentView().tv1Item4Text.setOnClickListener(v -> {
      int dLayoutScale1 = dLayoutUseMini ? 610 : 705;
      getContentView().setLayout1Scale.setNum(dLayoutScale1 - 540);
      dLayoutScale = dLayoutScale1 - 540;
    });
    getContentView().tv1Item35Text.setOnClickListener(v -> {
      int dLayoutScale1 = dLayoutUseMini ? 545 : 619;
      getContentView().setLayout1Scale.setNum(dLayoutScale1 - 540);
      dLayoutScale = dLayoutScale1 - 540;
    });

    getContentView().tv2Item5Text.setOnClickListener(v -> scrollToPage3());
    getContentView().tv2Item45Text.setOnClickListener(v -> scrollToPage2());
    getContentView().tv2Item4Text.setOnClickListener(v -> scrollToPage1());
    getContentView().tv2Item6Text.setOnClickListener(v -> scrollToPage4());
    getContentView().tv2Item7Text.setOnClickListener(v -> scrollToPage5());

    // The initial index gives useMini2 priority over useMini: 2 for mini2, 1 for mini, 0 for
    // neither.
    NSetItemBinder2.bindArraySelect(new String[]{
            StringResHelper.getString(2131690395),
            StringResHelper.getString(2131694015),
            StringResHelper.getString(2131691646)
    }, useMini2 ? 2 : (useMini ? 1 : 0), getContentView().set2kLayoutMiniItem, i -> {
      if (i == 2) {
        useMini2 = true;
        useMini = false;
      } else if (i == 1) {
        useMini2 = false;
        useMini = true;
      } else {
        useMini = false;
        useMini2 = false;
      }
      // Re-applying the last preset recomputes layout2Scale with the new mini mode; with
      // currentPage still -1 the slider keeps its value.
      if (currentPage == 1) {
        scrollToPage1();
      } else if (currentPage == 2) {
        scrollToPage2();
      } else if (currentPage == 3) {
        scrollToPage3();
      } else if (currentPage == 4) {
        scrollToPage4();
      } else if (currentPage == 5) {
        scrollToPage5();
      }
      updateIcon();
    });

    NSetItemBinder2.bindArraySelect(new String[]{
            StringResHelper.getString(2131690395),
            StringResHelper.getString(2131694015)
    }, dLayoutUseMini ? 1 : 0, getContentView().setLayout1MiniItem, i -> {
      dLayoutUseMini = i == 1;
      // Only variant 13 shows tv1Item5Text, and only while the mini option is on, matching the
      // setup in the variant branch above.
      if (ScreenMetrics.getLayoutVariant() == 13) {
        getContentView().tv1Item5Text.setVisibility(dLayoutUseMini ? View.VISIBLE : View.GONE);
      }
      updateIcon();
    });

    // The options are PendantModel.listPendantModels(), and the current one is resolved from
    // layoutType. Picking an option only updates layoutType and the preview; it is saved later.
    NSetItemBinder2.bindSelectList(new OptionsProvider<PendantModel>() {
      @Override
      public boolean apply(PendantModel pendantModel) {
        layoutType = pendantModel.getPendantId();
        updateIcon();
        return true;
      }

      @Override
      public List<PendantModel> values() {
        return PendantModel.listPendantModels();
      }

      @Override
      public PendantModel value() {
        return PendantModel.fromId(layoutType);
      }
    }, getContentView().setLayout2UsePendant);

    getContentView().set2kLayoutScale.setNum(layout2Scale);
    getContentView().set2kLayoutScale.setOnNumChangeListener((view, num) ->
        layout2Scale = num);

    getContentView().setLayout1LeftToRight.setChecked(leftToRight);
    getContentView().setLayout1LeftToRight.setOnCheckChangeListener((view, b) -> {
      leftToRight = b;
      updateIcon();
    });
    getContentView().setLayout1DockUse.setChecked(showDock);
    // The two dock switches edit the same showDock flag, so each one sets the other's checked
    // state to keep both pages consistent.
    getContentView().setLayout1DockUse.setOnCheckChangeListener((view, b) -> {
      showDock = b;
      getContentView().setLayout2DockUse.setChecked(showDock);
      updateIcon();
    });

    getContentView().setLayout2DockUse.setChecked(showDock);
    getContentView().setLayout2DockUse.setOnCheckChangeListener((view, b) -> {
      showDock = b;
      getContentView().setLayout1DockUse.setChecked(showDock);
      updateIcon();
    });

    getContentView().setLayout1Scale.setNum(dLayoutScale);
    getContentView().setLayout1Scale.setOnNumChangeListener((view, num) ->
        dLayoutScale = num);

    getContentView().cancelButton.setOnClickListener(v -> dismiss());
    getContentView().saveButton.setOnClickListener(v -> {
      String title = DeviceConfig.isTypeTwo() ?
          StringResHelper.getString(2131691687) :
          StringResHelper.getString(2131691686);

      ButtonDialog dialog = new ButtonDialog(3);
      dialog.setTitle(title);
      dialog.setBottomText(StringResHelper.getString(2131691993));
      dialog.setLeftText(StringResHelper.getString(2131692573));
      // Only the active layout's settings are persisted; showDock is written in both branches. The
      // layout type choice is always written first.
      dialog.setLeftClickListener(b -> {
        PrefUtil.putBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", use2KLayout);
        if (use2KLayout) {
          PrefUtil.putBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", useMini);
          PrefUtil.putBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", useMini2);
          PrefUtil.putInt("SDATA_LAUNCHER_LAYOUT2_SCALE", layout2Scale);
          PrefUtil.putBoolean("SDATA_LAUNCHER_SHOW_DOCK", showDock);
          PendantModel.savePendantModel(layoutType);
        } else {
          PrefUtil.putBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", dLayoutUseMini);
          PrefUtil.putBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", leftToRight);
          PrefUtil.putInt("SDATA_LAUNCHER_DLAYOUT_SCALE", dLayoutScale);
          PrefUtil.putBoolean("SDATA_LAUNCHER_SHOW_DOCK", showDock);
        }
        // The app restarts after a 300 ms delay.
        ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
      });
      dialog.show();
    });

    // Visibility and the preview are refreshed once after all fields and controls are set up.
    updateLayoutVisibility();
    updateIcon();
  }

  private void updateLayoutVisibility() {
    // When use2KLayout is true, layout1Layout is shown and buttonLayout is hidden; otherwise the
    // reverse.
    if (use2KLayout) {
      getContentView().buttonLayout.setVisibility(View.GONE);
      getContentView().layout1Layout.setVisibility(View.VISIBLE);
    } else {
      getContentView().layout1Layout.setVisibility(View.GONE);
      getContentView().buttonLayout.setVisibility(View.VISIBLE);
    }
    updateIcon();
  }

  // Converts a target layout height into the 2K layout scale value for the current screen.
  private void updateLayoutScale(int layoutScale) {
    // showDock adds 80 to the target. The sum is scaled by usable height over width and rounded to
    // the nearest int. Example: 1160 + 80 = 1240 on a 1920x1080 usable area gives 1240 * 1080 /
    // 1920 + 0.5 = 698.
    int num;
    if (showDock) {
      num = layoutScale + 80;
    } else {
      num = layoutScale;
    }
    int dd = (int) (num * 1f * ScreenSize.getUsableHeight() / ScreenSize.getUsableWidth() + 0.5f);

    String gg = num + "  " + ScreenSize.getUsableHeight() + "  " + ScreenSize.getUsableWidth() + "  " + dd + "   " +
            (int) (ScreenSize.getRealHeight() / 620f * 50 + 0.5f);

    // The offset subtracted later is 540 on variants 11 and 10, and 600 otherwise; variant 10 also
    // lowers the scaled values 694, 685 and 689 by one.
    int bb = (ScreenMetrics.getLayoutVariant() == 11) ? 540 : 600;


    if (ScreenMetrics.getLayoutVariant() != 11) {
      if (ScreenMetrics.getLayoutVariant() == 10) {
        if (dd == 694 || dd == 685 || dd == 689) {
          dd -= 1;
        }

        bb = 540;
      }
    }

    String aa = "hhhh:" + dd + "  xxx:" + bb;

    // Continuing the example with offset 600, and assuming scaleInt(0) returns 0, num1 is 98;
    // because that is below 100 it becomes 97. The result goes to both the slider and
    // layout2Scale.
    int num1 = dd - bb - PromptLayoutUtil.scaleInt(0);
    if (num1 < 100) {
      num1 -= 1;
    }

    getContentView().set2kLayoutScale.setNum(num1);
    layout2Scale = num1;
  }

  /**
   * Chooses the preview drawable from use2KLayout, then the mini mode, then layoutType (1, 2, or
   * anything else), then showDock. The other layout uses dLayoutUseMini and leftToRight instead of
   * the mini mode and layoutType. useMini is tested before useMini2.
   */
  private void updateIcon() {
    int res = 0;
    if (use2KLayout) {
      if (useMini) {
        if (layoutType == 1) {
          res = showDock ? 2131232404 : 2131232410;
        } else if (layoutType == 2) {
          res = showDock ? 2131232408 : 2131232414;
        } else {
          res = showDock ? 2131232406 : 2131232412;
        }
      } else if (useMini2) {
        if (layoutType == 1) {
          res = showDock ? 2131232416 : 2131232422;
        } else if (layoutType == 2) {
          res = showDock ? 2131232420 : 2131232426;
        } else {
          res = showDock ? 2131232418 : 2131232424;
        }
      } else {
        if (layoutType == 1) {
          res = showDock ? 2131232392 : 2131232398;
        } else if (layoutType == 2) {
          res = showDock ? 2131232396 : 2131232402;
        } else {
          res = showDock ? 2131232394 : 2131232400;
        }
      }
    } else {
      if (dLayoutUseMini) {
        if (leftToRight) {
          res = showDock ? 2131232386 : 2131232390;
        } else {
          res = showDock ? 2131232384 : 2131232388;
        }
      } else {
        if (leftToRight) {
          res = showDock ? 2131232378 : 2131232382;
        } else {
          res = showDock ? 2131232376 : 2131232380;
        }
      }
    }
    if (res > 0) {
      getContentView().ylImage.setImageResource(res);
    }
  }
}
