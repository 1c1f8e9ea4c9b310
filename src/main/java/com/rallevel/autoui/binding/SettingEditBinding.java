/*
 * Binds an edit form layout with a LinearLayout root: six NSetItemView rows between a cancel text
 * and a save text. The inflate methods inflate the form and pass its root to bind. bind looks up
 * all eight views in a fixed order and builds the binding only when every one is found. Otherwise
 * it throws a NullPointerException carrying the label of the first missing view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class SettingEditBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DnSkinTextView cancel;

  public final NSetItemView color;

  public final NSetItemView group;

  public final NSetItemView lowDrive;

  public final NSetItemView lowDrive2;

  public final NSetItemView name;

  public final NSetItemView type;

  public final DnSkinTextView save;

  /**
   * Only bind calls this, once each lookup has returned non-null.
   */
  private SettingEditBinding(LinearLayout rootView, DnSkinTextView cancel,
      NSetItemView color, NSetItemView group, NSetItemView lowDrive,
      NSetItemView lowDrive2, NSetItemView name, NSetItemView type,
      DnSkinTextView save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.color = color;
    this.group = group;
    this.lowDrive = lowDrive;
    this.lowDrive2 = lowDrive2;
    this.name = name;
    this.type = type;
    this.save = save;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SettingEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the form's own root, and the parent is used
    // for layout params until the root is added explicitly.
    View root = inflater.inflate(2131493079, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingEditBinding bind(View rootView) {
    String missingId;
    // Lookups stop at the first null. For example, if btnCancel, svColor and svGroup are found but
    // svLd is missing, the message ends in "svLd" and svLd2 through tvSave are not looked up.
    missingId: {
      missingId = "btnCancel";
      DnSkinTextView cancel = rootView.findViewById(2131296429);
      if (cancel == null) {
        break missingId;
      }

      missingId = "svColor";
      NSetItemView color = rootView.findViewById(2131298123);
      if (color == null) {
        break missingId;
      }

      missingId = "svGroup";
      NSetItemView group = rootView.findViewById(2131298148);
      if (group == null) {
        break missingId;
      }

      missingId = "svLd";
      // Reported as "svLd" when missing, though the field is lowDrive, and the next view maps
      // "svLd2" to lowDrive2.
      NSetItemView lowDrive = rootView.findViewById(2131298151);
      if (lowDrive == null) {
        break missingId;
      }

      missingId = "svLd2";
      NSetItemView lowDrive2 = rootView.findViewById(2131298152);
      if (lowDrive2 == null) {
        break missingId;
      }

      missingId = "svName";
      NSetItemView name = rootView.findViewById(2131298158);
      if (name == null) {
        break missingId;
      }

      missingId = "svType";
      NSetItemView type = rootView.findViewById(2131298196);
      if (type == null) {
        break missingId;
      }

      missingId = "tvSave";
      DnSkinTextView save = rootView.findViewById(2131298573);
      if (save == null) {
        break missingId;
      }

      // Six arguments share the NSetItemView type, so a reorder would still compile. The cast
      // requires a LinearLayout root.
      return new SettingEditBinding((LinearLayout) rootView, cancel, color, group, lowDrive,
          lowDrive2, name, type, save);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
