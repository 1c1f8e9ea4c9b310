/*
 * Keeps the latest weather for the current place and refreshes it from one of two services, chosen
 * by RegionManager.isNormalRegion(): a lookup by district code or a lookup by latitude and
 * longitude. Location events arriving on the EventBus update the stored code or coordinates and
 * call refreshWeather. A startup delay, a periodic event and settings events also call it. Each
 * successful response is reshaped into a WeatherViewInfo, posted to listeners and stored in
 * preferences as JSON. init must run first so that the context is set and the subscribers are
 * registered.
 */
package com.rallevel.autoui.manage.weather;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Base64;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.holder.EmptyHolder;
import com.rallevel.autoui.common.util.GeoUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.protocol.data.StartEvent;
import com.rallevel.autoui.manage.gps.AreaInfo;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.manage.monitor.event.TwoMinuteEvent;
import com.rallevel.autoui.repertory.server.CWeatherService;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.repertory.server.model.OverseasWeatherInfoRes;
import com.rallevel.autoui.repertory.server.model.WeatherInnerInfoRes;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyF;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeatherCache extends ContextEx {
    /**
     * Holder idiom: the single instance is created the first time getInstance touches this class,
     * and JVM class initialisation makes that happen exactly once.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final WeatherCache instance = new WeatherCache();
    }

    public static WeatherCache getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The same object is reused and updated by every successful refresh; it stays null until the
     * first one completes.
     */
    private WeatherViewInfo weatherData;
    /**
     * Set just before a request is sent and cleared as the callback's first step, so
     * refreshWeather calls made while a request is pending return early.
     */
    private boolean requesting = false;
    /**
     * Updated only on a successful response; the value -1 lets the next refreshWeather pass the
     * five-minute check.
     */
    private long lastFetchTime = -1;
    /**
     * Becomes true once verifySignature gets as far as decrypting the server sign, which stops the
     * check from running again in this process.
     */
    private boolean signVerified = false;

    private String adCode;//行政区划代码
    private String city;//当前位置
    /**
     * Restored from settings at construction so the district shown survives a restart before the
     * first AreaInfo arrives.
     */
    private String district = SettingsCache.getString("ZDATA_LAST_WEATHER_DISTRICT", "");

    //海外位置
    private Double longitude;
    /**
     * Both stay null until the first LocationInfo arrives outside the normal region, and both must
     * be set before an overseas request can be made.
     */
    private Double latitude;

    /**
     * The first refresh is scheduled one second after registration, so it can use an adCode
     * restored by the constructor.
     */
    public void init(Context context) {

        setContext(context);
        EventBus.getDefault().register(this);

        ThreadManager.getInstance().schedule(this::refreshWeather, 1000);
    }


    /**
     * Resetting lastFetchTime only skips the time check; a pending request or a missing code or
     * position still makes refreshWeather return.
     */
    public void forceRefresh() {
        lastFetchTime = -1;
        refreshWeather();
    }


    @SuppressLint("DefaultLocale")
    private void refreshWeather() {

        // at most one request every five minutes
        if (System.currentTimeMillis() - lastFetchTime < 300000L) {
            return;
        }

        boolean canRefresh = RegionManager.isNormalRegion() ? !MiscUtils.isEmpty(adCode) : (latitude != null && longitude != null);
        if (requesting || !canRefresh) {
            return;
        }

        if (RegionManager.isNormalRegion()) {

            if (MiscUtils.isEmpty(adCode)) return;

            requesting = true;
            CWeatherService.getWeatherEx(adCode, (code, message, data) -> {
                requesting = false;
                // An incomplete response leaves lastFetchTime unchanged, so the next trigger tries
                // again instead of waiting five minutes.
                if (code != 0
                        || data == null
                        || !MiscUtils.isNotEmpty(data.getNowTemp())
                        || !MiscUtils.isNotEmpty(data.getHourWeather())
                ) return;

                EventBus.getDefault().post(new StartEvent());

                if (weatherData == null) {
                    weatherData = new WeatherViewInfo();
                }

                lastFetchTime = System.currentTimeMillis();

                // Sorting by ascending getSecond makes the loop below keep the earliest qualifying
                // hours.
                Collections.sort(data.getHourWeather(), (o1, o2) -> o1.getSecond() - o2.getSecond());

                List<WeatherInnerInfoRes.HourInfo> mHourInfoList = new ArrayList<>();
                // The cut-off is one hour before now, in epoch seconds, so the hour in progress is
                // kept. For example, at 10:30 entries stamped after 09:30 pass, and only the first
                // 12 of them are taken.
                long currentTimeStamp = (System.currentTimeMillis() - 1000 * 60 * 60) / 1000;
                for (WeatherInnerInfoRes.HourInfo mData : data.getHourWeather()) {
                    if (mHourInfoList.size() >= 12) {
                        break;
                    }
                    if (currentTimeStamp < mData.getSecond()) {
                        mHourInfoList.add(mData);
                    }
                }

                // The text comes from the resource id chosen by WeatherIconMapper2 for the current
                // weather string.
                data.setNowWeatherDescribe(StringResHelper.getString(WeatherIconMapper2.iconFor(data.getNowWeather())));
                data.setHourWeather(mHourInfoList);

                weatherData.setWeatherInfo(data);
                weatherData.setTime(city);
                weatherData.setCity(district);
                postEvent(weatherData);

                SavedWeather saved = new SavedWeather(weatherData, System.currentTimeMillis());
                // Both branches write to the same preference key, so whichever branch ran last
                // decides the stored JSON.
                PrefUtil.putString("ZDATA_WEATHER_LAST_TEMP", JsonUtils.getGson().toJson(saved));
            });

            return;
        }

        if (latitude == null || longitude == null) return;
        requesting = true;
        double latitude2;
        double longitude2;
        try {
            // Rounds to six decimals through text, for example 31.2304167 becomes 31.230417; if
            // the formatted text cannot be parsed back, the raw coordinates are used.
            latitude2 = Double.parseDouble(String.format("%.6f", latitude));
            longitude2 = Double.parseDouble(String.format("%.6f", longitude));
        } catch (Exception e) {
            latitude2 = latitude;
            longitude2 = longitude;
        }

        CommonService.getOverSeaWeather(latitude2, longitude2, (code, message, data) -> {
            requesting = false;
            // Only the result code is checked here, and data is used directly afterwards.
            if (code != 0) {
                return;
            }

            lastFetchTime = System.currentTimeMillis();

            if (weatherData == null) {
                weatherData = new WeatherViewInfo();
            }

            List<WeatherInnerInfoRes.HourInfo> hourWeatherList = new ArrayList<>();
            if (MiscUtils.isNotEmpty(data.getHourList())) {
                for (OverseasWeatherInfoRes.OverseasWeatherHourDto it : data.getHourList()) {
                    WeatherInnerInfoRes.HourInfo mHourInfo = new WeatherInnerInfoRes.HourInfo()
                            .setHour(it.getHour().intValue())
                            .setTemp(String.valueOf(it.getTempC()))
                            .setTempF(String.valueOf(it.getTempF()))
                            .setWeather(WeatherTextMapper.getWeatherText(it.getWeatherCode()));
                    hourWeatherList.add(mHourInfo);
                }
            }

            WeatherInnerInfoRes weatherInnerInfoRes = new WeatherInnerInfoRes()
                    .setNowTemp(String.valueOf(data.getTempC()))
                    .setNowTempF(String.valueOf(data.getTempF()))
                    .setDayMax(String.valueOf(data.getMaxTempC()))
                    .setDayMaxF(String.valueOf(data.getMaxTempF()))
                    .setDayMin(String.valueOf(data.getMinTempC()))
                    .setDayMinF(String.valueOf(data.getMinTempF()))
                    .setHourWeather(hourWeatherList)
                    .setNowWeatherDescribe(data.getWeather())
                    .setNowWeather(WeatherTextMapper.getWeatherText(data.getWeatherCode()));

            weatherData.setTime(data.getRegion());
            weatherData.setCity(data.getLocationName());
            weatherData.setWeatherInfo(weatherInnerInfoRes);
            // Uses the same condition that isAvailable applies outside the normal region.
            weatherData.setVisible(TemperatureUnit.stored() == 1);
            postEvent(weatherData);

            if (!RegionManager.isNormalRegion()) {
                BackgroundEvent backgroundEvent = new BackgroundEvent();
                backgroundEvent.setDistrict(data.getRegion());
                backgroundEvent.setCity(data.getLocationName());
                postEvent(backgroundEvent);
            }

            SavedWeather saved = new SavedWeather(weatherData, System.currentTimeMillis());
            PrefUtil.putString("ZDATA_WEATHER_LAST_TEMP", JsonUtils.getGson().toJson(saved));
        });

    }

    public WeatherViewInfo getWeatherData() {
        return weatherData;
    }

    /**
     * Outside the normal region, availability depends only on the stored temperature unit being 1.
     */
    public boolean isAvailable() {
        return RegionManager.isNormalRegion() || (TemperatureUnit.stored() == 1);
    }


    /**
     * Runs on a background thread; besides refreshing, on devices matched by
     * DeviceConfig.isDuduOsDevice it starts the one-time signature check.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(EmptyHolder emptyHolder) {
        refreshWeather();
        if (DeviceConfig.isDuduOsDevice()) {
            verifySignature();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TwoMinuteEvent event) {
        refreshWeather();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(AreaInfo areaInfo) {

        if (!RegionManager.isNormalRegion()) {
            return;
        }

        // The first AreaInfo always passes because adCode is empty; after that, an event repeating
        // the stored code is ignored and does not refetch.
        if (MiscUtils.isNotEmpty(adCode) && MiscUtils.equalsSafe(adCode, areaInfo.getDistrict())) {
            return;
        }

        adCode = areaInfo.getDistrict();
        SettingsCache.putString("ZDATA_LAST_WEATHER_AD_CODE", areaInfo.getDistrict());

        // Each value is written to SettingsCache under the key the constructor and field
        // initialiser read back.
        district = areaInfo.getAdCode();
        SettingsCache.putString("ZDATA_LAST_WEATHER_DISTRICT", areaInfo.getAdCode());

        city = areaInfo.getCity();
        SettingsCache.putString("ZDATA_LAST_WEATHER_CITY", areaInfo.getCity());

        // A new area bypasses the five-minute limit so the weather follows the move at once.
        lastFetchTime = -1;
        refreshWeather();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LocationInfo event) {
        if (RegionManager.isNormalRegion()) {
            return;
        }

        // A fix within a distance of 2000, as returned by GeoUtils.calculateDistance, of the
        // stored point is ignored. Unlike AreaInfo, a move does not reset lastFetchTime, so the
        // five-minute limit still applies.
        if (longitude != null
                && latitude != null
                && GeoUtils.calculateDistance(longitude, latitude, event.getLongitude(), event.getLatitude()) <= 2000) {
            return;
        }

        latitude = event.getLatitude();
        longitude = event.getLongitude();

        refreshWeather();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SettingEmptyF settingEmptyF) {
        forceRefresh();
    }



    //校验签名
    private void verifySignature() {
        // Hashes the installed package file with SHA-1 into lowercase hex and decrypts the
        // server's sign with a key made of a Base64-decoded prefix plus the request timestamp. The
        // process exits when the two differ, when any step throws, or when the sign is empty. A
        // null data returns without setting signVerified, so a later EmptyHolder runs the check
        // again.
        if (signVerified) {
            return;
        }

        long currentTimeMillis = System.currentTimeMillis();
        // The same timestamp is sent to the server and appended to the key, so both must use this
        // one value.
        CommonService.getVersionSign(currentTimeMillis, (code, message, data) -> {
            if (data != null) {
                if (MiscUtils.isNotEmpty(data.getSign())) {
                    String path = getContext().getPackageCodePath();

                    try {
                        MessageDigest messagedigest = MessageDigest.getInstance("SHA-1");

                        byte[] buffer = new byte[1024];

                        FileInputStream fis = new FileInputStream(new File(path));
                        int len;
                        while ((len = fis.read(buffer)) > 0) {
                            messagedigest.update(buffer, 0, len);
                        }

                        byte[] digest = messagedigest.digest();
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digest) {
                            // Masking with 0xFF stops sign extension: byte -1 gives "ff" instead
                            // of "ffffffff", and 0x0a gives "a", which the next line pads to "0a".
                            String shaStr = Integer.toHexString(b & 0xFF);
                            if (shaStr.length() == 1) sb.append('0');
                            sb.append(shaStr);
                        }

                        String res = sb.toString();

                        fis.close();

                        String keyPrefix = new String(Base64.decode("QWJDLVh4WHgxMjM0NTY3OEdnRw==", Base64.DEFAULT));
                        String key = keyPrefix + currentTimeMillis;

                        String algorithm = new String(Base64.decode("QUVT", Base64.DEFAULT));
                        Charset charset = StandardCharsets.UTF_8;

                        Cipher cipher = Cipher.getInstance(algorithm);
                        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(charset), algorithm));
                        // The sign arrives as Base64 text, so it is decoded to bytes before
                        // decryption.
                        byte[] decryptOfDmn = cipher.doFinal(Base64.decode(data.getSign(), Base64.DEFAULT));

                        String signUrl = new String(decryptOfDmn);

                        signVerified = true;

                        if (!MiscUtils.equalsSafe(res.toLowerCase(), signUrl.toLowerCase())) {
                            System.exit(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.exit(0);
                    }
                } else {
                    System.exit(0);
                }
            }
        });
    }


    private WeatherCache() {
        // city is assigned inside the condition; the saved adCode is restored only when a saved
        // city exists, otherwise adCode starts empty.
        if (MiscUtils.isNotEmpty(city = SettingsCache.getString("ZDATA_LAST_WEATHER_CITY", ""))) {
            adCode = SettingsCache.getString("ZDATA_LAST_WEATHER_AD_CODE", "");
        } else {
            adCode = "";
        }
    }

    public static class SavedWeather {
        public SavedWeather(WeatherViewInfo weatherInfo, long l) {
        }
    }
}
