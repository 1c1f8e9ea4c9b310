/*
 * Binds a lyrics layout whose root is a FrameLayout to its UnMusicLrcView and a LinearLayout for
 * the no-lyrics state. inflate builds the layout and passes the root to bind. bind requires both
 * children, throwing with the first missing ID, and otherwise returns a binding holding the root
 * and the two views.
 */
package com.rallevel.autoui.binding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.unbounded.view.UnMusicLrcView;

@SuppressLint("NonConstantResourceId")
public final class UnMusicLrcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the view found under ID "lrc".
   */
  @NonNull
  public final UnMusicLrcView lyricView;

  /**
   * Holds the LinearLayout found under ID "lrcEmpty".
   */
  @NonNull
  public final LinearLayout emptyLyricView;

  private UnMusicLrcBinding(@NonNull FrameLayout rootView, @NonNull UnMusicLrcView lyricView,
      @NonNull LinearLayout emptyLyricView) {
    this.rootView = rootView;
    this.lyricView = lyricView;
    this.emptyLyricView = emptyLyricView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnMusicLrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnMusicLrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(2131494022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnMusicLrcBinding bind(@NonNull View rootView) {
    String id;
    // id names the lookup in progress, so a missing "lrc" or "lrcEmpty" is reported by that ID in
    // the exception message.
    missingId: {
      id = "lrc";
      UnMusicLrcView lyricView = rootView.findViewById(2131297187);
      if (lyricView == null) {
        break missingId;
      }
      id = "lrcEmpty";
      LinearLayout emptyLyricView = rootView.findViewById(2131297188);
      if (emptyLyricView == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a FrameLayout; otherwise ClassCastException is
      // thrown instead of a binding.
      return new UnMusicLrcBinding((FrameLayout) rootView, lyricView, emptyLyricView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
