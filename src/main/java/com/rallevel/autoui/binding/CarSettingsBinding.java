/*
 * Gives typed access to thirteen children of a layout whose root is a ScrollViewEx2: seven
 * NSetButton2View rows, two NSetButton2CheckView rows, three LinearLayout containers and one
 * DnSkinTextView. inflate builds the tree and delegates to bind, which can also be called on an
 * existing tree. bind finds every child before constructing, so a partly filled binding is never
 * returned.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class CarSettingsBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ScrollViewEx2 only after all thirteen lookups succeed.
   */
  private final ScrollViewEx2 rootView;

  public final NSetButton2View car3d;

  public final NSetButton2CheckView dock;

  public final NSetButton2CheckView expend;

  public final LinearLayout hideLowAuto;

  public final NSetButton2View other;

  public final NSetButton2View paper;

  public final NSetButton2View prompt;

  public final NSetButton2View setItem;

  public final NSetButton2View setLayout;

  public final NSetButton2View setShowType;

  public final DnSkinTextView titleView;

  public final LinearLayout vCar;

  /**
   * A child LinearLayout found under id v_root; it is not the scroll view root that getRoot
   * returns.
   */
  public final LinearLayout vRoot;

  /**
   * Only bind calls this, passing views in field order after each has passed its null check.
   */
  private CarSettingsBinding(ScrollViewEx2 rootView,
      NSetButton2View car3d, NSetButton2CheckView dock,
      NSetButton2CheckView expend, LinearLayout hideLowAuto,
      NSetButton2View other, NSetButton2View paper,
      NSetButton2View prompt, NSetButton2View setItem,
      NSetButton2View setLayout, NSetButton2View setShowType,
      DnSkinTextView titleView, LinearLayout vCar,
      LinearLayout vRoot) {
    this.rootView = rootView;
    this.car3d = car3d;
    this.dock = dock;
    this.expend = expend;
    this.hideLowAuto = hideLowAuto;
    this.other = other;
    this.paper = paper;
    this.prompt = prompt;
    this.setItem = setItem;
    this.setLayout = setLayout;
    this.setShowType = setShowType;
    this.titleView = titleView;
    this.vCar = vCar;
    this.vRoot = vRoot;
  }

  @Override
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, leaving the caller to add the root to a hierarchy.
   */
  public static CarSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CarSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below because inflating with attach set would return the
    // parent, while bind must receive the new ScrollViewEx2 root.
    View root = inflater.inflate(2131493852, parent, false);
    // parent must be non-null here; this branch runs only when the caller asks to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CarSettingsBinding bind(View rootView) {
    // The first required child view that is not found is reported by name.
    int id;
    String missingId;
    missingId: {
      // On a miss the step names the view in missingId and breaks the labeled block, so no later
      // child is looked up.
      id = R.id.car3d;
      NSetButton2View car3d = rootView.findViewById(id);
      if (car3d == null) {
        missingId = "car3d";
        break missingId;
      }

      id = R.id.dock;
      NSetButton2CheckView dock = rootView.findViewById(id);
      if (dock == null) {
        missingId = "dock";
        break missingId;
      }

      id = R.id.expend;
      NSetButton2CheckView expend = rootView.findViewById(id);
      if (expend == null) {
        missingId = "expend";
        break missingId;
      }

      id = R.id.hideLowAuto;
      LinearLayout hideLowAuto = rootView.findViewById(id);
      if (hideLowAuto == null) {
        missingId = "hideLowAuto";
        break missingId;
      }

      id = R.id.other;
      NSetButton2View other = rootView.findViewById(id);
      if (other == null) {
        missingId = "other";
        break missingId;
      }

      id = R.id.paper;
      NSetButton2View paper = rootView.findViewById(id);
      if (paper == null) {
        missingId = "paper";
        break missingId;
      }

      id = R.id.prompt;
      NSetButton2View prompt = rootView.findViewById(id);
      if (prompt == null) {
        missingId = "prompt";
        break missingId;
      }

      // The id is set_item while the reported name is setItem. The same camel-case renaming
      // applies to set_layout, set_show_type, v_car and v_root, so map an error name back before
      // searching the layout.
      id = R.id.set_item;
      NSetButton2View setItem = rootView.findViewById(id);
      if (setItem == null) {
        missingId = "setItem";
        break missingId;
      }

      id = R.id.set_layout;
      NSetButton2View setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        missingId = "setLayout";
        break missingId;
      }

      id = R.id.set_show_type;
      NSetButton2View setShowType = rootView.findViewById(id);
      if (setShowType == null) {
        missingId = "setShowType";
        break missingId;
      }

      id = R.id.titleView;
      DnSkinTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        missingId = "titleView";
        break missingId;
      }

      id = R.id.v_car;
      LinearLayout vCar = rootView.findViewById(id);
      if (vCar == null) {
        missingId = "vCar";
        break missingId;
      }

      id = R.id.v_root;
      LinearLayout vRoot = rootView.findViewById(id);
      if (vRoot == null) {
        missingId = "vRoot";
        break missingId;
      }

      // Reached only when every lookup above returned a view; a root of another class fails this
      // cast with ClassCastException.
      return new CarSettingsBinding((ScrollViewEx2) rootView, car3d, dock, expend, hideLowAuto,
          other, paper, prompt, setItem, setLayout, setShowType, titleView, vCar, vRoot);
    }
    // missingId is always set on this path; a layout without the dock child, for example, gives
    // Missing required view with ID: dock.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
