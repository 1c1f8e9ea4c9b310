/*
 * Bluetooth phone status icon, hidden unless CarServiceManager reports a connected phone.
 * Otherwise it shows a signal-strength drawable chosen from the signal level and the status bar
 * style. It redraws on every NotifyEvent and IntValueEvent while attached. A tap shows the phone
 * number in a TextPopup.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.car.CarServiceManager;
import com.rallevel.autoui.manage.protocol.data.IntValueEvent;
import com.rallevel.autoui.manage.protocol.data.NotifyEvent;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.popup.instant.prompt.TextPopup;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptBtphoneView extends SkinImageView implements View.OnClickListener {

    public LPromptBtphoneView(Context context) {
        this(context, null);
    }

    public LPromptBtphoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);

        setOnClickListener(this);
    }


    /**
     * Levels are bucketed from the top down: 4 and above, 3, 2, 1, and anything below 1, including
     * negatives, gets the fifth drawable. Level 5, for example, shows the same drawable as level
     * 4. Both style branches use the same thresholds with different drawable sets.
     */
    protected void updateIcon() {
        if (CarServiceManager.getInstance().isPhoneConnected()) {
            setVisibility(View.VISIBLE);
            if (StateBarStyle.loadStyleId() == 1) {
                int level = CarServiceManager.getInstance().getSignalLevel();
                if (level >= 4) {
                    setImageResource(2131235000);
                } else if (level >= 3) {
                    setImageResource(2131234998);
                } else if (level >= 2) {
                    setImageResource(2131234996);
                } else if (level >= 1) {
                    setImageResource(2131234994);
                } else {
                    setImageResource(2131235002);
                }
            } else {
                int level = CarServiceManager.getInstance().getSignalLevel();
                if (level >= 4) {
                    setImageResource(2131235417);
                } else if (level >= 3) {
                    setImageResource(2131235415);
                } else if (level >= 2) {
                    setImageResource(2131235413);
                } else if (level >= 1) {
                    setImageResource(2131235411);
                } else {
                    setImageResource(2131235420);
                }
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Draws the current state before registering. NotifyEvent and IntValueEvent then redraw
        // it.
        updateIcon();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        String phone = CarServiceManager.getInstance().getPhoneNumber();
        if (MiscUtils.isNotEmpty(phone)) {
            ContextHelper.init(AppEx.getInstance());
            setBackgroundResource(2131235460);
            TextPopup action = new TextPopup(DeviceInfo.isAccessibilityMode() && getContext() instanceof DuduAccessibilityService);
            action.setText(phone);
            action.setListener2(() -> setBackgroundResource(2131101167));
            action.updatePosition(v);
            action.show();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Event contents are not read; any NotifyEvent re-reads the full phone state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyEvent event) {
        updateIcon();
    }

    /**
     * As with NotifyEvent, any IntValueEvent triggers a full re-read regardless of its value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValueEvent event) {
        updateIcon();
    }
}
