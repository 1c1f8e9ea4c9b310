/*
 * Shows the current trip: distance, average speed, start time, elapsed time, a static route map
 * and the start address. onInitViews waits for the map view's first non-zero size, stores it and
 * only then calls refreshTripInfo, because the map request is sized from those fields. While
 * TripRecorder is recording, the text fields fill at once. The map and address arrive through
 * GisService callbacks that post back to the main thread. Otherwise placeholders are shown.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.panels;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.SpeedDisplayBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.trip2.TripCell;
import com.rallevel.autoui.manage.trip2.TripRecorder;
import com.rallevel.autoui.repertory.server.GisService;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedController;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@SuppressLint("ViewConstructor")
public class TripInfoPage extends BasePanel<SpeedDisplayBinding> {

    /**
     * Map view size in pixels, captured once by the pre-draw listener. Both stay 0 until the view
     * has a non-zero size.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;

    public TripInfoPage(UnboundedController panel) {
        super(panel);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // 获取 mapView 的宽高
        getViewBinding().mapView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (getViewBinding().mapView.getWidth() > 0 && getViewBinding().mapView.getHeight() > 0) {
                    // 获取 mapView 的宽高
                    viewWidth = getViewBinding().mapView.getWidth();
                    viewHeight = getViewBinding().mapView.getHeight();

                    // 移除监听器以避免重复调用
                    getViewBinding().mapView.getViewTreeObserver().removeOnPreDrawListener(this);

                    // 在这里调用需要依赖视图尺寸的操作
                    refreshTripInfo();
                }
                // Returning true lets the frame draw even while the size is still zero, and the
                // listener checks again on the next pass.
                return true;
            }
        });
    }

    @Override
    public int initViews() {
        ContextHelper.init(getActivity());
        // Initializes ContextHelper with this activity and returns 400 dp converted to pixels for
        // the current density.
        return DensityUtils.dpToPx(getActivity(), 400f);
    }

    protected void refreshTripInfo() {
        if (TripRecorder.getInstance().isRecording()) {

            // Distance is divided by 1000 and rounded half-up to one decimal, e.g. 12345 becomes
            // 12.345 and is shown as 12.3km.
            getViewBinding().disText.setText((BigDecimal.valueOf(TripRecorder.getInstance().getDistance() / 1000.0)
                    .setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()) + "km");
            getViewBinding().avSpeedText.setText(TripRecorder.getInstance().getAverageSpeed() + "km/h");
            getViewBinding().stimeText.setText(DateUtils.formatDate(new Date(TripRecorder.getInstance().getStartTime()), TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm(a)"));

            long allTime = System.currentTimeMillis() - TripRecorder.getInstance().getStartTime();
            // Elapsed hours are taken modulo one day, so a 25 h 5 min trip gives hour 1. Both
            // parts are zero-padded, e.g. 1 h 5 min yields "01" and "05".
            long hour = allTime % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
            String hourStr = hour < 10 ? "0" + hour : "" + hour;
            long minute = allTime % (1000 * 60 * 60) / (1000 * 60);
            String minuteStr = minute < 10 ? "0" + minute : "" + minute;
            if (!MiscUtils.equalsSafe(hour, "0")) {
                getViewBinding().timeText.setText(hourStr + ":" + minuteStr);
            } else {
                getViewBinding().timeText.setText("00:" + (minute));
            }

            // The route is sent as the serialized trip cells with the captured map size. A
            // non-zero code or null result leaves the map view unchanged.
            GisService.pathStaticMap(TripRecorder.getInstance().serializeCells(), viewWidth, viewHeight, (code, msg, res) -> {
                        if (code == 0 && res != null) {
                            ThreadManager.getInstance().postToMain(() -> {
                                // Glide is bound to the application instance, and the listener
                                // hides the loading view once the image is ready.
                                Glide.with(AppEx.getInstance())
                                        .load(res.getStaticMapUrl())
                                        .listener(new TripImageLoadListener(this))
                                        .into(getViewBinding().mapView);
                            });
                        }
                    }
            );

            List<TripCell> cells = TripRecorder.getInstance().getCells();
            // The loading text is set first and is replaced only when reverse geocoding of the
            // first recorded cell succeeds. With no cells, it stays.
            getViewBinding().saddText.setText(R.string.main_loading_panel_map_load);
            if (cells != null && cells.size() > 0) {
                TripCell startCell = cells.get(0);
                GisService.reverseGeo(startCell.longitude, startCell.latitude, (code, msg, res) -> {
                    if (code == 0 && res != null) {
                        ThreadManager.getInstance().postToMain(() -> {
                            getViewBinding().saddText.setText(res.getAddress());
                        });
                    }
                });
            }
        } else {
            // When not recording, every field gets a dash placeholder and the address shows the
            // no-data string.
            getViewBinding().saddText.setText(StringResHelper.getString(R.string.common_trip_no_data));
            getViewBinding().disText.setText("--km");
            getViewBinding().avSpeedText.setText("--km/h");
            getViewBinding().stimeText.setText("--:--");
            getViewBinding().timeText.setText("--:--");
        }
    }

    @Override
    protected SpeedDisplayBinding createBinding(LayoutInflater inflater) {
        return SpeedDisplayBinding.inflate(inflater);
    }
}
