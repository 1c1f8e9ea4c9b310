/*
 * Binds the center prompt layout: a FrameLayout root holding two time views, a tray view, a
 * settings image, a background, an inner frame and a view stub. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each of the seven children in a fixed order and
 * either returns a binding holding them all or throws, naming the first one it could not find. The
 * fields are final and set once in the private constructor, so a binding keeps the views found at
 * bind time.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptTimeView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptTrayView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;

public final class CenterPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LPromptTimeView centerTimeView;

  @NonNull
  public final SkinImageView ivSet;

  @NonNull
  public final LPromptTimeView leftTimeView;

  @NonNull
  public final LPromptTrayView trayView;

  @NonNull
  public final SkinView vBackground;

  @NonNull
  public final FrameLayout vRoot;

  /**
   * This binding does not inflate the stub; once ViewStub.inflate runs, the stub removes itself
   * from its parent, so this field then refers to a view outside the hierarchy.
   */
  @NonNull
  public final ViewStub vsBydCarInfo;

  private CenterPromptBinding(@NonNull FrameLayout rootView,
      @NonNull LPromptTimeView centerTimeView, @NonNull SkinImageView ivSet,
      @NonNull LPromptTimeView leftTimeView, @NonNull LPromptTrayView trayView,
      @NonNull SkinView vBackground, @NonNull FrameLayout vRoot,
      @NonNull ViewStub vsBydCarInfo) {
    this.rootView = rootView;
    this.centerTimeView = centerTimeView;
    this.ivSet = ivSet;
    this.leftTimeView = leftTimeView;
    this.trayView = trayView;
    this.vBackground = vBackground;
    this.vRoot = vRoot;
    this.vsBydCarInfo = vsBydCarInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the inflated root is added to the parent after inflation; otherwise
   * the caller is responsible for attaching the returned root.
   */
  @NonNull
  public static CenterPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493693, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterPromptBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block lets every failed lookup share one throw. missingId is updated before
    // each findViewById, so the message names the view that was not found; for example, if the
    // first five lookups succeed and the sixth fails, it reads "vRoot".
    missingId: {
      missingId = "centerTimeView";
      // findViewById also matches the root itself, and its generic result is cast to
      // LPromptTimeView at this assignment, so a view of another class under this ID throws
      // ClassCastException rather than the NullPointerException below.
      LPromptTimeView centerTimeView = rootView.findViewById(2131296536);
      if (centerTimeView == null) {
        break missingId;
      }

      missingId = "ivSet";
      SkinImageView ivSet = rootView.findViewById(2131297005);
      if (ivSet == null) {
        break missingId;
      }

      missingId = "leftTimeView";
      LPromptTimeView leftTimeView = rootView.findViewById(2131297105);
      if (leftTimeView == null) {
        break missingId;
      }

      missingId = "trayView";
      LPromptTrayView trayView = rootView.findViewById(2131298281);
      if (trayView == null) {
        break missingId;
      }

      missingId = "vBackground";
      SkinView vBackground = rootView.findViewById(2131298718);
      if (vBackground == null) {
        break missingId;
      }

      missingId = "vRoot";
      FrameLayout vRoot = rootView.findViewById(2131299020);
      if (vRoot == null) {
        break missingId;
      }

      missingId = "vsBydCarInfo";
      ViewStub vsBydCarInfo = rootView.findViewById(2131299153);
      if (vsBydCarInfo == null) {
        break missingId;
      }

      // The cast requires the inflated top view to be a FrameLayout, and the arguments must follow
      // the constructor's order; centerTimeView and leftTimeView share a type, so swapping them
      // would still compile.
      return new CenterPromptBinding((FrameLayout) rootView, centerTimeView, ivSet, leftTimeView,
          trayView, vBackground, vRoot, vsBydCarInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
