package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.binding.BydCarInfoBinding2;
import com.rallevel.autoui.binding.BydInfoGridBinding;
import com.rallevel.autoui.binding.CarInfoBinding10;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarInfoCellView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;

/**
 * Holds up to eight info cells and four separators. With CarInfoBinding10 only infoCell1 to
 * infoCell4 and separator1 to separator2 are set, and the rest are null.
 */
public class CarInfoLayout implements ViewBinding {

    private final SkinFrameLayout root;

    public final BydCarInfoCellView infoCell1;
    public final BydCarInfoCellView infoCell2;
    public final BydCarInfoCellView infoCell3;
    public final BydCarInfoCellView infoCell4;
    public final BydCarInfoCellView infoCell5;
    public final BydCarInfoCellView infoCell6;
    public final BydCarInfoCellView infoCell7;
    public final BydCarInfoCellView infoCell8;

    public final View separator1;
    public final View separator2;
    public final View separator3;
    public final View separator4;


    public static CarInfoLayout inflate(LayoutInflater inflater) {

        // This is checked before any screen test. Mode 2 or car mode always gets the four-cell
        // layout, whatever the preferences say.
        if (LauncherMode.loadSavedMode() == 2 || LauncherMode.isCarMode()) {
            return new CarInfoLayout(CarInfoBinding10.inflate(inflater));
        }

        if (ScreenMetrics.isLayout2()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                // MINI2 reuses the four-cell CarInfoBinding10, so callers get the same nulls here
                // as in car mode.
                return new CarInfoLayout(CarInfoBinding10.inflate(inflater));
            }
            // This defaults to true, unlike MINI2 and DLAYOUT_USE_MINI.
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                return new CarInfoLayout(BydInfoGridBinding.inflate(inflater));
            }
            return new CarInfoLayout(BydCarInfoBinding2.inflate(inflater));
        }

        if (ScreenMetrics.isAltLayout()) {
            return new CarInfoLayout(BydCarInfoBinding2.inflate(inflater));
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)) {
            return new CarInfoLayout(BydInfoGridBinding.inflate(inflater));
        }
        return new CarInfoLayout(BydCarInfoBinding2.inflate(inflater));
    }

    private CarInfoLayout(BydInfoGridBinding binding) {
        root = binding.getRoot();

        infoCell1 = binding.info1;
        infoCell2 = binding.info2;
        infoCell3 = binding.info3;
        infoCell4 = binding.info4;
        infoCell5 = binding.info5;
        infoCell6 = binding.info6;
        infoCell7 = binding.info7;
        infoCell8 = binding.info8;

        // The separators come from line3, line4, line7 and line8. The BydCarInfoBinding2
        // constructor uses the same mapping, and the two should stay aligned.
        separator1 = binding.line3;
        separator2 = binding.line4;
        separator3 = binding.line7;
        separator4 = binding.line8;
    }

    private CarInfoLayout(BydCarInfoBinding2 binding) {
        root = binding.getRoot();

        infoCell1 = binding.info1;
        infoCell2 = binding.info2;
        infoCell3 = binding.info3;
        infoCell4 = binding.info4;
        infoCell5 = binding.info5;
        infoCell6 = binding.info6;
        infoCell7 = binding.info7;
        infoCell8 = binding.info8;

        separator1 = binding.line3;
        separator2 = binding.line4;
        separator3 = binding.line7;
        separator4 = binding.line8;
    }

    private CarInfoLayout(CarInfoBinding10 binding) {
        root = binding.getRoot();

        infoCell1 = binding.info1Cell;
        infoCell2 = binding.info2Cell;
        infoCell3 = binding.info3Cell;
        infoCell4 = binding.info4Cell;
        infoCell5 = null;
        infoCell6 = null;
        infoCell7 = null;
        infoCell8 = null;

        // This binding offers only the first two separators. separator3 and separator4 are left
        // null.
        separator1 = binding.line3View;
        separator2 = binding.line4View;
        separator3 = null;
        separator4 = null;
    }

    @Override
    public SkinFrameLayout getRoot() {
        return root;
    }
}
