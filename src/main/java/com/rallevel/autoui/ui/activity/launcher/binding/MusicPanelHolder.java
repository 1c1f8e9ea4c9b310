package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.rallevel.autoui.binding.LauncherAppItemBinding;
import com.rallevel.autoui.binding.LauncherAppsBinding;
import com.rallevel.autoui.binding.LauncherShortcutBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps three launcher layouts behind one set of fields. Only rootView, image2 to image5 and view1
 * to view4 are set in every variant; the rest may be null and need a check before use.
 */
public class MusicPanelHolder implements ViewBinding {

    private final SkinFrameLayout rootView;

    public final SkinImageView image1;

    public final SkinImageView image2;

    public final SkinImageView image3;

    public final SkinImageView image4;

    public final SkinImageView image5;

    /**
     * text1 is set only by the LauncherAppsBinding variant and is null otherwise.
     */
    public final SkinTextView text1;

    public final SkinTextView text2;

    public final LinearLayout panel;

    public final View view1;

    public final View view2;

    public final View view3;

    public final View view4;

    public final SkinTextView text3;

    public final View view5;

    public final View view6;

    @Override
    public SkinFrameLayout getRoot() {
      SkinFrameLayout result = this.rootView;
        return result;
    }

    private MusicPanelHolder(LauncherShortcutBinding binding) {
      this.rootView = binding.getRoot();
      this.image1 = binding.icon;
      this.image2 = binding.btnPaper;
      this.image3 = binding.btnCar;
      this.image4 = binding.btnNav;
      this.image5 = binding.btnApp;
      this.text1 = null;
      this.text2 = binding.tvSpeed;
      this.panel = binding.vController;
      this.view1 = binding.vPaper;
      this.view2 = binding.vCar;
      this.view3 = binding.vNav;
      this.view4 = binding.vApp;
      this.text3 = binding.tvSpeedUnit;
      this.view5 = binding.iApp;
      this.view6 = binding.iCar;
    }

    /**
     * This variant carries only the four buttons and their views. Every other field is null here,
     * including image1, the speed texts and panel.
     */
    private MusicPanelHolder(LauncherAppItemBinding binding) {
      this.rootView = binding.getRoot();
      this.image1 = null;
      this.image2 = binding.btnPaper;
      this.image3 = binding.btnCar;
      this.image4 = binding.btnNav;
      this.image5 = binding.btnApp;
      this.text1 = null;
      this.text2 = null;
      this.panel = null;
      this.view1 = binding.vPaper;
      this.view2 = binding.vCar;
      this.view3 = binding.vNav;
      this.view4 = binding.vApp;
      this.text3 = null;
      this.view5 = null;
      this.view6 = null;
    }

    private MusicPanelHolder(LauncherAppsBinding binding) {
      this.rootView = binding.getRoot();
      this.image1 = binding.icon;
      this.image2 = binding.btnPaper;
      this.image3 = binding.btnCar;
      this.image4 = binding.btnNav;
      this.image5 = binding.btnApp;
      this.text1 = binding.tvTitle;
      this.text2 = binding.tvSpeed;
      this.panel = binding.vController;
      this.view1 = binding.vPaper;
      this.view2 = binding.vCar;
      this.view3 = binding.vNav;
      this.view4 = binding.vApp;
      this.text3 = binding.tvSpeedUnit;
      this.view5 = binding.iApp;
      this.view6 = binding.iCar;
    }

    // Picks the layout variant from the screen layout and the mini-layout preferences.
    public static MusicPanelHolder inflate(LayoutInflater inflater) {
        // No launcher mode is consulted here, only the screen layout and preferences. MINI2 is
        // checked first and gives the smallest variant. MINI defaults to true, so with nothing
        // saved layout 2 uses LauncherShortcutBinding.
        if (ScreenMetrics.isLayout2()) {
            return PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)
              ? new MusicPanelHolder(LauncherAppItemBinding.inflate(inflater))
              : PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)
                    ? new MusicPanelHolder(LauncherShortcutBinding.inflate(inflater))
                    : new MusicPanelHolder(LauncherAppsBinding.inflate(inflater));
        } else {
            // The Daiyu layout ignores the preference and always uses LauncherAppsBinding.
            // Elsewhere the shortcut variant is opt-in and defaults to false.
            return ScreenMetrics.isDaiyuLayout()
                    ? new MusicPanelHolder(LauncherAppsBinding.inflate(inflater))
                    : PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)
                            ? new MusicPanelHolder(LauncherShortcutBinding.inflate(inflater))
                            : new MusicPanelHolder(LauncherAppsBinding.inflate(inflater));
        }
    }
}
