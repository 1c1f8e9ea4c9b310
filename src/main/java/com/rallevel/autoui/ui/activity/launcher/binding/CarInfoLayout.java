/*
 * Chooses one of three generated car-information layouts from the launcher mode, car mode, screen
 * type and stored preferences, and presents its views through one set of fields. inflate makes the
 * choice and hands the inflated binding to the matching private constructor. That constructor
 * copies the info cells into carInfo1 to carInfo8 and the separator lines into divider1 to
 * divider4. The grid layout and BydCarInfoBinding2 fill all twelve fields.
 */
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
 * Holds up to eight info cells and four separators. With CarInfoBinding10 only carInfo1 to
 * carInfo4 and divider1 to divider2 are set, and the rest are null.
 */
public class CarInfoLayout implements ViewBinding {

    private final SkinFrameLayout root;

    public final BydCarInfoCellView carInfo1;
    public final BydCarInfoCellView carInfo2;
    public final BydCarInfoCellView carInfo3;
    public final BydCarInfoCellView carInfo4;
    public final BydCarInfoCellView carInfo5;
    public final BydCarInfoCellView carInfo6;
    public final BydCarInfoCellView carInfo7;
    public final BydCarInfoCellView carInfo8;

    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;


    /**
     * Saved mode 2 and car mode both get the four-cell CarInfoBinding10 before any screen check
     * runs. A saved mode of 4 is not tested and falls through to the screen checks. For example, a
     * layout2 screen with MINI2 stored as true also gets CarInfoBinding10, because MINI2 is read
     * before MINI.
     */
    public static CarInfoLayout inflate(LayoutInflater inflater) {

        if (LauncherMode.loadSavedMode() == 2 || LauncherMode.isCarMode()) {
            return new CarInfoLayout(CarInfoBinding10.inflate(inflater));
        }

        if (ScreenMetrics.isLayout2()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                return new CarInfoLayout(CarInfoBinding10.inflate(inflater));
            }
            // MINI defaults to true, so a layout2 screen with no preferences stored gets the
            // BydInfoGridBinding grid.
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                return new CarInfoLayout(BydInfoGridBinding.inflate(inflater));
            }
            return new CarInfoLayout(BydCarInfoBinding2.inflate(inflater));
        }

        // When isLayout2 is false, isDaiyuLayout forces BydCarInfoBinding2. Otherwise
        // DLAYOUT_USE_MINI, which defaults to false, picks between the grid and
        // BydCarInfoBinding2.
        if (ScreenMetrics.isDaiyuLayout()) {
            return new CarInfoLayout(BydCarInfoBinding2.inflate(inflater));
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)) {
            return new CarInfoLayout(BydInfoGridBinding.inflate(inflater));
        }
        return new CarInfoLayout(BydCarInfoBinding2.inflate(inflater));
    }

    /**
     * Both eight-cell bindings expose the same view names, so this constructor and the next one
     * map identically. info1 to info8 go in order, and line3, line4, line7 and line8 become
     * divider1 to divider4.
     */
    private CarInfoLayout(BydInfoGridBinding binding) {
        root = binding.getRoot();

        carInfo1 = binding.info1;
        carInfo2 = binding.info2;
        carInfo3 = binding.info3;
        carInfo4 = binding.info4;
        carInfo5 = binding.info5;
        carInfo6 = binding.info6;
        carInfo7 = binding.info7;
        carInfo8 = binding.info8;

        divider1 = binding.line3;
        divider2 = binding.line4;
        divider3 = binding.line7;
        divider4 = binding.line8;
    }

    private CarInfoLayout(BydCarInfoBinding2 binding) {
        root = binding.getRoot();

        carInfo1 = binding.info1;
        carInfo2 = binding.info2;
        carInfo3 = binding.info3;
        carInfo4 = binding.info4;
        carInfo5 = binding.info5;
        carInfo6 = binding.info6;
        carInfo7 = binding.info7;
        carInfo8 = binding.info8;

        divider1 = binding.line3;
        divider2 = binding.line4;
        divider3 = binding.line7;
        divider4 = binding.line8;
    }

    private CarInfoLayout(CarInfoBinding10 binding) {
        root = binding.getRoot();

        // The cells here are the info1Cell to info4Cell views, and they fill only the first four
        // slots.
        carInfo1 = binding.info1Cell;
        carInfo2 = binding.info2Cell;
        carInfo3 = binding.info3Cell;
        carInfo4 = binding.info4Cell;
        carInfo5 = null;
        carInfo6 = null;
        carInfo7 = null;
        carInfo8 = null;

        // This binding offers only the first two separators. divider3 and divider4 are left
        // null.
        divider1 = binding.line3View;
        divider2 = binding.line4View;
        divider3 = null;
        divider4 = null;
    }

    /**
     * Returns the root frame of the layout inflate selected.
     */
    @Override
    public SkinFrameLayout getRoot() {
        return root;
    }
}
