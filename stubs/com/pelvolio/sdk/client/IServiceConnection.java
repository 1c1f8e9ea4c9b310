package com.pelvolio.sdk.client;

import android.content.ComponentName;

/* Stand-in (stubs/): part of the radio app's client SDK, which is not served; its service lives in another app. */
public interface IServiceConnection {
    void onServiceConnected(ComponentName name);

    void onServiceDisconnected(ComponentName name);
}
