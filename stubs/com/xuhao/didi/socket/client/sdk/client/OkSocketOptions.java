// Stand-in for OkSocket (com.xuhao.didi, library not served here): connection settings and their builder.
package com.xuhao.didi.socket.client.sdk.client;

import com.xuhao.didi.core.protocol.IReaderProtocol;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.client.connection.NoneReconnect;

public class OkSocketOptions {
    public NoneReconnect reconnectionManager;
    public ThreadModeToken callbackThreadModeToken;
    public IReaderProtocol readerProtocol;
    public int connectTimeoutSecond = 3;
    public long pulseFrequency = 5000;
    public int pulseFeedLoseTimes = 5;

    /** Chooses the thread listener callbacks run on. */
    public abstract static class ThreadModeToken {
        public abstract void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable);
    }

    public static class Builder {
        private final OkSocketOptions o = new OkSocketOptions();

        public Builder setReconnectionManager(NoneReconnect manager) {
            o.reconnectionManager = manager;
            return this;
        }

        public Builder setCallbackThreadModeToken(ThreadModeToken token) {
            o.callbackThreadModeToken = token;
            return this;
        }

        public Builder setReaderProtocol(IReaderProtocol protocol) {
            o.readerProtocol = protocol;
            return this;
        }

        public Builder setConnectTimeoutSecond(int seconds) {
            o.connectTimeoutSecond = seconds;
            return this;
        }

        public Builder setPulseFrequency(long millis) {
            o.pulseFrequency = millis;
            return this;
        }

        public Builder setPulseFeedLoseTimes(int times) {
            o.pulseFeedLoseTimes = times;
            return this;
        }

        public OkSocketOptions build() {
            return o;
        }
    }
}
