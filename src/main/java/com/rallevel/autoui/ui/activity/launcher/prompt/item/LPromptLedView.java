/*
 * Image-only status icon, shown while LedManager reports open and hidden otherwise. Visibility is
 * computed on attach and again on each FlagBuilder event. The view registers with EventBus on
 * attach and unregisters on detach, so it receives those events only while attached.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.Context;
import android.util.AttributeSet;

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

        // The icon variant is fixed at construction; style 1 uses the _01_400 drawable.
        if (StateBarStyle.loadStyleId() == 1) {
            setImageResource(R.drawable.title_bar_icon_led_01_400);
        } else {
            setImageResource(R.drawable.title_bar_icon_led);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a closed state takes no space in the bar.
     */
    private void updateVisibility() {
        if (LedManager.getInstance().isOpen()) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checking before registering gives the correct state even if no event arrives after
        // attach.
        updateVisibility();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagBuilder commEvent) {
        updateVisibility();
    }
}
