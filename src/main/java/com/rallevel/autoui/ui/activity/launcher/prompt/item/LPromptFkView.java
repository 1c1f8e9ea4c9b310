/*
 * Keeps one icon and toggles its visibility from FangkongController.isRunning(). The check runs
 * once on attach and again for every BoolArgs posted to the default EventBus while the view is
 * attached.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.manage.menu2.FangkongController;
import com.rallevel.autoui.manage.menu.args.BoolArgs;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fk icon, shown only while FangkongController reports a connection. The image is fixed at construction by
 * layout style.
 */
public class LPromptFkView extends SkinImageView {

    public LPromptFkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        if (StateBarStyle.loadStyleId() == 1) {
            setImageResource(2131235033);
        } else {
            setImageResource(2131235450);
        }
    }

    public LPromptFkView(Context context) {
        this(context, null);
    }

    /**
     * GONE removes the icon from layout entirely, so neighbouring prompt icons close the gap.
     */
    private void updateVisibility() {

        if (FangkongController.getInstance().isRunning()) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Set now, so the icon is right before any BoolArgs arrives.
        updateVisibility();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Balances the register in onAttachedToWindow; registering the same subscriber twice with
        // EventBus throws, so both calls must stay paired.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Nothing in the BoolArgs is read; its arrival alone causes the recheck.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BoolArgs event) {
        updateVisibility();
    }
}
