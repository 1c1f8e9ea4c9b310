/*
 * Shows the trip that TripRecorder is currently recording: distance, average speed, start time,
 * elapsed time, start address and a static route map. onInit waits until the map image view has a
 * size, then derives a map request size capped at 1600x1200 that keeps the view's aspect ratio,
 * and calls refreshTripInfo once. refreshTripInfo fills the text fields and starts two GisService
 * requests, one for the route map image and one for the start address. The end-trip button asks
 * for confirmation only while recording with a local user; otherwise it shows a toast.
 */
package com.rallevel.autoui.ui.dialog.newUi2;

import com.rallevel.autoui.common.util.DateUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.common.unit.MetricFormat;
import com.rallevel.autoui.manage.model.NioManager;
import com.rallevel.autoui.manage.trip2.TripRecorder;
import com.rallevel.autoui.manage.trip2.TripCell;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.repertory.server.GisService;
import com.rallevel.autoui.binding.NowTripBinding;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.BaseDialog;

import java.util.Date;
import java.util.List;

public class NowTripDialog2 extends BaseDialog<NowTripBinding> {

    /**
     * Stay 0 until the pre-draw listener sets them, which always happens before it calls
     * refreshTripInfo.
     */
    private int mapWidth = 0;
    private int mapHeight = 0;

    public NowTripDialog2(Context ctx) {
        super(ctx instanceof DuduAccessibilityService ? 11 : 12, StringResHelper.getString(2131690400));
        setDialogWidth(700);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onInit() {
        super.onInit();

        getBinding().endTripButton.setOnClickListener(v -> {
            // There are three outcomes: recording with a user opens the confirmation dialog,
            // recording without a user shows one toast, and not recording shows another.
            if (TripRecorder.getInstance().isRecording()) {
                if (AppEx.getInstance().getLocalUser() != null) {
                    ButtonDialog builder = new ButtonDialog(4);
                    builder.setTitle(StringResHelper.getString(2131694205));
                    builder.setMessage(StringResHelper.getString(2131690822));
                    builder.setLeftTextRes(2131690545);
                    // Closes the confirmation, registers a callback on NioManager's latest result
                    // that picks one of two toasts depending on whether the result is null, then
                    // closes this dialog without waiting for that callback.
                    builder.setLeftClickListener(dialog -> {
                        dialog.dismiss();
                        NioManager.getInstance().getLatestResult().setCallback(result -> {
                            if (result != null) {
                                ToastManager.getInstance().showResource(2131692436);
                            } else {
                                ToastManager.getInstance().showResource(2131692434);
                            }
                        });

                        dismiss();
                    });
                    builder.show();
                } else {
                    ToastManager.getInstance().showResource(2131693285);
                }
            } else {
                ToastManager.getInstance().showResource(2131693900);
            }
        });

        // 地图尺寸限制在 1600x1200 以内，保持宽高比
        getBinding().mapImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Passes through until the view has both dimensions. It returns true so drawing is
                // never blocked.
                if (getBinding().mapImage.getWidth() > 0 && getBinding().mapImage.getHeight() > 0) {
                    int width = getBinding().mapImage.getWidth();
                    int height = getBinding().mapImage.getHeight();

                    // Example: 2000x1000 becomes 1600x800. For 2000x1800 the first step gives
                    // 1600x1440; the height is still over 1200, so it becomes 1200 and the width
                    // becomes 1600*1200/1440 = 1333.
                    if (width > 1600) {
                        mapWidth = 1600;
                        mapHeight = height * 1600 / width;

                        if (mapHeight > 1200) {
                            int tempWidth = mapWidth;
                            int tempHeight = mapHeight;
                            mapHeight = 1200;
                            mapWidth = tempWidth * 1200 / tempHeight;
                        }
                    } else if (height > 1200) {
                        mapHeight = 1200;
                        mapWidth = width * 1200 / height;

                        if (mapWidth > 1600) {
                            int tempWidth = mapWidth;
                            int tempHeight = mapHeight;
                            mapWidth = 1600;
                            mapHeight = tempHeight * 1600 / tempWidth;
                        }
                    } else {
                        mapHeight = height;
                        mapWidth = width;
                    }

                    // The listener removes itself so that the size is computed and refreshTripInfo
                    // runs only once.
                    getBinding().mapImage.getViewTreeObserver().removeOnPreDrawListener(this);
                    refreshTripInfo();
                }
                return true;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void refreshTripInfo() {
        // Called only from the pre-draw listener, so the values are a one-time snapshot and do not
        // update while the dialog stays open.
        if (TripRecorder.getInstance().isRecording()) {
            getBinding().mileageText.setText(MetricFormat.formatMileage(TripRecorder.getInstance().getDistance()));
            getBinding().speedText.setText(SpeedUnit.formatWithUnit(TripRecorder.getInstance().getAverageSpeed()));
            getBinding().startTimeText.setText(DateUtils.formatDate(new Date(TripRecorder.getInstance().getStartTime()), TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm(a)"));

            // Elapsed time is split into zero-padded hours and minutes, with hours taken modulo
            // one day: 3,723,000 ms gives "01:02".
            long running = System.currentTimeMillis() - TripRecorder.getInstance().getStartTime();
            long hour = (running % (24 * 3600 * 1000)) / (3600 * 1000);
            String strHour = hour < 10 ? "0" + hour : "" + hour;
            long min = (running % (3600 * 1000)) / (60 * 1000);
            String strMin = min < 10 ? "0" + min : "" + min;
            if (!MiscUtils.equalsSafe(hour, "0")) {
                getBinding().durationText.setText(strHour + ":" + strMin);
            } else {
                getBinding().durationText.setText("00:" + strMin);
            }

            // The route map request uses the recorder's serialized cells and the capped size; a
            // successful, non-null result is loaded into mapImage on the main thread with
            // StaticMapListener attached.
            GisService.pathStaticMap(TripRecorder.getInstance().serializeCells(),
                    this.mapWidth, this.mapHeight, (code, message, data) -> {
                        if (code == 0) {
                            if (data != null) {
                                ThreadManager.getInstance().postToMain(() -> {
                                    Glide.with(AppEx.getInstance())
                                            .load(data.getStaticMapUrl()).listener(new StaticMapListener(this)).into(getBinding().mapImage);
                                });
                            }
                        }
                    });

            // The first recorded cell is treated as the start point. A placeholder address is
            // shown first and replaced only when reverse geocoding returns code 0 with data.
            List<TripCell> points = TripRecorder.getInstance().getCells();
            getBinding().addressText.setText(2131694148);
            if (points != null && points.size() > 0) {
                TripCell point = points.get(0);
                GisService.reverseGeo(point.longitude, point.latitude, (code, message, data) -> {
                    if (code == 0) {
                        if (data != null) {
                            ThreadManager.getInstance().postToMain(() -> {
                                getBinding().addressText.setText(data.getAddress());
                            });
                        }
                    }
                });
            }

        } else {
            // When not recording, every field shows dashes, with the current distance and speed
            // unit names where a unit applies.
            getBinding().addressText.setText(StringResHelper.getString(2131693900));

            getBinding().mileageText.setText("--" + MetricFormat.getUnit().getName());
            getBinding().speedText.setText("--" + SpeedUnit.getCurrent().getName());
            getBinding().startTimeText.setText("--:--");
            getBinding().durationText.setText("--:--");
        }
    }

    @Override
    protected NowTripBinding inflateBinding(LayoutInflater inflater) {
        return NowTripBinding.inflate(inflater);
    }
}
