/*
 * Wraps the auto_change layout in a holder with its ScrollViewEx2 root and three setting views.
 * Both inflate overloads end in bind, which looks up each child by ID in a fixed order and builds
 * the holder only when all are present; otherwise it throws NullPointerException naming the first
 * absent one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;

public final class AutoChangeBinding implements ViewBinding {
  @NonNull
  private final ScrollViewEx2 rootView;

  /**
   * Filled from R.id.set_auto_change; a missing view is reported as setAutoChange, the lookup
   * name, not as autoChange.
   */
  @NonNull
  public final NSetButton2CheckView autoChange;

  @NonNull
  public final NSetButton2View changeTrans;

  @NonNull
  public final NSetButton2View goPaper;

  private AutoChangeBinding(@NonNull ScrollViewEx2 rootView,
      @NonNull NSetButton2CheckView setAutoChange, @NonNull NSetButton2View setChangeTrans,
      @NonNull NSetButton2View setGoPaper) {
    this.rootView = rootView;
    this.autoChange = setAutoChange;
    this.changeTrans = setChangeTrans;
    this.goPaper = setGoPaper;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters but returns the
    // layout's own root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.auto_change, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoChangeBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "setAutoChange";
      NSetButton2CheckView setAutoChange = rootView.findViewById(R.id.set_auto_change);
      if (setAutoChange == null) {
        break missingId;
      }

      missingId = "setChangeTrans";
      NSetButton2View setChangeTrans = rootView.findViewById(R.id.set_change_trans);
      if (setChangeTrans == null) {
        break missingId;
      }

      missingId = "setGoPaper";
      NSetButton2View setGoPaper = rootView.findViewById(R.id.set_go_paper);
      if (setGoPaper == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollViewEx2.
      return new AutoChangeBinding((ScrollViewEx2) rootView, setAutoChange, setChangeTrans,
          setGoPaper);
    }
    // missingId holds the first absent view in lookup order: with set_change_trans and
    // set_go_paper both gone, the message ends in setChangeTrans.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
