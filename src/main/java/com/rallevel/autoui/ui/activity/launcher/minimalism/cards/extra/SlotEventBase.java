/*
 * Connects EventBus events to the card updates inherited from CardManager, and acts as the
 * DataEventListener that feeds values into cards by id. Every subscriber runs on a background
 * thread, so the CardManager methods it calls run off the main thread. Each handler only forwards
 * its event: car status, tyre pressure and feature flags share callEvent(), while trips, stats,
 * speed, scene and flag parameters each go to their own update method.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.cards.extra;

import android.annotation.SuppressLint;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.electric.params.FlagParams;
import com.rallevel.autoui.manage.electric.params.SceneParams;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.manage.obd.model.TyrePressureData;
import com.rallevel.autoui.manage.console.impl.duduos.state.StateManager;
import com.rallevel.autoui.manage.console.impl.duduos.state.channel.ChannelConfig;
import com.rallevel.autoui.manage.model.BooleanFlag;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.manage.stats.event.TripStatsEvent;
import com.rallevel.autoui.manage.trip.TripResetEvent;
import com.rallevel.autoui.manage.trip2.TripUpdatedEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.CardManager;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.bind.DataEventListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SlotEventBase extends CardManager implements DataEventListener {

    @Override
    public void setValue(Integer id, String value) {
        updateValue(id, value);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ChannelConfig channelConfig) {
        // When the channel configuration changes, only cards with ids of 2000 and above are
        // refreshed, each from the name StateManager holds for that id; cards whose name is empty
        // keep their old value.
        for (Integer intValue : this.cards.keySet()) {
            if (intValue.intValue() >= 2000) {
                String uuid = StateManager.getInstance().getName(intValue.intValue());
                if (MiscUtils.isNotEmpty(uuid)) {
                    updateValue(intValue, "" + uuid);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    public void onEvent(CarStatusData carStatusData) {
        // Car status, tyre pressure and feature flags go through callEvent(). The trip, speed and
        // scene events below go through the update methods.
        callEvent(carStatusData);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    public void onEvent(TyrePressureData flag) {
        callEvent(flag);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    public void onEvent(FeatureFlag flag) {
        callEvent(flag);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(BooleanFlag flag) {
        // Boolean flags clear card values rather than set them.
        clearValues(flag);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TripResetEvent tripResetEvent) {
        // A reset carries no data, so it is replayed as an update with a freshly built
        // TripUpdatedEvent, reusing the trip update path.
        updateTrip(new TripUpdatedEvent());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TripUpdatedEvent tripUpdatedEvent) {
        updateTrip(tripUpdatedEvent);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TripStatsEvent tripStatsEvent) {
        updateStats(tripStatsEvent);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SpeedEvent speedEvent) {
        updateFuel(speedEvent);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    public void onEvent(SceneParams sceneParams) {
        updateTemperature(sceneParams);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    public void onEvent(FlagParams flagParams) {
        updateSceneState(flagParams);
    }
}
