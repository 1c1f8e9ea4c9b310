/*
 * Wraps a list-item layout rooted in a LinearLayout, exposing a content container, summary and
 * title text views, a vSelect view and an image view named yiwen. bind looks up six views by id in
 * a fixed order, including a DnSkinFrameLayout vBg that must be present. It throws, naming the
 * first view absent. Ids come from two imported R classes and from numeric literals, and the
 * summary and title ids match those used by IconTitleBinding2. inflate creates the tree and then
 * delegates to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;

import me.jessyan.autosize.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SummaryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final DnSkinTextView summary;

  @NonNull
  public final DnSkinTextView title;

  @NonNull
  public final DnSkinView vSelect;

  @NonNull
  public final DnSkinImageView yiwen;

  /**
   * Stores views already checked by bind; nothing is looked up here.
   */
  private SummaryListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull DnSkinTextView summary, @NonNull DnSkinTextView title,
      @NonNull DnSkinFrameLayout vBg, @NonNull DnSkinView vSelect,
      @NonNull DnSkinImageView yiwen) {
    this.rootView = rootView;
    this.content = content;
    this.summary = summary;
    this.title = title;
    this.vSelect = vSelect;
    this.yiwen = yiwen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over for layout params with attach false; the explicit addView below
    // fails without a non-null parent.
    View root = inflater.inflate(2131493343, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryListItemBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the first missing one can be reported.
    String missingId;
    // Each null lookup breaks to the throw after this block; the return at its end runs only when
    // all six are found.
    missingId: {
      missingId = "content";
      // This R is the one imported at the top, while the title lookup below uses another package's
      // R class.
      LinearLayout content = (LinearLayout) rootView.findViewById(R.id.content);
      if (content == null) {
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

      missingId = "vBg";
      DnSkinFrameLayout vBg = (DnSkinFrameLayout) rootView.findViewById(2131298726);
      if (vBg == null) {
        break missingId;
      }

      missingId = "vSelect";
      DnSkinView vSelect = (DnSkinView) rootView.findViewById(2131299026);
      if (vSelect == null) {
        break missingId;
      }

      missingId = "yiwen";
      DnSkinImageView yiwen = (DnSkinImageView) rootView.findViewById(2131299172);
      if (yiwen == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the FrameLayout roots of the sibling bindings, or
      // this cast throws.
      return new SummaryListItemBinding((LinearLayout) rootView, content, summary, title, vBg,
          vSelect, yiwen);
    }
    // If vSelect is absent, the first four lookups succeed and the message ends in vSelect; yiwen
    // is not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
