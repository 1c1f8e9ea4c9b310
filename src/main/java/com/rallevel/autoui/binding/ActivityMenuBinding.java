/*
 * Gives typed access to the views of a menu screen. inflate turns a numeric layout resource ID
 * into a view tree, and bind looks up each required child by ID and stores the views in an
 * immutable holder. Callers either inflate a fresh tree or bind one they already have. Both paths
 * end in bind, which throws NullPointerException naming the first view it could not find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;

import me.jessyan.autosize.R;

public final class ActivityMenuBinding implements ViewBinding {
  private final ActivityBaseFrameLayout rootView;

  public final FrameLayout contentFrame;

  public final RecyclerView menuList;

  public final DnSkinImageView rightIcon;

  private ActivityMenuBinding(ActivityBaseFrameLayout rootView, FrameLayout contentFrame,
      RecyclerView menuList, DnSkinImageView rightIcon, FrameLayout mainContent) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.menuList = menuList;
    this.rightIcon = rightIcon;
  }

  @Override
  public ActivityBaseFrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build layout params from parent while
    // still returning the inflated root rather than parent. Attaching is then done by hand below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(2131492894, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMenuBinding bind(View rootView) {
    // Every view below is required; the first one that is missing is named in the exception.
    String missingId;
    missingId: {
      FrameLayout contentFrame = rootView.findViewById(R.id.content);
      if (contentFrame == null) {
        missingId = "content";
        break missingId;
      }

      RecyclerView menuList = rootView.findViewById(2131297244);
      if (menuList == null) {
        missingId = "menu";
        break missingId;
      }

      DnSkinImageView rightIcon = rootView.findViewById(com.xlsyn.light.R.id.right_icon);
      if (rightIcon == null) {
        missingId = "rightIcon";
        break missingId;
      }

      FrameLayout mainContent = rootView.findViewById(2131298918);
      if (mainContent == null) {
        missingId = "vMainContent";
        break missingId;
      }

      return new ActivityMenuBinding((ActivityBaseFrameLayout) rootView, contentFrame, menuList,
          rightIcon, mainContent);
    }
    // Reached only through a break, so missingId is always assigned here. For example, if content
    // is found but the RecyclerView lookup returns null, the message ends in menu.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
