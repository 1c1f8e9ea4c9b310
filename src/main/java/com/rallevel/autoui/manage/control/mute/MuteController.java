package com.rallevel.autoui.manage.control.mute;

import android.content.Context;

import com.rallevel.autoui.manage.protocol.BaseProtocol;
import com.rallevel.autoui.manage.protocol.ProtocolListener;

/**
 * Console choice of CarProtocolManager with no car link: every playback control is a no-op.
 */
public class MuteController extends BaseProtocol {

    public MuteController(Context context, ProtocolListener listener) {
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
