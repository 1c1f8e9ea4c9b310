/*
 * Holds typed references to the views of the layout this class inflates, so callers reach them
 * without repeated lookups. An inflate method inflates that layout and passes its root to bind, or
 * a caller hands an inflated root to bind directly. bind finds each required view by id under the
 * root, stops at the first one missing and throws naming it, and otherwise builds the binding from
 * the found views. The references are final, so they stay fixed after bind.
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

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class TyrePressureBinding2 implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to FrameLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four LineChart fields come from R.id.lcBl, lcBr, lcFl and lcFr, in the same order as they
   * are looked up in bind.
   */
  @NonNull
  public final LineChart chartBl;

  @NonNull
  public final LineChart chartBr;

  @NonNull
  public final LineChart chartFl;

  @NonNull
  public final LineChart chartFr;

  /**
   * Holds the view found under R.id.tvBl; the constructor takes it as textBl, so the id, parameter
   * and field each spell it differently, and the same holds for brValue, flValue and frValue.
   */
  @NonNull
  public final SkinTextView blValue;

  @NonNull
  public final SkinTextView brValue;

  @NonNull
  public final SkinTextView flValue;

  @NonNull
  public final SkinTextView frValue;

  /**
   * Found under R.id.vBlShow; the fields named like blShowTime and blShowValue come from ids with
   * the same name prefixed by v and capitalised, e.g. R.id.vBlShowTime.
   */
  @NonNull
  public final SkinLinearLayout blShow;

  @NonNull
  public final DnSkinTextView blShowTime;

  @NonNull
  public final DnSkinTextView blShowValue;

  @NonNull
  public final SkinLinearLayout brShow;

  @NonNull
  public final DnSkinTextView brShowTime;

  @NonNull
  public final DnSkinTextView brShowValue;

  /**
   * The six car fields come from R.id.vCarBack through R.id.vCarFrontRight.
   */
  @NonNull
  public final SkinFrameLayout carBack;

  @NonNull
  public final SkinFrameLayout carBackLeft;

  @NonNull
  public final SkinFrameLayout carBackRight;

  @NonNull
  public final SkinFrameLayout carFront;

  @NonNull
  public final SkinFrameLayout carFrontLeft;

  @NonNull
  public final SkinFrameLayout carFrontRight;

  /**
   * Found under R.id.vDaiyuChart.
   */
  @NonNull
  public final FrameLayout daiyuChart;

  @NonNull
  public final SkinLinearLayout flShow;

  @NonNull
  public final DnSkinTextView flShowTime;

  @NonNull
  public final DnSkinTextView flShowValue;

  @NonNull
  public final SkinLinearLayout frShow;

  @NonNull
  public final DnSkinTextView frShowTime;

  @NonNull
  public final DnSkinTextView frShowValue;

  /**
   * Found under R.id.vTaiya; taiyaNotConnect below comes from R.id.vTaiyaNotConnect.
   */
  @NonNull
  public final LinearLayout taiya;

  @NonNull
  public final LinearLayout taiyaNotConnect;

  /**
   * Private, so only bind creates instances, after proving each argument non-null; the four
   * SkinTextView parameters textBl, textBr, textFl and textFr land in blValue, brValue, flValue
   * and frValue.
   */
  private TyrePressureBinding2(@NonNull FrameLayout rootView, @NonNull LineChart chartBl,
      @NonNull LineChart chartBr, @NonNull LineChart chartFl, @NonNull LineChart chartFr,
      @NonNull SkinTextView textBl, @NonNull SkinTextView textBr, @NonNull SkinTextView textFl,
      @NonNull SkinTextView textFr, @NonNull SkinLinearLayout blShow,
      @NonNull DnSkinTextView blShowTime, @NonNull DnSkinTextView blShowValue,
      @NonNull SkinLinearLayout brShow, @NonNull DnSkinTextView brShowTime,
      @NonNull DnSkinTextView brShowValue, @NonNull SkinFrameLayout carBack,
      @NonNull SkinFrameLayout carBackLeft, @NonNull SkinFrameLayout carBackRight,
      @NonNull SkinFrameLayout carFront, @NonNull SkinFrameLayout carFrontLeft,
      @NonNull SkinFrameLayout carFrontRight, @NonNull FrameLayout daiyuChart,
      @NonNull SkinLinearLayout flShow, @NonNull DnSkinTextView flShowTime,
      @NonNull DnSkinTextView flShowValue, @NonNull SkinLinearLayout frShow,
      @NonNull DnSkinTextView frShowTime, @NonNull DnSkinTextView frShowValue,
      @NonNull LinearLayout taiya, @NonNull LinearLayout taiyaNotConnect) {
    this.rootView = rootView;
    this.chartBl = chartBl;
    this.chartBr = chartBr;
    this.chartFl = chartFl;
    this.chartFr = chartFr;
    this.blValue = textBl;
    this.brValue = textBr;
    this.flValue = textFl;
    this.frValue = textFr;
    this.blShow = blShow;
    this.blShowTime = blShowTime;
    this.blShowValue = blShowValue;
    this.brShow = brShow;
    this.brShowTime = brShowTime;
    this.brShowValue = brShowValue;
    this.carBack = carBack;
    this.carBackLeft = carBackLeft;
    this.carBackRight = carBackRight;
    this.carFront = carFront;
    this.carFrontLeft = carFrontLeft;
    this.carFrontRight = carFrontRight;
    this.daiyuChart = daiyuChart;
    this.flShow = flShow;
    this.flShowTime = flShowTime;
    this.flShowValue = flShowValue;
    this.frShow = frShow;
    this.frShowTime = frShowTime;
    this.frShowValue = frShowValue;
    this.taiya = taiya;
    this.taiyaNotConnect = taiyaNotConnect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, XML layout attributes on the root are not applied and the root stays detached
   * until the caller adds it to a container.
   */
  @NonNull
  public static TyrePressureBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TyrePressureBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The int is a layout resource id. Giving the inflater parent while not attaching lets it
    // build layout params for that parent type; the addView below attaches afterwards, and bind
    // still receives the layout's own root.
    View root = inflater.inflate(2131493758, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly and
    // would throw NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root holding all ids below, at itself or among its descendants, as long as that
   * root is a FrameLayout; a root of another type passes every lookup but fails with
   * ClassCastException at the return.
   */
  @NonNull
  public static TyrePressureBinding2 bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its id name.
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw; only a run with every lookup
    // found reaches the return inside it.
    missingId: {
      // missingId is updated before each lookup so that a break reports the view just tried.
      // Example: if lcBl and lcBr exist but lcFl does not, the break leaves "lcFl" and the message
      // is "Missing required view with ID: lcFl".
      missingId = "lcBl";
      LineChart chartBl = rootView.findViewById(R.id.lcBl);
      if (chartBl == null) {
        break missingId;
      }

      missingId = "lcBr";
      LineChart chartBr = rootView.findViewById(R.id.lcBr);
      if (chartBr == null) {
        break missingId;
      }

      missingId = "lcFl";
      LineChart chartFl = rootView.findViewById(R.id.lcFl);
      if (chartFl == null) {
        break missingId;
      }

      missingId = "lcFr";
      LineChart chartFr = rootView.findViewById(R.id.lcFr);
      if (chartFr == null) {
        break missingId;
      }

      missingId = "tvBl";
      SkinTextView textBl = rootView.findViewById(R.id.tvBl);
      if (textBl == null) {
        break missingId;
      }

      missingId = "tvBr";
      SkinTextView textBr = rootView.findViewById(R.id.tvBr);
      if (textBr == null) {
        break missingId;
      }

      missingId = "tvFl";
      SkinTextView textFl = rootView.findViewById(R.id.tvFl);
      if (textFl == null) {
        break missingId;
      }

      missingId = "tvFr";
      SkinTextView textFr = rootView.findViewById(R.id.tvFr);
      if (textFr == null) {
        break missingId;
      }

      // The lookup still decides success: a layout without vBackground makes bind throw with
      // "vBackground", even though the value is held only in this local.
      missingId = "vBackground";
      SkinImageView vBackground = rootView.findViewById(R.id.vBackground);
      if (vBackground == null) {
        break missingId;
      }

      missingId = "vBlShow";
      SkinLinearLayout blShow = rootView.findViewById(R.id.vBlShow);
      if (blShow == null) {
        break missingId;
      }

      missingId = "vBlShowTime";
      DnSkinTextView blShowTime = rootView.findViewById(R.id.vBlShowTime);
      if (blShowTime == null) {
        break missingId;
      }

      missingId = "vBlShowValue";
      DnSkinTextView blShowValue = rootView.findViewById(R.id.vBlShowValue);
      if (blShowValue == null) {
        break missingId;
      }

      missingId = "vBrShow";
      SkinLinearLayout brShow = rootView.findViewById(R.id.vBrShow);
      if (brShow == null) {
        break missingId;
      }

      missingId = "vBrShowTime";
      DnSkinTextView brShowTime = rootView.findViewById(R.id.vBrShowTime);
      if (brShowTime == null) {
        break missingId;
      }

      missingId = "vBrShowValue";
      DnSkinTextView brShowValue = rootView.findViewById(R.id.vBrShowValue);
      if (brShowValue == null) {
        break missingId;
      }

      missingId = "vCarBack";
      SkinFrameLayout carBack = rootView.findViewById(R.id.vCarBack);
      if (carBack == null) {
        break missingId;
      }

      missingId = "vCarBackLeft";
      SkinFrameLayout carBackLeft = rootView.findViewById(R.id.vCarBackLeft);
      if (carBackLeft == null) {
        break missingId;
      }

      missingId = "vCarBackRight";
      SkinFrameLayout carBackRight = rootView.findViewById(R.id.vCarBackRight);
      if (carBackRight == null) {
        break missingId;
      }

      missingId = "vCarFront";
      SkinFrameLayout carFront = rootView.findViewById(R.id.vCarFront);
      if (carFront == null) {
        break missingId;
      }

      missingId = "vCarFrontLeft";
      SkinFrameLayout carFrontLeft = rootView.findViewById(R.id.vCarFrontLeft);
      if (carFrontLeft == null) {
        break missingId;
      }

      missingId = "vCarFrontRight";
      SkinFrameLayout carFrontRight = rootView.findViewById(R.id.vCarFrontRight);
      if (carFrontRight == null) {
        break missingId;
      }

      missingId = "vDaiyuChart";
      FrameLayout daiyuChart = rootView.findViewById(R.id.vDaiyuChart);
      if (daiyuChart == null) {
        break missingId;
      }

      missingId = "vFlShow";
      SkinLinearLayout flShow = rootView.findViewById(R.id.vFlShow);
      if (flShow == null) {
        break missingId;
      }

      missingId = "vFlShowTime";
      DnSkinTextView flShowTime = rootView.findViewById(R.id.vFlShowTime);
      if (flShowTime == null) {
        break missingId;
      }

      missingId = "vFlShowValue";
      DnSkinTextView flShowValue = rootView.findViewById(R.id.vFlShowValue);
      if (flShowValue == null) {
        break missingId;
      }

      missingId = "vFrShow";
      SkinLinearLayout frShow = rootView.findViewById(R.id.vFrShow);
      if (frShow == null) {
        break missingId;
      }

      missingId = "vFrShowTime";
      DnSkinTextView frShowTime = rootView.findViewById(R.id.vFrShowTime);
      if (frShowTime == null) {
        break missingId;
      }

      missingId = "vFrShowValue";
      DnSkinTextView frShowValue = rootView.findViewById(R.id.vFrShowValue);
      if (frShowValue == null) {
        break missingId;
      }

      // Like vBackground, vFront must exist for bind to succeed, and a missing one is reported as
      // "vFront".
      missingId = "vFront";
      SkinImageView vFront = rootView.findViewById(R.id.vFront);
      if (vFront == null) {
        break missingId;
      }

      missingId = "vTaiya";
      LinearLayout taiya = rootView.findViewById(R.id.vTaiya);
      if (taiya == null) {
        break missingId;
      }

      missingId = "vTaiyaNotConnect";
      LinearLayout taiyaNotConnect = rootView.findViewById(R.id.vTaiyaNotConnect);
      if (taiyaNotConnect == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the argument order must match the constructor
      // exactly, because many arguments share a type and a swap would still compile.
      return new TyrePressureBinding2((FrameLayout) rootView, chartBl, chartBr, chartFl, chartFr,
          textBl, textBr, textFl, textFr, blShow, blShowTime, blShowValue, brShow, brShowTime,
          brShowValue, carBack, carBackLeft, carBackRight, carFront, carFrontLeft, carFrontRight,
          daiyuChart, flShow, flShowTime, flShowValue, frShow, frShowTime, frShowValue, taiya,
          taiyaNotConnect);
    }
    // Java accepts missingId here because each break follows an assignment, so it holds the name
    // of the last lookup tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
