/*
 * Holds typed references to the views of one panel layout, so callers can reach them without doing
 * their own lookups. The inflate overloads inflate the layout and pass its root view to bind. bind
 * looks up every required child by id in a fixed order, then either hands them all to the private
 * constructor or throws, naming the first one it could not find. The constructor also fetches
 * vContent itself, with no presence check. Once built, the object only exposes these views; it
 * keeps no other state and changes nothing in the view tree.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.github.mikephil.charting.charts.LineChart;
import com.rallevel.autoui.R;

/**
 * The constructor is private and only bind calls it, so every instance holds views that bind has
 * already found under one root.
 */
public final class CarPanelBinding implements ViewBinding {
  /**
   * Most fields come in four parallel sets keyed by Bl, Br, Fl and Fr: a LineChart, a
   * DnSkinTextView, and a DnSkinLinearLayout with its own time and value text views. The six vCar
   * frames form a separate front and back group.
   */
  @NonNull
  public final DnSkinView bgPanel;

  @NonNull
  public final LineChart chartBl;

  @NonNull
  public final LineChart chartBr;

  @NonNull
  public final LineChart chartFl;

  @NonNull
  public final LineChart chartFr;

  @NonNull
  public final DnSkinView showTouch;

  @NonNull
  public final DnSkinTextView tvBl;

  @NonNull
  public final DnSkinTextView tvBr;

  @NonNull
  public final DnSkinTextView tvFl;

  @NonNull
  public final DnSkinTextView tvFr;

  @NonNull
  public final DnSkinView vBackground;

  @NonNull
  public final DnSkinLinearLayout vBlShow;

  @NonNull
  public final DnSkinTextView vBlShowTime;

  @NonNull
  public final DnSkinTextView vBlShowValue;

  @NonNull
  public final DnSkinLinearLayout vBrShow;

  @NonNull
  public final DnSkinTextView vBrShowTime;

  @NonNull
  public final DnSkinTextView vBrShowValue;

  @NonNull
  public final DnSkinFrameLayout vCarBack;

  @NonNull
  public final DnSkinFrameLayout vCarBackLeft;

  @NonNull
  public final DnSkinFrameLayout vCarBackRight;

  @NonNull
  public final DnSkinFrameLayout vCarFront;

  @NonNull
  public final DnSkinFrameLayout vCarFrontLeft;

  @NonNull
  public final DnSkinFrameLayout vCarFrontRight;

  @NonNull
  public final DnSkinLinearLayout vFlShow;

  @NonNull
  public final DnSkinTextView vFlShowTime;

  @NonNull
  public final DnSkinTextView vFlShowValue;

  @NonNull
  public final DnSkinLinearLayout vFrShow;

  @NonNull
  public final DnSkinTextView vFrShowTime;

  @NonNull
  public final DnSkinTextView vFrShowValue;

  @NonNull
  public final FrameLayout vPopup;

  @NonNull
  public final DnSkinFrameLayout vRoot;

  @NonNull
  public final LinearLayout vTaiya;

  @NonNull
  public final FrameLayout vTouch;
  /**
   * Unlike every other field, this one is not checked by bind. It is therefore null when the
   * layout under the root has no view with that id, and code using it has to allow for that.
   */
  public final LinearLayout vContent;

  /**
   * All parameters are positional and most share a type, so bind's argument list must keep exactly
   * this order. Swapping two DnSkinTextView arguments would still compile but would point fields
   * at the wrong views.
   */
  private CarPanelBinding(@NonNull FrameLayout rootView, @NonNull DnSkinView bgPanel,
      @NonNull LineChart chartBl, @NonNull LineChart chartBr, @NonNull LineChart chartFl,
      @NonNull LineChart chartFr, @NonNull DnSkinView showTouch, @NonNull DnSkinTextView tvBl,
      @NonNull DnSkinTextView tvBr, @NonNull DnSkinTextView tvFl, @NonNull DnSkinTextView tvFr,
      @NonNull DnSkinView vBackground, @NonNull DnSkinLinearLayout vBlShow,
      @NonNull DnSkinTextView vBlShowTime, @NonNull DnSkinTextView vBlShowValue,
      @NonNull DnSkinLinearLayout vBrShow, @NonNull DnSkinTextView vBrShowTime,
      @NonNull DnSkinTextView vBrShowValue, @NonNull DnSkinFrameLayout vCarBack,
      @NonNull DnSkinFrameLayout vCarBackLeft, @NonNull DnSkinFrameLayout vCarBackRight,
      @NonNull DnSkinFrameLayout vCarFront, @NonNull DnSkinFrameLayout vCarFrontLeft,
      @NonNull DnSkinFrameLayout vCarFrontRight, @NonNull DnSkinLinearLayout vFlShow,
      @NonNull DnSkinTextView vFlShowTime, @NonNull DnSkinTextView vFlShowValue,
      @NonNull DnSkinLinearLayout vFrShow, @NonNull DnSkinTextView vFrShowTime,
      @NonNull DnSkinTextView vFrShowValue, @NonNull FrameLayout vPopup,
      @NonNull DnSkinFrameLayout vRoot, @NonNull LinearLayout vTaiya, @NonNull FrameLayout vTouch) {
    this.rootView = rootView;
    // The lookup searches the root and all its descendants and returns the first view with that
    // id. If that view is not a LinearLayout, the cast throws ClassCastException while the binding
    // is being built.
    this.vContent = (LinearLayout) rootView.findViewById(R.id.vContent);
    this.bgPanel = bgPanel;
    this.chartBl = chartBl;
    this.chartBr = chartBr;
    this.chartFl = chartFl;
    this.chartFr = chartFr;
    this.showTouch = showTouch;
    this.tvBl = tvBl;
    this.tvBr = tvBr;
    this.tvFl = tvFl;
    this.tvFr = tvFr;
    this.vBackground = vBackground;
    this.vBlShow = vBlShow;
    this.vBlShowTime = vBlShowTime;
    this.vBlShowValue = vBlShowValue;
    this.vBrShow = vBrShow;
    this.vBrShowTime = vBrShowTime;
    this.vBrShowValue = vBrShowValue;
    this.vCarBack = vCarBack;
    this.vCarBackLeft = vCarBackLeft;
    this.vCarBackRight = vCarBackRight;
    this.vCarFront = vCarFront;
    this.vCarFrontLeft = vCarFrontLeft;
    this.vCarFrontRight = vCarFrontRight;
    this.vFlShow = vFlShow;
    this.vFlShowTime = vFlShowTime;
    this.vFlShowValue = vFlShowValue;
    this.vFrShow = vFrShow;
    this.vFrShowTime = vFrShowTime;
    this.vFrShowValue = vFrShowValue;
    this.vPopup = vPopup;
    this.vRoot = vRoot;
    this.vTaiya = vTaiya;
    this.vTouch = vTouch;
  }

  /**
   * Returns the view that was passed to bind. When the binding came from inflate, this is the
   * outermost view of the inflated layout, not the parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final FrameLayout rootView;

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static CarPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent therefore only supplies layout
    // parameters, and the returned view is the layout's own root, which bind expects rather than
    // the parent.
    View root = inflater.inflate(2131493445, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate. Its subtree must contain every id checked below,
   * and the view itself must be a FrameLayout for the final cast.
   */
  @NonNull
  public static CarPanelBinding bind(@NonNull View rootView) {
    // Each lookup first records the id name that is reported if that view is missing.
    String missingId;
    // A failed check breaks out of this labeled block straight to the throw after it. Reaching the
    // return means all 33 lookups succeeded.
    missingId: {
      // The reported name is the layout id name, which can differ from the field. For example,
      // bgPanel is reported as "bgpanel" and the four charts as lcBl, lcBr, lcFl and lcFr.
      missingId = "bgpanel";
      // The result is typed by the variable it is assigned to. A view of another class under this
      // id throws ClassCastException here instead of being reported as missing.
      DnSkinView bgPanel = rootView.findViewById(2131296394);
      if (bgPanel == null) {
        break missingId;
      }

      missingId = "lcBl";
      LineChart chartBl = rootView.findViewById(2131297094);
      if (chartBl == null) {
        break missingId;
      }

      missingId = "lcBr";
      LineChart chartBr = rootView.findViewById(2131297095);
      if (chartBr == null) {
        break missingId;
      }

      missingId = "lcFl";
      LineChart chartFl = rootView.findViewById(2131297098);
      if (chartFl == null) {
        break missingId;
      }

      missingId = "lcFr";
      LineChart chartFr = rootView.findViewById(2131297099);
      if (chartFr == null) {
        break missingId;
      }

      missingId = "showTouch";
      DnSkinView showTouch = rootView.findViewById(2131298037);
      if (showTouch == null) {
        break missingId;
      }

      missingId = "tvBl";
      DnSkinTextView tvBl = rootView.findViewById(2131298328);
      if (tvBl == null) {
        break missingId;
      }

      // Example: if tvBr alone is absent, missingId holds "tvBr" when this check breaks. The
      // message then ends in "tvBr", and none of the later lookups run.
      missingId = "tvBr";
      DnSkinTextView tvBr = rootView.findViewById(2131298334);
      if (tvBr == null) {
        break missingId;
      }

      missingId = "tvFl";
      DnSkinTextView tvFl = rootView.findViewById(2131298401);
      if (tvFl == null) {
        break missingId;
      }

      missingId = "tvFr";
      DnSkinTextView tvFr = rootView.findViewById(2131298403);
      if (tvFr == null) {
        break missingId;
      }

      missingId = "vBackground";
      DnSkinView vBackground = rootView.findViewById(2131298718);
      if (vBackground == null) {
        break missingId;
      }

      missingId = "vBlShow";
      DnSkinLinearLayout vBlShow = rootView.findViewById(2131298727);
      if (vBlShow == null) {
        break missingId;
      }

      missingId = "vBlShowTime";
      DnSkinTextView vBlShowTime = rootView.findViewById(2131298728);
      if (vBlShowTime == null) {
        break missingId;
      }

      missingId = "vBlShowValue";
      DnSkinTextView vBlShowValue = rootView.findViewById(2131298729);
      if (vBlShowValue == null) {
        break missingId;
      }

      missingId = "vBrShow";
      DnSkinLinearLayout vBrShow = rootView.findViewById(2131298738);
      if (vBrShow == null) {
        break missingId;
      }

      missingId = "vBrShowTime";
      DnSkinTextView vBrShowTime = rootView.findViewById(2131298739);
      if (vBrShowTime == null) {
        break missingId;
      }

      missingId = "vBrShowValue";
      DnSkinTextView vBrShowValue = rootView.findViewById(2131298740);
      if (vBrShowValue == null) {
        break missingId;
      }

      // The order of the checks only decides which id is reported when several are missing. The
      // six car frames are checked back first, then front.
      missingId = "vCarBack";
      DnSkinFrameLayout vCarBack = rootView.findViewById(2131298765);
      if (vCarBack == null) {
        break missingId;
      }

      missingId = "vCarBackLeft";
      DnSkinFrameLayout vCarBackLeft = rootView.findViewById(2131298766);
      if (vCarBackLeft == null) {
        break missingId;
      }

      missingId = "vCarBackRight";
      DnSkinFrameLayout vCarBackRight = rootView.findViewById(2131298767);
      if (vCarBackRight == null) {
        break missingId;
      }

      missingId = "vCarFront";
      DnSkinFrameLayout vCarFront = rootView.findViewById(2131298768);
      if (vCarFront == null) {
        break missingId;
      }

      missingId = "vCarFrontLeft";
      DnSkinFrameLayout vCarFrontLeft = rootView.findViewById(2131298769);
      if (vCarFrontLeft == null) {
        break missingId;
      }

      missingId = "vCarFrontRight";
      DnSkinFrameLayout vCarFrontRight = rootView.findViewById(2131298770);
      if (vCarFrontRight == null) {
        break missingId;
      }

      missingId = "vFlShow";
      DnSkinLinearLayout vFlShow = rootView.findViewById(2131298843);
      if (vFlShow == null) {
        break missingId;
      }

      missingId = "vFlShowTime";
      DnSkinTextView vFlShowTime = rootView.findViewById(2131298844);
      if (vFlShowTime == null) {
        break missingId;
      }

      missingId = "vFlShowValue";
      DnSkinTextView vFlShowValue = rootView.findViewById(2131298845);
      if (vFlShowValue == null) {
        break missingId;
      }

      missingId = "vFrShow";
      DnSkinLinearLayout vFrShow = rootView.findViewById(2131298846);
      if (vFrShow == null) {
        break missingId;
      }

      missingId = "vFrShowTime";
      DnSkinTextView vFrShowTime = rootView.findViewById(2131298847);
      if (vFrShowTime == null) {
        break missingId;
      }

      missingId = "vFrShowValue";
      DnSkinTextView vFrShowValue = rootView.findViewById(2131298848);
      if (vFrShowValue == null) {
        break missingId;
      }

      // vPopup, vTaiya and vTouch are typed as plain platform layouts, so a view of that layout
      // class or any subclass passes here.
      missingId = "vPopup";
      FrameLayout vPopup = rootView.findViewById(2131298995);
      if (vPopup == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on. If the root itself carries this id,
      // vRoot is the root; otherwise it is a separate child.
      missingId = "vRoot";
      DnSkinFrameLayout vRoot = rootView.findViewById(2131299020);
      if (vRoot == null) {
        break missingId;
      }

      missingId = "vTaiya";
      LinearLayout vTaiya = rootView.findViewById(2131299049);
      if (vTaiya == null) {
        break missingId;
      }

      missingId = "vTouch";
      FrameLayout vTouch = rootView.findViewById(2131299073);
      if (vTouch == null) {
        break missingId;
      }

      // This cast needs rootView to be a FrameLayout. Any other root type throws
      // ClassCastException only after all lookups have passed.
      return new CarPanelBinding((FrameLayout) rootView, bgPanel, chartBl, chartBr, chartFl,
          chartFr, showTouch, tvBl, tvBr, tvFl, tvFr, vBackground, vBlShow, vBlShowTime,
          vBlShowValue, vBrShow, vBrShowTime, vBrShowValue, vCarBack, vCarBackLeft, vCarBackRight,
          vCarFront, vCarFrontLeft, vCarFrontRight, vFlShow, vFlShowTime, vFlShowValue, vFrShow,
          vFrShowTime, vFrShowValue, vPopup, vRoot, vTaiya, vTouch);
    }
    // Only a break reaches this line, so missingId names the first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
