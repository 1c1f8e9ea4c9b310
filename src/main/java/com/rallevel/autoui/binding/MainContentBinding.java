/*
 * Binds the main content layout, whose root is an ActivityBaseFrameLayout, and exposes a content
 * frame, a RecyclerView menu and a right-side image. inflate creates the view and delegates to
 * bind, which checks four children and throws if any is absent before constructing the binding.
 * The lookups draw their IDs from a numeric literal, an R class in the me.jessyan.autosize package
 * and the app's own R class, so each lookup depends on that class resolving to the ID the layout
 * actually uses.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;

import me.jessyan.autosize.R;

public final class MainContentBinding implements ViewBinding {
  @NonNull
  private final ActivityBaseFrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final DnSkinImageView rightIcon;

  private MainContentBinding(@NonNull ActivityBaseFrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull RecyclerView menuList,
      @NonNull DnSkinImageView rightIcon, @NonNull FrameLayout mainContent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.menuList = menuList;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ActivityBaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that parent;
    // the optional addView then attaches it, and a null parent is only valid when attachToParent
    // is false.
    View root = inflater.inflate(2131492893, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its ID name.
    String missingId;
    missingId: {
      FrameLayout contentLayout = rootView.findViewById(R.id.content);
      if (contentLayout == null) {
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
      // This fourth lookup is required as well: a layout that lacks vMainContent fails bind even
      // when the three exposed views are present.
      FrameLayout mainContent = rootView.findViewById(2131298918);
      if (mainContent == null) {
        missingId = "vMainContent";
        break missingId;
      }
      // The root must be an ActivityBaseFrameLayout, otherwise this cast throws ClassCastException
      // instead of the missing-view exception.
      return new MainContentBinding((ActivityBaseFrameLayout) rootView, contentLayout, menuList,
          rightIcon, mainContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
