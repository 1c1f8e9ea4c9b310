/*
 * Area locator backed by the Tencent location SDK. start hands requestUpdates to a worker thread.
 * Updates are requested every 10000 ms until the first result with a positive numeric city code,
 * and then the request is re-registered at 120000 ms. Callbacks arrive on the main looper and feed
 * the AreaListener. Six failures in a row, or a registration that does not return 0, schedules a
 * restart after 3000 ms.
 */
package com.rallevel.autoui.manage.gps;

import android.Manifest;
import android.content.Context;
import android.os.Looper;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationManagerOptions;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.yanzhenjie.permission.AndPermission;

public class TencentLocationProvider extends BaseLocator {

	private TencentLocationManager locationManager;
	private final TencentLocationListener listener;
	private boolean hasFix = false;

	public TencentLocationProvider(Context context, AreaListener callback) {
		super(context, callback);

		String key = SettingsCache.getString("ZDATA_TX_LOCATION_KEY");
		// An empty ZDATA_TX_LOCATION_KEY setting falls back to the literal default key.
		TencentLocationManagerOptions.setKey(MiscUtils.isEmpty(key)?"YOUR_TENCENT_LOCATION_KEY":key);

		// The served SDK 7.2.8 has no privacy-consent switch (setUserAgreePrivacy came later); nothing to set.

		listener = new TencentLocationListener() {
			@Override
			public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
				// Code 0 means success. A success resets failCount even when its city code is then
				// rejected.
				if (tencentLocation != null && 0 == i){
					failCount = 0;
					//成功
					boolean adCodeIsRight = false;
					// The city code must parse as an integer above 0. A non-numeric code throws,
					// the exception is swallowed, and the result is ignored without counting as a
					// failure.
					try {
						if (MiscUtils.isNotEmpty(tencentLocation.getCityCode())){
							if (Integer.parseInt(tencentLocation.getCityCode())>0){
								adCodeIsRight = true;
							}
						}
					}catch (Exception e){

					}
					if (adCodeIsRight){
						callback.onAreaChanged(tencentLocation.getDistrict(),tencentLocation.getCity(),tencentLocation.getCityCode(),tencentLocation.getStreet(),tencentLocation.getStreetNo());
						if (!hasFix){
							//第一次定位,停止以后重新请求定位，之后每隔2分钟获取一次定位信息
							hasFix = true;
							requestUpdates();
						}
					}
				}else {
					//失败
					failCount ++;
					// failCount above 5 means the sixth consecutive failure. The listener is
					// removed, the counter reset, and a restart scheduled after 3000 ms.
					if (failCount > 5){
						failCount = 0;
						if (locationManager != null){
							locationManager.removeUpdates(TencentLocationProvider.this.listener);
						}
						ThreadManager.getInstance().schedule(() -> start(),3000);
					}
				}
			}

			@Override
			public void onStatusUpdate(String s, int i, String s1) {

			}
		};
	}

	/**
	 * Counts consecutive failed callbacks. It is reset on success and when a restart is scheduled.
	 */
	private int failCount = 0;

	private void requestUpdates() {
		// Without both location permissions the method returns without registering and schedules
		// no retry.
		if (!AndPermission.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
			return;
		}

		if (locationManager == null) {
			locationManager = TencentLocationManager.getInstance(context);
		} else {
			// Removing the listener before registering again keeps only one registration active.
			locationManager.removeUpdates(listener);
		}
		TencentLocationRequest request = TencentLocationRequest.create();
		// The interval is 10000 ms before the first accepted result and 120000 ms after it.
		request.setInterval(hasFix?120000:10000).setRequestLevel(4);

		int res = -1;
		try {
			res = locationManager.requestLocationUpdates(request, listener, Looper.getMainLooper());
		}catch (Exception e){
			e.printStackTrace();
		}

		// A non-zero result, or an exception that leaves res at -1, retries through start after
		// 3000 ms.
		if (res != 0){
			ThreadManager.getInstance().schedule(() -> start(),3000);
		}
	}

	@Override
	public void start() {
		ThreadManager.getInstance().execute(()->this.requestUpdates());
	}
}
