/*
 * Gives the launcher one set of view fields over six generated layout bindings, so calling code
 * can use the same names whichever layout was inflated. inflate and inflateAlt each choose one of
 * three layouts from DeviceConfig flags, checking Dudu OS first, then left-to-right, then falling
 * back. The chosen binding goes to a matching private constructor that copies its views across.
 * The mapping is not uniform: some fields are null in certain layouts, and some take views whose
 * ids suggest a different role. A change to one constructor usually needs checking against the
 * other five.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.binding.Car3dPaperBinding;
import com.rallevel.autoui.binding.DefaultPaperBinding;
import com.rallevel.autoui.binding.FullMaskBinding;
import com.rallevel.autoui.binding.LauncherMinimalBinding;
import com.rallevel.autoui.binding.LauncherMinimalismBinding;
import com.rallevel.autoui.binding.MinimalismPaperBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.PromptView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemRootView;
import com.rallevel.autoui.ui.activity.launcher.view.FrameLayoutEx;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;

/**
 * Only the static inflate methods can build an instance, so each instance wraps exactly one
 * inflated layout.
 */
public class PipBinding implements ViewBinding {

    /**
     * Returned by getRoot; every wrapped binding's root must be a FrameLayout for these
     * assignments to compile.
     */
    private final FrameLayout rootFrame;

    /**
     * Each field is assigned once in a constructor. dockView is null for LauncherMinimalBinding
     * and Car3dPaperBinding. frameExtra and frameSecondary are null for Car3dPaperBinding,
     * DefaultPaperBinding and MinimalismPaperBinding. Callers must null-check those three fields.
     */
    public final CardView cardPrimary;
    public final CardView cardSecondary;
    public final SkinFrameLayout skinFrameTop;
    public final SkinImageView skinImageTop;
    public final SkinFrameLayout skinFrameBottom;
    public final SkinImageView skinImageBottom;
    public final DockView dockView;
    public final LinearLayout linearContainer;
    public final View dividerLeft;
    public final View dividerRight;
    public final PromptView promptView;
    public final FrameLayout frameOverlay;
    public final FrameLayoutEx frameExTop;
    public final View viewTop;
    public final FrameLayoutEx frameExBottom;
    public final View viewBottom;
    public final FrameLayout frameExtra;
    public final FrameLayout frameSecondary;
    public final MinimItemRootView minimItemRoot;
    public final View viewSeparator;
    public final View viewSpacer;
    public final SkinImageView imageLogo;
    public final MinimalismPaperView paperView;
    public final FrameLayout frameStatus;
    public final FrameLayout frameContent;
    public final View skinViewBadge;
    public final View viewBackground;
    public final RelativeLayout rootRelativeLayout;

    /**
     * Dudu OS devices get Car3dPaperBinding, left-to-right devices MinimalismPaperBinding, and all
     * others DefaultPaperBinding. Of these, only the last two supply a dock view.
     */
    public static PipBinding inflate(LayoutInflater inflater) {
        if (DeviceConfig.isDuduOsDevice()) {
            return new PipBinding(Car3dPaperBinding.inflate(inflater));
        } else if (DeviceConfig.isLeftToRight()) {
            return new PipBinding(MinimalismPaperBinding.inflate(inflater));
        } else {
            return new PipBinding(DefaultPaperBinding.inflate(inflater));
        }
    }

    /**
     * Same device order as inflate, but over the other three layouts. Only FullMaskBinding and
     * LauncherMinimalismBinding supply a dock here, and all three supply frameExtra and
     * frameSecondary.
     */
    public static PipBinding inflateAlt(LayoutInflater inflater) {
        if (DeviceConfig.isDuduOsDevice()) {
            return new PipBinding(LauncherMinimalBinding.inflate(inflater));
        } else if (DeviceConfig.isLeftToRight()) {
            return new PipBinding(FullMaskBinding.inflate(inflater));
        } else {
            return new PipBinding(LauncherMinimalismBinding.inflate(inflater));
        }
    }

    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }

    /**
     * Here skinViewBadge takes skinPaper and viewBackground takes minimTime, as in the
     * DefaultPaperBinding and MinimalismPaperBinding constructors. The other three constructors
     * use the reverse pairing.
     */
    private PipBinding(LauncherMinimalBinding binding) {
        rootFrame = binding.getRoot();
        cardPrimary = binding.fullMaskCard;
        cardSecondary = binding.fullMask2Card;
        skinFrameTop = binding.fullMask2Bg;
        skinImageTop = binding.fullMask2Icon;
        skinFrameBottom = binding.fullMaskBg;
        skinImageBottom = binding.fullMaskIcon;
        dockView = null;
        linearContainer = binding.itemRootLayout;
        // In every constructor dividerLeft takes the markEnd view and dividerRight the markStart
        // view.
        dividerLeft = binding.markEndView;
        dividerRight = binding.markStartView;
        promptView = binding.promptView;
        frameOverlay = binding.promptRootLayout;
        frameExTop = binding.touch1Layout;
        viewTop = binding.touch1DoView;
        frameExBottom = binding.touch2Layout;
        viewBottom = binding.touch2DoView;
        // Only the three layouts built by inflateAlt provide leftItem and rightItem.
        frameExtra = binding.leftItem;
        frameSecondary = binding.rightItem;
        minimItemRoot = binding.itemRootView;
        viewSeparator = binding.touch1CIcon;
        viewSpacer = binding.touch2CIcon;
        imageLogo = binding.minimShow;
        paperView = binding.paperView;
        frameStatus = binding.paperTopLayout;
        frameContent = binding.car3dLayout;
        skinViewBadge = binding.skinPaper;
        viewBackground = binding.minimTime;
        rootRelativeLayout = binding.mainContentLayout;
    }

    /**
     * Uses the v-prefixed view ids. skinViewBadge holds minimTime and viewBackground holds
     * skinPaper, matching the LauncherMinimalismBinding and Car3dPaperBinding constructors.
     */
    private PipBinding(FullMaskBinding binding) {
        rootFrame = binding.getRoot();
        cardPrimary = binding.fullMask;
        cardSecondary = binding.fullMask2;
        skinFrameTop = binding.fullMask2Bg;
        skinImageTop = binding.fullMask2Icon;
        skinFrameBottom = binding.fullMaskBg;
        skinImageBottom = binding.fullMaskIcon;
        dockView = binding.vDock;
        linearContainer = binding.vItemRoot;
        dividerLeft = binding.vMarkEnd;
        dividerRight = binding.vMarkStart;
        promptView = binding.vPrompt;
        frameOverlay = binding.vPromptRoot;
        frameExTop = binding.vTouch1;
        viewTop = binding.vTouch1Do;
        frameExBottom = binding.vTouch2;
        viewBottom = binding.vTouch2Do;
        frameExtra = binding.leftItem;
        frameSecondary = binding.rightItem;
        minimItemRoot = binding.vItem;
        viewSeparator = binding.vTouch1C;
        viewSpacer = binding.vTouch2C;
        imageLogo = binding.minimShow;
        paperView = binding.paper;
        frameStatus = binding.vPaperTop;
        frameContent = binding.car3d;
        skinViewBadge = binding.minimTime;
        viewBackground = binding.skinPaper;
        rootRelativeLayout = binding.vMainContent;
    }

    /**
     * frameExTop and frameExBottom take touch1C and touch2C, while viewSeparator and viewSpacer
     * take touch1 and touch2. Every other constructor uses the opposite pairing, putting the touch
     * layouts in frameExTop/frameExBottom and the C views in viewSeparator/viewSpacer.
     */
    private PipBinding(LauncherMinimalismBinding binding) {
        rootFrame = binding.getRoot();
        cardPrimary = binding.fullMask;
        cardSecondary = binding.fullMask2;
        skinFrameTop = binding.fullMask2Bg;
        skinImageTop = binding.fullMask2Icon;
        skinFrameBottom = binding.fullMaskBg;
        skinImageBottom = binding.fullMaskIcon;
        dockView = binding.dock;
        linearContainer = binding.itemRoot;
        dividerLeft = binding.markEnd;
        dividerRight = binding.markStart;
        promptView = binding.prompt;
        frameOverlay = binding.promptRoot;
        frameExTop = binding.touch1C;
        viewTop = binding.touch1Do;
        frameExBottom = binding.touch2C;
        viewBottom = binding.touch2Do;
        frameExtra = binding.leftItem;
        frameSecondary = binding.rightItem;
        minimItemRoot = binding.item;
        viewSeparator = binding.touch1;
        viewSpacer = binding.touch2;
        imageLogo = binding.minimShow;
        paperView = binding.paper;
        frameStatus = binding.paperTop;
        frameContent = binding.car3d;
        skinViewBadge = binding.minimTime;
        viewBackground = binding.skinPaper;
        rootRelativeLayout = binding.mainContent;
    }

    /**
     * The only constructor reached from inflate that leaves dockView null; it also leaves
     * frameExtra and frameSecondary null.
     */
    private PipBinding(Car3dPaperBinding binding) {
        rootFrame = binding.getRoot();
        cardPrimary = binding.fullMaskView;
        cardSecondary = binding.fullMask2View;
        skinFrameTop = binding.fullMask2BgView;
        skinImageTop = binding.fullMask2IconView;
        skinFrameBottom = binding.fullMaskBgView;
        skinImageBottom = binding.fullMaskIconView;
        dockView = null;
        linearContainer = binding.itemRootView;
        dividerLeft = binding.markEndView;
        dividerRight = binding.markStartView;
        promptView = binding.promptView;
        frameOverlay = binding.promptRootView;
        frameExTop = binding.touch1View;
        viewTop = binding.touch1DoView;
        frameExBottom = binding.touch2View;
        viewBottom = binding.touch2DoView;
        frameExtra = null;
        frameSecondary = null;
        minimItemRoot = binding.itemView;
        viewSeparator = binding.touch1CView;
        viewSpacer = binding.touch2CView;
        imageLogo = binding.minimShowView;
        paperView = binding.paperView;
        frameStatus = binding.paperTopView;
        frameContent = binding.car3dView;
        skinViewBadge = binding.minimTimeView;
        viewBackground = binding.skinPaperView;
        rootRelativeLayout = binding.mainContentView;
    }

    /**
     * Here linearContainer takes mainContentLayout, frameStatus takes promptPaperLayout and
     * rootRelativeLayout takes paperTopLayout. In the other four constructors linearContainer is
     * the item root, frameStatus the paper-top view and rootRelativeLayout the main content view.
     */
    private PipBinding(DefaultPaperBinding binding) {
        rootFrame = binding.getRoot();
        cardPrimary = binding.fullMaskCard;
        cardSecondary = binding.fullMask2Card;
        skinFrameTop = binding.fullMask2Layout;
        skinImageTop = binding.fullMask2Icon;
        skinFrameBottom = binding.fullMaskLayout;
        skinImageBottom = binding.fullMaskIcon;
        dockView = binding.dockView;
        linearContainer = binding.mainContentLayout;
        dividerLeft = binding.markEndView;
        dividerRight = binding.markStartView;
        promptView = binding.promptView;
        frameOverlay = binding.promptRootLayout;
        frameExTop = binding.touch1Layout;
        viewTop = binding.touch1DoView;
        frameExBottom = binding.touch2Layout;
        viewBottom = binding.touch2DoView;
        frameExtra = null;
        frameSecondary = null;
        minimItemRoot = binding.itemRootView;
        viewSeparator = binding.touch1CView;
        viewSpacer = binding.touch2CView;
        imageLogo = binding.minimShowIcon;
        paperView = binding.paperView;
        frameStatus = binding.promptPaperLayout;
        frameContent = binding.car3dLayout;
        skinViewBadge = binding.skinPaper;
        viewBackground = binding.minimTime;
        rootRelativeLayout = binding.paperTopLayout;
    }

    /**
     * Field for field the same mapping as the DefaultPaperBinding constructor, relying on
     * MinimalismPaperBinding exposing the same view names.
     */
    private PipBinding(MinimalismPaperBinding binding) {
        rootFrame = binding.getRoot();
        cardPrimary = binding.fullMaskCard;
        cardSecondary = binding.fullMask2Card;
        skinFrameTop = binding.fullMask2Layout;
        skinImageTop = binding.fullMask2Icon;
        skinFrameBottom = binding.fullMaskLayout;
        skinImageBottom = binding.fullMaskIcon;
        dockView = binding.dockView;
        linearContainer = binding.mainContentLayout;
        dividerLeft = binding.markEndView;
        dividerRight = binding.markStartView;
        promptView = binding.promptView;
        frameOverlay = binding.promptRootLayout;
        frameExTop = binding.touch1Layout;
        viewTop = binding.touch1DoView;
        frameExBottom = binding.touch2Layout;
        viewBottom = binding.touch2DoView;
        frameExtra = null;
        frameSecondary = null;
        minimItemRoot = binding.itemRootView;
        viewSeparator = binding.touch1CView;
        viewSpacer = binding.touch2CView;
        imageLogo = binding.minimShowIcon;
        paperView = binding.paperView;
        frameStatus = binding.promptPaperLayout;
        frameContent = binding.car3dLayout;
        skinViewBadge = binding.skinPaper;
        viewBackground = binding.minimTime;
        rootRelativeLayout = binding.paperTopLayout;
    }
}
