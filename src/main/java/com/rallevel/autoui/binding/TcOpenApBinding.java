/*
 * Binds a settings page with a ScrollView root. It contains a check row, two button rows, a
 * numeric row and two LinearLayout sections. bind walks six ids in a fixed order. It either
 * returns a holder with every field set or throws NullPointerException naming the first id not
 * found. inflate supplies the view to bind, adding it to a parent first when asked.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetCheck1View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class TcOpenApBinding implements ViewBinding {
  /**
   * Child views are found through findViewById on this root, which searches the whole subtree, not
   * only direct children.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final NDSetCheck1View openApCheck;

  @NonNull
  public final NDSetButton2View openApName;

  @NonNull
  public final NDSetButton2View openApPass;

  @NonNull
  public final NDSetNumView openApTime;

  @NonNull
  public final LinearLayout openApLayout;

  @NonNull
  public final LinearLayout apRenzhengLayout;

  /**
   * The two NDSetButton2View rows share a type, and so do the two LinearLayout sections. Their
   * positions alone decide which field each view lands in.
   */
  private TcOpenApBinding(@NonNull ScrollView root, @NonNull NDSetCheck1View openApCheck,
      @NonNull NDSetButton2View openApName, @NonNull NDSetButton2View openApPass,
      @NonNull NDSetNumView openApTime, @NonNull LinearLayout openApLayout,
      @NonNull LinearLayout apRenzhengLayout) {
    this.root = root;
    this.openApCheck = openApCheck;
    this.openApName = openApName;
    this.openApPass = openApPass;
    this.openApTime = openApTime;
    this.openApLayout = openApLayout;
    this.apRenzhengLayout = apRenzhengLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static TcOpenApBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcOpenApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the ScrollView root is returned, not the parent. A non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(2131493009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcOpenApBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so that a missing view can be reported.
    String missingId;
    // For example, if vApRenzheng is absent, all five earlier lookups succeed, the results are
    // dropped, and the message ends in vApRenzheng.
    missingId: {
      missingId = "setTcOpenAp";
      NDSetCheck1View openApCheck = rootView.findViewById(R.id.setTcOpenAp);
      if (openApCheck == null) {
        break missingId;
      }

      missingId = "setTcOpenApName";
      NDSetButton2View openApName = rootView.findViewById(R.id.setTcOpenApName);
      if (openApName == null) {
        break missingId;
      }

      missingId = "setTcOpenApPass";
      NDSetButton2View openApPass = rootView.findViewById(R.id.setTcOpenApPass);
      if (openApPass == null) {
        break missingId;
      }

      missingId = "setTcOpenApTime";
      NDSetNumView openApTime = rootView.findViewById(R.id.setTcOpenApTime);
      if (openApTime == null) {
        break missingId;
      }

      missingId = "vOpenAp";
      LinearLayout openApLayout = rootView.findViewById(R.id.vOpenAp);
      if (openApLayout == null) {
        break missingId;
      }

      missingId = "vApRenzheng";
      LinearLayout apRenzhengLayout = rootView.findViewById(R.id.vApRenzheng);
      if (apRenzhengLayout == null) {
        break missingId;
      }

      // The cast requires the given view to be a ScrollView, otherwise ClassCastException is
      // thrown.
      return new TcOpenApBinding((ScrollView) rootView, openApCheck, openApName, openApPass,
          openApTime, openApLayout, apRenzhengLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
