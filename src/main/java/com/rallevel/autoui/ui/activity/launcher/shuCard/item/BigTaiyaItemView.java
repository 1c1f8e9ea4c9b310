/*
 * Shows a tyre and door card. Door images rotate open and closed from DoorState events. The tyre
 * panel depends on TPMS readiness: when ready, four tyre labels are shown and filled from
 * TpmsEvent data; when not ready, the tyre views are hidden and a settings overlay is attached
 * whose button opens NNSetActivity. panelExpanded holds that readiness and is set by readiness
 * events and by the recheck in the TpmsEvent handler, and updatePanelVisibility applies it. Each
 * tyre label shows pressure with temperature when the event has a temperature, otherwise pressure
 * with the current pressure unit.
 */
package com.rallevel.autoui.ui.activity.launcher.shuCard.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.setting.TaiyaUnitOption;
import com.rallevel.autoui.manage.protocol.data.DoorState;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.tpms.event.TpmsEvent;
import com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent;
import com.rallevel.autoui.binding.BigTaiyaBinding;
import com.rallevel.autoui.binding.SettingsOverlayBinding;
import com.rallevel.autoui.ui.activity.launcher.shuCard.BaseShuCardItemView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.ShuCardType;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint({"ViewConstructor"})
public class BigTaiyaItemView extends BaseShuCardItemView<BigTaiyaBinding> {

    // Holds TPMS readiness: true shows the tyre labels, false hides them behind the settings
    // overlay.
    private boolean panelExpanded = false;
    // Non-null only while the overlay is attached to the root; updatePanelVisibility adds and
    // removes it.
    private SettingsOverlayBinding settingsOverlay;

    public BigTaiyaItemView(Context context) {
        super(context);

        itemType = ShuCardType.TAIYA;
    }

    private void updateButtons(boolean leftFrontOpen, boolean rightFrontOpen, boolean leftRearOpen, boolean rightRearOpen, boolean trunkOpen) {
        // Left doors rotate +45 degrees and right doors -45 when open, and go back to 0 when
        // closed; animate() moves to an absolute angle, so repeating a state changes nothing.
        getItemViewBinding().leftFrontDoor.animate().rotation(leftFrontOpen ? 45.0f : 0.0f);
        getItemViewBinding().rightFrontDoor.animate().rotation(rightFrontOpen ? -45.0f : 0.0f);
        getItemViewBinding().leftRearDoor.animate().rotation(leftRearOpen ? 45.0f : 0.0f);
        getItemViewBinding().rightRearDoor.animate().rotation(rightRearOpen ? -45.0f : 0.0f);
        // The trunk is shown only when the skin setting allows it and the trunk is open.
        if (SkinSettings.isBackDoorShown()) {
            getItemViewBinding().trunk.setVisibility(trunkOpen ? View.VISIBLE : View.GONE);
        } else {
            getItemViewBinding().trunk.setVisibility(View.GONE);
        }
    }

    private void updatePanelVisibility() {
        getItemViewBinding().leftFrontTire.setVisibility(panelExpanded ? View.VISIBLE : View.GONE);
        getItemViewBinding().rightFrontTire.setVisibility(panelExpanded ? View.VISIBLE : View.GONE);
        getItemViewBinding().leftRearTire.setVisibility(panelExpanded ? View.VISIBLE : View.GONE);
        getItemViewBinding().rightRearTire.setVisibility(panelExpanded ? View.VISIBLE : View.GONE);
        
        // The null checks keep at most one overlay attached, however often readiness events
        // repeat.
        if (panelExpanded) {
            getItemViewBinding().tireGroup.setVisibility(View.VISIBLE);
            if (settingsOverlay != null) {
                getItemViewBinding().getRoot().removeView(settingsOverlay.getRoot());
                settingsOverlay = null;
            }
        } else {
            getItemViewBinding().tireGroup.setVisibility(View.GONE);
            if (settingsOverlay == null) {
                // The button starts NNSetActivity from AppEx.getInstance() with GO_VIEW_ID 50200,
                // using FLAG_ACTIVITY_NEW_TASK so the start can come from a non-Activity context.
                settingsOverlay = SettingsOverlayBinding.inflate(LayoutInflater.from(getActivity()));
                settingsOverlay.settingButton.setOnClickListener(v -> {
                    Intent intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
                    intent.putExtra("GO_VIEW_ID", 50200);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppEx.getInstance().startActivity(intent);
                });
                // Added at full size so the overlay covers the whole card.
                getItemViewBinding().getRoot().addView(settingsOverlay.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void updateRadius() {
        super.updateRadius();
        // Re-renders the tyre values from the manager's latest car info, but only while the panel
        // is shown.
        if (panelExpanded) {
            onEvent(TyreManager.getInstance().getCarInfo());
        }
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
    }

    @Override
    protected void initData() {
        super.initData();
        // Applies the current readiness first, then replays car info only when ready, so the
        // labels are filled without waiting for the next event.
        TpmsReadyEvent stateEvent = TyreManager.getInstance().getTyreState();
        onEvent(stateEvent);
        if (stateEvent.getReady()) {
            onEvent(TyreManager.getInstance().getCarInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsReadyEvent event) {
        panelExpanded = event.getReady();
        updatePanelVisibility();
    }

    @Override
    protected BigTaiyaBinding createItemBinding(LayoutInflater layoutInflater) {
        return BigTaiyaBinding.inflate(layoutInflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsEvent event) {
        // A reading can arrive before the ready event, so readiness is rechecked from the manager;
        // if it is still not ready, the reading is dropped.
        if (!panelExpanded) {
            panelExpanded = TyreManager.getInstance().getTyreState().getReady();
            updatePanelVisibility();
        }
        if (!panelExpanded) {
            return;
        }
        // Each tyre shows pressure with temperature when the event has a temperature, otherwise
        // pressure with this unit text; e.g. a null left-front temperature sends the left-front
        // value through formatRightLabel.
        String unit = "\n" + TaiyaUnitOption.getCurrent().getName();
        String leftFront = TaiyaUnitOption.formatValue(event.getLfPressure());
        if (event.getLfTemp() != null) {
            // The temperature is truncated to an int before formatting.
            formatLeftLabel(leftFront, "\n" + TemperatureUnit.format(event.getLfTemp().intValue()), getItemViewBinding().leftFrontTire, false);
        } else {
            formatRightLabel(leftFront, unit, getItemViewBinding().leftFrontTire, false);
        }
        String rightFront = TaiyaUnitOption.formatValue(event.getRfPressure());
        if (event.getRfTemp() != null) {
            formatLeftLabel(rightFront, "\n" + TemperatureUnit.format(event.getRfTemp().intValue()), getItemViewBinding().rightFrontTire, false);
        } else {
            formatRightLabel(rightFront, unit, getItemViewBinding().rightFrontTire, false);
        }
        String leftRear = TaiyaUnitOption.formatValue(event.getLbPressure());
        if (event.getLbTemp() != null) {
            formatLeftLabel(leftRear, "\n" + TemperatureUnit.format(event.getLbTemp().intValue()), getItemViewBinding().leftRearTire, false);
        } else {
            formatRightLabel(leftRear, unit, getItemViewBinding().leftRearTire, false);
        }
        String rightRear = TaiyaUnitOption.formatValue(event.getRbPressure());
        if (event.getRbTemp() != null) {
            formatLeftLabel(rightRear, "\n" + TemperatureUnit.format(event.getRbTemp().intValue()), getItemViewBinding().rightRearTire, false);
        } else {
            formatRightLabel(rightRear, unit, getItemViewBinding().rightRearTire, false);
        }

    }

    // 格式化 胎压加温度
    private void formatLeftLabel(String value, String suffix, TextView textView, boolean highlighted) {
        ContextHelper.init(getContext());
        // The value is at 26 and the suffix at 18, both in the same skin color; every call in this
        // class passes false for highlighted.
        int length = value.length();
        SpannableString spannableString = new SpannableString(value + suffix);
        spannableString.setSpan(new AbsoluteSizeSpan(26, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), length, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(highlighted ? 2131100787 : 2131100785)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(highlighted ? 2131100787 : 2131100785)), length, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    // 格式化 胎压加单位
    private void formatRightLabel(String tempValue, String unit, TextView textView, boolean highlighted) {
        ContextHelper.init(getContext());
        int length = tempValue.length();
        SpannableString spannable = new SpannableString(tempValue + unit);
        spannable.setSpan(new AbsoluteSizeSpan(26, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(18, true), length, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(highlighted ? 2131100787 : 2131100785)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Unlike formatLeftLabel, the unit part takes its own skin color when not highlighted.
        spannable.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(highlighted ? 2131100787 : 2131100783)), length, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DoorState event) {
        // Arguments go in the order front left, front right, rear left, rear right, back door.
        updateButtons(event.doorFl, event.doorFr, event.doorBl, event.doorBr, event.doorBack);
    }

}
