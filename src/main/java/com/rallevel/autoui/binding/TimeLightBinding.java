/*
 * Binds a LinearLayout-rooted layout with a SkinImageView and a SkinTextView. inflate inflates the
 * layout resource, attaches it to parent when asked, and passes the root to bind. bind checks
 * light and then time and throws naming the first one absent, so a constructed binding holds both
 * views.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class TimeLightBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SkinImageView lightIcon;

  public final SkinTextView timeText;

  private TimeLightBinding(LinearLayout rootView, SkinImageView lightIcon, SkinTextView timeText) {
    this.rootView = rootView;
    this.lightIcon = lightIcon;
    this.timeText = timeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TimeLightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TimeLightBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493731, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TimeLightBinding bind(View rootView) {
    // Each lookup records the id name of its view for the error message.
    String missingId;
    missingId: {
      missingId = "light";
      // light uses a numeric resource id and time uses the imported R.id constant. If the light
      // view is missing, time is never looked up.
      SkinImageView lightIcon = rootView.findViewById(2131297113);
      if (lightIcon == null) {
        break missingId;
      }

      missingId = "time";
      SkinTextView timeText = rootView.findViewById(R.id.time);
      if (timeText == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new TimeLightBinding((LinearLayout) rootView, lightIcon, timeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
