/*
 * Wraps a layout whose root is an ActivityBaseFrameLayout and exposes its back button, title,
 * right-hand text and content frame. inflate inflates the layout by resource id, optionally
 * attaches it to a parent, and delegates to bind. bind requires seven child views, looks them up
 * in a fixed order and throws on the first one absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import me.jessyan.autosize.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBaseBinding implements ViewBinding {
  private final ActivityBaseFrameLayout rootView;

  public final DnSkinImageView backButton;

  public final FrameLayout content;

  public final DnSkinTextView title;

  public final DnSkinTextView rightText;

  /**
   * Private; bind calls it only after every one of the seven lookups has returned a non-null view.
   */
  private ActivityBaseBinding(ActivityBaseFrameLayout rootView,
      DnSkinImageView backButton, DnSkinImageView rightButton,
      DnSkinTextView rightText, FrameLayout content,
      DnSkinFrameLayout menu2, DnSkinTextView title,
      DnSkinFrameLayout mainContent) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.content = content;
    this.title = title;
    this.rightText = rightText;
  }

  @Override
  public ActivityBaseFrameLayout getRoot() {
    return rootView;
  }

  public static ActivityBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is added afterward when asked. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(2131492895, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBaseBinding bind(View rootView) {
    // missingName is the binding name of the view looked up last; it is reported if that view is missing.
    int id;
    String missingName;
    missingId: {
      id = 2131296428;
      missingName = "btnBack";
      // Any null lookup, here or below, breaks to the throw, so views after the missing one are
      // not searched for.
      DnSkinImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131296483;
      missingName = "btnRight";
      DnSkinImageView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = 2131296485;
      missingName = "btnRightText";
      DnSkinTextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // This id and the one for title come from imported R classes instead of literals; the same
      // lookup rules apply to them.
      id = R.id.content;
      missingName = "content";
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = 2131296691;
      missingName = "flMenu2";
      DnSkinFrameLayout menu2 = rootView.findViewById(id);
      if (menu2 == null) {
        break missingId;
      }

      id = com.xlsyn.light.R.id.title;
      missingName = "title";
      DnSkinTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131298918;
      missingName = "vMainContent";
      DnSkinFrameLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not an ActivityBaseFrameLayout.
      return new ActivityBaseBinding((ActivityBaseFrameLayout) rootView, backButton, rightButton,
          rightText, content, menu2, title, mainContent);
    }
    // For example, a missing flMenu2 gives "Missing required view with ID: flMenu2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
