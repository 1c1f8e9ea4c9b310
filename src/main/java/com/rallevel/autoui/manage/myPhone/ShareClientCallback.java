/*
 * Callback for shared ConnectionState updates and for changes in the server connection flag.
 */
package com.rallevel.autoui.manage.myPhone;

public interface ShareClientCallback {

    void onStateChanged(ConnectionState shareState);

    void onServerStateChanged(boolean b);
}
