package com.rallevel.autoui.manage.gps;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.rallevel.autoui.common.ThreadManager;

import java.util.List;
import java.util.Locale;

/**
 * Area source fed by LocationService with each converted fix: looks the point up with the
 * platform Geocoder off the main thread, at most once per MIN_INTERVAL_MS, and reports district,
 * city, postal code as ad code, street and street number.
 */
public class AdCodeReporter extends BaseLocator {

	private static final long MIN_INTERVAL_MS = 60000;

	private boolean started;
	private long lastLookup;

	public AdCodeReporter(Context context, AreaListener callback) {
		super(context, callback);
	}

	@Override
	public void start() {
		started = true;
	}

	public void updateLocation(double latitude, double longitude) {
		long now = System.currentTimeMillis();
		if (!started || !Geocoder.isPresent() || now - lastLookup < MIN_INTERVAL_MS) {
			return;
		}
		lastLookup = now;
		ThreadManager.getInstance().execute(() -> {
			try {
				List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
				if (list != null && !list.isEmpty()) {
					Address a = list.get(0);
					callback.onAreaChanged(a.getSubLocality() != null ? a.getSubLocality() : a.getSubAdminArea(),
							a.getLocality(), a.getPostalCode(), a.getThoroughfare(), a.getSubThoroughfare());
				}
			} catch (Exception e) {
				lastLookup = 0;
			}
		});
	}
}
