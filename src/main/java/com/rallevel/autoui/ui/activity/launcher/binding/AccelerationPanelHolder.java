/*
 * Wraps five generated bindings for an acceleration display in one holder, so callers always get
 * the same acceleration view and text slots whichever layout was inflated. All constructors are
 * private, so the static inflate method is the only way to build one. It reads the saved launcher
 * mode, car mode, the screen layout checks and preference flags, inflates one binding and passes
 * it to the matching constructor. That constructor copies the binding's root and views into final
 * fields once.
 */
package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.AccelerationBinding;
import com.rallevel.autoui.binding.AccelerationBinding2;
import com.rallevel.autoui.binding.AccelerationItemBinding;
import com.rallevel.autoui.binding.AccelerationItemBinding2;
import com.rallevel.autoui.binding.SpeedGaugeBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinAccelerationView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public class AccelerationPanelHolder implements ViewBinding {

    /**
     * Root of whichever binding was inflated, returned by getRoot so the holder can be attached
     * like any ViewBinding.
     */
    private final ItemFrameLayout rootView;

    public final SkinAccelerationView acceleration;

    /**
     * text1 and text3 are set by every constructor. text2, text4 and text5 are null unless the
     * binding is AccelerationBinding2 or SpeedGaugeBinding, so check them before use.
     */
    public final SkinTextView text1;

    public final SkinTextView text2;

    public final SkinTextView text3;

    public final SkinTextView text4;

    public final SkinTextView text5;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    private AccelerationPanelHolder(AccelerationBinding binding) {
      this.rootView = binding.getRoot();
      this.acceleration = binding.av;
      this.text1 = binding.tvHeng;
      this.text2 = null;
      this.text3 = binding.tvZong;
      this.text4 = null;
      this.text5 = null;
    }

    private AccelerationPanelHolder(AccelerationBinding2 binding) {
      this.rootView = binding.getRoot();
      this.acceleration = binding.av;
      this.text1 = binding.tvHeng;
      this.text2 = binding.tvSpeed;
      this.text3 = binding.totalText;
      this.text4 = binding.xText;
      this.text5 = binding.yText;
    }

    private AccelerationPanelHolder(AccelerationItemBinding binding) {
      this.rootView = binding.getRoot();
      this.acceleration = binding.av;
      this.text1 = binding.tvHeng;
      this.text2 = null;
      this.text3 = binding.tvZong;
      this.text4 = null;
      this.text5 = null;
    }

    private AccelerationPanelHolder(AccelerationItemBinding2 binding) {
      this.rootView = binding.getRoot();
      // AccelerationItemBinding2 uses different view names: horizontalText and verticalText fill
      // the text1 and text3 slots that the other variants fill from tvHeng and tvZong.
      this.acceleration = binding.accelerationView;
      this.text1 = binding.horizontalText;
      this.text2 = null;
      this.text3 = binding.verticalText;
      this.text4 = null;
      this.text5 = null;
    }

    private AccelerationPanelHolder(SpeedGaugeBinding binding) {
      this.rootView = binding.getRoot();
      this.acceleration = binding.av;
      this.text1 = binding.tvHeng;
      this.text2 = binding.tvSpeed;
      this.text3 = binding.tvZong;
      this.text4 = binding.tvX;
      this.text5 = binding.tvY;
    }

    // Picks the layout variant from the launcher mode, the screen layout and the mini-layout preferences.
    public static AccelerationPanelHolder inflate(LayoutInflater inflater) {
        // The checks run in order and the first match returns. A saved mode of 4 gets
        // SpeedGaugeBinding and mode 2 gets AccelerationItemBinding before car mode is looked at.
        if (LauncherMode.loadSavedMode() == 4) {
            return new AccelerationPanelHolder(SpeedGaugeBinding.inflate(inflater));
        } else if (LauncherMode.loadSavedMode() == 2) {
            return new AccelerationPanelHolder(AccelerationItemBinding.inflate(inflater));
        } else if (LauncherMode.isCarMode()) {
            return new AccelerationPanelHolder(AccelerationItemBinding2.inflate(inflater));
        } else if (ScreenMetrics.isLayout2()) {
            // MINI2 defaults to false and MINI to true. With neither preference stored, a layout2
            // screen gets SpeedGaugeBinding. MINI2 set to true gives AccelerationBinding whatever
            // MINI holds.
            return PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)
              ? new AccelerationPanelHolder(AccelerationBinding.inflate(inflater))
              : PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)
                    ? new AccelerationPanelHolder(SpeedGaugeBinding.inflate(inflater))
                    : new AccelerationPanelHolder(AccelerationBinding2.inflate(inflater));
        } else {
            // isDaiyuLayout is checked before the DLAYOUT_USE_MINI flag. That flag defaults to
            // false, so a screen gets SpeedGaugeBinding here only when the flag is stored as true;
            // otherwise it gets AccelerationBinding2.
            return ScreenMetrics.isDaiyuLayout()
                    ? new AccelerationPanelHolder(AccelerationBinding2.inflate(inflater))
                    : PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)
                            ? new AccelerationPanelHolder(SpeedGaugeBinding.inflate(inflater))
                            : new AccelerationPanelHolder(AccelerationBinding2.inflate(inflater));
        }
    }
}
