/*
 * Exposes eight children of a layout whose root is a FrameLayout: two skin image views, five skin
 * text views and one LinearLayout. inflate builds the tree and delegates to bind, which looks each
 * child up by id and constructs only when all are present. Every reference is final, so an
 * instance stays tied to one view tree.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.skin.SkinPhilTextView;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class HeadWeatherBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to FrameLayout, so the layout root must
   * be one.
   */
  private final FrameLayout rootView;

  public final SkinCustomImageView ivHead;

  public final SkinImageView ivWeather;

  public final SkinPhilTextView time;

  public final SkinTextView tvLine1;

  public final SkinTextView tvLine2;

  public final SkinTextView tvNickname;

  public final SkinTextView tvWelcome;

  public final LinearLayout user;

  /**
   * Private; bind supplies non-null views in the order they were looked up.
   */
  private HeadWeatherBinding(FrameLayout rootView, SkinCustomImageView ivHead,
      SkinImageView ivWeather, SkinPhilTextView time,
      SkinTextView tvLine1, SkinTextView tvLine2, SkinTextView tvNickname,
      SkinTextView tvWelcome, LinearLayout user) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivWeather = ivWeather;
    this.time = time;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvNickname = tvNickname;
    this.tvWelcome = tvWelcome;
    this.user = user;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static HeadWeatherBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  public static HeadWeatherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step because inflate with attach set returns the parent
    // instead of the new FrameLayout that bind needs.
    View root = inflater.inflate(2131493822, parent, false);
    // Needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeadWeatherBinding bind(View rootView) {
    // The first required child view that is not found is reported by name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first miss, which sets missingId and breaks the
      // labeled block.
      id = R.id.iv_head;
      SkinCustomImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        missingId = "ivHead";
        break missingId;
      }

      id = R.id.iv_weather;
      SkinImageView ivWeather = rootView.findViewById(id);
      if (ivWeather == null) {
        missingId = "ivWeather";
        break missingId;
      }

      id = R.id.time;
      // findViewById is generic, so a view of another class under id time throws
      // ClassCastException on this assignment rather than returning null.
      SkinPhilTextView time = rootView.findViewById(id);
      if (time == null) {
        missingId = "time";
        break missingId;
      }

      id = R.id.tv_line1;
      SkinTextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        missingId = "tvLine1";
        break missingId;
      }

      id = R.id.tv_line2;
      SkinTextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        missingId = "tvLine2";
        break missingId;
      }

      id = R.id.tv_nickname;
      SkinTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        missingId = "tvNickname";
        break missingId;
      }

      id = R.id.tv_welcome;
      SkinTextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        missingId = "tvWelcome";
        break missingId;
      }

      id = R.id.user;
      LinearLayout user = rootView.findViewById(id);
      if (user == null) {
        missingId = "user";
        break missingId;
      }

      // Built only after all eight checks pass; the cast needs a FrameLayout root.
      return new HeadWeatherBinding((FrameLayout) rootView, ivHead, ivWeather, time, tvLine1,
          tvLine2, tvNickname, tvWelcome, user);
    }
    // Reached only by a break, so missingId is set; for example, a layout with no tv_line2 child
    // gives Missing required view with ID: tvLine2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
