/*
 * Handles the MCU key broadcast and sends four named keys to sendKey as codes 1 to 4.
 * createKeyItems lists the same four codes with their labels, followed by the
 * ControlConstants.label entry.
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

public class McuKeyReceiver extends KeyReceiver {

    public McuKeyReceiver(Context context, ControlListener controlListener) {
        super(context, controlListener);
    }

    /**
     * The codes match handleIntent's table: NEXT 1, PLAY 2, PAUSE 3 and PREV 4.
     */
    public static List<ControlParams> createKeyItems() {

        List<ControlParams> lists = new ArrayList<>();
        lists.add(new ControlParams(StringResHelper.getString(2131691867), 1));
        lists.add(new ControlParams(StringResHelper.getString(2131692389), 2));
        lists.add(new ControlParams(StringResHelper.getString(2131692283), 3));
        lists.add(new ControlParams(StringResHelper.getString(2131692433), 4));
        lists.add(new ControlParams(ControlConstants.label, 0));
        return lists;
    }

    @Override
    public void handleIntent(Intent intent) {
        String keyValue = intent.getStringExtra("key_value");
        // Only PRESS_DOWN counts, and calling equals on the literal means a missing state is
        // ignored instead of throwing. Unknown key names send nothing.
        if (keyValue != null && "PRESS_DOWN".equals(intent.getStringExtra("key_state"))) {
            if (keyValue.equals("NEXT")) {
                sendKey(1);
            } else if (keyValue.equals("PLAY")) {
                sendKey(2);
            } else if (keyValue.equals("PAUSE")) {
                sendKey(3);
            } else if (keyValue.equals("PREV")) {
                sendKey(4);
            }
        }
    }

    @Override
    public String getAction() {
        return "com.telvivik.android.MCU_KEY_IND_ACTION";
    }
}
