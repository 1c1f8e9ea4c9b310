/*
 * Binds a LinearLayout-rooted pair of required SkinTextView children, title and value. inflate
 * creates the view, adds it to the parent only when asked, and passes it to bind, which finds
 * title then value and throws NullPointerException naming the first missing one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class TitleValueBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinTextView title;

  @NonNull
  public final SkinTextView value;

  /**
   * title and value share a type, so swapping the arguments would still compile and silently
   * exchange the two fields.
   */
  private TitleValueBinding2(@NonNull LinearLayout rootView, @NonNull SkinTextView title,
      @NonNull SkinTextView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleValueBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleValueBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back; addView then needs a non-null parent.
    View root = inflater.inflate(2131493622, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleValueBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its binding name.
    int id;
    String missingId;
    missingId: {
      id = R.id.title;
      missingId = "title";
      SkinTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      missingId = "value";
      SkinTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new TitleValueBinding2((LinearLayout) rootView, title, value);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
