/*
 * Shows a compass panel from location events: bearing on a compass view and as text, latitude and
 * longitude in degrees, minutes and seconds, and a location line. refresh fills the panel at once
 * from the last known fix, and later LocationInfo and AreaInfo events update it on the main
 * thread. The region check splits ownership of the location line. Outside the normal region,
 * LocationInfo writes altitude there. Inside it, AreaInfo writes city and area code.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.group;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.GpsCompassBinding;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.util.GeoUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.gps.AreaInfo;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismLayoutConfig;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GGpsItemView extends MinimalismGBaseItemView<GpsCompassBinding> {

    public GGpsItemView(Context context) {
        super(context);
    }

    @Override
    protected void onExpandChanged(boolean layoutVisible) {
        getViewBinding().vMark.setVisibility(layoutVisible ? View.VISIBLE : View.GONE);
        getViewBinding().vInfo.setVisibility(layoutVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initView() {
        super.initView();
        // Under the default minimalism layout, the three label views are fixed at 24dp.
        if (MinimalismLayoutConfig.useDefaultLayout) {
            getViewBinding().vLocationName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
            getViewBinding().vLatName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
            getViewBinding().vLonName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Without this, the panel would stay empty until the next LocationInfo event. A null last
        // location leaves the current text unchanged.
        LocationInfo info = LocationService.getInstance().getLastLocation();
        if (info != null) {
            locationEvent(info);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void locationEvent(LocationInfo locationInfo) {
        getViewBinding().vCompass.setDirection(locationInfo.getBearing());
        // The direction name sits on its own line above the bearing. The bearing is cast to int,
        // so 271.8 shows as " 271°".
        setSpannedText(
                GeoUtils.getDirectionName(locationInfo.getBearing()) + "\n",
                " " + (int) locationInfo.getBearing() + "°",
                getViewBinding().vMsg1
        );
        // The sign is dropped in formatDegrees, so southern and western coordinates show the same
        // as northern and eastern ones.
        getViewBinding().vLat.setText(formatDegrees(locationInfo.getLatitude()));
        getViewBinding().vLon.setText(formatDegrees(locationInfo.getLongitude()));


        // In the normal region this handler leaves vLocation alone, and the AreaInfo handler fills
        // it.
        if (!RegionManager.isNormalRegion()) {
            getViewBinding().vLocationName.setText(R.string.a7q);
            getViewBinding().vLocation.setText(locationInfo.getAltitude() + "");
        }
    }

    @Override
    protected GpsCompassBinding createBinding(LayoutInflater inflater) {
        return GpsCompassBinding.inflate(inflater);
    }

    /**
     * The first string is drawn at 30dp and the second at 25dp (the true flag makes the sizes
     * dip). The split falls at str1's length, so the newline in str1 takes the larger size.
     */
    private void setSpannedText(String str1, String str2, TextView textView) {
        int strLen1 = str1.length();

        // 这是你要显示的字符串
        SpannableString ss = new SpannableString(str1 + str2);

        // 设置str1的字体大小
        ss.setSpan(new AbsoluteSizeSpan(30, true),
                0, // 开始位置
                strLen1, // 结束位置
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置str2的字体大小
        ss.setSpan(new AbsoluteSizeSpan(25, true),
                strLen1, // 开始位置
                ss.length(), // 结束位置
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 应用到TextView
        textView.setText(ss);
    }

    /**
     * Works on the absolute value. 31.2304 gives 31 degrees, then 0.2304 × 60 = 13.824 gives 13
     * minutes, then 0.824 × 60 = 49.44 seconds, which formats as 31°13'49.44". Seconds use the
     * default locale, so the decimal separator can be a comma.
     */
    public static String formatDegrees(double decimalDegrees) {
        if (decimalDegrees < 0.0) {
            decimalDegrees = -decimalDegrees;
        }
        int degrees = (int) decimalDegrees;

        // 获取小数部分，并转换为分
        double decimalMinutes = (decimalDegrees - degrees) * 60;
        int minutes = (int) decimalMinutes;

        // 获取小数部分，并转换为秒
        double decimalSeconds = (decimalMinutes - minutes) * 60;

        // 格式化为指定的字符串
        return String.format(Locale.getDefault(), "%d°%d'%.2f\"", degrees, minutes, decimalSeconds);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void locationEvent(AreaInfo areaInfo) {
        // Outside the normal region this event is ignored, because LocationInfo puts altitude in
        // vLocation there.
        if (RegionManager.isNormalRegion()) {
            getViewBinding().vLocationName.setText(R.string.atm);
            // City "Shanghai" with code "310000" gives "Shanghai 310000". A city with an empty
            // code keeps a trailing space ("Shanghai "), and a code alone shows without a space.
            String city = (MiscUtils.isNotEmpty(areaInfo.getCity()) ? areaInfo.getCity() + " " : "") +
                    (MiscUtils.isNotEmpty(areaInfo.getAdCode()) ? areaInfo.getAdCode() : "");
            if (MiscUtils.isNotEmpty(city)) {
                getViewBinding().vLocation.setText(city);
            } else {
                // Used only when both city and area code are empty.
                getViewBinding().vLocation.setText(R.string.a51);
            }
        }
    }

}
