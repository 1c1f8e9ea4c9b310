/*
 * Inflates the nd_set_daiyu layout, or takes a tree already inflated from it, and exposes its OK
 * text, an NDSetButton2Check2View toggle and an NDSetSingleSelectView under a LinearLayout root.
 * bind requires four IDs, btns, ok, setDaiyuFangda and setDaiyuLayoutMode, checked in that order,
 * and passes them to the constructor, which stores them under different field names.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class NdSetDaiyuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from ID ok; an error for it names ok, not okText.
   */
  @NonNull
  public final DnSkinTextView okText;

  /**
   * Comes from ID setDaiyuFangda.
   */
  @NonNull
  public final NDSetButton2Check2View fangdaButton;

  /**
   * Comes from ID setDaiyuLayoutMode; with both it and setDaiyuFangda missing, the message names
   * setDaiyuFangda, which is checked first.
   */
  @NonNull
  public final NDSetSingleSelectView layoutModeSelect;

  private NdSetDaiyuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btns,
      @NonNull DnSkinTextView ok, @NonNull NDSetButton2Check2View setDaiyuFangda,
      @NonNull NDSetSingleSelectView setDaiyuLayoutMode) {
    this.rootView = rootView;
    this.okText = ok;
    this.fangdaButton = setDaiyuFangda;
    this.layoutModeSelect = setDaiyuLayoutMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NdSetDaiyuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NdSetDaiyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.nd_set_daiyu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NdSetDaiyuBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // Leaves the block with the name of the first missing view.
    missingId: {
      // btns must exist as a LinearLayout; being first, it is the name reported when it and any
      // later ID are all absent.
      id = R.id.btns;
      idName = "btns";
      LinearLayout btns = rootView.findViewById(id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.ok;
      idName = "ok";
      DnSkinTextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.setDaiyuFangda;
      idName = "setDaiyuFangda";
      NDSetButton2Check2View setDaiyuFangda = rootView.findViewById(id);
      if (setDaiyuFangda == null) {
        break missingId;
      }

      id = R.id.setDaiyuLayoutMode;
      idName = "setDaiyuLayoutMode";
      NDSetSingleSelectView setDaiyuLayoutMode = rootView.findViewById(id);
      if (setDaiyuLayoutMode == null) {
        break missingId;
      }

      return new NdSetDaiyuBinding((LinearLayout) rootView, btns, ok, setDaiyuFangda,
          setDaiyuLayoutMode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
