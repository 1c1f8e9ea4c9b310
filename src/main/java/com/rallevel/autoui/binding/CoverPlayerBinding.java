package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.common.view.lrc.LrcView;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinProgressBar;
import com.torlarex.libs.duduSkin.view.SkinTextView;

/**
 * Holds the cover player layout's views, each found once in bind. Every field is non-null, because
 * bind throws before construction if any required view is missing.
 */
public final class CoverPlayerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SkinCustomImageView coverView;

  public final SkinImageView nextButton;

  public final SkinImageView playButton;

  public final SkinImageView prevButton;

  public final CircleFrameLayout rootLayout;

  public final SkinTextView titleView;

  public final SkinTextView artistView;

  public final LrcView lrcView;

  public final SkinProgressBar progressBar;

  private CoverPlayerBinding(FrameLayout rootView, SkinCustomImageView coverView,
      SkinImageView nextButton, SkinImageView playButton,
      SkinImageView prevButton, CircleFrameLayout rootLayout,
      SkinTextView titleView, SkinTextView artistView,
      SkinLinearLayout controllerLayout, LrcView lrcView,
      SkinProgressBar progressBar) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.prevButton = prevButton;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.artistView = artistView;
    this.lrcView = lrcView;
    this.progressBar = progressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root have nothing to resolve against
   * and are dropped.
   */
  public static CoverPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoverPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. attachToRoot stays false so
    // inflate returns the root view, not the parent.
    View root = inflater.inflate(2131493682, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order and the search stops at the first null. The exception names
   * only that view.
   */
  public static CoverPlayerBinding bind(View rootView) {
    // Name of the first required view that is missing
    String id;
    missingId: {
      // id is set before each lookup so that on a break it still names the view that failed.
      id = "cover";
      SkinCustomImageView coverView = rootView.findViewById(2131296575);
      if (coverView == null) {
        break missingId;
      }

      id = "llNext";
      SkinImageView nextButton = rootView.findViewById(2131297167);
      if (nextButton == null) {
        break missingId;
      }

      id = "llPlay";
      SkinImageView playButton = rootView.findViewById(2131297173);
      if (playButton == null) {
        break missingId;
      }

      id = "llPrew";
      SkinImageView prevButton = rootView.findViewById(2131297174);
      if (prevButton == null) {
        break missingId;
      }

      id = "root";
      // rootLayout is the inner view with ID "root". It is not what getRoot() returns, which is
      // the outer FrameLayout.
      CircleFrameLayout rootLayout = rootView.findViewById(2131297422);
      if (rootLayout == null) {
        break missingId;
      }

      id = "tvTitle";
      SkinTextView titleView = rootView.findViewById(2131298620);
      if (titleView == null) {
        break missingId;
      }

      id = "tvZuozhe";
      SkinTextView artistView = rootView.findViewById(2131298670);
      if (artistView == null) {
        break missingId;
      }

      id = "vController";
      SkinLinearLayout controllerLayout = rootView.findViewById(2131298794);
      if (controllerLayout == null) {
        break missingId;
      }

      id = "vLrc";
      LrcView lrcView = rootView.findViewById(2131298907);
      if (lrcView == null) {
        break missingId;
      }

      id = "vProgress";
      SkinProgressBar progressBar = rootView.findViewById(2131298999);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new CoverPlayerBinding((FrameLayout) rootView, coverView, nextButton, playButton,
          prevButton, rootLayout, titleView, artistView, controllerLayout, lrcView, progressBar);
    }
    // Reached only through a break, that is, when some required view was null.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
