/*
 * Shows a location icon whose visibility and image follow the last LocationInfo received from the
 * event bus, and opens a GpsInfoPopup when tapped. gpsInfo holds that last LocationInfo. A
 * LocationResetEvent clears it, which hides the view. isActive records whether the GPS-on image is
 * currently shown, so the image is swapped only when the GPS flag changes.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.manage.gps.LocationResetEvent;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.shortcut.edit.DockedPopup;
import com.rallevel.autoui.ui.popup.instant.prompt.GpsInfoPopup;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptLocationView extends SkinImageView implements View.OnClickListener {
    protected boolean isActive = false;
    protected LocationInfo gpsInfo;

    public LPromptLocationView(Context context) {
        this(context, null);
    }

    public LPromptLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);

        setOnClickListener(this);
        // getIcon can be overridden, so a subclass may choose the starting image; here it is the
        // no-location image, which matches isActive starting as false.
        setImageResource(getIcon());

    }

    protected int getIcon() {
        return R.drawable.ic_no_location;
    }

    protected void updateIcon() {
        if (gpsInfo != null) {
            setVisibility(View.VISIBLE);
            if (isActive!=gpsInfo.isGps()) {
                // The assignment inside the condition stores the new GPS flag in isActive and
                // branches on it. For example, a change from false to true selects the GPS-on
                // image.
                if(isActive=gpsInfo.isGps()){
                    setImageResource(R.drawable.ic_nav_gps_on_lp);
                }else{
                    setImageResource(R.drawable.ic_no_location);
                }
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateIcon();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {
        ContextHelper.init(AppEx.getInstance());
        setBackgroundResource(R.drawable.launcher_tablet_nav_select);
        // The popup receives true only on type-two devices whose view context is the accessibility
        // service; in every other case it receives false.
        DockedPopup middlePopup = new GpsInfoPopup(DeviceConfig.isTypeTwo() && getContext() instanceof DuduAccessibilityService);

        // The highlight background set on tap goes back to transparent through the popup's
        // listener.
        middlePopup.setListener2(() -> view.setBackgroundResource(R.color.transparent));

        middlePopup.updatePosition(view);
        middlePopup.show();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationInfo lampParams) {
        this.gpsInfo=lampParams;
        updateIcon();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationResetEvent lampParams) {
        gpsInfo=null;
        updateIcon();

    }

}
