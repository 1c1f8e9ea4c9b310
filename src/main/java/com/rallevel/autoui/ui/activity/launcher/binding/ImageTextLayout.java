/*
 * Chooses one of five generated icon-and-text item layouts from the launcher mode, car mode,
 * screen type and stored preferences, and exposes an icon and two labels through fixed fields.
 * inflate makes the choice, and the matching private constructor copies that binding's views. In
 * every constructor the icon comes from an image view (ivState, stateIcon or iconView), label1
 * from a phone-name text and label2 from a state text. None of these fields is left null by a
 * constructor.
 */
package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;

import com.rallevel.autoui.binding.CarAppItemBinding;
import com.rallevel.autoui.binding.PhoneItemBinding;
import com.rallevel.autoui.binding.PhoneItemBinding2;
import com.rallevel.autoui.binding.PhoneStateItemBinding;
import com.rallevel.autoui.binding.StateItemBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import androidx.viewbinding.ViewBinding;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class ImageTextLayout implements ViewBinding {

    private final SkinFrameLayout root;

    public final SkinImageView icon;
    public final SkinTextView label1;
    public final SkinTextView label2;

    /**
     * Saved mode 2 outranks car mode, which outranks the screen checks. A saved mode of 4 gets no
     * branch and is decided by screen type. On a layout2 screen with no preferences stored, MINI2
     * reads false and MINI reads true, so PhoneStateItemBinding is inflated.
     */
    public static ImageTextLayout inflate(LayoutInflater inflater) {
        if (LauncherMode.loadSavedMode() == 2) {
            return new ImageTextLayout(PhoneItemBinding2.inflate(inflater));
        }

        if (LauncherMode.isCarMode()) {
            return new ImageTextLayout(CarAppItemBinding.inflate(inflater));
        }

        if (ScreenMetrics.isLayout2()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                return new ImageTextLayout(StateItemBinding.inflate(inflater));
            }
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                return new ImageTextLayout(PhoneStateItemBinding.inflate(inflater));
            }
            return new ImageTextLayout(PhoneItemBinding.inflate(inflater));
        }

        // Screens that are not layout2 default to PhoneItemBinding. DLAYOUT_USE_MINI, which
        // defaults to false, switches to PhoneStateItemBinding unless isDaiyuLayout is true.
        if (ScreenMetrics.isDaiyuLayout()) {
            return new ImageTextLayout(PhoneItemBinding.inflate(inflater));
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)) {
            return new ImageTextLayout(PhoneStateItemBinding.inflate(inflater));
        }
        return new ImageTextLayout(PhoneItemBinding.inflate(inflater));
    }

    private ImageTextLayout(PhoneItemBinding binding) {
        root = binding.getRoot();

        icon = binding.ivState;
        label1 = binding.tvPhonename;
        label2 = binding.tvState;

    }

    private ImageTextLayout(PhoneStateItemBinding binding) {
        root = binding.getRoot();

        icon = binding.stateIcon;
        label1 = binding.phoneNameText;
        label2 = binding.stateText;
    }

    private ImageTextLayout(StateItemBinding binding) {
        root = binding.getRoot();

        icon = binding.iconView;
        label1 = binding.phoneNameText;
        label2 = binding.stateText;
    }

    /**
     * The car-mode layout uses the same view names as PhoneStateItemBinding.
     */
    private ImageTextLayout(CarAppItemBinding binding) {
        root = binding.getRoot();

        icon = binding.stateIcon;
        label1 = binding.phoneNameText;
        label2 = binding.stateText;
    }

    /**
     * The mode-2 layout uses the same view names as PhoneItemBinding.
     */
    private ImageTextLayout(PhoneItemBinding2 binding) {
        root = binding.getRoot();

        icon = binding.ivState;
        label1 = binding.tvPhonename;
        label2 = binding.tvState;
    }

    /**
     * Returns the root frame of the layout inflate selected.
     */
    @Override
    public SkinFrameLayout getRoot() {
        return root;
    }
}
