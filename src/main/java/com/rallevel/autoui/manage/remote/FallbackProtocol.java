/*
 * Protocol chosen for id 0 and unknown ids. It handles no keys, and it reports running from the
 * cached ZDATA_SKIN_MAKE setting, false if unset.
 */
package com.rallevel.autoui.manage.remote;

import android.content.Context;

import com.rallevel.autoui.common.util.SettingsCache;

public class FallbackProtocol extends BaseProtocol {

    public FallbackProtocol(Context context, ControlListener target) {
        super(context, target);

        boolean run = SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false);
        // Only true notifies the listener, since running starts false and setRunning ignores an
        // unchanged value.
        setRunning(run);
    }
}
