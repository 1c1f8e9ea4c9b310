/*
 * Logs each of the four TTS playback events and then relays it to the TtsListener held by the
 * ServiceCall. The onPlayError log line records call's tts, priorityType and playMode, while code
 * and msg go only to the listener.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ITTSPlayCallback;
import com.tencent.wecarnavi.sdk.listener.TtsListener;
import com.tencent.wecarnavi.sdk.utils.log.LogUtils;

/**
 * Relays TTS playback events to call.callback; the field is read anew at each event, and a null
 * callback leaves only the log line.
 */
public class NaviSdkImpl$54$1 extends ITTSPlayCallback.Stub {
    public ServiceCall call;

    @Override
    public void onPlayBegin() {
        LogUtils.logError("NaviSdkImpl", "playTTS onPlayBegin");
        // Read into a local once, so the null check and the call use the same reference even if
        // call.callback changes in between.
        TtsListener callback = call.callback;
        if (callback != null) {
            callback.onPlayBegin();
        }
    }

    @Override
    public void onPlayCompete() {
        LogUtils.logError("NaviSdkImpl", "playTTS onPlayCompete");
        TtsListener callback = call.callback;
        if (callback != null) {
            callback.onPlayCompete();
        }
    }

    @Override
    public void onPlayCancel() {
        LogUtils.logError("NaviSdkImpl", "playTTS onPlayCancel");
        TtsListener callback = call.callback;
        if (callback != null) {
            callback.onPlayCancel();
        }
    }

    @Override
    public void onPlayError(int code, String msg) {
        LogUtils.logError("NaviSdkImpl", "playTTS onPlayError tts=" + call.tts + ",priorityType =" + call.priorityType + ",playMode=" + call.playMode);
        TtsListener callback = call.callback;
        if (callback != null) {
            callback.onPlayError(code, msg);
        }
    }
}
