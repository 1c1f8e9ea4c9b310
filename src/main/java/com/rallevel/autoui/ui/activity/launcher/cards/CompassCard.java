/*
 * Shows a compass needle, a direction name, the altitude and a location line, all fed by location
 * events. On init the card replays the results already cached by LocationService through the same
 * handlers, so it shows the last known state before any new event arrives. A reset event puts the
 * needle and labels back to their defaults.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.util.GeoUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.gps.AreaInfo;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.manage.gps.LocationResetEvent;
import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.binding.CompassLayout;
import com.xlsyn.light.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class CompassCard extends BaseItem<CompassLayout> {

    public CompassCard(Context context, CardHost cardInfo) {
        super(context, cardInfo);

        this.itemType = LauncherItem.COMPASS;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // On type7 devices, labels 1 and 3 keep font padding.
        if (DeviceConfig.isType7()) {
            getItemViewBinding().label1.setIncludeFontPadding(true);
            getItemViewBinding().label3.setIncludeFontPadding(true);
        }
    }

    @Override
    public void onViewsInitialized() {
        // Cached results are dispatched by type to the matching overload; objects of any other
        // type are ignored.
        for (Object result : LocationService.getInstance().collectResults()) {
            if (result instanceof AreaInfo) {
                locationEvent((AreaInfo) result);
            } else if (result instanceof LocationInfo) {
                locationEvent((LocationInfo) result);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void locationEvent(LocationInfo info) {
        // The bearing drives both the needle angle and the direction name, so the two always
        // agree.
        getItemViewBinding().compass.setDirection(info.getBearing());

        getItemViewBinding().label1.setText(GeoUtils.getDirectionName(info.getBearing()));

        getItemViewBinding().label3.setText(
                StringResHelper.getFormattedString(R.string.compass__altitude__s, info.getAltitude()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void locationEvent(LocationResetEvent info) {
        getItemViewBinding().compass.setDirection(0);

        getItemViewBinding().label1.setText(R.string.n31);

        getItemViewBinding().label3.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void locationEvent(AreaInfo info) {
        // Outside the normal region the location line is hidden and nothing is computed; this
        // branch never makes it visible again.
        if (!RegionManager.isNormalRegion()) {
            getItemViewBinding().label2.setVisibility(View.GONE);
            return;
        }
        // The text starts as the area's ad code, and the street is appended after a space. For
        // example, code "A" and street "B" give "A B". With layout2 and the
        // SDATA_LAUNCHER_LAYOUT_USE_MINI2 preference on, it stays "A".
        String currentLocationText = info.getAdCode();
        if (MiscUtils.isNotEmpty(info.getStreetShow())) {
            if (MiscUtils.isNotEmpty(currentLocationText)) {  // 只有currentLocationText不为空时才拼接
                if (!ScreenMetrics.isLayout2() || !PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                    currentLocationText += " " + info.getStreetShow();
                }
            } else {  // 直接使用getStreetShow
                currentLocationText = info.getStreetShow();
            }
        }

        // When both the code and the street are empty, a fallback string resource is shown.
        if (MiscUtils.isNotEmpty(currentLocationText)) {
            getItemViewBinding().label2.setText(currentLocationText);
        } else {
            getItemViewBinding().label2.setText(R.string.n24);
        }
    }

    @Override
    protected CompassLayout createItemBinding(LayoutInflater inflater) {
        return CompassLayout.inflate(inflater);
    }
}
