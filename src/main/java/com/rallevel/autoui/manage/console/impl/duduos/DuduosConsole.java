package com.rallevel.autoui.manage.console.impl.duduos;

import android.content.Context;

import com.rallevel.autoui.manage.console.impl.duduos.command.ActionCommand;
import com.rallevel.autoui.manage.console.impl.duduos.command.ControlState;
import com.rallevel.autoui.manage.console.impl.duduos.command.NamedCommand;
import com.rallevel.autoui.manage.console.impl.duduos.command.SimpleCommand;
import com.rallevel.autoui.manage.protocol.BaseProtocol;
import com.rallevel.autoui.manage.protocol.ProtocolListener;
import com.torlarex.dudu.base.rservice.WarpMessage;
import com.torlarex.fyt7862.base.rservice.warp.s2c.S2CBNoticeCanDoor;

/**
 * Every control verb and lifecycle hook is a no-op, and isReady2 reports false.
 */
public class DuduosConsole extends BaseProtocol {
    public DuduosConsole(Context context, ProtocolListener l) {
        super(context, l);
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

    public void handle(WarpMessage w) {

    }

    public void reset() {

    }

    public void onStart() {

    }

    public void onStop2() {

    }

    /**
     * These getters all return null, so callers must null-check the notice, settings, status and
     * control state.
     */
    public S2CBNoticeCanDoor getNotice() {
        return null;
    }

    public NamedCommand getSettingA() {
        return null;
    }

    public SimpleCommand getSettingB() {
        return null;
    }

    public ActionCommand getStatus() {
        return null;
    }

    public ControlState getControlState() {
        return null;
    }

    public boolean isReady2() {
        return false;
    }
}
