/*
 * Shows a docked popup with a GPS summary line and a list of satellites. onShow requires the GPS
 * provider and fine-location permission, registers the popup as a GpsStatus.Listener and seeds the
 * summary from LocationService's last location; onDismissed unregisters it. Each satellite-status
 * callback rebuilds SatelliteInfo rows and the used-in-fix count, refreshes the summary, and hands
 * the rows to GpsAdapter on the main thread, where each row's background reflects its
 * signal-to-noise ratio. LocationInfo and LocationResetEvent events, delivered on the main thread,
 * replace or clear the location snapshot behind the summary.
 */
package com.rallevel.autoui.ui.popup.instant.prompt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ListPopupBinding;
import com.rallevel.autoui.binding.NameItemBinding3;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.manage.gps.LocationResetEvent;
import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.shortcut.edit.DockedPopup;
import com.rallevel.autoui.ui.base.BaseRvAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GpsInfoPopup extends DockedPopup<ListPopupBinding> implements GpsStatus.Listener {

    private GpsAdapter adapter;
    private LocationManager locationManager;
    /**
     * Last location shown in the summary; null makes refreshInfo show the fallback message. It is
     * set by onShow and by both onEvent handlers.
     */
    private LocationInfo satelliteSnapshot;
    /**
     * Number of satellites marked usedInFix in the latest status callback, read by refreshInfo; it
     * stays 0 until the first satellite-status event arrives.
     */
    private int usedSatelliteCount = 0;

    public GpsInfoPopup(boolean fromFloatingPanel) {
        super(DeviceConfig.isLeftToRight(), fromFloatingPanel);
    }

    /**
     * Builds the summary from two formatted resource strings joined together: speed and accuracy
     * first, then altitude and usedSatelliteCount. Accuracy and altitude are pre-formatted to one
     * decimal in the default locale, so 12.34 becomes "12.3", or "12,3" under a comma-decimal
     * locale.
     */
    @SuppressLint("SetTextI18n")
    private void refreshInfo() {
        if (satelliteSnapshot != null) {
            binding.tvMsg.setText(
                    String.format(
                            StringResHelper.getString(2131693137),
                            satelliteSnapshot.getSpeed(),
                            String.format(Locale.getDefault(), "%.1f", satelliteSnapshot.getAccuracy())
                    ) + String.format(
                            StringResHelper.getString(2131689617),
                            String.format(Locale.getDefault(), "%.1f", satelliteSnapshot.getAltitude()),
                            usedSatelliteCount
                    )
            );
        } else {
            // With no snapshot, whether none has arrived yet or after a reset, a fixed string
            // resource is shown instead.
            binding.tvMsg.setText(2131693976);
        }
    }

    @Override
    protected void onBind() {
        super.onBind();
        // The posted list update in onGpsStatusChanged dereferences adapter, so it has to exist
        // before status callbacks arrive.
        adapter = new GpsAdapter(AppEx.getInstance());
        binding.lvList.setLayoutManager(new LinearLayoutManager(AppEx.getInstance(), LinearLayoutManager.VERTICAL, false));
        binding.lvList.setAdapter(adapter);
    }

    @Override
    protected void onDismissed() {
        super.onDismissed();
        if (locationManager != null) {
            locationManager.removeGpsStatusListener(this);
        }
    }

    @Override
    protected void onShow() {
        super.onShow();

        locationManager = (LocationManager) AppEx.getInstance().getSystemService(Context.LOCATION_SERVICE);
        // Aborts with a toast and dismiss when GPS is off or fine location is denied. The listener
        // is registered only after the permission check, because adding a GpsStatus listener
        // without ACCESS_FINE_LOCATION throws a SecurityException.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (ContextCompat.checkSelfPermission(AppEx.getInstance(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ToastManager.getInstance().showResource(2131691969);
                dismiss();
                return;
            }

            locationManager.addGpsStatusListener(this);

            // Seeds the summary right away instead of waiting for the next LocationInfo event; a
            // null last location shows the fallback text.
            satelliteSnapshot = LocationService.getInstance().getLastLocation();
            refreshInfo();
        } else {
            ToastManager.getInstance().showResource(2131691975);
            dismiss();
        }
    }

    /**
     * A location reset drops the snapshot, so the summary falls back to the no-location text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationResetEvent event) {
        satelliteSnapshot = null;
        refreshInfo();
    }

    @Override
    public void onGpsStatusChanged(int event) {
        // Checked on every callback because the permission can be revoked while the popup is open,
        // and getGpsStatus needs it.
        if (ContextCompat.checkSelfPermission(AppEx.getInstance(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastManager.getInstance().showResource(2131691969);
            dismiss();
            return;
        }

        // A fresh list is built per callback and captured by the posted lambda below; it stays
        // empty for event types other than satellite status.
        List<SatelliteInfo> items = new ArrayList<>();

        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            // Passing null asks for a new GpsStatus object rather than refilling an existing one.
            GpsStatus gpsStatus = locationManager.getGpsStatus(null);
            int maxSatellites = gpsStatus.getMaxSatellites();

            Iterator<GpsSatellite> iterator = gpsStatus.getSatellites().iterator();
            // Reset before recounting, so the summary reflects only this snapshot.
            usedSatelliteCount = 0;
            int count = 0;
            while (iterator.hasNext() && count <= maxSatellites) {
                count++;
                GpsSatellite satellite = iterator.next();
                // Labels number satellites from 1 in iteration order, so the third satellite read
                // gets count 3 in its label format.
                items.add(new SatelliteInfo(String.format(AppEx.getInstance().getString(2131693106), count), satellite.getPrn(), satellite.getSnr(), satellite.getElevation(), satellite.getAzimuth(), satellite.usedInFix()));

                if (satellite.usedInFix()) {
                    usedSatelliteCount++;
                }
            }
            refreshInfo();
        }

        // Adapter contents are replaced and notified on the main thread, since this callback's
        // thread is not assumed to be the UI thread.
        ThreadManager.getInstance().postToMain(() -> {
            adapter.getItems().clear();
            adapter.getItems().addAll(items);

            adapter.notifyDataSetChanged();
        });
    }


    @Override
    protected ListPopupBinding inflate2(LayoutInflater inflater) {
        return ListPopupBinding.inflate(inflater);
    }

    /**
     * RecyclerView adapter whose items list is replaced wholesale by onGpsStatusChanged; each row
     * shows one SatelliteInfo.
     */
    static class GpsAdapter extends BaseRvAdapter<SatelliteInfo, NameItemBinding3> {

        public GpsAdapter(Context context) {
            super(context);
        }

        @Override
        protected NameItemBinding3 createBinding(LayoutInflater inflater) {
            return NameItemBinding3.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<NameItemBinding3> holder, SatelliteInfo o, int position) {
            // Row text is the label, then azimuth, elevation and snr, each value placed after its
            // string-resource caption and separated by two spaces.
            holder.binding.name.setText(o.label + StringResHelper.getString(2131689765) + o.azimuth + "  " + StringResHelper.getString(2131690956) + o.elevation + "  " + StringResHelper.getString(2131693018) + o.snr);

            // Background reflects signal strength of satellites used in the fix
            if (o.snr <= 15 || !o.usedInFix) {
                // Covers low signal (snr 15 or below) and any satellite not used in the fix; an
                // unused satellite at snr 30 still lands here.
                holder.binding.name.setBackgroundResource(2131099917);
            } else if (o.snr <= 25) {
                // Reached for satellites used in the fix with snr above 15 up to 25, for example
                // 20.
                holder.binding.name.setBackgroundResource(2131099919);
            } else {
                // Reached for satellites used in the fix with snr above 25, for example 31.5.
                holder.binding.name.setBackgroundResource(2131099915);
            }
        }
    }

    /**
     * Each delivered LocationInfo replaces the snapshot and redraws the summary.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationInfo locationInfo) {
        satelliteSnapshot = locationInfo;
        refreshInfo();
    }

    @Override
    protected int getDismissDelay() {
        return 10;
    }


    /**
     * Plain value holder filled from a GpsSatellite at callback time; bindItem reads its fields
     * directly.
     */
    static class SatelliteInfo {
        String label;
        float snr;
        float elevation;
        float azimuth;
        boolean usedInFix;

        public SatelliteInfo(String label, int prn, float snr, float elevation, float azimuth, boolean usedInFix) {
            this.label = label;
            this.snr = snr;
            this.elevation = elevation;
            this.azimuth = azimuth;
            this.usedInFix = usedInFix;
        }
    }

}
