/*
 * Binds a layout with a LinearLayout root, exposing a content LinearLayout and an NSetItemView.
 * bind also requires a LinearLayout named refreshView that the binding does not keep. It throws a
 * NullPointerException naming the first of the three ids it cannot find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

import androidx.viewbinding.ViewBinding;

public final class SettingsItemBinding4 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This NSetItemView comes from the nset package, not the nnset package that supplies the
   * NSet*2View types in BydCarSettingsBinding.
   */
  @NonNull
  public final NSetItemView svType;

  // refreshView is required in the layout but not kept as a field.
  private SettingsItemBinding4(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout refreshView, @NonNull NSetItemView svType) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.svType = svType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches, so a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(2131493924, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBinding4 bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "llContent";
      LinearLayout llContent = (LinearLayout) rootView.findViewById(2131297143);
      if (llContent == null) {
        break missingId;
      }

      missingId = "refreshView";
      // This view must exist even though nothing keeps it. Removing it from the layout makes bind
      // throw with refreshView in the message.
      LinearLayout refreshView = (LinearLayout) rootView.findViewById(2131297407);
      if (refreshView == null) {
        break missingId;
      }

      missingId = "svType";
      NSetItemView svType = (NSetItemView) rootView.findViewById(2131298196);
      if (svType == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new SettingsItemBinding4((LinearLayout) rootView, llContent, refreshView, svType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
