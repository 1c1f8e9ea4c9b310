/*
 * Connects the data events to the card registry. Each EventBus subscriber here runs on a
 * background thread and calls the matching DataEventListener default method. Its setValue calls
 * lead to CardManager.updateValue, which posts the text change to the main thread. The subscribers
 * are only active between start and stop, since registration happens in CardManager.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.cards.bind;

import android.annotation.SuppressLint;

import com.rallevel.autoui.manage.stats.event.TripStatsEvent;
import com.rallevel.autoui.manage.model.BooleanFlag;
import com.rallevel.autoui.manage.trip.TripResetEvent;
import com.rallevel.autoui.manage.trip2.TripUpdatedEvent;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.manage.electric.params.SceneParams;
import com.rallevel.autoui.manage.electric.params.FlagParams;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.obd.model.TyrePressureData;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.CardManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DefaultCardManager extends CardManager implements DataEventListener {

    @Override
    public void setValue(Integer getId, String value) {
        // Kept thin so every value, whatever the event, goes through the same id lookup and
        // main-thread posting.
        updateValue(getId, value);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(BooleanFlag ev) {
        clearValues(ev);
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TripUpdatedEvent ev) {
        updateTrip(ev);
    }
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TripResetEvent ev) {
        // updateTrip reads only the TripStats singleton, so a fresh event is enough to redraw the
        // current-trip cards after a reset.
        updateTrip(new TripUpdatedEvent());
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TripStatsEvent ev) {
        updateStats(ev);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SpeedEvent ev) {
        updateFuel(ev);
    }


    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SceneParams ev) {
        updateTemperature(ev);
    }


    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(FlagParams ev) {
        updateSceneState(ev);
    }

    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(CarStatusData ev) {
        // Overload resolution picks the DataEventListener method for CarStatusData; the tyre and
        // feature handlers below follow the same pattern.
        callEvent(ev);
    }

    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TyrePressureData ev) {
        callEvent(ev);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    public void onEvent(FeatureFlag ev) {
        callEvent(ev);
    }


}
