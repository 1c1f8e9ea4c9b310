/*
 * Binds a FrameLayout-rooted layout with a single required TextView, msg. inflate builds the view,
 * optionally adds it to the parent, and bind looks msg up, returning the binding or throwing
 * NullPointerException with the name msg when it is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xlsyn.light.R;

public final class MsgFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain TextView, so any TextView subclass under the msg ID is accepted.
   */
  @NonNull
  public final TextView msg;

  private MsgFrameBinding(@NonNull FrameLayout rootView, @NonNull TextView msg) {
    this.rootView = rootView;
    this.msg = msg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only shapes layout params here; attachment waits for addView when
    // attachToParent is true.
    View root = inflater.inflate(2131493407, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgFrameBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its binding name.
    int id;
    String missingId;
    missingId: {
      id = R.id.msg;
      missingId = "msg";
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new MsgFrameBinding((FrameLayout) rootView, msg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
