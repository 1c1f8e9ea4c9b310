/*
 * Turns a broadcast Intent into a plain object: the constructor reads the action code and the TAG
 * string from the extras and keeps the whole extras Bundle. More bundles can be merged in with
 * addExtras, and a tip text is set with setTip. isNeedFeedbackTips combines both, needing a
 * non-empty bundle, a NEED_FEEDBACK value of 0 or absent, and a non-empty tip. Read failures are
 * logged and fall back to defaults rather than thrown.
 */
package com.tencent.wecarnavi.sdk.bean;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.wecarnavi.sdk.utils.log.LogUtils;

public class NaviBroadcastBean {
    public static final String TAG = "NaviBroadcastBean";

    public static final String ExternalDefaultBroadcastKey_KEY_TAG = "TAG";
    public static final String ExternalDefaultBroadcastKey_KEY_KEY_TYPE = "KEY_TPYE";
    public static final String ExternalDefaultBroadcastKey_KEY_KEY_TYPE_NEW = "KEY_TYPE";

    public static final String ExternalDefaultBroadcastKey_KEY_NEED_FEEDBACK = "NEED_FEEDBACK";

    public int action;
    public Bundle extras;
    public String sessionId;
    public String tip;

    public NaviBroadcastBean(Intent intent) {
        // A null Intent leaves every field at its default: action 0 and null extras, session id
        // and tip.
        if (intent == null) {
            return;
        }

        int action = 0;
        try {
            // KEY_TYPE wins when present; only otherwise is the KEY_TPYE spelling read. A missing
            // key or a read exception leaves the action at 0.
            if (intent.hasExtra(ExternalDefaultBroadcastKey_KEY_KEY_TYPE_NEW)) {
                action = intent.getIntExtra(ExternalDefaultBroadcastKey_KEY_KEY_TYPE_NEW, 0);
            } else {
                action = intent.getIntExtra(ExternalDefaultBroadcastKey_KEY_KEY_TYPE, 0);
            }
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "NaviBroadcastBean-getAction error:" + e.toString());
        }
        setAction(action);
        setExtras(intent.getExtras());
        String tag = null;
        try {
            tag = intent.getStringExtra(ExternalDefaultBroadcastKey_KEY_TAG);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "NaviBroadcastBean-getSessionId error:" + e.toString());
        }
        // The TAG extra, or null when it is missing or unreadable, becomes the session id.
        setSessionId(tag);
    }

    public void addExtras(Bundle extras) {
        // Merges into the existing bundle, where keys from the new bundle overwrite equal keys;
        // with no bundle yet, the given one is stored as is.
        if (this.extras != null) {
            this.extras.putAll(extras);
        } else {
            setExtras(extras);
        }
    }

    public int getAction() {
        return action;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTip() {
        return tip;
    }

    public boolean isBundleEmpty() {
        return extras == null || extras.size() == 0;
    }

    public boolean isNeedFeedbackTips() {
        if (isBundleEmpty()) {
            return false;
        }

        int keyNeedFeedback = 0;
        try {
            keyNeedFeedback = extras.getInt(ExternalDefaultBroadcastKey_KEY_NEED_FEEDBACK, 0);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "NaviBroadcastBean-getKeyNeedFeedback error:" + e.toString());
        }
        // True only when the flag is 0 or absent and a tip is set; for example NEED_FEEDBACK = 1
        // gives false even with a tip. The constructor never sets tip, so setTip must be called
        // first for this to return true.
        return keyNeedFeedback == 0 && !TextUtils.isEmpty(tip);
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public String toString() {
        return "NaviBroadcastBean{" +
                "action=" + action +
                ", extras=" + extras +
                ", sessionId='" + sessionId + '\'' +
                ", tip='" + tip + '\'' +
                '}';
    }
}
