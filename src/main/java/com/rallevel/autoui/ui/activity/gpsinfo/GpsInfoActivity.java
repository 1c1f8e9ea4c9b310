/*
 * Sets up GPS tracking for this screen while it is open. It first checks that the GPS provider is
 * enabled and that fine-location permission is granted, and closes with a toast if either check
 * fails. Otherwise it registers this activity for location updates and adds one satellite-status
 * listener, picked by SDK level. onDestroy removes whatever was registered. The three fields are
 * set during onViewReady and read again only in onDestroy, so they tie those two calls together.
 */
package com.rallevel.autoui.ui.activity.gpsinfo;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.rallevel.autoui.binding.ActivityGpsInfoBinding;
import com.rallevel.autoui.ui.base.TitleActivity;
import com.rallevel.autoui.common.ToastManager;

public class GpsInfoActivity extends TitleActivity<ActivityGpsInfoBinding> implements LocationListener {


    /**
     * Stays null until onViewReady runs; onDestroy checks for null before unregistering anything.
     */
    private LocationManager locationManager;

    /**
     * At most one of this field and gpsStatusListener is set, depending on the SDK branch in
     * onViewReady; onDestroy removes whichever one is non-null.
     */
    private GnssStatus.Callback gnssStatusCallback;

    private GpsStatus.Listener gpsStatusListener;

    @Override
    protected ActivityGpsInfoBinding createContentBinding(LayoutInflater inflater) {
        return ActivityGpsInfoBinding.inflate(inflater);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        getBinding().titleText.setText(getResources().getString(2131690055));

        locationManager = getSystemService(LocationManager.class);

        // With GPS off, the screen shows a message and finishes at once; the return stops the
        // registrations below from running after finish().
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            ToastManager.getInstance().show(getResources().getString(2131690674));
            finish();
            return;
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Asks for updates at most every 1000 ms and only after at least 1 metre of movement;
            // the activity itself is the listener, so onDestroy must call removeUpdates(this).
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, this);

            // GnssStatus callbacks exist from API 24 (N) on; older devices fall back to the
            // deprecated GpsStatus listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                gnssStatusCallback = new GnssStatus.Callback() {
                    @Override
                    public void onSatelliteStatusChanged(GnssStatus status) {

                    }
                };
                // The Handler on the main looper makes status callbacks arrive on the UI thread.
                locationManager.registerGnssStatusCallback(gnssStatusCallback, new Handler(Looper.getMainLooper()));
            } else {
                gpsStatusListener = event -> {
                    // Permission is checked again on every event because getGpsStatus requires it
                    // and it can be revoked while the screen is open.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {

                            // Passing null makes getGpsStatus allocate a fresh GpsStatus for each
                            // event instead of refilling an existing one.
                            GpsStatus gpsStatus = locationManager.getGpsStatus(null);

                            int maxSatellites = gpsStatus.getMaxSatellites();

                            Iterable<GpsSatellite> gpsSatellites = gpsStatus.getSatellites();
                            for (GpsSatellite gpsSatellite : gpsSatellites) {


                            }
                        }
                    }


                };
                locationManager.addGpsStatusListener(gpsStatusListener);
            }
        } else {
            ToastManager.getInstance().show(getResources().getString(2131690601));
            finish();
        }


    }


    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            // The SDK check is repeated because unregisterGnssStatusCallback exists only on API 24
            // and later.
            if (gnssStatusCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locationManager.unregisterGnssStatusCallback(gnssStatusCallback);
            }
            if (gpsStatusListener != null) {
                locationManager.removeGpsStatusListener(gpsStatusListener);
            }
        }
        super.onDestroy();
    }

    @Override public void onLocationChanged(final Location location) {

    }

    @Override public void onStatusChanged(final String s, final int i, final Bundle bundle) {

    }

    @Override public void onProviderEnabled(final String s) {

    }

    @Override public void onProviderDisabled(final String s) {

    }
}
