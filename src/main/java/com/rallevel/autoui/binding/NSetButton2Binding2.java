/*
 * Wraps a layout whose root is a ScrollViewEx2 and keeps direct references to ten of its child
 * views, so callers do not repeat findViewById lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind resolves each child by id and calls the private constructor only
 * when every one is present. All fields are final and set once, so an instance always reflects the
 * tree it was bound from, and getRoot returns that tree's top view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class NSetButton2Binding2 implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollViewEx2, so
   * callers need no cast.
   */
  @NonNull
  private final ScrollViewEx2 rootView;

  @NonNull
  public final NSetButton2View car3d;

  /**
   * This is the only check-view child; the other six setting rows (car3d, navbar, paper, prompt,
   * setLayout, setShowType) share the NSetButton2View type.
   */
  @NonNull
  public final NSetButton2CheckView expend;

  @NonNull
  public final NSetButton2View navbar;

  @NonNull
  public final NSetButton2View paper;

  @NonNull
  public final NSetButton2View prompt;

  @NonNull
  public final NSetButton2View setLayout;

  @NonNull
  public final NSetButton2View setShowType;

  @NonNull
  public final DnSkinTextView titleView;

  /**
   * vCar and vRoot are LinearLayout containers inside the scroll view, separate from the setting
   * rows above.
   */
  @NonNull
  public final LinearLayout vCar;

  @NonNull
  public final LinearLayout vRoot;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NSetButton2Binding2(@NonNull ScrollViewEx2 rootView, @NonNull NSetButton2View car3d,
      @NonNull NSetButton2CheckView expend, @NonNull NSetButton2View navbar,
      @NonNull NSetButton2View paper, @NonNull NSetButton2View prompt,
      @NonNull NSetButton2View setLayout, @NonNull NSetButton2View setShowType,
      @NonNull DnSkinTextView titleView, @NonNull LinearLayout vCar, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.car3d = car3d;
    this.expend = expend;
    this.navbar = navbar;
    this.paper = paper;
    this.prompt = prompt;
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
  public static NSetButton2Binding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetButton2Binding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view. The returned value is then the layout's own root, which bind
    // needs.
    View root = inflater.inflate(2131493854, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetButton2Binding2 bind(@NonNull View rootView) {
    String missingId;
    // Each step records the id name before its lookup, so a break out of this block leaves
    // missingId naming the first child that was not found, and later children go unchecked.
    // Example: if car3d resolves but expend does not, the exception message ends with "expend".
    missing: {
      missingId = "car3d";
      NSetButton2View car3d = rootView.findViewById(R.id.car3d);
      if (car3d == null) {
        break missing;
      }

      missingId = "expend";
      NSetButton2CheckView expend = rootView.findViewById(R.id.expend);
      if (expend == null) {
        break missing;
      }

      missingId = "navbar";
      NSetButton2View navbar = rootView.findViewById(R.id.navbar);
      if (navbar == null) {
        break missing;
      }

      missingId = "paper";
      NSetButton2View paper = rootView.findViewById(R.id.paper);
      if (paper == null) {
        break missing;
      }

      missingId = "prompt";
      NSetButton2View prompt = rootView.findViewById(R.id.prompt);
      if (prompt == null) {
        break missing;
      }

      missingId = "setLayout";
      NSetButton2View setLayout = rootView.findViewById(R.id.setLayout);
      if (setLayout == null) {
        break missing;
      }

      missingId = "setShowType";
      NSetButton2View setShowType = rootView.findViewById(R.id.setShowType);
      if (setShowType == null) {
        break missing;
      }

      missingId = "titleView";
      DnSkinTextView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missing;
      }

      missingId = "vCar";
      LinearLayout vCar = rootView.findViewById(R.id.vCar);
      if (vCar == null) {
        break missing;
      }

      missingId = "vRoot";
      LinearLayout vRoot = rootView.findViewById(R.id.vRoot);
      if (vRoot == null) {
        break missing;
      }

      // The cast requires the layout's top view to be a ScrollViewEx2. Any other root type throws
      // ClassCastException here, even when all children resolve.
      return new NSetButton2Binding2((ScrollViewEx2) rootView, car3d, expend, navbar, paper,
          prompt, setLayout, setShowType, titleView, vCar, vRoot);
    }
    // Reached only through a break; the message reports just one id, the first one found missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
