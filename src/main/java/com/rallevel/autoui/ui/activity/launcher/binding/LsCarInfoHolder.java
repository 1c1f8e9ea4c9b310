/*
 * Exposes up to eight car-info cells, two pairs of dividers and a data/empty layout pair over
 * three generated layouts. The static inflate method chooses the layout from the saved launcher
 * mode, car mode, the screen layout checks and preference flags. It then passes the binding to the
 * private constructor for that type. The four-cell CarInfoBinding variant leaves cells 5 to 8 and
 * dividers 7 and 8 null. Callers that show or hide the data and empty layouts can rely on those
 * two fields in every variant.
 */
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

public class LsCarInfoHolder implements ViewBinding {

    /**
     * Root of the inflated binding, returned by getRoot.
     */
    private final SkinFrameLayout rootView;

    public final LsCarInfoCellView carInfo1;

    public final LsCarInfoCellView carInfo2;

    public final LsCarInfoCellView carInfo3;

    public final LsCarInfoCellView carInfo4;

    /**
     * carInfo5 to carInfo8 are null for the four-cell CarInfoBinding variant.
     */
    public final LsCarInfoCellView carInfo5;

    public final LsCarInfoCellView carInfo6;

    public final LsCarInfoCellView carInfo7;

    public final LsCarInfoCellView carInfo8;

    public final View divider3;

    public final View divider4;

    /**
     * divider7 and divider8 are null for the CarInfoBinding variant. divider3, divider4, dataLayout and emptyLayout are
     * set in every variant.
     */
    public final View divider7;

    public final View divider8;

    public final View dataLayout;

    public final View emptyLayout;

    @Override
    public SkinFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * CarInfoBinding maps info1 to info4, line3 and line4, and takes content and msg as the data
     * and empty layouts. Everything tied to cells 5 to 8 is nulled.
     */
    private LsCarInfoHolder(CarInfoBinding binding) {
      this.rootView = binding.getRoot();
      this.carInfo1 = binding.info1;
      this.carInfo2 = binding.info2;
      this.carInfo3 = binding.info3;
      this.carInfo4 = binding.info4;
      this.carInfo5 = null;
      this.carInfo6 = null;
      this.carInfo7 = null;
      this.carInfo8 = null;
      this.divider3 = binding.line3;
      this.divider4 = binding.line4;
      this.divider7 = null;
      this.divider8 = null;
      this.dataLayout = binding.content;
      this.emptyLayout = binding.msg;
    }

    /**
     * CarInfoBinding3 uses the infoCell and Layout-suffixed names. It fills the same slots as
     * CarInfoBinding4, so both eight-cell variants look identical to callers.
     */
    private LsCarInfoHolder(CarInfoBinding3 binding) {
      this.rootView = binding.getRoot();
      this.carInfo1 = binding.infoCell1;
      this.carInfo2 = binding.infoCell2;
      this.carInfo3 = binding.infoCell3;
      this.carInfo4 = binding.infoCell4;
      this.carInfo5 = binding.infoCell5;
      this.carInfo6 = binding.infoCell6;
      this.carInfo7 = binding.infoCell7;
      this.carInfo8 = binding.infoCell8;
      this.divider3 = binding.line3;
      this.divider4 = binding.line4;
      this.divider7 = binding.line7;
      this.divider8 = binding.line8;
      this.dataLayout = binding.contentLayout;
      this.emptyLayout = binding.msgLayout;
    }

    private LsCarInfoHolder(CarInfoBinding4 binding) {
      this.rootView = binding.getRoot();
      this.carInfo1 = binding.info1;
      this.carInfo2 = binding.info2;
      this.carInfo3 = binding.info3;
      this.carInfo4 = binding.info4;
      this.carInfo5 = binding.info5;
      this.carInfo6 = binding.info6;
      this.carInfo7 = binding.info7;
      this.carInfo8 = binding.info8;
      this.divider3 = binding.line3;
      this.divider4 = binding.line4;
      this.divider7 = binding.line7;
      this.divider8 = binding.line8;
      this.dataLayout = binding.content;
      this.emptyLayout = binding.msg;
    }

    // Picks the layout variant from the launcher mode, the screen layout and the mini-layout preferences.
    public static LsCarInfoHolder inflate(LayoutInflater inflater) {
        // The condition is inverted compared with the other holders. Anything that is neither
        // saved mode 2 nor car mode goes through the screen checks. Mode 2 or car mode falls to
        // the else branch and gets the four-cell layout.
        if (LauncherMode.loadSavedMode() != 2 && !LauncherMode.isCarMode()) {
            if (ScreenMetrics.isLayout2()) {
                // MINI2 defaults to false and MINI to true, so an unconfigured layout2 screen gets
                // CarInfoBinding3. MINI2 stored as true gives the four-cell CarInfoBinding.
                return PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)
                  ? new LsCarInfoHolder(CarInfoBinding.inflate(inflater))
                  : PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)
                        ? new LsCarInfoHolder(CarInfoBinding3.inflate(inflater))
                        : new LsCarInfoHolder(CarInfoBinding4.inflate(inflater));
            } else {
                // isDaiyuLayout, or DLAYOUT_USE_MINI left at its default of false, gives
                // CarInfoBinding4. A stored true gives CarInfoBinding3.
                return ScreenMetrics.isDaiyuLayout()
                        ? new LsCarInfoHolder(CarInfoBinding4.inflate(inflater))
                        : PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)
                                ? new LsCarInfoHolder(CarInfoBinding3.inflate(inflater))
                                : new LsCarInfoHolder(CarInfoBinding4.inflate(inflater));
            }
        } else {
            // Saved mode 2 and car mode share this four-cell layout. Unlike other holders, mode 4
            // gets no branch of its own and is decided by the screen checks above.
            return new LsCarInfoHolder(CarInfoBinding.inflate(inflater));
        }
    }
}
