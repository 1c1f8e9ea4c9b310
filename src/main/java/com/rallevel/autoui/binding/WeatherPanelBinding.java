/*
 * Binds a panel rooted in a FrameLayout and exposes twelve children: three DnSkinTextView, three
 * DnSkinFrameLayout, two LinearLayout, one each of DnSkinImageView, DnSkinView and FrameLayout,
 * and a WeatherAnimView. inflate builds the tree from its layout resource and optionally attaches
 * it, then bind resolves the twelve ids in a fixed order. The first failed lookup ends the search
 * with a NullPointerException naming that id, so a returned instance has no null field.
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

import com.rallevel.autoui.common.weatherAnim.WeatherAnimView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.xlsyn.light.R;

/**
 * Every public field is final and assigned once from bind's lookups, so the binding cannot be
 * pointed at a different tree after it is created.
 */
public final class WeatherPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinImageView ivWeather;

  @NonNull
  public final DnSkinView showTouch;

  @NonNull
  public final DnSkinTextView tvTemp;

  @NonNull
  public final DnSkinTextView tvTempMinMax;

  @NonNull
  public final DnSkinTextView tvWeather;

  @NonNull
  public final LinearLayout vHour;

  @NonNull
  public final LinearLayout vHourNodata;

  @NonNull
  public final DnSkinFrameLayout vHourWeather;

  @NonNull
  public final DnSkinFrameLayout vPopup;

  @NonNull
  public final DnSkinFrameLayout vRoot;

  @NonNull
  public final FrameLayout vTouch;

  @NonNull
  public final WeatherAnimView vWav;

  private WeatherPanelBinding(@NonNull FrameLayout rootView, @NonNull DnSkinImageView ivWeather,
      @NonNull DnSkinView showTouch, @NonNull DnSkinTextView tvTemp,
      @NonNull DnSkinTextView tvTempMinMax, @NonNull DnSkinTextView tvWeather,
      @NonNull LinearLayout vHour, @NonNull LinearLayout vHourNodata,
      @NonNull DnSkinFrameLayout vHourWeather, @NonNull DnSkinFrameLayout vPopup,
      @NonNull DnSkinFrameLayout vRoot, @NonNull FrameLayout vTouch,
      @NonNull WeatherAnimView vWav) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.showTouch = showTouch;
    this.tvTemp = tvTemp;
    this.tvTempMinMax = tvTempMinMax;
    this.tvWeather = tvWeather;
    this.vHour = vHour;
    this.vHourNodata = vHourNodata;
    this.vHourWeather = vHourWeather;
    this.vPopup = vPopup;
    this.vRoot = vRoot;
    this.vTouch = vTouch;
    this.vWav = vWav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the panel has no parent layout params
    // until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params, while the only
    // attach is the addView below; that call needs a non-null parent.
    View root = inflater.inflate(2131493447, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the exception names the first missing view.
    String missingId;
    missingId: {
      // The recorded name matches the resource id used in the lookup below, not the Java field, so
      // the exception text gives the id to search for in the layout.
      missingId = "ivWeahter";
      DnSkinImageView ivWeather = rootView.findViewById(R.id.ivWeahter);
      if (ivWeather == null) {
        break missingId;
      }

      missingId = "showTouch";
      DnSkinView showTouch = rootView.findViewById(R.id.showTouch);
      if (showTouch == null) {
        break missingId;
      }

      missingId = "tvTemp";
      DnSkinTextView tvTemp = rootView.findViewById(R.id.tvTemp);
      if (tvTemp == null) {
        break missingId;
      }

      missingId = "tvTempMinMax";
      DnSkinTextView tvTempMinMax = rootView.findViewById(R.id.tvTempMinMax);
      if (tvTempMinMax == null) {
        break missingId;
      }

      missingId = "tvWeather";
      DnSkinTextView tvWeather = rootView.findViewById(R.id.tvWeather);
      if (tvWeather == null) {
        break missingId;
      }

      missingId = "vHour";
      LinearLayout vHour = rootView.findViewById(R.id.vHour);
      if (vHour == null) {
        break missingId;
      }

      missingId = "vHourNodata";
      LinearLayout vHourNodata = rootView.findViewById(R.id.vHourNodata);
      if (vHourNodata == null) {
        break missingId;
      }

      missingId = "vHourWeather";
      DnSkinFrameLayout vHourWeather = rootView.findViewById(R.id.vHourWeather);
      if (vHourWeather == null) {
        break missingId;
      }

      missingId = "vPopup";
      DnSkinFrameLayout vPopup = rootView.findViewById(R.id.vPopup);
      if (vPopup == null) {
        break missingId;
      }

      missingId = "vRoot";
      DnSkinFrameLayout vRoot = rootView.findViewById(R.id.vRoot);
      if (vRoot == null) {
        break missingId;
      }

      missingId = "vTouch";
      FrameLayout vTouch = rootView.findViewById(R.id.vTouch);
      if (vTouch == null) {
        break missingId;
      }

      missingId = "vWav";
      // vWav must be a WeatherAnimView or a subclass, because the assignment casts the found view
      // and another class throws ClassCastException.
      WeatherAnimView vWav = rootView.findViewById(R.id.vWav);
      if (vWav == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is cast to FrameLayout, so a root
      // of another type throws ClassCastException even with every child present.
      return new WeatherPanelBinding((FrameLayout) rootView, ivWeather, showTouch, tvTemp,
          tvTempMinMax, tvWeather, vHour, vHourNodata, vHourWeather, vPopup, vRoot, vTouch, vWav);
    }
    // Example: if ivWeather through vRoot resolve but vTouch does not, the message names vTouch
    // and vWav is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
