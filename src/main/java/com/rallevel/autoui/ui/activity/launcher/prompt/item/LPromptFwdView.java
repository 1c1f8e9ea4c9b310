/*
 * Shows one icon, chosen once by style id, only while ForwardManager reports its protocol active.
 * Visibility is set on attach and rechecked on every FlagSetter event from the default EventBus
 * until detach.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.flag.FlagSetter;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptFwdView extends SkinImageView {

    public LPromptFwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        if (StateBarStyle.loadStyleId() == 1) {
            setImageResource(2131235037);
        } else {
            setImageResource(2131235454);
        }
    }

    public LPromptFwdView(Context context) {
        this(context, null);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden icon gives up its layout space.
     */
    private void updateVisibility() {

        if (ForwardManager.getInstance().isProtocolActive()) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs before registering, so the icon is already correct before the first FlagSetter
        // arrives.
        updateVisibility();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventBus.getDefault().unregister(this);
    }

    /**
     * The event itself is not read; any FlagSetter just triggers the recheck.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagSetter event) {
        updateVisibility();
    }
}
