/*
 * Gives typed access to the nine NSetItemView rows and five LinearLayout groups of a settings
 * layout whose root is a plain ScrollView. inflate builds the tree through LayoutInflater without
 * attaching it, adds it to the given parent only when asked, and then delegates to bind. bind
 * resolves the fourteen children by id and either returns a binding that holds all of them or
 * throws, naming the first one that is absent. Fields are final and are set once in the private
 * constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class ConsoleSetBinding implements ViewBinding {
  /**
   * Kept as a ScrollView. Because bind casts its argument, the view passed in must be the layout
   * root, not one of its children.
   */
  private final ScrollView rootView;

  public final NSetItemView console;

  public final NSetItemView efType;

  public final NSetItemView energyFlowUseTp;

  public final NSetItemView itemAppNum;

  public final NSetItemView itemMiniAppNum;

  public final NSetItemView timeOpen;

  public final NSetItemView tripOpen;

  public final NSetItemView weatherUnit;

  public final NSetItemView weatherUseAnim;

  /**
   * From here on the fields hold LinearLayout containers. Their names differ from the layout id
   * names: for example, baseLayout is looked up as vBase.
   */
  public final LinearLayout baseLayout;

  public final LinearLayout efLayout;

  public final LinearLayout tripLayout;

  public final LinearLayout starterModelLayout1;

  public final LinearLayout starterModelLayout2;

  private ConsoleSetBinding(ScrollView rootView, NSetItemView console,
      NSetItemView efType, NSetItemView energyFlowUseTp,
      NSetItemView itemAppNum, NSetItemView itemMiniAppNum,
      NSetItemView timeOpen, NSetItemView tripOpen,
      NSetItemView weatherUnit, NSetItemView weatherUseAnim,
      LinearLayout baseLayout, LinearLayout efLayout,
      LinearLayout tripLayout, LinearLayout starterModelLayout1,
      LinearLayout starterModelLayout2) {
    this.rootView = rootView;
    this.console = console;
    this.efType = efType;
    this.energyFlowUseTp = energyFlowUseTp;
    this.itemAppNum = itemAppNum;
    this.itemMiniAppNum = itemMiniAppNum;
    this.timeOpen = timeOpen;
    this.tripOpen = tripOpen;
    this.weatherUnit = weatherUnit;
    this.weatherUseAnim = weatherUseAnim;
    this.baseLayout = baseLayout;
    this.efLayout = efLayout;
    this.tripLayout = tripLayout;
    this.starterModelLayout1 = starterModelLayout1;
    this.starterModelLayout2 = starterModelLayout2;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent and nothing attached, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  public static ConsoleSetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConsoleSetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind then casts to
    // ScrollView.
    View root = inflater.inflate(2131493937, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConsoleSetBinding bind(View rootView) {
    // Each lookup records its id name so the exception below can report which view is missing.
    String missingId;
    // The label lets any failed lookup skip the return and reach the throw. Because the checks run
    // in this fixed order, a layout missing both vEf and vTrip reports only vEf.
    missingId: {
      // The recorded names are the layout id names, not the field names, so a missing console row
      // is reported as setConsole.
      missingId = "setConsole";
      NSetItemView console = rootView.findViewById(2131297625);
      if (console == null) {
        break missingId;
      }

      missingId = "setEfType";
      NSetItemView efType = rootView.findViewById(2131297669);
      if (efType == null) {
        break missingId;
      }

      missingId = "setEnergyFlowUseTp";
      NSetItemView energyFlowUseTp = rootView.findViewById(2131297671);
      if (energyFlowUseTp == null) {
        break missingId;
      }

      missingId = "setItemAppNum";
      NSetItemView itemAppNum = rootView.findViewById(2131297725);
      if (itemAppNum == null) {
        break missingId;
      }

      missingId = "setItemMiniAppNum";
      NSetItemView itemMiniAppNum = rootView.findViewById(2131297727);
      if (itemMiniAppNum == null) {
        break missingId;
      }

      missingId = "setTimeOpen";
      NSetItemView timeOpen = rootView.findViewById(2131297948);
      if (timeOpen == null) {
        break missingId;
      }

      missingId = "setTripOpen";
      NSetItemView tripOpen = rootView.findViewById(2131297954);
      if (tripOpen == null) {
        break missingId;
      }

      missingId = "setWeatherUnit";
      NSetItemView weatherUnit = rootView.findViewById(2131298016);
      if (weatherUnit == null) {
        break missingId;
      }

      missingId = "setWeatherUseAnim";
      NSetItemView weatherUseAnim = rootView.findViewById(2131298017);
      if (weatherUseAnim == null) {
        break missingId;
      }

      missingId = "vBase";
      LinearLayout baseLayout = rootView.findViewById(2131298720);
      if (baseLayout == null) {
        break missingId;
      }

      missingId = "vEf";
      LinearLayout efLayout = rootView.findViewById(2131298833);
      if (efLayout == null) {
        break missingId;
      }

      missingId = "vTrip";
      LinearLayout tripLayout = rootView.findViewById(2131299083);
      if (tripLayout == null) {
        break missingId;
      }

      missingId = "viewStarterModelLayout1";
      LinearLayout starterModelLayout1 = rootView.findViewById(2131299135);
      if (starterModelLayout1 == null) {
        break missingId;
      }

      missingId = "viewStarterModelLayout2";
      LinearLayout starterModelLayout2 = rootView.findViewById(2131299136);
      if (starterModelLayout2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many adjacent parameters
      // share a type, so a swap would still compile and bind the wrong view.
      return new ConsoleSetBinding((ScrollView) rootView, console, efType, energyFlowUseTp,
          itemAppNum, itemMiniAppNum, timeOpen, tripOpen, weatherUnit, weatherUseAnim, baseLayout,
          efLayout, tripLayout, starterModelLayout1, starterModelLayout2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
