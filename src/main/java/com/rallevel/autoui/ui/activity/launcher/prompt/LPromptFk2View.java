/*
 * Shows the fangkong2 icon only while FangkongController reports that it is running. The check
 * runs on attach and again on every BoolArgs event received between attach and detach.
 * Registration and unregistration are paired in the window attach callbacks.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.menu2.FangkongController;
import com.rallevel.autoui.manage.menu.args.BoolArgs;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptFk2View extends SkinImageView {
    public LPromptFk2View(Context context) {
        this(context, null);
    }

    public LPromptFk2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.FIT_XY);
        // The icon is fixed at construction; only visibility changes afterwards.
        setImageResource(R.drawable.img_icon_fangkong2);
    }

    private void updateVisibility() {
        // Visibility comes straight from the controller. The BoolArgs event only triggers the
        // check, and its contents are never read.
        if (FangkongController.getInstance().isRunning()) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BoolArgs e) {
        updateVisibility();
    }
}
