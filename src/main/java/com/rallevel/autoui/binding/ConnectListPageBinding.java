/*
 * Binds a connection list page layout rooted in a FrameLayout. It exposes a RecyclerView, button
 * rows, message text views and several container layouts, among them connected, not-connected,
 * empty-list and popup containers. The inflate overloads inflate the page without attaching,
 * optionally add it to a parent, and pass the root to bind. bind runs seventeen lookups in a fixed
 * order and builds the binding only if every one succeeds. Any miss aborts with an exception
 * naming that view. All public fields are final, so the set of views is settled once bind returns.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;

import androidx.viewbinding.ViewBinding;

public final class ConnectListPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinView backgroundPanel;

  @NonNull
  public final DnSkinImageView openAppIcon;

  @NonNull
  public final DnSkinLinearLayout qbButton;

  @NonNull
  public final DnSkinLinearLayout scButton;

  @NonNull
  public final DnSkinLinearLayout zjButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final DnSkinView touchView;

  @NonNull
  public final DnSkinTextView goConnectText;

  @NonNull
  public final DnSkinTextView goSyncText;

  @NonNull
  public final DnSkinTextView noListText;

  @NonNull
  public final LinearLayout connectLayout;

  @NonNull
  public final LinearLayout noListLayout;

  @NonNull
  public final LinearLayout notConnectLayout;

  @NonNull
  public final DnSkinFrameLayout popupLayout;

  @NonNull
  public final DnSkinFrameLayout rootLayout;

  /**
   * Takes every view bind resolved, in lookup order. Being private, it can only be reached after
   * all seventeen lookups returned non-null.
   */
  private ConnectListPageBinding(@NonNull FrameLayout rootView,
      @NonNull DnSkinView backgroundPanel, @NonNull DnSkinImageView openAppIcon,
      @NonNull DnSkinLinearLayout qbButton, @NonNull DnSkinLinearLayout scButton,
      @NonNull DnSkinLinearLayout zjButton, @NonNull RecyclerView list,
      @NonNull DnSkinView touchView, @NonNull DnSkinTextView goConnectText,
      @NonNull DnSkinTextView goSyncText, @NonNull DnSkinTextView noListText,
      @NonNull LinearLayout connectLayout, @NonNull LinearLayout noListLayout,
      @NonNull LinearLayout notConnectLayout, @NonNull DnSkinFrameLayout popupLayout,
      @NonNull DnSkinFrameLayout rootLayout, @NonNull FrameLayout touchLayout,
      @NonNull FrameLayout vlist) {
    this.rootView = rootView;
    this.backgroundPanel = backgroundPanel;
    this.openAppIcon = openAppIcon;
    this.qbButton = qbButton;
    this.scButton = scButton;
    this.zjButton = zjButton;
    this.list = list;
    this.touchView = touchView;
    this.goConnectText = goConnectText;
    this.goSyncText = goSyncText;
    this.noListText = noListText;
    this.connectLayout = connectLayout;
    this.noListLayout = noListLayout;
    this.notConnectLayout = notConnectLayout;
    this.popupLayout = popupLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the page root rather than the parent. When a
    // parent is given it still provides layout params.
    View root = inflater.inflate(2131493438, parent, false);
    // With attachToParent true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectListPageBinding bind(@NonNull View rootView) {
    // Tracks the name of the current lookup so the exception after the labeled block can name the
    // view that failed.
    String missingId;
    // The seventeen lookups run top to bottom, and the first null one breaks out. For example, if
    // bgpanel and ivOpenApp are found but ivQb is not, missingId is "ivQb" and no later lookup
    // runs.
    missingId: {
      // Error labels are layout names and often differ from the fields, for example "bgpanel" for
      // backgroundPanel and "rvList" for list.
      missingId = "bgpanel";
      DnSkinView backgroundPanel = rootView.findViewById(2131296394);
      if (backgroundPanel == null) {
        break missingId;
      }

      missingId = "ivOpenApp";
      DnSkinImageView openAppIcon = rootView.findViewById(2131296975);
      if (openAppIcon == null) {
        break missingId;
      }

      missingId = "ivQb";
      DnSkinLinearLayout qbButton = rootView.findViewById(2131296981);
      if (qbButton == null) {
        break missingId;
      }

      missingId = "ivSc";
      DnSkinLinearLayout scButton = rootView.findViewById(2131296997);
      if (scButton == null) {
        break missingId;
      }

      missingId = "ivZj";
      DnSkinLinearLayout zjButton = rootView.findViewById(2131297064);
      if (zjButton == null) {
        break missingId;
      }

      // The RecyclerView is only looked up here. Its adapter and layout manager are not set by
      // this class.
      missingId = "rvList";
      RecyclerView list = rootView.findViewById(2131297442);
      if (list == null) {
        break missingId;
      }

      missingId = "showTouch";
      DnSkinView touchView = rootView.findViewById(2131298037);
      if (touchView == null) {
        break missingId;
      }

      missingId = "tvGoConnect";
      DnSkinTextView goConnectText = rootView.findViewById(2131298420);
      if (goConnectText == null) {
        break missingId;
      }

      missingId = "tvGoSyn";
      DnSkinTextView goSyncText = rootView.findViewById(2131298422);
      if (goSyncText == null) {
        break missingId;
      }

      missingId = "tvNolistMsg";
      DnSkinTextView noListText = rootView.findViewById(2131298507);
      if (noListText == null) {
        break missingId;
      }

      missingId = "vConnect";
      LinearLayout connectLayout = rootView.findViewById(2131298787);
      if (connectLayout == null) {
        break missingId;
      }

      missingId = "vNolist";
      LinearLayout noListLayout = rootView.findViewById(2131298970);
      if (noListLayout == null) {
        break missingId;
      }

      missingId = "vNotconnect";
      LinearLayout notConnectLayout = rootView.findViewById(2131298974);
      if (notConnectLayout == null) {
        break missingId;
      }

      missingId = "vPopup";
      DnSkinFrameLayout popupLayout = rootView.findViewById(2131298995);
      if (popupLayout == null) {
        break missingId;
      }

      // rootLayout is a child looked up under "vRoot" and is a separate field from rootView, which
      // is the top view returned by getRoot.
      missingId = "vRoot";
      DnSkinFrameLayout rootLayout = rootView.findViewById(2131299020);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "vTouch";
      FrameLayout touchLayout = rootView.findViewById(2131299073);
      if (touchLayout == null) {
        break missingId;
      }

      missingId = "vlist";
      FrameLayout vlist = rootView.findViewById(2131299148);
      if (vlist == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated or supplied root is not a
      // FrameLayout.
      return new ConnectListPageBinding((FrameLayout) rootView, backgroundPanel, openAppIcon,
          qbButton, scButton, zjButton, list, touchView, goConnectText, goSyncText, noListText,
          connectLayout, noListLayout, notConnectLayout, popupLayout, rootLayout, touchLayout,
          vlist);
    }
    // Reached only via a break, so the message always names the first missing view in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
