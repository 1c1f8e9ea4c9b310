/*
 * Wraps a layout rooted in an ActivityBaseFrameLayout and exposes its DoublePipRootView and its
 * main content RelativeLayout. inflate builds the tree and passes it to bind. bind finds four
 * views by id, fails on the first missing one, and only then constructs the binding. bind also
 * requires a SkinView and a TopView to be present, so a tree lacking either fails here.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rallevel.autoui.ui.activity.launcher.TopView;
import com.rallevel.autoui.ui.activity.launcher.dpip.DoublePipRootView;
import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DoublePipBinding2 implements ViewBinding {
  @NonNull
  private final ActivityBaseFrameLayout rootView;

  @NonNull
  public final DoublePipRootView doublePip;

  @NonNull
  public final RelativeLayout vMainContent;

  /**
   * Receives views that bind has already checked; no lookups happen here.
   */
  private DoublePipBinding2(@NonNull ActivityBaseFrameLayout rootView,
      @NonNull DoublePipRootView doublePip, @NonNull SkinView vBackground,
      @NonNull RelativeLayout vMainContent, @NonNull TopView vTopView) {
    this.rootView = rootView;
    this.doublePip = doublePip;
    this.vMainContent = vMainContent;
  }

  @Override
  @NonNull
  public ActivityBaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoublePipBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoublePipBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets the root take layout params from
    // that parent without being attached. Attaching happens only in the branch below, which needs
    // parent to be non-null.
    View root = inflater.inflate(2131492898, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoublePipBinding2 bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the first missing one can be reported.
    String missingId;
    // Only a break leaves this block without returning, so each failed lookup leads straight to
    // the throw.
    missingId: {
      missingId = "doublePip";
      DoublePipRootView doublePip = (DoublePipRootView) rootView.findViewById(2131296621);
      if (doublePip == null) {
        break missingId;
      }

      missingId = "vBackground";
      SkinView vBackground = (SkinView) rootView.findViewById(2131298718);
      if (vBackground == null) {
        break missingId;
      }

      missingId = "vMainContent";
      RelativeLayout vMainContent = (RelativeLayout) rootView.findViewById(2131298918);
      if (vMainContent == null) {
        break missingId;
      }

      missingId = "vTopView";
      TopView vTopView = (TopView) rootView.findViewById(2131299067);
      if (vTopView == null) {
        break missingId;
      }

      // The root must be an ActivityBaseFrameLayout or this cast throws, even after all four
      // lookups succeed.
      return new DoublePipBinding2((ActivityBaseFrameLayout) rootView, doublePip, vBackground,
          vMainContent, vTopView);
    }
    // If vMainContent is missing, doublePip and vBackground are found first and the message ends
    // in vMainContent; vTopView is then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
