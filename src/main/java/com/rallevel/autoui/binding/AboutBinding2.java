/*
 * Binds a layout whose root is a CircleFrameLayout to typed references for its seven child views:
 * six DnSkinTextView instances and one ImageView. The inflate overloads build the view tree and
 * pass it to bind. bind can also be called directly on a tree the caller already holds. bind looks
 * up every child in a fixed order and throws on the first one that is absent, so any instance it
 * returns holds non-null views, and getRoot hands back the same root view that bind received.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class AboutBinding2 implements ViewBinding {
  @NonNull
  private final CircleFrameLayout root;

  @NonNull
  public final DnSkinTextView about;

  @NonNull
  public final DnSkinTextView confirmButton;

  @NonNull
  public final DnSkinTextView name;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final DnSkinTextView versionName;

  @NonNull
  public final DnSkinTextView updateMessage;

  @NonNull
  public final DnSkinTextView downloadCount;

  private AboutBinding2(@NonNull CircleFrameLayout root, @NonNull DnSkinTextView about,
      @NonNull DnSkinTextView confirmButton, @NonNull DnSkinTextView name, @NonNull ImageView pic,
      @NonNull DnSkinTextView versionName, @NonNull DnSkinTextView updateMessage,
      @NonNull DnSkinTextView downloadCount) {
    this.root = root;
    this.about = about;
    this.confirmButton = confirmButton;
    this.name = name;
    this.pic = pic;
    this.versionName = versionName;
    this.updateMessage = updateMessage;
    this.downloadCount = downloadCount;
  }

  @Override
  @NonNull
  public CircleFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AboutBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout resource is a fixed numeric id. It is inflated with attach forced to false, so a
    // non-null parent only supplies layout params, and the view is added by hand afterwards. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(2131493067, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding2 bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores the id name before calling findViewById. Breaking out of this block
    // therefore leaves missingId naming the first view that was not found. Field names differ from
    // id names here: confirmButton is found under btnOk, so a missing button gives "Missing
    // required view with ID: btnOk".
    missingId: {
      id = R.id.about;
      missingId = "about";
      DnSkinTextView about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.btnOk;
      missingId = "btnOk";
      DnSkinTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      DnSkinTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pic;
      missingId = "pic";
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.tvVname;
      missingId = "tvVname";
      DnSkinTextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.updateMsg;
      missingId = "updateMsg";
      DnSkinTextView updateMessage = rootView.findViewById(id);
      if (updateMessage == null) {
        break missingId;
      }

      id = R.id.xiazaiNum;
      missingId = "xiazaiNum";
      DnSkinTextView downloadCount = rootView.findViewById(id);
      if (downloadCount == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a CircleFrameLayout. Passing bind a tree with any
      // other root type throws ClassCastException.
      return new AboutBinding2((CircleFrameLayout) rootView, about, confirmButton, name, pic,
          versionName, updateMessage, downloadCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
