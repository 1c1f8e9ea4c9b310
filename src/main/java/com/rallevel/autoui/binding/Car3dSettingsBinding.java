/*
 * Gives typed access to the child views of one inflated settings screen whose root is a
 * ScrollViewEx2. Both inflate overloads end in bind, and a caller holding an already inflated root
 * can call bind directly. bind looks up each required child by resource id in a fixed order. It
 * builds the binding only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first view it could not find. All fields are final and set once in the private
 * constructor, so a binding never changes after bind returns it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind because the constructor is private.
 */
public final class Car3dSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete ScrollViewEx2 type so
   * callers need no cast.
   */
  @NonNull
  private final ScrollViewEx2 rootView;

  @NonNull
  public final NSetButton2View car3d;

  @NonNull
  public final NSetButton2CheckView dock;

  @NonNull
  public final NSetButton2CheckView expend;

  @NonNull
  public final NSetButton2View navbar;

  @NonNull
  public final NSetButton2View other;

  @NonNull
  public final NSetButton2View paper;

  @NonNull
  public final NSetButton2View prompt;

  @NonNull
  public final NSetButton2View setItem;

  @NonNull
  public final NSetButton2View setItemPip;

  @NonNull
  public final NSetButton2View setLayout;

  @NonNull
  public final NSetButton2View setShowType;

  @NonNull
  public final DnSkinTextView titleView;

  @NonNull
  public final LinearLayout vCar;

  @NonNull
  public final LinearLayout vRoot;

  /**
   * Many parameters share a type, so the compiler cannot catch two swapped arguments in the call
   * from bind. The order here must match that call exactly.
   */
  private Car3dSettingsBinding(@NonNull ScrollViewEx2 rootView, @NonNull NSetButton2View car3d,
      @NonNull NSetButton2CheckView dock, @NonNull NSetButton2CheckView expend,
      @NonNull LinearLayout hideLowAuto, @NonNull NSetButton2View navbar,
      @NonNull NSetButton2View other, @NonNull NSetButton2View paper,
      @NonNull NSetButton2View prompt, @NonNull NSetButton2View setItem,
      @NonNull NSetButton2View setItemPip, @NonNull NSetButton2View setLayout,
      @NonNull NSetButton2View setShowType, @NonNull DnSkinTextView titleView,
      @NonNull LinearLayout vCar, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.car3d = car3d;
    this.dock = dock;
    this.expend = expend;
    this.navbar = navbar;
    this.other = other;
    this.paper = paper;
    this.prompt = prompt;
    this.setItem = setItem;
    this.setItemPip = setItemPip;
    this.setLayout = setLayout;
    this.setShowType = setShowType;
    this.titleView = titleView;
    this.vCar = vCar;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static Car3dSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the layout file are not applied and
    // nothing is attached; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Car3dSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false makes inflate return the layout's own root rather than the
    // parent, while parent still supplies the root's layout parameters. Attaching is done by hand
    // below.
    View root = inflater.inflate(2131493851, parent, false);
    // The root is added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Car3dSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id name.
    String id;
    // A failed check breaks out of this labeled block to the throw below while id still holds the
    // name just tried. The return inside the block runs only when no lookup failed.
    missingId: {
      // id is set before each lookup so that a break reports the right view. For example, if dock
      // is missing, the message reads "Missing required view with ID: dock".
      id = "car3d";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. Assigning the result to the declared type throws ClassCastException if a view of
      // another type carries it.
      NSetButton2View car3d = rootView.findViewById(2131296521);
      if (car3d == null) {
        break missingId;
      }

      id = "dock";
      NSetButton2CheckView dock = rootView.findViewById(2131296619);
      if (dock == null) {
        break missingId;
      }

      id = "expend";
      NSetButton2CheckView expend = rootView.findViewById(2131296660);
      if (expend == null) {
        break missingId;
      }

      id = "hideLowAuto";
      LinearLayout hideLowAuto = rootView.findViewById(2131296740);
      if (hideLowAuto == null) {
        break missingId;
      }

      id = "navbar";
      NSetButton2View navbar = rootView.findViewById(2131297304);
      if (navbar == null) {
        break missingId;
      }

      id = "other";
      NSetButton2View other = rootView.findViewById(2131297339);
      if (other == null) {
        break missingId;
      }

      id = "paper";
      NSetButton2View paper = rootView.findViewById(2131297345);
      if (paper == null) {
        break missingId;
      }

      id = "prompt";
      NSetButton2View prompt = rootView.findViewById(2131297381);
      if (prompt == null) {
        break missingId;
      }

      id = "setItem";
      NSetButton2View setItem = rootView.findViewById(2131297722);
      if (setItem == null) {
        break missingId;
      }

      id = "setItemPip";
      NSetButton2View setItemPip = rootView.findViewById(2131297729);
      if (setItemPip == null) {
        break missingId;
      }

      id = "setLayout";
      NSetButton2View setLayout = rootView.findViewById(2131297745);
      if (setLayout == null) {
        break missingId;
      }

      id = "setShowType";
      NSetButton2View setShowType = rootView.findViewById(2131297895);
      if (setShowType == null) {
        break missingId;
      }

      id = "titleView";
      DnSkinTextView titleView = rootView.findViewById(2131298254);
      if (titleView == null) {
        break missingId;
      }

      id = "vCar";
      LinearLayout vCar = rootView.findViewById(2131298764);
      if (vCar == null) {
        break missingId;
      }

      id = "vRoot";
      LinearLayout vRoot = rootView.findViewById(2131299020);
      if (vRoot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollViewEx2; any other root fails here with
      // ClassCastException after all child lookups have passed.
      return new Car3dSettingsBinding((ScrollViewEx2) rootView, car3d, dock, expend, hideLowAuto,
          navbar, other, paper, prompt, setItem, setItemPip, setLayout, setShowType, titleView,
          vCar, vRoot);
    }
    // Reached only through a break, so id names the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
