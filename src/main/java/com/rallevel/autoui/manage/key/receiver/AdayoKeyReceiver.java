/*
 * Listens for the key broadcast named by getAction, turns its string key name into a numeric code
 * and passes that code to the inherited sendKey. createKeyItems builds the list of labelled codes
 * this receiver can produce, so its numbers must stay in step with the ones handleIntent sends.
 * The superclass constructor registers the broadcast receiver, so an instance is live as soon as
 * it exists.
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

public class AdayoKeyReceiver extends KeyReceiver {

    public AdayoKeyReceiver(Context context, ControlListener controlListener) {
        super(context, controlListener);
    }


    /**
     * Each entry pairs a label from StringResHelper with a code. Codes 1 to 13 and then 100 appear
     * in that order, and the last entry carries ControlConstants.label with code 0.
     */
    public static List<ControlParams> createKeyItems() {

        List<ControlParams> lists = new ArrayList<>();
        lists.add(new ControlParams(StringResHelper.getString(2131691867), 1));
        lists.add(new ControlParams(StringResHelper.getString(2131692433), 2));
        lists.add(new ControlParams(StringResHelper.getString(2131691291), 3));
        lists.add(new ControlParams(StringResHelper.getString(2131692597), 4));
        lists.add(new ControlParams(StringResHelper.getString(2131690518), 5));
        lists.add(new ControlParams(StringResHelper.getString(2131693680), 6));
        lists.add(new ControlParams(StringResHelper.getString(2131691237), 7));
        lists.add(new ControlParams(StringResHelper.getString(2131691238), 8));
        lists.add(new ControlParams(StringResHelper.getString(2131689580), 9));
        lists.add(new ControlParams(StringResHelper.getString(2131689579), 10));
        lists.add(new ControlParams(StringResHelper.getString(2131689952), 11));
        lists.add(new ControlParams(StringResHelper.getString(2131689951), 12));
        lists.add(new ControlParams(StringResHelper.getString(2131689655), 13));
        lists.add(new ControlParams(StringResHelper.getString(2131689766), 100));
        lists.add(new ControlParams(ControlConstants.label, 0));
        return lists;
    }


    @Override
    public void handleIntent(Intent intent) {

        // Either extra may be absent, and only value is checked for null before it is used.
        String state = intent.getStringExtra("key_state");
        String value = intent.getStringExtra("key_value");

        // Only states PRESS_DOWN and NONE are acted on, and any other state sends nothing.
        if (value != null && (state.equals("PRESS_DOWN") || state.equals("NONE"))) {

            // A name that matches no branch falls through the whole chain and sends nothing.
            if (value.equals("NEXT")) {

                sendKey(1);
            } else if (value.equals("PREV")) {

                sendKey(2);
            } else if (value.equals("LEFT")) {

                sendKey(3);
            } else if (value.equals("RIGHT")) {

                sendKey(4);
            } else if (value.equals("DOWN")) {

                sendKey(5);
            } else if (value.equals("UP")) {

                sendKey(6);
            } else if (value.equals("ENCODER_CLOCKWISE")) {

                sendKey(7);
            } else if (value.equals("ENCODER_ANTICLOCK")) {

                sendKey(8);
            } else if (value.equals("AC_WIND")) {

                sendKey(9);
            } else if (value.equals("AC_TEMP")) {

                sendKey(10);
            } else if (value.equals("HANGUP")) {

                sendKey(11);
            } else if (value.equals("RETURN")) {

                // RETURN and SOURCE both send 100, so a listener receiving 100 cannot tell them
                // apart.
                sendKey(100);
            } else if (value.equals("SOURCE")) {

                sendKey(100);
            } else if (value.equals("ANSWER")) {

                // ANSWER sends 12 and HANGUP sends 11, matching the codes given to the twelfth and
                // eleventh list entries.
                sendKey(12);
            }
        }
    }

    @Override
    public String getAction() {
        // Returns a constant because the superclass calls this during its own constructor, before
        // this class's fields are initialized.
        return "com.adayo.android.MCU_KEY_IND_ACTION";
    }
}
