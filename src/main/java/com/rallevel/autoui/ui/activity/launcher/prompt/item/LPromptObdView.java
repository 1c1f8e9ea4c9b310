/*
 * Status icon shown only while the OBD ProtocolManager reports a connection. It checks on attach,
 * then checks again on each FeatureFlag event. Those events are received over EventBus between
 * attach and detach.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptObdView extends SkinImageView {

    public LPromptObdView(Context context) {
        this(context, null);
    }

    public LPromptObdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);

        // The icon variant is fixed at construction; style 1 uses the _01_400 drawable.
        if (StateBarStyle.loadStyleId() == 1) {
            setImageResource(R.drawable.title_bar_icon_dongdong_01_400);
        } else {
            setImageResource(R.drawable.title_bar_icon_dongdong);
        }
    }

    private void updateVisibility() {
        // Reads isConnected rather than the event's flag, so visibility follows the manager's
        // state at the moment of each event.
        if (ProtocolManager.getInstance().isConnected()) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checking before registering gives the correct state even if no FeatureFlag event follows
        // the attach.
        updateVisibility();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeatureFlag obdStatus) {
        updateVisibility();
    }
}
