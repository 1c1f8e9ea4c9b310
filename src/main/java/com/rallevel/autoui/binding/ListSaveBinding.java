/*
 * Inflates the list_save layout, or takes a tree already inflated from it, and exposes a
 * RecyclerView and two texts under a LinearLayout root. The fields carry names different from the
 * IDs they come from: bind looks up lvList, tvCancel and tvSave and hands them to the constructor,
 * which stores them as list, cancelText and saveText.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class ListSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with ID lvList; when it is absent the error names lvList, not list.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final DnSkinTextView cancelText;

  @NonNull
  public final DnSkinTextView saveText;

  /**
   * tvCancel and tvSave share a type, so swapping them compiles silently; their order must match
   * the call in bind.
   */
  private ListSaveBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvList,
      @NonNull DnSkinTextView tvCancel, @NonNull DnSkinTextView tvSave) {
    this.rootView = rootView;
    this.list = lvList;
    this.cancelText = tvCancel;
    this.saveText = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; a null parent with attachToParent
    // true throws from addView.
    View root = inflater.inflate(R.layout.list_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSaveBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // Leaves the block with the name of the first missing view.
    missingId: {
      id = R.id.lvList;
      idName = "lvList";
      RecyclerView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      idName = "tvCancel";
      DnSkinTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      idName = "tvSave";
      DnSkinTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ListSaveBinding((LinearLayout) rootView, lvList, tvCancel, tvSave);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
