/*
 * Holds the twenty-one child views of one layout rooted in an ItemFrameLayout: six containers, six
 * SkinImageViews, a NavLukuangView, seven SkinTextViews and one plain View. Both inflate overloads
 * end in bind. bind resolves the ids in declaration order, then either builds the object or throws
 * a NullPointerException naming the first id it could not find. The private constructor sets every
 * field once, and no method changes them afterwards.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.item.nav.NavLukuangView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class NavControllerBinding implements ViewBinding {
  private final ItemFrameLayout rootView;

  /**
   * Only bBaseController is a skinned layout; the other b-prefixed containers are plain
   * LinearLayout or FrameLayout. A view of the wrong type under any of these ids throws
   * ClassCastException at its lookup.
   */
  public final SkinLinearLayout bBaseController;

  public final LinearLayout bNavController;

  public final LinearLayout bNavinfo;

  public final FrameLayout bXunhang;

  public final SkinImageView btnAmap;

  public final SkinImageView btnClose;

  public final SkinImageView btnGongsi;

  public final SkinImageView btnJia;

  public final SkinImageView btnMute;

  public final SkinImageView ivIcon;

  /**
   * lukuang must be a NavLukuangView; lukuangRoot below is kept separately, typed only as
   * FrameLayout.
   */
  public final NavLukuangView lukuang;

  public final FrameLayout lukuangRoot;

  /**
   * Despite the tv prefix, this field is typed as View, so any view under tvBottomCenter is
   * accepted, and text methods are not available without a cast.
   */
  public final View tvBottomCenter;

  public final SkinTextView tvBottomDis;

  public final SkinTextView tvBottomTime;

  public final SkinTextView tvNextDis;

  public final SkinTextView tvNextRoad;

  public final SkinTextView tvSpeed;

  public final SkinTextView tvSpeedUnit;

  public final SkinTextView tvTitle;

  public final FrameLayout vController;

  /**
   * This constructor takes twenty-two parameters, many of the same type. The call in bind passes
   * them in this exact order, so reordering one side but not the other still compiles yet puts
   * views into the wrong fields.
   */
  private NavControllerBinding(ItemFrameLayout rootView,
      SkinLinearLayout bBaseController, LinearLayout bNavController,
      LinearLayout bNavinfo, FrameLayout bXunhang,
      SkinImageView btnAmap, SkinImageView btnClose,
      SkinImageView btnGongsi, SkinImageView btnJia,
      SkinImageView btnMute, SkinImageView ivIcon,
      NavLukuangView lukuang, FrameLayout lukuangRoot,
      View tvBottomCenter, SkinTextView tvBottomDis,
      SkinTextView tvBottomTime, SkinTextView tvNextDis,
      SkinTextView tvNextRoad, SkinTextView tvSpeed,
      SkinTextView tvSpeedUnit, SkinTextView tvTitle,
      FrameLayout vController) {
    this.rootView = rootView;
    this.bBaseController = bBaseController;
    this.bNavController = bNavController;
    this.bNavinfo = bNavinfo;
    this.bXunhang = bXunhang;
    this.btnAmap = btnAmap;
    this.btnClose = btnClose;
    this.btnGongsi = btnGongsi;
    this.btnJia = btnJia;
    this.btnMute = btnMute;
    this.ivIcon = ivIcon;
    this.lukuang = lukuang;
    this.lukuangRoot = lukuangRoot;
    this.tvBottomCenter = tvBottomCenter;
    this.tvBottomDis = tvBottomDis;
    this.tvBottomTime = tvBottomTime;
    this.tvNextDis = tvNextDis;
    this.tvNextRoad = tvNextRoad;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvTitle = tvTitle;
    this.vController = vController;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static NavControllerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavControllerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout parameters; attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493609, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavControllerBinding bind(View rootView) {
    // Name of the required view that is looked up at the moment; reported if it is missing.
    String id;
    // Lookups run strictly in the order below and stop at the first null. A layout lacking both
    // btnJia and tvSpeed first reports only btnJia; tvSpeed surfaces on a later run once btnJia is
    // present.
    missingId: {
      id = "bBaseController";
      SkinLinearLayout bBaseController = rootView.findViewById(R.id.bBaseController);
      if (bBaseController == null) {
        break missingId;
      }

      id = "bNavController";
      LinearLayout bNavController = rootView.findViewById(R.id.bNavController);
      if (bNavController == null) {
        break missingId;
      }

      id = "bNavinfo";
      LinearLayout bNavinfo = rootView.findViewById(R.id.bNavinfo);
      if (bNavinfo == null) {
        break missingId;
      }

      id = "bXunhang";
      FrameLayout bXunhang = rootView.findViewById(R.id.bXunhang);
      if (bXunhang == null) {
        break missingId;
      }

      id = "btnAmap";
      SkinImageView btnAmap = rootView.findViewById(R.id.btnAmap);
      if (btnAmap == null) {
        break missingId;
      }

      id = "btnClose";
      SkinImageView btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = "btnGongsi";
      SkinImageView btnGongsi = rootView.findViewById(R.id.btnGongsi);
      if (btnGongsi == null) {
        break missingId;
      }

      id = "btnJia";
      SkinImageView btnJia = rootView.findViewById(R.id.btnJia);
      if (btnJia == null) {
        break missingId;
      }

      id = "btnMute";
      SkinImageView btnMute = rootView.findViewById(R.id.btnMute);
      if (btnMute == null) {
        break missingId;
      }

      id = "ivIcon";
      SkinImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = "lukuang";
      NavLukuangView lukuang = rootView.findViewById(R.id.lukuang);
      if (lukuang == null) {
        break missingId;
      }

      id = "lukuangRoot";
      FrameLayout lukuangRoot = rootView.findViewById(R.id.lukuangRoot);
      if (lukuangRoot == null) {
        break missingId;
      }

      id = "tvBottomCenter";
      // Assigning to View adds no type check beyond the null test, unlike the typed lookups around
      // it.
      View tvBottomCenter = rootView.findViewById(R.id.tvBottomCenter);
      if (tvBottomCenter == null) {
        break missingId;
      }

      id = "tvBottomDis";
      SkinTextView tvBottomDis = rootView.findViewById(R.id.tvBottomDis);
      if (tvBottomDis == null) {
        break missingId;
      }

      id = "tvBottomTime";
      SkinTextView tvBottomTime = rootView.findViewById(R.id.tvBottomTime);
      if (tvBottomTime == null) {
        break missingId;
      }

      id = "tvNextDis";
      SkinTextView tvNextDis = rootView.findViewById(R.id.tvNextDis);
      if (tvNextDis == null) {
        break missingId;
      }

      id = "tvNextRoad";
      SkinTextView tvNextRoad = rootView.findViewById(R.id.tvNextRoad);
      if (tvNextRoad == null) {
        break missingId;
      }

      id = "tvSpeed";
      SkinTextView tvSpeed = rootView.findViewById(R.id.tvSpeed);
      if (tvSpeed == null) {
        break missingId;
      }

      id = "tvSpeedUnit";
      SkinTextView tvSpeedUnit = rootView.findViewById(R.id.tvSpeedUnit);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = "tvTitle";
      SkinTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = "vController";
      FrameLayout vController = rootView.findViewById(R.id.vController);
      if (vController == null) {
        break missingId;
      }

      // The root cast comes only after every child is found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view message.
      return new NavControllerBinding((ItemFrameLayout) rootView, bBaseController, bNavController,
          bNavinfo, bXunhang, btnAmap, btnClose, btnGongsi, btnJia, btnMute, ivIcon, lukuang,
          lukuangRoot, tvBottomCenter, tvBottomDis, tvBottomTime, tvNextDis, tvNextRoad, tvSpeed,
          tvSpeedUnit, tvTitle, vController);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
