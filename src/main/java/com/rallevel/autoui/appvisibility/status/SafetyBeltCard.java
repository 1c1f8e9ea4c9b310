/*
 * Shows a docked popup with seat belt status. onBind reads the current passenger state from the
 * protocol once, and SafetyBeltEvent updates received on the main thread overwrite the same views
 * afterwards. For four seats, a box is shown only when that seat is reported occupied. For five
 * labels, the text is one of two string resources chosen by the matching belt flag.
 */
package com.rallevel.autoui.appvisibility.status;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.PopupBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.protocol.byd.command.event.SafetyBeltEvent;
import com.rallevel.autoui.manage.protocol.car.byd.cache.SafetyBeltState;
import com.rallevel.autoui.shortcut.edit.DockedPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafetyBeltCard extends DockedPopup<PopupBinding> {

    public SafetyBeltCard(boolean showBottomLeft) {
        super(!DeviceConfig.isLeftToRight(), showBottomLeft);
    }


    @Override
    protected void onBind() {
        super.onBind();
        // The initial state is read only when the active protocol is of the type checked here;
        // otherwise the layout's own defaults stay until the first event arrives.
        if (CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleService) {
            SafetyBeltState state = ((BydConsoleService) CarProtocolManager.getInstance().getProtocol()).getPassengerState();
            String thisCacheKey = "bydCacheSafetyBelt:" + state;

            // Only the four non-main seats have a box toggled here; the main label just gets its
            // text set.
            binding.addonBox.setVisibility(state.deputyPassengerStatus ? View.VISIBLE : View.GONE);
            binding.leftBox.setVisibility(state.backLeftPassengerStatus ? View.VISIBLE : View.GONE);
            binding.midBox.setVisibility(state.backMidPassengerStatus ? View.VISIBLE : View.GONE);
            binding.brightBox.setVisibility(state.backRightPassengerStatus ? View.VISIBLE : View.GONE);
            binding.addon.setText(state.deputySafetyBelt ? 2131694038 : 2131693929);
            binding.left.setText(state.backLeftSafetyBelt ? 2131694038 : 2131693929);
            binding.midLeft.setText(state.backMidSafetyBelt ? 2131694038 : 2131693929);
            binding.bright.setText(state.backRightSafetyBelt ? 2131694038 : 2131693929);
            binding.main.setText(state.mainSafetyBelt ? 2131694038 : 2131693929);
        }
    }

    /**
     * Applies the same mapping as onBind using the event's fields, so each event fully replaces
     * the displayed state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SafetyBeltEvent event) {
        binding.addonBox.setVisibility(event.addonBoxVisible ? View.VISIBLE : View.GONE);
        binding.leftBox.setVisibility(event.leftBoxVisible ? View.VISIBLE : View.GONE);
        binding.midBox.setVisibility(event.midBoxVisible ? View.VISIBLE : View.GONE);
        binding.brightBox.setVisibility(event.brightBoxVisible ? View.VISIBLE : View.GONE);
        binding.addon.setText(event.addonBelted ? 2131694038 : 2131693929);
        binding.left.setText(event.leftBelted ? 2131694038 : 2131693929);
        binding.midLeft.setText(event.midLeftBelted ? 2131694038 : 2131693929);
        binding.bright.setText(event.brightBelted ? 2131694038 : 2131693929);
        binding.main.setText(event.mainBelted ? 2131694038 : 2131693929);
    }

    @Override
    protected PopupBinding inflate2(LayoutInflater inflater) {
        return PopupBinding.inflate(inflater);
    }
}
