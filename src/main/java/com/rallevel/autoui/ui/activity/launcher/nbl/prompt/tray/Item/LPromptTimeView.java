/*
 * A clock label that shows the current time and refreshes on each TickEvent while it is attached,
 * subscribing on attach and unsubscribing on detach. A tap highlights the label and opens an
 * OnSizeTask popup anchored to it, and the popup's listener restores the normal background. A long
 * press is forwarded to the parent.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.prompt.tray.Item;

import com.rallevel.autoui.common.util.DateUtils;

import com.rallevel.autoui.screen.ScreenMetrics;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.EventBusHelper;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.activity.launcher.nbl.NblPipController;
import com.rallevel.autoui.shortcut.edit.DockedPopup;
import com.rallevel.autoui.feature.ui.launcher.prompt.popup.OnSizeTask;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import java.util.Date;

import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class LPromptTimeView extends SkinTextView implements View.OnClickListener, View.OnLongClickListener {

    public LPromptTimeView(Context context) {
        super(context);
        setIncludeFontPadding(false);
        this.setGravity(Gravity.CENTER);
        setLines(1);

        // The text size is 26dp in large layout. In status-bar or accessibility mode it is 26/42
        // of the status bar height inside the accessibility service, otherwise 18dp in mini mode
        // or 26dp. It is 33dp in any other case.
        if (ScreenMetrics.isLargeLayout()) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
        } else if (DeviceInfo.isStatusBarMode() || DeviceInfo.isAccessibilityMode()) {
            if (context instanceof DuduAccessibilityService) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        (1f * ScreenUtils.getStatusBarHeight() * 26) / 42);
            } else {
                if (NblPipController.isMini()) {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                } else {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                }
            }
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33);
        }

        // This runs after setTextSize, so a text size defined in the style would replace the size
        // chosen above.
        setTextAppearance(R.style.TextOnDarkQuarterDashCondensedTiny);

        setOnLongClickListener(this);
        setOnClickListener(this);

        // The initial update fills the label before the first tick arrives.
        updateTime();
    }

    private void updateTime() {
        // The pattern is chosen on every update, so a change to the 24-hour setting shows on the
        // next tick.
        setText(DateUtils.formatDate(new Date(),
                TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here is paired with unregistration on detach, so a removed view stops
        // receiving ticks.
        EventBusHelper.registerSubscriber(this);
    }

    @Override
    public void onClick(View v) {
        ContextHelper.init(AppEx.getInstance());

        // The highlight stays until the popup's listener puts shape_lprompt_item_bg back on the
        // tapped view.
        setBackgroundResource(R.drawable.shape_fill_transparent_quarter_trip);

        // The first flag is true only in status-bar mode while hosted by DuduAccessibilityService.
        DockedPopup action = new OnSizeTask(DeviceInfo.isStatusBarMode()
                && getContext() instanceof DuduAccessibilityService
                , false);
        action.setListener2(() -> {
            v.setBackgroundResource(R.drawable.shape_lprompt_item_bg);
        });
        // The popup is positioned against the tapped view before it is shown.
        action.updatePosition(v);
        action.show();


    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregisterSubscriber(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TickEvent event) {
        updateTime();
    }

    @Override
    public boolean onLongClick(View v) {
        // The long press is passed to the parent row and consumed here, even when there is no
        // parent.
        if(getParent() != null){
            ((View)getParent()).performLongClick();
        }
        return true;
    }
}
