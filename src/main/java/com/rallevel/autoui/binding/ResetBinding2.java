/*
 * Binds a small layout whose root is a LinearLayout holding one skinned reset text view. inflate
 * builds it from a numeric layout resource ID and passes it to bind. bind then requires the
 * tvReset child to exist before it creates the holder.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class ResetBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinTextView resetTextView;

  private ResetBinding2(@NonNull LinearLayout rootView, @NonNull SkinTextView resetTextView) {
    this.rootView = rootView;
    this.resetTextView = resetTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached by the inflater; with attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(2131493817, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetBinding2 bind(@NonNull View rootView) {
    // Reports the missing view by its ID name.
    String missingId;
    // With a single required view, the only break possible reports "tvReset".
    missingId: {
      missingId = "tvReset";
      SkinTextView resetTextView = rootView.findViewById(R.id.tvReset);
      if (resetTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root passed to bind throws
      // ClassCastException.
      return new ResetBinding2((LinearLayout) rootView, resetTextView);
    }
    // Example: a root with no tvReset child gives the message "Missing required view with ID:
    // tvReset".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
