/*
 * Shows a fixed in-car icon only while ProtocolManager reports that it is running, and removes it
 * from layout otherwise. The running state is read once on attach and again on each FlagParams
 * event, which the view receives from the default EventBus between attach and detach.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.incar.ProtocolManager;
import com.rallevel.autoui.manage.electric.params.FlagParams;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptInCarView extends SkinImageView {
    public LPromptInCarView(Context context) {
        this(context, null);
    }

    public LPromptInCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        setImageResource(R.drawable.ic_incar);
    }

    /**
     * GONE is used rather than INVISIBLE, so the icon gives up its space in the layout when the
     * protocol is not running.
     */
    private void updateVisibility() {
        if (ProtocolManager.getInstance().isRunning()) {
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
     * The event's contents are ignored; it only triggers a fresh read of the running state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagParams lampParams) {
        updateVisibility();

    }

}
