/*
 * Binds a scrolling page that holds six NSetItemView rows and a title text view. inflate produces
 * the tree, and bind resolves each child by id in a fixed order, jumping to a single throw at the
 * first absent one. Once all seven are found, the root is cast to ScrollView and passed with them
 * to the private constructor. Every public field is final and non-null in a returned binding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class NSetAppGridBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NSetItemView setAllappPopupMode;

  @NonNull
  public final NSetItemView setAppColumns;

  @NonNull
  public final NSetItemView setAppManager;

  @NonNull
  public final NSetItemView setAppRows;

  @NonNull
  public final NSetItemView setOpenAppWidgetTrans;

  @NonNull
  public final NSetItemView setOpenAppWidgetType;

  /**
   * Read from the id viewBigTitle, so error messages and layout edits use that id rather than
   * titleView.
   */
  @NonNull
  public final DnSkinTextView titleView;

  /**
   * Six parameters share the NSetItemView type, so swapping two of them at the call in bind
   * compiles but assigns the wrong rows to the fields.
   */
  private NSetAppGridBinding(@NonNull ScrollView rootView,
      @NonNull NSetItemView setAllappPopupMode, @NonNull NSetItemView setAppColumns,
      @NonNull NSetItemView setAppManager, @NonNull NSetItemView setAppRows,
      @NonNull NSetItemView setOpenAppWidgetTrans, @NonNull NSetItemView setOpenAppWidgetType,
      @NonNull DnSkinTextView titleView) {
    this.rootView = rootView;
    this.setAllappPopupMode = setAllappPopupMode;
    this.setAppColumns = setAppColumns;
    this.setAppManager = setAppManager;
    this.setAppRows = setAppRows;
    this.setOpenAppWidgetTrans = setOpenAppWidgetTrans;
    this.setOpenAppWidgetType = setOpenAppWidgetType;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root typed as ScrollView, narrowing the ViewBinding return type.
    return rootView;
  }

  @NonNull
  public static NSetAppGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetAppGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(2131493932, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetAppGridBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by name.
    String idName;
    // Example: a tree with all six rows but no viewBigTitle passes six checks and fails on the
    // last, giving "Missing required view with ID: viewBigTitle".
    missingId: {
      idName = "setAllappPopupMode";
      NSetItemView setAllappPopupMode = rootView.findViewById(R.id.setAllappPopupMode);
      if (setAllappPopupMode == null) {
        break missingId;
      }

      idName = "setAppColumns";
      NSetItemView setAppColumns = rootView.findViewById(R.id.setAppColumns);
      if (setAppColumns == null) {
        break missingId;
      }

      idName = "setAppManager";
      NSetItemView setAppManager = rootView.findViewById(R.id.setAppManager);
      if (setAppManager == null) {
        break missingId;
      }

      idName = "setAppRows";
      NSetItemView setAppRows = rootView.findViewById(R.id.setAppRows);
      if (setAppRows == null) {
        break missingId;
      }

      idName = "setOpenAppWidgetTrans";
      NSetItemView setOpenAppWidgetTrans = rootView.findViewById(R.id.setOpenAppWidgetTrans);
      if (setOpenAppWidgetTrans == null) {
        break missingId;
      }

      idName = "setOpenAppWidgetType";
      NSetItemView setOpenAppWidgetType = rootView.findViewById(R.id.setOpenAppWidgetType);
      if (setOpenAppWidgetType == null) {
        break missingId;
      }

      idName = "viewBigTitle";
      DnSkinTextView titleView = rootView.findViewById(R.id.viewBigTitle);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, after all lookups succeeded.
      return new NSetAppGridBinding((ScrollView) rootView, setAllappPopupMode, setAppColumns,
          setAppManager, setAppRows, setOpenAppWidgetTrans, setOpenAppWidgetType, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
