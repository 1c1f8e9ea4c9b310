/*
 * Shows a fixed LED icon only while LedManager reports it open, and removes it from layout
 * otherwise. The state is read once on attach and again on each FlagBuilder event, which the view
 * receives from the default EventBus between attach and detach.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.led.LedManager;
import com.rallevel.autoui.manage.led.event.FlagBuilder;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptLedView extends SkinImageView {
    public LPromptLedView(Context context) {
        this(context, null);
    }

    public LPromptLedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        setImageResource(R.drawable.ic_led_g2);
    }

    /**
     * GONE is used rather than INVISIBLE, so the hidden icon takes no space.
     */
    private void updateVisibility() {
        if (LedManager.getInstance().isOpen()) {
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
     * The event's data is not used; the event only triggers a fresh read of LedManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagBuilder lampParams) {
        updateVisibility();

    }

}
