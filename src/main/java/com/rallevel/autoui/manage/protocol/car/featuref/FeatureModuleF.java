package com.rallevel.autoui.manage.protocol.car.featuref;

import android.content.Context;

import com.rallevel.autoui.manage.protocol.BaseProtocol;
import com.rallevel.autoui.manage.protocol.ProtocolListener;

/**
 * Every playback control is a no-op; constructing it only runs the BaseProtocol constructor.
 */
public class FeatureModuleF extends BaseProtocol {

    public FeatureModuleF(Context context, ProtocolListener listener) {
        super(context, listener);
    }


    @Override
    public void play() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void toggleShuffle() {

    }

    @Override
    public void toggleRepeat() {

    }

    /**
     * Empty hook; seat updates have no effect here.
     */
    public void onSeatDataUpdate() {
    }

    /**
     * "Back to the car's own system" (the go_car action). This module has no channel to the head
     * unit, so, like the controls above, it does nothing.
     */
    public void activate() {
    }
}
