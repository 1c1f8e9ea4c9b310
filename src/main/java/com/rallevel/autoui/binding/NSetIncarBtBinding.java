/*
 * Binds a scrolling page holding three NSetItemView rows and one LinearLayout, all under a
 * ScrollView root. inflate builds the tree and passes it to bind. bind checks the four ids in turn
 * and builds the object only when all are found. Otherwise it throws a NullPointerException naming
 * the first id that is missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class NSetIncarBtBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bleLayout;

  @NonNull
  public final NSetItemView incarButton;

  @NonNull
  public final NSetItemView incarBtDeleteButton;

  @NonNull
  public final NSetItemView incarBtSelectButton;

  /**
   * Private; bind passes the views in lookup order. bleLayout comes last here although it is
   * declared first among the fields.
   */
  private NSetIncarBtBinding(@NonNull ScrollView rootView, @NonNull NSetItemView incarButton,
      @NonNull NSetItemView incarBtDeleteButton, @NonNull NSetItemView incarBtSelectButton,
      @NonNull LinearLayout bleLayout) {
    this.rootView = rootView;
    this.incarButton = incarButton;
    this.incarBtDeleteButton = incarBtDeleteButton;
    this.incarBtSelectButton = incarBtSelectButton;
    this.bleLayout = bleLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetIncarBtBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetIncarBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that inflate returns the new root rather than the parent, and
    // addView is called only when asked. That call requires a non-null parent.
    View root = inflater.inflate(2131493931, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetIncarBtBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the error names the first missing view.
    String missingId;
    // Each null result breaks to the throw with missingId naming that id. If vBle alone is
    // missing, the three rows are found first and the message names vBle.
    missingId: {
      missingId = "setIncar";
      NSetItemView incarButton = rootView.findViewById(R.id.setIncar);
      if (incarButton == null) {
        break missingId;
      }

      missingId = "setIncarBtDelete";
      NSetItemView incarBtDeleteButton = rootView.findViewById(R.id.setIncarBtDelete);
      if (incarBtDeleteButton == null) {
        break missingId;
      }

      missingId = "setIncarBtSelect";
      NSetItemView incarBtSelectButton = rootView.findViewById(R.id.setIncarBtSelect);
      if (incarBtSelectButton == null) {
        break missingId;
      }

      missingId = "vBle";
      LinearLayout bleLayout = rootView.findViewById(R.id.vBle);
      if (bleLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView and throws ClassCastException if it is not.
      return new NSetIncarBtBinding((ScrollView) rootView, incarButton, incarBtDeleteButton,
          incarBtSelectButton, bleLayout);
    }
    // Reached only through a break, so missingId is the id whose lookup came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
