/*
 * Binds a layout rooted in a SkinLinearLayout to a nested SkinLinearLayout and a SkinTextView
 * found under tvWd. inflate builds the fixed layout and defers to bind, which resolves both
 * children in order and throws naming the first absent one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class WindTextBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final com.torlarex.libs.duduSkin.view.SkinLinearLayout rootView;

  /**
   * Found under the ID reported as flBase, the same numeric ID that LinearBaseBinding looks up as
   * a FrameLayout. Here the view must be a SkinLinearLayout.
   */
  @androidx.annotation.NonNull
  public final com.torlarex.libs.duduSkin.view.SkinLinearLayout baseLayout;

  @androidx.annotation.NonNull
  public final com.torlarex.libs.duduSkin.view.SkinTextView windText;

  private WindTextBinding(
      @androidx.annotation.NonNull com.torlarex.libs.duduSkin.view.SkinLinearLayout rootView,
      @androidx.annotation.NonNull com.torlarex.libs.duduSkin.view.SkinLinearLayout baseLayout,
      @androidx.annotation.NonNull com.torlarex.libs.duduSkin.view.SkinTextView windText) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.windText = windText;
  }

  @Override
  @androidx.annotation.NonNull
  public com.torlarex.libs.duduSkin.view.SkinLinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static WindTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static WindTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. attachToParent true adds the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(2131493706, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static WindTextBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    String missingId;
    missingId: {
      // Checked before tvWd, so a tree missing both reports flBase.
      com.torlarex.libs.duduSkin.view.SkinLinearLayout baseLayout = rootView.findViewById(2131296682);
      if (baseLayout == null) {
        missingId = "flBase";
        break missingId;
      }

      com.torlarex.libs.duduSkin.view.SkinTextView windText = rootView.findViewById(2131298660);
      if (windText == null) {
        missingId = "tvWd";
        break missingId;
      }

      // The root itself must be a SkinLinearLayout for this cast to succeed.
      return new WindTextBinding((com.torlarex.libs.duduSkin.view.SkinLinearLayout) rootView, baseLayout,
          windText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
