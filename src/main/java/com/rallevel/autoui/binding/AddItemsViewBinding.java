/*
 * Holds typed references to two card entries, each with an icon and a title, found under a
 * LinearLayout root. The inflate overloads build the view tree from a hard-coded layout and pass
 * it to bind. bind looks up the six children in a fixed order and either returns a populated
 * instance or throws, naming the first child it could not find. The public fields are final, so
 * they do not change after construction.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class AddItemsViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView add1;

  public final DnSkinImageView add1Icon;

  public final DnSkinTextView add1Title;

  public final CardView add2;

  public final DnSkinImageView add2Icon;

  public final DnSkinTextView add2Title;

  private AddItemsViewBinding(LinearLayout rootView, CardView add1, DnSkinImageView add1Icon,
      DnSkinTextView add1Title, CardView add2, DnSkinImageView add2Icon,
      DnSkinTextView add2Title) {
    this.rootView = rootView;
    this.add1 = add1;
    this.add1Icon = add1Icon;
    this.add1Title = add1Title;
    this.add2 = add2;
    this.add2Icon = add2Icon;
    this.add2Title = add2Title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to
   * anything.
   */
  public static AddItemsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddItemsViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and the
    // separate addView keeps bind's input as the inflated root itself. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(2131492944, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddItemsViewBinding bind(View rootView) {
    int id;
    String missingId;
    // Each step records the ID and its name before the lookup. A break therefore leaves missingId
    // naming the first view that came back null, and later views are not searched.
    missingId: {
      id = R.id.add1;
      missingId = "add1";
      CardView add1 = rootView.findViewById(id);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.add1_icon;
      missingId = "add1Icon";
      DnSkinImageView add1Icon = rootView.findViewById(id);
      if (add1Icon == null) {
        break missingId;
      }

      id = R.id.add1_title;
      missingId = "add1Title";
      DnSkinTextView add1Title = rootView.findViewById(id);
      if (add1Title == null) {
        break missingId;
      }

      id = R.id.add2;
      missingId = "add2";
      CardView add2 = rootView.findViewById(id);
      if (add2 == null) {
        break missingId;
      }

      id = R.id.add2_icon;
      missingId = "add2Icon";
      DnSkinImageView add2Icon = rootView.findViewById(id);
      if (add2Icon == null) {
        break missingId;
      }

      id = R.id.add2_title;
      missingId = "add2Title";
      DnSkinTextView add2Title = rootView.findViewById(id);
      if (add2Title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout, and
      // that check runs only after all six children were found.
      return new AddItemsViewBinding((LinearLayout) rootView, add1, add1Icon, add1Title, add2,
          add2Icon, add2Title);
    }
    // Reached only through a break, so missingId always holds the name of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
