/*
 * Callback interface with start, pause, resume and stop lifecycle notifications.
 */
package com.zaltatro.auto.proxy.callback;

public interface ActionCallback {
    void onStart();

    void onPause();

    void onResume();

    void onStop();
}
