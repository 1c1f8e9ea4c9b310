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
        String str = intent.getStringExtra("key_value");
        if (str != null && "PRESS_DOWN".equals(intent.getStringExtra("key_state"))) {
            if (str.equals("NEXT")) {
                sendKey(1);
            } else if (str.equals("PLAY")) {
                sendKey(2);
            } else if (str.equals("PAUSE")) {
                sendKey(3);
            } else if (str.equals("PREV")) {
                sendKey(4);
            }
        }
    }

    @Override
    public String getAction() {
        return "com.telvivik.android.MCU_KEY_IND_ACTION";
    }
}
