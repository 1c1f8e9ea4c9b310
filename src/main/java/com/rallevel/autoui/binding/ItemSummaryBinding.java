/*
 * Binds a RelativeLayout-rooted item layout showing a name and a summary. bind requires three
 * descendants, itemRoot, name and summary, but keeps only name and summary as fields. The first
 * missing view stops binding with a NullPointerException that names it. Here itemRoot must be a
 * DnSkinLinearLayout, which differs from the type the movable item binding expects for a view of
 * the same name.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

/**
 * A view binding for the item layout showing a name and a summary.
 **/
public final class ItemSummaryBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, because bind casts the view it is given to that type.
   */
  private final RelativeLayout rootLayout;

  public final DnSkinTextView name;

  public final DnSkinTextView summary;

  private ItemSummaryBinding(@NonNull RelativeLayout rootLayout,
      @NonNull DnSkinLinearLayout itemRoot, @NonNull DnSkinTextView name,
      @NonNull DnSkinTextView summary) {
    this.rootLayout = rootLayout;
    this.name = name;
    this.summary = summary;
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root, and attaching is done by hand
    // below.
    View root = inflater.inflate(2131493250, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSummaryBinding bind(@NonNull View rootView) {
    // Every lookup records the name of its view, so the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "itemRoot";
      // This lookup only verifies that itemRoot exists and has a matching type, and the
      // constructor does not store it.
      DnSkinLinearLayout itemRoot = rootView.findViewById(2131296794);
      if (itemRoot == null) {
        break missingId;
      }

      missingId = "name";
      DnSkinTextView name = rootView.findViewById(2131297302);
      if (name == null) {
        break missingId;
      }

      missingId = "summary";
      DnSkinTextView summary = rootView.findViewById(2131298098);
      if (summary == null) {
        break missingId;
      }

      // All three lookups must succeed before the RelativeLayout cast runs.
      return new ItemSummaryBinding((RelativeLayout) rootView, itemRoot, name, summary);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
