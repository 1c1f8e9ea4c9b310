/*
 * Protocol whose run only marks itself not running. Its static getFunctions returns a new list of
 * three labelled codes, 1 to 3, followed by a ControlConstants.label entry with code 0.
 */
package com.rallevel.autoui.manage.keyfunction;

import android.content.Context;

import com.rallevel.autoui.manage.remote.BaseProtocol;
import com.rallevel.autoui.manage.remote.ControlConstants;
import com.rallevel.autoui.manage.remote.ControlListener;
import com.rallevel.autoui.manage.remote.ControlParams;

import java.util.ArrayList;
import java.util.List;

public class DirectionKeyFunction extends BaseProtocol {

    public DirectionKeyFunction(Context context, ControlListener notify) {
        super(context, notify);
    }

    @Override
    public void run() {
        setRunning(false);
    }

    public static List<ControlParams> getFunctions() {
        List<ControlParams> result = new ArrayList<>();
        result.add(new ControlParams("OK", 1));
        result.add(new ControlParams("上", 2));
        result.add(new ControlParams("下", 3));
        // Like the KeyEvent, logcat, media and voice lists, this one ends with the
        // ControlConstants.label entry at code 0.
        result.add(new ControlParams(ControlConstants.label, 0));
        return result;
    }

}
