/*
 * Chooses one of five generated compass layouts from the launcher mode, car mode, screen type and
 * stored preferences, and exposes three text views and the compass view through fixed fields.
 * inflate makes the choice and passes the inflated binding to a private constructor that copies
 * its views. Every constructor sets all four fields from its binding, and none of them assigns
 * null.
 */
package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.binding.CompassBinding;
import com.rallevel.autoui.binding.CompassItemBinding;
import com.rallevel.autoui.binding.CompassItemBinding2;
import com.rallevel.autoui.binding.CompassItemBinding3;
import com.rallevel.autoui.binding.LocationCompassBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCompassView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class CompassLayout implements ViewBinding {

    private final SkinFrameLayout root;

    /**
     * Each constructor fills label1, label2 and label3 from differently named views. For example,
     * label3 takes altitudeText in CompassItemBinding but heading in LocationCompassBinding, so
     * what label3 shows depends on the chosen layout.
     */
    public final SkinTextView label1;
    public final SkinTextView label2;
    public final SkinTextView label3;

    public final SkinCompassView compass;

    /**
     * The order decides the result: saved mode 4 first, then mode 2, then car mode, then screen
     * type. Mode 4 and the layout2 MINI preference, which defaults to true, both lead to
     * CompassItemBinding2. So a layout2 screen with no preferences stored shares the mode-4
     * layout.
     */
    public static CompassLayout inflate(LayoutInflater inflater) {
        if (LauncherMode.loadSavedMode() == 4) {
            return new CompassLayout(CompassItemBinding2.inflate(inflater));
        }

        if (LauncherMode.loadSavedMode() == 2) {
            return new CompassLayout(CompassBinding.inflate(inflater));
        }

        if (LauncherMode.isCarMode()) {
            return new CompassLayout(CompassItemBinding3.inflate(inflater));
        }

        if (ScreenMetrics.isLayout2()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                return new CompassLayout(LocationCompassBinding.inflate(inflater));
            }
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                return new CompassLayout(CompassItemBinding2.inflate(inflater));
            }
            return new CompassLayout(CompassItemBinding.inflate(inflater));
        }

        // On screens that are not layout2, isDaiyuLayout forces CompassItemBinding. Otherwise
        // DLAYOUT_USE_MINI, which defaults to false, selects CompassItemBinding2 over
        // CompassItemBinding.
        if (ScreenMetrics.isDaiyuLayout()) {
            return new CompassLayout(CompassItemBinding.inflate(inflater));
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)) {
            return new CompassLayout(CompassItemBinding2.inflate(inflater));
        }
        return new CompassLayout(CompassItemBinding.inflate(inflater));
    }


    /**
     * CompassItemBinding3 and CompassItemBinding2 share view names, so this constructor and the
     * next one copy exactly the same fields.
     */
    private CompassLayout(CompassItemBinding3 binding) {
        root = binding.getRoot();

        label1 = binding.fxText;
        label2 = binding.dzText;
        label3 = binding.hbText;

        compass = binding.compass;
    }

    private CompassLayout(CompassItemBinding2 binding) {
        root = binding.getRoot();

        label1 = binding.fxText;
        label2 = binding.dzText;
        label3 = binding.hbText;

        compass = binding.compass;
    }

    private CompassLayout(CompassItemBinding binding) {
        root = binding.getRoot();

        label1 = binding.directionText;
        label2 = binding.locationText;
        label3 = binding.altitudeText;

        compass = binding.compassView;
    }

    private CompassLayout(CompassBinding binding) {
        root = binding.getRoot();

        label1 = binding.directionText;
        label2 = binding.addressText;
        label3 = binding.hbText;

        compass = binding.compassView;
    }

    private CompassLayout(LocationCompassBinding binding) {
        root = binding.getRoot();

        label1 = binding.direction;
        label2 = binding.address;
        label3 = binding.heading;

        compass = binding.compass;
    }

    /**
     * Returns the root frame of the layout inflate selected.
     */
    @Override
    public SkinFrameLayout getRoot() {
        return root;
    }
}
