/*
 * Wraps a LinearLayout row whose children are a SkinAppIconImageView and a SkinTextView, exposing
 * them as the fields icon and name. Callers inflate the layout with either inflate overload or
 * pass an existing tree to bind. Each route checks both ids and fails with a NullPointerException
 * naming the first absent child.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.skin.SkinAppIconImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class AppIconItemBinding7 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinAppIconImageView icon;

  @NonNull
  public final SkinTextView name;

  private AppIconItemBinding7(@NonNull LinearLayout rootView,
      @NonNull SkinAppIconImageView icon, @NonNull SkinTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIconItemBinding7 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIconItemBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the view is added to parent only by the addView
    // below; with attachToParent true, a null parent throws there.
    View root = inflater.inflate(2131493635, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppIconItemBinding7 bind(@NonNull View rootView) {
    // Each lookup records its id name so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "icon";
      SkinAppIconImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "name";
      SkinTextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose top view has another type throws
      // ClassCastException here even when both children were found.
      return new AppIconItemBinding7((LinearLayout) rootView, icon, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
