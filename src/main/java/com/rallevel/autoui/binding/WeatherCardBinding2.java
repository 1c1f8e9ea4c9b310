/*
 * Wraps an ItemFrameLayout-rooted weather card with an icon, three SkinTextViews named dz, tq and
 * wd, and a base ItemFrameLayout. inflate() builds the tree unattached, adds it to the parent only
 * on request, and calls bind(). bind() fetches the five children in order and throws with the
 * first ID name it cannot find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class WeatherCardBinding2 implements ViewBinding {
  private final ItemFrameLayout rootView;

  /**
   * Has the same class as the root but comes from its own lookup, so it is stored separately from
   * rootView.
   */
  public final ItemFrameLayout baseLayout;

  public final SkinImageView weatherIcon;

  public final SkinTextView dzTextView;

  public final SkinTextView tqTextView;

  public final SkinTextView wdTextView;

  /**
   * baseLayout is the last parameter although it is declared first among the public fields; bind()
   * passes it last to match.
   */
  private WeatherCardBinding2(ItemFrameLayout rootView, SkinImageView weatherIcon,
      SkinTextView dzTextView, SkinTextView tqTextView, SkinTextView wdTextView,
      ItemFrameLayout baseLayout) {
    this.rootView = rootView;
    this.weatherIcon = weatherIcon;
    this.dzTextView = dzTextView;
    this.tqTextView = tqTextView;
    this.wdTextView = wdTextView;
    this.baseLayout = baseLayout;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static WeatherCardBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WeatherCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent here only provides layout params; the inflater never attaches, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(2131493666, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WeatherCardBinding2 bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw.
    String idName;
    missingId: {
      idName = "ivWeather";
      SkinImageView weatherIcon = rootView.findViewById(2131297041);
      if (weatherIcon == null) {
        break missingId;
      }

      idName = "tvDz";
      SkinTextView dzTextView = rootView.findViewById(2131298386);
      if (dzTextView == null) {
        break missingId;
      }

      idName = "tvTq";
      SkinTextView tqTextView = rootView.findViewById(2131298636);
      if (tqTextView == null) {
        break missingId;
      }

      idName = "tvWd";
      SkinTextView wdTextView = rootView.findViewById(2131298660);
      if (wdTextView == null) {
        break missingId;
      }

      idName = "vBase";
      // View.findViewById also matches the view it is called on, so this succeeds if either the
      // root or a descendant carries this ID.
      ItemFrameLayout baseLayout = rootView.findViewById(2131298720);
      if (baseLayout == null) {
        break missingId;
      }

      // The cast requires the root to be an ItemFrameLayout; any other root class throws
      // ClassCastException even after all five children were found.
      return new WeatherCardBinding2((ItemFrameLayout) rootView, weatherIcon, dzTextView, tqTextView, wdTextView, baseLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
