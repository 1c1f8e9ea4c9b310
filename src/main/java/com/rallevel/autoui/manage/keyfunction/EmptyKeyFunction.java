/*
 * Placeholder protocol: the constructor only hands context and listener to BaseProtocol, run does
 * nothing, and getFunctions offers no functions.
 */
package com.rallevel.autoui.manage.keyfunction;

import android.content.Context;

import com.rallevel.autoui.manage.remote.BaseProtocol;
import com.rallevel.autoui.manage.remote.ControlListener;
import com.rallevel.autoui.manage.remote.ControlParams;

import java.util.ArrayList;
import java.util.List;

public class EmptyKeyFunction extends BaseProtocol {

    public EmptyKeyFunction(Context context, ControlListener notify) {
        super(context, notify);
    }

    @Override
    public void run() {
    }

    public static List<ControlParams> getFunctions() {
        // A new list is built on each call, so a caller that adds to it does not change what later
        // calls return.
        return new ArrayList<>();
    }

}
