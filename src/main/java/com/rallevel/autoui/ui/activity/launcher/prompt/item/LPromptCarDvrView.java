/*
 * Shows a clickable icon whose image tracks an integer state delivered by broadcast. On attach it
 * registers a receiver for the state-change action, seeds the icon from
 * BydSystemHelper.getDriverRecorderState() and installs itself as click listener. On detach it
 * unregisters that receiver, so attach and detach must stay paired. A click asks
 * LauncherAppManager to open an app by package name and shows a toast resource when the launch
 * reports failure.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public class LPromptCarDvrView extends SkinImageView implements View.OnClickListener {

    /**
     * One instance for the view's lifetime; the same object is passed to registerReceiver on
     * attach and to unregisterReceiver on detach.
     */
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.cdr.action.STATE_CHANGED".equals(intent.getAction())) {
                // A missing extra reads as 0, which updateIcon treats the same as state 2.
                int state = intent.getIntExtra("android.cdr.extra.STATE", 0);
                updateIcon(state);
            }
        }
    };

    public LPromptCarDvrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    public LPromptCarDvrView(Context context) {
        this(context, null);
    }

    /**
     * Picks one of three images per style: state 1, states 2 and 0, or any other value. Style id 1
     * uses one image set and every other id the other; for example state 5 under style 1 falls to
     * the last branch.
     */
    protected void updateIcon(int state) {
        if (StateBarStyle.loadStyleId() == 1) {
            if (state == 1) {
                setImageResource(2131235049);
            } else if (state == 2 || state == 0) {
                setImageResource(2131235045);
            } else {
                setImageResource(2131235047);
            }
        } else {
            if (state == 1) {
                setImageResource(2131235466);
            } else if (state == 2 || state == 0) {
                setImageResource(2131235462);
            } else {
                setImageResource(2131235464);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.cdr.action.STATE_CHANGED");

        getContext().registerReceiver(stateReceiver, filter);

        // Seeds the icon now, because the receiver only fires on later changes.
        updateIcon(BydSystemHelper.getDriverRecorderState());

        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!LauncherAppManager.getInstance().launchApp("com.byd.cdr")) {
            ToastManager.getInstance().showResource(2131689724);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Android throws IllegalArgumentException for a receiver that is not registered, so this
        // depends on onAttachedToWindow having run first.
        getContext().unregisterReceiver(stateReceiver);
    }
}
