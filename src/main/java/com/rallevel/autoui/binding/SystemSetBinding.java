/*
 * Binds a settings layout rooted at a ScrollViewEx2 whose rows are twelve NSetButton2View items,
 * one NSetSingleSelectView and an inner LinearLayout. Creation runs from inflate to bind to the
 * private constructor. bind resolves all fourteen children by id and throws on the first one
 * missing; otherwise it returns a binding whose final fields keep every view it found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetSingleSelectView;

public final class SystemSetBinding implements ViewBinding {
  /**
   * Set from bind's argument through a cast, so bind must be given the layout root itself.
   */
  private final ScrollViewEx2 rootView;

  public final NSetButton2View adbTool;

  public final NSetButton2View anim;

  public final NSetButton2View autoP;

  public final NSetButton2View lanvaTo;

  public final NSetButton2View base;

  public final NSetButton2View battery;

  /**
   * The only row of a different class. The layout must declare a view assignable to
   * NSetSingleSelectView under setBydDmMode, or the lookup throws a ClassCastException.
   */
  public final NSetSingleSelectView bydDmMode;

  public final NSetButton2View car;

  public final NSetButton2View enhanced360;

  public final NSetButton2View infFix;

  public final NSetButton2View popup;

  public final NSetButton2View shell;

  public final NSetButton2View tongji;

  /**
   * Looked up under the id name vRoot, the same id that CarDisplaySetBinding uses for its own
   * vRoot.
   */
  public final LinearLayout vRoot;

  private SystemSetBinding(ScrollViewEx2 rootView, NSetButton2View adbTool,
      NSetButton2View anim, NSetButton2View autoP,
      NSetButton2View lanvaTo, NSetButton2View base,
      NSetButton2View battery, NSetSingleSelectView bydDmMode,
      NSetButton2View car, NSetButton2View enhanced360,
      NSetButton2View infFix, NSetButton2View popup,
      NSetButton2View shell, NSetButton2View tongji,
      LinearLayout vRoot) {
    this.rootView = rootView;
    this.adbTool = adbTool;
    this.anim = anim;
    this.autoP = autoP;
    this.lanvaTo = lanvaTo;
    this.base = base;
    this.battery = battery;
    this.bydDmMode = bydDmMode;
    this.car = car;
    this.enhanced360 = enhanced360;
    this.infFix = infFix;
    this.popup = popup;
    this.shell = shell;
    this.tongji = tongji;
    this.vRoot = vRoot;
  }

  @Override
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached tree, so callers must add getRoot() to a container themselves.
   */
  public static SystemSetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SystemSetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root, which bind then casts.
    View root = inflater.inflate(2131493824, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SystemSetBinding bind(View rootView) {
    // Each lookup records its id name so the exception below can report which view is missing.
    String missingId;
    // A failed check breaks straight to the throw, so only the first missing id in this order is
    // reported. If both setAnim and setShell are absent, the message names setAnim.
    missingId: {
      missingId = "setAdbTool";
      NSetButton2View adbTool = rootView.findViewById(2131297502);
      if (adbTool == null) {
        break missingId;
      }

      missingId = "setAnim";
      NSetButton2View anim = rootView.findViewById(2131297524);
      if (anim == null) {
        break missingId;
      }

      missingId = "setAutoP";
      NSetButton2View autoP = rootView.findViewById(2131297536);
      if (autoP == null) {
        break missingId;
      }

      // Looked up under setLanvaTo and stored in the lanvaTo field. Error messages use these id
      // strings exactly as written.
      missingId = "setLanvaTo";
      NSetButton2View lanvaTo = rootView.findViewById(2131297537);
      if (lanvaTo == null) {
        break missingId;
      }

      missingId = "setBase";
      NSetButton2View base = rootView.findViewById(2131297543);
      if (base == null) {
        break missingId;
      }

      missingId = "setBattery";
      NSetButton2View battery = rootView.findViewById(2131297544);
      if (battery == null) {
        break missingId;
      }

      missingId = "setBydDmMode";
      NSetSingleSelectView bydDmMode = rootView.findViewById(2131297587);
      if (bydDmMode == null) {
        break missingId;
      }

      missingId = "setCar";
      NSetButton2View car = rootView.findViewById(2131297599);
      if (car == null) {
        break missingId;
      }

      missingId = "setEnhanced360";
      NSetButton2View enhanced360 = rootView.findViewById(2131297672);
      if (enhanced360 == null) {
        break missingId;
      }

      missingId = "setInfFix";
      NSetButton2View infFix = rootView.findViewById(2131297721);
      if (infFix == null) {
        break missingId;
      }

      missingId = "setPopup";
      NSetButton2View popup = rootView.findViewById(2131297858);
      if (popup == null) {
        break missingId;
      }

      missingId = "setShell";
      NSetButton2View shell = rootView.findViewById(2131297891);
      if (shell == null) {
        break missingId;
      }

      missingId = "setTongji";
      NSetButton2View tongji = rootView.findViewById(2131297951);
      if (tongji == null) {
        break missingId;
      }

      missingId = "vRoot";
      LinearLayout vRoot = rootView.findViewById(2131299020);
      if (vRoot == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. Twelve of the parameters share NSetButton2View, so
      // a swap still compiles and binds the wrong row.
      return new SystemSetBinding((ScrollViewEx2) rootView, adbTool, anim, autoP, lanvaTo, base,
          battery, bydDmMode, car, enhanced360, infFix, popup, shell, tongji, vRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
