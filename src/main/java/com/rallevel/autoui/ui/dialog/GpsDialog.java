/*
 * Fills a dialog with a list of visible GPS satellites and a summary line. onContentReady builds
 * the list adapter. onAttachedReady checks that the GPS provider is on and that fine location is
 * granted before registering for GPS status. Each status callback rebuilds the satellite rows and
 * the used-in-fix count. The summary joins that count with figures from the latest GpsStatusEvent,
 * so it stays empty until such an event has been received.
 */
package com.rallevel.autoui.ui.dialog;

import android.app.Activity;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.binding.DialogGpsBinding;
import com.rallevel.autoui.binding.ItemGpsSatelliteBinding;
import com.rallevel.autoui.manage.gps.GpsStatusEvent;
import com.rallevel.autoui.ui.base.BaseDialog;
import com.rallevel.autoui.ui.base.BaseRvAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows live satellite details while open. It listens for GPS status changes only between onAttachedReady
 * and dismiss, and takes summary figures from GpsStatusEvent.
 */
public class GpsDialog extends BaseDialog<DialogGpsBinding> implements GpsStatus.Listener {

    /**
     * Created in onContentReady and used without a null check in onGpsStatusChanged, so it must
     * exist before the first status callback.
     */
    private GpsAdapter adapter;

    /**
     * Reset to zero on each satellite-status event, then incremented for each listed satellite
     * that is used in the fix.
     */
    private int usedSatelliteCount;
    private GpsStatusEvent gpsInfo;
    private LocationManager locationManager;

    static class GpsAdapter extends BaseRvAdapter<SatelliteInfo, ItemGpsSatelliteBinding> {
        public GpsAdapter(Context context) {
            super(context);
        }

        @Override
        protected ItemGpsSatelliteBinding createBinding(LayoutInflater inflater) {
            return ItemGpsSatelliteBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(RvViewHolder<ItemGpsSatelliteBinding> holder, SatelliteInfo item, int position) {
            // The row text alternates the satellite label and values with localized captions, in
            // the order azimuth, elevation, SNR.
            holder.binding.tvSatellite.setText(item.label + StringResHelper.getString(R.string.str_gps_satellite_angle) + item.azimuth + StringResHelper.getString(R.string.str_gps_satellite_heigh_angle) + item.elevation + StringResHelper.getString(R.string.str_gps_satellite_snr) + item.snr);

            // Satellites not used in the fix always get textView_ic_1, whatever their SNR. Used
            // ones step up by SNR: 15 gets ic_1, 20 gets ic_3 and 30 gets ic_8.
            if (item.snr <= 15 || !item.usedInFix) {
                holder.binding.tvSatellite.setBackgroundResource(R.color.textView_ic_1);
            } else if (item.snr <= 25) {
                holder.binding.tvSatellite.setBackgroundResource(R.color.textView_ic_3);
            } else {
                holder.binding.tvSatellite.setBackgroundResource(R.color.textView_ic_8);
            }
        }
    }

    protected GpsDialog(Activity activity) {
        super(activity);
    }

    @SuppressLint("SetTextI18n")
    private void updateInfoText() {
        // With no event stored yet the summary is left as it is; the satellite list still updates
        // without it.
        if (gpsInfo == null) {
            return;
        }
        // Average and maximum SNR are formatted to one decimal in the default locale, so 23.46
        // shows as 23.5, with a comma in locales that use one.
        getBinding().tvInfo.setText(
                String.format(StringResHelper.getString(R.string.str_f1_satellite_count_snr), gpsInfo.getSatelliteCount(), String.format(Locale.getDefault(), "%.1f", gpsInfo.getAverageSnr())) +
                        String.format(StringResHelper.getString(R.string.str_f1_max_snr_send_count),
                                String.format(Locale.getDefault(), "%.1f", gpsInfo.getMaxSnr()), usedSatelliteCount));
    }

    @Override
    protected void onAttachedReady() {
        super.onAttachedReady();

        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Both checks dismiss before the listener is added, so the dismiss listener that removes
        // it is only installed once registration has happened.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            ToastManager.getInstance().show(StringResHelper.getString(R.string.error_gps_not_opened));
            dismiss();
            return;
        }

        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastManager.getInstance().show(StringResHelper.getString(R.string.error_gps_no_permission));
            dismiss();
            return;
        }

        locationManager.addGpsStatusListener(this);
        setOnDismissListener((dialog) -> {
            locationManager.removeGpsStatusListener(GpsDialog.this);
        });
    }

    @Override
    protected void onContentReady() {
        adapter = new GpsAdapter(getContext());
        getBinding().rvSatellites.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        getBinding().rvSatellites.setAdapter(adapter);
    }

    @Override
    protected DialogGpsBinding createBinding(LayoutInflater inflater) {
        return DialogGpsBinding.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GpsStatusEvent event) {
        // The event is kept so that later satellite callbacks can redraw the summary with the
        // newest figures.
        gpsInfo = event;
        updateInfoText();
    }

    @Override
    public void onGpsStatusChanged(int event) {
        // Permission is checked again on every callback because Android lets it be revoked while
        // the dialog is open; losing it closes the dialog.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastManager.getInstance().show(StringResHelper.getString(R.string.error_gps_no_permission));
            dismiss();
            return;
        }

        // Any event other than satellite status leaves this list empty, so those events clear the
        // rows shown.
        List<SatelliteInfo> infos = new ArrayList<>();

        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            //获取GPS状态信息
            GpsStatus gpsStatus = locationManager.getGpsStatus(null);
            //获取最大连接数（就是最大可传递的卫星数）
            int maxSatellites = gpsStatus.getMaxSatellites();
            //获取卫星信息的迭代器
            Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();

            int count = 0;
            usedSatelliteCount = 0;
            //取出所有带有这些信息的卫星
            while (iters.hasNext() && count <= maxSatellites) {

                // The counter is incremented before use, so labels are numbered from 1 in
                // iteration order rather than by PRN.
                count++;
                GpsSatellite satellite = iters.next();
                infos.add(new SatelliteInfo(String.format(getContext().getString(R.string.str_gps_satellite_label), count),
                        satellite.getPrn(), satellite.getSnr(), satellite.getElevation(), satellite.getAzimuth(), satellite.usedInFix()));

                if (satellite.usedInFix()) {
                    usedSatelliteCount++;
                }
            }

            // The summary is refreshed here so the used-in-fix count just computed appears
            // alongside the last event's figures.
            updateInfoText();

        }

        // The items are replaced right away, but the change is announced through ThreadManager.
        adapter.getItems().clear();
        adapter.getItems().addAll(infos);
        ThreadManager.getInstance().postToMain(() -> {
            adapter.notifyDataSetChanged();
        });

    }

    /**
     * Holds one satellite's readings taken during a single status callback, so a row shows the
     * values from the callback that built it.
     */
    static class SatelliteInfo {
        public SatelliteInfo(String label, int prn, float snr, float elevation, float azimuth, boolean usedInFix) {
            this.label = label;
            this.snr = snr;
            this.elevation = elevation;
            this.azimuth = azimuth;

            this.usedInFix = usedInFix;
        }

        String label;
        float snr;  //卫星信噪比
        float elevation;//卫星的仰角
        float azimuth;  //卫星的方位角
        boolean usedInFix;//卫星是否被用于近期的GPS修正计算
    }
}
