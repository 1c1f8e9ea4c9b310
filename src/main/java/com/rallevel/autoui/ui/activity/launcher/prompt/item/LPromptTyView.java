/*
 * An icon-only image view whose drawable is chosen by style at construction and whose visibility
 * follows TyManager.isAvailable(). Visibility is checked on attach and again on every
 * TyStateEvent, and EventBus registration is tied to attach and detach.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.vehicle.ty.TyManager;
import com.rallevel.autoui.manage.vehicle.ty.event.TyStateEvent;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptTyView extends SkinImageView {

    public LPromptTyView(Context context) {
        this(context, null);
    }

    public LPromptTyView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        setScaleType(ImageView.ScaleType.FIT_XY);
        if (StateBarStyle.loadStyleId() == 1) {
            setImageResource(R.drawable.theme1_dudu_hotspot_icon);
        } else {
            setImageResource(R.drawable.theme_dudu_hotspot_icon);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Visibility is set before registering, so the view is correct immediately rather than
        // after the next event.
        updateVisibility();
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TyStateEvent event) {
        // The event's content is ignored, and availability is re-read from TyManager each time.
        updateVisibility();
    }

    private void updateVisibility() {
        if (TyManager.getInstance().isAvailable()) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
