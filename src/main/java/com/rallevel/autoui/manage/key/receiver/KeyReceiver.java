/*
 * Base class for key sources driven by broadcasts. Each subclass names one intent action and
 * decodes that action's extras. This class registers a receiver for the action on construction and
 * unregisters it in run.
 */
package com.rallevel.autoui.manage.key.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.remote.BaseProtocol;
import com.rallevel.autoui.manage.remote.ControlListener;

public abstract class KeyReceiver extends BaseProtocol {

    public abstract void handleIntent(Intent intent);

    public abstract String getAction();

    /**
     * Checks the action again before delegating, so handleIntent only receives intents that match
     * the subclass's action.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MiscUtils.equalsSafe(getAction(), intent.getAction())) {
                handleIntent(intent);
            }
        }
    };

    /**
     * The receiver field is already set when this body runs. getAction is called here, before
     * subclass fields are initialized, so subclasses must return a constant.
     */
    public KeyReceiver(Context context, ControlListener controlListener) {
        super(context, controlListener);
        IntentFilter filter = new IntentFilter();
        filter.addAction(getAction());
        context.registerReceiver(receiver, filter);
        setRunning(true);
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so run must
     * be called at most once per instance.
     */
    @Override
    public void run() {
        setRunning(false);
        getContext().unregisterReceiver(receiver);
    }
}
