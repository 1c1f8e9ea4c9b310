/*
 * Shows an icon whose visibility and image come from DvrSwitchOption, a stored preference flag and
 * DvrManager. refreshIcon runs on attach and on each DualFlagState or EmptyState event. Those
 * events reach the view only between attach and detach, because that is when it is registered with
 * the default EventBus. A click either launches an app by package name or shows a TextPopup with a
 * message chosen from connection and lane-warning state. When it shows the popup it also sets one
 * background resource, and the popup's second listener sets another.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.feature.dvr.DvrManager;
import com.rallevel.autoui.manage.feature.dvr.DvrSwitchOption;
import com.rallevel.autoui.manage.forward.state.DualFlagState;
import com.rallevel.autoui.manage.forward.state.EmptyState;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.popup.instant.prompt.TextPopup;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptDvrView extends SkinImageView implements View.OnClickListener {

    public LPromptDvrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.FIT_XY);
        // Default image, shown until attach runs refreshIcon; it is the same image refreshIcon
        // uses for "not connected" under styles other than 1.
        setImageResource(2131235444);
        setOnClickListener(this);
    }

    public LPromptDvrView(Context context) {
        this(context, null);
    }

    /**
     * A switch state of 0 hides the view and returns early. Otherwise each style has three images:
     * not connected, connected without lane warning, and connected with lane warning.
     */
    private void refreshIcon() {

        if (DvrSwitchOption.readSwitchState() == 0) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        // A connection counts here only when this preference is true; it defaults to false, so an
        // unset preference always shows the not-connected image.
        boolean usingAdas = PrefUtil.getBoolean("SDATA_OPEN_LS_DVR", false);
        // The && short-circuits, so DvrManager is not asked about the connection while the
        // preference is off.
        boolean isOkConn = usingAdas && DvrManager.getInstance().isConnected();

        if (isOkConn) {
            if (DvrManager.getInstance().hasLaneWarning()) {
                if (StateBarStyle.loadStyleId() == 1) {
                    setImageResource(2131235030);
                } else {
                    setImageResource(2131235448);
                }
            } else {
                if (StateBarStyle.loadStyleId() == 1) {
                    setImageResource(2131235028);
                } else {
                    setImageResource(2131235446);
                }
            }

        } else {
            if (StateBarStyle.loadStyleId() == 1) {
                setImageResource(2131235026);
            } else {
                setImageResource(2131235444);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshIcon();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {

        // Stays null only on the launch branch; every other path sets a message string. Launching
        // needs a connection, a lane warning and switch state 1. Here the connection check does
        // not consult the preference used in refreshIcon.
        String dto = null;
        if (DvrManager.getInstance().isConnected()) {
            if (DvrManager.getInstance().hasLaneWarning()) {
                if (DvrSwitchOption.readSwitchState() == 1) {
                    LauncherAppManager.getInstance().launchApp("com.rallevel.lsdvr");
                } else {
                    dto = StringResHelper.getString(2131690681);
                }
            } else {
                dto = StringResHelper.getString(2131690678);
            }
        } else {
            dto = StringResHelper.getString(2131690677);
        }

        // a message means the DVR app could not be opened, so show the prompt instead
        if (MiscUtils.isNotEmpty(dto)) {
            ContextHelper.init(AppEx.getInstance());
            setBackgroundResource(2131235460);

            if (StateBarStyle.loadStyleId() == 1) {
                // The flag is true only in accessibility mode and when this view's context is the
                // DuduAccessibilityService instance.
                TextPopup promptAction = new TextPopup(DeviceInfo.isAccessibilityMode() && (getContext() instanceof DuduAccessibilityService));
                promptAction.setText(dto);
                promptAction.setListener2(() -> setBackgroundResource(2131101167));
                promptAction.updatePosition(view);
                promptAction.show();
            } else {
                TextPopup promptAction = new TextPopup(DeviceInfo.isAccessibilityMode() && (getContext() instanceof DuduAccessibilityService));
                promptAction.setText(dto);
                promptAction.setListener2(() -> setBackgroundResource(2131101167));
                promptAction.updatePosition(view);
                promptAction.show();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Pairs with the register in onAttachedToWindow. EventBus throws if the same subscriber
        // registers twice, so the next attach depends on this call having run.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Neither event type is read; both only trigger a full refreshIcon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagState event) {
        refreshIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyState event) {
        refreshIcon();
    }

}
