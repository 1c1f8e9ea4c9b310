/*
 * Fallback forward protocol used for id 0 and for unknown controller ids: it sends nothing and is
 * ready only when the "ZDATA_SKIN_MAKE" setting is true.
 */
package com.rallevel.autoui.manage.forward;

import android.content.Context;

import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.model2.SFwdModel;

public class DefaultProtocol extends ForwardProtocol {
    public DefaultProtocol(Context context, OpenListener listener) {
        super(context, listener);
        final boolean proceed = SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false);
        // setActive fires the listener from inside this constructor, before the creator has stored
        // the new instance.
        if (proceed) {
            setActive(true);
        }
    }

    @Override
    public void run() {
    }

    @Override
    public void sendScene(SFwdModel modal) {
        String message = "!!!!!" + modal;
    }

    @Override
    public void setOpenState(boolean opened) {
        String message = "open!!!!!" + opened;
    }

}
