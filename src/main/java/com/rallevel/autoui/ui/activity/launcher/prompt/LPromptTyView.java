/*
 * Shows a fixed tyre icon that is visible only while TyreManager reports it is running. The state
 * is checked on attach before registering on the default EventBus, and is checked again on each
 * TpmsReadyEvent until detach unregisters the view.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptTyView extends SkinImageView {


    public LPromptTyView(Context context) {
        this(context,
                null);
    }

    private void updateVisibility() {
        if (TyreManager.getInstance().isRunning()) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checking first makes the icon correct before any event arrives.
        updateVisibility();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsReadyEvent event) {
        updateVisibility();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public LPromptTyView(Context context,
                         AttributeSet attrs) {
        super(context,
                attrs);
        setScaleType(ScaleType.FIT_XY);
        // The icon is set once here; later only visibility changes.
        setImageResource(R.drawable.img_tyre);
    }
}
