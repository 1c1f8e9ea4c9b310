/*
 * Implements BaseProtocol with playback controls that do nothing, and tracks which car music
 * source was chosen last. Choosing a source stores it, sends a C2SCMusicSource message through
 * handle and posts a DuduOsEvent. enterCarMusic resends the stored source without posting
 * anything. It also owns a ControlState wired to its own onStart and a SimpleCommand data channel,
 * which callers reach through getters.
 */
package com.rallevel.autoui.manage.console.impl.duduos;

import android.content.Context;

import com.rallevel.autoui.manage.console.impl.duduos.command.ActionCommand;
import com.rallevel.autoui.manage.console.impl.duduos.command.ControlState;
import com.rallevel.autoui.manage.console.impl.duduos.command.NamedCommand;
import com.rallevel.autoui.manage.console.impl.duduos.command.SimpleCommand;
import com.rallevel.autoui.manage.console.impl.duduos.event.DuduOsEvent;
import com.rallevel.autoui.manage.protocol.BaseProtocol;
import com.rallevel.autoui.manage.protocol.ProtocolListener;
import com.torlarex.dudu.base.rservice.WarpMessage;
import com.torlarex.fyt7862.base.rservice.warp.c2s.C2SCMusicSource;
import com.torlarex.fyt7862.base.rservice.warp.s2c.S2CBNoticeCanDoor;

import org.greenrobot.eventbus.EventBus;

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
        return controlState;
    }

    /**
     * Field initializers run after the BaseProtocol constructor returns, so controlState and
     * dataChannel are still null while it runs. The method reference makes this instance's onStart
     * the ControlState callback.
     */
    private final ControlState controlState = new ControlState(this::onStart);
    private final SimpleCommand dataChannel = new SimpleCommand();
    private int musicSource;

    public SimpleCommand getDataChannel() {
        return dataChannel;
    }

    /**
     * Last car music source chosen (1001 to 1004), 0 before any.
     */
    public int getMusicSource() {
        return musicSource;
    }

    /**
     * The source is stored before the message and event go out because DuduOsEvent carries no
     * data, so subscribers must read the new value back through getMusicSource.
     */
    private void selectSource(int source) {
        musicSource = source;
        handle(new C2SCMusicSource().setMusicSource(source));
        EventBus.getDefault().post(new DuduOsEvent());
    }

    /**
     * Returns the console to car music, sending the current source again.
     */
    public void enterCarMusic() {
        // Example: after selectSource1003 this sends 1003 again, and before any selection it sends
        // 0. Unlike selectSource it neither changes musicSource nor posts a DuduOsEvent.
        handle(new C2SCMusicSource().setMusicSource(musicSource));
    }

    public void selectSource1001() {
        selectSource(1001);
    }

    public void selectSource1002() {
        selectSource(1002);
    }

    public void selectSource1003() {
        selectSource(1003);
    }

    public void selectSource1004() {
        selectSource(1004);
    }

    public boolean isReady2() {
        return false;
    }
}
