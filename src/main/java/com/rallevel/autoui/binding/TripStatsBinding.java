/*
 * Binds a FrameLayout-rooted layout containing a BarChart, a LineChart, skinned text views, linear
 * layouts and frame layouts, and exposes them as final fields, some under names different from
 * their lookup names. bind runs a long fixed sequence of lookups, and the first one that returns
 * null aborts with a NullPointerException naming that view. Only when every lookup succeeds is the
 * root cast and the constructor called. The inflate overloads only create the tree and optionally
 * attach it, so bind holds every rule about which views must exist.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public final class TripStatsBinding implements ViewBinding {
  /**
   * The same object as the bind argument, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * barChart and lineChart are the chart views found directly by ID; a view of another class under
   * either ID fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LineChart lineChart;

  /**
   * Holds the view bind looks up under the name showTouch, so a missing one is reported as
   * showTouch, not vContent.
   */
  @NonNull
  public final DnSkinView vContent;

  @NonNull
  public final DnSkinTextView tvLastElecName;

  @NonNull
  public final DnSkinTextView tvLastFuelVal;

  @NonNull
  public final DnSkinTextView tvLastFuelName;

  @NonNull
  public final DnSkinTextView tvTotalElecVal;

  @NonNull
  public final DnSkinTextView tvTotalFuelVal;

  @NonNull
  public final DnSkinTextView tvTotalElecName;

  /**
   * Holds the FrameLayout found as vBarChart; errors about it name vBarChart.
   */
  @NonNull
  public final FrameLayout barChartContainer;

  @NonNull
  public final DnSkinLinearLayout vLastElec;

  @NonNull
  public final View vLastElecI;

  @NonNull
  public final DnSkinLinearLayout vLastFuel;

  @NonNull
  public final View vLastFuelI;

  @NonNull
  public final DnSkinFrameLayout vPopup;

  @NonNull
  public final DnSkinFrameLayout vRoot;

  @NonNull
  public final DnSkinLinearLayout vTotalElec;

  @NonNull
  public final View vTotalElecI;

  @NonNull
  public final DnSkinLinearLayout vTotalFuel;

  @NonNull
  public final View vTotalFuelI;

  /**
   * Holds the view looked up as vTotalMileaget; that spelling is what appears in the exception.
   */
  @NonNull
  public final DnSkinLinearLayout vTotalMileage;

  /**
   * Holds the FrameLayout found as vTouch, reported under that name if absent.
   */
  @NonNull
  public final FrameLayout vDragBar;

  /**
   * Private and called only from bind with all 27 found views plus the root, in the order bind
   * looks them up; adding a view means changing the parameter list, the call and the field
   * together.
   */
  private TripStatsBinding(@NonNull FrameLayout rootView, @NonNull BarChart barChart,
      @NonNull LineChart lineChart, @NonNull DnSkinView showTouch,
      @NonNull DnSkinTextView tvLastElecName, @NonNull DnSkinTextView tvLastElecVal,
      @NonNull DnSkinTextView tvLastFuelName, @NonNull DnSkinTextView tvLastFuelVal,
      @NonNull DnSkinTextView tvSmonth, @NonNull DnSkinTextView tvTotalElecName,
      @NonNull DnSkinTextView tvTotalElecVal, @NonNull DnSkinTextView tvTotalFuelName,
      @NonNull DnSkinTextView tvTotalFuelVal, @NonNull DnSkinTextView tvTotalMileagetName,
      @NonNull DnSkinTextView tvTotalMileagetVal,
      @NonNull FrameLayout vBarChart, @NonNull DnSkinLinearLayout vLastElec,
      @NonNull View vLastElecI, @NonNull DnSkinLinearLayout vLastFuel, @NonNull View vLastFuelI,
      @NonNull DnSkinFrameLayout vPopup, @NonNull DnSkinFrameLayout vRoot,
      @NonNull DnSkinLinearLayout vTotalElec, @NonNull View vTotalElecI,
      @NonNull DnSkinLinearLayout vTotalFuel, @NonNull View vTotalFuelI,
      @NonNull DnSkinLinearLayout vTotalMileaget, @NonNull FrameLayout vTouch) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.lineChart = lineChart;
    this.vContent = showTouch;
    this.tvLastElecName = tvLastElecVal;
    this.tvLastFuelVal = tvLastFuelVal;
    this.tvLastFuelName = tvSmonth;
    this.tvTotalElecVal = tvTotalElecVal;
    this.tvTotalFuelVal = tvTotalFuelVal;
    this.tvTotalElecName = tvTotalMileagetVal;
    this.barChartContainer = vBarChart;
    this.vLastElec = vLastElec;
    this.vLastElecI = vLastElecI;
    this.vLastFuel = vLastFuel;
    this.vLastFuelI = vLastFuelI;
    this.vPopup = vPopup;
    this.vRoot = vRoot;
    this.vTotalElec = vTotalElec;
    this.vTotalElecI = vTotalElecI;
    this.vTotalFuel = vTotalFuel;
    this.vTotalFuelI = vTotalFuelI;
    this.vTotalMileage = vTotalMileaget;
    this.vDragBar = vTouch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent only decides the explicit addView, which needs a non-null
    // parent.
    View root = inflater.inflate(2131493439, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripStatsBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      // Lookups follow a fixed order that matches the constructor's parameters, and only the first
      // null is reported; with 27 checks, a layout missing several views needs one run per fix to
      // surface them all.
      missingId = "barChart";
      BarChart barChart = rootView.findViewById(2131296386);
      if (barChart == null) {
        break missingId;
      }

      missingId = "lineChart";
      LineChart lineChart = rootView.findViewById(2131297120);
      if (lineChart == null) {
        break missingId;
      }

      missingId = "showTouch";
      DnSkinView showTouch = rootView.findViewById(2131298037);
      if (showTouch == null) {
        break missingId;
      }

      missingId = "tvLastElecName";
      DnSkinTextView tvLastElecName = rootView.findViewById(2131298441);
      if (tvLastElecName == null) {
        break missingId;
      }

      missingId = "tvLastElecVal";
      DnSkinTextView tvLastElecVal = rootView.findViewById(2131298442);
      if (tvLastElecVal == null) {
        break missingId;
      }

      missingId = "tvLastFuelName";
      DnSkinTextView tvLastFuelName = rootView.findViewById(2131298443);
      if (tvLastFuelName == null) {
        break missingId;
      }

      missingId = "tvLastFuelVal";
      DnSkinTextView tvLastFuelVal = rootView.findViewById(2131298444);
      if (tvLastFuelVal == null) {
        break missingId;
      }

      // tvSmonth is required like its neighbours; if it is the only one absent, the checks before
      // it have passed and the message reads Missing required view with ID: tvSmonth.
      missingId = "tvSmonth";
      DnSkinTextView tvSmonth = rootView.findViewById(2131298590);
      if (tvSmonth == null) {
        break missingId;
      }

      missingId = "tvTotalElecName";
      DnSkinTextView tvTotalElecName = rootView.findViewById(2131298625);
      if (tvTotalElecName == null) {
        break missingId;
      }

      missingId = "tvTotalElecVal";
      DnSkinTextView tvTotalElecVal = rootView.findViewById(2131298626);
      if (tvTotalElecVal == null) {
        break missingId;
      }

      missingId = "tvTotalFuelName";
      DnSkinTextView tvTotalFuelName = rootView.findViewById(2131298628);
      if (tvTotalFuelName == null) {
        break missingId;
      }

      missingId = "tvTotalFuelVal";
      DnSkinTextView tvTotalFuelVal = rootView.findViewById(2131298629);
      if (tvTotalFuelVal == null) {
        break missingId;
      }

      missingId = "tvTotalMileagetName";
      DnSkinTextView tvTotalMileagetName = rootView.findViewById(2131298630);
      if (tvTotalMileagetName == null) {
        break missingId;
      }

      missingId = "tvTotalMileagetVal";
      DnSkinTextView tvTotalMileagetVal = rootView.findViewById(2131298631);
      if (tvTotalMileagetVal == null) {
        break missingId;
      }

      missingId = "vBarChart";
      FrameLayout vBarChart = rootView.findViewById(2131298719);
      if (vBarChart == null) {
        break missingId;
      }

      missingId = "vLastElec";
      DnSkinLinearLayout vLastElec = rootView.findViewById(2131298874);
      if (vLastElec == null) {
        break missingId;
      }

      // A View-typed lookup such as vLastElecI fails only on a null result, never on the class of
      // the found view.
      missingId = "vLastElecI";
      View vLastElecI = rootView.findViewById(2131298875);
      if (vLastElecI == null) {
        break missingId;
      }

      missingId = "vLastFuel";
      DnSkinLinearLayout vLastFuel = rootView.findViewById(2131298876);
      if (vLastFuel == null) {
        break missingId;
      }

      missingId = "vLastFuelI";
      View vLastFuelI = rootView.findViewById(2131298877);
      if (vLastFuelI == null) {
        break missingId;
      }

      missingId = "vPopup";
      DnSkinFrameLayout vPopup = rootView.findViewById(2131298995);
      if (vPopup == null) {
        break missingId;
      }

      missingId = "vRoot";
      DnSkinFrameLayout vRoot = rootView.findViewById(2131299020);
      if (vRoot == null) {
        break missingId;
      }

      missingId = "vTotalElec";
      DnSkinLinearLayout vTotalElec = rootView.findViewById(2131299068);
      if (vTotalElec == null) {
        break missingId;
      }

      missingId = "vTotalElecI";
      View vTotalElecI = rootView.findViewById(2131299069);
      if (vTotalElecI == null) {
        break missingId;
      }

      missingId = "vTotalFuel";
      DnSkinLinearLayout vTotalFuel = rootView.findViewById(2131299070);
      if (vTotalFuel == null) {
        break missingId;
      }

      missingId = "vTotalFuelI";
      View vTotalFuelI = rootView.findViewById(2131299071);
      if (vTotalFuelI == null) {
        break missingId;
      }

      missingId = "vTotalMileaget";
      DnSkinLinearLayout vTotalMileaget = rootView.findViewById(2131299072);
      if (vTotalMileaget == null) {
        break missingId;
      }

      // vTouch is the last lookup, so its name is reported only when all 26 earlier views were
      // found.
      missingId = "vTouch";
      FrameLayout vTouch = rootView.findViewById(2131299073);
      if (vTouch == null) {
        break missingId;
      }

      // Reached only after all 27 lookups return non-null; the root cast can still throw
      // ClassCastException if the root is not a FrameLayout.
      return new TripStatsBinding((FrameLayout) rootView, barChart, lineChart, showTouch,
          tvLastElecName, tvLastElecVal, tvLastFuelName, tvLastFuelVal, tvSmonth, tvTotalElecName,
          tvTotalElecVal, tvTotalFuelName, tvTotalFuelVal, tvTotalMileagetName, tvTotalMileagetVal,
          vBarChart, vLastElec, vLastElecI, vLastFuel, vLastFuelI, vPopup, vRoot, vTotalElec,
          vTotalElecI, vTotalFuel, vTotalFuelI, vTotalMileaget, vTouch);
    }
    // missingId always holds the name of the failing lookup, since each name is assigned just
    // before its search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
