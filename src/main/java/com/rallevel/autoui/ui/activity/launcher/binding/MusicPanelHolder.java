/*
 * Wraps three generated launcher-shortcut bindings in one holder with fixed fields for the paper,
 * car, nav and apps buttons and their icons. It also holds optional mode, speed and label views.
 * inflate chooses the binding from the screen layout checks and preference flags only, with no
 * launcher mode checks. It passes the binding to the matching private constructor, which copies
 * the views into final fields once. LauncherAppItemBinding leaves most optional fields null, so
 * callers check before use.
 */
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
 * Wraps three launcher layouts behind one set of fields. Only rootView, the four icons and the four
 * buttons are set in every variant; the rest may be null and need a check before use.
 */
public class MusicPanelHolder implements ViewBinding {

    /**
     * Root of the inflated binding, returned by getRoot.
     */
    private final SkinFrameLayout rootView;

    /**
     * modeIcon, speedText, modeContainer, speedUnitText, appsLabel and carLabel are null only for
     * the LauncherAppItemBinding variant.
     */
    public final SkinImageView modeIcon;

    public final SkinImageView paperIcon;

    public final SkinImageView carIcon;

    public final SkinImageView navIcon;

    public final SkinImageView appsIcon;

    /**
     * modeLabel is set only by the LauncherAppsBinding variant and is null otherwise.
     */
    public final SkinTextView modeLabel;

    public final SkinTextView speedText;

    public final LinearLayout modeContainer;

    public final View paperButton;

    public final View carButton;

    public final View navButton;

    public final View appsButton;

    public final SkinTextView speedUnitText;

    public final View appsLabel;

    public final View carLabel;

    @Override
    public SkinFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * LauncherShortcutBinding fills everything except modeLabel, because it has no title view.
     * LauncherAppsBinding fills the same fields plus modeLabel from tvTitle.
     */
    private MusicPanelHolder(LauncherShortcutBinding binding) {
      this.rootView = binding.getRoot();
      this.modeIcon = binding.icon;
      this.paperIcon = binding.btnPaper;
      this.carIcon = binding.btnCar;
      this.navIcon = binding.btnNav;
      this.appsIcon = binding.btnApp;
      this.modeLabel = null;
      this.speedText = binding.tvSpeed;
      this.modeContainer = binding.vController;
      this.paperButton = binding.vPaper;
      this.carButton = binding.vCar;
      this.navButton = binding.vNav;
      this.appsButton = binding.vApp;
      this.speedUnitText = binding.tvSpeedUnit;
      this.appsLabel = binding.iApp;
      this.carLabel = binding.iCar;
    }

    /**
     * This variant carries only the four buttons and their views. Every other field is null here,
     * including modeIcon, the speed texts and modeContainer.
     */
    private MusicPanelHolder(LauncherAppItemBinding binding) {
      this.rootView = binding.getRoot();
      this.modeIcon = null;
      this.paperIcon = binding.btnPaper;
      this.carIcon = binding.btnCar;
      this.navIcon = binding.btnNav;
      this.appsIcon = binding.btnApp;
      this.modeLabel = null;
      this.speedText = null;
      this.modeContainer = null;
      this.paperButton = binding.vPaper;
      this.carButton = binding.vCar;
      this.navButton = binding.vNav;
      this.appsButton = binding.vApp;
      this.speedUnitText = null;
      this.appsLabel = null;
      this.carLabel = null;
    }

    private MusicPanelHolder(LauncherAppsBinding binding) {
      this.rootView = binding.getRoot();
      this.modeIcon = binding.icon;
      this.paperIcon = binding.btnPaper;
      this.carIcon = binding.btnCar;
      this.navIcon = binding.btnNav;
      this.appsIcon = binding.btnApp;
      this.modeLabel = binding.tvTitle;
      this.speedText = binding.tvSpeed;
      this.modeContainer = binding.vController;
      this.paperButton = binding.vPaper;
      this.carButton = binding.vCar;
      this.navButton = binding.vNav;
      this.appsButton = binding.vApp;
      this.speedUnitText = binding.tvSpeedUnit;
      this.appsLabel = binding.iApp;
      this.carLabel = binding.iCar;
    }

    // Picks the layout variant from the screen layout and the mini-layout preferences.
    public static MusicPanelHolder inflate(LayoutInflater inflater) {
        // The choice uses only ScreenMetrics and stored flags. The saved launcher mode and car
        // mode are not read here.
        if (ScreenMetrics.isLayout2()) {
            // With MINI2 at its default of false and MINI at its default of true, a layout2 screen
            // gets LauncherShortcutBinding. MINI2 stored as true gives the sparse
            // LauncherAppItemBinding. MINI stored as false alone gives LauncherAppsBinding.
            return PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)
              ? new MusicPanelHolder(LauncherAppItemBinding.inflate(inflater))
              : PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)
                    ? new MusicPanelHolder(LauncherShortcutBinding.inflate(inflater))
                    : new MusicPanelHolder(LauncherAppsBinding.inflate(inflater));
        } else {
            // Outside layout2, the sparse variant is never chosen. isDaiyuLayout, or
            // DLAYOUT_USE_MINI at its default of false, gives LauncherAppsBinding. Only a stored
            // true gives LauncherShortcutBinding.
            return ScreenMetrics.isDaiyuLayout()
                    ? new MusicPanelHolder(LauncherAppsBinding.inflate(inflater))
                    : PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)
                            ? new MusicPanelHolder(LauncherShortcutBinding.inflate(inflater))
                            : new MusicPanelHolder(LauncherAppsBinding.inflate(inflater));
        }
    }
}
