/*
 * Builds the home settings page. inflateContent picks one of five generated layout bindings from
 * the device type, the screen mode and a system property, and wraps it in HomeSettingsViews, so
 * the rest of the class reads one set of fields whatever layout was chosen. onViewsInitialized
 * registers this page as the click listener of each row the chosen layout provides and binds two
 * check rows to boolean preferences that post EventBus events. onClick routes each click to a
 * sub-page pushed onto the hosting NContentActivity, or to a dialog or panel. Fields a layout
 * lacks stay null, so most wiring is null-guarded.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.Car3dSettingsBinding;
import com.rallevel.autoui.binding.CarDisplaySetBinding;
import com.rallevel.autoui.binding.CarSettingsBinding;
import com.rallevel.autoui.binding.CarSettingsBinding2;
import com.rallevel.autoui.binding.NSetButton2Binding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.binding.IconBadgeOptions;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.BydSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.DisplayItemsPage;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.DockSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.LauncherOptionsDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.LyricsSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.content.home.pip.PipSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.dialog.OptionSelectDialog;
import com.rallevel.autoui.ui.activity.nnset.blankpage.BlankSetPageOne;
import com.rallevel.autoui.ui.activity.nnset.blankpage.BlankSetPageThree;
import com.rallevel.autoui.ui.activity.nnset.blankpage.BlankSetPageTwo;
import com.rallevel.autoui.ui.activity.nnset.statebar.StateBarOverscanPage;
import com.rallevel.autoui.ui.activity.nnset.statebar.StateBarSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.statebar.StateBarSkinPage;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.activity.set.event.MinimSettingEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntN;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;
import com.rallevel.autoui.ui.base.newUi2.dialog.AnimatedPanel;
import com.rallevel.autoui.ui.dialog.panel.SortableAppDialog;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * One onClick serves every row: each button registers this page as its listener, and onClick tells
 * the rows apart by comparing the clicked view with the holder fields.
 */
@SuppressLint("ViewConstructor")
public class HomeSettingsPage extends NTitledIconView<HomeSettingsPage.HomeSettingsViews>
    implements View.OnClickListener {

  public HomeSettingsPage(NContentActivity activity) {
    super(activity);
  }

  /**
   * The page content is the inner rootContainer of the chosen layout, not the scroll view that
   * HomeSettingsViews.getRoot returns.
   */
  @Override
  protected View getContentView() {
    return contentView.rootContainer;
  }

  @Override
  protected String getSummaryString() {
    return StringResHelper.getString(2131692938);
  }

  @Override
  protected String getTitleString() {
    return StringResHelper.getString(2131691889);
  }

  @Override
  public int getRightIcon() {
    return 2131231881;
  }

  @Override
  protected int getTitleIcon() {
    return 2131232135;
  }

  /**
   * Optional fields are checked for null before use. For example, dockCheck is null for the
   * NSetButton2Binding2 and CarSettingsBinding2 layouts, and pipButton is set only for
   * Car3dSettingsBinding.
   */
  @Override
  protected void onViewsInitialized() {
    super.onViewsInitialized();
    // Ultra-wide screens drop the hint text.
    if (ScreenMetrics.isUltraWide()) {
      contentView.hintText.setVisibility(View.GONE);
    }

    contentView.launcherNameButton.setButtonClickListener(this);
    // The row shows the current mode's name as its value. The select listener in onClick does not
    // update this label; it only schedules a restart.
    contentView.launcherNameButton.setValue(LauncherMode.current().getName());

    contentView.themeButton.setButtonClickListener(this);

    if (contentView.navbarStyleButton != null) {
      contentView.navbarStyleButton.setButtonClickListener(this);
    }

    if (contentView.dockCheck != null) {
      contentView.dockCheck.setButtonClickListener(this);
      // The dock row has two paths. Toggling the check is bound to SDATA_MINIM_USE_DOCK (default
      // false) and posts MinimSettingEvent(2). A click on the row opens DockSettingsPage through
      // onClick.
      SettingBindings.bindBoolSettingWithListener(
          "SDATA_MINIM_USE_DOCK",
          false,
          contentView.dockCheck,
          (SettingBindings.BoolCallback)
              checked -> EventBus.getDefault().post(new MinimSettingEvent(2)));
    }

    contentView.paperButton.setButtonClickListener(this);
    contentView.layoutButton.setButtonClickListener(this);
    if (contentView.otherButton != null) {
      contentView.otherButton.setButtonClickListener(this);
    }

    contentView.minimalismButton.setButtonClickListener(this);

    if (contentView.itemSetButton != null) {
      contentView.itemSetButton.setButtonClickListener(this);
    }

    if (contentView.pipButton != null) {
      contentView.pipButton.setButtonClickListener(this);
    }

    // The app sort and launcher options items are null in every layout that lacks them.
    if (contentView.sortButton != null) {
      contentView.sortButton.setButtonClickListener(this);
    }
    if (contentView.optionsButton != null) {
      contentView.optionsButton.setButtonClickListener(this);
    }

    // Every layout maps nextCheck, so it needs no null check. A toggle posts
    // SettingIntN(1), and a click opens DisplayItemsPage.
    SettingBindings.bindBoolSettingWithListener(
        "SDATA_UN_CAN_GO_NEXT",
        false,
        contentView.nextCheck,
        (SettingBindings.BoolCallback)
            checked -> EventBus.getDefault().post(new SettingIntN(1)));

    contentView.nextCheck.setButtonClickListener(this);

    // hiddenContainer (vCar in every binding) is hidden whichever layout was inflated.
    contentView.hiddenContainer.setVisibility(View.GONE);
  }

  /**
   * Compares v with each holder field through MiscUtils.equalsSafe in turn. The first match picks
   * the action, and a click that matches none does nothing.
   */
  @Override
  public void onClick(View v) {
    if (MiscUtils.equalsSafe(contentView.launcherNameButton, v)) {
      final String title = StringResHelper.getString(2131691686);
      final OptionSelectDialog dialog =
          new OptionSelectDialog<>(StringResHelper.getString(2131690436), new IconBadgeOptions());
      dialog.setOnSelectListener(
          (OptionSelectDialog.OnOptionSelectListener<LauncherMode>)
              (item, position) -> ThreadManager.getInstance().schedule(AppUtils::restartApp, 300));
      // When ZDATA_DEV_MODE is false, which is also its default when unset, the dialog gets a
      // RestartInfo with code 4 and three strings. In dev mode it is shown without one.
      if (!SettingsCache.getBoolean("ZDATA_DEV_MODE", false)) {
        dialog.setRestartInfo(
            new RestartInfo(
                4,
                title,
                StringResHelper.getString(2131692573),
                StringResHelper.getString(2131691993)));
      }
      dialog.show();
    } else if (MiscUtils.equalsSafe(contentView.dockCheck, v)) {
      final AnimatedPanel dockSettingsPage = new DockSettingsPage();
      // When the panel ends, the check is reset from the stored SDATA_MINIM_USE_DOCK value, using
      // the same default false as the binding, so it matches whatever the panel saved.
      dockSettingsPage.setEndCallback(() -> {
        contentView.dockCheck.setCheck(PrefUtil.getBoolean("SDATA_MINIM_USE_DOCK", false));
      });
      dockSettingsPage.show();
    } else if (MiscUtils.equalsSafe(contentView.themeButton, v)) {
      getActivity().pushCell(new HomeDisplaySettingsContent(getActivity()));
    } else if (MiscUtils.equalsSafe(contentView.navbarStyleButton, v)) {
      // The device-type checks run in order, and only the first true one picks the page. A device
      // that matches none of them pushes nothing.
      if (DeviceConfig.isTypeTwo()) {
        getActivity().pushCell(new StateBarSettingsPage(getActivity()));
      } else if (DeviceConfig.isType10()) {
        getActivity().pushCell(new StateBarOverscanPage(getActivity()));
      } else if (DeviceConfig.isType7()) {
        getActivity().pushCell(new StateBarSkinPage(getActivity()));
      } else if (DeviceConfig.isMiniOrTypeThree()) {
        // The system navbar style decides which page fits
        int i =
            SystemPropertyUtil.getSystemPropertyInt(
                "persist.duduos.navbar.customize_style", -1);
        // Values 4 and 5 pick BlankSetPageOne. Any other value, including the default -1 when the
        // property is unset, picks BlankSetPageThree.
        if (i == 4 || i == 5) {
          getActivity().pushCell(new BlankSetPageOne(getActivity()));
        } else {
          getActivity().pushCell(new BlankSetPageThree(getActivity()));
        }
      } else if (DeviceConfig.isTypeThirteenOrSixteen()) {
        getActivity().pushCell(new BlankSetPageTwo(getActivity()));
      }
    } else if (MiscUtils.equalsSafe(contentView.paperButton, v)) {
      getActivity().pushCell(new PaperSettingsPage(getActivity()));
    } else if (MiscUtils.equalsSafe(contentView.layoutButton, v)) {
      getActivity().pushCell(new Car3dSettingsPage(getActivity()));
    } else if (MiscUtils.equalsSafe(contentView.otherButton, v)) {
      getActivity().pushCell(new LauncherSettingsPage(getActivity()));
    } else if (MiscUtils.equalsSafe(contentView.minimalismButton, v)) {
      getActivity().pushCell(new MinimalismSettingsPage(getActivity()));
    } else if (MiscUtils.equalsSafe(contentView.pipButton, v)) {
      getActivity().pushCell(new PipSettingsPage(getActivity()));
    } else if (MiscUtils.equalsSafe(contentView.itemSetButton, v)) {
      // Type two always inflates Car3dSettingsBinding, so BydSettingsPage opens from that layout's
      // setItem row. The only other layout with a non-null itemSetButton is CarSettingsBinding,
      // which opens LyricsSettingsPage.
      if (DeviceConfig.isTypeTwo()) {
        new BydSettingsPage().show();
      } else {
        new LyricsSettingsPage().show();
      }
    } else if (MiscUtils.equalsSafe(contentView.nextCheck, v)) {
      new DisplayItemsPage().show();
    } else if (MiscUtils.equalsSafe(contentView.sortButton, v)) {
      new SortableAppDialog().show();
    } else if (MiscUtils.equalsSafe(contentView.optionsButton, v)) {
      new LauncherOptionsDialog().show();
    }
  }

  /**
   * The first matching case wins. Type two gets Car3dSettingsBinding, and type 7 or 10 gets
   * CarDisplaySetBinding. With minisize enabled, a split layout gets NSetButton2Binding2 and any
   * other screen gets CarSettingsBinding2. On an isDuduOsDevice device the navbar property picks
   * the layout. Everything else falls through to CarSettingsBinding.
   */
  @Override
  protected HomeSettingsViews inflateContent(LayoutInflater inflater) {
    if (DeviceConfig.isTypeTwo()) {
      return new HomeSettingsViews(Car3dSettingsBinding.inflate(inflater));
    } else if (DeviceConfig.isType7() || DeviceConfig.isType10()) {
      return new HomeSettingsViews(CarDisplaySetBinding.inflate(inflater));
    } else {
      if (DeviceConfig.isMinisizeEnabled()) {
        if (ScreenMetrics.isSplitLayout()) {
          return new HomeSettingsViews(NSetButton2Binding2.inflate(inflater));
        } else {
          return new HomeSettingsViews(CarSettingsBinding2.inflate(inflater));
        }
      } else if (DeviceConfig.isDuduOsDevice()) {
        // Property values 1, 2 or 3 select CarSettingsBinding2. Any other value, such as -1 when
        // unset, selects NSetButton2Binding2, so this branch never reaches the CarSettingsBinding
        // fallback.
        int i =
            SystemPropertyUtil.getSystemPropertyInt(
                "persist.duduos.navbar.customize_style", -1);
        if (i == 1 || i == 2 || i == 3) {
          return new HomeSettingsViews(CarSettingsBinding2.inflate(inflater));
        }
        return new HomeSettingsViews(NSetButton2Binding2.inflate(inflater));
      }
    }
    return new HomeSettingsViews(CarSettingsBinding.inflate(inflater));
  }

  /** Common view holder over the device specific layouts; views a layout lacks are null. */
  public static class HomeSettingsViews implements androidx.viewbinding.ViewBinding {

    /**
     * Private and exposed only through getRoot, which satisfies ViewBinding. The page itself uses
     * rootContainer for its content.
     */
    private final ScrollViewEx2 scrollView;

    /**
     * Every constructor maps the same binding names to these fields: car3d, expend, prompt,
     * setLayout, setShowType, titleView, vCar and vRoot become layoutButton, nextCheck,
     * themeButton, minimalismButton, launcherNameButton, hintText, hiddenContainer and
     * rootContainer.
     */
    public final NSetButton2View layoutButton;
    public final NSetButton2CheckView dockCheck;
    public final NSetButton2CheckView nextCheck;
    public final NSetButton2View navbarStyleButton;
    public final NSetButton2View otherButton;
    public final NSetButton2View paperButton;
    public final NSetButton2View themeButton;
    public final NSetButton2View itemSetButton;
    public final NSetButton2View pipButton;
    // Only the older home layouts (dock_settings and its siblings) carried an app sort item and a
    // launcher options item; none of the layouts inflated here has them.
    public final NSetButton2View sortButton = null;
    public final NSetButton2View optionsButton = null;

    public final NSetButton2View minimalismButton;
    public final NSetButton2View launcherNameButton;
    public final DnSkinTextView hintText;
    public final LinearLayout hiddenContainer;
    public final LinearLayout rootContainer;

    @Override
    public ScrollViewEx2 getRoot() {
      return scrollView;
    }

    /**
     * The constructors are private, so only the enclosing page builds holders. CarSettingsBinding
     * has dock, other and setItem rows but no navbar or pip row.
     */
    private HomeSettingsViews(CarSettingsBinding binding) {
      scrollView = binding.getRoot();
      layoutButton = binding.car3d;
      dockCheck = binding.dock;
      nextCheck = binding.expend;
      navbarStyleButton = null;
      otherButton = binding.other;
      paperButton = binding.paper;
      themeButton = binding.prompt;
      itemSetButton = binding.setItem;
      pipButton = null;

      minimalismButton = binding.setLayout;
      launcherNameButton = binding.setShowType;
      hintText = binding.titleView;
      hiddenContainer = binding.vCar;
      rootContainer = binding.vRoot;
    }

    /**
     * NSetButton2Binding2 supplies a navbar row, while dock, other, setItem and pip stay null.
     */
    private HomeSettingsViews(NSetButton2Binding2 binding) {
      scrollView = binding.getRoot();
      layoutButton = binding.car3d;
      dockCheck = null;
      nextCheck = binding.expend;
      navbarStyleButton = binding.navbar;
      otherButton = null;
      paperButton = binding.paper;
      themeButton = binding.prompt;
      itemSetButton = null;
      pipButton = null;

      minimalismButton = binding.setLayout;
      launcherNameButton = binding.setShowType;
      hintText = binding.titleView;
      hiddenContainer = binding.vCar;
      rootContainer = binding.vRoot;
    }

    /**
     * The only layout that fills every optional row, pip included. inflateContent uses it for type
     * two devices.
     */
    private HomeSettingsViews(Car3dSettingsBinding binding) {
      scrollView = binding.getRoot();
      layoutButton = binding.car3d;
      dockCheck = binding.dock;
      nextCheck = binding.expend;
      navbarStyleButton = binding.navbar;
      otherButton = binding.other;
      paperButton = binding.paper;
      themeButton = binding.prompt;
      itemSetButton = binding.setItem;
      pipButton = binding.setItemPip;
      minimalismButton = binding.setLayout;
      launcherNameButton = binding.setShowType;
      hintText = binding.titleView;
      hiddenContainer = binding.vCar;
      rootContainer = binding.vRoot;
    }

    /**
     * The sparsest layout: none of the five optional rows exists, so only the always-present rows
     * get listeners.
     */
    private HomeSettingsViews(CarSettingsBinding2 binding) {
      scrollView = binding.getRoot();
      layoutButton = binding.car3d;
      dockCheck = null;
      nextCheck = binding.expend;
      navbarStyleButton = null;
      otherButton = null;
      paperButton = binding.paper;
      themeButton = binding.prompt;
      itemSetButton = null;
      pipButton = null;

      minimalismButton = binding.setLayout;
      launcherNameButton = binding.setShowType;
      hintText = binding.titleView;
      hiddenContainer = binding.vCar;
      rootContainer = binding.vRoot;
    }

    /**
     * Used on type 7 and 10 devices. It has dock, navbar and other rows but no setItem or pip row.
     */
    private HomeSettingsViews(CarDisplaySetBinding binding) {
      scrollView = binding.getRoot();
      layoutButton = binding.car3d;
      dockCheck = binding.dock;
      nextCheck = binding.expend;
      navbarStyleButton = binding.navbar;
      otherButton = binding.other;
      paperButton = binding.paper;
      themeButton = binding.prompt;
      itemSetButton = null;
      pipButton = null;

      minimalismButton = binding.setLayout;
      launcherNameButton = binding.setShowType;
      hintText = binding.titleView;
      hiddenContainer = binding.vCar;
      rootContainer = binding.vRoot;
    }
  }
}
