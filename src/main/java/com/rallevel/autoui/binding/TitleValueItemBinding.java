/*
 * Binds a title-and-value item: a FrameLayout root holding a LinearLayout with a title text view
 * and a value text view. inflate builds the tree and hands it to bind, which looks up "content",
 * "title" and "value" in order. bind returns a binding that holds all three, or throws naming the
 * first one that failed.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlarex.libs.duduSkin.view.SkinTextView;

import me.jessyan.autosize.R;

import androidx.viewbinding.ViewBinding;

public final class TitleValueItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SkinTextView titleText;

  @NonNull
  public final SkinTextView valueText;

  private TitleValueItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull SkinTextView titleText,
      @NonNull SkinTextView valueText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; addView attaches the root afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(2131493620, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleValueItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a failed one can be reported.
    String missingId;
    // Each name is set before its lookup, so a break reports the view that just failed; with
    // "title" and "value" both absent, the message names "title".
    missingId: {
      missingId = "content";
      LinearLayout contentLayout = rootView.findViewById(R.id.content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "title";
      // The title id comes through a fully qualified R class from another package, the content id
      // through the imported R class, and the value id is a literal, so each lookup resolves
      // against a different source.
      SkinTextView titleText = rootView.findViewById(com.xlsyn.light.R.id.title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "value";
      SkinTextView valueText = rootView.findViewById(2131299121);
      if (valueText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and runs only after all three children are found.
      return new TitleValueItemBinding((FrameLayout) rootView, contentLayout, titleText, valueText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
