/*
 * Binds a lyrics settings layout with a ScrollView root and four setting views: two
 * NDSetButton2Check2View switches, an NDSetButton2View and an NDSetSingleSelectView. inflate
 * passes the inflated root to bind, which finds each view by ID in order and builds the instance
 * only if all four are present. On the first miss, bind throws a NullPointerException naming the
 * lookup that failed.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

public final class MusicLrcSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * itemCanSwitchLrc and titleUseLrc share a type, so swapping them in bind or the constructor
   * would compile and silently exchange the two switches.
   */
  @NonNull
  public final NDSetButton2Check2View itemCanSwitchLrc;

  @NonNull
  public final NDSetButton2View lrcLocalPath;

  @NonNull
  public final NDSetSingleSelectView lrcSize;

  @NonNull
  public final NDSetButton2Check2View titleUseLrc;

  private MusicLrcSettingsBinding(@NonNull ScrollView rootView,
      @NonNull NDSetButton2Check2View itemCanSwitchLrc,
      @NonNull NDSetButton2View lrcLocalPath, @NonNull NDSetSingleSelectView lrcSize,
      @NonNull NDSetButton2Check2View titleUseLrc) {
    this.rootView = rootView;
    this.itemCanSwitchLrc = itemCanSwitchLrc;
    this.lrcLocalPath = lrcLocalPath;
    this.lrcSize = lrcSize;
    this.titleUseLrc = titleUseLrc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicLrcSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicLrcSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true the addView below needs
    // a non-null parent.
    View root = inflater.inflate(2131493001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicLrcSettingsBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; after a break it names the missing one.
    String missingId;
    missingId: {
      // Failure names carry set and setMusic prefixes that the field names drop; a missing
      // titleUseLrc, for example, is reported as setMusicTitleUseLrc.
      missingId = "setItemCanSwitchLrc";
      NDSetButton2Check2View itemCanSwitchLrc =
          (NDSetButton2Check2View) rootView.findViewById(2131297726);
      if (itemCanSwitchLrc == null) {
        break missingId;
      }

      missingId = "setMusicLrcLocalPath";
      NDSetButton2View lrcLocalPath = (NDSetButton2View) rootView.findViewById(2131297797);
      if (lrcLocalPath == null) {
        break missingId;
      }

      missingId = "setMusicLrcSize";
      NDSetSingleSelectView lrcSize = (NDSetSingleSelectView) rootView.findViewById(2131297798);
      if (lrcSize == null) {
        break missingId;
      }

      missingId = "setMusicTitleUseLrc";
      NDSetButton2Check2View titleUseLrc =
          (NDSetButton2Check2View) rootView.findViewById(2131297803);
      if (titleUseLrc == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // ScrollView.
      return new MusicLrcSettingsBinding((ScrollView) rootView, itemCanSwitchLrc, lrcLocalPath,
          lrcSize, titleUseLrc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
