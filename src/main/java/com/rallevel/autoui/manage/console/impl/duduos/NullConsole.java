/*
 * A BaseProtocol in which every void method has an empty body. attach returns null, getTimeout
 * returns 1000, and isEnabled and isBusy both return false, so callers get fixed answers and no
 * side effects.
 */
package com.rallevel.autoui.manage.console.impl.duduos;

import com.rallevel.autoui.manage.protocol.BaseProtocol;
import com.torlarex.dudu.base.rservice.WarpMessage;

public class NullConsole extends BaseProtocol {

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

    public WarpMessage attach(WarpMessage message) {
        return null;
    }

    public void handleData(byte[] data) {

    }

    public void detach(WarpMessage message) {

    }

    public void reset() {

    }

    public int getTimeout() {
        return 1000;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isBusy() {
        return false;
    }

    public void onPause2() {

    }

    public void onResume() {

    }

    public void onCancel() {

    }

    public void onFinish() {

    }

    public void onTimeout() {

    }

    public void onRetry() {

    }


    /**
     * Passes a null context and a null listener to BaseProtocol. The constructor is protected, so
     * only subclasses and classes in this package can create one.
     */
    protected NullConsole() {
        super(null, null);
    }
}
