// Stand-in for OkSocket (com.xuhao.didi, library not served here): one connection: configure, connect, send, disconnect.
package com.xuhao.didi.socket.client.sdk.client.connection;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.socket.client.impl.client.PulseManager;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.common.interfaces.common_interfacies.dispatcher.IRegister;

public interface IConnectionManager extends IRegister<IConnectionManager> {
    IConnectionManager option(OkSocketOptions options);

    void connect();

    void disconnect();

    boolean isConnect();

    IConnectionManager send(ISendable sendable);

    PulseManager getPulseManager();
}
