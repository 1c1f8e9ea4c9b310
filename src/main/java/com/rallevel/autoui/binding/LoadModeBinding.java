/*
 * Binds a LinearLayout holding two NDSetSingleSelectView controls, exposed as loadMode and
 * myphoneScaleType. bind finds both by id and throws a NullPointerException naming whichever is
 * absent first. inflate only creates the root it binds.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

public final class LoadModeBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Looked up under the label setLoadMode, which is the name reported if it is absent.
   */
  public final NDSetSingleSelectView loadMode;

  public final NDSetSingleSelectView myphoneScaleType;

  private LoadModeBinding(LinearLayout rootView,
      NDSetSingleSelectView loadMode,
      NDSetSingleSelectView myphoneScaleType) {
    this.rootView = rootView;
    this.loadMode = loadMode;
    this.myphoneScaleType = myphoneScaleType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LoadModeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoadModeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, which is null when called from the one-argument overload, only informs layout
    // params here; attaching is decided below.
    View root = inflater.inflate(2131493038, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadModeBinding bind(View rootView) {
    String missingId;
    missingId: {
      missingId = "setLoadMode";
      NDSetSingleSelectView loadMode = rootView.findViewById(2131297774);
      if (loadMode == null) {
        break missingId;
      }

      missingId = "setMyphoneScaleType";
      NDSetSingleSelectView myphoneScaleType = rootView.findViewById(2131297806);
      if (myphoneScaleType == null) {
        break missingId;
      }

      // Built only after both lookups succeed, so neither field is ever null.
      return new LoadModeBinding((LinearLayout) rootView, loadMode, myphoneScaleType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
