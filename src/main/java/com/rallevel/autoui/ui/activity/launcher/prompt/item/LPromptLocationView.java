/*
 * Location status icon that changes image depending on whether the last LocationInfo reports GPS,
 * and opens a location popup when tapped. LocationInfo and LocationResetEvent arrive over EventBus
 * while the view is attached and are stored in locationInfo, which updateIcon reads. isActive
 * remembers the last GPS state, so the image is swapped only when that state changes. Style 1 uses
 * CompactLocationPopup and the _400 drawables, while other styles use LocationPopup. Long presses
 * are handed to the parent view.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.manage.gps.LocationResetEvent;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.view.popup.prompt.PromptPopup;
import com.rallevel.autoui.view.popup.prompt.location.LocationPopup;
import com.rallevel.autoui.view.popup.prompt.location.compact.CompactLocationPopup;
import com.rallevel.autoui.view.popup.prompt.location.compact.PromptAction;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptLocationView extends SkinImageView implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Last received location; null before the first one arrives and after a reset.
     */
    protected LocationInfo locationInfo;
    /**
     * Starts false because the constructor already shows the non-GPS image, so a first non-GPS fix
     * needs no swap.
     */
    protected boolean isActive = false;

    public LPromptLocationView(Context context) {
        this(context, null);
    }

    /**
     * Default image set in the constructor; it matches the non-GPS image that updateIcon uses for
     * the same style.
     */
    protected int getIcon() {
        if (StateBarStyle.loadStyleId() == 1) {
            return R.drawable.title_bar_icon_location_01_400;
        } else {
            return R.drawable.title_bar_icon_location;
        }
    }

    public LPromptLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        setOnClickListener(this);
        setImageResource(getIcon());
        setOnLongClickListener(this);
    }

    protected void updateIcon() {
        // With null info the method does nothing, so visibility and image stay as they were.
        if (locationInfo != null) {
            setVisibility(VISIBLE);
            // Comparing with isActive skips redundant setImageResource calls; two GPS fixes in a
            // row set the image only once.
            if (isActive != locationInfo.isGps()) {
                isActive = locationInfo.isGps();

                if (isActive) {
                    if (StateBarStyle.loadStyleId() == 1) {
                        setImageResource(R.drawable.title_bar_icon_location_03_400);
                    } else {
                        setImageResource(R.drawable.title_bar_icon_location_03);
                    }
                } else {
                    if (StateBarStyle.loadStyleId() == 1) {
                        setImageResource(R.drawable.title_bar_icon_location_01_400);
                    } else {
                        setImageResource(R.drawable.title_bar_icon_location);
                    }
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateIcon();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        // ContextHelper is initialised with the application instance before any popup is built.
        ContextHelper.init(AppEx.getInstance());

        if (StateBarStyle.loadStyleId() == 1) {
            // In style 1 the pressed background depends on whether the view is hosted in
            // LauncherActivity.
            if (getContext() instanceof LauncherActivity) {
                setBackgroundResource(R.drawable.title_bar_select_sp_01_400);
            } else {
                setBackgroundResource(R.drawable.title_bar_select_def);
            }
            // The constructor flag is true only in car mode when the view's context is
            // DuduAccessibilityService.
            PromptAction promptAction = new CompactLocationPopup(DeviceInfo.isCarMode()
                    && getContext() instanceof DuduAccessibilityService);
            // Clear the pressed background once the popup is dismissed
            promptAction.setOnDismissListener(() -> {
                v.setBackgroundResource(2131101167);
            });
            promptAction.setAnchor(v);
            promptAction.show();
        } else {
            // Other styles always use title_bar_select_def as the pressed background.
            setBackgroundResource(R.drawable.title_bar_select_def);
            PromptPopup promptAction = new LocationPopup(DeviceInfo.isCarMode()
                    && getContext() instanceof DuduAccessibilityService);
            promptAction.setOnDismissListener(() -> {
                v.setBackgroundResource(2131101167);
            });
            promptAction.setAnchor(v);
            promptAction.show();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationInfo info) {
        locationInfo = info;
        updateIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationResetEvent info) {
        // A reset clears the stored info, but updateIcon does nothing for null, so the icon keeps
        // its last state.
        locationInfo = null;
        updateIcon();
    }

    @Override
    public boolean onLongClick(View v) {
        // The long press is passed to the parent, and the method returns true whether or not a
        // parent exists, so the event counts as handled here.
        if (getParent() != null) {
            ((View) getParent()).performLongClick();
        }
        return true;
    }
}
