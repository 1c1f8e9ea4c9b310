/*
 * Protocol with no startup work of its own. run clears its running mark, and getFunctions lists
 * eight labelled codes ending with the ControlConstants.label entry at code 0.
 */
package com.rallevel.autoui.manage.keyfunction;

import android.content.Context;

import com.rallevel.autoui.manage.remote.BaseProtocol;
import com.rallevel.autoui.manage.remote.ControlConstants;
import com.rallevel.autoui.manage.remote.ControlListener;
import com.rallevel.autoui.manage.remote.ControlParams;

import java.util.ArrayList;
import java.util.List;

public class MediaKeyFunction extends BaseProtocol {

    public MediaKeyFunction(Context context, ControlListener notify) {
        super(context, notify);
    }


    @Override
    public void run() {
        setRunning(false);
    }


    public static List<ControlParams> getFunctions() {
        List<ControlParams> result = new ArrayList<>();
        // The codes are plain numbers whose meaning belongs to this list. The same labels carry
        // other values in VoiceKeyFunction: 音量加 is 1 here but 33 there, and 静音 is 32 here but 51
        // there.
        result.add(new ControlParams("MODE", 31));
        result.add(new ControlParams("XIAODU", 49));
        result.add(new ControlParams("音量加", 1));
        result.add(new ControlParams("音量减", 2));
        result.add(new ControlParams("静音", 32));
        result.add(new ControlParams("上一曲", 6));
        result.add(new ControlParams("下一曲", 7));
        result.add(new ControlParams("蓝牙", 41));
        result.add(new ControlParams(ControlConstants.label, 0));
        return result;
    }


}
