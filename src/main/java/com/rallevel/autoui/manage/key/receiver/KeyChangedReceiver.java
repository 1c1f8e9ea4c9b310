/*
 * Turns a broadcast key name and press state into a numeric code for sendKey in two steps. The
 * name first maps to an index from 0 to 6, and the index then maps to a code chosen by the state.
 * State UP gives the short-press codes, and LONG_EVENT gives the long-press codes, which are the
 * short ones plus 20. createKeyItems pairs each label with both codes, so both tables must stay
 * aligned with it.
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

public class KeyChangedReceiver extends KeyReceiver {

    public KeyChangedReceiver(Context context, ControlListener controlListener) {
        super(context, controlListener);
    }

    /**
     * The three-argument entries carry a short-press code followed by its long-press code, which
     * is 20 higher, for example 1 and 21.
     */
    public static List<ControlParams> createKeyItems() {

        List<ControlParams> lists = new ArrayList<>();
        lists.add(new ControlParams(StringResHelper.getString(2131691867), 1, 21));
        lists.add(new ControlParams(StringResHelper.getString(2131692433), 4, 24));
        lists.add(new ControlParams(StringResHelper.getString(2131691780), 5, 25));
        lists.add(new ControlParams("MODE", 6, 26));
        lists.add(new ControlParams(StringResHelper.getString(2131692309), 7, 27));
        lists.add(new ControlParams(StringResHelper.getString(2131693827), 8, 28));
        lists.add(new ControlParams(StringResHelper.getString(2131693824), 9, 29));
        lists.add(new ControlParams(StringResHelper.getString(2131693818), 10, 30));
        lists.add(new ControlParams(ControlConstants.label, 0));
        return lists;
    }

    @Override
    public void handleIntent(Intent intent) {
        // A null key ends handling here, because a switch on a null String would throw
        // NullPointerException.
        String key = intent.getStringExtra("Key_code");
        String state = intent.getStringExtra("Key_state");
        // -1 remains when no name matches, which reaches the default branch and sends nothing.
        int i = -1;
        if (key == null) {
            return;
        }
        // Calling equals on the literal keeps a null state from throwing. Any state other than UP
        // or LONG_EVENT sends nothing.
        if ("UP".equals(state)) {
            // The volume keys map crosswise: KEY_SWC_VOL_DEC becomes index 5 and sends 10, and
            // KEY_SWC_VOL_INC becomes index 6 and sends 9.
            switch (key) {
                case "KEY_SWC_VOL_DEC":
                    i = 5;
                    break;
                case "KEY_SWC_VOL_INC":
                    i = 6;
                    break;
                case "PRE":
                    i = 1;
                    break;
                case "SRC":
                    i = 3;
                    break;
                case "TEL":
                    i = 4;
                    break;
                case "MUTE":
                    i = 2;
                    break;
                case "NEXT":
                    i = 0;
                    break;
                default:
                    break;
            }
            // Example: NEXT gives index 0 and sends 1, and MUTE gives index 2 and sends 5.
            switch (i) {
                case 0:
                    sendKey(1);
                    return;
                case 1:
                    sendKey(4);
                    return;
                case 2:
                    sendKey(5);
                    return;
                case 3:
                    sendKey(6);
                    return;
                case 4:
                    sendKey(7);
                    return;
                case 5:
                    sendKey(10);
                    return;
                case 6:
                    sendKey(9);
                    return;
                default:
                    return;
            }
        } else if ("LONG_EVENT".equals(state)) {
            // This name-to-index table is the same as the one in the UP branch, so a change to
            // either must be copied to the other.
            switch (key) {
                case "KEY_SWC_VOL_DEC":
                    i = 5;
                    break;
                case "KEY_SWC_VOL_INC":
                    i = 6;
                    break;
                case "PRE":
                    i = 1;
                    break;
                case "SRC":
                    i = 3;
                    break;
                case "TEL":
                    i = 4;
                    break;
                case "MUTE":
                    i = 2;
                    break;
                case "NEXT":
                    i = 0;
                    break;
                default:
                    break;
            }
            // Each long-press code is the UP code plus 20. For example, PRE sends 24 instead of 4,
            // and KEY_SWC_VOL_DEC sends 30 instead of 10.
            switch (i) {
                case 0:
                    sendKey(21);
                    return;
                case 1:
                    sendKey(24);
                    return;
                case 2:
                    sendKey(25);
                    return;
                case 3:
                    sendKey(26);
                    return;
                case 4:
                    sendKey(27);
                    return;
                case 5:
                    sendKey(30);
                    return;
                case 6:
                    sendKey(29);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public String getAction() {
        // Must match the action that KeyReceiver registers for, and it is read during superclass
        // construction.
        return "com.coagent.intent.action.KEY_CHANGED";
    }
}
