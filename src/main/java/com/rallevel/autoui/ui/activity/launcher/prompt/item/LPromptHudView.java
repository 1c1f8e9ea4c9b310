/*
 * Shows one icon, picked once by style id, and keeps it visible only while HudManager reports
 * itself active. The check runs on attach and again on every BoolState received from the default
 * EventBus between attach and detach.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.hud.events.BoolState;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptHudView extends SkinImageView {

    public LPromptHudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.FIT_XY);
        if (StateBarStyle.loadStyleId() == 1) {
            setImageResource(2131235041);
        } else {
            setImageResource(2131235458);
        }
    }

    public LPromptHudView(Context context) {
        this(context, null);
    }

    /**
     * GONE, not INVISIBLE, so a hidden icon occupies no room in the layout.
     */
    private void updateVisibility() {

        if (HudManager.getInstance().isActive()) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Sets visibility immediately, since no BoolState may arrive for some time after attach.
        updateVisibility();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventBus.getDefault().unregister(this);
    }

    /**
     * BoolState's value is ignored; each one only prompts a new isActive() check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BoolState event) {
        updateVisibility();
    }
}
