/*
 * Binds a title-and-menu layout rooted in a DnSkinFrameLayout, exposing a content FrameLayout, a
 * menu RecyclerView and a right-hand icon. The inflate methods inflate the layout without
 * attaching and delegate to bind. bind resolves the three children, each through a different ID
 * source, and throws on the first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;

import me.jessyan.autosize.R;

import androidx.viewbinding.ViewBinding;

public final class TitleMenuBinding implements ViewBinding {
  @NonNull
  private final DnSkinFrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final DnSkinImageView rightIcon;

  private TitleMenuBinding(@NonNull DnSkinFrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull RecyclerView menuList,
      @NonNull DnSkinImageView rightIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.menuList = menuList;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public DnSkinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the call return the DnSkinFrameLayout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(2131493511, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMenuBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "content";
      // R here is the imported me.jessyan.autosize.R, so this ID comes from that class, not from
      // the app's own R.
      FrameLayout contentLayout = rootView.findViewById(R.id.content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "menu";
      RecyclerView menuList = rootView.findViewById(2131297244);
      if (menuList == null) {
        break missingId;
      }

      missingId = "rightIcon";
      // Written fully qualified because the simple name R already refers to the imported class.
      DnSkinImageView rightIcon = rootView.findViewById(com.xlsyn.light.R.id.right_icon);
      if (rightIcon == null) {
        break missingId;
      }

      // A root that is not a DnSkinFrameLayout fails here with ClassCastException, after all three
      // lookups have passed.
      return new TitleMenuBinding((DnSkinFrameLayout) rootView, contentLayout, menuList, rightIcon);
    }
    // missingId is "content", "menu" or "rightIcon", depending on which lookup returned null
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
