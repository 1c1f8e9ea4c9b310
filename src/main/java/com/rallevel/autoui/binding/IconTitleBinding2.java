/*
 * Wraps a FrameLayout-rooted layout with a content container, an icon, a mask view, a nested title
 * FrameLayout and two text views for summary and title. bind looks up all six views by id in
 * declaration order. It builds the binding only when every lookup returns a view; otherwise it
 * throws, naming the first one absent. The content id comes from the imported R class, the icon
 * and title ids from another package's R class, and the rest from numeric literals. inflate
 * creates the tree first and then defers to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;

import me.jessyan.autosize.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class IconTitleBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DnSkinImageView icon;

  @NonNull
  public final DnSkinView mask;

  @NonNull
  public final FrameLayout rootTitle;

  @NonNull
  public final DnSkinTextView summary;

  @NonNull
  public final DnSkinTextView title;

  /**
   * Stores the six views bind has checked; nothing is looked up here.
   */
  private IconTitleBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull DnSkinImageView icon, @NonNull DnSkinView mask, @NonNull FrameLayout rootTitle,
      @NonNull DnSkinTextView summary, @NonNull DnSkinTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.mask = mask;
    this.rootTitle = rootTitle;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root matching layout params; the explicit
    // addView below then needs a non-null parent.
    View root = inflater.inflate(2131493510, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTitleBinding2 bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the first missing one can be reported.
    String missingId;
    // Any failed lookup breaks out of this labelled block to the throw, skipping the constructor
    // call.
    missingId: {
      missingId = "content";
      // R here is the class imported at the top, not the one used for icon and title below;
      // changing either import changes which id is searched.
      FrameLayout content = (FrameLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "icon";
      DnSkinImageView icon = (DnSkinImageView) rootView.findViewById(com.xlsyn.light.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "mask";
      DnSkinView mask = (DnSkinView) rootView.findViewById(2131297218);
      if (mask == null) {
        break missingId;
      }

      missingId = "rootTitle";
      FrameLayout rootTitle = (FrameLayout) rootView.findViewById(2131297435);
      if (rootTitle == null) {
        break missingId;
      }

      missingId = "summary";
      DnSkinTextView summary = (DnSkinTextView) rootView.findViewById(2131298098);
      if (summary == null) {
        break missingId;
      }

      missingId = "title";
      DnSkinTextView title = (DnSkinTextView) rootView.findViewById(com.xlsyn.light.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout, or ClassCastException is thrown
      // after all lookups succeed.
      return new IconTitleBinding2((FrameLayout) rootView, content, icon, mask, rootTitle, summary,
          title);
    }
    // If mask is absent, content and icon are found first and the message ends in mask; rootTitle,
    // summary and title are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
