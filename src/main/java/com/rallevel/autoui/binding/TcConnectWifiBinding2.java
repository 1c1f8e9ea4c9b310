/*
 * Binds a form rooted in a ScrollView and exposes seven children: a check control, two button
 * views, a number view, a single-select view and two LinearLayout containers. Both inflate
 * overloads yield a root that bind searches by id in a fixed order. bind returns a binding only
 * when all seven children exist, and otherwise throws a NullPointerException carrying the label of
 * the first missing one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

public final class TcConnectWifiBinding2 implements ViewBinding {
  /**
   * The fields' views can sit anywhere below this root, since findViewById searches all
   * descendants, not just the ScrollView's single direct child.
   */
  private final ScrollView rootView;

  public final NDSetButton2Check2View connectWifi;

  public final NDSetButton2View wifiName;

  public final NDSetButton2View wifiPass;

  public final NDSetNumView wifiTime;

  public final NDSetSingleSelectView wifiType;

  /**
   * Looked up as vAutoConnectWifi; autoConnectWifiRenzheng below is found as
   * vAutoConnectWifiRenzheng, the last label checked.
   */
  public final LinearLayout autoConnectWifi;

  public final LinearLayout autoConnectWifiRenzheng;

  private TcConnectWifiBinding2(ScrollView rootView,
      NDSetButton2Check2View connectWifi, NDSetButton2View wifiName,
      NDSetButton2View wifiPass, NDSetNumView wifiTime,
      NDSetSingleSelectView wifiType, LinearLayout autoConnectWifi,
      LinearLayout autoConnectWifiRenzheng) {
    this.rootView = rootView;
    this.connectWifi = connectWifi;
    this.wifiName = wifiName;
    this.wifiPass = wifiPass;
    this.wifiTime = wifiTime;
    this.wifiType = wifiType;
    this.autoConnectWifi = autoConnectWifi;
    this.autoConnectWifiRenzheng = autoConnectWifiRenzheng;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static TcConnectWifiBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TcConnectWifiBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value stays the ScrollView root that bind casts.
    // Returning the parent instead would fail that cast or bind the wrong views.
    View root = inflater.inflate(2131493010, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TcConnectWifiBinding2 bind(View rootView) {
    String missingId;
    missingId: {
      // Labels run setTcConnectWifi, then Name, Pass, Time and Type, then the two v-prefixed
      // containers. If both wifiPass and wifiTime are absent, only setTcConnectWifiPass is
      // reported, because the block exits at the first null.
      missingId = "setTcConnectWifi";
      NDSetButton2Check2View connectWifi = rootView.findViewById(2131297930);
      if (connectWifi == null) {
        break missingId;
      }

      missingId = "setTcConnectWifiName";
      NDSetButton2View wifiName = rootView.findViewById(2131297931);
      if (wifiName == null) {
        break missingId;
      }

      missingId = "setTcConnectWifiPass";
      NDSetButton2View wifiPass = rootView.findViewById(2131297932);
      if (wifiPass == null) {
        break missingId;
      }

      missingId = "setTcConnectWifiTime";
      NDSetNumView wifiTime = rootView.findViewById(2131297933);
      if (wifiTime == null) {
        break missingId;
      }

      missingId = "setTcConnectWifiType";
      NDSetSingleSelectView wifiType = rootView.findViewById(2131297934);
      if (wifiType == null) {
        break missingId;
      }

      missingId = "vAutoConnectWifi";
      LinearLayout autoConnectWifi = rootView.findViewById(2131298714);
      if (autoConnectWifi == null) {
        break missingId;
      }

      missingId = "vAutoConnectWifiRenzheng";
      LinearLayout autoConnectWifiRenzheng = rootView.findViewById(2131298715);
      if (autoConnectWifiRenzheng == null) {
        break missingId;
      }

      return new TcConnectWifiBinding2((ScrollView) rootView, connectWifi, wifiName, wifiPass,
          wifiTime, wifiType, autoConnectWifi, autoConnectWifiRenzheng);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
