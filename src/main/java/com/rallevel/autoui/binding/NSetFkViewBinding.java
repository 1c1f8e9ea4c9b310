/*
 * Binds fourteen views under a ScrollView root: twelve NSetItemView rows and two LinearLayout
 * groups. inflate builds the tree from a fixed layout and passes it to bind. bind resolves each
 * child through R.id constants inside a labeled block and throws a NullPointerException naming the
 * first absent one. The constructor's parameters are named after the layout IDs but are stored in
 * fields with different names, so error messages and field names do not match.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class NSetFkViewBinding implements ViewBinding {
  private final ScrollView rootView;

  public final NSetItemView controllerSelect;

  public final NSetItemView clearDevice;

  public final NSetItemView selectDevice;

  public final NSetItemView speak1;

  public final NSetItemView speak2;

  public final NSetItemView speak3;

  public final NSetItemView speak4;

  public final NSetItemView openApp1;

  public final NSetItemView openApp2;

  public final NSetItemView openApp3;

  public final NSetItemView openApp4;

  public final NSetItemView reloadAction;

  public final LinearLayout controllerSettings;

  public final LinearLayout extraSettings;

  /**
   * Parameters map to fields as follows: setFk to controllerSelect, setFkBtDelete to clearDevice,
   * setFkBtSelect to selectDevice, svFkBydSendSpeak1 to 4 to speak1 to 4, svFkOpenApp1 to 4 to
   * openApp1 to 4, svFkReload to reloadAction, vBle to controllerSettings, and vByd to
   * extraSettings. Twelve parameters share one type, so reordering the arguments still compiles
   * but silently crosses the fields.
   */
  private NSetFkViewBinding(ScrollView rootView, NSetItemView setFk, NSetItemView setFkBtDelete,
      NSetItemView setFkBtSelect, NSetItemView svFkBydSendSpeak1,
      NSetItemView svFkBydSendSpeak2, NSetItemView svFkBydSendSpeak3,
      NSetItemView svFkBydSendSpeak4, NSetItemView svFkOpenApp1, NSetItemView svFkOpenApp2,
      NSetItemView svFkOpenApp3, NSetItemView svFkOpenApp4, NSetItemView svFkReload,
      LinearLayout vBle, LinearLayout vByd) {
    this.rootView = rootView;
    this.controllerSelect = setFk;
    this.clearDevice = setFkBtDelete;
    this.selectDevice = setFkBtSelect;
    this.speak1 = svFkBydSendSpeak1;
    this.speak2 = svFkBydSendSpeak2;
    this.speak3 = svFkBydSendSpeak3;
    this.speak4 = svFkBydSendSpeak4;
    this.openApp1 = svFkOpenApp1;
    this.openApp2 = svFkOpenApp2;
    this.openApp3 = svFkOpenApp3;
    this.openApp4 = svFkOpenApp4;
    this.reloadAction = svFkReload;
    this.controllerSettings = vBle;
    this.extraSettings = vByd;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static NSetFkViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NSetFkViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(2131493923, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NSetFkViewBinding bind(View rootView) {
    int id;
    String missingId;
    // id and missingId are set before each lookup, so a break leaves them describing the view that
    // failed. missingId holds the layout-derived name, for example setFk, not the field name such
    // as controllerSelect.
    missingId: {
      id = R.id.set_fk;
      missingId = "setFk";
      // findViewById is generic here, so the assignment inserts a cast. A view of another class
      // with this ID throws ClassCastException instead of reaching the null check.
      NSetItemView setFk = rootView.findViewById(id);
      if (setFk == null) {
        break missingId;
      }

      id = R.id.set_fk_bt_delete;
      missingId = "setFkBtDelete";
      NSetItemView setFkBtDelete = rootView.findViewById(id);
      if (setFkBtDelete == null) {
        break missingId;
      }

      id = R.id.set_fk_bt_select;
      missingId = "setFkBtSelect";
      NSetItemView setFkBtSelect = rootView.findViewById(id);
      if (setFkBtSelect == null) {
        break missingId;
      }

      // The four speak rows and the four open-app rows are each checked in order 1 to 4. A gap in
      // the layout is reported at the first missing number.
      id = R.id.sv_fk_byd_send_speak1;
      missingId = "svFkBydSendSpeak1";
      NSetItemView svFkBydSendSpeak1 = rootView.findViewById(id);
      if (svFkBydSendSpeak1 == null) {
        break missingId;
      }

      id = R.id.sv_fk_byd_send_speak2;
      missingId = "svFkBydSendSpeak2";
      NSetItemView svFkBydSendSpeak2 = rootView.findViewById(id);
      if (svFkBydSendSpeak2 == null) {
        break missingId;
      }

      id = R.id.sv_fk_byd_send_speak3;
      missingId = "svFkBydSendSpeak3";
      NSetItemView svFkBydSendSpeak3 = rootView.findViewById(id);
      if (svFkBydSendSpeak3 == null) {
        break missingId;
      }

      id = R.id.sv_fk_byd_send_speak4;
      missingId = "svFkBydSendSpeak4";
      NSetItemView svFkBydSendSpeak4 = rootView.findViewById(id);
      if (svFkBydSendSpeak4 == null) {
        break missingId;
      }

      id = R.id.sv_fk_open_app1;
      missingId = "svFkOpenApp1";
      NSetItemView svFkOpenApp1 = rootView.findViewById(id);
      if (svFkOpenApp1 == null) {
        break missingId;
      }

      id = R.id.sv_fk_open_app2;
      missingId = "svFkOpenApp2";
      NSetItemView svFkOpenApp2 = rootView.findViewById(id);
      if (svFkOpenApp2 == null) {
        break missingId;
      }

      id = R.id.sv_fk_open_app3;
      missingId = "svFkOpenApp3";
      NSetItemView svFkOpenApp3 = rootView.findViewById(id);
      if (svFkOpenApp3 == null) {
        break missingId;
      }

      id = R.id.sv_fk_open_app4;
      missingId = "svFkOpenApp4";
      NSetItemView svFkOpenApp4 = rootView.findViewById(id);
      if (svFkOpenApp4 == null) {
        break missingId;
      }

      id = R.id.sv_fk_reload;
      missingId = "svFkReload";
      NSetItemView svFkReload = rootView.findViewById(id);
      if (svFkReload == null) {
        break missingId;
      }

      // These two containers are LinearLayouts and end up in controllerSettings and extraSettings.
      id = R.id.v_ble;
      missingId = "vBle";
      LinearLayout vBle = rootView.findViewById(id);
      if (vBle == null) {
        break missingId;
      }

      id = R.id.v_byd;
      missingId = "vByd";
      LinearLayout vByd = rootView.findViewById(id);
      if (vByd == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all fourteen lookups have passed.
      return new NSetFkViewBinding((ScrollView) rootView, setFk, setFkBtDelete, setFkBtSelect,
          svFkBydSendSpeak1, svFkBydSendSpeak2, svFkBydSendSpeak3, svFkBydSendSpeak4, svFkOpenApp1,
          svFkOpenApp2, svFkOpenApp3, svFkOpenApp4, svFkReload, vBle, vByd);
    }
    // Reached only through a break, so missingId names the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
