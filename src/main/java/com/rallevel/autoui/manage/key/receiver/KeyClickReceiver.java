/*
 * Passes click broadcasts to sendKey and folds the key state into the code. State 0 sends the raw
 * key number, and state 2 sends that number plus 1000. createKeyItems lists each label with both
 * forms.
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

public class KeyClickReceiver extends KeyReceiver {

    public KeyClickReceiver(Context context, ControlListener controlListener) {
        super(context, controlListener);
    }

    /**
     * Most entries pair a code with its variant 1000 higher, for example 6 and 1006.
     */
    public static List<ControlParams> createKeyItems() {

        List<ControlParams> lists = new ArrayList<>();
        lists.add(new ControlParams(StringResHelper.getString(2131693680), 6, 1006));
        lists.add(new ControlParams(StringResHelper.getString(2131690518), 5, 1005));
        lists.add(new ControlParams(StringResHelper.getString(2131690271), 1032, 32));
        lists.add(new ControlParams(StringResHelper.getString(2131693816), 49, 1049));
        lists.add(new ControlParams(StringResHelper.getString(2131691602), 9, 1009));
        lists.add(new ControlParams(StringResHelper.getString(2131689766), 50, 1050));
        lists.add(new ControlParams(StringResHelper.getString(2131692979), 10, 1010));
        lists.add(new ControlParams(StringResHelper.getString(2131691780), 23, 1023));
        lists.add(new ControlParams(StringResHelper.getString(2131692309), 4, 1004));
        lists.add(new ControlParams(StringResHelper.getString(2131692485), 2, 1002));
        lists.add(new ControlParams(StringResHelper.getString(2131691588), 3, 1003));
        lists.add(new ControlParams(ControlConstants.label, 0));
        return lists;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Both extras default to -1. A missing state matches neither branch, while a missing key
        // with state 0 sends -1.
        int num = intent.getIntExtra("CLICK_KEY", -1);
        int keyState = intent.getIntExtra("STATUS_KEY", -1);
        // Any state other than 0 or 2 is ignored. Example: key 9 sends 9 with state 0 and 1009
        // with state 2.
        if (keyState == 0) {
            sendKey(num);
        } else if (keyState == 2) {
            // state 2 is reported under the key code offset by 1000
            num += 1000;
            sendKey(num);
        }
    }

    @Override
    public String getAction() {
        return "IKeyClick.KEY_CLICK";
    }
}
