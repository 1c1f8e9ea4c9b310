/*
 * Control-panel button for the access point managed by WifiStateMonitor: its selected state
 * mirrors whether the access point is open, a click toggles it, and a long press opens the
 * tethering settings screen. The state is read once when the view attaches. After that, FlagHolder
 * events delivered through EventBus on the main thread keep it current.
 */
package com.rallevel.autoui.ui.popup.control.button;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.network.WifiStateMonitor;
import com.rallevel.autoui.manage.values.FlagHolder;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RdButtonView extends ControlPanelButtonView {
    public RdButtonView(Context context) {
        super(context);
    }

    public RdButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        getViewBinding().icon.setImageResource(R.drawable.theme_rd_btn_ic_selector);
        getViewBinding().name.setText(StringResHelper.getString(R.string.divine_open_hot));
    }

    @Override
    protected void onAttached() {
        super.onAttached();

        // Reads the current state on attach, so the button is correct before any FlagHolder event
        // arrives.
        getViewBinding().getRoot().setSelected(WifiStateMonitor.getInstance().isApOpen());
    }

    @Override
    public void onClick(View v) {
        if (clickRunnable != null) {
            clickRunnable.run();
        }
        WifiStateMonitor.getInstance().toggleAp();
    }

    @Override
    @SuppressLint("WrongConstant")
    public boolean onLongClick(View v) {
        try {
            Intent mIntent = new Intent();
            // NEW_TASK lets startActivity work even when the view's Context is not an Activity.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setAction("com.android.settings.WIFI_TETHER_SETTINGS");
            mIntent.addCategory(Intent.CATEGORY_DEFAULT);
            getContext().startActivity(mIntent);
        } catch (Exception e) {
        }
        // Any failure to start the screen is swallowed, so this event is still posted. Returning
        // true consumes the long press, so no click follows it.
        EventBus.getDefault().post(new StateBarIntEvent(1));
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder event) {
        getViewBinding().getRoot().setSelected(event.flag);
    }
}
