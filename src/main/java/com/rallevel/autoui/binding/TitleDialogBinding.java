/*
 * Binds an inflated dialog layout with a FrameLayout root. It exposes a CardView, the title views
 * title, stitle, titleIcon and titleLayout, the right and vYiwen images, and a content
 * FrameLayout. The inflate overloads create the root and hand it to bind. bind requires nine
 * children in a fixed order and builds an instance only when every one is found, throwing with the
 * first missing name otherwise.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class TitleDialogBinding implements ViewBinding {
  /**
   * This is the root given to bind, returned unchanged by getRoot.
   */
  private final FrameLayout rootView;

  /**
   * Here content is a FrameLayout, while DialogButtonsBinding3 binds the same content id as a
   * DnSkinTextView.
   */
  public final FrameLayout content;

  public final CardView dialog;

  public final DnSkinImageView right;

  public final DnSkinTextView stitle;

  public final DnSkinTextView title;

  public final DnSkinImageView titleIcon;

  public final LinearLayout titleLayout;

  public final DnSkinImageView vYiwen;

  /**
   * The constructor is private, so instances are created only after bind's nine lookups have all
   * succeeded.
   */
  private TitleDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull CardView dialog, @NonNull DnSkinLinearLayout dialogRoot,
      @NonNull DnSkinImageView right, @NonNull DnSkinTextView stitle, @NonNull DnSkinTextView title,
      @NonNull DnSkinImageView titleIcon, @NonNull LinearLayout titleLayout,
      @NonNull DnSkinImageView vYiwen) {
    this.rootView = rootView;
    this.content = content;
    this.dialog = dialog;
    this.right = right;
    this.stitle = stitle;
    this.title = title;
    this.titleIcon = titleIcon;
    this.titleLayout = titleLayout;
    this.vYiwen = vYiwen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the dialog root. If attachToParent is true the root
    // is then added to parent, which must be non-null.
    View root = inflater.inflate(2131493047, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the id name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      // The content, dialog, right and title ids come from other packages' R classes. The names
      // used in failure messages are the plain field names.
      id = me.jessyan.autosize.R.id.content;
      missingId = "content";
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.zhy.android.percent.support.R.id.dialog;
      missingId = "dialog";
      CardView dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_root;
      missingId = "dialogRoot";
      DnSkinLinearLayout dialogRoot = rootView.findViewById(id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = com.google.android.material.R.id.right;
      missingId = "right";
      DnSkinImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.stitle;
      missingId = "stitle";
      DnSkinTextView stitle = rootView.findViewById(id);
      if (stitle == null) {
        break missingId;
      }

      id = com.xlsyn.light.R.id.title;
      missingId = "title";
      DnSkinTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_icon;
      missingId = "titleIcon";
      DnSkinImageView titleIcon = rootView.findViewById(id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      missingId = "titleLayout";
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.v_yiwen;
      missingId = "vYiwen";
      DnSkinImageView vYiwen = rootView.findViewById(id);
      if (vYiwen == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. A root of another type throws ClassCastException
      // here even after every child was found.
      return new TitleDialogBinding((FrameLayout) rootView, content, dialog, dialogRoot, right,
          stitle, title, titleIcon, titleLayout, vYiwen);
    }
    // Only a break reaches this line. missingId then holds the binding name, such as "titleIcon",
    // not the resource name "title_icon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
