/*
 * Binds a settings form layout rooted at a LinearLayout, holding two DnSkinTextView children named
 * for cancel and save, six NSetItemView rows and a nested LinearLayout. inflate creates the view
 * tree and hands it to bind, which checks nine children by id in a fixed order and builds the
 * holder only when all are present. Constructor parameters follow the layout id names while the
 * public fields use other names, so an error message and the field it concerns name the same view
 * differently.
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
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class ModSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnSkinTextView cancelText;

  @NonNull
  public final NSetItemView brightnessView;

  @NonNull
  public final NSetItemView colorView;

  @NonNull
  public final NSetItemView modView;

  @NonNull
  public final NSetItemView modSpeedView;

  @NonNull
  public final NSetItemView name;

  @NonNull
  public final NSetItemView workTypeView;

  @NonNull
  public final DnSkinTextView saveText;

  @NonNull
  public final LinearLayout modLayout;

  /**
   * Each parameter goes into a differently named field, for example svModSpeed into modSpeedView
   * and vMod into modLayout. Six parameters share the type NSetItemView, so this order must match
   * the argument list in bind; a swap would still compile and point a field at the wrong row.
   */
  private ModSettingBinding(@NonNull LinearLayout rootView, @NonNull DnSkinTextView btnCancel,
      @NonNull NSetItemView svBrightness, @NonNull NSetItemView svColor,
      @NonNull NSetItemView svMod, @NonNull NSetItemView svModSpeed,
      @NonNull NSetItemView svName, @NonNull NSetItemView svWorkType,
      @NonNull DnSkinTextView tvSave, @NonNull LinearLayout vMod) {
    this.rootView = rootView;
    this.cancelText = btnCancel;
    this.brightnessView = svBrightness;
    this.colorView = svColor;
    this.modView = svMod;
    this.modSpeedView = svModSpeed;
    this.name = svName;
    this.workTypeView = svWorkType;
    this.saveText = tvSave;
    this.modLayout = vMod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent giving only layout params; the later addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131493080, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModSettingBinding bind(@NonNull View rootView) {
    // Each step records the name reported if its view is missing.
    String missingId;
    // A failed lookup skips the rest and lands on the throw, with missingId in the id form, for
    // example svColor when sv_color is absent, not the field name colorView.
    missingId: {
      missingId = "btnCancel";
      DnSkinTextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "svBrightness";
      NSetItemView svBrightness = rootView.findViewById(R.id.sv_brightness);
      if (svBrightness == null) {
        break missingId;
      }

      missingId = "svColor";
      NSetItemView svColor = rootView.findViewById(R.id.sv_color);
      if (svColor == null) {
        break missingId;
      }

      missingId = "svMod";
      NSetItemView svMod = rootView.findViewById(R.id.sv_mod);
      if (svMod == null) {
        break missingId;
      }

      missingId = "svModSpeed";
      NSetItemView svModSpeed = rootView.findViewById(R.id.sv_mod_speed);
      if (svModSpeed == null) {
        break missingId;
      }

      missingId = "svName";
      NSetItemView svName = rootView.findViewById(R.id.sv_name);
      if (svName == null) {
        break missingId;
      }

      missingId = "svWorkType";
      NSetItemView svWorkType = rootView.findViewById(R.id.sv_work_type);
      if (svWorkType == null) {
        break missingId;
      }

      missingId = "tvSave";
      DnSkinTextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "vMod";
      LinearLayout vMod = rootView.findViewById(R.id.v_mod);
      if (vMod == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast throws
      // ClassCastException if the view is not a LinearLayout.
      return new ModSettingBinding((LinearLayout) rootView, btnCancel, svBrightness, svColor,
          svMod, svModSpeed, svName, svWorkType, tvSave, vMod);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
