/*
 * Shows the access-point icon only while the hotspot is reported open. The state is read from
 * WifiStateMonitor when the view is attached, and after that every FlagHolder event delivered on
 * the main thread sets visibility from its flag.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.network.WifiStateMonitor;
import com.rallevel.autoui.manage.values.FlagHolder;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptApView extends SkinImageView {
    public LPromptApView(Context context) {
        this(context, null);
    }

    public LPromptApView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setScaleType(ImageView.ScaleType.FIT_XY);

        setImageResource(getIcon());
    }

    /**
     * Called from the constructor, so an override runs before subclass fields are set and must
     * return a drawable id without relying on them.
     */
    protected int getIcon() {
        return R.drawable.ic_nav_ap;
    }

    private void updateVisibility(boolean isApOpen) {
        if (isApOpen) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The current state is read before registering, so the icon is correct even if no
        // FlagHolder event ever arrives.
        updateVisibility(WifiStateMonitor.getInstance().isApOpen());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder evt) {
        updateVisibility(evt.flag);
    }
}
