/*
 * Binds R.layout.pendant_music, whose root must be a PendantFrameLayout, to typed fields for a
 * cover image, three image buttons, a title, an LrcView and a progress bar. inflate creates the
 * tree and passes it to bind. bind resolves nine required ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.lrc.LrcView;
import com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinProgressBar;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class PendantMusicBinding implements ViewBinding {
  /**
   * Kept as PendantFrameLayout so getRoot returns it with that type and callers need no cast.
   */
  private final PendantFrameLayout rootView;

  public final SkinCustomImageView cover;

  public final FrameLayout coverRoot;

  public final SkinImageView nextButton;

  public final SkinImageView playButton;

  public final SkinImageView prevButton;

  public final SkinTextView titleView;

  public final LrcView lrcView;

  public final SkinProgressBar progressBar;

  /**
   * Parameter names are camelCase forms of the snake_case ids, so ll_prew arrives as llPrew and is
   * stored as prevButton.
   */
  private PendantMusicBinding(PendantFrameLayout rootView, SkinCustomImageView cover,
      FrameLayout coverroot, SkinImageView llNext, SkinImageView llPlay, SkinImageView llPrew,
      SkinTextView tvTitle, SkinLinearLayout vController, LrcView vLrc,
      SkinProgressBar vProgress) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverRoot = coverroot;
    this.nextButton = llNext;
    this.playButton = llPlay;
    this.prevButton = llPrew;
    this.titleView = tvTitle;
    this.lrcView = vLrc;
    this.progressBar = vProgress;
  }

  @Override
  public PendantFrameLayout getRoot() {
    return rootView;
  }

  public static PendantMusicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PendantMusicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.pendant_music, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id and the field type must both match: a view with the right id but another class throws
   * ClassCastException at its lookup.
   */
  public static PendantMusicBinding bind(View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.cover;
      SkinCustomImageView cover = rootView.findViewById(id);
      if (cover == null) {
        missingId = "cover";
        break missingId;
      }

      id = R.id.coverroot;
      FrameLayout coverroot = rootView.findViewById(id);
      if (coverroot == null) {
        missingId = "coverroot";
        break missingId;
      }

      // The message uses the camelCase local name, not the resource name, so a missing ll_next is
      // reported as llNext; search layouts for ll_next when that appears.
      id = R.id.ll_next;
      SkinImageView llNext = rootView.findViewById(id);
      if (llNext == null) {
        missingId = "llNext";
        break missingId;
      }

      id = R.id.ll_play;
      SkinImageView llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        missingId = "llPlay";
        break missingId;
      }

      id = R.id.ll_prew;
      SkinImageView llPrew = rootView.findViewById(id);
      if (llPrew == null) {
        missingId = "llPrew";
        break missingId;
      }

      id = R.id.tv_title;
      SkinTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.v_controller;
      SkinLinearLayout vController = rootView.findViewById(id);
      if (vController == null) {
        missingId = "vController";
        break missingId;
      }

      id = R.id.v_lrc;
      LrcView vLrc = rootView.findViewById(id);
      if (vLrc == null) {
        missingId = "vLrc";
        break missingId;
      }

      id = R.id.v_progress;
      SkinProgressBar vProgress = rootView.findViewById(id);
      if (vProgress == null) {
        missingId = "vProgress";
        break missingId;
      }

      // The cast runs after all nine lookups pass. A root of any other type, even a plain
      // FrameLayout, throws ClassCastException here.
      return new PendantMusicBinding((PendantFrameLayout) rootView, cover, coverroot, llNext, llPlay, llPrew, tvTitle,
          vController, vLrc, vProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
