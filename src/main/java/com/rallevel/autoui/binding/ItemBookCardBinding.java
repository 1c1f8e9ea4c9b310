/*
 * Binds a card layout with a FrameLayout root, a background DnSkinView and four DnSkinTextViews.
 * Callers get one object whose fields all refer to found views, produced by bind either directly
 * or after inflate creates the tree.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.xlsyn.light.R;

public final class ItemBookCardBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final DnSkinView background;

  public final DnSkinTextView name;

  public final DnSkinTextView num;

  public final DnSkinTextView time;

  public final DnSkinTextView author;

  private ItemBookCardBinding(FrameLayout rootView, DnSkinView background, DnSkinTextView name,
      DnSkinTextView num, DnSkinTextView time, DnSkinTextView author) {
    this.rootView = rootView;
    this.background = background;
    this.name = name;
    this.num = num;
    this.time = time;
    this.author = author;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemBookCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBookCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Uses the inflate-then-addView pattern, so passing attachToParent true requires a non-null
    // parent. With the one-argument inflate, no parent is used and nothing is attached.
    View root = inflater.inflate(2131493147, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBookCardBinding bind(View rootView) {
    // Every view below is required; the first one that is missing is named in the exception.
    String missingId;
    missingId: {
      DnSkinView background = rootView.findViewById(2131296393);
      if (background == null) {
        missingId = "bg";
        break missingId;
      }

      DnSkinTextView name = rootView.findViewById(2131297302);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      DnSkinTextView num = rootView.findViewById(2131297323);
      if (num == null) {
        missingId = "num";
        break missingId;
      }

      // Unlike the other lookups here, time uses a named R constant from the imported R class
      // rather than a numeric literal. Both kinds are int view IDs.
      DnSkinTextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        missingId = "time";
        break missingId;
      }

      DnSkinTextView author = rootView.findViewById(2131299174);
      if (author == null) {
        missingId = "zuozhe";
        // The reported ID is zuozhe while the field is author. Search the layout for the name in
        // the exception message, not for the field name.
        break missingId;
      }

      return new ItemBookCardBinding((FrameLayout) rootView, background, name, num, time, author);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
