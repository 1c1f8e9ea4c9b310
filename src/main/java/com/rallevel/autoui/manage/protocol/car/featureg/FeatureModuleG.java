/*
 * Protocol module whose play, stop, pause, shuffle and repeat overrides are all empty; its
 * constructor only passes the context and listener to the base constructor.
 */
package com.rallevel.autoui.manage.protocol.car.featureg;

import android.content.Context;

import com.rallevel.autoui.manage.protocol.BaseProtocol;
import com.rallevel.autoui.manage.protocol.ProtocolListener;

public class FeatureModuleG extends BaseProtocol {

    public FeatureModuleG(Context context, ProtocolListener listener) {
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
}
