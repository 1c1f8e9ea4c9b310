/*
 * Drives a car-launcher panel that swaps between an idle layout and a navigation layout depending
 * on whether NavEngineManager reports nav type 1, and also shows speed, camera and speed-limit
 * data, lane icons, vehicle status and a row of countdown labels. EventBus subscriber methods run
 * on the main thread and push each kind of event into the bound views, while onRefresh pulls
 * current state and replays the cached route info. The fields navigating and tripActive gate which
 * updates apply. The light countdown row is built from TrackSegments events, updated by a
 * CountDownTimer through the timeLabels list, and torn down on detach.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.nav;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.LightTimeBinding6;
import com.rallevel.autoui.binding.NavPanelBinding3;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.FontPaddingHelper;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.anim.BatteryAnimator;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.NumberUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.manage.light.LightIconResolver;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.manage.nav.CarType;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavIconResolver;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.DataEvent;
import com.rallevel.autoui.manage.navi.event.FlagHolder;
import com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.event.SizeInfo;
import com.rallevel.autoui.manage.navi.lane.ChedaoItem;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.PowerState;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetStyle;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAC;
import com.rallevel.autoui.ui.activity.set.event.SettingIntS;
import com.rallevel.autoui.ui.activity.set.event.SettingIntT;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 正常导航 + OBD面板
 */
public class NormalNavWidgetView extends BaseNavView<NavPanelBinding3>
    implements View.OnClickListener {

  /**
   * Frame resource ids handed to BatteryAnimator in onInitViews together with 100, which is the
   * same interval the SpeedEvent handler computes at speed 0.
   */
  private static final int[] signalIconIds = {
      2131235143, 2131235145, 2131235147, 2131235149, 2131235151, 2131235153, 2131235155,
      2131235157, 2131235159, 2131235161, 2131235163, 2131235165, 2131235167, 2131235169,
      2131235171, 2131235173, 2131235175, 2131235177, 2131235179, 2131235181, 2131235183,
      2131235185, 2131235187, 2131235189, 2131235191, 2131235193, 2131235195, 2131235197,
      2131235199, 2131235201, 2131235203, 2131235205, 2131235207, 2131235209, 2131235211,
      2131235213, 2131235215, 2131235217, 2131235219, 2131235221, 2131235223, 2131235225,
      2131235227, 2131235229, 2131235231, 2131235233, 2131235235, 2131235237, 2131235239,
      2131235241, 2131235243, 2131235245, 2131235247, 2131235249, 2131235251, 2131235253,
      2131235255, 2131235257, 2131235259
  };

  /**
   * Created in onInitViews, so it is null until then; the SpeedEvent handler checks for null for
   * that reason, and detach stops it.
   */
  private BatteryAnimator batteryAnimator;
  /**
   * Holds at most one live timer. Each TrackSegments event replaces it, and the delayed start
   * lambdas compare against this field so that a superseded or cancelled timer never starts.
   */
  private CountDownTimer countDownTimer;
  /**
   * Created lazily and holds the text views of the current light row; each is tagged under
   * R.id.time with its target time in milliseconds so that ticks can recompute the value.
   */
  private List<TextView> timeLabels;

  /**
   * Mirrors the last DataEvent.active value. While it is true, SizeInfo events are ignored so they
   * cannot overwrite the camera fields that DataEvent filled.
   */
  private boolean tripActive = false;
  /**
   * Last seen "nav type is 1" state; updateNavModeView touches the layouts only when this changes,
   * and onRefresh reads it to decide whether to replay route info.
   */
  private boolean navigating = false;

  public NormalNavWidgetView(Context context) {
    super(context);
  }


  /**
   * Picks the bottom image and the car-number bottom margin from CarType.loadCarType(): type 2
   * gives 70dp, type 3 gives 90dp, type 5 gives 56dp, and anything else gives 55dp. The car-number
   * text must sit in a FrameLayout, or the cast throws ClassCastException.
   */
  private void updateBottomLayout() {
    FrameLayout.LayoutParams layoutParams =
        ((FrameLayout.LayoutParams) (getViewBinding().carNumberText.getLayoutParams()));

    switch (CarType.loadCarType()) {
      case 2: {
        getViewBinding().bottomImage.setImageResource(2131235070);
        layoutParams.bottomMargin = DensityUtils.dpToPx(getActivity(), 70.0F);
        break;
      }
      case 3: {
        getViewBinding().bottomImage.setImageResource(2131235078);
        layoutParams.bottomMargin = DensityUtils.dpToPx(getActivity(), 90.0F);
        break;
      }
      case 5: {
        getViewBinding().bottomImage.setImageResource(2131235073);
        layoutParams.bottomMargin = DensityUtils.dpToPx(getActivity(), 56.0F);
        break;
      }
      default: {
        getViewBinding().bottomImage.setImageResource(2131235076);
        layoutParams.bottomMargin = DensityUtils.dpToPx(getActivity(), 55.0F);
        break;
      }
    }
    // Reassigning the params makes the view request a new layout; changing the margin field alone
    // would not be applied until some later layout pass.
    getViewBinding().carNumberText.setLayoutParams(layoutParams);
  }


  /**
   * Runs on refresh and on FlagHolder events, and mirrors the engine's enabled state in the switch
   * icon.
   */
  private void updateSwitchIcon() {
    boolean enabled = NavEngineManager.getInstance().isEnabled();
    getViewBinding().navSwitchIcon.setImageResource(enabled ? 2131235135 : 2131235131);
  }

  private void updateObdVisibility() {
    // The OBD block needs both a live protocol connection and the widget preference, which
    // defaults to true when unset.
    boolean connected = ProtocolManager.getInstance().isConnected() && PrefUtil.getBoolean("SDATA_WIDGET_NAV_SHOW_OBD", true);
    getViewBinding().obdLayout.setVisibility(connected ? View.VISIBLE : View.GONE);
  }

  /**
   * Callers are onRefresh and CountHolder events. When the nav state flips, the idle and
   * navigation groups are swapped, and the swap also checks the current idle visibility, so views
   * already in the target state are left alone.
   */
  private void updateNavModeView() {
    int navType = NavEngineManager.getInstance().getNavType();
    boolean isNav = (navType == 1);
    if (this.navigating != isNav) {
      this.navigating = isNav;
      final NavPanelBinding3 viewBinding = getViewBinding();

      // Entering navigation does not show cameraLayout; that layout is made visible only by the
      // camera event handlers. Leaving navigation hides it together with the nav group.
      if (viewBinding.idleLayout.getVisibility() == View.VISIBLE && isNav) {
        viewBinding.idleLayout.setVisibility(View.GONE);
        viewBinding.navLayout.setVisibility(View.VISIBLE);
        viewBinding.navButton.setVisibility(View.VISIBLE);
        viewBinding.navDetailLayout.setVisibility(View.VISIBLE);
      } else if (viewBinding.idleLayout.getVisibility() == View.GONE && !isNav) {
        viewBinding.idleLayout.setVisibility(View.VISIBLE);
        viewBinding.navLayout.setVisibility(View.GONE);
        viewBinding.navButton.setVisibility(View.GONE);
        viewBinding.navDetailLayout.setVisibility(View.GONE);
        viewBinding.cameraLayout.setVisibility(View.GONE);
      }

      // This runs on every nav-state change and overrides the option-button visibility that
      // onInitViews chose from the device checks.
      getViewBinding().optionButton.setVisibility(navigating ? View.GONE : View.VISIBLE);
    }

    // This applies both the connection state and the preference.
    updateObdVisibility();
  }

  /**
   * Builds the animator, wires all four clickable views to onClick, decides the option button's
   * first visibility, and applies the bottom layout and nav-type tag.
   */
  @Override
  protected void onInitViews() {

    batteryAnimator = new BatteryAnimator(getViewBinding().animImage, signalIconIds, 100);

    getViewBinding().launchButton.setOnClickListener(this);
    getViewBinding().navButton.setOnClickListener(this);
    getViewBinding().navSwitchIcon.setOnClickListener(this);
    getViewBinding().optionButton.setOnClickListener(this);
    // The option button can appear only on one of the three DeviceConfig groups (the type-two
    // group only from API 28, Android P), and even then it stays hidden if PluginAppList reports
    // the guide or the feature.
    if (DeviceConfig.isDuduOsDevice() || (DeviceConfig.isTypeTwo() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) || DeviceConfig.isLegacyGroup()) {
      if (PluginAppList.shouldShowGuide() || PluginAppList.isFeatureEnabled()) {
        getViewBinding().optionButton.setVisibility(View.GONE);
      } else {
        getViewBinding().optionButton.setVisibility(View.VISIBLE);
      }
    } else {
      getViewBinding().optionButton.setVisibility(View.GONE);
    }

    updateBottomLayout();

    // The tag is visible only when NavType.loadType() returns 1.
    getViewBinding().navTypeTag.setVisibility(NavType.loadType() == 1 ? View.VISIBLE : View.GONE);

    // Runs last so that the padding is applied to the tree after all of the visibility changes
    // above.
    FontPaddingHelper.applyFontPadding(getViewBinding().getRoot());
  }

  @Override
  protected void onRefresh() {
    // Runs first so that navigating is current before the replay check below reads it.
    updateNavModeView();
    updateSwitchIcon();

    // This is the initial lamp state; later changes arrive through PowerState events.
    getViewBinding().lampIcon.setVisibility(CarProtocolManager.getInstance().isLampOn() ? View.VISIBLE : View.GONE);
    getViewBinding().carNumberText.setText(
        PrefUtil.getString("SDATA_WIDGET_CAR_NUM", DeviceConfig.promptText));


    // Feeds the cached route info through the NavRouteInfo handler so the nav fields are filled
    // without waiting for the next engine event.
    if (navigating && NavEngineManager.getInstance().getNavInfo() != null) {
      onEvent(NavEngineManager.getInstance().getNavInfo());
    }
  }

  /**
   * Launch asks LauncherAppManager to open the engine's app and shows a toast resource if that
   * returns false. The nav button stops the engine and the switch icon toggles it. The option
   * button acts only when the saved style is 1: it stores 2 and posts SettingIntS(1), and for any
   * other style it does nothing.
   */
  @Override
  public void onClick(View v) {
    if (v == getViewBinding().launchButton) {
      if (!LauncherAppManager.getInstance().launchAppByKey(NavEngineManager.getInstance().getEngineInfo(), getViewBinding().getRoot())) {
        ToastManager.getInstance().showResource(2131689978);
      }
    } else if (v == getViewBinding().navButton) {
      NavEngineManager.getInstance().stopEngine();
    } else if (v == getViewBinding().navSwitchIcon) {
      NavEngineManager.getInstance().toggleEnabled();
    } else if (v == getViewBinding().optionButton) {
      int saved = WidgetStyle.loadStyleId("SDATA_NAV_WIDGET_WORK_TYPE");
      if (saved == 1) {
        WidgetStyle.saveStyleId("SDATA_NAV_WIDGET_WORK_TYPE", 2);
        EventBus.getDefault().post(new SettingIntS(1));
      }
    }
  }

  /**
   * Setting countDownTimer to null also makes any pending delayed-start lambda see a mismatch and
   * skip timer.start().
   */
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (batteryAnimator != null) {
      batteryAnimator.stop();
    }
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    if (timeLabels != null) {
      timeLabels.clear();
    }
  }

  /**
   * Value 2 redoes the bottom layout, 1 reloads the car number from preferences, and 3
   * re-evaluates OBD visibility; other values are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(SettingIntAC event) {
    switch (event.getValue()) {
      case 2:
        updateBottomLayout();
        break;
      case 1:
        getViewBinding().carNumberText.setText(
            PrefUtil.getString("SDATA_WIDGET_CAR_NUM", DeviceConfig.promptText));
        break;
      case 3:
        updateObdVisibility();
        break;
      default:
        break;
    }
  }


  @Override
  protected NavPanelBinding3 createBinding(LayoutInflater inflater) {
    return NavPanelBinding3.inflate(inflater);
  }

  /**
   * After the base skin apply, the car number is hidden whenever SkinSettings asks for it.
   */
  @Override
  public void apply() {
    super.apply();
    getViewBinding().carNumberText.setVisibility(SkinSettings.shouldHideCarNumber() ? View.GONE : View.VISIBLE);
  }

  /**
   * Route updates are applied only while the engine reports nav type 1; otherwise the event is
   * dropped. Each sub-field is written only when it is present or non-negative, so missing fields
   * keep their previous text.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
  public void onEvent(final NavRouteInfo nri) {
    NavPanelBinding3 viewBinding = getViewBinding();

    if (NavEngineManager.getInstance().getNavType() == 1) {
      // A result of zero or below keeps the previous turn icon rather than clearing it.
      int ld_icon = NavIconResolver.getTurnIconResId(nri.getType(), nri.getCount(), nri.getLevel());
      if (ld_icon > 0) {
        viewBinding.turnIcon.setImageResource(ld_icon);
      }

      //LD_Name
      final String ld_name = nri.getDescription();

      //remain
      if (MiscUtils.isNotEmpty(Integer.valueOf(nri.getLength()))) {
        final String ld_remain;
        // A length of 10 or less uses the short template with an empty argument. Above 1000 it is
        // divided by 1000 and rounded half-up to one decimal (2345 gives 2.3, 1250 gives 1.3),
        // then a unit string is appended. Exactly 1000 falls to the last branch, which formats the
        // raw integer.
        if (nri.getLength() <= 10) {
          ld_remain = String.format(StringResHelper.getString(2131692003), "");
        } else if (nri.getLength() > 1000) {
          double remain = BigDecimal.valueOf(nri.getLength() / 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
          ld_remain = remain + StringResHelper.getString(2131693094);
        } else {
          ld_remain = String.format(StringResHelper.getString(2131693099), "", nri.getLength());
        }
        viewBinding.remainDistanceText.setText(ld_remain);
      }

      //Road remain
      if (MiscUtils.isNotEmpty(nri.getDetail())) {
        // The template is chosen by whether the detail equals the literal text shown; both
        // templates receive ld_name and the detail.
        String ld_last = "目的地".equals(nri.getDetail())
            ? String.format(StringResHelper.getString(2131693480), ld_name, nri.getDetail())
            : String.format(StringResHelper.getString(2131693481), ld_name, nri.getDetail());
        viewBinding.roadText.setText(ld_last);
      }

      //DD
      if (nri.getDistance() > -1) {
        // Values of -1 or lower are skipped. Otherwise the distance is divided by 1000 as a float
        // and rounded half-up to one decimal, so 12345 becomes "12.3km".
        String dd = BigDecimal.valueOf(nri.getDistance() / 1000.0F).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "km";
        viewBinding.totalDistanceText.setText(dd);
      }

      //TT
      if (nri.getTime() > -1) {
        // The time is split by 60 into quotient and remainder, with the remainder padded to two
        // digits, so 125 becomes "2:05" and 60 becomes "1:00".
        String mmm = "" + nri.getTime() % 60;
        if (mmm.length() < 2) {
          mmm = "0" + mmm;
        }
        String dd = nri.getTime() / 60 + ":" + mmm;
        viewBinding.remainTimeText.setText(dd);
      }
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(SizeInfo size) {
    // The first value is shown only if it lies in 40..120; anything outside that range hides the
    // camera block. The count layout is hidden because this event carries no count.
    if (!tripActive) {
      if (size.getFirst() >= 40 && size.getFirst() <= 120) {
        String name = "" + size.getFirst();
        getViewBinding().speedLimitText.setText(name);

        // For example, 1500 becomes "1.5" with "km" and 800 stays "800" with "m"; exactly 1000
        // takes the metre branch.
        if (size.getSecond() > 1000) {
          String dd = "" + BigDecimal.valueOf(size.getSecond() / 1000.0F).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
          getViewBinding().cameraDistanceText.setText(dd);
          getViewBinding().cameraDistanceUnit.setText("km");
        } else {
          getViewBinding().cameraDistanceText.setText("" + size.getSecond());
          getViewBinding().cameraDistanceUnit.setText("m");
        }
        getViewBinding().cameraLayout.setVisibility(View.VISIBLE);
        getViewBinding().cameraCountLayout.setVisibility(View.GONE);
      } else {
        getViewBinding().cameraLayout.setVisibility(View.GONE);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(DataEvent event) {
    // distance is a float, so the metre branch prints values such as "850.0". A negative count
    // hides only the count layout, while the camera block stays visible.
    if (event.active) {
      getViewBinding().speedLimitText.setText("" + event.getSpeed());
      getViewBinding().cameraCountText.setText("" + event.getCount());
      if (event.distance > 1000.0F) {
        String dd = "" + BigDecimal.valueOf(event.distance / 1000.0F).setScale(1, BigDecimal.ROUND_HALF_UP)
            .doubleValue();
        getViewBinding().cameraDistanceText.setText(dd);
        getViewBinding().cameraDistanceUnit.setText("km");
      } else {
        getViewBinding().cameraDistanceText.setText("" + event.distance);
        getViewBinding().cameraDistanceUnit.setText("m");
      }
      if (event.getCount() >= 0) {
        getViewBinding().cameraCountLayout.setVisibility(View.VISIBLE);
      } else {
        getViewBinding().cameraCountLayout.setVisibility(View.GONE);
      }
      getViewBinding().cameraLayout.setVisibility(View.VISIBLE);
    } else {
      getViewBinding().cameraLayout.setVisibility(View.GONE);
    }
    // Stored after the views are updated so that later SizeInfo events know whether this trip data
    // currently owns the camera fields.
    tripActive = event.active;
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(PowerState event) {
    // Lamp visibility follows the power state directly, overriding what onRefresh set.
    getViewBinding().lampIcon.setVisibility(event.isPowerOn() ? View.VISIBLE : View.GONE);
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(NavEventChedaoInfo event) {
    // The lane row is rebuilt from scratch on every event. Icons are 41dp tall and 41dp wide when
    // count is 20, otherwise 30dp wide, with 8dp side margins. Each item's width field is used as
    // the image resource, and items with width of zero or less are skipped.
    if (event.use) {
      getViewBinding().laneLayout.removeAllViews();

      int view_height = DensityUtils.dpToPx(getActivity(), 41.0F);
      int view_width_f = (event.count == 20) ? DensityUtils.dpToPx(getActivity(), 41.0F) : DensityUtils.dpToPx(getActivity(), 30.0F);
      int view_width_s = DensityUtils.dpToPx(getActivity(), 1.0F);
      int lp_height = DensityUtils.dpToPx(getActivity(), 20.0F);
      int view_width_m = DensityUtils.dpToPx(getActivity(), 8.0F);

      // The first flag places a 1x20dp divider only between consecutive shown icons, never before
      // the first one or for skipped items.
      boolean first = true;
      for (ChedaoItem item : event.chedaos) {
        if (item.width > 0) {
          if (!first) {
            // divider between lane icons
            SkinView v = new SkinView(getActivity());
            v.setBackgroundResource(2131100408);
            getViewBinding().laneLayout.addView(v, new LinearLayout.LayoutParams(view_width_s, lp_height));
          }
          first = false;

          SkinImageView v = new SkinImageView(getActivity());
          v.setScaleType(ImageView.ScaleType.FIT_XY);
          v.setImageResource(item.width);
          LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(view_width_f, view_height);
          lp.leftMargin = view_width_m;
          lp.rightMargin = view_width_m;
          getViewBinding().laneLayout.addView(v, lp);
        }
      }
      getViewBinding().laneLayout.setVisibility(View.VISIBLE);
    } else {
      getViewBinding().laneLayout.setVisibility(View.GONE);
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(SpeedEvent event) {
    // The speed is converted for display by SpeedUnit, but the raw event.speed drives the
    // animator. For example, speed 40 gives interval 60, and speed 90 gives 10, which is clamped
    // to 30.
    getViewBinding().speedText.setText("" + SpeedUnit.convertSpeed(event.speed));
    if (batteryAnimator != null) {
      // faster speed, shorter frame interval (at least 30)
      int level = 100 - event.speed;
      if (level < 30) {
        level = 30;
      }
      batteryAnimator.setInterval(level);
      // Speed 0 stops the frames; any other value, including negative ones that give an interval
      // above 100, starts them.
      if (event.speed == 0) {
        batteryAnimator.stop();
      } else {
        batteryAnimator.start();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(CountHolder event) {
    updateNavModeView();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(FlagHolder event) {
    updateSwitchIcon();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(FeatureFlag event) {
    updateObdVisibility();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(CarStatusData event) {

    // The voltage is shown to one decimal and the temperature gets the current unit symbol
    // appended.
    getViewBinding().voltageText.setText(NumberUtils.formatOneDecimal(event.getVoltage()));
    getViewBinding().temperatureText.setText(event.getTemperature() + TemperatureUnit.symbol());

    // A positive percent such as 85 shows "85%"; zero or below hides the block. The visibility
    // checks skip redundant setVisibility calls.
    if (event.getBatteryPercent() > 0) {
      getViewBinding().batteryPercentText.setText(String.format(Locale.getDefault(), "%d%%", event.getBatteryPercent()));
      if (getViewBinding().batteryPercentLayout.getVisibility() == View.GONE) {
        getViewBinding().batteryPercentLayout.setVisibility(View.VISIBLE);
      }
    } else {
      if (getViewBinding().batteryPercentLayout.getVisibility() == View.VISIBLE) {
        getViewBinding().batteryPercentLayout.setVisibility(View.GONE);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(SettingIntT event) {
    // Value 2 passes a freshly built TrackSegments into the light handler, which cancels any
    // running countdown; if that object carries no points, the row is hidden and cleared.
    if (event.value == 2) {
      onEvent(new TrackSegments());
    }
  }

  public void onResume() {
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(TrackSegments event) {
    // Runs before the LightIconResolver lookups in the loop below.
    ContextHelper.init(getActivity());
    // Cancelling first keeps a single timer driving the labels, and setting the field to null
    // stops the old timer's pending start lambda from firing.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    // When the setting is off (it defaults to true), or when there are no points, control falls
    // through to the hide-and-clear tail.
    if (SettingsCache.getBoolean("ZDATA_HLD_ITEM", true)) {
      List<TrackSegments.TrackPoint> data = event.points;
      if (null != data && data.size() > 0) {
        getViewBinding().lightLayout.removeAllViews();
        if (timeLabels == null) {
          timeLabels = new ArrayList<>();
        }
        timeLabels.clear();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        long maxTime = 0;
        for (TrackSegments.TrackPoint item : data) {
          final int icon = LightIconResolver.getPhaseIcon(item.lat, item.lon);
          if (icon > 0) {
            // A point is shown only when it has an icon and its target time is in the future and
            // less than five minutes (300000 ms) away; other points are skipped silently.
            if (item.time > 0 && item.time - System.currentTimeMillis() > 0 && item.time - System.currentTimeMillis() < 5 * 60000) {
              LightTimeBinding6 view = LightTimeBinding6.inflate(inflater);
              view.icon.setImageResource(icon);
              // remaining seconds, rounded up
              view.timeText.setText("" + (item.time - System.currentTimeMillis() + 999) / 1000);
              // The absolute target time is stored so that each tick recomputes from the clock
              // instead of decrementing, which keeps labels correct if ticks are late.
              view.timeText.setTag(R.id.time, item.time);
              getViewBinding().lightLayout.addView(view.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
              timeLabels.add(view.timeText);
              // The same rounding is applied here, so maxTime is the longest rounded-up wait, for
              // example 13299 for the point above.
              long remain = item.time - System.currentTimeMillis() + 999;
              if (remain > maxTime) {
                maxTime = remain;
              }
            }
          }
        }

        // maxTime stays 0 only when no point qualified, and in that case the row is hidden.
        if (maxTime > 0) {
          // The timer runs for maxTime with 1-second ticks. The row becomes visible on the first
          // tick, not when it is built. Expired labels clamp to 0 while longer ones keep counting,
          // and onFinish hides the whole row.
          countDownTimer = new CountDownTimer(maxTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
              getViewBinding().lightLayout.setVisibility(View.VISIBLE);
              if (timeLabels != null && timeLabels.size() > 0) {
                for (TextView view : timeLabels) {
                  Object obj = view.getTag(R.id.time);
                  if (obj instanceof Long) {
                    long time = (long) obj - System.currentTimeMillis() + 999;
                    if (time < 0) {
                      time = 0;
                    }
                    view.setText("" + time / 1000);
                  }
                }
              }
            }

            @Override
            public void onFinish() {
              getViewBinding().lightLayout.setVisibility(View.GONE);
            }
          };
          // delay the start so ticks line up with whole seconds
          long rnd = maxTime % 1000;
          // With maxTime 13299 the remainder is 299 ms, so the start is scheduled 299 ms later; a
          // remainder under 100 starts at once. Both paths start the timer only if it is still the
          // current one.
          final CountDownTimer timer = countDownTimer;
          if (rnd < 100) {
            ThreadManager.getInstance().execute(() -> { if (countDownTimer == timer) timer.start(); });
          } else {
            ThreadManager.getInstance().schedule(() -> { if (countDownTimer == timer) timer.start(); }, rnd);
          }
        } else {
          getViewBinding().lightLayout.setVisibility(View.GONE);
        }
        // Returning here skips the tail that would hide and empty the row just built.
        return;
      }
    }

    // Reached when the setting is off or the event has no points; the countdown was already
    // cancelled above, so only the views and labels need clearing.
    getViewBinding().lightLayout.setVisibility(View.GONE);
    getViewBinding().lightLayout.removeAllViews();
    if (timeLabels != null) {
      timeLabels.clear();
    }
  }
}
