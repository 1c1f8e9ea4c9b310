/*
 * Binds a music player panel with a cover image, a select-music image, previous, play and next
 * controls, a progress bar, and marquee texts for the title and the songer. The three controls
 * whose fields end in Layout are SkinImageView instances, not layouts. inflate creates the tree,
 * attaches it only on request, and delegates to bind. bind resolves all eight children in a fixed
 * order and throws on the first one it cannot find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinProgressBar;

import androidx.viewbinding.ViewBinding;

public final class MusicPlayerBinding4 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkinCustomImageView musicCover;

  @NonNull
  public final SkinCustomImageView selectMusic;

  /**
   * These control fields are typed as SkinImageView from the duduSkin package, so code that treats
   * them as ViewGroups would not compile.
   */
  @NonNull
  public final SkinImageView nextLayout;

  @NonNull
  public final SkinImageView playLayout;

  @NonNull
  public final SkinImageView prevLayout;

  @NonNull
  public final SkinProgressBar progressBar;

  @NonNull
  public final SkinAutoMarqueeTextView songerText;

  @NonNull
  public final SkinAutoMarqueeTextView titleText;

  private MusicPlayerBinding4(@NonNull FrameLayout rootView,
      @NonNull SkinCustomImageView musicCover, @NonNull SkinCustomImageView selectMusic,
      @NonNull SkinImageView nextLayout, @NonNull SkinImageView playLayout,
      @NonNull SkinImageView prevLayout, @NonNull SkinProgressBar progressBar,
      @NonNull SkinAutoMarqueeTextView songerText, @NonNull SkinAutoMarqueeTextView titleText) {
    this.rootView = rootView;
    this.musicCover = musicCover;
    this.selectMusic = selectMusic;
    this.nextLayout = nextLayout;
    this.playLayout = playLayout;
    this.prevLayout = prevLayout;
    this.progressBar = progressBar;
    this.songerText = songerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlayerBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlayerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach the view; the parent only supplies layout parameters
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(2131494025, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlayerBinding4 bind(@NonNull View rootView) {
    // Each lookup first records its view's ID name, which is reported if the view is missing.
    String idName;
    missingId: {
      idName = "ivMusicCover";
      // This ID is the same as the music bar's cover ID. findViewById searches only under
      // rootView, so each binding finds the cover in its own tree.
      SkinCustomImageView musicCover = rootView.findViewById(2131296949);
      if (musicCover == null) {
        break missingId;
      }

      idName = "ivSelectMusic";
      SkinCustomImageView selectMusic = rootView.findViewById(2131297002);
      if (selectMusic == null) {
        break missingId;
      }

      idName = "llNext";
      SkinImageView nextLayout = rootView.findViewById(2131297167);
      if (nextLayout == null) {
        break missingId;
      }

      idName = "llPlay";
      SkinImageView playLayout = rootView.findViewById(2131297173);
      if (playLayout == null) {
        break missingId;
      }

      // The exception names this view "llPrew" while the field is prevLayout, so a search by field
      // name will not match the message.
      idName = "llPrew";
      SkinImageView prevLayout = rootView.findViewById(2131297174);
      if (prevLayout == null) {
        break missingId;
      }

      idName = "musicProgress";
      SkinProgressBar progressBar = rootView.findViewById(2131297299);
      if (progressBar == null) {
        break missingId;
      }

      idName = "musicSonger";
      SkinAutoMarqueeTextView songerText = rootView.findViewById(2131297300);
      if (songerText == null) {
        break missingId;
      }

      idName = "musicTitle";
      SkinAutoMarqueeTextView titleText = rootView.findViewById(2131297301);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws. The three SkinImageView arguments
      // share a type, so their order must match the constructor's next, play, prev order.
      return new MusicPlayerBinding4((FrameLayout) rootView, musicCover, selectMusic, nextLayout,
          playLayout, prevLayout, progressBar, songerText, titleText);
    }
    // The message carries the last ID name recorded before the break, for example "musicProgress"
    // when the progress bar is the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
