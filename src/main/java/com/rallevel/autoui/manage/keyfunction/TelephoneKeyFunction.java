/*
 * Protocol whose running state follows whether a named accessibility service is running. The
 * constructor checks this and registers on the default EventBus, and each SixSecondEvent re-checks
 * it. run clears the state and unregisters, so the subscription lasts until run is called.
 * dispatchKeyCode maps raw key codes to the function codes that getFunctions lists and returns
 * isKeySupported's answer.
 */
package com.rallevel.autoui.manage.keyfunction;

import android.content.Context;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.remote.BaseProtocol;
import com.rallevel.autoui.manage.remote.ControlListener;
import com.rallevel.autoui.manage.remote.ControlParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TelephoneKeyFunction extends BaseProtocol {


    public TelephoneKeyFunction(Context context, ControlListener notify) {
        super(context, notify);
        // The check uses AppEx's application instance rather than the passed context.
        setRunning(AppUtils.isServiceRunning(AppEx.getInstance(), "com.rallevel.autoui.service.DuduAccessibilityService"));

        EventBus.getDefault().register(this);

    }


    @Override
    public void run() {
        setRunning(false);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Each entry pairs a label with two codes, and the entries whose second code is 1000 or more
     * also pass true. dispatchKeyCode only ever targets codes below 1000. For example, 306 maps to
     * 103, the second code of the 102 entry.
     */
    public static List<ControlParams> getFunctions() {
        List<ControlParams> result = new ArrayList<>();

        result.add(new ControlParams(StringResHelper.getString(2131691665), 100, 1001, true));
        result.add(new ControlParams(StringResHelper.getString(2131692643), 102, 103));
        result.add(new ControlParams(StringResHelper.getString(2131692433), 104, 105));
        result.add(new ControlParams(StringResHelper.getString(2131691867), 106, 107));
        result.add(new ControlParams(StringResHelper.getString(2131690800), 108, 1000, true));
        result.add(new ControlParams(StringResHelper.getString(2131693816), 109, 110));
        result.add(new ControlParams(StringResHelper.getString(2131693825), 113, 1002, true));
        result.add(new ControlParams(StringResHelper.getString(2131693820), 111, 1003, true));
        result.add(new ControlParams(StringResHelper.getString(2131691781), 112, 1004, true));
        // The one entry with a literal label. Its first code, 101, is reached from key code 313.
        result.add(new ControlParams("电话[需禁用蓝牙电话]", 101, 1010, true));

        return result;
    }


    // Maps incoming key codes to this protocol's function codes
    public boolean dispatchKeyCode(int keyCode) {
        // Android's media-next code 87 maps to 106 and media-previous 88 maps to 104. Their
        // partner codes 107 and 105 are reached from 302 and 303. Any code not listed, including 0
        // or a negative value, returns false without calling isKeySupported.
        switch (keyCode) {
            case 312:
                return isKeySupported(110);
            case 313:
                return isKeySupported(101);
            case 291:
                return isKeySupported(113);
            case 292:
                return isKeySupported(111);
            case 293:
                return isKeySupported(112);
            case 294:
                return isKeySupported(108);
            case 305:
                return isKeySupported(102);
            case 306:
                return isKeySupported(103);
            case 303:
                return isKeySupported(105);
            case 304:
                return isKeySupported(109);
            case 87:
                return isKeySupported(106);
            case 302:
                return isKeySupported(107);
            case 88:
                return isKeySupported(104);
            case 289:
                return isKeySupported(100);
        }

        return false;
    }


    /**
     * BACKGROUND mode keeps the service lookup off the main thread. Events posted from the main
     * thread arrive on EventBus's background thread, and others arrive on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        setRunning(AppUtils.isServiceRunning(AppEx.getInstance(), "com.rallevel.autoui.service.DuduAccessibilityService"));
    }
}
