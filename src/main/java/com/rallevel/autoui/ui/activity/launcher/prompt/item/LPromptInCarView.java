/*
 * Shows one icon, chosen once by style id, that is visible only while ProtocolManager reports it
 * is running. Visibility is checked on attach and rechecked on each FlagParams event delivered by
 * the default EventBus while the view is attached.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.rallevel.autoui.manage.incar.ProtocolManager;
import com.rallevel.autoui.manage.electric.params.FlagParams;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptInCarView extends SkinImageView {

    public LPromptInCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.FIT_XY);
        if (StateBarStyle.loadStyleId() == 1) {
            setImageResource(2131235158);
        } else {
            setImageResource(2131235571);
        }
    }

    public LPromptInCarView(Context context) {
        this(context, null);
    }

    /**
     * GONE is used rather than INVISIBLE, so a stopped protocol leaves no empty slot in the
     * layout.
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

        // Checked before registering, so the icon starts correct even if no FlagParams is posted
        // afterwards.
        updateVisibility();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventBus.getDefault().unregister(this);
    }

    /**
     * The FlagParams contents are not read; any such event just reruns the isRunning() check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagParams event) {
        updateVisibility();
    }
}
