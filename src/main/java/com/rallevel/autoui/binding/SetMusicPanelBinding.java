/*
 * Binds a panel whose ScrollView root holds eight setting views of four custom types. inflate
 * creates the tree from a numeric layout resource and hands it to bind. bind looks up each view by
 * ID in a fixed order and fails on the first absent one, so every field of a constructed instance
 * refers to a found view. No listeners or values are set here; configuring the views is up to the
 * caller.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton3View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

public final class SetMusicPanelBinding implements ViewBinding {
  private final ScrollView rootView;

  public final NDSetButton2Check2View itemTitleType;

  /**
   * lrc, main, musicTitleAction and quickChange all share the NDSetButton2View type. If two of
   * their IDs were swapped in the layout, bind would still succeed and simply return the other
   * view.
   */
  public final NDSetButton2View lrc;

  public final NDSetButton2View main;

  /**
   * musicDefaultType and musicWidgetWorkType are both NDSetButton3View. findViewById is generic,
   * so if the view under an ID has a different type, the assignment throws ClassCastException
   * rather than returning null.
   */
  public final NDSetButton3View musicDefaultType;

  public final NDSetSingleSelectView musicOpenApp;

  public final NDSetButton2View musicTitleAction;

  public final NDSetButton3View musicWidgetWorkType;

  public final NDSetButton2View quickChange;

  private SetMusicPanelBinding(ScrollView rootView, NDSetButton2Check2View itemTitleType,
      NDSetButton2View lrc, NDSetButton2View main, NDSetButton3View musicDefaultType,
      NDSetSingleSelectView musicOpenApp, NDSetButton2View musicTitleAction,
      NDSetButton3View musicWidgetWorkType, NDSetButton2View quickChange) {
    this.rootView = rootView;
    this.itemTitleType = itemTitleType;
    this.lrc = lrc;
    this.main = main;
    this.musicDefaultType = musicDefaultType;
    this.musicOpenApp = musicOpenApp;
    this.musicTitleAction = musicTitleAction;
    this.musicWidgetWorkType = musicWidgetWorkType;
    this.quickChange = quickChange;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static SetMusicPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SetMusicPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returns the inflated ScrollView rather than parent because attachToRoot is false. The manual
    // addView makes attaching optional without changing what bind receives.
    View root = inflater.inflate(2131493000, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SetMusicPanelBinding bind(View rootView) {
    // Every view below is required; the first one that is missing is named in the exception.
    String missingId;
    missingId: {
      NDSetButton2Check2View itemTitleType = rootView.findViewById(2131297731);
      if (itemTitleType == null) {
        missingId = "setItemTitleType";
        break missingId;
      }

      NDSetButton2View lrc = rootView.findViewById(2131297784);
      if (lrc == null) {
        missingId = "setLrc";
        break missingId;
      }

      NDSetButton2View main = rootView.findViewById(2131297787);
      if (main == null) {
        missingId = "setMain";
        break missingId;
      }

      NDSetButton3View musicDefaultType = rootView.findViewById(2131297795);
      if (musicDefaultType == null) {
        missingId = "setMusicDefaultType";
        break missingId;
      }

      NDSetSingleSelectView musicOpenApp = rootView.findViewById(2131297799);
      if (musicOpenApp == null) {
        missingId = "setMusicOpenApp";
        break missingId;
      }

      NDSetButton2View musicTitleAction = rootView.findViewById(2131297802);
      if (musicTitleAction == null) {
        missingId = "setMusicTitleAction";
        break missingId;
      }

      NDSetButton3View musicWidgetWorkType = rootView.findViewById(2131297805);
      if (musicWidgetWorkType == null) {
        missingId = "setMusicWidgetWorkType";
        break missingId;
      }

      NDSetButton2View quickChange = rootView.findViewById(2131297871);
      if (quickChange == null) {
        missingId = "setQuickChange";
        break missingId;
      }

      // Eight checks precede this call, and the ScrollView cast is the last point of failure. A
      // layout whose root is not a ScrollView throws ClassCastException only after every child has
      // been found.
      return new SetMusicPanelBinding((ScrollView) rootView, itemTitleType, lrc, main,
          musicDefaultType, musicOpenApp, musicTitleAction, musicWidgetWorkType, quickChange);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
