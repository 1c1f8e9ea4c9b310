// Stand-in for OkSocket (com.xuhao.didi, library not served here): adds and removes socket event receivers.
package com.xuhao.didi.socket.common.interfaces.common_interfacies.dispatcher;

import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;

public interface IRegister<T> {
    T registerReceiver(SocketActionAdapter receiver);

    T unRegisterReceiver(SocketActionAdapter receiver);
}
