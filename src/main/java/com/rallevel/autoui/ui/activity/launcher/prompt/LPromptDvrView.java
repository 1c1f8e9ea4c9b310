/*
 * Shows a DVR status icon whose visibility and image follow the stored DVR switch option, a pref
 * and the connection and lane-warning state in DvrManager. The state is refreshed on attach and on
 * each DualFlagState or EmptyState event while attached. A click launches the lsdvr app only when
 * the DVR is connected, has a lane warning and the switch state is 1. Otherwise the click shows a
 * TextPopup with the reason.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.feature.dvr.DvrManager;
import com.rallevel.autoui.manage.feature.dvr.DvrSwitchOption;
import com.rallevel.autoui.manage.forward.state.DualFlagState;
import com.rallevel.autoui.manage.forward.state.EmptyState;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.popup.instant.prompt.TextPopup;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptDvrView extends SkinImageView implements View.OnClickListener {
    public LPromptDvrView(Context context) {
        this(context, null);
    }

    public LPromptDvrView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The off icon stays in place until refreshDvrState runs on attach.
        setScaleType(ImageView.ScaleType.FIT_XY);
        setImageResource(R.drawable.img_icon_dvr_off);

        setOnClickListener(this);
    }


    private void refreshDvrState() {
        // A switch state of 0 hides the view; any other value shows it. The off icon is used
        // unless the SDATA_OPEN_LS_DVR pref is on and the DVR is connected. Then a lane warning
        // picks the warning icon, and its absence picks the on icon.
        if (DvrSwitchOption.readSwitchState() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            boolean lsdvr = PrefUtil.getBoolean("SDATA_OPEN_LS_DVR", false) && DvrManager.getInstance().isConnected();
            if (!lsdvr) {
                setImageResource(R.drawable.img_icon_dvr_off);
            } else if (DvrManager.getInstance().hasLaneWarning()) {
                setImageResource(R.drawable.img_icon_dvr_warning);
            } else {
                setImageResource(R.drawable.img_icon_dvr_on);
            }

        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The state is refreshed before registering, so the view is current even before any event
        // arrives. Registration is paired with the unregister in onDetachedFromWindow.
        refreshDvrState();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagState e) {
        refreshDvrState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyState e) {
        refreshDvrState();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        String errorMsg = null;
        // The click checks run in order and do not read the SDATA_OPEN_LS_DVR pref. For example, a
        // connected DVR with a lane warning and a switch state of 2 gets the basic-mode message.
        boolean lsdvr = DvrManager.getInstance().isConnected();
        if (!lsdvr) {
            errorMsg = StringResHelper.getString(R.string.str_dvr_not_connected);
        } else if (!DvrManager.getInstance().hasLaneWarning()) {
            errorMsg = StringResHelper.getString(R.string.str_dvr_notice_no_warning);
        } else if (DvrSwitchOption.readSwitchState() == 1) {
            LauncherAppManager.getInstance().launchApp("com.rallevel.lsdvr");
        } else {
            errorMsg = StringResHelper.getString(R.string.str_dvr_notice_basic_mode);
        }

        // The launch branch leaves errorMsg null, so no popup opens then. Otherwise the view gets
        // a cover background while the popup is open, and the setListener2 callback restores the
        // transparent background.
        if (MiscUtils.isNotEmpty(errorMsg)) {
            ContextHelper.init(AppEx.getInstance());
            setBackgroundResource(R.drawable.bg_item_prompt_cover);
            // The popup flag is true only on type-two devices where this view's context is the
            // accessibility service.
            TextPopup popup = new TextPopup(DeviceConfig.isTypeTwo() && getContext() instanceof DuduAccessibilityService);
            popup.setText(errorMsg);
            popup.setListener2(() -> setBackgroundResource(R.color.transparent));
            popup.updatePosition(v);
            popup.show();
        }

    }
}
