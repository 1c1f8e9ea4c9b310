package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;

import com.rallevel.autoui.binding.CarControlBinding2;
import com.rallevel.autoui.binding.CarControlCellsBinding2;
import com.rallevel.autoui.binding.CarInfoBinding2;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.item.hw.HwCarControlCellView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps three car-control layouts behind one set of fields, so callers use cell1 to cell8
 * whichever layout was inflated. The fields are final and set once by the private constructors, so
 * inflate is the only way to build one.
 */
public class HwCarControlHolder implements ViewBinding {

    private final SkinFrameLayout rootView;

    public final HwCarControlCellView cell1;

    public final HwCarControlCellView cell2;

    public final HwCarControlCellView cell3;

    public final HwCarControlCellView cell4;

    /**
     * cell5 to cell8 are null when the four-cell CarControlCellsBinding2 variant was chosen. Check
     * them before use.
     */
    public final HwCarControlCellView cell5;

    public final HwCarControlCellView cell6;

    public final HwCarControlCellView cell7;

    public final HwCarControlCellView cell8;

    @Override
    public SkinFrameLayout getRoot() {
      SkinFrameLayout result = this.rootView;
        return result;
    }

    private HwCarControlHolder(CarControlBinding2 binding) {
      this.rootView = binding.getRoot();
      this.cell1 = binding.infoCell1;
      this.cell2 = binding.infoCell2;
      this.cell3 = binding.infoCell3;
      this.cell4 = binding.infoCell4;
      this.cell5 = binding.infoCell5;
      this.cell6 = binding.infoCell6;
      this.cell7 = binding.infoCell7;
      this.cell8 = binding.infoCell8;
    }

    private HwCarControlHolder(CarInfoBinding2 binding) {
      this.rootView = binding.getRoot();
      this.cell1 = binding.infoCell1;
      this.cell2 = binding.infoCell2;
      this.cell3 = binding.infoCell3;
      this.cell4 = binding.infoCell4;
      this.cell5 = binding.infoCell5;
      this.cell6 = binding.infoCell6;
      this.cell7 = binding.infoCell7;
      this.cell8 = binding.infoCell8;
    }

    private HwCarControlHolder(CarControlCellsBinding2 binding) {
      this.rootView = binding.getRoot();
      this.cell1 = binding.firstCell;
      this.cell2 = binding.secondCell;
      this.cell3 = binding.thirdCell;
      this.cell4 = binding.fourthCell;
      // The four-cell layout has no fifth to eighth cell, so these stay null.
      this.cell5 = null;
      this.cell6 = null;
      this.cell7 = null;
      this.cell8 = null;
    }

    // Picks the layout variant from the screen layout and the mini-layout preferences.
    public static HwCarControlHolder inflate(LayoutInflater inflater) {
        // MINI2 is checked before MINI, so MINI2 wins when both are set. MINI defaults to true, so
        // with neither preference saved layout 2 gets the CarInfoBinding2 variant.
        if (ScreenMetrics.isLayout2()) {
            return PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)
              ? new HwCarControlHolder(CarControlCellsBinding2.inflate(inflater))
              : PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)
                    ? new HwCarControlHolder(CarInfoBinding2.inflate(inflater))
                    : new HwCarControlHolder(CarControlBinding2.inflate(inflater));
        } else {
            // The Daiyu layout always gets CarControlBinding2 and ignores the preference.
            // Otherwise the mini variant is opt-in and defaults to false.
            return ScreenMetrics.isDaiyuLayout()
                    ? new HwCarControlHolder(CarControlBinding2.inflate(inflater))
                    : PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)
                            ? new HwCarControlHolder(CarInfoBinding2.inflate(inflater))
                            : new HwCarControlHolder(CarControlBinding2.inflate(inflater));
        }
    }
}
