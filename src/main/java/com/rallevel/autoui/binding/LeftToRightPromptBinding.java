package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptTimeView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptTrayView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;

/**
 * A binding is built only when all seven views are found, so no field is ever null.
 */
public final class LeftToRightPromptBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LPromptTimeView centerTimeView;

  public final SkinImageView settingsIcon;

  public final LPromptTimeView leftTimeView;

  public final LPromptTrayView trayView;

  public final SkinView backgroundView;

  public final FrameLayout rootLayout;

  public final ViewStub carInfoStub;

  private LeftToRightPromptBinding(FrameLayout rootView,
      LPromptTimeView centerTimeView, SkinImageView settingsIcon,
      LPromptTimeView leftTimeView, LPromptTrayView trayView,
      SkinView backgroundView, FrameLayout rootLayout,
      ViewStub carInfoStub) {
    this.rootView = rootView;
    this.centerTimeView = centerTimeView;
    this.settingsIcon = settingsIcon;
    this.leftTimeView = leftTimeView;
    this.trayView = trayView;
    this.backgroundView = backgroundView;
    this.rootLayout = rootLayout;
    this.carInfoStub = carInfoStub;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LeftToRightPromptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LeftToRightPromptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, so inflate returns the layout root itself. Attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(2131493709, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view and reports that view's name in the NullPointerException.
   */
  public static LeftToRightPromptBinding bind(View rootView) {
    // Name of the first required view that is missing
    String id;
    missingId: {
      id = "centerTimeView";
      LPromptTimeView centerTimeView = rootView.findViewById(2131296536);
      if (centerTimeView == null) {
        break missingId;
      }

      id = "ivSet";
      SkinImageView settingsIcon = rootView.findViewById(2131297005);
      if (settingsIcon == null) {
        break missingId;
      }

      id = "leftTimeView";
      LPromptTimeView leftTimeView = rootView.findViewById(2131297105);
      if (leftTimeView == null) {
        break missingId;
      }

      id = "trayView";
      LPromptTrayView trayView = rootView.findViewById(2131298281);
      if (trayView == null) {
        break missingId;
      }

      id = "vBackground";
      SkinView backgroundView = rootView.findViewById(2131298718);
      if (backgroundView == null) {
        break missingId;
      }

      // rootLayout is the "vRoot" view, not the outer FrameLayout returned by getRoot().
      id = "vRoot";
      FrameLayout rootLayout = rootView.findViewById(2131299020);
      if (rootLayout == null) {
        break missingId;
      }

      // An inflated ViewStub removes itself from the hierarchy. Calling bind on a tree whose stub
      // was already inflated therefore fails at this lookup.
      id = "vsBydCarInfo";
      ViewStub carInfoStub = rootView.findViewById(2131299153);
      if (carInfoStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout.
      return new LeftToRightPromptBinding((FrameLayout) rootView, centerTimeView, settingsIcon,
          leftTimeView, trayView, backgroundView, rootLayout, carInfoStub);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
