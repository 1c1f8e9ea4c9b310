/*
 * Protocol that handles Android key events directly. It marks itself running as soon as it is
 * built, and run clears that mark. getFunctions pairs display labels with Android key codes, the
 * same values that event.getKeyCode() yields. onKeyEvent passes key-down codes to BaseProtocol's
 * isKeySupported and returns its answer.
 */
package com.rallevel.autoui.manage.keyfunction;

import android.content.Context;
import android.view.KeyEvent;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.remote.BaseProtocol;
import com.rallevel.autoui.manage.remote.ControlConstants;
import com.rallevel.autoui.manage.remote.ControlListener;
import com.rallevel.autoui.manage.remote.ControlParams;

import java.util.ArrayList;
import java.util.List;

public class KeyEventFunction extends BaseProtocol {

    public KeyEventFunction(Context context, ControlListener notify) {
        super(context, notify);
        // Unlike the direction, media and voice protocols, this one starts out running without any
        // availability check.
        setRunning(true);
    }

    @Override
    public void run() {
        setRunning(false);
    }


    public static List<ControlParams> getFunctions() {
        List<ControlParams> result = new ArrayList<>();
        // The first seven labels come from string resources and the later ones are literal text.
        // Codes 264 and 254 are written as plain numbers, not KeyEvent constants.
        result.add(new ControlParams(StringResHelper.getString(2131693819), KeyEvent.KEYCODE_VOLUME_DOWN));
        result.add(new ControlParams(StringResHelper.getString(2131693830), KeyEvent.KEYCODE_VOLUME_UP));
        result.add(new ControlParams(StringResHelper.getString(2131691780), KeyEvent.KEYCODE_VOLUME_MUTE));
        result.add(new ControlParams(StringResHelper.getString(2131693116), KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        result.add(new ControlParams(StringResHelper.getString(2131692282), KeyEvent.KEYCODE_MEDIA_STOP));
        result.add(new ControlParams(StringResHelper.getString(2131691867), KeyEvent.KEYCODE_MEDIA_NEXT));
        result.add(new ControlParams(StringResHelper.getString(2131692433), KeyEvent.KEYCODE_MEDIA_PREVIOUS));
        result.add(new ControlParams("F4", KeyEvent.KEYCODE_F4));
        result.add(new ControlParams("F7", KeyEvent.KEYCODE_F7));
        result.add(new ControlParams("F8", KeyEvent.KEYCODE_F8));
        result.add(new ControlParams("End Call", KeyEvent.KEYCODE_ENDCALL));
        result.add(new ControlParams("Channel Up", KeyEvent.KEYCODE_CHANNEL_UP));
        result.add(new ControlParams("Channel Down", KeyEvent.KEYCODE_CHANNEL_DOWN));
        result.add(new ControlParams("Mute", KeyEvent.KEYCODE_MUTE));
        result.add(new ControlParams("Voice", 264));
        result.add(new ControlParams("Mode", 254));

        // The closing ControlConstants.label entry carries code 0.
        result.add(new ControlParams(ControlConstants.label, 0));
        return result;
    }


    @Override
    public boolean onKeyEvent(KeyEvent event) {
        // ACTION_UP and any other action fall through to false, so only presses reach
        // isKeySupported. This includes repeated ACTION_DOWN events from a held key.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            return isKeySupported(event.getKeyCode());
        }
        return false;
    }

}
