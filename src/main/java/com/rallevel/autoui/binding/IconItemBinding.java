/*
 * Binds the views of an icon item layout: a background image, a Lottie animated icon, an item
 * frame, a name text and a small image, all under a plain FrameLayout root. The inflate overloads
 * create the layout and pass it to bind. bind resolves the five children in a fixed order and
 * either returns a fully populated binding or throws, naming the first absent ID. The fields are
 * final and set once in the private constructor, so callers read them directly and may treat each
 * as non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.base.newUi2.view.DnSkinLottieAnimationView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class IconItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinImageView background;

  @NonNull
  public final DnSkinLottieAnimationView lottieIcon;

  @NonNull
  public final DnSkinFrameLayout itemLayout;

  @NonNull
  public final DnSkinTextView nameView;

  @NonNull
  public final DnSkinImageView smallIcon;

  private IconItemBinding(@NonNull FrameLayout rootView, @NonNull DnSkinImageView background,
      @NonNull DnSkinLottieAnimationView lottieIcon, @NonNull DnSkinFrameLayout itemLayout,
      @NonNull DnSkinTextView nameView, @NonNull DnSkinImageView smallIcon) {
    this.rootView = rootView;
    this.background = background;
    this.lottieIcon = lottieIcon;
    this.itemLayout = itemLayout;
    this.nameView = nameView;
    this.smallIcon = smallIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a standalone view, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is given the parent only for layout params; when attachToParent is true the view
    // is added by hand before binding, which requires a non-null parent.
    View root = inflater.inflate(2131493145, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconItemBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its ID name.
    String missingId;
    // Lookups run in the order written, so when several children are absent the message names the
    // earliest one; a layout lacking both background and icon reports background.
    missingId: {
      DnSkinImageView background = rootView.findViewById(2131296380);
      if (background == null) {
        missingId = "background";
        break missingId;
      }
      // This ID comes from the generated R class rather than a numeric literal; in both cases
      // findViewById searches the root and all of its descendants.
      DnSkinLottieAnimationView lottieIcon = rootView.findViewById(R.id.icon);
      if (lottieIcon == null) {
        missingId = "icon";
        break missingId;
      }
      DnSkinFrameLayout itemLayout = rootView.findViewById(2131296791);
      if (itemLayout == null) {
        missingId = "item";
        break missingId;
      }
      DnSkinTextView nameView = rootView.findViewById(2131297302);
      if (nameView == null) {
        missingId = "name";
        break missingId;
      }
      DnSkinImageView smallIcon = rootView.findViewById(2131298040);
      if (smallIcon == null) {
        missingId = "sicon";
        break missingId;
      }
      // The root must itself be a FrameLayout (a subclass also passes), or this cast throws
      // ClassCastException.
      return new IconItemBinding((FrameLayout) rootView, background, lottieIcon, itemLayout,
          nameView, smallIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
