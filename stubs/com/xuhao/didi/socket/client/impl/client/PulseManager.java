// Stand-in for OkSocket (com.xuhao.didi, library not served here): heartbeat: sends the pulse frame every pulseFrequency ms and drops the connection once
// pulseFeedLoseTimes pulses in a row went unanswered (an answer is signalled by feed()).
package com.xuhao.didi.socket.client.impl.client;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import java.util.Timer;
import java.util.TimerTask;

public class PulseManager {
    private final IConnectionManager manager;
    private OkSocketOptions options;
    private ISendable sendable;
    private int lost;
    private Timer timer;

    public PulseManager(IConnectionManager manager, OkSocketOptions options) {
        this.manager = manager;
        this.options = options;
    }

    public void setOptions(OkSocketOptions options) {
        this.options = options;
    }

    public synchronized PulseManager setPulseSendable(ISendable sendable) {
        this.sendable = sendable;
        return this;
    }

    public synchronized void pulse() {
        dead();
        timer = new Timer("pulse", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!manager.isConnect()) {
                    dead();
                    return;
                }
                if (options.pulseFeedLoseTimes > 0 && ++lost > options.pulseFeedLoseTimes) {
                    manager.disconnect();
                    return;
                }
                if (sendable != null) manager.send(sendable);
            }
        }, 0, Math.max(1, options.pulseFrequency));
    }

    public synchronized void feed() {
        lost = 0;
    }

    public synchronized void dead() {
        lost = 0;
        if (timer != null) timer.cancel();
        timer = null;
    }
}
