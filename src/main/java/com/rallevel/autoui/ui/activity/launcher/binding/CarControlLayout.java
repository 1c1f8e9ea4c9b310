/*
 * Chooses one of three generated car-control layouts from the launcher mode, car mode, screen type
 * and stored preferences, and exposes its cells as cell1 to cell8 behind a single ViewBinding. The
 * static inflate method makes the choice and calls the matching private constructor, which copies
 * that binding's differently named cell views. The BydCarControlBinding constructor fills only the
 * first four cells and leaves cell5 to cell8 null, so callers need to check those fields.
 */
package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.binding.BydCarControlBinding;
import com.rallevel.autoui.binding.CarControlCellsBinding;
import com.rallevel.autoui.binding.CarControlCellsBinding3;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;

public class CarControlLayout implements ViewBinding {

    private final SkinFrameLayout root;

    /**
     * Every constructor sets cell1 to cell4. Only the BydCarControlBinding constructor leaves
     * cell5 to cell8 null.
     */
    public final BydCarControlCellView cell1;
    public final BydCarControlCellView cell2;
    public final BydCarControlCellView cell3;
    public final BydCarControlCellView cell4;
    public final BydCarControlCellView cell5;
    public final BydCarControlCellView cell6;
    public final BydCarControlCellView cell7;
    public final BydCarControlCellView cell8;


    /**
     * Mode 2 and car mode share one branch here. A saved mode of 4 has no branch of its own and
     * falls through to the screen checks. On a layout2 screen the MINI2 preference also selects
     * the four-cell BydCarControlBinding, and it is tested ahead of MINI, which defaults to true.
     */
    public static CarControlLayout inflate(LayoutInflater inflater) {
        if (LauncherMode.loadSavedMode() == 2 || LauncherMode.isCarMode()) {
            return new CarControlLayout(BydCarControlBinding.inflate(inflater));
        }
        if (ScreenMetrics.isLayout2()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                return new CarControlLayout(BydCarControlBinding.inflate(inflater));
            }
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                return new CarControlLayout(CarControlCellsBinding.inflate(inflater));
            }
            return new CarControlLayout(CarControlCellsBinding3.inflate(inflater));
        }

        // On the remaining screens CarControlCellsBinding3 is the default. DLAYOUT_USE_MINI, which
        // defaults to false, switches to CarControlCellsBinding, but isDaiyuLayout is checked
        // first and overrides it.
        if (ScreenMetrics.isDaiyuLayout()) {
            return new CarControlLayout(CarControlCellsBinding3.inflate(inflater));
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)) {
            return new CarControlLayout(CarControlCellsBinding.inflate(inflater));
        }
        return new CarControlLayout(CarControlCellsBinding3.inflate(inflater));
    }

    private CarControlLayout(CarControlCellsBinding binding) {
        root = binding.getRoot();

        cell1 = binding.infoCell1;
        cell2 = binding.infoCell2;
        cell3 = binding.infoCell3;
        cell4 = binding.infoCell4;
        cell5 = binding.infoCell5;
        cell6 = binding.infoCell6;
        cell7 = binding.infoCell7;
        cell8 = binding.infoCell8;
    }

    /**
     * The four-cell layout names its cells info1 to info4.
     */
    private CarControlLayout(BydCarControlBinding binding) {
        root = binding.getRoot();

        cell1 = binding.info1;
        cell2 = binding.info2;
        cell3 = binding.info3;
        cell4 = binding.info4;
        cell5 = null;
        cell6 = null;
        cell7 = null;
        cell8 = null;
    }

    private CarControlLayout(CarControlCellsBinding3 binding) {
        root = binding.getRoot();

        cell1 = binding.cell1;
        cell2 = binding.cell2;
        cell3 = binding.cell3;
        cell4 = binding.cell4;
        cell5 = binding.cell5;
        cell6 = binding.cell6;
        cell7 = binding.cell7;
        cell8 = binding.cell8;
    }


    /**
     * Returns the root frame of the layout inflate selected.
     */
    @Override
    public SkinFrameLayout getRoot() {
        return root;
    }
}
