/*
 * Renders a launcher status strip with a speed readout, a one-letter status label, a clock, a tray
 * of prompt icons and, on type-two devices, an extra energy panel with two bars, percentages and
 * km distances. The layout variant is picked by DeviceConfig.isLeftToRight(), and both variants
 * are mapped onto the same fields of PromptLayoutBinding and EnergyPromptBinding, so the rest of
 * the class works with either one. onInitViews builds the energy panel, then applies the saved
 * prompt type, the tray items and the panel widths. onViewsInitialized seeds values once through
 * callback queries when the active protocol is a console service, and the main-thread EventBus
 * handlers keep them current after that.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ElecFuelBinding;
import com.rallevel.autoui.binding.ElecFuelBinding2;
import com.rallevel.autoui.binding.SpeedMeterBinding;
import com.rallevel.autoui.binding.SpeedTrayBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.BydDriveMode;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.common.view.skin.SkinBydElecProgress;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.shortcut.edit.DockedPopup;
import com.rallevel.autoui.appvisibility.status.ElectricInfoCard;
import com.rallevel.autoui.appvisibility.status.FuelInfoCard;
import com.rallevel.autoui.ui.activity.launcher.unbounded.model.ModeChangeEvent;
import com.rallevel.autoui.ui.activity.launcher.unbounded.prompt.UnPromptTrayView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.prompt.UnPromptType;
import com.rallevel.autoui.ui.activity.launcher.unbounded.prompt2.MessageItem;
import com.rallevel.autoui.ui.activity.launcher.unbounded.view.UnTimeView;
import com.rallevel.autoui.ui.activity.set.event.SettingIntE;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;
import com.rallevel.autoui.ui.base.BaseView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view binds to the nested PromptLayoutBinding and acts as the click listener for the two
 * energy panels.
 */
public class UnPromptView extends BaseView<UnPromptView.PromptLayoutBinding> implements
        View.OnClickListener {

    /**
     * Each energy panel opens its own docked card positioned from the tapped view. energyBinding
     * is checked first because the panels exist only on type-two devices.
     */
    @Override
    public void onClick(View v) {
        if (energyBinding != null && MiscUtils.equalsSafe(v, energyBinding.firstPanel)) {

            DockedPopup popup;
            // The flag passed to the card is true only on a type-two device whose view context is
            // the accessibility service.
            boolean isT = DeviceConfig.isTypeTwo() && getContext() instanceof DuduAccessibilityService;
            popup = new ElectricInfoCard(isT);
            popup.setListener2(() -> {
                energyBinding.firstPanel.setBackgroundResource(R.color.transparent);
            });
            popup.updatePosition(v);
            popup.show();
            // This highlight background stays until the callback given to setListener2 sets the
            // panel back to transparent.
            energyBinding.firstPanel.setBackgroundResource(R.drawable.shape_popup_history);
        } else if (energyBinding != null && MiscUtils.equalsSafe(v, energyBinding.secondPanel)) {
            DockedPopup popup;
            boolean isT = DeviceConfig.isTypeTwo() && (getContext() instanceof DuduAccessibilityService);
            popup = new FuelInfoCard(isT);
            popup.setListener2(() -> {
                energyBinding.secondPanel.setBackgroundResource(R.color.transparent);
            });
            popup.updatePosition(v);
            popup.show();
            energyBinding.secondPanel.setBackgroundResource(R.drawable.shape_popup_history);
        }
    }

    public UnPromptView(Context context) {
        super(context);
    }

    public UnPromptView(Context context,
                        AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Running fades are cancelled first, so an earlier animation that is still in flight cannot
     * override the new state. Values 1, 2 and 3 fade statusLabel in with the letters P, R and N
     * and their styles, and fade labelLayer out. Value 4 does the reverse. Any other value, such
     * as 0 or a negative reply, only cancels the animations and leaves both alphas wherever the
     * cancel stopped them.
     */
    private void updateStatusIndicator(int value) {
        getViewBinding().labelLayer.animate().cancel();
        getViewBinding().statusLabel.animate().cancel();
        if (value == 3) {
            getViewBinding().labelLayer.animate().alpha(0).start();
            getViewBinding().statusLabel.animate().alpha(1).start();
            getViewBinding().statusLabel.setText("N");
            getViewBinding().statusLabel.setTextAppearance(R.style.unTextN);
        } else if (value == 1) {
            getViewBinding().labelLayer.animate().alpha(0).start();
            getViewBinding().statusLabel.animate().alpha(1).start();
            getViewBinding().statusLabel.setText("P");
            getViewBinding().statusLabel.setTextAppearance(R.style.unTextP);
        } else if (value == 2) {
            getViewBinding().labelLayer.animate().alpha(0).start();
            getViewBinding().statusLabel.animate().alpha(1).start();
            getViewBinding().statusLabel.setText("R");
            getViewBinding().statusLabel.setTextAppearance(R.style.unTextR);
        } else if (value == 4) {
            getViewBinding().statusLabel.animate().alpha(0).start();
            getViewBinding().labelLayer.animate().alpha(1).start();
        }
    }

    /**
     * Sizes and shows the two energy panels according to the drive mode. The checks run in order,
     * so isDmMode wins over isNotNormal. In DM mode both panels are shown at 90dp and the first
     * bar is put in hev mode. Otherwise, a non-normal mode shows only the second panel at 100dp.
     * In every remaining case only the first panel is shown at 100dp.
     */
    private void updateBarWidths() {
        if (null == energyBinding) {
            return;
        }
        ContextHelper.init(getContext());
        if (BydDriveMode.isDmMode()) {
            energyBinding.secondPanel.getLayoutParams().width = DensityUtils.dpToPx(getContext(), 90);
            energyBinding.firstPanel.getLayoutParams().width = DensityUtils.dpToPx(getContext(), 90);
            energyBinding.secondPanel.setVisibility(View.VISIBLE);
            energyBinding.firstPanel.setVisibility(View.VISIBLE);
            energyBinding.firstProgress.setHev(true);
            // The width is written into the panel's existing LayoutParams object, so requestLayout
            // is needed for the new size to be applied.
            energyBinding.firstPanel.requestLayout();
            energyBinding.secondPanel.requestLayout();
        } else if (BydDriveMode.isNotNormal()) {
            energyBinding.secondPanel.getLayoutParams().width = DensityUtils.dpToPx(getContext(), 100);
            energyBinding.secondPanel.setVisibility(View.VISIBLE);
            energyBinding.firstPanel.setVisibility(View.GONE);
            energyBinding.firstProgress.setHev(false);
            energyBinding.secondPanel.requestLayout();
        } else {
            energyBinding.firstPanel.getLayoutParams().width = DensityUtils.dpToPx(getContext(), 100);
            energyBinding.secondPanel.setVisibility(View.GONE);
            energyBinding.firstPanel.setVisibility(View.VISIBLE);
            energyBinding.firstProgress.setHev(false);
            energyBinding.firstPanel.requestLayout();
        }
    }

    /**
     * Stays null unless the device is type two. It is created and added to the root in
     * onInitViews.
     */
    private EnergyPromptBinding energyBinding;

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Measure measure) {
        if (null != energyBinding) {
            if (measure.first == 20) {
                energyBinding.firstProgress.setProgress(measure.second);
                energyBinding.firstPercent.setText(measure.second + "%");
            } else if (measure.first == 61) {
                energyBinding.firstDistance.setText(measure.second + "km");
            } else if (measure.first == 27) {
                energyBinding.secondProgress.setProgress(measure.second);
                energyBinding.secondPercent.setText(measure.second + "%");
            } else if (measure.first == 62) {
                energyBinding.secondDistance.setText(measure.second + "km");
            } else if (measure.first == 26) {
                updateStatusIndicator(measure.second);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SettingIntK event) {
        // Only value 1 of this setting event re-applies the panel widths.
        if (event.value == 1) {
            updateBarWidths();
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        if (DeviceConfig.isTypeTwo()) {
            ContextHelper.init(getContext());
            // The energy layout variant follows the same left-to-right flag that chose the main
            // binding.
            energyBinding = createPromptBinding(LayoutInflater.from(getContext()));
            energyBinding.firstPanel.setOnClickListener(this);
            energyBinding.secondPanel.setOnClickListener(this);
            energyBinding.firstProgress.setUnUse(true);
            energyBinding.secondProgress.setUnUse(true);
            // Full width and 25dp tall. On left-to-right layouts it is pinned
            // to the right edge.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), 25));
            if (DeviceConfig.isLeftToRight()){
                layoutParams.gravity = Gravity.RIGHT;
            }
            // It is added as the last child of the root FrameLayout, so it is drawn over the
            // children that are already there.
            getViewBinding().getRoot().addView(energyBinding.getRoot(), layoutParams);
        }
        updateLayoutForMode();
        refreshPromptItems();
        updateBarWidths();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ModeChangeEvent modeEvent) {
        // Only mode 1 re-applies the prompt layout. Other modes are ignored.
        if (modeEvent.mode == 1) {
            updateLayoutForMode();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntE settingIntE){
        // Setting value 98 rebuilds the tray from the stored show flags.
        if (settingIntE.value == 98) {
            refreshPromptItems();
        }
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        if (DeviceConfig.isTypeTwo()) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleService) {
                BydConsoleService service = (BydConsoleService) CarProtocolManager.getInstance().getProtocol();
                service.query(26).get(new ValueCallback() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onValue(int value) {
                        // The status reply has no negative check. A value outside 1 to 4 just
                        // cancels the label animations.
                        updateStatusIndicator(value);
                    }
                });
                if (BydDriveMode.isNotFuelOnly()) {
                    service.query(20).get(new ValueCallback() {
                        @Override
                        @SuppressLint("SetTextI18n")
                        public void onValue(int percent) {
                            if (null != energyBinding) {
                                if (percent >= 0) {
                                    energyBinding.firstProgress.setProgress(percent);
                                    energyBinding.firstPercent.setText(percent + "%");
                                }
                            }
                        }
                    });
                    service.query(61).get(new ValueCallback() {
                        @Override
                        @SuppressLint("SetTextI18n")
                        public void onValue(int value) {
                            if (null != energyBinding) {
                                if (value >= 0) {
                                    energyBinding.firstDistance.setText(value + "km");
                                }
                            }
                        }
                    });
                }

                if (BydDriveMode.isNotNormal()) {
                    service.query(27).get(new ValueCallback() {
                        @Override
                        @SuppressLint("SetTextI18n")
                        public void onValue(int percent) {
                            if (null != energyBinding) {
                                if (percent >= 0) {
                                    energyBinding.secondProgress.setProgress(percent);
                                    energyBinding.secondPercent.setText(percent + "%");
                                }
                            }
                        }
                    });
                    service.query(62).get(new ValueCallback() {
                        @Override
                        @SuppressLint("SetTextI18n")
                        public void onValue(int value) {
                            if (null != energyBinding) {
                                if (value >= 0) {
                                    energyBinding.secondDistance.setText(value + "km");
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SpeedEvent speedEvent) {
        // The converted speed is shown as a bare number, without unit text.
        getViewBinding().speedText.setText("" + SpeedUnit.convertSpeed(speedEvent.speed));
    }

    /**
     * Applies the saved prompt type. Type 2 shows the energy panel in place of the clock, but only
     * when the panel exists and the device is type two or an OS device. Type 1 shows the clock.
     * Both of these push the speed layer down 23dp. Every other case, including type 2 without a
     * panel, hides the panel and zeroes the top margin. In that case the clock is hidden while
     * speed shows, shown only for type 0 when speed is hidden, and otherwise left as it was.
     */
    private void updateLayoutForMode() {
        int mode = MessageItem.getSavedPromptType();
        if (energyBinding != null && (DeviceConfig.isTypeTwo() || DeviceConfig.isDuduOsDevice()) && mode == 2) {
            energyBinding.getRoot().setVisibility(View.VISIBLE);
            getViewBinding().timeView.setVisibility(View.GONE);
            ContextHelper.init(getContext());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getViewBinding().speedLayer.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dpToPx(getContext(), 23);
        } else if (mode == 1) {
            if (energyBinding != null) {
                energyBinding.getRoot().setVisibility(View.GONE);
            }
            getViewBinding().timeView.setVisibility(View.VISIBLE);
            ContextHelper.init(getContext());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getViewBinding().speedLayer.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dpToPx(getContext(), 23);
        } else {
            if (energyBinding != null) {
                energyBinding.getRoot().setVisibility(View.GONE);
            }
            // Here the clock stays hidden while speed is shown. When speed is hidden, mode 0 shows
            // the clock, matching setSpeedShow.
            if (speedVisible) {
                getViewBinding().timeView.setVisibility(GONE);
            } else if (mode == 0) {
                getViewBinding().timeView.setVisibility(VISIBLE);
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getViewBinding().speedLayer.getLayoutParams();
            layoutParams.topMargin = 0;
        }
    }

    /**
     * Holds the last value passed to setSpeedShow and starts as true. The fallback branch of
     * updateLayoutForMode reads it.
     */
    private boolean speedVisible = true;

    /**
     * Fades the speed layer over 300 ms, cancelling any fade that is already running. Only when
     * the saved prompt type is 0 does the clock swap with the speed, shown exactly when the speed
     * is hidden. In other types the clock is left to updateLayoutForMode.
     */
    public void setSpeedShow(boolean show) {
        this.speedVisible = show;
        getViewBinding().speedLayer.animate().cancel();
        getViewBinding().speedLayer.animate().alpha(show ? 1f : 0f).setDuration(300).start();
        if (MessageItem.getSavedPromptType() == 0) {
            getViewBinding().timeView.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Builds the tray list in enum declaration order. CAR_DVR is kept only on type-two devices,
     * and BT_PHONE only on type-two or OS devices. Every remaining type is kept when its stored
     * flag is true. The key is the prefix plus the type code, so a type with code 5 reads
     * SDATA_UN_PROMPT_SHOW_5. The second argument to getBoolean2 is true only for W_WEATHER, NET,
     * NIO and LOCATION.
     */
    private void refreshPromptItems() {
        List<UnPromptType> list = new ArrayList<>();
        UnPromptType[] types = UnPromptType.values();
        for (UnPromptType t : types) {
            if (t.code == UnPromptType.CAR_DVR.code && !DeviceConfig.isTypeTwo()) {
                continue;
            }

            if (t.code == UnPromptType.BT_PHONE.code && !(DeviceConfig.isTypeTwo() || DeviceConfig.isDuduOsDevice())) {
                continue;
            }

            boolean isShow = PrefStore.getBoolean2("SDATA_UN_PROMPT_SHOW_" + t.code, (t.code == UnPromptType.W_WEATHER.code || t.code == UnPromptType.NET.code || t.code == UnPromptType.NIO.code || t.code == UnPromptType.LOCATION.code));
            if (!isShow) {
                continue;
            }
            list.add(t);
        }
        getViewBinding().trayView.setItems(list);
    }

    @Override
    protected PromptLayoutBinding createBinding(LayoutInflater layoutInflater) {
        return inflateBinding(layoutInflater);
    }

    /**
     * Left-to-right devices get the tray layout and all others get the meter layout. Both are
     * wrapped so that callers use the same fields.
     */
    public static PromptLayoutBinding inflateBinding(LayoutInflater layoutInflater) {
        if (DeviceConfig.isLeftToRight()){
            return new PromptLayoutBinding(SpeedTrayBinding.inflate(layoutInflater));
        }
        return new PromptLayoutBinding(SpeedMeterBinding.inflate(layoutInflater));
    }

    /**
     * Picks the energy layout by the same left-to-right flag and wraps it in the shared field
     * names.
     */
    public static EnergyPromptBinding createPromptBinding(LayoutInflater layoutInflater) {
        if (DeviceConfig.isLeftToRight()){
            return new EnergyPromptBinding(ElecFuelBinding2.inflate(layoutInflater));
        }
        return new EnergyPromptBinding(ElecFuelBinding.inflate(layoutInflater));
    }

    /**
     * Exposes the views of two generated bindings, whose views have different names, under one set
     * of names. The constructors are private, so only the enclosing class can create instances,
     * which it does in inflateBinding.
     */
    public static class PromptLayoutBinding implements ViewBinding {

        private final FrameLayout root;
        public final UnPromptTrayView trayView;
        public final SkinTextView statusLabel;
        public final SkinTextView speedText;
        public final UnTimeView timeView;
        public final FrameLayout speedLayer;
        public final FrameLayout labelLayer;

        @Override
        public FrameLayout getRoot() {
            return root;
        }

        private PromptLayoutBinding(SpeedMeterBinding v) {
            root = v.getRoot();
            SkinTextView speedDown = v.speedDown;
            trayView = v.trayView;
            statusLabel = v.gearLevel;
            speedText = v.speedUp;
            timeView = v.time;
            speedLayer = v.leftTop;
            labelLayer = v.speedPanel;
        }

        private PromptLayoutBinding(SpeedTrayBinding v) {
            root = v.getRoot();
            SkinTextView speedDown = v.speedDwText;
            trayView = v.trayView;
            statusLabel = v.gearLevelText;
            speedText = v.speedText;
            timeView = v.timeView;
            speedLayer = v.leftTopLayout;
            labelLayer = v.speedLayout;
        }
    }

    /**
     * Exposes the views of two energy-panel bindings under one set of names. In both variants
     * firstPanel is a skin layout and secondPanel is a plain LinearLayout.
     */
    public static class EnergyPromptBinding implements ViewBinding {

        private final LinearLayout root;
        public final SkinBydElecProgress firstProgress;
        public final SkinBydElecProgress secondProgress;
        public final SkinTextView firstPercent;
        public final SkinTextView firstDistance;
        public final SkinTextView secondPercent;
        public final SkinTextView secondDistance;
        public final SkinLinearLayout firstPanel;
        public final LinearLayout secondPanel;

        @Override
        public LinearLayout getRoot() {
            return root;
        }

        private EnergyPromptBinding(ElecFuelBinding v) {
            root = v.getRoot();
            firstProgress = v.pbElec;
            secondProgress = v.pbFuel;
            firstPercent = v.tvElec;
            firstDistance = v.tvElecRange;
            secondPercent = v.tvFuel;
            secondDistance = v.tvFuelRange;
            firstPanel = v.vElec;
            secondPanel = v.vFuel;
        }

        private EnergyPromptBinding(ElecFuelBinding2 v) {
            root = v.getRoot();
            firstProgress = v.pbElec;
            secondProgress = v.pbFuel;
            firstPercent = v.tvElec;
            firstDistance = v.tvElecRange;
            secondPercent = v.tvFuel;
            secondDistance = v.tvFuelRange;
            firstPanel = v.vElec;
            secondPanel = v.vFuel;
        }
    }
}
