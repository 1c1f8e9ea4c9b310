/*
 * Binds a weather layout rooted in a FrameLayout, holding an icon, four text views, background and
 * front images, hourly containers and a WeatherAnimView. inflate builds the tree and passes it to
 * bind. bind resolves all eleven ids in order before building the binding, and the first missing
 * one aborts with a NullPointerException that names it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.weatherAnim.WeatherAnimView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class WeatherViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Looked up under R.id.iv_weahter, spelled the same way in the reported name. Renaming that id
   * in the layout requires changing this lookup too.
   */
  public final SkinImageView ivWeather;

  public final SkinTextView tvCity;

  public final SkinTextView tvTemp;

  public final SkinTextView tvTempMinMax;

  public final SkinTextView tvWeather;

  /**
   * vHour and vHourNodata are separate LinearLayouts under separate ids. bind requires both, so
   * the layout must keep each of those ids.
   */
  public final LinearLayout vHour;

  public final LinearLayout vHourNodata;

  public final SkinFrameLayout vHourWeather;

  /**
   * The field name differs from its id: the view is found under R.id.v_wav and reported as vWav
   * when missing.
   */
  public final WeatherAnimView weatherView;

  private WeatherViewBinding(FrameLayout rootView, SkinImageView ivWeather,
      SkinTextView tvCity, SkinTextView tvTemp, SkinTextView tvTempMinMax,
      SkinTextView tvWeather, SkinImageView vBackground,
      SkinImageView vFront, LinearLayout vHour,
      LinearLayout vHourNodata, SkinFrameLayout vHourWeather,
      WeatherAnimView weatherView) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvCity = tvCity;
    this.tvTemp = tvTemp;
    this.tvTempMinMax = tvTempMinMax;
    this.tvWeather = tvWeather;
    this.vHour = vHour;
    this.vHourNodata = vHourNodata;
    this.vHourWeather = vHourWeather;
    this.weatherView = weatherView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static WeatherViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WeatherViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned root is the layout's own FrameLayout,
    // which bind casts. Attaching, when asked, happens through addView.
    View root = inflater.inflate(2131493761, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WeatherViewBinding bind(View rootView) {
    // Each lookup records the name of the view it expects, reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "ivWeahter";
      SkinImageView ivWeather = rootView.findViewById(R.id.iv_weahter);
      if (ivWeather == null) {
        break missingId;
      }

      missingId = "tvCity";
      SkinTextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      missingId = "tvTemp";
      SkinTextView tvTemp = rootView.findViewById(R.id.tv_temp);
      if (tvTemp == null) {
        break missingId;
      }

      missingId = "tvTempMinMax";
      SkinTextView tvTempMinMax = rootView.findViewById(R.id.tv_temp_min_max);
      if (tvTempMinMax == null) {
        break missingId;
      }

      missingId = "tvWeather";
      SkinTextView tvWeather = rootView.findViewById(R.id.tv_weather);
      if (tvWeather == null) {
        break missingId;
      }

      // vBackground and vFront are required like every other lookup. A layout lacking either one
      // makes bind throw, naming vBackground or vFront.
      missingId = "vBackground";
      SkinImageView vBackground = rootView.findViewById(R.id.v_background);
      if (vBackground == null) {
        break missingId;
      }

      missingId = "vFront";
      SkinImageView vFront = rootView.findViewById(R.id.v_front);
      if (vFront == null) {
        break missingId;
      }

      missingId = "vHour";
      LinearLayout vHour = rootView.findViewById(R.id.v_hour);
      if (vHour == null) {
        break missingId;
      }

      missingId = "vHourNodata";
      LinearLayout vHourNodata = rootView.findViewById(R.id.v_hour_nodata);
      if (vHourNodata == null) {
        break missingId;
      }

      missingId = "vHourWeather";
      SkinFrameLayout vHourWeather = rootView.findViewById(R.id.v_hour_weather);
      if (vHourWeather == null) {
        break missingId;
      }

      missingId = "vWav";
      WeatherAnimView weatherView = rootView.findViewById(R.id.v_wav);
      if (weatherView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after all eleven
      // lookups succeed.
      return new WeatherViewBinding((FrameLayout) rootView, ivWeather, tvCity, tvTemp, tvTempMinMax,
          tvWeather, vBackground, vFront, vHour, vHourNodata, vHourWeather, weatherView);
    }
    // Only the first missing view is reported. For example, if tv_temp and v_wav are both absent,
    // the message ends in tvTemp, because the lookups stop there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
