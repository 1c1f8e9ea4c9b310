/*
 * Binds a title-bar layout whose root is a CircleFrameLayout and exposes its content, icon and
 * title views. inflate creates the tree and defers to bind, which checks four ids in order and
 * throws a NullPointerException naming the first one that is missing. bind also requires a tv_back
 * view; its value is handed to the constructor as ignoredTvBack and is not stored.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class CircleTitleBarBinding2 implements ViewBinding {
  @NonNull
  private final CircleFrameLayout rootView;

  @NonNull
  public final DnSkinTextView content;

  @NonNull
  public final DnSkinImageView icon;

  @NonNull
  public final DnSkinTextView title;

  private CircleTitleBarBinding2(@NonNull CircleFrameLayout rootView,
      @NonNull DnSkinTextView content, @NonNull DnSkinImageView icon,
      @NonNull DnSkinTextView title, @NonNull DnSkinTextView ignoredTvBack) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public CircleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleTitleBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleTitleBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params fit it, and attaching happens separately. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(2131493123, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleTitleBarBinding2 bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The content id is taken from another library's R class, so it has to match the id written
      // in the layout for this lookup to succeed.
      id = me.jessyan.autosize.R.id.content;
      missingId = "content";
      DnSkinTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The icon field is found under R.id.iv, so a failure here reports "iv" rather than "icon".
      id = R.id.iv;
      missingId = "iv";
      DnSkinImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.xlsyn.light.R.id.title;
      missingId = "title";
      DnSkinTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_back;
      missingId = "tvBack";
      DnSkinTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a CircleFrameLayout; any other root
      // type throws ClassCastException.
      return new CircleTitleBarBinding2((CircleFrameLayout) rootView, content, icon, title, tvBack
          );
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
