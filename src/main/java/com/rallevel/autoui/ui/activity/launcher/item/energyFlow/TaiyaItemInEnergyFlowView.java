/*
 * Shows the four tyre pressures, each labelled with the current unit name, inside the energy flow
 * item, and hides its content until tyre monitoring is ready or running. State comes from the tyre
 * manager once at view setup, then from EventBus events delivered on the main thread. The ready
 * event sets the enabled flag and visibility; pressure events fill in values and pick a normal or
 * warning text style; setting events reapply visibility. The binding maps both launcher layouts to
 * one set of fields, so the event handlers work with either.
 */
package com.rallevel.autoui.ui.activity.launcher.item.energyFlow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.LauncherItemBinding;
import com.rallevel.autoui.binding.TextGridBinding;
import com.rallevel.autoui.common.setting.TaiyaUnitOption;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.tpms.event.TpmsEvent;
import com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.set.event.SettingEvent;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class TaiyaItemInEnergyFlowView extends BaseThemeView<TaiyaItemInEnergyFlowView.TaiyaItemInEnergyFlowViewBinding> {

    /**
     * Whether the content is shown. Ready events set it, and while it is false each pressure event
     * rechecks whether the tyre manager is running.
     */
    private boolean enabled = false;

    public TaiyaItemInEnergyFlowView(Context context) {
        super(context);
    }

    @Override
    protected TaiyaItemInEnergyFlowViewBinding createBinding(LayoutInflater inflater) {
        return inflateBinding(inflater);
    }

    /**
     * Saved mode 2 or car mode use the text grid layout; every other mode uses the launcher item
     * layout.
     */
    private static TaiyaItemInEnergyFlowViewBinding inflateBinding(LayoutInflater inflater) {
        if (LauncherMode.loadSavedMode() == 2 || LauncherMode.isCarMode()) {
            return new TaiyaItemInEnergyFlowViewBinding(TextGridBinding.inflate(inflater));
        } else {
            return new TaiyaItemInEnergyFlowViewBinding(LauncherItemBinding.inflate(inflater));
        }
    }
    @Override
    public void onViewsInitialized() {
        // Pulls the current state directly instead of waiting for the next event, so the view is
        // right as soon as it is set up. The manager's car info goes through onEvent only when the
        // state reports ready.
        TpmsReadyEvent tpmsReadyEvent = TyreManager.getInstance().getTyreState();
        onEvent(tpmsReadyEvent);

        if (tpmsReadyEvent.getReady()) {
            onEvent(TyreManager.getInstance().getCarInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsReadyEvent event) {
        enabled = event.getReady();
        initViews();
    }

    private void initViews() {
        getViewBinding().container.setVisibility(enabled ? VISIBLE : GONE);
    }

    /**
     * Only reapplies visibility from the current enabled flag; values and styles wait for the next
     * pressure event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingEvent setting) {
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsEvent event) {

        // A pressure event can enable the view without a ready event if the tyre manager reports
        // it is running. Once enabled, this check is skipped.
        if (!enabled) {
            enabled = TyreManager.getInstance().isRunning();
            initViews();
        }

        if (!enabled) {
            return;
        }

        // The warning limits are read on every event, so a settings change takes effect with the
        // next reading. The defaults are 2.0 and 3.5.
        float warnMax = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MAX", 3.5f);
        float warnMin = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MIN", 2.0f);

        // All four name views get the same unit text, so which name view sits beside which value
        // view does not change what is shown.
        String unitName = TaiyaUnitOption.getCurrent().getName();
        getViewBinding().nameLeft.setText(unitName);
        getViewBinding().nameRight.setText(unitName);
        getViewBinding().nameTop.setText(unitName);
        getViewBinding().nameBottom.setText(unitName);

        // Front left goes to the top view, front right to the right, back left to the left and
        // back right to the bottom, matching how the binding wires those fields.
        getViewBinding().valueTop.setText(TaiyaUnitOption.formatValue(event.getLfPressure()));
        getViewBinding().valueRight.setText(TaiyaUnitOption.formatValue(event.getRfPressure()));
        getViewBinding().valueLeft.setText(TaiyaUnitOption.formatValue(event.getLbPressure()));
        getViewBinding().valueBottom.setText(TaiyaUnitOption.formatValue(event.getRbPressure()));

        // Values outside the configured warning range are shown in the warning style
        if (event.getLfPressure() != null && (event.getLfPressure() < warnMin || event.getLfPressure() > warnMax)) {
            getViewBinding().valueTop.setTextAppearance(R.style.TaiyaTextStyleWarn);
        } else {
            getViewBinding().valueTop.setTextAppearance(R.style.TaiyaTextStyle);
        }

        if (event.getRfPressure() != null && (event.getRfPressure() < warnMin || event.getRfPressure() > warnMax)) {
            getViewBinding().valueRight.setTextAppearance(R.style.TaiyaTextStyleWarn);
        } else {
            getViewBinding().valueRight.setTextAppearance(R.style.TaiyaTextStyle);
        }

        if (event.getLbPressure() != null && (event.getLbPressure() < warnMin || event.getLbPressure() > warnMax)) {
            getViewBinding().valueLeft.setTextAppearance(R.style.TaiyaTextStyleWarn);
        } else {
            getViewBinding().valueLeft.setTextAppearance(R.style.TaiyaTextStyle);
        }

        if (event.getRbPressure() != null && (event.getRbPressure() < warnMin || event.getRbPressure() > warnMax)) {
            getViewBinding().valueBottom.setTextAppearance(R.style.TaiyaTextStyleWarn);
        } else {
            getViewBinding().valueBottom.setTextAppearance(R.style.TaiyaTextStyle);
        }
    }

    /**
     * Adapts the two launcher layouts to one set of fields. Field names do not follow the layout
     * ids one to one; for example, valueLeft is the lb text and nameTop is the lb unit text.
     */
    protected static class TaiyaItemInEnergyFlowViewBinding implements ViewBinding {

        private final ItemFrameLayout frame;

        public final SkinTextView valueLeft;
        public final SkinTextView nameTop;
        public final SkinTextView valueTop;
        public final SkinTextView nameLeft;
        public final SkinTextView valueBottom;
        public final SkinTextView nameBottom;
        public final SkinTextView valueRight;
        public final SkinTextView nameRight;

        public final RelativeLayout container;

        @Override
        public View getRoot() {
            return this.frame;
        }

        private TaiyaItemInEnergyFlowViewBinding(LauncherItemBinding launcherItemBinding) {
            frame = launcherItemBinding.getRoot();

            valueLeft = launcherItemBinding.lbText;
            nameTop = launcherItemBinding.lbDwText;

            valueTop = launcherItemBinding.lfText;
            nameLeft = launcherItemBinding.lfDwText;

            valueBottom = launcherItemBinding.rbText;
            nameBottom = launcherItemBinding.rbDwText;

            valueRight = launcherItemBinding.rfText;
            nameRight = launcherItemBinding.rfDwText;

            // container is the view whose visibility initViews toggles; this class does not hide
            // the root frame.
            container = launcherItemBinding.contentLayout;
        }

        private TaiyaItemInEnergyFlowViewBinding(TextGridBinding textGridBinding) {
            frame = textGridBinding.getRoot();

            valueLeft = textGridBinding.tvLb;
            nameTop = textGridBinding.tvLbDw;

            valueTop = textGridBinding.tvLf;
            nameLeft = textGridBinding.tvLfDw;

            valueBottom = textGridBinding.tvRb;
            nameBottom = textGridBinding.tvRbDw;

            valueRight = textGridBinding.tvRf;
            nameRight = textGridBinding.tvRfDw;

            container = textGridBinding.vContent;
        }
    }
}
