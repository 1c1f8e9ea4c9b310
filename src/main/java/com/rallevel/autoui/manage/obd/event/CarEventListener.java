/*
 * Turns EventBus events into BaseProtocol listener calls. The constructor registers with the
 * default bus and sets the first connected state from HudManager. Background subscribers then
 * update that state or pass ScaleConfig values to notifyData. run() stops delivery by
 * unregistering.
 */
package com.rallevel.autoui.manage.obd.event;

import android.content.Context;

import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.hud.events.BoolState;
import com.rallevel.autoui.manage.hud2.HudBle2Controller;
import com.rallevel.autoui.manage.hud2.HudConnector;
import com.rallevel.autoui.manage.capture.frame.FlagHolder;
import com.rallevel.autoui.manage.capture.frame.ScaleConfig;
import com.rallevel.autoui.manage.obd.BaseProtocol;
import com.rallevel.autoui.manage.obd.ProtocolListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarEventListener extends BaseProtocol {

    public CarEventListener(Context context, ProtocolListener listener) {
        super(context, listener);
        EventBus.getDefault().register(this);
        // The first state comes from HudManager.isActive() only when the protocol is a
        // HudBle2Controller; any other protocol starts disconnected.
        if (HudManager.getInstance().getProtocol() instanceof HudBle2Controller) {
            setConnected(HudManager.getInstance().isActive());
        } else {
            setConnected(false);
        }
    }

    @Override
    public void run() {
        super.run();
        try {
            // Any exception from unregistering is swallowed, so teardown does not throw after
            // super.run() has finished.
            EventBus.getDefault().unregister(this);
        } catch (Exception ignore) {

        }
    }

    @Override
    public int getType() {
        return 16;
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(FlagHolder flagHolder) {
        // FlagHolder.enabled counts only while the HUD protocol is a HudConnector; otherwise the
        // state is forced to false.
        if (HudManager.getInstance().getProtocol() instanceof HudConnector) {
            setConnected(flagHolder.enabled);
        } else {
            setConnected(false);
        }
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(BoolState flagHolder) {
        // The BoolState value is not read here; the event only forces a disconnect when the
        // protocol is not a HudConnector.
        if (!(HudManager.getInstance().getProtocol() instanceof HudConnector)) {
            setConnected(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ScaleConfig scaleConfig) {
        // Width, height and padding fill the first three slots, -1 fills the fourth and scale
        // fills the fifth.
        notifyData(
                scaleConfig.width,
                scaleConfig.height,
                scaleConfig.padding,
                -1,
                scaleConfig.scale
        );
    }
}
