// Stand-in for OkSocket (com.xuhao.didi, library not served here): the "never reconnect" policy (the stand-in never reconnects on its own anyway).
package com.xuhao.didi.socket.client.sdk.client.connection;

public class NoneReconnect {
}
