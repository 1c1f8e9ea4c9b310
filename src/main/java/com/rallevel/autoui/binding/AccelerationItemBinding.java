/*
 * Turns one inflated layout into a typed holder whose public final fields point straight at its
 * three required children. Both inflate overloads end in bind, which finds the children in field
 * order, casts the root to ItemFrameLayout and throws NullPointerException naming the first child
 * it cannot find. Instances hold only view references and keep no other state.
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

public final class AccelerationItemBinding implements ViewBinding {
  /**
   * Typed as ItemFrameLayout so getRoot can return it without a cast at the call site.
   */
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinAccelerationView av;

  @NonNull
  public final SkinTextView tvHeng;

  @NonNull
  public final SkinTextView tvZong;

  private AccelerationItemBinding(@NonNull ItemFrameLayout rootView,
      @NonNull SkinAccelerationView av, @NonNull SkinTextView tvHeng,
      @NonNull SkinTextView tvZong) {
    this.rootView = rootView;
    this.av = av;
    this.tvHeng = tvHeng;
    this.tvZong = tvZong;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccelerationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is inflated detached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccelerationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root instead of the parent; when
    // attachToParent is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(2131493540, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccelerationItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its binding name.
    int id;
    String missingId;
    missingId: {
      id = R.id.av;
      missingId = "av";
      SkinAccelerationView av = rootView.findViewById(id);
      if (av == null) {
        break missingId;
      }

      id = R.id.tv_heng;
      missingId = "tvHeng";
      SkinTextView tvHeng = rootView.findViewById(id);
      if (tvHeng == null) {
        break missingId;
      }

      id = R.id.tv_zong;
      missingId = "tvZong";
      SkinTextView tvZong = rootView.findViewById(id);
      if (tvZong == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root view itself must be an
      // ItemFrameLayout or this cast throws ClassCastException.
      return new AccelerationItemBinding((ItemFrameLayout) rootView, av, tvHeng, tvZong);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
