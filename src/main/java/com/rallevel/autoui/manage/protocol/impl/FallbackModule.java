package com.rallevel.autoui.manage.protocol.impl;

import android.content.Context;

import com.rallevel.autoui.manage.protocol.BaseProtocol;
import com.rallevel.autoui.manage.protocol.ProtocolListener;

/**
 * Default console of CarProtocolManager (mark 0, 7 or unknown): every playback control is a no-op.
 */
public class FallbackModule extends BaseProtocol {

    public FallbackModule(Context context, ProtocolListener listener) {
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
