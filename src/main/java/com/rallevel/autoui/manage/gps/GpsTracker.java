package com.rallevel.autoui.manage.gps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

/**
 * Follows the device's GPS and network providers: each fix goes to the listener (speed in km/h),
 * a fix older than LOST_MS counts as lost, and GNSS status updates are posted as GpsStatusEvent.
 */
public class GpsTracker {

	public interface Listener {
		void onLocation(double latitude, double longitude, boolean isGpsFlag, float bearing, short speed, double altitude, double accuracy);

		void onLocationLost();
	}

	private static final long LOST_MS = 30000;

	private final Context context;
	private final Listener listener;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private LocationManager locationManager;
	private boolean started;

	private final Runnable lostCheck = new Runnable() {
		@Override
		public void run() {
			listener.onLocationLost();
		}
	};

	private final LocationListener locationListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			handler.removeCallbacks(lostCheck);
			handler.postDelayed(lostCheck, LOST_MS);
			listener.onLocation(location.getLatitude(), location.getLongitude(),
					LocationManager.GPS_PROVIDER.equals(location.getProvider()), location.getBearing(),
					(short) Math.round(location.getSpeed() * 3.6f), location.getAltitude(), location.getAccuracy());
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onProviderDisabled(String provider) {
		}
	};

	private final GnssStatus.Callback gnssCallback = new GnssStatus.Callback() {
		@Override
		public void onSatelliteStatusChanged(GnssStatus status) {
			int count = status.getSatelliteCount();
			float sum = 0;
			float max = 0;
			for (int i = 0; i < count; i++) {
				float cn0 = status.getCn0DbHz(i);
				sum += cn0;
				max = Math.max(max, cn0);
			}
			EventBus.getDefault().post(new GpsStatusEvent(count, count == 0 ? 0 : sum / count, max));
		}
	};

	public GpsTracker(Context context, Listener listener) {
		this.context = context;
		this.listener = listener;
	}

	/** Starts listening; without the location permission nothing is reported. */
	@SuppressLint("MissingPermission")
	public void start() {
		if (started) {
			return;
		}
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (locationManager == null) {
			return;
		}
		try {
			for (String provider : locationManager.getProviders(true)) {
				if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
					locationManager.requestLocationUpdates(provider, 1000, 0, locationListener, Looper.getMainLooper());
				}
			}
			locationManager.registerGnssStatusCallback(gnssCallback, handler);
			started = true;
		} catch (SecurityException e) {
			locationManager.removeUpdates(locationListener);
		}
	}
}
