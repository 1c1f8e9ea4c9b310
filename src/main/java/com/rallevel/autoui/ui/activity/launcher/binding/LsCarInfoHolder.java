package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.CarInfoBinding;
import com.rallevel.autoui.binding.CarInfoBinding3;
import com.rallevel.autoui.binding.CarInfoBinding4;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.item.ls.LsCarInfoCellView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps three car-info layouts behind one set of fields. Which fields are null depends on the
 * variant, so callers must null-check whatever the CarInfoBinding variant leaves unset.
 */
public class LsCarInfoHolder implements ViewBinding {

    private final SkinFrameLayout rootView;

    public final LsCarInfoCellView cell1;

    public final LsCarInfoCellView cell2;

    public final LsCarInfoCellView cell3;

    public final LsCarInfoCellView cell4;

    /**
     * cell5 to cell8 are null for the four-cell CarInfoBinding variant.
     */
    public final LsCarInfoCellView cell5;

    public final LsCarInfoCellView cell6;

    public final LsCarInfoCellView cell7;

    public final LsCarInfoCellView cell8;

    public final View view1;

    public final View view2;

    /**
     * view3 and view4 are null for the CarInfoBinding variant. view1, view2, view5 and view6 are
     * set in every variant.
     */
    public final View view3;

    public final View view4;

    public final View view5;

    public final View view6;

    @Override
    public SkinFrameLayout getRoot() {
      SkinFrameLayout result = this.rootView;
        return result;
    }

    private LsCarInfoHolder(CarInfoBinding binding) {
      this.rootView = binding.getRoot();
      this.cell1 = binding.info1;
      this.cell2 = binding.info2;
      this.cell3 = binding.info3;
      this.cell4 = binding.info4;
      this.cell5 = null;
      this.cell6 = null;
      this.cell7 = null;
      this.cell8 = null;
      this.view1 = binding.line3;
      this.view2 = binding.line4;
      this.view3 = null;
      this.view4 = null;
      this.view5 = binding.content;
      this.view6 = binding.msg;
    }

    private LsCarInfoHolder(CarInfoBinding3 binding) {
      this.rootView = binding.getRoot();
      this.cell1 = binding.infoCell1;
      this.cell2 = binding.infoCell2;
      this.cell3 = binding.infoCell3;
      this.cell4 = binding.infoCell4;
      this.cell5 = binding.infoCell5;
      this.cell6 = binding.infoCell6;
      this.cell7 = binding.infoCell7;
      this.cell8 = binding.infoCell8;
      this.view1 = binding.line3;
      this.view2 = binding.line4;
      this.view3 = binding.line7;
      this.view4 = binding.line8;
      this.view5 = binding.contentLayout;
      this.view6 = binding.msgLayout;
    }

    private LsCarInfoHolder(CarInfoBinding4 binding) {
      this.rootView = binding.getRoot();
      this.cell1 = binding.info1;
      this.cell2 = binding.info2;
      this.cell3 = binding.info3;
      this.cell4 = binding.info4;
      this.cell5 = binding.info5;
      this.cell6 = binding.info6;
      this.cell7 = binding.info7;
      this.cell8 = binding.info8;
      this.view1 = binding.line3;
      this.view2 = binding.line4;
      this.view3 = binding.line7;
      this.view4 = binding.line8;
      this.view5 = binding.content;
      this.view6 = binding.msg;
    }

    // Picks the layout variant from the launcher mode, the screen layout and the mini-layout preferences.
    public static LsCarInfoHolder inflate(LayoutInflater inflater) {
        // Saved mode 2 and car mode skip the screen-layout and preference checks and always get
        // the four-cell CarInfoBinding variant. That is the same variant MINI2 picks on layout 2.
        if (LauncherMode.loadSavedMode() != 2 && !LauncherMode.isCarMode()) {
            // MINI2 is checked first and wins over MINI. MINI defaults to true, so with nothing
            // saved layout 2 uses CarInfoBinding3.
            if (ScreenMetrics.isLayout2()) {
                return PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)
                  ? new LsCarInfoHolder(CarInfoBinding.inflate(inflater))
                  : PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)
                        ? new LsCarInfoHolder(CarInfoBinding3.inflate(inflater))
                        : new LsCarInfoHolder(CarInfoBinding4.inflate(inflater));
            } else {
                // The Daiyu layout ignores the preference and always gets CarInfoBinding4.
                // Elsewhere the mini CarInfoBinding3 variant is opt-in and defaults to false.
                return ScreenMetrics.isDaiyuLayout()
                        ? new LsCarInfoHolder(CarInfoBinding4.inflate(inflater))
                        : PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)
                                ? new LsCarInfoHolder(CarInfoBinding3.inflate(inflater))
                                : new LsCarInfoHolder(CarInfoBinding4.inflate(inflater));
            }
        } else {
            return new LsCarInfoHolder(CarInfoBinding.inflate(inflater));
        }
    }
}
