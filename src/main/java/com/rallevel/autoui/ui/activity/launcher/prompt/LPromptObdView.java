/*
 * Shows a fixed car icon only while the OBD ProtocolManager reports a connection, and removes it
 * from layout otherwise. The connection state is read once on attach and again on each FeatureFlag
 * event, which the view receives from the default EventBus between attach and detach.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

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
        setImageResource(R.drawable.ic_icon_car);
    }

    private void updateVisibility() {
        // GONE frees the icon's space in the layout while there is no connection.
        if (ProtocolManager.getInstance().isConnected()) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateVisibility();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event's own fields are not read; only the manager's connection state decides visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeatureFlag data) {
        updateVisibility();
    }

}
