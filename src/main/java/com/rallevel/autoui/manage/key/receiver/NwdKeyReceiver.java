/*
 * Passes the byte key value from a broadcast straight to sendKey, with no mapping and no state
 * filter. Every intent with this action is forwarded. createKeyItems lists the values a user can
 * assign, such as 5, 6, 25 and 24.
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

public class NwdKeyReceiver extends KeyReceiver {

    public NwdKeyReceiver(Context context, ControlListener controlListener) {
        super(context, controlListener);
    }

    public static List<ControlParams> createKeyItems() {

        List<ControlParams> lists = new ArrayList<>();
        lists.add(new ControlParams(StringResHelper.getString(2131691867), 5));
        lists.add(new ControlParams(StringResHelper.getString(2131692433), 6));
        lists.add(new ControlParams(StringResHelper.getString(2131691871), 25));
        lists.add(new ControlParams(StringResHelper.getString(2131692436), 24));
        lists.add(new ControlParams(StringResHelper.getString(2131691780), 7));
        lists.add(new ControlParams(StringResHelper.getString(2131690871), 21));
        lists.add(new ControlParams(StringResHelper.getString(2131690925), 22));
        lists.add(new ControlParams(ControlConstants.label, 0));
        return lists;
    }

    @Override
    public void handleIntent(Intent intent) {
        // A missing extra sends 0. A Java byte is signed, so a raw value above 127 arrives as a
        // negative number.
        sendKey(intent.getByteExtra("extra_key_value", (byte) 0));
    }

    @Override
    public String getAction() {
        return "com.nwd.action.ACTION_KEY_VALUE";
    }
}
