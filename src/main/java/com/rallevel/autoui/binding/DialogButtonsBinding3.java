/*
 * Binds an inflated dialog layout with a FrameLayout root. It exposes a CardView, a title, a
 * content text, a custom image and the cancel, ok and ok2 texts along with the btns container.
 * Both inflate paths end in bind, which looks up all eight children in a fixed order and builds an
 * instance only when none is missing. Otherwise bind throws, naming the first absent view.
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
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

/**
 * The fields are final and assigned once, from views found under the same root.
 */
public final class DialogButtonsBinding3 implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout btns;

  public final DnSkinTextView cancel;

  public final DnSkinTextView content;

  public final DnSkinImageView customImage;

  public final CardView dialog;

  public final DnSkinTextView ok;

  public final DnSkinTextView ok2;

  public final DnSkinTextView title;

  private DialogButtonsBinding3(@NonNull FrameLayout rootView, @NonNull LinearLayout btns,
      @NonNull DnSkinTextView cancel, @NonNull DnSkinTextView content,
      @NonNull DnSkinImageView customImage, @NonNull CardView dialog, @NonNull DnSkinTextView ok,
      @NonNull DnSkinTextView ok2, @NonNull DnSkinTextView title) {
    this.rootView = rootView;
    this.btns = btns;
    this.cancel = cancel;
    this.content = content;
    this.customImage = customImage;
    this.dialog = dialog;
    this.ok = ok;
    this.ok2 = ok2;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonsBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonsBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always gets the dialog root. If attachToParent is true, the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(2131492966, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonsBinding3 bind(@NonNull View rootView) {
    // Each lookup records the id name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btns;
      missingId = "btns";
      LinearLayout btns = rootView.findViewById(id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.cancel;
      missingId = "cancel";
      DnSkinTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The content, dialog and title ids come from other packages' R classes, but failure
      // messages still use the plain field names.
      id = me.jessyan.autosize.R.id.content;
      missingId = "content";
      DnSkinTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.customImage;
      missingId = "customImage";
      DnSkinImageView customImage = rootView.findViewById(id);
      if (customImage == null) {
        break missingId;
      }

      id = com.zhy.android.percent.support.R.id.dialog;
      missingId = "dialog";
      CardView dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.ok;
      missingId = "ok";
      DnSkinTextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.ok2;
      missingId = "ok2";
      DnSkinTextView ok2 = rootView.findViewById(id);
      if (ok2 == null) {
        break missingId;
      }

      id = com.xlsyn.light.R.id.title;
      missingId = "title";
      DnSkinTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. The child checks above say
      // nothing about the root's own type.
      return new DialogButtonsBinding3((FrameLayout) rootView, btns, cancel, content, customImage,
          dialog, ok, ok2, title);
    }
    // Only a break from the block above reaches this line, because a complete lookup returns
    // inside it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
