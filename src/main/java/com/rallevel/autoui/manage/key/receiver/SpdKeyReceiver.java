/*
 * Passes the integer key value from a broadcast to sendKey, but only when the state extra is 1.
 * createKeyItems lists the codes a user can pick, each with its label.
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

public class SpdKeyReceiver extends KeyReceiver {

    public SpdKeyReceiver(Context context, ControlListener controlListener) {
        super(context, controlListener);
    }

    /**
     * The codes are taken unchanged from the broadcast, so each entry's number must equal the raw
     * value extra, for example 20 or 66.
     */
    public static List<ControlParams> createKeyItems() {

        List<ControlParams> lists = new ArrayList<>();
        lists.add(new ControlParams(StringResHelper.getString(2131691869), 20));
        lists.add(new ControlParams(StringResHelper.getString(2131691870), 51));
        lists.add(new ControlParams(StringResHelper.getString(2131692434), 19));
        lists.add(new ControlParams(StringResHelper.getString(2131692435), 50));
        lists.add(new ControlParams(StringResHelper.getString(2131692389), 18));
        lists.add(new ControlParams(StringResHelper.getString(2131692485), 12));
        lists.add(new ControlParams(StringResHelper.getString(2131691582), 74));
        lists.add(new ControlParams(StringResHelper.getString(2131690006), 93));
        lists.add(new ControlParams(StringResHelper.getString(2131692487), 17));
        lists.add(new ControlParams(StringResHelper.getString(2131690085), 66));
        lists.add(new ControlParams(StringResHelper.getString(2131692322), 35));
        lists.add(new ControlParams(ControlConstants.label, 0));
        return lists;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Both extras default to 0, and a state of 0 sends nothing, so only intents that carry
        // state 1 reach sendKey. Example: value 66 with state 1 sends 66.
        int value = intent.getIntExtra("value", 0);
        if (intent.getIntExtra("state", 0) == 1) {
            sendKey(value);
        }
    }

    @Override
    public String getAction() {
        // The same constant is used for registration and for the action check in KeyReceiver's
        // onReceive.
        return "com.spd.system.key";
    }
}
