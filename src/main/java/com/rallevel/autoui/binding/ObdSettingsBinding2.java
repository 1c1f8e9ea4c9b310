/*
 * Binds a settings layout with a ScrollView root to nine NSetItemView rows and a LinearLayout
 * vBle. inflate creates the tree and bind resolves all ten children in a fixed order. bind returns
 * the binding when every child is present. Otherwise it stops at the first absent child and throws
 * NullPointerException with that child's name.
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

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class ObdSettingsBinding2 implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NSetItemView setObd;

  @NonNull
  public final NSetItemView setObdBtDelete;

  @NonNull
  public final NSetItemView setObdBtSelect;

  @NonNull
  public final NSetItemView svObdCheckErrorCode;

  @NonNull
  public final NSetItemView svObdReadVoltage;

  @NonNull
  public final NSetItemView svObdStrictMode;

  @NonNull
  public final NSetItemView svQuickModel;

  @NonNull
  public final NSetItemView svWarnYouliang;

  @NonNull
  public final NSetItemView svYjNetOpenTy;

  /**
   * vBle is the only child here that is a plain LinearLayout; every other child is an
   * NSetItemView.
   */
  @NonNull
  public final LinearLayout vBle;

  /**
   * Nine parameters share the type NSetItemView, so their order must match the lookup order in
   * bind. A swap would compile but leave a field pointing at another row.
   */
  private ObdSettingsBinding2(@NonNull ScrollView rootView, @NonNull NSetItemView setObd,
      @NonNull NSetItemView setObdBtDelete, @NonNull NSetItemView setObdBtSelect,
      @NonNull NSetItemView svObdCheckErrorCode, @NonNull NSetItemView svObdReadVoltage,
      @NonNull NSetItemView svObdStrictMode, @NonNull NSetItemView svQuickModel,
      @NonNull NSetItemView svWarnYouliang, @NonNull NSetItemView svYjNetOpenTy,
      @NonNull LinearLayout vBle) {
    this.rootView = rootView;
    this.setObd = setObd;
    this.setObdBtDelete = setObdBtDelete;
    this.setObdBtSelect = setObdBtSelect;
    this.svObdCheckErrorCode = svObdCheckErrorCode;
    this.svObdReadVoltage = svObdReadVoltage;
    this.svObdStrictMode = svObdStrictMode;
    this.svQuickModel = svQuickModel;
    this.svWarnYouliang = svWarnYouliang;
    this.svYjNetOpenTy = svYjNetOpenTy;
    this.vBle = vBle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ObdSettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObdSettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A non-null parent only supplies layout params, and the view is
    // added on the next line when asked.
    View root = inflater.inflate(2131493947, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObdSettingsBinding2 bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    // The ten lookups stop at the first failure. For example, if svQuickModel is absent, the
    // message ends in "svQuickModel" and the svWarnYouliang, svYjNetOpenTy and vBle lookups never
    // run.
    missingId: {
      missingId = "setObd";
      // findViewById casts its result to the declared type. A view under this ID that is not an
      // NSetItemView raises ClassCastException rather than being reported as missing.
      NSetItemView setObd = rootView.findViewById(2131297826);
      if (setObd == null) {
        break missingId;
      }

      missingId = "setObdBtDelete";
      NSetItemView setObdBtDelete = rootView.findViewById(2131297827);
      if (setObdBtDelete == null) {
        break missingId;
      }

      missingId = "setObdBtSelect";
      NSetItemView setObdBtSelect = rootView.findViewById(2131297828);
      if (setObdBtSelect == null) {
        break missingId;
      }

      missingId = "svObdCheckErrorCode";
      NSetItemView svObdCheckErrorCode = rootView.findViewById(2131298160);
      if (svObdCheckErrorCode == null) {
        break missingId;
      }

      missingId = "svObdReadVoltage";
      NSetItemView svObdReadVoltage = rootView.findViewById(2131298161);
      if (svObdReadVoltage == null) {
        break missingId;
      }

      missingId = "svObdStrictMode";
      NSetItemView svObdStrictMode = rootView.findViewById(2131298162);
      if (svObdStrictMode == null) {
        break missingId;
      }

      missingId = "svQuickModel";
      NSetItemView svQuickModel = rootView.findViewById(2131298164);
      if (svQuickModel == null) {
        break missingId;
      }

      missingId = "svWarnYouliang";
      NSetItemView svWarnYouliang = rootView.findViewById(2131298203);
      if (svWarnYouliang == null) {
        break missingId;
      }

      missingId = "svYjNetOpenTy";
      NSetItemView svYjNetOpenTy = rootView.findViewById(2131298207);
      if (svYjNetOpenTy == null) {
        break missingId;
      }

      missingId = "vBle";
      // vBle's ID must name a LinearLayout or a subclass of it for this assignment to succeed.
      LinearLayout vBle = rootView.findViewById(2131298730);
      if (vBle == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all ten children were found. The argument order
      // mirrors the constructor's parameter list one for one.
      return new ObdSettingsBinding2((ScrollView) rootView, setObd, setObdBtDelete, setObdBtSelect,
          svObdCheckErrorCode, svObdReadVoltage, svObdStrictMode, svQuickModel, svWarnYouliang,
          svYjNetOpenTy, vBle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
