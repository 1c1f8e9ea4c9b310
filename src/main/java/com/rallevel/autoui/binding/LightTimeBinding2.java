/*
 * Binds a small layout rooted in a LinearLayout that holds a skinned icon view and a skinned text
 * view. The inflate overloads inflate it and call bind. bind resolves the two children in order
 * and throws naming the first one that is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class LightTimeBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinImageView lightIcon;

  @NonNull
  public final SkinTextView timeText;

  private LightTimeBinding2(@NonNull LinearLayout rootView, @NonNull SkinImageView lightIcon,
      @NonNull SkinTextView timeText) {
    this.rootView = rootView;
    this.lightIcon = lightIcon;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightTimeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightTimeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the LinearLayout root is what bind receives, whether or not a parent is
    // given.
    View root = inflater.inflate(2131493626, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightTimeBinding2 bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "light";
      // This lookup uses a literal ID, while the time lookup below uses the R.id.time constant
      // from com.xlsyn.light.R. Both must resolve in this layout.
      SkinImageView lightIcon = rootView.findViewById(2131297113);
      if (lightIcon == null) {
        break missingId;
      }

      missingId = "time";
      // If the light icon was found but this returns null, missingId is already "time" and the
      // error reads "Missing required view with ID: time".
      SkinTextView timeText = rootView.findViewById(R.id.time);
      if (timeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LightTimeBinding2((LinearLayout) rootView, lightIcon, timeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
