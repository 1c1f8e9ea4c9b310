/*
 * Binds the views of a settings layout rooted at a ScrollViewEx2 to typed public fields. Callers
 * either call inflate, which builds the view tree and hands it to bind, or call bind directly on
 * an existing root. bind looks up each child by id, checks that it is present and passes all of
 * them to the private constructor. Every field is final, and getRoot returns the same root that
 * bind received.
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

public final class CarDisplaySetBinding implements ViewBinding {
  /**
   * Set from bind's argument through a cast, so a root of any other type fails with a
   * ClassCastException before the constructor runs.
   */
  private final ScrollViewEx2 rootView;

  public final NSetButton2View car3d;

  public final NSetButton2CheckView dock;

  public final NSetButton2CheckView expend;

  public final NSetButton2View navbar;

  public final NSetButton2View other;

  public final NSetButton2View paper;

  public final NSetButton2View prompt;

  public final NSetButton2View setLayout;

  public final NSetButton2View setShowType;

  public final DnSkinTextView titleView;

  public final LinearLayout vCar;

  public final LinearLayout vRoot;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. hideLowAuto is
   * taken as a parameter and assigned to no field, yet bind still throws when that view is absent.
   */
  private CarDisplaySetBinding(ScrollViewEx2 rootView, NSetButton2View car3d,
      NSetButton2CheckView dock, NSetButton2CheckView expend,
      LinearLayout hideLowAuto, NSetButton2View navbar,
      NSetButton2View other, NSetButton2View paper,
      NSetButton2View prompt, NSetButton2View setLayout,
      NSetButton2View setShowType, DnSkinTextView titleView,
      LinearLayout vCar, LinearLayout vRoot) {
    this.rootView = rootView;
    this.car3d = car3d;
    this.dock = dock;
    this.expend = expend;
    this.navbar = navbar;
    this.other = other;
    this.paper = paper;
    this.prompt = prompt;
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
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  public static CarDisplaySetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CarDisplaySetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root rather than parent, which
    // is the view bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(2131493855, parent, false);
    // Attaching is done by hand here, so passing true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CarDisplaySetBinding bind(View rootView) {
    // Each lookup records its id name so the exception below can report which view is missing.
    String missingId;
    // Every failed check breaks out of this block to the throw below, so missingId holds the first
    // absent id in lookup order. A complete tree returns from inside the block.
    missingId: {
      missingId = "car3d";
      // findViewById casts to the declared local type, so a view of another class under this id
      // throws a ClassCastException instead of breaking out.
      NSetButton2View car3d = rootView.findViewById(2131296521);
      if (car3d == null) {
        break missingId;
      }

      missingId = "dock";
      NSetButton2CheckView dock = rootView.findViewById(2131296619);
      if (dock == null) {
        break missingId;
      }

      missingId = "expend";
      NSetButton2CheckView expend = rootView.findViewById(2131296660);
      if (expend == null) {
        break missingId;
      }

      missingId = "hideLowAuto";
      LinearLayout hideLowAuto = rootView.findViewById(2131296740);
      if (hideLowAuto == null) {
        break missingId;
      }

      missingId = "navbar";
      NSetButton2View navbar = rootView.findViewById(2131297304);
      if (navbar == null) {
        break missingId;
      }

      missingId = "other";
      NSetButton2View other = rootView.findViewById(2131297339);
      if (other == null) {
        break missingId;
      }

      missingId = "paper";
      NSetButton2View paper = rootView.findViewById(2131297345);
      if (paper == null) {
        break missingId;
      }

      missingId = "prompt";
      NSetButton2View prompt = rootView.findViewById(2131297381);
      if (prompt == null) {
        break missingId;
      }

      missingId = "setLayout";
      NSetButton2View setLayout = rootView.findViewById(2131297745);
      if (setLayout == null) {
        break missingId;
      }

      missingId = "setShowType";
      NSetButton2View setShowType = rootView.findViewById(2131297895);
      if (setShowType == null) {
        break missingId;
      }

      missingId = "titleView";
      DnSkinTextView titleView = rootView.findViewById(2131298254);
      if (titleView == null) {
        break missingId;
      }

      missingId = "vCar";
      LinearLayout vCar = rootView.findViewById(2131298764);
      if (vCar == null) {
        break missingId;
      }

      missingId = "vRoot";
      // SystemSetBinding looks up the same id for its own vRoot.
      LinearLayout vRoot = rootView.findViewById(2131299020);
      if (vRoot == null) {
        break missingId;
      }

      return new CarDisplaySetBinding((ScrollViewEx2) rootView, car3d, dock, expend, hideLowAuto,
          navbar, other, paper, prompt, setLayout, setShowType, titleView, vCar, vRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
