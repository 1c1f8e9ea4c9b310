/*
 * Shows the forward icon only while ForwardManager reports an active protocol. The check runs on
 * attach and again on every FlagSetter event until detach. EventBus registration is paired with
 * unregistration in the window attach callbacks.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.flag.FlagSetter;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptFwdView extends SkinImageView {
    public LPromptFwdView(Context context) {
        this(context, null);
    }

    public LPromptFwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.FIT_XY);
        setImageResource(R.drawable.img_icon_forward);
    }

    private void updateVisibility() {
        // Visibility comes straight from ForwardManager. The FlagSetter event only triggers this
        // check, and its contents are never read.
        if (ForwardManager.getInstance().isProtocolActive()) {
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
    public void onEvent(FlagSetter e) {
        updateVisibility();
    }
}
