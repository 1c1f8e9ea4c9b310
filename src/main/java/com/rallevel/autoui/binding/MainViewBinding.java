/*
 * Binds the main screen layout, whose root is an ActivityBaseFrameLayout. inflate creates the
 * layout and hands its root to bind. bind looks up mainView, vBackground and vTopView by ID in
 * that order and throws a NullPointerException naming the first one that is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.TopView;
import com.rallevel.autoui.ui.activity.launcher.main.MainRootView;
import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;

/**
 * 主界面的ViewBinding
 * 实现ViewBinding接口，管理主界面的根视图容器、主视图和背景图片的引用
 */
public final class MainViewBinding implements ViewBinding {
  @NonNull
  private final ActivityBaseFrameLayout rootView;

  @NonNull
  public final MainRootView mainView;

  @NonNull
  public final SkinImageView backgroundImage;

  private MainViewBinding(@NonNull ActivityBaseFrameLayout rootView,
      @NonNull MainRootView mainView, @NonNull SkinImageView backgroundImage,
      @NonNull TopView topView) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.backgroundImage = backgroundImage;
  }

  @Override
  @NonNull
  public ActivityBaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource id
    View root = inflater.inflate(2131492899, parent, false);
    // parent must be non-null when attachToParent is true, since it receives addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by its ID name.
    String missingId;
    missingId: {
      missingId = "mainView";
      MainRootView mainView = rootView.findViewById(R.id.mainView);
      if (mainView == null) {
        break missingId;
      }

      missingId = "vBackground";
      SkinImageView backgroundImage = rootView.findViewById(R.id.vBackground);
      if (backgroundImage == null) {
        break missingId;
      }

      // vTopView is also required: if it is absent, bind throws even though mainView and
      // vBackground were found.
      missingId = "vTopView";
      TopView topView = rootView.findViewById(R.id.vTopView);
      if (topView == null) {
        break missingId;
      }

      // The root must be an ActivityBaseFrameLayout; the cast runs only after all three lookups
      // succeed.
      return new MainViewBinding((ActivityBaseFrameLayout) rootView, mainView, backgroundImage,
          topView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
