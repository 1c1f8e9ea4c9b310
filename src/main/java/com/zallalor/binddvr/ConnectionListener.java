/*
 * Interface told when a service handler's session starts or ends.
 */
package com.zallalor.binddvr;

public interface ConnectionListener {

    void onDisconnected();

    void onConnected();
}
