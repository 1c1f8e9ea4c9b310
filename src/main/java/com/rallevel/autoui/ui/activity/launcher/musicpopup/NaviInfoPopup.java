/*
 * Shows a popup panel with the current trip's distance, average speed, start time, elapsed time,
 * start address and a static route map, and lets the user stop the trip from it. The constructor
 * inflates the layout, wires the stop button, picks a display mode for the PopupController, then
 * positions the panel and binds drag-to-dismiss through PanelLayout. show() animates the panel in,
 * posts a StateBarIntEvent with value 12, registers on EventBus and sets the shared
 * AppFlags.popupShowing flag. Once the map view has a size, show() computes the requested map size
 * and calls updateInfo to fill the fields. dismiss() clears the flag, unregisters and fades out
 * before the controller closes the popup.
 */
package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.TouchPopupBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.model.NioManager;
import com.rallevel.autoui.manage.trip2.TripCell;
import com.rallevel.autoui.manage.trip2.TripRecorder;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.popup.PopupSizeUtil;
import com.rallevel.autoui.repertory.server.GisService;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NaviInfoPopup implements View.OnClickListener {
    /**
     * Package-visible so that MapImageListener can hide the loading view vLoad.
     */
    final TouchPopupBinding binding;

    private final PopupController helper;

    /**
     * Pixel size requested for the static map; they stay 0 until the pre-draw listener in show()
     * sets them, which always happens before updateInfo runs.
     */
    private int mapWidth = 0;
    private int mapHeight = 0;

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * Only received between show() and dismiss(), while registered; show() itself posts value 12,
     * so only some other state bar value closes this popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent event) {
        if (event.value != 12) {
            dismiss();
        }
    }

    public NaviInfoPopup() {
        ContextHelper.init(AppEx.getInstance());

        binding = TouchPopupBinding.inflate(LayoutInflater.from(AppEx.getInstance()));

        binding.vRoot.setOnClickListener(this);

        helper = new PopupController();
        helper.setAutoRefresh(true);

        // A confirmation dialog is offered only when a trip is recording and a top activity
        // exists; otherwise a toast explains why stopping is unavailable.
        binding.tvStop.setOnClickListener(v -> {
            if (TripRecorder.getInstance().isRecording()) {
                if (ActivityTracker.getTopActivity() != null) {
                    ButtonDialog dialog = new ButtonDialog(4);
                    dialog.setTitle(StringResHelper.getString(R.string.ua_stop_pop_tip));
                    dialog.setLeftText(StringResHelper.getString(R.string.ua_stop));
                    dialog.setBottomTextRes(R.string.ua_continue);

                    // The stop button closes the dialog, requests NioManager's latest result and
                    // toasts success for a non-null result or failure otherwise; the popup is
                    // dismissed right away, without waiting for that callback.
                    dialog.setLeftClickListener(clicked -> {
                        clicked.dismiss();
                        NioManager.getInstance().getLatestResult().setCallback(result -> {
                            if (result != null) {
                                ToastManager.getInstance().showResource(R.string.ua_stop_trip_success);
                            } else {
                                ToastManager.getInstance().showResource(R.string.ua_stop_trip_fail);
                            }
                        });
                        dismiss();
                    });

                    dialog.show();
                } else {
                    ToastManager.getInstance().showResource(R.string.ua_not_support);
                }
            } else {
                ToastManager.getInstance().showResource(R.string.ua_only_in_trip);
            }

        });

        // Mode 11 is used on Dudu OS devices, legacy-group devices and type-two devices with no
        // top activity; every other case uses mode 12.
        if (DeviceConfig.isDuduOsDevice()) {
            helper.setMode(11);
        } else if (DeviceConfig.isTypeTwo()) {
            if (ActivityTracker.getTopActivity() == null) {
                helper.setMode(11);
            } else {
                helper.setMode(12);
            }
        } else if (DeviceConfig.isLegacyGroup()) {
            helper.setMode(11);
        } else {
            helper.setMode(12);
        }

        // The controller's overlay preference is passed as the fullscreen flag, which decides
        // whether the panel or the root view takes the bottom margin.
        PanelLayout.layoutPanel(binding.vPopup, binding.vRoot, helper.isPreferOverlay());
        // Drag range is 150 dp in pixels minus 10; at density 2 that is 290 px, and a downward
        // release past 70% of it (203 px) dismisses the popup.
        PanelLayout.bindDrag(binding.vPopup, binding.showTouch, DensityUtils.dpToPx(AppEx.getInstance(), 150.0F) - 10, this::dismiss);
    }

    @SuppressLint("SetTextI18n")
    private void updateInfo() {
        if (TripRecorder.getInstance().isRecording()) {
            // The distance is divided by 1000 and rounded half-up to one decimal, e.g. 12345
            // becomes 12.3, shown with a km suffix.
            BigDecimal bd = BigDecimal.valueOf(TripRecorder.getInstance().getDistance() / 1000d);
            bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
            binding.tvDis.setText(bd.doubleValue() + "km");
            binding.tvAvspeed.setText(TripRecorder.getInstance().getAverageSpeed() + "km/h");
            // Start time follows the 24-hour setting, using HH:mm or hh:mm with an AM/PM marker.
            binding.tvStime.setText(DateUtils.formatDate(new Date(TripRecorder.getInstance().getStartTime()), TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm(a)"));
            long tUsed = System.currentTimeMillis() - TripRecorder.getInstance().getStartTime();
            // Elapsed time is split into hours within a day and minutes, each zero-padded;
            // 5,400,000 ms gives 1 h 30 min and shows "01:30", while 25 hours wraps to "01".
            long hoursData = (tUsed % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            String hours = hoursData < 10 ? "0" + hoursData : hoursData + "";
            long minutesData = (tUsed % (1000 * 60 * 60)) / (1000 * 60);
            String minutes = minutesData < 10 ? "0" + minutesData : minutesData + "";
            if (!MiscUtils.equalsSafe(hoursData, "0")) {
                binding.tvTime.setText(hours + ":" + minutes);
            } else {
                binding.tvTime.setText("00:" + minutes);
            }
            // The route map is requested with the serialized cells and the capped size; only a
            // result with code 0 and a non-null response loads its URL through Glide on the main
            // thread, with MapImageListener hiding the spinner.
            GisService.pathStaticMap(TripRecorder.getInstance().serializeCells(), mapWidth, mapHeight, (code, msg, res) -> {
                if (code == 0 && res != null) {
                    ThreadManager.getInstance().postToMain(() -> Glide.with(AppEx.getInstance()).load(res.getStaticMapUrl())
                            .listener(new MapImageListener(NaviInfoPopup.this))
                            .into(binding.vMap));
                }
            });

            List<TripCell> cells = TripRecorder.getInstance().getCells();

            // The placeholder stays in place when no cells exist or geocoding fails; otherwise the
            // first cell's coordinates, longitude first, are reverse-geocoded and the address
            // replaces it on the main thread.
            binding.tvSadd.setText(R.string.ua_loading_start_addr);
            if (cells != null && cells.size() > 0) {
                TripCell cell = cells.get(0);
                GisService.reverseGeo(cell.longitude, cell.latitude, (code, msg, res) -> {
                    if (code == 0 && res != null) {
                        ThreadManager.getInstance().postToMain(() -> {
                            binding.tvSadd.setText(res.getAddress());
                        });
                    }
                });
            }


        } else {
            // Without a recording trip every field shows a dash placeholder and no map or address
            // is requested.
            binding.tvSadd.setText(StringResHelper.getString(R.string.ua_only_in_trip));
            binding.tvDis.setText("--km");
            binding.tvAvspeed.setText("--km/h");
            binding.tvStime.setText("--:--");
            binding.tvTime.setText("--:--");
        }
    }

    public void show() {
        // The shared flag blocks showing while any popup has marked itself as showing, and the
        // controller check prevents a second show of this one.
        if (AppFlags.popupShowing) return;

        if (!helper.canShow() || helper.isShowing()) return;

        if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            // The panel slides up from below the usable screen height while the root fades in;
            // both durations come from PopupSizeUtil.getPopupWidth().
            binding.vPopup.setY(ScreenSize.getUsableHeight());
            binding.vPopup.animate().translationY(0).setDuration(PopupSizeUtil.getPopupWidth()).start();

            binding.vRoot.setAlpha(0f);
            // setListener(null) clears the end listener that a previous dismiss attached, so this
            // fade-in does not call helper.dismiss when it finishes.
            binding.vRoot.animate().alpha(1).setDuration(PopupSizeUtil.getPopupWidth()).setListener(null).start();
        } else {
            binding.vRoot.setAlpha(1f);
        }

        // Value 12 is ignored by this instance's own handler; registration follows so that later
        // state bar events with other values close the popup.
        EventBus.getDefault().post(new StateBarIntEvent(12));
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppFlags.popupShowing = true;
        helper.show(binding.getRoot());
        // the map size is only known once the view is laid out; the static map is capped at 1600x1200
        binding.vMap.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener waits for a non-zero size, then removes itself and calls
                // updateInfo, so the data loads once per show; returning true lets drawing
                // proceed.
                if (binding.vMap.getWidth() > 0 && binding.vMap.getHeight() > 0) {
                    int w = binding.vMap.getWidth();
                    int h = binding.vMap.getHeight();
                    // Sizes are scaled with integer division, keeping the aspect ratio. For
                    // example, 2000x1000 becomes 1600x800, and 2000x1800 first becomes 1600x1440
                    // and then 1333x1200.
                    if (w > 1600) {
                        mapWidth = 1600;
                        mapHeight = h * 1600 / w;
                        if(mapHeight > 1200) {
                            int tmpW = mapWidth;
                            int tmpH = mapHeight;

                            mapHeight = 1200;
                            mapWidth = tmpW * 1200 / tmpH;
                        }
                    } else {
                        // A tall view such as 1000x1500 becomes 800x1200; views within both limits
                        // are used unchanged.
                        if (h > 1200) {
                            mapHeight = 1200;
                            mapWidth = w * 1200 / h;
                            if(mapWidth > 1600) {
                                int tmpW = mapWidth;
                                int tmpH = mapHeight;

                                mapWidth = 1600;
                                mapHeight = tmpH * 1600 / tmpW;
                            }
                        } else {
                            mapHeight = h;
                            mapWidth = w;
                        }
                    }
                    binding.vMap.getViewTreeObserver().removeOnPreDrawListener(this);
                    updateInfo();
                }
                return true;
            }
        });
    }

    /**
     * The flag and bus registration are cleared at once, while the controller is only told to
     * close after the fade-out ends. Pending animations are cancelled first so that a running show
     * animation does not continue.
     */
    public void dismiss() {
        if (helper.isShowing()) {
            AppFlags.popupShowing = false;
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
                binding.vRoot.animate().cancel();
                binding.vPopup.animate().cancel();

                binding.vRoot.animate().alpha(0f).setDuration(PopupSizeUtil.getPopupWidth()).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        helper.dismiss();
                    }
                }).start();
            } else {
                helper.dismiss();
            }
        }
    }
}
