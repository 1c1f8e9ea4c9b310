/*
 * Gives launcher code one set of view fields across many generated layout bindings. inflate reads
 * the screen type, a layout option, device direction and saved preferences, inflates one layout,
 * and passes it to the private constructor that accepts that binding type. Each constructor copies
 * the layout's views into the shared fields under common names and sets to null the fields that
 * layout lacks. Layouts reached through the Daiyu and default branches provide a vertical scroll
 * view and left mask, while every layout reached through the layout2 branch provides a horizontal
 * scroll view, a bottom mask and the touch views instead.
 */
package com.rallevel.autoui.ui.activity.launcher.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.rallevel.autoui.binding.DockLayoutBinding;
import com.rallevel.autoui.binding.HomeWidgetBinding2;
import com.rallevel.autoui.binding.LauncherBinding;
import com.rallevel.autoui.binding.LauncherDefaultBinding;
import com.rallevel.autoui.binding.LauncherHomeBinding2;
import com.rallevel.autoui.binding.LauncherLayoutBinding;
import com.rallevel.autoui.binding.LauncherLayoutBinding2;
import com.rallevel.autoui.binding.LauncherMainBinding2;
import com.rallevel.autoui.binding.LauncherMainBinding3;
import com.rallevel.autoui.binding.LauncherWidgetBinding;
import com.rallevel.autoui.binding.LauncherWidgetBinding2;
import com.rallevel.autoui.binding.LauncherWidgetBinding3;
import com.rallevel.autoui.binding.LauncherWidgetBinding4;
import com.rallevel.autoui.binding.LauncherWidgetBinding5;
import com.rallevel.autoui.binding.WidgetBinding;
import com.rallevel.autoui.binding.WidgetDockBinding;
import com.rallevel.autoui.binding.WidgetPanelBinding;
import com.rallevel.autoui.binding.WidgetPanelBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.DaiyuLeftToRightOption;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.view.HorizontalScrollViewEx;
import com.rallevel.autoui.common.view.ScrollViewEx;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Only inflate creates instances, since every constructor is private, so the field set always
 * matches one of the variants chosen there.
 */
public class LauncherMainLayoutBinding implements ViewBinding {

    /**
     * Root of whichever layout was inflated; every variant's binding must return a FrameLayout for
     * this assignment to compile.
     */
    private final FrameLayout rootLayout;
    /**
     * Set only by the vertically scrolling variants and null in every layout2 variant, so callers
     * must null-check it.
     */
    public final ScrollViewEx scrollView;
    public final LinearLayout linearContainer;
    /**
     * Left mask image; present exactly where scrollView is present and null otherwise.
     */
    public final SkinImageView skinImage;
    public final WidgetRootLayout widgetRoot;
    public final FrameLayout frameTop;
    public final CardView cardView;
    public final FrameLayout frameBottom;
    public final DockView dockView;
    public final ImageView imageView;
    /**
     * Set by every constructor, so LauncherMainBinding can add page views to it whichever layout
     * was inflated.
     */
    public final RelativeLayout miniContainer;
    /**
     * Set only by the layout2 variants, the reverse of scrollView; exactly one of the two is
     * non-null in each variant.
     */
    public final HorizontalScrollViewEx horizontalScroll;
    public final FrameLayout frameMiddle;
    public final FrameLayout frameRight;
    /**
     * frameExtra, skinImageSecond, framePanel and spacerView are filled together from the touch
     * root, bottom mask, touch and show-touch views of the layout2 variants and are all null in
     * the others.
     */
    public final FrameLayout frameExtra;
    public final SkinImageView skinImageSecond;
    public final FrameLayout framePanel;
    public final View spacerView;


    // Picks the launcher layout variant for the screen type and the layout settings
    public static LauncherMainLayoutBinding inflate(LayoutInflater layoutInflater) {
        // The Daiyu check comes first, so a Daiyu screen never reaches the layout2 or default
        // branches even if they would also match.
        if (ScreenMetrics.isDaiyuLayout()) {
            // Option 2 and option 3 each pick their own pair of layouts; any other value falls to
            // the last pair.
            if (DaiyuLeftToRightOption.getOption() == 2) {
                // Every pair below is split by device direction: the first binding is used for
                // left-to-right, the second otherwise.
                if (DeviceConfig.isLeftToRight()) {
                    return new LauncherMainLayoutBinding(LauncherMainBinding2.inflate(layoutInflater));
                } else {
                    return new LauncherMainLayoutBinding(LauncherWidgetBinding2.inflate(layoutInflater));
                }
            } else if (DaiyuLeftToRightOption.getOption() == 3) {
                if (DeviceConfig.isLeftToRight()) {
                    return new LauncherMainLayoutBinding(LauncherBinding.inflate(layoutInflater));
                } else {
                    return new LauncherMainLayoutBinding(WidgetDockBinding.inflate(layoutInflater));
                }
            } else {
                if (DeviceConfig.isLeftToRight()) {
                    return new LauncherMainLayoutBinding(WidgetPanelBinding.inflate(layoutInflater));
                } else {
                    return new LauncherMainLayoutBinding(LauncherWidgetBinding.inflate(layoutInflater));
                }
            }
        } else if (ScreenMetrics.isLayout2()){
            // Preference default is false, so the mini2 layouts appear only after the setting has
            // been turned on.
            if (PrefUtil.getBoolean( "SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                // Variant 13 is checked only inside the mini2 branch; other variants with mini2
                // get the second mini2 pair.
                if (ScreenMetrics.getLayoutVariant() == 13) {
                    if (DeviceConfig.isLeftToRight()) {
                        return new LauncherMainLayoutBinding(LauncherWidgetBinding5.inflate(layoutInflater));

                    }else {
                        return new LauncherMainLayoutBinding(LauncherMainBinding3.inflate(layoutInflater));
                    }
                }else {
                    if (DeviceConfig.isLeftToRight()) {
                        return new LauncherMainLayoutBinding(LauncherWidgetBinding4.inflate(layoutInflater));

                    }else {
                        return new LauncherMainLayoutBinding(LauncherLayoutBinding.inflate(layoutInflater));
                    }
                }

            } else if(PrefUtil.getBoolean( "SDATA_LAUNCHER_LAYOUT_USE_MINI", true)){
                if (DeviceConfig.isLeftToRight()) {
                    return new LauncherMainLayoutBinding(WidgetBinding.inflate(layoutInflater));

                }else {
                    return new LauncherMainLayoutBinding(HomeWidgetBinding2.inflate(layoutInflater));
                }
            }else {
                if (DeviceConfig.isLeftToRight()) {
                    return new LauncherMainLayoutBinding(WidgetPanelBinding2.inflate(layoutInflater));

                }else{
                    return new LauncherMainLayoutBinding(LauncherWidgetBinding3.inflate(layoutInflater));
                }
            }
        } else {
            // Preference default is false, so an unset value on a left-to-right device inflates
            // LauncherLayoutBinding2.
            if (PrefUtil.getBoolean( "SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false)) {

                if (DeviceConfig.isLeftToRight()) {
                    return new LauncherMainLayoutBinding(DockLayoutBinding.inflate(layoutInflater));
                } else {
                    return new LauncherMainLayoutBinding(LauncherHomeBinding2.inflate(layoutInflater));
                }
            } else {
                if (DeviceConfig.isLeftToRight()) {
                    return new LauncherMainLayoutBinding(LauncherLayoutBinding2.inflate(layoutInflater));
                } else {
                    return new LauncherMainLayoutBinding(LauncherDefaultBinding.inflate(layoutInflater));
                }
            }
        }
    }

    /**
     * Used for the default branch when the saved left-to-right setting is off and the device is
     * not left-to-right; a vertical variant, so the horizontal and touch fields are null.
     */
    private LauncherMainLayoutBinding(LauncherDefaultBinding binding) {
        rootLayout = binding.getRoot();
        // This layout names its views with long suffixes such as itemScrollView and itemsView, so
        // the mapping is by role, not by matching names.
        scrollView = binding.itemScrollView;
        linearContainer = binding.itemsView;
        skinImage = binding.navLeftMaskView;
        widgetRoot = binding.widgetView;
        frameTop = binding.widgetNavView;
        cardView = binding.widgetRootView;
        frameBottom = binding.win1View;
        dockView = binding.dockView;
        imageView = binding.widgetBgImage;
        miniContainer = binding.mainContentView;
        horizontalScroll = null;
        frameMiddle = binding.widgetFullView;
        frameRight = binding.itemRootView;
        frameExtra = null;
        skinImageSecond = null;
        framePanel = null;
        spacerView = null;
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Daiyu option 2 on a left-to-right device; vertical variant whose views use the v prefix and
     * an ivWidgetBg background image.
     */
    private LauncherMainLayoutBinding(LauncherMainBinding2 binding) {
        rootLayout = binding.getRoot();
        scrollView = binding.vItemScroll;
        linearContainer = binding.vItems;
        skinImage = binding.vNavLeftMask;
        widgetRoot = binding.vWidget;
        frameTop = binding.vWidgetNav;
        cardView = binding.vWidgetRoot;
        frameBottom = binding.vWin1;
        dockView = binding.vDock;
        imageView = binding.ivWidgetBg;
        miniContainer = binding.vMainContent;
        horizontalScroll = null;
        frameMiddle = binding.vWidgetFull;
        frameRight = binding.vItemRoot;
        frameExtra = null;
        skinImageSecond = null;
        framePanel = null;
        spacerView = null;
    }

    /**
     * Daiyu option 3 on a left-to-right device; vertical variant, with the background image taken
     * from widgetBackground and the main container from mainContent.
     */
    private LauncherMainLayoutBinding(LauncherBinding binding) {
        rootLayout = binding.getRoot();
        scrollView = binding.itemScroll;
        linearContainer = binding.items;
        skinImage = binding.navLeftMask;
        widgetRoot = binding.vWidget;
        frameTop = binding.vWidgetNav;
        cardView = binding.vWidgetRoot;
        frameBottom = binding.vWin1;
        dockView = binding.dock;
        imageView = binding.widgetBackground;
        miniContainer = binding.mainContent;
        horizontalScroll = null;
        frameMiddle = binding.vWidgetFull;
        frameRight = binding.itemRoot;
        frameExtra = null;
        skinImageSecond = null;
        framePanel = null;
        spacerView = null;
    }



    /**
     * Daiyu option 3 when the device is not left-to-right; same vertical field set, views named
     * without a prefix.
     */
    private LauncherMainLayoutBinding(WidgetDockBinding binding) {
        rootLayout = binding.getRoot();
        scrollView = binding.itemScroll;
        linearContainer = binding.items;
        skinImage = binding.navLeftMask;
        widgetRoot = binding.widget;
        frameTop = binding.widgetNav;
        cardView = binding.widgetRoot;
        frameBottom = binding.win1;
        dockView = binding.dock;
        imageView = binding.widgetBgImage;
        miniContainer = binding.mainContent;
        horizontalScroll = null;
        frameMiddle = binding.widgetFull;
        frameRight = binding.itemRoot;
        frameExtra = null;
        skinImageSecond = null;
        framePanel = null;
        spacerView = null;
    }


    /**
     * Default branch with the saved left-to-right setting off on a left-to-right device; vertical
     * variant using v-prefixed names, the same shape as the option 2 Daiyu layout.
     */
    private LauncherMainLayoutBinding(LauncherLayoutBinding2 binding) {
        rootLayout = binding.getRoot();
        scrollView = binding.vItemScroll;
        linearContainer = binding.vItems;
        skinImage = binding.vNavLeftMask;
        widgetRoot = binding.vWidget;
        frameTop = binding.vWidgetNav;
        cardView = binding.vWidgetRoot;
        frameBottom = binding.vWin1;
        dockView = binding.vDock;
        imageView = binding.ivWidgetBg;
        miniContainer = binding.vMainContent;
        horizontalScroll = null;
        frameMiddle = binding.vWidgetFull;
        frameRight = binding.vItemRoot;
        frameExtra = null;
        skinImageSecond = null;
        framePanel = null;
        spacerView = null;
    }

    /**
     * Default branch with the saved left-to-right setting on and a left-to-right device; vertical
     * variant, background image from widgetBg.
     */
    private LauncherMainLayoutBinding(DockLayoutBinding binding) {
        rootLayout = binding.getRoot();
        scrollView = binding.itemScroll;
        linearContainer = binding.items;
        skinImage = binding.navLeftMask;
        widgetRoot = binding.widget;
        frameTop = binding.widgetNav;
        cardView = binding.widgetRoot;
        frameBottom = binding.win1;
        dockView = binding.dock;
        imageView = binding.widgetBg;
        miniContainer = binding.mainContent;
        horizontalScroll = null;
        frameMiddle = binding.widgetFull;
        frameRight = binding.itemRoot;
        frameExtra = null;
        skinImageSecond = null;
        framePanel = null;
        spacerView = null;
    }



    /**
     * Default branch with the saved left-to-right setting on when the device is not left-to-right;
     * names mix styles, such as itemsLayout and mainLayout beside v-prefixed widget views.
     */
    private LauncherMainLayoutBinding(LauncherHomeBinding2 binding) {
        rootLayout = binding.getRoot();
        scrollView = binding.itemScrollView;
        linearContainer = binding.itemsLayout;
        skinImage = binding.navLeftMask;
        widgetRoot = binding.vWidget;
        frameTop = binding.vWidgetNav;
        cardView = binding.vWidgetRoot;
        frameBottom = binding.vWin1;
        dockView = binding.dockView;
        imageView = binding.ivWidgetBg;
        miniContainer = binding.mainLayout;
        horizontalScroll = null;
        frameMiddle = binding.vWidgetFull;
        frameRight = binding.itemRoot;
        frameExtra = null;
        skinImageSecond = null;
        framePanel = null;
        spacerView = null;
    }



    /**
     * Daiyu with an option other than 2 or 3 when the device is not left-to-right; vertical
     * variant.
     */
    private LauncherMainLayoutBinding(LauncherWidgetBinding binding) {
        rootLayout = binding.getRoot();
        scrollView = binding.itemScroll;
        linearContainer = binding.items;
        skinImage = binding.navLeftMask;
        widgetRoot = binding.widget;
        frameTop = binding.widgetNav;
        cardView = binding.widgetRoot;
        frameBottom = binding.win1;
        dockView = binding.dock;
        imageView = binding.widgetBackground;
        miniContainer = binding.mainContent;
        horizontalScroll = null;
        frameMiddle = binding.widgetFull;
        frameRight = binding.itemRoot;
        frameExtra = null;
        skinImageSecond = null;
        framePanel = null;
        spacerView = null;
    }



    /**
     * Daiyu option 2 when the device is not left-to-right; here widgetRoot comes from the view
     * named widgetRoot but cardView from widgetCardView, so the field names and view names do not
     * line up one to one.
     */
    private LauncherMainLayoutBinding(LauncherWidgetBinding2 binding) {
        rootLayout = binding.getRoot();
        scrollView = binding.itemScroll;
        linearContainer = binding.itemsLayout;
        skinImage = binding.navLeftMask;
        widgetRoot = binding.widgetRoot;
        frameTop = binding.widgetNav;
        cardView = binding.widgetCardView;
        frameBottom = binding.win1Layout;
        dockView = binding.dockView;
        imageView = binding.widgetBackground;
        miniContainer = binding.mainContent;
        horizontalScroll = null;
        frameMiddle = binding.widgetFull;
        frameRight = binding.itemRoot;
        frameExtra = null;
        skinImageSecond = null;
        framePanel = null;
        spacerView = null;
    }

    /**
     * Layout2 with both mini settings off when the device is not left-to-right; horizontal
     * variant, so scrollView and skinImage are null and the touch and bottom mask fields are
     * filled.
     */
    private LauncherMainLayoutBinding(LauncherWidgetBinding3 binding) {
        rootLayout = binding.getRoot();
        scrollView = null;
        linearContainer = binding.vItems;
        skinImage = null;
        widgetRoot = binding.vWidget;
        frameTop = binding.vWidgetNav;
        cardView = binding.vWidgetRoot;
        frameBottom = binding.vWin1;
        dockView = binding.vDock;
        imageView = binding.ivWidgetBg;
        miniContainer = binding.vMainContent;
        horizontalScroll = binding.vItemHscroll;
        frameMiddle = binding.vWidgetFull;
        frameRight = binding.vItemRoot;
        frameExtra = binding.vTouchRoot;
        skinImageSecond = binding.vNavBottomMask;
        framePanel = binding.vTouch;
        spacerView = binding.showTouch;
    }

    /**
     * Layout2 with mini2 on and variant 13 when the device is not left-to-right; horizontal
     * variant whose views carry Layout or View suffixes.
     */
    private LauncherMainLayoutBinding(LauncherMainBinding3 binding) {
        rootLayout = binding.getRoot();
        scrollView = null;
        linearContainer = binding.itemsLayout;
        skinImage = null;
        widgetRoot = binding.widgetLayout;
        frameTop = binding.widgetNavLayout;
        cardView = binding.widgetRootCardView;
        frameBottom = binding.win1Layout;
        dockView = binding.dockView;
        imageView = binding.widgetBgImage;
        miniContainer = binding.mainContentLayout;
        horizontalScroll = binding.itemHscrollView;
        frameMiddle = binding.widgetFullLayout;
        frameRight = binding.itemRootLayout;
        frameExtra = binding.touchRootLayout;
        skinImageSecond = binding.navBottomMaskView;
        framePanel = binding.touchLayout;
        spacerView = binding.showTouchView;
    }

    /**
     * Layout2 with mini2 on and variant 13 on a left-to-right device; horizontal variant with
     * v-prefixed names.
     */
    private LauncherMainLayoutBinding(LauncherWidgetBinding5 binding) {
        rootLayout = binding.getRoot();
        scrollView = null;
        linearContainer = binding.vItems;
        skinImage = null;
        widgetRoot = binding.vWidget;
        frameTop = binding.vWidgetNav;
        cardView = binding.vWidgetRoot;
        frameBottom = binding.vWin1;
        dockView = binding.vDock;
        imageView = binding.ivWidgetBg;
        horizontalScroll = binding.vItemHscroll;
        miniContainer = binding.vMainContent;
        frameMiddle = binding.vWidgetFull;
        frameRight = binding.vItemRoot;
        frameExtra = binding.vTouchRoot;
        skinImageSecond = binding.vNavBottomMask;
        framePanel = binding.vTouch;
        spacerView = binding.showTouch;
    }

    /**
     * Layout2 with mini2 on and a variant other than 13 when the device is not left-to-right;
     * horizontal variant, background image from the view named background.
     */
    private LauncherMainLayoutBinding(LauncherLayoutBinding binding) {
        rootLayout = binding.getRoot();
        scrollView = null;
        linearContainer = binding.items;
        skinImage = null;
        widgetRoot = binding.widget;
        frameTop = binding.widgetNav;
        cardView = binding.widgetRoot;
        frameBottom = binding.win1;
        dockView = binding.dock;
        imageView = binding.background;
        horizontalScroll = binding.itemHscroll;
        miniContainer = binding.mainContent;
        frameMiddle = binding.widgetFull;
        frameRight = binding.itemRoot;
        frameExtra = binding.touchRoot;
        skinImageSecond = binding.navBottomMask;
        framePanel = binding.touch;
        spacerView = binding.showTouch;
    }

    /**
     * Layout2 with mini2 on and a variant other than 13 on a left-to-right device; horizontal
     * variant mixing v-prefixed and plain names.
     */
    private LauncherMainLayoutBinding(LauncherWidgetBinding4 binding) {
        rootLayout = binding.getRoot();
        scrollView = null;
        linearContainer = binding.items;
        skinImage = null;
        widgetRoot = binding.vWidget;
        frameTop = binding.vWidgetNav;
        cardView = binding.vWidgetRoot;
        frameBottom = binding.vWin1;
        dockView = binding.vDock;
        imageView = binding.widgetBgImage;
        horizontalScroll = binding.itemHscroll;
        miniContainer = binding.mainContent;
        frameMiddle = binding.vWidgetFull;
        frameRight = binding.itemRoot;
        frameExtra = binding.vTouchRoot;
        skinImageSecond = binding.navBottomMask;
        framePanel = binding.vTouch;
        spacerView = binding.showTouch;
    }

    /**
     * Layout2 with mini2 off and mini on, on a left-to-right device; horizontal variant, and the
     * path taken when neither mini preference has been stored.
     */
    private LauncherMainLayoutBinding(WidgetBinding binding) {
        rootLayout = binding.getRoot();
        scrollView = null;
        linearContainer = binding.vItems;
        skinImage = null;
        widgetRoot = binding.vWidget;
        frameTop = binding.vWidgetNav;
        cardView = binding.vWidgetRoot;
        frameBottom = binding.vWin1;
        dockView = binding.vDock;
        imageView = binding.ivWidgetBg;
        miniContainer = binding.vMainContent;
        horizontalScroll = binding.vItemHscroll;
        frameMiddle = binding.vWidgetFull;
        frameRight = binding.vItemRoot;
        frameExtra = binding.vTouchRoot;
        skinImageSecond = binding.vNavBottomMask;
        framePanel = binding.vTouch;
        spacerView = binding.showTouch;
    }

    /**
     * Layout2 with mini2 off and mini on when the device is not left-to-right; horizontal variant
     * with the same view names as WidgetBinding.
     */
    private LauncherMainLayoutBinding(HomeWidgetBinding2 binding) {
        rootLayout = binding.getRoot();
        scrollView = null;
        linearContainer = binding.vItems;
        skinImage = null;
        widgetRoot = binding.vWidget;
        frameTop = binding.vWidgetNav;
        cardView = binding.vWidgetRoot;
        frameBottom = binding.vWin1;
        dockView = binding.vDock;
        imageView = binding.ivWidgetBg;
        miniContainer = binding.vMainContent;
        horizontalScroll = binding.vItemHscroll;
        frameMiddle = binding.vWidgetFull;
        frameRight = binding.vItemRoot;
        frameExtra = binding.vTouchRoot;
        skinImageSecond = binding.vNavBottomMask;
        framePanel = binding.vTouch;
        spacerView = binding.showTouch;
    }


    /**
     * Layout2 with both mini settings off on a left-to-right device; horizontal variant whose
     * views carry Layout or View suffixes.
     */
    private LauncherMainLayoutBinding(WidgetPanelBinding2 binding) {
        rootLayout = binding.getRoot();
        scrollView = null;
        linearContainer = binding.itemsLayout;
        skinImage = null;
        widgetRoot = binding.widgetLayout;
        frameTop = binding.widgetNavLayout;
        cardView = binding.widgetRootView;
        frameBottom = binding.win1View;
        dockView = binding.dockView;
        imageView = binding.widgetBackgroundImage;
        miniContainer = binding.mainContentLayout;
        horizontalScroll = binding.itemHscrollView;
        frameMiddle = binding.widgetFullLayout;
        frameRight = binding.itemRootLayout;
        frameExtra = binding.touchRootLayout;
        skinImageSecond = binding.navBottomMaskView;
        framePanel = binding.touchLayout;
        spacerView = binding.showTouchView;
    }

    /**
     * Daiyu with an option other than 2 or 3 on a left-to-right device; vertical variant, so the
     * horizontal and touch fields stay null.
     */
    private LauncherMainLayoutBinding(WidgetPanelBinding binding) {
        rootLayout = binding.getRoot();
        scrollView = binding.vItemScroll;
        linearContainer = binding.vItems;
        skinImage = binding.vNavLeftMask;
        widgetRoot = binding.vWidget;
        frameTop = binding.vWidgetNav;
        cardView = binding.vWidgetRoot;
        frameBottom = binding.vWin1;
        dockView = binding.vDock;
        imageView = binding.ivWidgetBg;
        miniContainer = binding.vMainContent;
        horizontalScroll = null;
        frameMiddle = binding.vWidgetFull;
        frameRight = binding.vItemRoot;
        frameExtra = null;
        skinImageSecond = null;
        framePanel = null;
        spacerView = null;
    }
}
