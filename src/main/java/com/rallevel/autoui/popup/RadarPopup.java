/*
 * Keeps one shared floating window that holds a radar view, and lets the window's geometry and the
 * radar's drawing settings be tuned and stored. createWindow builds the window parameters and the
 * view once from stored preferences. show and hide add or remove the view through WindowManager
 * and clear the radar's distances each time, and the setter methods pass distance numbers to the
 * radar view. In debug mode, dragging moves the window and the plus and minus buttons resize it or
 * change radar and car settings, each saved at once. The OK button turns debug mode off, after
 * which the window ignores touches.
 */
package com.rallevel.autoui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.RadarPanelBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefUtil;

import java.util.concurrent.ScheduledFuture;

public class RadarPopup {
    /**
     * Stored window position in pixels from the top-left corner, written on each drag release; the
     * defaults are 300 and 50.
     */
    private static final String PREF_POPUP_X = "SDATA_BYD_RADAR_POPUP_X";
    private static final String PREF_POPUP_Y = "SDATA_BYD_RADAR_POPUP_Y";
    /**
     * Stored window size in pixels, defaulting to dpToPx of 300 and 500. The buttons grow width
     * only below 400 dp and shrink it only above 120 dp; height uses 600 and 100 dp.
     */
    private static final String PREF_POPUP_W = "SDATA_BYD_RADAR_POPUP_W";
    private static final String PREF_POPUP_H = "SDATA_BYD_RADAR_POPUP_H";
    /**
     * Radar settings read back into radarView; when a key is missing, the view's own current value
     * is kept.
     */
    private static final String PREF_POPUP_DIS = "SDATA_BYD_RADAR_POPUP_DIS";
    private static final String PREF_POPUP_HFFSET = "SDATA_BYD_RADAR_POPUP_HFFSET";
    private static final String PREF_POPUP_CAR_WIDTH = "SDATA_BYD_RADAR_POPUP_CAR_WIDTH";
    private static final String PREF_POPUP_CAR_HEIGHT = "SDATA_BYD_RADAR_POPUP_CAR_HEIGHT";
    /**
     * Debug flag, true when never set; it controls the debug panel's visibility and whether the
     * window accepts touches.
     */
    private static final String PREF_POPUP_USE_DEBUG = "SDATA_BYD_RADAR_POPUP_USE_DEBUG";

    /**
     * created guards the one-time build in createWindow. shown tracks whether the root view is
     * added to WindowManager, since adding it twice or removing it when absent throws.
     */
    private boolean created = false;
    private boolean shown = false;

    /**
     * The holder class is initialised by the JVM on the first getInstance call, so the single
     * instance is created then, under the class-initialisation lock.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final RadarPopup INSTANCE = new RadarPopup();
    }

    public static RadarPopup getInstance() {
        return RadarPopup.InstanceHolder.INSTANCE;
    }

    private RadarPopup() {}

    /**
     * All three stay null until createWindow runs; binding != null is the check the public setters
     * use for that.
     */
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private RadarPanelBinding binding;

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n", "DefaultLocale"})
    public void createWindow() {
        if (!created) {
            created = true;

            windowManager = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
            layoutParams = new WindowManager.LayoutParams();

            // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O on; older releases use
            // TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }

            // These flags are replaced by updateDebugMode, which adds FLAG_NOT_TOUCHABLE when
            // debug mode is off.
            layoutParams.flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                            WindowManager.LayoutParams.FLAG_FULLSCREEN;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            // TOP|LEFT gravity makes x and y plain pixel offsets from the top-left, which the drag
            // code adds to directly.
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;

            layoutParams.x = PrefUtil.get(PREF_POPUP_X, 300);
            layoutParams.y = PrefUtil.get(PREF_POPUP_Y, 50);

            layoutParams.width = PrefUtil.get(PREF_POPUP_W, DensityUtils.dpToPx(AppEx.getInstance(), 300.0F));
            layoutParams.height = PrefUtil.get(PREF_POPUP_H, DensityUtils.dpToPx(AppEx.getInstance(), 500.0F));

            ContextHelper.init(AppEx.getInstance());
            binding = RadarPanelBinding.inflate(LayoutInflater.from(AppEx.getInstance()));
            binding.getRoot().setOnTouchListener(touchListener);

            // 设置按钮监听器
            binding.btnHPlus.setOnClickListener(clickListener);
            binding.btnHMinus.setOnClickListener(clickListener);
            binding.btnWPlus.setOnClickListener(clickListener);
            binding.btnWMinus.setOnClickListener(clickListener);

            binding.btnDPlus.setOnClickListener(clickListener);
            binding.btnDMinus.setOnClickListener(clickListener);
            binding.btnPPlus.setOnClickListener(clickListener);
            binding.btnPMinus.setOnClickListener(clickListener);

            binding.btnCwPlus.setOnClickListener(clickListener);
            binding.btnCwMinus.setOnClickListener(clickListener);
            binding.btnChPlus.setOnClickListener(clickListener);
            binding.btnChMinus.setOnClickListener(clickListener);

            // 从配置文件或默认值初始化雷达参数
            binding.radarView.setDis2Screen(PrefUtil.get(PREF_POPUP_DIS, binding.radarView.getDis2Screen()));
            binding.radarView.setHffset(PrefUtil.get(PREF_POPUP_HFFSET, binding.radarView.getHffset()));
            binding.radarView.setCarWidth(PrefUtil.get(PREF_POPUP_CAR_WIDTH, binding.radarView.getCarWidth()));
            binding.radarView.setCarHeight(PrefUtil.get(PREF_POPUP_CAR_HEIGHT, binding.radarView.getCarHeight()));

            // 更新UI显示
            binding.tvPlValue.setText("X:" + layoutParams.x + "   Y:" + layoutParams.y);
            binding.tvWValue.setText("" + layoutParams.width);
            binding.tvHValue.setText("" + layoutParams.height);
            binding.tvCwValue.setText("" + binding.radarView.getCarWidth());
            binding.tvChValue.setText("" + binding.radarView.getCarHeight());
            // Distance and offset are shown with two decimals, matching the 0.05 and 0.1 button
            // steps.
            binding.tvDValue.setText(String.format("%.2f", binding.radarView.getDis2Screen()));
            binding.tvPValue.setText(String.format("%.2f", binding.radarView.getHffset()));

            // Runs before the window is added, so here it only sets the flags; shown is still
            // false.
            updateDebugMode();

            // 设置确认按钮
            binding.btnOk.setOnClickListener(clickListener);
        }
    }

    /**
     * Re-reads every stored value once the window exists and does nothing before that. It neither
     * refreshes the labels nor calls updateViewLayout, so a window already on screen takes the new
     * position and size at its next layout update.
     */
    public void loadSettings() {
        if (created) {
            layoutParams.x = PrefUtil.get(PREF_POPUP_X, 300);
            layoutParams.y = PrefUtil.get(PREF_POPUP_Y, 50);

            layoutParams.width = PrefUtil.get(PREF_POPUP_W, DensityUtils.dpToPx(AppEx.getInstance(), 300.0F));
            layoutParams.height = PrefUtil.get(PREF_POPUP_H, DensityUtils.dpToPx(AppEx.getInstance(), 500.0F));

            binding.radarView.setDis2Screen(PrefUtil.get(PREF_POPUP_DIS, binding.radarView.getDis2Screen()));
            binding.radarView.setHffset(PrefUtil.get(PREF_POPUP_HFFSET, binding.radarView.getHffset()));
            binding.radarView.setCarWidth(PrefUtil.get(PREF_POPUP_CAR_WIDTH, binding.radarView.getCarWidth()));
            binding.radarView.setCarHeight(PrefUtil.get(PREF_POPUP_CAR_HEIGHT, binding.radarView.getCarHeight()));
        }
    }

    // 拖动相关变量
    private int downX, downY;
    /**
     * When true, move and up events are consumed without moving or saving the window; each
     * ACTION_DOWN clears it.
     */
    private boolean longPressed = false;
    /**
     * A scheduled task that each ACTION_DOWN cancels, with interruption, and clears.
     */
    private ScheduledFuture<?> pending;

    // 触摸监听器
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        @SuppressLint("SetTextI18n")
        public boolean onTouch(View v, MotionEvent event) {
            // Touches are ignored until the window is shown; with debug mode off,
            // FLAG_NOT_TOUCHABLE keeps them from arriving at all.
            if (!shown) return false;

            // Raw screen coordinates are used because the window moves under the finger, which
            // would shift coordinates relative to the view.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();

                longPressed = false;

                if (pending != null) {
                    pending.cancel(true);
                    pending = null;
                }

                return true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (longPressed) {
                    return true;
                }

                int moveX = (int) (event.getRawX() - downX);
                int moveY = (int) (event.getRawY() - downY);

                // Moves of 5 px or less on both axes are held back without rebasing downX and
                // downY, so small steps add up: moves of 3 then 4 px give a delta of 7 on the
                // second event, and the window jumps 7 px.
                if (Math.abs(moveX) > 5 || Math.abs(moveY) > 5) {
                    layoutParams.x = layoutParams.x + moveX;
                    layoutParams.y = layoutParams.y + moveY;
                    windowManager.updateViewLayout(binding.getRoot(), layoutParams);
                    binding.tvPlValue.setText("X:" + layoutParams.x + "   Y:" + layoutParams.y);

                    // Rebasing after each applied move makes the next delta relative to this
                    // event, not to the original press.
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                }
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (longPressed) {
                    return true;
                }

                // The position is saved only on release, not on each move event.
                PrefUtil.put(PREF_POPUP_X, layoutParams.x);
                PrefUtil.put(PREF_POPUP_Y, layoutParams.y);
                windowManager.updateViewLayout(binding.getRoot(), layoutParams);
                binding.tvPlValue.setText("X:" + layoutParams.x + "   Y:" + layoutParams.y);
                return true;
            }

            return false;
        }
    };

    // 按钮点击监听器
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SuppressLint({"SetTextI18n", "DefaultLocale"})
        public void onClick(View v) {
            // Clicks that arrive before createWindow are ignored.
            if (binding == null) return;

            // 处理宽度和高度调整
            if (v == binding.btnWPlus) {
                // Each click changes the size by one dp converted to pixels, applies it to the
                // window and saves it; the bound is checked before the step is added.
                if (layoutParams.width < DensityUtils.dpToPx(AppEx.getInstance(), 400.0F)) {
                    layoutParams.width = layoutParams.width + DensityUtils.dpToPx(AppEx.getInstance(), 1.0F);
                    windowManager.updateViewLayout(binding.getRoot(), layoutParams);
                    PrefUtil.put(PREF_POPUP_W, layoutParams.width);
                    binding.tvWValue.setText("" + layoutParams.width);
                }
            } else if (v == binding.btnWMinus) {
                if (layoutParams.width > DensityUtils.dpToPx(AppEx.getInstance(), 120.0F)) {
                    layoutParams.width = layoutParams.width - DensityUtils.dpToPx(AppEx.getInstance(), 1.0F);
                    windowManager.updateViewLayout(binding.getRoot(), layoutParams);
                    PrefUtil.put(PREF_POPUP_W, layoutParams.width);
                    binding.tvWValue.setText("" + layoutParams.width);
                }
            } else if (v == binding.btnHPlus) {
                if (layoutParams.height < DensityUtils.dpToPx(AppEx.getInstance(), 600.0F)) {
                    layoutParams.height = layoutParams.height + DensityUtils.dpToPx(AppEx.getInstance(), 1.0F);
                    windowManager.updateViewLayout(binding.getRoot(), layoutParams);
                    PrefUtil.put(PREF_POPUP_H, layoutParams.height);
                    binding.tvHValue.setText("" + layoutParams.height);
                }
            } else if (v == binding.btnHMinus) {
                if (layoutParams.height > DensityUtils.dpToPx(AppEx.getInstance(), 100.0F)) {
                    layoutParams.height = layoutParams.height - DensityUtils.dpToPx(AppEx.getInstance(), 1.0F);
                    windowManager.updateViewLayout(binding.getRoot(), layoutParams);
                    PrefUtil.put(PREF_POPUP_H, layoutParams.height);
                    binding.tvHValue.setText("" + layoutParams.height);
                }
            }

            // 处理雷达参数调整
            else if (v == binding.btnDPlus) {
                // Distance steps by 0.05, rising only below 3 and falling only above 0.2, and is
                // saved after each step.
                if (binding.radarView.getDis2Screen() < 3) {
                    binding.radarView.setDis2Screen(binding.radarView.getDis2Screen() + 0.05f);
                    PrefUtil.put(PREF_POPUP_DIS, binding.radarView.getDis2Screen());
                    binding.tvDValue.setText(String.format("%.2f", binding.radarView.getDis2Screen()));
                }
            } else if (v == binding.btnDMinus) {
                if (binding.radarView.getDis2Screen() > 0.2) {
                    binding.radarView.setDis2Screen(binding.radarView.getDis2Screen() - 0.05f);
                    PrefUtil.put(PREF_POPUP_DIS, binding.radarView.getDis2Screen());
                    binding.tvDValue.setText(String.format("%.2f", binding.radarView.getDis2Screen()));
                }
            } else if (v == binding.btnPPlus) {
                // The offset steps by 0.1, rising only below 2 and falling only above 0.1.
                if (binding.radarView.getHffset() < 2) {
                    binding.radarView.setHffset(binding.radarView.getHffset() + 0.1f);
                    PrefUtil.put(PREF_POPUP_HFFSET, binding.radarView.getHffset());
                    binding.tvPValue.setText(String.format("%.2f", binding.radarView.getHffset()));
                }
            } else if (v == binding.btnPMinus) {
                if (binding.radarView.getHffset() > 0.1) {
                    binding.radarView.setHffset(binding.radarView.getHffset() - 0.1f);
                    PrefUtil.put(PREF_POPUP_HFFSET, binding.radarView.getHffset());
                    binding.tvPValue.setText(String.format("%.2f", binding.radarView.getHffset()));
                }
            }

            // 处理汽车尺寸调整
            else if (v == binding.btnCwMinus) {
                // Car width and height change by one dp in pixels per click and are saved at once.
                binding.radarView.setCarWidth(binding.radarView.getCarWidth() - DensityUtils.dpToPx(AppEx.getInstance(), 1.0F));
                PrefUtil.put(PREF_POPUP_CAR_WIDTH, binding.radarView.getCarWidth());
                binding.tvCwValue.setText("" + binding.radarView.getCarWidth());
            } else if (v == binding.btnCwPlus) {
                binding.radarView.setCarWidth(binding.radarView.getCarWidth() + DensityUtils.dpToPx(AppEx.getInstance(), 1.0F));
                PrefUtil.put(PREF_POPUP_CAR_WIDTH, binding.radarView.getCarWidth());
                binding.tvCwValue.setText("" + binding.radarView.getCarWidth());
            } else if (v == binding.btnChMinus) {
                binding.radarView.setCarHeight(binding.radarView.getCarHeight() - DensityUtils.dpToPx(AppEx.getInstance(), 1.0F));
                PrefUtil.put(PREF_POPUP_CAR_HEIGHT, binding.radarView.getCarHeight());
                binding.tvChValue.setText("" + binding.radarView.getCarHeight());
            } else if (v == binding.btnChPlus) {
                binding.radarView.setCarHeight(binding.radarView.getCarHeight() + DensityUtils.dpToPx(AppEx.getInstance(), 1.0F));
                PrefUtil.put(PREF_POPUP_CAR_HEIGHT, binding.radarView.getCarHeight());
                binding.tvChValue.setText("" + binding.radarView.getCarHeight());
            }

            // 处理确认按钮
            else if (v.getId() == R.id.btnOk) {
                // 关闭调试模式
                PrefUtil.putBoolean(PREF_POPUP_USE_DEBUG, false);
                // false is saved first because updateDebugMode reads the flag from preferences;
                // the window then stops taking touches and the debug panel is hidden.
                updateDebugMode();
            }
        }
    };

    /**
     * Applies the stored debug flag to the radar view, the debug panel and the window flags; with
     * debug off, FLAG_NOT_TOUCHABLE lets touches pass to whatever lies under the overlay.
     */
    public void updateDebugMode() {
        if (binding == null) return;

        binding.radarView.setDebugMode(PrefUtil.get(PREF_POPUP_USE_DEBUG, true));
        binding.vDebug.setVisibility(binding.radarView.isDebugMode() ? View.VISIBLE : View.GONE);

        if (!PrefUtil.get(PREF_POPUP_USE_DEBUG, true)) {
            layoutParams.flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                            WindowManager.LayoutParams.FLAG_FULLSCREEN |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        } else {
            layoutParams.flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                            WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }

        // updateViewLayout needs the view to be attached, so while hidden the flags are only
        // stored and take effect on the next addView.
        if (shown) {
            windowManager.updateViewLayout(binding.getRoot(), layoutParams);
        }
    }

    // 显示窗口
    public synchronized void show() {
        // createWindow runs before the permission check, so the view and stored settings exist
        // even when showing is refused; without permission the call returns silently.
        createWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !Settings.canDrawOverlays(AppEx.getInstance())) {
            return;
        }

        if (!shown) {
            // Distances are cleared before adding, so the radar does not draw readings left from
            // before the last hide.
            binding.radarView.clearDistances();

            windowManager.addView(binding.getRoot(), layoutParams);
            shown = true;
        }
    }

    // 隐藏窗口
    public synchronized void hide() {
        if (shown) {
            // Distances are dropped on hide as well as on show.
            binding.radarView.clearDistances();

            windowManager.removeView(binding.getRoot());
            shown = false;
        }
    }

    // 更新雷达距离的方法
    public void setFrontLeftNum(int num) {
        // Setters called before createWindow are dropped; after it, they update the radar view
        // whether or not the window is shown.
        if (binding != null) {
            binding.radarView.setRadarFrontLeftNum(num);
        }
    }

    public void setFrontCenterLeftNum(int num) {
        if (binding != null) {
            binding.radarView.setRadarFrontCenterLeftNum(num);
        }
    }

    public void setFrontCenterRightNum(int num) {
        if (binding != null) {
            binding.radarView.setRadarFrontCenterRightNum(num);
        }
    }

    public void setFrontRightNum(int num) {
        if (binding != null) {
            binding.radarView.setRadarFrontRightNum(num);
        }
    }

    public void setRearLeftNum(int num) {
        if (binding != null) {
            binding.radarView.setRadarRearLeftNum(num);
        }
    }

    public void setRearCenterNum(int num) {
        if (binding != null) {
            binding.radarView.setRadarRearCenterNum(num);
        }
    }

    public void setRearCenterRightNum(int num) {
        if (binding != null) {
            binding.radarView.setRadarRearCenterRightNum(num);
        }
    }

    public void setRearRightNum(int num) {
        if (binding != null) {
            binding.radarView.setRadarRearRightNum(num);
        }
    }

    public void setRearCenterLeftNum(int num) {
        if (binding != null) {
            binding.radarView.setRadarRearCenterLeftNum(num);
        }
    }
}
