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

public class VoiceKeyFunction extends BaseProtocol {

    public VoiceKeyFunction(Context context, ControlListener notify) {
        super(context, notify);
    }


    @Override
    public void run() {
        setRunning(false);
    }


    public static List<ControlParams> getFunctions() {
        List<ControlParams> result = new ArrayList<>();
        // These codes are read within this list only. 49 is labelled XIAODU in MediaKeyFunction,
        // and 32 is mode here but 静音 there.
        result.add(new ControlParams("语音", 49));
        result.add(new ControlParams("音量加", 33));
        result.add(new ControlParams("音量减", 34));
        result.add(new ControlParams("接电话", 4));
        result.add(new ControlParams("上一曲", 35));
        result.add(new ControlParams("下一曲", 36));
        result.add(new ControlParams("静音", 51));
        result.add(new ControlParams("mode", 32));
        result.add(new ControlParams(ControlConstants.label, 0));
        return result;
    }

}
