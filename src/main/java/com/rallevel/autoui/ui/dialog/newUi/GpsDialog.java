/*
 * Shows a dialog listing the satellites reported through the platform GpsStatus listener, with a
 * summary line above the list. initData checks that the GPS provider is on and fine location
 * permission is granted, dismissing with a toast otherwise, then registers the dialog as a
 * listener and removes it on dismiss. Each satellite-status callback rebuilds the adapter's items
 * from the current GpsStatus, recounts satellites used in the fix and posts a list refresh to the
 * main thread. The summary combines the last GpsStatusEvent delivered to onEvent with
 * usedSatelliteCount from the listener.
 */
package com.rallevel.autoui.ui.dialog.newUi;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.gps.GpsStatusEvent;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi.BaseDialog;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ItemGpsSatelliteBinding;
import com.rallevel.autoui.binding.DialogGpsBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GpsDialog extends BaseDialog<DialogGpsBinding> implements GpsStatus.Listener {

    private LocationManager locationManager;

    private GpsAdapter gpsAdapter;
    private GpsStatusEvent gpsInfo;

    /**
     * Written by onGpsStatusChanged and read by updateStatusText; reset to 0 at each
     * satellite-status event before recounting, so it reflects only the latest snapshot.
     */
    private int usedSatelliteCount = 0;

    public GpsDialog(Activity activity) {
        super(activity, StringResHelper.getString(2131690373));
        this.activity = activity;
        // Fixed dialog size of 480 by 396 dp, converted to pixels for the current display density.
        width = DensityUtils.dpToPx(activity, 480);
        height = DensityUtils.dpToPx(activity, 396);
    }


    @Override
    protected DialogGpsBinding createBinding(LayoutInflater inflater) {
        return DialogGpsBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        super.initData();
        // 取得系统定位服务的地理位置管理器
        locationManager = (LocationManager) getHostContext().getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS模块是否开启，如果没有则提示
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            ToastManager.getInstance().show(StringResHelper.getString(2131691085));
            dismiss();//直接退出
            return;
        }
        // Checked after the provider test, so the permission toast only appears when GPS is
        // enabled; returning here leaves the listener unregistered.
        if (ContextCompat.checkSelfPermission(getHostContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastManager.getInstance().show(StringResHelper.getString(2131691081));
            dismiss();//直接退出
            return;
        }

        // Registration happens only after both checks pass; the dismiss listener set next removes
        // it, so callbacks stop once the dialog closes.
        locationManager.addGpsStatusListener(this);

        setOnDismissListener(dialog -> {
            // 移除监听器
            locationManager.removeGpsStatusListener(GpsDialog.this);
        });
    }

    @Override
    protected void initView() {

        // onGpsStatusChanged reads gpsAdapter with no null check, so it must be created here
        // before the first GPS callback arrives.
        gpsAdapter = new GpsAdapter(getContext());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext(), LinearLayoutManager.VERTICAL, false));
        getBinding().recyclerView.setAdapter(gpsAdapter);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GpsStatusEvent event) {
        // Only the latest event is kept; the summary pairs it with usedSatelliteCount, which the
        // GPS listener updates separately.
        gpsInfo = event;

        updateStatusText();
    }

    @SuppressLint("SetTextI18n")
    private void updateStatusText() {
        // Until the first event arrives, the status text is left as it is, even if satellites have
        // already been counted.
        if (gpsInfo != null) {
            // Built from two format strings joined together: the first gets the satellite count
            // and the average SNR, the second gets the max SNR and the used count. Both SNR values
            // are rounded to one decimal in the default locale, so an average of 23.456 is shown
            // as "23.5".
            getBinding().statusText.setText(String.format(StringResHelper.getString(2131691789), gpsInfo.getSatelliteCount(), String.format(Locale.getDefault(), "%.1f", gpsInfo.getAverageSnr()))
                    + String.format(StringResHelper.getString(2131689562), String.format(Locale.getDefault(), "%.1f", gpsInfo.getMaxSnr()), usedSatelliteCount));
        }
    }

    //监听GPS状态
    @Override
    public void onGpsStatusChanged(int event) {

        // Rechecked on every callback because permission can be revoked while the dialog is open,
        // and getGpsStatus needs fine location permission.
        if (ContextCompat.checkSelfPermission(getHostContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastManager.getInstance().show(StringResHelper.getString(2131691081));
            dismiss();//直接退出
            return;
        }

        // This list stays empty for any event other than GPS_EVENT_SATELLITE_STATUS, and that
        // empty list then replaces the adapter items further down.
        List<SatelliteInfo> satelliteInfos = new ArrayList<>();

        switch (event) {
            case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                //卫星状态改变
                GpsStatus gpsStatus = locationManager.getGpsStatus(null);//取当前状态
                int maxSatellites = gpsStatus.getMaxSatellites();
                //卫星颗数统计
                Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
                int count = 0;
                usedSatelliteCount = 0;
                while (iters.hasNext() && count <= maxSatellites) { //按最大卫星数限制统计数量
                    count++;
                    GpsSatellite s = iters.next();
                    // The label is formatted with the 1-based loop counter, so entries are
                    // numbered 1, 2, 3 in iteration order rather than by PRN.
                    satelliteInfos.add(new SatelliteInfo(String.format(getContext().getString(2131691767), count), s.getPrn(), s.getSnr(), s.getElevation(), s.getAzimuth(), s.usedInFix()));
                    if (s.usedInFix()) {
                        usedSatelliteCount++;
                    }
                }
                updateStatusText();
                break;
        }

        // The items are replaced in place; the view only learns of the change through the notify
        // call posted below.
        gpsAdapter.getItems().clear();
        gpsAdapter.getItems().addAll(satelliteInfos);
        //Should be called in main thread
        ThreadManager.getInstance().postToMain(() -> {
            gpsAdapter.notifyDataSetChanged();
        });
    }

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
        protected void bindItem(RvViewHolder<ItemGpsSatelliteBinding> holder, SatelliteInfo model, int position) {

            // Label, azimuth, elevation and SNR are joined with resource separators; the floats
            // use default string conversion, so an azimuth of 45 is shown as "45.0".
            holder.binding.textView.setText(model.label
                            + StringResHelper.getString(2131689670) + model.azimuth
                            + StringResHelper.getString(2131690413) + model.elevation
                            + StringResHelper.getString(2131691711) + model.snr
            );

            // A satellite not used in the fix, or with SNR at most 15, gets the first background.
            // Used satellites with SNR up to 25 get the second, and those above 25 get the third.
            // For example, SNR 20 and used gives the second; SNR 30 and not used gives the first.
            if (model.snr <= 15 || !model.usedInFix) {
                holder.binding.textView.setBackgroundResource(2131099839);
            } else if (model.snr <= 25) {
                holder.binding.textView.setBackgroundResource(2131099841);
            } else {
                holder.binding.textView.setBackgroundResource(2131099837);
            }
        }
    }

    /**
     * A per-satellite snapshot whose package-private fields are read directly by bindItem.
     */
    static class SatelliteInfo {

        String label;
        float elevation; // 仰角
        float azimuth;// 方位角
        float snr;// 信噪比
        boolean usedInFix;//是否用于定位

        public SatelliteInfo(String label, int prn, float snr, float elevation, float azimuth, boolean usedInFix) {
            this.label = label;
            this.snr = snr;
            this.elevation = elevation;
            this.azimuth = azimuth;
            this.usedInFix = usedInFix;
        }
    }
}
