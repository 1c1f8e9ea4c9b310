/*
 * Renders a car outline with four door icons and four tyre labels, and on some devices adds
 * optional shortcut buttons around it. Tyre data reaches the view either as bus events or by being
 * replayed from TyreManager in onRefresh. Both paths go through the same handlers, which set the
 * shared visible flag and build two-part spanned text for each wheel. Door states come from
 * DoorState events, or are polled from the active protocol object on refresh, and are shown by
 * rotating the door icons. On type-two devices, onViewsInitialized must build the shared click
 * listener before refreshSwitches creates buttons, because each button captures the listener when
 * it is created; apply() sizes the door icons from two stored rectangles.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.CarDoorViewBinding;
import com.rallevel.autoui.binding.CarDoorViewBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.TaiyaUnitOption;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.console.impl.duduos.DuduosConsole;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.protocol.byd.command.model.BydDoorState;
import com.rallevel.autoui.manage.protocol.data.DoorState;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.tpms.event.TpmsEvent;
import com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedController;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedControllerBaseView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedRectStore;
import com.rallevel.autoui.ui.activity.launcher.unbounded.model.SettingChangedEvent;
import com.rallevel.autoui.ui.activity.launcher.unbounded.panels.CarControlPanel;
import com.torlarex.fyt7862.base.rservice.warp.s2c.S2CBNoticeCanDoor;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Car status widget for the unbounded launcher; the actual layout comes from one of two generated
 * bindings chosen in createBinding.
 */
@SuppressLint("ViewConstructor")
public class CarStatusView extends UnboundedControllerBaseView<CarStatusView.Binding>
    implements View.OnClickListener {

  /**
   * Null whenever the trunk button is not on screen; refreshSwitches relies on that null to decide
   * between adding and removing it.
   */
  private FrameLayout trunkFrame;
  /**
   * Assigned only on type-two devices; the shortcut buttons read it at construction time, so it
   * must be set before any of them is built.
   */
  private View.OnClickListener clickListener;
  private FrameLayout hbxFrame;
  private SkinImageView controlButton;
  /**
   * True once tyre monitoring reports ready or running; it gates both label visibility and whether
   * tyre text is rendered at all.
   */
  private boolean visible = false;

  public CarStatusView(Context context, UnboundedController controller) {
    super(context, controller);
  }

  @Override
  protected void onViewsInitialized() {
    super.onViewsInitialized();
    getViewBinding().getRoot().setOnLongClickListener(this.longClickListener);

    // 添加控制按钮点击事件初始化
    if (DeviceConfig.isTypeTwo()) {
      // A single listener serves all three shortcut buttons by comparing the clicked view against
      // the current field references; a removed button's field is null and therefore never
      // matches.
      clickListener = v -> {
        if (MiscUtils.equalsSafe(hbxFrame, v)) {
          // The source dialog works only when the active protocol is a CarDataSource; any other
          // protocol shows a formatted "not available" toast with the argument "N2" instead.
          if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource dataSource = ((CarDataSource) CarProtocolManager.getInstance().getProtocol());
            // A fresh callback, holding this view and the data source, is registered on every tap.
            dataSource.addListener(36, new SourceDialogCallback(this, dataSource));
          } else {
            ToastManager.getInstance().showFormatted(R.string.string_null_info, new Object[] {"N2"});
          }
        } else if (MiscUtils.equalsSafe(trunkFrame, v)) {

          // getLocationOnScreen fills x into index 0 and y into index 1, so the helper receives
          // the trunk button's absolute screen position.
          int[] loc = new int[2];

          trunkFrame.getLocationOnScreen(loc);

          BydSystemHelper.applyAcLevel(loc[0], loc[1]);

        } else if (MiscUtils.equalsSafe(controlButton, v)) {
          // A new panel instance is built on each tap of the control button.
          controller.showPanel(new CarControlPanel(controller));
        }
      };
      // Runs after the listener assignment above; if the order were swapped, the buttons would be
      // created with a null listener.
      refreshSwitches();
    }
  }

  @Override
  protected void onRefresh() {
    super.onRefresh();
    // Replays the current tyre state through the same handler as the bus event, so label
    // visibility is correct without waiting for a new event.
    TpmsReadyEvent event = TyreManager.getInstance().getTyreState();
    onEvent(event);

    // Car info is replayed only when the state is ready, because the TpmsEvent handler renders
    // text only while visible is true.
    if (event.getReady()) {
      onEvent(TyreManager.getInstance().getCarInfo());
    }

    // Door state is polled here rather than waiting for the next DoorState event.
    updateDoorState();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(SettingChangedEvent event) {
    // Only setting type 3 touches the shortcut buttons, and only on type-two devices where the
    // click listener exists.
    if (event.type == 3 && DeviceConfig.isTypeTwo()) {
      refreshSwitches();
    }
  }

  @SuppressLint("RtlHardcoded")
  @Override
  public void apply() {
    super.apply();

    // Rebuilds the tyre text so that the size and skin colour lookups in the span helpers are
    // applied again.
    if (visible) {
      onEvent(TyreManager.getInstance().getCarInfo());
    }

    // The stored rectangle is read as {width, height, top margin, side margin} in dp and must hold
    // exactly four values. Otherwise the default is used: 23 wide, 71 high, 123 from the top, and
    // 33+30=63 from the side, with the pivot at 11.5 across and 0 down.
    float[] car = UnboundedRectStore.loadSecondRect();
    if (car == null || car.length != 4) {

      car = new float[] {23, 71, 123, 33};
    }

    {
      int step222 = DensityUtils.dpToPx(getActivity(), car[0]);
      int step333 = DensityUtils.dpToPx(getActivity(), car[1]);
      int step444 = DensityUtils.dpToPx(getActivity(), car[2]);
      int step555 = DensityUtils.dpToPx(getActivity(), car[3] + 30);
      int step666 = DensityUtils.dpToPx(getActivity(), car[0] / 2);
      int step777 = DensityUtils.dpToPx(getActivity(), 0);

      // The cast assumes the icon's parent is a FrameLayout. This icon is offset from the left,
      // while its mirrored partner below uses the same numbers as a right margin.
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getViewBinding().frontRightIcon.getLayoutParams();
      layoutParams.width = step222;
      layoutParams.height = step333;
      layoutParams.topMargin = step444;
      layoutParams.leftMargin = step555;
      getViewBinding().frontRightIcon.requestLayout();
      // The pivot at the horizontal centre of the top edge makes the rotation in updateDoorArrows
      // swing the icon around its top.
      getViewBinding().frontRightIcon.setPivotX(step666);
      getViewBinding().frontRightIcon.setPivotY(step777);
    }

    {
      int step222 = DensityUtils.dpToPx(getActivity(), car[0]);
      int step333 = DensityUtils.dpToPx(getActivity(), car[1]);
      int step444 = DensityUtils.dpToPx(getActivity(), car[2]);
      int step555 = DensityUtils.dpToPx(getActivity(), car[3] + 30);
      int step666 = DensityUtils.dpToPx(getActivity(), car[0] / 2);
      int step777 = DensityUtils.dpToPx(getActivity(), 0);

      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getViewBinding().rearLeftIcon.getLayoutParams();
      layoutParams.width = step222;
      layoutParams.height = step333;
      layoutParams.topMargin = step444;
      layoutParams.rightMargin = step555;
      getViewBinding().rearLeftIcon.requestLayout();
      getViewBinding().rearLeftIcon.setPivotX(step666);
      getViewBinding().rearLeftIcon.setPivotY(step777);
    }

    // The other door pair uses the first stored rectangle. Its default gives 16 dp wide, 88 high,
    // 185 down, 41+30=71 from the side, and a pivot 8 dp across.
    car = UnboundedRectStore.loadFirstRect();
    if (car == null || car.length != 4) {
      car = new float[] {16, 88, 185, 41};
    }

    {
      int step222 = DensityUtils.dpToPx(getActivity(), car[0]);
      int step333 = DensityUtils.dpToPx(getActivity(), car[1]);
      int step444 = DensityUtils.dpToPx(getActivity(), car[2]);
      int step555 = DensityUtils.dpToPx(getActivity(), car[3] + 30);
      int step666 = DensityUtils.dpToPx(getActivity(), car[0] / 2);
      int step777 = DensityUtils.dpToPx(getActivity(), 0);

      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getViewBinding().frontLeftIcon.getLayoutParams();
      layoutParams.width = step222;
      layoutParams.height = step333;
      layoutParams.topMargin = step444;
      layoutParams.leftMargin = step555;
      getViewBinding().frontLeftIcon.requestLayout();
      getViewBinding().frontLeftIcon.setPivotX(step666);
      getViewBinding().frontLeftIcon.setPivotY(step777);
    }

    {
      int step222 = DensityUtils.dpToPx(getActivity(), car[0]);
      int step333 = DensityUtils.dpToPx(getActivity(), car[1]);
      int step444 = DensityUtils.dpToPx(getActivity(), car[2]);
      int step555 = DensityUtils.dpToPx(getActivity(), car[3] + 30);
      int step666 = DensityUtils.dpToPx(getActivity(), car[0] / 2);
      int step777 = DensityUtils.dpToPx(getActivity(), 0);

      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getViewBinding().rearRightIcon.getLayoutParams();
      layoutParams.width = step222;
      layoutParams.height = step333;
      layoutParams.topMargin = step444;
      layoutParams.rightMargin = step555;
      getViewBinding().rearRightIcon.requestLayout();
      getViewBinding().rearRightIcon.setPivotX(step666);
      getViewBinding().rearRightIcon.setPivotY(step777);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(TpmsReadyEvent event) {
    // A ready event can turn the labels on or off; it is the only handler here that sets visible
    // back to false.
    visible = event.getReady();
    updateTextVisibility();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(TpmsEvent event) {
    // A reading that arrives before any ready event can still enable the labels if the tyre
    // manager reports it is running.
    if (!visible) {
      visible = TyreManager.getInstance().isRunning();
      updateTextVisibility();
    }

    if (visible) {
      boolean isH = false;

      // Pressure bounds come from preferences, defaulting to 2.0 and 3.5, and are compared with
      // the raw event values before unit formatting.
      float max = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MAX", 3.5f);
      float min = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MIN", 2f);

      // The pressure unit name appears under the value only for wheels that have no temperature
      // reading.
      String unitName = "\n" + TaiyaUnitOption.getCurrent().getName();

      {

        // A wheel is highlighted only when its pressure is present, positive and outside the
        // bounds, which are inclusive. With the defaults, 1.8 or 3.6 is highlighted, while 0, 2.0
        // and 3.5 are not.
        isH = false;
        if (event.getLfPressure() != null &&
            event.getLfPressure() > 0 &&
            (event.getLfPressure() < min || event.getLfPressure() > max)) {
          isH = true;
        }

        // When a temperature exists, it is truncated to an int and shown on a second line in place
        // of the unit.
        String v = TaiyaUnitOption.formatValue(event.getLfPressure());
        if (event.getLfTemp() != null) {
          String q = "\n" + TemperatureUnit.format(event.getLfTemp().intValue());
          setHighlightText(v, q, getViewBinding().topLeftText, isH);
        } else {
          setNormalText(v, unitName, getViewBinding().topLeftText, isH);
        }
      }

      {

        // Same rule for the front-right reading, written to the top-right label.
        isH = false;
        if (event.getRfPressure() != null &&
            event.getRfPressure() > 0 &&
            (event.getRfPressure() < min || event.getRfPressure() > max)) {
          isH = true;
        }

        String v = TaiyaUnitOption.formatValue(event.getRfPressure());
        if (event.getRfTemp() != null) {
          String q = "\n" + TemperatureUnit.format(event.getRfTemp().intValue());
          setHighlightText(v, q, getViewBinding().topRightText, isH);
        } else {
          setNormalText(v, unitName, getViewBinding().topRightText, isH);
        }
      }

      {

        // Same rule for the rear-left reading, written to the bottom-left label.
        isH = false;
        if (event.getLbPressure() != null &&
            event.getLbPressure() > 0 &&
            (event.getLbPressure() < min || event.getLbPressure() > max)) {
          isH = true;
        }

        String v = TaiyaUnitOption.formatValue(event.getLbPressure());
        if (event.getLbTemp() != null) {
          String q = "\n" + TemperatureUnit.format(event.getLbTemp().intValue());
          setHighlightText(v, q, getViewBinding().bottomLeftText, isH);
        } else {
          setNormalText(v, unitName, getViewBinding().bottomLeftText, isH);
        }
      }

      {

        // Same rule for the rear-right reading, written to the bottom-right label.
        isH = false;
        if (event.getRbPressure() != null &&
            event.getRbPressure() > 0 &&
            (event.getRbPressure() < min || event.getRbPressure() > max)) {
          isH = true;
        }

        String v = TaiyaUnitOption.formatValue(event.getRbPressure());
        if (event.getRbTemp() != null) {
          String q = "\n" + TemperatureUnit.format(event.getRbTemp().intValue());
          setHighlightText(v, q, getViewBinding().bottomRightText, isH);
        } else {
          setNormalText(v, unitName, getViewBinding().bottomRightText, isH);
        }
      }
    }
  }

  // 设置数值与温度文本
  private void setHighlightText(String setHighlightText, String createHighlightText,
                                TextView view, boolean needHighlight) {
    // The length of the first string is the split point between the large value part and the small
    // suffix part. For example, "2.4" plus "\n25°C" splits at 3.
    int len = setHighlightText.length();

    String allText = setHighlightText + createHighlightText;

    SpannableString spannableString = new SpannableString(allText);

    // Passing true makes the sizes dip units: 28 for the value and 13 for the suffix, or 35 and 16
    // when the minisize layout is enabled.
    spannableString.setSpan(
        new AbsoluteSizeSpan(DeviceConfig.isMinisizeEnabled() ? 35 : 28, true),
        0,
        len,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    );

    spannableString.setSpan(
        new AbsoluteSizeSpan(DeviceConfig.isMinisizeEnabled() ? 16 : 13, true),
        len,
        spannableString.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    );

    // In this variant the value and the suffix take the same colour, either the highlight colour
    // or the normal skin text colour.
    spannableString.setSpan(
        new ForegroundColorSpan(
            SkinManager.getInstance().getSkinColor(
                needHighlight ? R.color.highlightText : R.color.skinTextColor
            )
        ),
        0,
        len,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    );

    spannableString.setSpan(
        new ForegroundColorSpan(
            SkinManager.getInstance().getSkinColor(
                needHighlight ? R.color.highlightText : R.color.skinTextColor
            )
        ),
        len,
        spannableString.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    );

    view.setText(spannableString);
  }

  private void setNormalText(String createNormalText, String addNormalText,
                             TextView view, boolean needHighlight) {
    // Same two-part layout as setHighlightText, used when the suffix is the pressure unit name.
    int len = createNormalText.length();

    String allText = createNormalText + addNormalText;

    SpannableString spannableString = new SpannableString(allText);

    spannableString.setSpan(
        new AbsoluteSizeSpan(DeviceConfig.isMinisizeEnabled() ? 35 : 28, true),
        0,
        len,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    );

    spannableString.setSpan(
        new AbsoluteSizeSpan(DeviceConfig.isMinisizeEnabled() ? 16 : 13, true),
        len,
        spannableString.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    );

    spannableString.setSpan(
        new ForegroundColorSpan(
            SkinManager.getInstance().getSkinColor(
                needHighlight ? R.color.highlightText : R.color.skinTextColor
            )
        ),
        0,
        len,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    );

    // Unlike setHighlightText, an unhighlighted suffix here uses the skinTextColorhl colour rather
    // than the normal text colour.
    spannableString.setSpan(
        new ForegroundColorSpan(
            SkinManager.getInstance().getSkinColor(
                needHighlight ? R.color.highlightText : R.color.skinTextColorhl
            )
        ),
        len,
        spannableString.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    );

    view.setText(spannableString);
  }

  // 添加尾门按钮
  private void addTrunkButton(int size, int padding) {
    // The null guard keeps a second call from stacking a duplicate frame in the layout.
    if (trunkFrame == null) {
      // The frame pads at twice the inner padding, so the touch target is size + 4 × padding. With
      // refreshSwitches' 40 dp and 5 dp, that is a 60 dp square around a 40 dp icon.
      int framePadding = padding * 2;
      trunkFrame = new FrameLayout(getActivity());
      trunkFrame.setPadding(framePadding, framePadding, framePadding, framePadding);
      trunkFrame.setOnClickListener(clickListener);

      SkinImageView trunkBt = new SkinImageView(getActivity());
      trunkBt.setPadding(padding, padding, padding, padding);
      trunkBt.setBackgroundResource(R.drawable.circle_btn);
      trunkBt.setImageResource(R.drawable.trunk);
      trunkFrame.addView(trunkBt, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));

      // In ConstraintLayout, 0 as a constraint target means the parent, so the button is centred
      // horizontally and placed 155 dp below the top of the anchor view.
      ConstraintLayout.LayoutParams layoutParams =
          new ConstraintLayout.LayoutParams(size + framePadding * 2, size + framePadding * 2);
      // 以布局中的车辆视图为锚点
      layoutParams.topToTop = 2131298773;
      layoutParams.leftToLeft = 0;
      layoutParams.rightToRight = 0;
      layoutParams.topMargin = DensityUtils.dpToPx(getActivity(), 155);
      getViewBinding().rootLayout.addView(trunkFrame, layoutParams);
    }
  }

  // 添加控制按钮
  private void initViews() {
    // The guard keeps repeated calls from adding a second control button.
    if (controlButton == null) {
      int size = DensityUtils.dpToPx(getActivity(), 50);
      int padding = DensityUtils.dpToPx(getActivity(), 10);
      ConstraintLayout.LayoutParams layoutParams =
          new ConstraintLayout.LayoutParams(size, size);
      // The button sits to the left of the anchor view's right side with a negative 15 dp margin,
      // so it overlaps the anchor, and it is raised 100 dp from the anchor's bottom.
      layoutParams.bottomToBottom = 2131298773;
      layoutParams.rightToLeft = 2131298773;
      layoutParams.rightMargin = DensityUtils.dpToPx(getActivity(), -15);
      layoutParams.bottomMargin = DensityUtils.dpToPx(getActivity(), 100);

      controlButton = new SkinImageView(getActivity());
      controlButton.setPadding(padding, padding, padding, padding);
      controlButton.setImageResource(R.drawable.ic_baseline_control_24);
      controlButton.setOnClickListener(clickListener);
      ConstraintLayout parent = getViewBinding().rootLayout;
      parent.addView(controlButton, layoutParams);
    }
  }

  private void updateTextVisibility() {
    // GONE rather than INVISIBLE, so hidden labels take no layout space.
    getViewBinding().topLeftText.setVisibility(visible ? View.VISIBLE : View.GONE);
    getViewBinding().topRightText.setVisibility(visible ? View.VISIBLE : View.GONE);
    getViewBinding().bottomLeftText.setVisibility(visible ? View.VISIBLE : View.GONE);
    getViewBinding().bottomRightText.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  // 根据设置添加或移除车辆按钮
  private void refreshSwitches() {
    // The context helper is initialised before any preference is read.
    ContextHelper.init(getActivity());
    int size = DensityUtils.dpToPx(getActivity(), 40);
    int padding = DensityUtils.dpToPx(getActivity(), 5);
    // Each of the three buttons follows the same rule. It is added when absent and its preference
    // is true, and removed when present and its preference is false; otherwise nothing changes.
    // Every preference defaults to true.
    if (hbxFrame == null && PrefStore.getBoolean2("SDATA_UN_CAR_BYD_HBX", true)) {
      addHbxButton(size, padding);
    } else if (hbxFrame != null && !PrefStore.getBoolean2("SDATA_UN_CAR_BYD_HBX", true)) {
      getViewBinding().rootLayout.removeView(hbxFrame);
      // Clearing the field lets a later refresh rebuild the button if the setting is turned back
      // on.
      hbxFrame = null;
    }
    if (trunkFrame == null && PrefStore.getBoolean2("SDATA_UN_CAR_BYD_TC", true)) {
      addTrunkButton(size, padding);
    } else if (trunkFrame != null && !PrefStore.getBoolean2("SDATA_UN_CAR_BYD_TC", true)) {
      getViewBinding().rootLayout.removeView(trunkFrame);
      trunkFrame = null;
    }
    if (controlButton == null && PrefStore.getBoolean2("SDATA_UN_CAR_BYD_SHOW_CONTROL", true)) {
      initViews();
    } else if (controlButton != null && !PrefStore.getBoolean2("SDATA_UN_CAR_BYD_SHOW_CONTROL", true)) {
      getViewBinding().rootLayout.removeView(controlButton);
      controlButton = null;
    }
  }

  // 显示车门状态
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(DoorState state) {
    // Door events from the bus reuse the same rotation path as the polled state.
    updateDoorArrows(state.doorFl, state.doorFr, state.doorBl, state.doorBr, state.doorBack);
  }

  private void addHbxButton(int size, int padding) {
    // Same frame-around-icon construction as the trunk button, giving the same 60 dp target with
    // default sizes.
    if (hbxFrame == null) {
      int framePadding = padding * 2;
      hbxFrame = new FrameLayout(getActivity());
      hbxFrame.setPadding(framePadding, framePadding, framePadding, framePadding);
      hbxFrame.setOnClickListener(clickListener);

      SkinImageView hbxBt = new SkinImageView(getActivity());
      hbxBt.setPadding(padding, padding, padding, padding);
      hbxBt.setBackgroundResource(R.drawable.circle_btn);
      hbxBt.setImageResource(R.drawable.hbx);
      hbxFrame.addView(hbxBt, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));

      ConstraintLayout.LayoutParams layoutParams =
          new ConstraintLayout.LayoutParams(size + framePadding * 2, size + framePadding * 2);
      // Centred horizontally and aligned to the bottom of the anchor view, with no margin.
      layoutParams.bottomToBottom = 2131298773;
      layoutParams.leftToLeft = 0;
      layoutParams.rightToRight = 0;
      ConstraintLayout parent = getViewBinding().rootLayout;
      parent.addView(hbxFrame, layoutParams);
    }
  }

  private void updateDoorState() {
    boolean check;

    // Door state is polled only from a BYD console on type-two devices, or from a Duduos console
    // on Duduos devices; each supplies its own state model.
    if (DeviceConfig.isTypeTwo() && CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleService) {
      BydDoorState doorState = ((BydConsoleService) CarProtocolManager.getInstance().getProtocol()).getDoorState();

      check = doorState.doorFl;
      boolean check2 = doorState.doorFr;
      boolean check3 = doorState.doorBl;
      boolean check4 = doorState.doorBr;
      boolean check5 = doorState.doorBack;

      updateDoorArrows(check, check2, check3, check4, check5);
    } else if (DeviceConfig.isDuduOsDevice() && CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole) {
      S2CBNoticeCanDoor door = ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getNotice();

      // A missing notice is treated as all doors closed.
      if (door != null) {
        check = door.isDoorFl();
        boolean check2 = door.isDoorFr();
        boolean check3 = door.isDoorRl();
        boolean check4 = door.isDoorRr();
        boolean check5 = door.isDoorBack();
        updateDoorArrows(check, check2, check3, check4, check5);
      } else {
        updateDoorArrows(false, false, false, false, false);
      }
    } else {
      // With any other protocol, the four icons are animated back to their resting angle.
      getViewBinding().frontRightIcon.animate().rotation(0);
      getViewBinding().rearLeftIcon.animate().rotation(0);
      getViewBinding().frontLeftIcon.animate().rotation(0);
      getViewBinding().rearRightIcon.animate().rotation(0);
    }
  }

  /**
   * Each flag drives one icon. The first and third rotate to +45 degrees when set, the second and
   * fourth to −45, and any icon whose flag is clear returns to 0. animate() tweens from the
   * current angle, so repeated calls with the same state cause no jump.
   */
  private void updateDoorArrows(boolean check, boolean check2, boolean check3, boolean check4, boolean check5) {
    getViewBinding().frontRightIcon.animate().rotation(check ? 45.0f : 0.0f);
    getViewBinding().rearLeftIcon.animate().rotation(check2 ? -45.0f : 0.0f);
    getViewBinding().frontLeftIcon.animate().rotation(check3 ? 45.0f : 0.0f);
    getViewBinding().rearRightIcon.animate().rotation(check4 ? -45.0f : 0.0f);
  }

  @Override
  public void onClick(View view) {

  }

  @Override
  protected Binding createBinding(LayoutInflater inflater) {
    // The minisize layout uses CarDoorViewBinding; every other configuration uses
    // CarDoorViewBinding2.
    if (DeviceConfig.isMinisizeEnabled()) {
      return new Binding(CarDoorViewBinding.inflate(inflater));
    }

    return new Binding(CarDoorViewBinding2.inflate(inflater));
  }

  /**
   * Maps both generated layouts onto one set of field names, so the rest of the view can work
   * without knowing which layout was inflated.
   */
  public final class Binding implements ViewBinding {

    private final FrameLayout rootView;
    public final SkinImageView frontLeftIcon;
    public final SkinImageView frontRightIcon;
    public final SkinImageView rearRightIcon;
    public final SkinImageView rearLeftIcon;
    public final TextView bottomLeftText;
    public final TextView topLeftText;
    public final TextView bottomRightText;
    public final TextView topRightText;
    /**
     * The ConstraintLayout that receives the dynamically added shortcut buttons.
     */
    public final ConstraintLayout rootLayout;

    @Override
    public View getRoot() {
      return this.rootView;
    }

    /**
     * Field mapping for the standard layout; rootLayout is the constraint layout taken from
     * vLeftCarRoot.
     */
    private Binding(CarDoorViewBinding2 binding) {
      this.rootView = binding.getRoot();
      this.frontLeftIcon = binding.ivDoorLb;
      this.frontRightIcon = binding.ivDoorLf;
      this.rearRightIcon = binding.ivDoorRb;
      this.rearLeftIcon = binding.ivDoorRf;
      this.bottomLeftText = binding.tvTpLbVal;
      this.topLeftText = binding.tvTpLfVal;
      this.bottomRightText = binding.tvTpRbVal;
      this.topRightText = binding.tvTpRfVal;
      FrameLayout frameLayout = binding.vCarRoot;
      this.rootLayout = binding.vLeftCarRoot;
    }

    /**
     * Field mapping for the minisize layout, using the same assignments as the standard one but
     * with that layout's view names.
     */
    private Binding(CarDoorViewBinding binding) {
      this.rootView = binding.getRoot();
      this.frontLeftIcon = binding.leftRearDoorImage;
      this.frontRightIcon = binding.leftFrontDoorImage;
      this.rearRightIcon = binding.rightRearDoorImage;
      this.rearLeftIcon = binding.rightFrontDoorImage;
      this.bottomLeftText = binding.leftRearTpText;
      this.topLeftText = binding.leftFrontTpText;
      this.bottomRightText = binding.rightRearTpText;
      this.topRightText = binding.rightFrontTpText;
      FrameLayout frameLayout = binding.carRootFrame;
      this.rootLayout = binding.leftCarRootLayout;
    }
  }
}
