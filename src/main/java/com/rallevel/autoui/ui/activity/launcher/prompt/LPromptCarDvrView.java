/*
 * An image view that mirrors a driving-recorder state and launches the com.byd.cdr package when
 * tapped. While attached, it listens for the android.cdr.action.STATE_CHANGED broadcast. It also
 * reads the current state from BydSystemHelper when attached. The receiver is registered in
 * onAttachedToWindow and unregistered in onDetachedFromWindow, so those two calls must stay
 * paired.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public class LPromptCarDvrView extends SkinImageView implements View.OnClickListener {

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.cdr.action.STATE_CHANGED".equals(intent.getAction())) {
                // A broadcast without the extra reads as 0, which shows the same icon as state 2.
                int state = intent.getIntExtra("android.cdr.extra.STATE", 0);
                updateStateIcon(state);
            }
        }
    };

    public LPromptCarDvrView(Context context) {
        this(context, null);
    }

    public LPromptCarDvrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    /**
     * State 1 shows raw_dvr_start_rec, states 0 and 2 show raw_dvr_torch, and any other value
     * shows raw_dvr_stoprec.
     */
    protected void updateStateIcon(int state) {
        if (state == 1) {
            setImageResource(R.drawable.raw_dvr_start_rec);
        } else if (state == 2 || state == 0) {
            setImageResource(R.drawable.raw_dvr_torch);
        } else {
            setImageResource(R.drawable.raw_dvr_stoprec);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.cdr.action.STATE_CHANGED");
        getContext().registerReceiver(stateReceiver, filter);
        // The current state is read here so the icon is set before any broadcast arrives.
        updateStateIcon(BydSystemHelper.getDriverRecorderState());
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A false return from launchApp means the package was not launched, and a toast reports
        // it.
        if (!LauncherAppManager.getInstance().launchApp("com.byd.cdr")) {
            ToastManager.getInstance().showResource(com.rallevel.autoui.R.string.no_app_run);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getContext().unregisterReceiver(stateReceiver);
    }
}
