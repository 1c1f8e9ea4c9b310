/*
 * Gives callers the same eight car-control cell fields over three generated layouts. inflate
 * chooses the layout from the screen layout checks and preference flags and never looks at the
 * launcher mode. It then passes the binding to the private constructor for that type. The first
 * four cells are always set, and the last four only in the eight-cell layouts.
 */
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
 * Wraps three car-control layouts behind one set of fields, so callers use carControl1 to carControl8
 * whichever layout was inflated. The fields are final and set once by the private constructors, so
 * inflate is the only way to build one.
 */
public class HwCarControlHolder implements ViewBinding {

    /**
     * Root view of the inflated binding, exposed through getRoot.
     */
    private final SkinFrameLayout rootView;

    public final HwCarControlCellView carControl1;

    public final HwCarControlCellView carControl2;

    public final HwCarControlCellView carControl3;

    public final HwCarControlCellView carControl4;

    /**
     * carControl5 to carControl8 are null when the four-cell CarControlCellsBinding2 variant was chosen. Check
     * them before use.
     */
    public final HwCarControlCellView carControl5;

    public final HwCarControlCellView carControl6;

    public final HwCarControlCellView carControl7;

    public final HwCarControlCellView carControl8;

    @Override
    public SkinFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * CarControlBinding2 and CarInfoBinding2 both expose infoCell1 to infoCell8 and map them one
     * to one.
     */
    private HwCarControlHolder(CarControlBinding2 binding) {
      this.rootView = binding.getRoot();
      this.carControl1 = binding.infoCell1;
      this.carControl2 = binding.infoCell2;
      this.carControl3 = binding.infoCell3;
      this.carControl4 = binding.infoCell4;
      this.carControl5 = binding.infoCell5;
      this.carControl6 = binding.infoCell6;
      this.carControl7 = binding.infoCell7;
      this.carControl8 = binding.infoCell8;
    }

    private HwCarControlHolder(CarInfoBinding2 binding) {
      this.rootView = binding.getRoot();
      this.carControl1 = binding.infoCell1;
      this.carControl2 = binding.infoCell2;
      this.carControl3 = binding.infoCell3;
      this.carControl4 = binding.infoCell4;
      this.carControl5 = binding.infoCell5;
      this.carControl6 = binding.infoCell6;
      this.carControl7 = binding.infoCell7;
      this.carControl8 = binding.infoCell8;
    }

    /**
     * CarControlCellsBinding2 names its cells firstCell to fourthCell. They take slots 1 to 4 in
     * order, and slots 5 to 8 are nulled.
     */
    private HwCarControlHolder(CarControlCellsBinding2 binding) {
      this.rootView = binding.getRoot();
      this.carControl1 = binding.firstCell;
      this.carControl2 = binding.secondCell;
      this.carControl3 = binding.thirdCell;
      this.carControl4 = binding.fourthCell;
      this.carControl5 = null;
      this.carControl6 = null;
      this.carControl7 = null;
      this.carControl8 = null;
    }

    // Picks the layout variant from the screen layout and the mini-layout preferences.
    public static HwCarControlHolder inflate(LayoutInflater inflater) {
        // Unlike most holders in this package, the choice here depends only on ScreenMetrics and
        // the stored flags, so a saved launcher mode of 2 or 4 does not change the result.
        if (ScreenMetrics.isLayout2()) {
            // MINI2 defaults to false and MINI to true, so an unconfigured layout2 screen gets
            // CarInfoBinding2. MINI2 stored as true gives the four-cell CarControlCellsBinding2.
            return PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)
              ? new HwCarControlHolder(CarControlCellsBinding2.inflate(inflater))
              : PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)
                    ? new HwCarControlHolder(CarInfoBinding2.inflate(inflater))
                    : new HwCarControlHolder(CarControlBinding2.inflate(inflater));
        } else {
            // Outside layout2, the four-cell layout is never chosen. isDaiyuLayout gives
            // CarControlBinding2, and so does DLAYOUT_USE_MINI left at its default of false. Only
            // a stored true gives CarInfoBinding2.
            return ScreenMetrics.isDaiyuLayout()
                    ? new HwCarControlHolder(CarControlBinding2.inflate(inflater))
                    : PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)
                            ? new HwCarControlHolder(CarInfoBinding2.inflate(inflater))
                            : new HwCarControlHolder(CarControlBinding2.inflate(inflater));
        }
    }
}
