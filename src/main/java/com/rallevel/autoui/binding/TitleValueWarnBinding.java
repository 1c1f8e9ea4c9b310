/*
 * Wraps a FrameLayout-rooted layout holding title, unit and value SkinTextViews plus a warn view.
 * Callers get it through inflate(), which optionally attaches the root, or bind() on an existing
 * root; bind() needs all four children and throws naming the first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class TitleValueWarnBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SkinTextView titleText;

  public final SkinTextView unitText;

  public final SkinTextView valueText;

  /**
   * Held as a plain View, so any view class in the layout satisfies this lookup.
   */
  public final View warnView;

  private TitleValueWarnBinding(FrameLayout rootView, SkinTextView titleView, SkinTextView unitView,
      SkinTextView valueView, View warnView) {
    this.rootView = rootView;
    this.titleText = titleView;
    this.unitText = unitView;
    this.valueText = valueView;
    this.warnView = warnView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TitleValueWarnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TitleValueWarnBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the inflater only uses the parent for layout params; addView below does
    // the attaching when requested.
    View root = inflater.inflate(2131493527, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleValueWarnBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw.
    String idName;
    missingId: {
      idName = "title";
      // The title is found through R.id.title while the other three use numeric IDs, so the layout
      // must give the title that resource ID.
      SkinTextView titleView = rootView.findViewById(R.id.title);
      if (titleView == null) {
        break missingId;
      }

      idName = "unit";
      SkinTextView unitView = rootView.findViewById(2131298694);
      if (unitView == null) {
        break missingId;
      }

      idName = "value";
      SkinTextView valueView = rootView.findViewById(2131299121);
      if (valueView == null) {
        break missingId;
      }

      idName = "warn";
      View warnView = rootView.findViewById(2131299154);
      if (warnView == null) {
        break missingId;
      }

      // Every lookup succeeded, so the binding is returned and the throw is skipped; a
      // non-FrameLayout root fails at the cast.
      return new TitleValueWarnBinding((FrameLayout) rootView, titleView, unitView, valueView,
          warnView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
