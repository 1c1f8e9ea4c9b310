/*
 * Singleton that turns raw fixes from a GpsTracker and area results from one locator into shared
 * state and EventBus posts. init must run first: it builds the tracker, picks the locator by
 * region and settings, and then starts both, sometimes after a delay. In the normal region each
 * fix is converted to GCJ-02 first. It is then stored as lastLocation, posted, forwarded to
 * NioManager and TripStats, and throttled into a server report. An area result is posted only when
 * its district, city or adCode changes.
 */
package com.rallevel.autoui.manage.gps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.model.NioManager;
import com.rallevel.autoui.manage.monitor.SystemChecker;
import com.rallevel.autoui.manage.trip.TripStats;
import com.rallevel.autoui.repertory.server.UserCarService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationService extends ContextEx {

	private BaseLocator provider;
	private AreaInfo lastArea;
	private LocationInfo lastLocation;

	private GpsTracker source;

	/**
	 * Holder idiom: the instance is created on the first getInstance call, and class
	 * initialisation ensures it is constructed only once.
	 */
	private static class InstanceHolder {
		@SuppressLint("StaticFieldLeak")
		private static final LocationService INSTANCE = new LocationService();
	}

	private LocationService() {
	}

	public static LocationService getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * getDistrict reads the adCode field and getAdCode reads the district field, so each stored
	 * field is compared with its own argument. A change in street alone posts nothing, and an
	 * empty street keeps the previous streetShow.
	 */
	private void handleArea(String district, String city, String adCode, String street, String streetNo) {

		if (lastArea == null
				|| MiscUtils.notEquals(lastArea.getDistrict(), adCode)
				|| MiscUtils.notEquals(lastArea.getAdCode(), district)
				|| MiscUtils.notEquals(lastArea.getCity(), city)
		) {
			if (lastArea == null) {
				lastArea = new AreaInfo();
			}

			lastArea.adCode = adCode;
			lastArea.district = district;
			lastArea.city = city;

			if (MiscUtils.isNotEmpty(street)) {
				if (MiscUtils.isNotEmpty(streetNo) && PrefUtil.getBoolean("SDATA_LOCATION_STREET_NUM", false)) {
					lastArea.streetShow = street + " " + streetNo;
				} else {
					lastArea.streetShow = street;
				}
			}

			// The same AreaInfo object is posted each time, so subscribers that keep it see later
			// values in place.
			postEvent(lastArea);
		}
	}

	private void handleLocation(double latitude, double longitude, boolean isGpsFlag, float bearing, short speed, double altitude,
			double accuracy) {
		// A new object per fix means an instance that was already posted is never mutated
		// afterwards.
		lastLocation = new LocationInfo();
		lastLocation.latitude = latitude;
		lastLocation.longitude = longitude;
		lastLocation.isGpsFlag = isGpsFlag;
		lastLocation.bearing = bearing;
		lastLocation.speed = speed;
		lastLocation.altitude = altitude;
		lastLocation.accuracy = accuracy;


		EventBus.getDefault().post(lastLocation);

		// Fixes with accuracy of 1000 or more are not sent to NioManager.
		if (accuracy < 1000 && NioManager.getInstance().isAutoConnectEnabled()) {
			NioManager.getInstance().sendLocation(latitude,longitude,System.currentTimeMillis(),speed,isGpsFlag);
		}

		if (isGpsFlag){
			TripStats.getInstance().update(latitude, longitude, speed);
		}

		// lastType holds the previous fix's speed. For example, speed 40 followed by 0 uses the
		// 7000 ms interval, while 0 followed by 0 uses 300000 ms, so only the first stopped fix
		// gets the short interval.
		if (lastType > 0 && speed == 0){
			// 从行车变成停车时使用较短的上报间隔
			reportToServer(latitude,longitude,speed,7000);
		}else {
			// 其余情况上报间隔为5分钟
			reportToServer(latitude,longitude,speed,300000);
		}
		lastType = speed;
	}

	/**
	 * Starts at 0, so the very first fix can never count as a change from moving to stopped.
	 */
	private short lastType = 0;
	/**
	 * Starting at -1 lets the first report pass the elapsed-time test.
	 */
	private long lastReportTime = -1;
	private double lastLatitude;
	private double lastLongitude;

	/**
	 * Reports only for a logged-in user and only while NioManager auto-connect is off, so a fix
	 * never goes to both this path and NioManager.sendLocation. A report also needs the interval
	 * to have passed and the coordinates to differ from the last ones reported.
	 */
	private void reportToServer(double latitude, double longitude, int speed, long nextTime) {
		if (AppEx.getInstance().getLocalUser() != null) {
			if (!NioManager.getInstance().isAutoConnectEnabled()) {
				if (System.currentTimeMillis() - lastReportTime > nextTime && (latitude != lastLatitude || longitude != lastLongitude)) {
					UserCarService.reportLocation(latitude, longitude,speed);
					lastReportTime = System.currentTimeMillis();
					lastLatitude = latitude;
					lastLongitude = longitude;
				}
			}
		}
	}

	public void init(Context context) {
		setContext(context);

		source = new GpsTracker(context, new GpsTracker.Listener() {
			@Override
			public void onLocation(double latitude, double longitude, boolean isGpsFlag, float bearing, short speed, double altitude, double accuracy) {
				if (RegionManager.isNormalRegion()) {
					// handleLocation takes index 1 as latitude and index 0 as longitude, matching
					// the converter's longitude-first argument order.
					double[] gcj02 = CoordinateConverter.wgs84ToGcj02(longitude, latitude);
					handleLocation(gcj02[1], gcj02[0], isGpsFlag, bearing, speed, altitude, accuracy);

					// Only an AdCodeReporter receives the converted fixes, and outside the normal
					// region no locator is fed.
					if (provider instanceof AdCodeReporter) {
						((AdCodeReporter) provider).updateLocation(gcj02[1], gcj02[0]);
					}
				} else {
					handleLocation(latitude, longitude, isGpsFlag, bearing, speed, altitude, accuracy);
				}
			}

			@Override
			public void onLocationLost() {
				// Clearing the cached fix makes getLastLocation return null and removes the
				// location from collectResults until the next fix arrives.
				lastLocation = null;
				EventBus.getDefault().post(new LocationResetEvent());
			}
		});

		// Type11 devices wait 7000 ms before creating the locator and starting. Other devices
		// create the locator at once and may delay only start, by SDATA_LOCATION_DELAY_TIME
		// seconds; the default of 5 gives 5000 ms.
		if (DeviceConfig.isType11()){
			ThreadManager.getInstance().postToMainDelayed(() -> {
				initProviders(context);
				start();
			},7000);
		}else {
			initProviders(context);
			if (PrefUtil.getBoolean("SDATA_LOCATION_DELAY_LOADED",false)){
				ThreadManager.getInstance().postToMainDelayed(this::start,PrefUtil.getInt("SDATA_LOCATION_DELAY_TIME",5)*1000);
			}else {
				start();
			}
		}

		IntegrityChecker.checkIntegrity();

		// On these device types, if the package whose name is stored Base64-encoded is absent, the
		// scheduler is stopped, flagI is set and the process exits.
		if (DeviceConfig.isType8() || DeviceConfig.isType15()){
			if (!AppUtils.hasPackage(new String(Base64.decode("Y29tLndvdy5meXQ3ODYyLmJhc2U=".getBytes(),Base64.DEFAULT)))){
				SystemChecker.getInstance().stopScheduler();
				AppFlags.flagI = true;
				System.exit(0);
			}
		}
	}

	/**
	 * Creates the locator only once; later calls keep the existing one. The Tencent locator needs
	 * API 21 or later and ZDATA_DEV_USE_DUDU_LOCATION set to false, which defaults to true. Only
	 * its callback passes street data through; the other callbacks pass null, so streetShow stays
	 * unchanged.
	 */
	private void initProviders(Context context) {
		if (provider == null) {
			if (RegionManager.isNormalRegion()) {
				if (Build.VERSION.SDK_INT>=21&&!SettingsCache.getBoolean("ZDATA_DEV_USE_DUDU_LOCATION",true)){
					provider = new TencentLocationProvider(context, (district, city, adCode, street, streetNo) -> handleArea(district, city, adCode, street, streetNo));
				}else {
					provider = new AdCodeReporter(context, (district, city, adCode, street, streetNo) -> handleArea(district, city, adCode, null, null));
				}
			} else {
				provider = new EventLocationProvider(context, (district, city, adCode, street, streetNo) -> {
					handleArea(district, city, adCode, null, null);
				});
			}
		}
	}

	/**
	 * Either part may be null. Before init, source is null; on type11 devices provider stays null
	 * until the delayed task runs, so an early call starts only what exists.
	 */
	public void start() {
		if (provider != null) {
			provider.start();
		}

		if (source != null) {
			source.start();
		}
	}

	public AreaInfo getLastArea() {
		return lastArea;
	}

	public LocationInfo getLastLocation(){
		return lastLocation;
	}

	/**
	 * Returns zero, one or two items, with the area first, and leaves out whichever is still null.
	 */
	public List<Object> collectResults() {
		List<Object> res = new ArrayList<>();

		if (lastArea != null) {
			res.add(lastArea);
		}
		if (lastLocation != null) {
			res.add(lastLocation);
		}

		return res;
	}
}
