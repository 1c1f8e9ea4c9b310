/*
 * Shows the HUD icon only while HudManager reports it is active. The check runs once on attach and
 * again on every BoolState event until detach. EventBus registration follows the window attach and
 * detach callbacks.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.hud.events.BoolState;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptHudView extends SkinImageView {

    public LPromptHudView(Context context) {
        this(context, null);
    }

    public LPromptHudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.FIT_XY);
        setImageResource(R.drawable.img_icon_shimo);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check runs before registering, so the icon is correct even if no BoolState event
        // ever arrives.
        updateVisibility();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    private void updateVisibility() {
        // Visibility comes straight from HudManager. The BoolState event only triggers this check,
        // and its contents are not read.
        if (HudManager.getInstance().isActive()) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BoolState e) {
        updateVisibility();
    }
}
