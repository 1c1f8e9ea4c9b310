/*
 * Binds a row-style item layout holding a click overlay, an animated check view, several skinned
 * image views, and a title and summary inside an info container. Both inflate overloads hand the
 * inflated tree to bind, which resolves ten children by id in a fixed order and throws on the
 * first one not found. The binding keeps nine of those children as public fields together with the
 * FrameLayout root returned by getRoot.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.AnimCheckView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class CheckItemBinding5 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final DnSkinImageView gomark;

  @NonNull
  public final AnimCheckView icon;

  @NonNull
  public final DnSkinImageView icon21;

  @NonNull
  public final DnSkinImageView icon22;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final DnSkinTextView summary;

  @NonNull
  public final DnSkinTextView title;

  @NonNull
  public final DnSkinImageView yiwen;

  /**
   * bind requires the child with id root to exist and passes it in, but the binding exposes no
   * field for it.
   */
  private CheckItemBinding5(@NonNull FrameLayout rootView, @NonNull View clickView,
      @NonNull DnSkinImageView gomark, @NonNull AnimCheckView icon,
      @NonNull DnSkinImageView icon21, @NonNull DnSkinImageView icon22, @NonNull LinearLayout info,
      @NonNull DnSkinFrameLayout root, @NonNull DnSkinTextView summary,
      @NonNull DnSkinTextView title, @NonNull DnSkinImageView yiwen) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.gomark = gomark;
    this.icon = icon;
    this.icon21 = icon21;
    this.icon22 = icon22;
    this.info = info;
    this.summary = summary;
    this.title = title;
    this.yiwen = yiwen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckItemBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckItemBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false so the inflated root itself
    // goes to bind.
    View root = inflater.inflate(2131493332, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckItemBinding5 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one names the exception.
    int id;
    String missingId;
    missingId: {
      // The id constant is click_view while a miss is reported as clickView; searches of the
      // layout should use the id name.
      id = R.id.click_view;
      View clickView = rootView.findViewById(id);
      if (clickView == null) {
        missingId = "clickView";
        break missingId;
      }

      id = R.id.gomark;
      DnSkinImageView gomark = rootView.findViewById(id);
      if (gomark == null) {
        missingId = "gomark";
        break missingId;
      }

      id = R.id.icon;
      // A view with this id that is not an AnimCheckView fails with ClassCastException at this
      // assignment, since findViewById's result is cast to the local's type.
      AnimCheckView icon = rootView.findViewById(id);
      if (icon == null) {
        missingId = "icon";
        break missingId;
      }

      id = R.id.icon21;
      DnSkinImageView icon21 = rootView.findViewById(id);
      if (icon21 == null) {
        missingId = "icon21";
        break missingId;
      }

      id = R.id.icon22;
      DnSkinImageView icon22 = rootView.findViewById(id);
      if (icon22 == null) {
        missingId = "icon22";
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = rootView.findViewById(id);
      if (info == null) {
        missingId = "info";
        break missingId;
      }

      // This lookup is distinct from getRoot, which returns the view passed to bind; findViewById
      // also checks the view it is called on, so the outer view itself matches if it carries this
      // id.
      id = R.id.root;
      DnSkinFrameLayout root = rootView.findViewById(id);
      if (root == null) {
        missingId = "root";
        break missingId;
      }

      id = R.id.summary;
      DnSkinTextView summary = rootView.findViewById(id);
      if (summary == null) {
        missingId = "summary";
        break missingId;
      }

      id = R.id.title;
      DnSkinTextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.yiwen;
      DnSkinImageView yiwen = rootView.findViewById(id);
      if (yiwen == null) {
        missingId = "yiwen";
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not a FrameLayout.
      return new CheckItemBinding5((FrameLayout) rootView, clickView, gomark, icon, icon21, icon22,
          info, root, summary, title, yiwen);
    }
    // Only reachable through a break, so missingId is always assigned; when several children are
    // absent, e.g. icon21 and title, only the earlier one in lookup order, icon21, is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
