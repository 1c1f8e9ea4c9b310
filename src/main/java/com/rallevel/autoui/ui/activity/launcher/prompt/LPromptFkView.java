/*
 * Shows the fangkong icon only while RemoteManager reports an active protocol. Visibility is
 * checked on attach and re-checked on every BooleanBuilder event until detach. EventBus
 * registration is tied to the window attach and detach callbacks so that events stop once the view
 * leaves the window.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.manage.ble.param.BooleanBuilder;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptFkView extends SkinImageView {
    public LPromptFkView(Context context) {
        this(context, null);
    }

    public LPromptFkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.FIT_XY);
        setImageResource(R.drawable.img_icon_fangkong);
    }


    private void updateVisibility() {
        // Visibility comes straight from RemoteManager. The BooleanBuilder event's fields are not
        // read, so any such event causes a fresh check.
        if (RemoteManager.getInstance().isProtocolActive()) {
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
    public void onEvent(BooleanBuilder e) {
        updateVisibility();
    }
}
