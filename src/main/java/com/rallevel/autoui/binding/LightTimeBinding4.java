/*
 * Binds a layout rooted in a LinearLayout that holds a skinned image view and a skinned text view,
 * exposed as light and time. Both inflate overloads end in bind, which resolves the two children
 * in order. It returns a binding only when both are found and otherwise throws a
 * NullPointerException naming the first one missing.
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

public final class LightTimeBinding4 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinImageView light;

  @NonNull
  public final SkinTextView time;

  private LightTimeBinding4(@NonNull LinearLayout rootView, @NonNull SkinImageView light,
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
  public static LightTimeBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy that the caller must add to a container through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightTimeBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attachToParent set to true requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(2131493627, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightTimeBinding4 bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, for the error message.
    String missingId;
    missingId: {
      missingId = "light";
      // Looked up first, so if both children are absent the error names "light" and the time
      // lookup never runs.
      SkinImageView light = rootView.findViewById(2131297113);
      if (light == null) {
        break missingId;
      }

      missingId = "time";
      SkinTextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new LightTimeBinding4((LinearLayout) rootView, light, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
