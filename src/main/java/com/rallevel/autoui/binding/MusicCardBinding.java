/*
 * Binds a music card layout rooted in an ItemFrameLayout and exposes two groups of views. bind,
 * reached directly or through inflate, requires six skinned views and throws naming the first one
 * it cannot find. The constructor then looks up sixteen more views by id from the root without any
 * check. Those sixteen fields are null when the layout lacks them, while the six required ones are
 * non-null on every constructed binding. Callers therefore need to null-check the unchecked fields
 * before use.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.TouchCheckRecyclerView;
import com.rallevel.autoui.common.view.lrc.LrcView;

public final class MusicCardBinding implements ViewBinding {
  private final ItemFrameLayout rootView;

  public final SkinImageView changeAppIcon;

  public final SkinCustomImageView musicCover;

  public final SkinImageView nextButton;

  public final SkinImageView playButton;

  public final SkinImageView prevButton;

  public final SkinAutoMarqueeTextView musicTitle;

  /**
   * Fields from here to titleLine are set in the constructor by findViewById and may be null. A
   * view with the right id but an incompatible class fails the cast with ClassCastException.
   */
  public final TextView artist;

  public final SkinCustomImageView cover;

  public final View infoBar;

  public final FrameLayout lrcPanel;

  public final LrcView lrcView;

  public final ImageView next;

  public final View noLrcView;

  public final ImageView play;

  public final ImageView prev;

  public final ProgressBar progressBar;

  public final View sourceButton;

  public final ImageView sourceIcon;

  public final TouchCheckRecyclerView sourceList;

  public final View sourceListContainer;

  public final TextView title;

  public final TextView titleLine;

  private MusicCardBinding(ItemFrameLayout rootView, SkinImageView changeAppIcon,
      SkinCustomImageView musicCover, SkinImageView nextButton, SkinImageView playButton,
      SkinImageView prevButton, SkinAutoMarqueeTextView musicTitle) {
    this.rootView = rootView;
    // These lookups use the constructor's rootView argument, so their place before or after the
    // six required assignments does not change the result.
    this.artist = (TextView) rootView.findViewById(R.id.artist);
    this.cover = (SkinCustomImageView) rootView.findViewById(R.id.cover);
    this.infoBar = rootView.findViewById(R.id.infoBar);
    this.lrcPanel = (FrameLayout) rootView.findViewById(R.id.lrcPanel);
    this.lrcView = (LrcView) rootView.findViewById(R.id.lrcView);
    this.next = (ImageView) rootView.findViewById(R.id.next);
    this.noLrcView = rootView.findViewById(R.id.noLrcView);
    this.play = (ImageView) rootView.findViewById(R.id.play);
    this.prev = (ImageView) rootView.findViewById(R.id.prev);
    this.progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
    this.sourceButton = rootView.findViewById(R.id.sourceButton);
    this.sourceIcon = (ImageView) rootView.findViewById(R.id.sourceIcon);
    this.sourceList = (TouchCheckRecyclerView) rootView.findViewById(R.id.sourceList);
    this.sourceListContainer = rootView.findViewById(R.id.sourceListContainer);
    this.title = (TextView) rootView.findViewById(R.id.title);
    this.titleLine = (TextView) rootView.findViewById(R.id.titleLine);
    this.changeAppIcon = changeAppIcon;
    this.musicCover = musicCover;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.prevButton = prevButton;
    this.musicTitle = musicTitle;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static MusicCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MusicCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the card's own root. Attaching is then
    // done explicitly, and a null parent with attachToParent true throws.
    View root = inflater.inflate(2131493537, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MusicCardBinding bind(View rootView) {
    // Each lookup records the id name of its view for the error message.
    String missingId;
    // The labeled block exits either through the return after all six lookups succeed or through a
    // break. For example, with ivChangeApp and ivMusicCover present but llNext absent, the message
    // reads "Missing required view with ID: llNext" and the constructor never runs.
    missingId: {
      missingId = "ivChangeApp";
      SkinImageView changeAppIcon = rootView.findViewById(2131296866);
      if (changeAppIcon == null) {
        break missingId;
      }

      missingId = "ivMusicCover";
      SkinCustomImageView musicCover = rootView.findViewById(2131296949);
      if (musicCover == null) {
        break missingId;
      }

      missingId = "llNext";
      SkinImageView nextButton = rootView.findViewById(2131297167);
      if (nextButton == null) {
        break missingId;
      }

      missingId = "llPlay";
      SkinImageView playButton = rootView.findViewById(2131297173);
      if (playButton == null) {
        break missingId;
      }

      missingId = "llPrew";
      SkinImageView prevButton = rootView.findViewById(2131297174);
      if (prevButton == null) {
        break missingId;
      }

      missingId = "tvMusicTitle";
      SkinAutoMarqueeTextView musicTitle = rootView.findViewById(2131298489);
      if (musicTitle == null) {
        break missingId;
      }

      // The constructor receives only the six checked views and performs the remaining lookups
      // itself.
      return new MusicCardBinding((ItemFrameLayout) rootView, changeAppIcon, musicCover, nextButton,
          playButton, prevButton, musicTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
