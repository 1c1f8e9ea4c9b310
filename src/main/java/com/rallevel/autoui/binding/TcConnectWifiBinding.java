/*
 * Gives typed access to fourteen children of a layout whose root is a ScrollView: nine
 * NSetItemView rows and five LinearLayout containers. inflate builds the tree and hands it to
 * bind, which looks the children up in declaration order, rows first and containers last. bind
 * constructs the binding only when all fourteen are present; otherwise it throws
 * NullPointerException naming the first absent child. The instance then holds only these final
 * references.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.xlsyn.light.R;

public final class TcConnectWifiBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ScrollView.
   */
  private final ScrollView rootView;

  public final NSetItemView setTcConnectWifi;

  public final NSetItemView setTcConnectWifiName;

  public final NSetItemView setTcConnectWifiPass;

  public final NSetItemView setTcConnectWifiTime;

  public final NSetItemView setTcConnectWifiType;

  public final NSetItemView setTcOpenAp;

  public final NSetItemView setTcOpenApName;

  public final NSetItemView setTcOpenApPass;

  public final NSetItemView setTcOpenApTime;

  /**
   * The five LinearLayout fields come from ids of the same names, except vTc2, whose id is v_tc2.
   */
  public final LinearLayout vApRenzheng;

  public final LinearLayout vAutoConnectWifi;

  public final LinearLayout vAutoConnectWifiRenzheng;

  public final LinearLayout vOpenAp;

  public final LinearLayout vTc2;

  /**
   * Private; bind supplies fourteen views in field order, each already checked for null.
   */
  private TcConnectWifiBinding(ScrollView rootView,
      NSetItemView setTcConnectWifi, NSetItemView setTcConnectWifiName,
      NSetItemView setTcConnectWifiPass, NSetItemView setTcConnectWifiTime,
      NSetItemView setTcConnectWifiType, NSetItemView setTcOpenAp,
      NSetItemView setTcOpenApName, NSetItemView setTcOpenApPass,
      NSetItemView setTcOpenApTime, LinearLayout vApRenzheng,
      LinearLayout vAutoConnectWifi, LinearLayout vAutoConnectWifiRenzheng,
      LinearLayout vOpenAp, LinearLayout vTc2) {
    this.rootView = rootView;
    this.setTcConnectWifi = setTcConnectWifi;
    this.setTcConnectWifiName = setTcConnectWifiName;
    this.setTcConnectWifiPass = setTcConnectWifiPass;
    this.setTcConnectWifiTime = setTcConnectWifiTime;
    this.setTcConnectWifiType = setTcConnectWifiType;
    this.setTcOpenAp = setTcOpenAp;
    this.setTcOpenApName = setTcOpenApName;
    this.setTcOpenApPass = setTcOpenApPass;
    this.setTcOpenApTime = setTcOpenApTime;
    this.vApRenzheng = vApRenzheng;
    this.vAutoConnectWifi = vAutoConnectWifi;
    this.vAutoConnectWifiRenzheng = vAutoConnectWifiRenzheng;
    this.vOpenAp = vOpenAp;
    this.vTc2 = vTc2;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; with no parent, the caller must add the returned root to a hierarchy.
   */
  public static TcConnectWifiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TcConnectWifiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated ScrollView as the return value, whereas with true inflate
    // would return the parent instead. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(2131493961, parent, false);
    // Assumes parent is non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TcConnectWifiBinding bind(View rootView) {
    // The first required child view that is not found is reported by name.
    int id;
    String missingId;
    missingId: {
      // Each lookup sets id. On a miss it records the name in missingId and breaks out, so at most
      // one missing child is reported per call.
      id = R.id.setTcConnectWifi;
      NSetItemView setTcConnectWifi = rootView.findViewById(id);
      if (setTcConnectWifi == null) {
        missingId = "setTcConnectWifi";
        break missingId;
      }

      id = R.id.setTcConnectWifiName;
      NSetItemView setTcConnectWifiName = rootView.findViewById(id);
      if (setTcConnectWifiName == null) {
        missingId = "setTcConnectWifiName";
        break missingId;
      }

      id = R.id.setTcConnectWifiPass;
      NSetItemView setTcConnectWifiPass = rootView.findViewById(id);
      if (setTcConnectWifiPass == null) {
        missingId = "setTcConnectWifiPass";
        break missingId;
      }

      id = R.id.setTcConnectWifiTime;
      NSetItemView setTcConnectWifiTime = rootView.findViewById(id);
      if (setTcConnectWifiTime == null) {
        missingId = "setTcConnectWifiTime";
        break missingId;
      }

      id = R.id.setTcConnectWifiType;
      NSetItemView setTcConnectWifiType = rootView.findViewById(id);
      if (setTcConnectWifiType == null) {
        missingId = "setTcConnectWifiType";
        break missingId;
      }

      id = R.id.setTcOpenAp;
      NSetItemView setTcOpenAp = rootView.findViewById(id);
      if (setTcOpenAp == null) {
        missingId = "setTcOpenAp";
        break missingId;
      }

      id = R.id.setTcOpenApName;
      NSetItemView setTcOpenApName = rootView.findViewById(id);
      if (setTcOpenApName == null) {
        missingId = "setTcOpenApName";
        break missingId;
      }

      id = R.id.setTcOpenApPass;
      NSetItemView setTcOpenApPass = rootView.findViewById(id);
      if (setTcOpenApPass == null) {
        missingId = "setTcOpenApPass";
        break missingId;
      }

      id = R.id.setTcOpenApTime;
      NSetItemView setTcOpenApTime = rootView.findViewById(id);
      if (setTcOpenApTime == null) {
        missingId = "setTcOpenApTime";
        break missingId;
      }

      // Containers are checked only after all nine rows, so a layout missing both a row and a
      // container reports the row.
      id = R.id.vApRenzheng;
      LinearLayout vApRenzheng = rootView.findViewById(id);
      if (vApRenzheng == null) {
        missingId = "vApRenzheng";
        break missingId;
      }

      id = R.id.vAutoConnectWifi;
      LinearLayout vAutoConnectWifi = rootView.findViewById(id);
      if (vAutoConnectWifi == null) {
        missingId = "vAutoConnectWifi";
        break missingId;
      }

      id = R.id.vAutoConnectWifiRenzheng;
      LinearLayout vAutoConnectWifiRenzheng = rootView.findViewById(id);
      if (vAutoConnectWifiRenzheng == null) {
        missingId = "vAutoConnectWifiRenzheng";
        break missingId;
      }

      id = R.id.vOpenAp;
      LinearLayout vOpenAp = rootView.findViewById(id);
      if (vOpenAp == null) {
        missingId = "vOpenAp";
        break missingId;
      }

      // The id is v_tc2 but the error names vTc2; this is the only lookup here whose reported name
      // differs from its id.
      id = R.id.v_tc2;
      LinearLayout vTc2 = rootView.findViewById(id);
      if (vTc2 == null) {
        missingId = "vTc2";
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; a root of another class throws
      // ClassCastException on this cast.
      return new TcConnectWifiBinding((ScrollView) rootView, setTcConnectWifi, setTcConnectWifiName,
          setTcConnectWifiPass, setTcConnectWifiTime, setTcConnectWifiType, setTcOpenAp,
          setTcOpenApName, setTcOpenApPass, setTcOpenApTime, vApRenzheng, vAutoConnectWifi,
          vAutoConnectWifiRenzheng, vOpenAp, vTc2);
    }
    // missingId is always assigned on this path; with no vOpenAp child, for example, the message
    // is Missing required view with ID: vOpenAp.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
