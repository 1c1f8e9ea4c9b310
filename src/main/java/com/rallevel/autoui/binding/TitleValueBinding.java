/*
 * Binds a LinearLayout-rooted layout to two SkinTextViews, a title and a value. inflate loads the
 * fixed layout and passes it to bind, which finds the title first and the value second and throws
 * naming the first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xlsyn.light.R;

public final class TitleValueBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.torlarex.libs.duduSkin.view.SkinTextView titleText;

  @androidx.annotation.NonNull
  public final com.torlarex.libs.duduSkin.view.SkinTextView valueText;

  private TitleValueBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.torlarex.libs.duduSkin.view.SkinTextView titleText,
      @androidx.annotation.NonNull com.torlarex.libs.duduSkin.view.SkinTextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TitleValueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TitleValueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent after inflation and needs a non-null parent.
    View root = inflater.inflate(2131493621, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TitleValueBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    String missingId;
    missingId: {
      // The title ID comes from the imported com.xlsyn.light R class rather than a literal. The
      // view under it must also be a SkinTextView, or the cast at assignment fails.
      com.torlarex.libs.duduSkin.view.SkinTextView titleText = rootView.findViewById(R.id.title);
      if (titleText == null) {
        missingId = "title";
        break missingId;
      }

      com.torlarex.libs.duduSkin.view.SkinTextView valueText = rootView.findViewById(2131299121);
      if (valueText == null) {
        missingId = "value";
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. For example, with both children present
      // under a FrameLayout root, this throws ClassCastException.
      return new TitleValueBinding((android.widget.LinearLayout) rootView, titleText, valueText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
