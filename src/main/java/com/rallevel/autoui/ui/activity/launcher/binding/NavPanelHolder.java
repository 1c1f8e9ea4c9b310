/*
 * Wraps five generated navigation bindings in one holder with a wide set of nullable fields.
 * Callers then handle a full navigation controller and a small home/company distance card through
 * the same type. The static inflate method picks a binding from the saved launcher mode, car mode,
 * the screen layout checks and preference flags. It passes the binding to a private constructor
 * that copies its views into final fields once. Only rootView, view1 and view2 are set in every
 * variant, and every other field must be null-checked.
 */
package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.binding.CompanyHomeBinding;
import com.rallevel.autoui.binding.CompanyItemBinding;
import com.rallevel.autoui.binding.DistanceItemBinding;
import com.rallevel.autoui.binding.NavControllerBinding;
import com.rallevel.autoui.binding.NavLukuangBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.item.nav.NavLukuangView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public class NavPanelHolder implements ViewBinding {

    /**
     * Root of the inflated binding, returned by getRoot.
     */
    private final SkinFrameLayout rootView;

    /**
     * layout1 to layout3, frame1, frame2, image1 to image4, lukuang, view3, text1 to text5 and
     * text9 are set only by NavControllerBinding and NavLukuangBinding. text6 is set only by
     * NavControllerBinding.
     */
    public final SkinLinearLayout layout1;

    public final LinearLayout layout2;

    public final LinearLayout layout3;

    public final FrameLayout frame1;

    public final SkinImageView image1;

    public final SkinImageView image2;

    public final View view1;

    public final View view2;

    public final SkinImageView image3;

    public final SkinImageView image4;

    public final NavLukuangView lukuang;

    public final FrameLayout frame2;

    public final View view3;

    public final SkinTextView text1;

    public final SkinTextView text2;

    public final SkinTextView text3;

    public final SkinTextView text4;

    public final SkinTextView text5;

    public final SkinTextView text6;

    /**
     * text7 and text8 hold the two distance texts. They are filled only by CompanyHomeBinding,
     * CompanyItemBinding and DistanceItemBinding and are null in the two controller variants.
     */
    public final SkinTextView text7;

    public final SkinTextView text8;

    public final SkinTextView text9;

    @Override
    public SkinFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The three distance-card variants fill the same four slots from differently named views.
     * view1 and view2 are the two buttons, and text7 and text8 are the home and company distances
     * in that order.
     */
    private NavPanelHolder(CompanyHomeBinding binding) {
      this.rootView = binding.getRoot();
      this.layout1 = null;
      this.layout2 = null;
      this.layout3 = null;
      this.frame1 = null;
      this.image1 = null;
      this.image2 = null;
      this.view1 = binding.btnGongsi;
      this.view2 = binding.btnJia;
      this.image3 = null;
      this.image4 = null;
      this.lukuang = null;
      this.frame2 = null;
      this.view3 = null;
      this.text1 = null;
      this.text2 = null;
      this.text3 = null;
      this.text4 = null;
      this.text5 = null;
      this.text6 = null;
      this.text7 = binding.tvHomeDis;
      this.text8 = binding.tvCompDis;
      this.text9 = null;
    }

    private NavPanelHolder(CompanyItemBinding binding) {
      this.rootView = binding.getRoot();
      this.layout1 = null;
      this.layout2 = null;
      this.layout3 = null;
      this.frame1 = null;
      this.image1 = null;
      this.image2 = null;
      this.view1 = binding.companyButton;
      this.view2 = binding.addButton;
      this.image3 = null;
      this.image4 = null;
      this.lukuang = null;
      this.frame2 = null;
      this.view3 = null;
      this.text1 = null;
      this.text2 = null;
      this.text3 = null;
      this.text4 = null;
      this.text5 = null;
      this.text6 = null;
      this.text7 = binding.homeDistance;
      this.text8 = binding.companyDistance;
      this.text9 = null;
    }

    private NavPanelHolder(DistanceItemBinding binding) {
      this.rootView = binding.getRoot();
      this.layout1 = null;
      this.layout2 = null;
      this.layout3 = null;
      this.frame1 = null;
      this.image1 = null;
      this.image2 = null;
      this.view1 = binding.gongsiButton;
      this.view2 = binding.jiaButton;
      this.image3 = null;
      this.image4 = null;
      this.lukuang = null;
      this.frame2 = null;
      this.view3 = null;
      this.text1 = null;
      this.text2 = null;
      this.text3 = null;
      this.text4 = null;
      this.text5 = null;
      this.text6 = null;
      this.text7 = binding.homeDistanceText;
      this.text8 = binding.compDistanceText;
      this.text9 = null;
    }

    /**
     * NavControllerBinding is the fullest variant: every field except text7 and text8 is filled.
     * Its b-prefixed container names map to layout1, layout2, layout3 and frame1.
     */
    private NavPanelHolder(NavControllerBinding binding) {
      this.rootView = binding.getRoot();
      this.layout1 = binding.bBaseController;
      this.layout2 = binding.bNavController;
      this.layout3 = binding.bNavinfo;
      this.frame1 = binding.bXunhang;
      this.image1 = binding.btnAmap;
      this.image2 = binding.btnClose;
      this.view1 = binding.btnGongsi;
      this.view2 = binding.btnJia;
      this.image3 = binding.btnMute;
      this.image4 = binding.ivIcon;
      this.lukuang = binding.lukuang;
      this.frame2 = binding.lukuangRoot;
      this.view3 = binding.tvBottomCenter;
      this.text1 = binding.tvBottomDis;
      this.text2 = binding.tvBottomTime;
      this.text3 = binding.tvNextDis;
      this.text4 = binding.tvNextRoad;
      this.text5 = binding.tvSpeed;
      this.text6 = binding.tvTitle;
      // Read but not kept.
      FrameLayout frame = binding.vController;
      this.text7 = null;
      this.text8 = null;
      this.text9 = binding.tvSpeedUnit;
    }

    /**
     * NavLukuangBinding fills the same slots as NavControllerBinding except text6, which stays
     * null because this constructor maps no title view.
     */
    private NavPanelHolder(NavLukuangBinding binding) {
      this.rootView = binding.getRoot();
      this.layout1 = binding.baseController;
      this.layout2 = binding.navController;
      this.layout3 = binding.navInfo;
      this.frame1 = binding.xunhang;
      this.image1 = binding.btnAmap;
      this.image2 = binding.btnClose;
      this.view1 = binding.btnGongsi;
      this.view2 = binding.btnJia;
      this.image3 = binding.btnMute;
      this.image4 = binding.ivIcon;
      this.lukuang = binding.lukuang;
      this.frame2 = binding.lukuangRoot;
      this.view3 = binding.tvBottomCenter;
      this.text1 = binding.tvBottomDis;
      this.text2 = binding.tvBottomTime;
      this.text3 = binding.tvNextDis;
      this.text4 = binding.tvNextRoad;
      this.text5 = binding.tvSpeed;
      this.text6 = null;
      // Read but not kept.
      FrameLayout frame = binding.vController;
      this.text7 = null;
      this.text8 = null;
      this.text9 = binding.tvSpeedUnit;
    }

    // Picks the layout variant from the launcher mode, the screen layout and the mini-layout preferences.
    public static NavPanelHolder inflate(LayoutInflater inflater) {
        // Branches run in order and the first match returns. Saved mode 4 gets NavLukuangBinding,
        // mode 2 gets CompanyItemBinding, then car mode gets DistanceItemBinding.
        if (LauncherMode.loadSavedMode() == 4) {
            return new NavPanelHolder(NavLukuangBinding.inflate(inflater));
        } else if (LauncherMode.loadSavedMode() == 2) {
            return new NavPanelHolder(CompanyItemBinding.inflate(inflater));
        } else if (LauncherMode.isCarMode()) {
            return new NavPanelHolder(DistanceItemBinding.inflate(inflater));
        } else if (ScreenMetrics.isLayout2()) {
            // Defaults are MINI2 false and MINI true, so an unconfigured layout2 screen gets
            // NavLukuangBinding. MINI2 stored as true gives the distance card CompanyHomeBinding.
            // MINI stored as false alone gives NavControllerBinding.
            return PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)
              ? new NavPanelHolder(CompanyHomeBinding.inflate(inflater))
              : PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)
                    ? new NavPanelHolder(NavLukuangBinding.inflate(inflater))
                    : new NavPanelHolder(NavControllerBinding.inflate(inflater));
        } else {
            // isDaiyuLayout, or DLAYOUT_USE_MINI at its default of false, gives
            // NavControllerBinding. A stored true gives NavLukuangBinding, so no distance-card
            // variant is chosen on these screens.
            return ScreenMetrics.isDaiyuLayout()
                    ? new NavPanelHolder(NavControllerBinding.inflate(inflater))
                    : PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)
                            ? new NavPanelHolder(NavLukuangBinding.inflate(inflater))
                            : new NavPanelHolder(NavControllerBinding.inflate(inflater));
        }
    }
}
