/*
 * Binds a layout whose root is a FrameLayout to eight typed children: two SkinCustomImageView,
 * three SkinImageView from the duduSkin package, a SkinProgressBar, a SkinAutoMarqueeTextView and
 * a nested FrameLayout. inflate loads the layout and defers to bind. bind looks the children up in
 * declaration order and either returns a binding with all eight set or throws a
 * NullPointerException that names the first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinProgressBar;
import com.xlsyn.light.R;

public final class MusicPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkinCustomImageView ivMusicCover;

  @NonNull
  public final SkinCustomImageView ivSelectMusic;

  /**
   * llNext, llPlay and llPrew use SkinImageView from the duduSkin package, a different class from
   * the duduSkin2 SkinImageView with the same simple name; the import decides which one bind's
   * lookups expect.
   */
  @NonNull
  public final SkinImageView llNext;

  @NonNull
  public final SkinImageView llPlay;

  @NonNull
  public final SkinImageView llPrew;

  @NonNull
  public final SkinProgressBar musicProgress;

  @NonNull
  public final SkinAutoMarqueeTextView title;

  @NonNull
  public final FrameLayout vSelect;

  private MusicPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull SkinCustomImageView ivMusicCover, @NonNull SkinCustomImageView ivSelectMusic,
      @NonNull SkinImageView llNext, @NonNull SkinImageView llPlay, @NonNull SkinImageView llPrew,
      @NonNull SkinProgressBar musicProgress, @NonNull SkinAutoMarqueeTextView title,
      @NonNull FrameLayout vSelect) {
    this.rootView = rootView;
    this.ivMusicCover = ivMusicCover;
    this.ivSelectMusic = ivSelectMusic;
    this.llNext = llNext;
    this.llPlay = llPlay;
    this.llPrew = llPrew;
    this.musicProgress = musicProgress;
    this.title = title;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params, and the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the return value the layout root in both
    // cases; the parent, when present, is still used to build the root's layout params.
    View root = inflater.inflate(2131494043, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlayerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ivMusicCover;
      missingId = "ivMusicCover";
      // findViewById is generic, so the result is cast to SkinCustomImageView at this assignment:
      // a view with this id but another type throws ClassCastException instead of taking the
      // missing-view break.
      SkinCustomImageView ivMusicCover = rootView.findViewById(id);
      if (ivMusicCover == null) {
        break missingId;
      }

      id = R.id.ivSelectMusic;
      missingId = "ivSelectMusic";
      SkinCustomImageView ivSelectMusic = rootView.findViewById(id);
      if (ivSelectMusic == null) {
        break missingId;
      }

      id = R.id.llNext;
      missingId = "llNext";
      SkinImageView llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llPlay;
      missingId = "llPlay";
      SkinImageView llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.llPrew;
      missingId = "llPrew";
      SkinImageView llPrew = rootView.findViewById(id);
      if (llPrew == null) {
        break missingId;
      }

      id = R.id.musicProgress;
      missingId = "musicProgress";
      SkinProgressBar musicProgress = rootView.findViewById(id);
      if (musicProgress == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      SkinAutoMarqueeTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vSelect;
      missingId = "vSelect";
      FrameLayout vSelect = rootView.findViewById(id);
      if (vSelect == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a FrameLayout
      // fails with ClassCastException rather than the missing-view message.
      return new MusicPlayerBinding((FrameLayout) rootView, ivMusicCover, ivSelectMusic, llNext,
          llPlay, llPrew, musicProgress, title, vSelect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
