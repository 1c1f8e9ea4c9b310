/*
 * Inflates or binds a view tree whose root is an ItemFrameLayout and keeps typed references to an
 * acceleration view and two skinned text views inside it. Both inflate overloads end in bind,
 * which finds the three children by id and either builds the binding or throws naming the first
 * one absent, so a built binding never holds a null child.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinAccelerationView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class AccelerationItemBinding2 implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinAccelerationView accelerationView;

  @NonNull
  public final SkinTextView horizontalText;

  @NonNull
  public final SkinTextView verticalText;

  private AccelerationItemBinding2(@NonNull ItemFrameLayout rootView, @NonNull SkinAccelerationView av,
      @NonNull SkinTextView tvHeng, @NonNull SkinTextView tvZong) {
    this.rootView = rootView;
    this.accelerationView = av;
    this.horizontalText = tvHeng;
    this.verticalText = tvZong;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccelerationItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccelerationItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attachToRoot stays false so the
    // returned view is the inflated root itself rather than the parent; attaching happens
    // separately below.
    View root = inflater.inflate(2131493559, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccelerationItemBinding2 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one names the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.av;
      SkinAccelerationView av = rootView.findViewById(id);
      if (av == null) {
        missingId = "av";
        break missingId;
      }

      id = R.id.tvHeng;
      SkinTextView tvHeng = rootView.findViewById(id);
      if (tvHeng == null) {
        missingId = "tvHeng";
        break missingId;
      }

      id = R.id.tvZong;
      SkinTextView tvZong = rootView.findViewById(id);
      if (tvZong == null) {
        missingId = "tvZong";
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not an ItemFrameLayout.
      return new AccelerationItemBinding2((ItemFrameLayout) rootView, av, tvHeng, tvZong);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
