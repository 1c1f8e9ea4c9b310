/*
 * Binds the children of a second settings screen, also rooted in a ScrollViewEx2, to final typed
 * fields. The inflate overloads create the view tree and hand its root to bind. bind checks the
 * required children one by one and either returns a complete binding or throws a
 * NullPointerException naming the first missing one. No field is ever null on a returned instance.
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
 * Created only through bind; the private constructor keeps unchecked views out of the fields.
 */
public final class DockSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollViewEx2 rootView;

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
  public final NSetButton2View setItemSort;

  @NonNull
  public final NSetButton2View setShowType;

  @NonNull
  public final DnSkinTextView titleView;

  @NonNull
  public final LinearLayout vRoot;

  /**
   * Several parameters of the same type sit side by side, so their order must match the call at
   * the end of bind or fields would silently point at the wrong views.
   */
  private DockSettingsBinding(@NonNull ScrollViewEx2 rootView,
      @NonNull NSetButton2CheckView expend, @NonNull NSetButton2View navbar,
      @NonNull NSetButton2View other, @NonNull NSetButton2View paper,
      @NonNull NSetButton2View prompt, @NonNull NSetButton2View setItem,
      @NonNull NSetButton2View setItemSort, @NonNull NSetButton2View setShowType,
      @NonNull DnSkinTextView titleView, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.expend = expend;
    this.navbar = navbar;
    this.other = other;
    this.paper = paper;
    this.prompt = prompt;
    this.setItem = setItem;
    this.setItemSort = setItemSort;
    this.setShowType = setShowType;
    this.titleView = titleView;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static DockSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that inflate returns this layout's root, not parent.
    // parent, when given, still supplies the root's layout parameters.
    View root = inflater.inflate(2131493879, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DockSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id name.
    String id;
    // A break leaves this block with id naming the view that failed. Falling through every check
    // reaches the return, so the throw after the block runs only on failure.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first in this
      // sequence is reported.
      id = "expend";
      NSetButton2CheckView expend = rootView.findViewById(2131296660);
      if (expend == null) {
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

      id = "setItemSort";
      NSetButton2View setItemSort = rootView.findViewById(2131297730);
      if (setItemSort == null) {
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

      id = "vRoot";
      LinearLayout vRoot = rootView.findViewById(2131299020);
      if (vRoot == null) {
        break missingId;
      }

      // The root must be a ScrollViewEx2, or this cast throws ClassCastException once every child
      // has been found.
      return new DockSettingsBinding((ScrollViewEx2) rootView, expend, navbar, other, paper, prompt,
          setItem, setItemSort, setShowType, titleView, vRoot);
    }
    // id always holds the name set just before the failing lookup; for example, a missing
    // setItemSort yields "Missing required view with ID: setItemSort".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
