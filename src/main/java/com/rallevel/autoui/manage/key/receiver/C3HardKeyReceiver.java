/*
 * Receives the hard-key broadcast and passes its keycode extra to sendKey unchanged when the
 * action extra is 0. Because no mapping happens, the codes in createKeyItems must be the raw
 * keycodes this broadcast carries.
 */
package com.rallevel.autoui.manage.key.receiver;

import android.content.Context;
import android.content.Intent;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.remote.ControlConstants;
import com.rallevel.autoui.manage.remote.ControlListener;
import com.rallevel.autoui.manage.remote.ControlParams;

import java.util.ArrayList;
import java.util.List;

public class C3HardKeyReceiver extends KeyReceiver {

    public C3HardKeyReceiver(Context context, ControlListener controlListener) {
        super(context, controlListener);
    }

    /**
     * The codes are the raw broadcast keycodes, for example 245, 246 and 239. The MODE entry uses
     * a literal label instead of a string resource.
     */
    public static List<ControlParams> createKeyItems() {

        List<ControlParams> lists = new ArrayList<>();
        lists.add(new ControlParams(StringResHelper.getString(2131691867), 245));
        lists.add(new ControlParams(StringResHelper.getString(2131692433), 246));
        lists.add(new ControlParams("MODE", 239));
        lists.add(new ControlParams(StringResHelper.getString(2131692678), 244));
        lists.add(new ControlParams(StringResHelper.getString(2131692679), 243));
        lists.add(new ControlParams(StringResHelper.getString(2131692070), 238));
        lists.add(new ControlParams(ControlConstants.label, 0));
        return lists;
    }

    @Override
    public void handleIntent(Intent intent) {
        // A missing keycode reads as -1, and with action 0 that -1 is still passed on.
        int value = intent.getIntExtra("android.intent.extra.c3_hardkey_keycode", -1);
        // Only action value 0 is forwarded, and a missing action defaults to -1 and is dropped.
        if (intent.getIntExtra("android.intent.extra.c3_hardkey_action", -1) == 0) {
            sendKey(value);
        }
    }

    @Override
    public String getAction() {
        return "android.intent.action.C3_HARDKEY";
    }
}
