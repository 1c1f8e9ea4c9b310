/*
 * Shows the Bluetooth GPS icon while the btgps.connect.addr system property holds a usable
 * address. The property is checked once on attach and again on every TickEvent, so visibility
 * follows the property by polling rather than by a change notification.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptBtGpsView extends SkinImageView {
    public LPromptBtGpsView(Context context) {
        this(context, null);
    }

    public LPromptBtGpsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setScaleType(ImageView.ScaleType.FIT_XY);

        setImageResource(R.drawable.ic_nav_btgps);
    }

    private void refreshVisibility() {
        String addr = SystemPropertyUtil.getSystemProperty("btgps.connect.addr");
        // The view is visible only when the address is non-empty, longer than two characters, and
        // not the twelve-zero string. For example, "AB" has length 2 and hides the view, as does
        // an empty value.
        if (MiscUtils.isNotEmpty(addr) && addr.length() > 2 && MiscUtils.notEquals(addr, "000000000000")) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshVisibility();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TickEvent evt) {
        refreshVisibility();
    }
}
