/*
 * Binds a layout with a LinearLayout root to a SkinImageView and a SkinTextView. The image is
 * found by a literal ID and the text view by an R constant, but bind treats both alike: if either
 * is missing, it throws NullPointerException naming light or time.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class LightTimeBinding3 implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as LinearLayout so callers can use it as one
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinImageView light;

  @NonNull
  public final SkinTextView time;

  private LightTimeBinding3(@NonNull LinearLayout rootView, @NonNull SkinImageView light,
      @NonNull SkinTextView time) {
    this.rootView = rootView;
    this.light = light;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightTimeBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightTimeBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent only controls the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(2131493624, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightTimeBinding3 bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      missingId = "light";
      SkinImageView light = rootView.findViewById(2131297113);
      if (light == null) {
        break missingId;
      }

      missingId = "time";
      SkinTextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // Both children exist at this point; a root that is not a LinearLayout still throws
      // ClassCastException here.
      return new LightTimeBinding3((LinearLayout) rootView, light, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
