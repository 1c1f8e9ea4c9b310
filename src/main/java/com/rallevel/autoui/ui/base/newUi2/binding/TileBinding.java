/*
 * Wraps the two icon-tile layouts behind one set of fields for the background, animated icon, name
 * and small icon. inflate reads LauncherMode.isSpecialMode() to choose the layout. Each per-layout
 * constructor then forwards that layout's views to the shared constructor, which stores them.
 */
package com.rallevel.autoui.ui.base.newUi2.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.binding.IconItemBinding;
import com.rallevel.autoui.binding.LottieIconItemBinding;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.base.newUi2.view.DnSkinLottieAnimationView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public class TileBinding implements ViewBinding {

    /**
     * 背景图
     */
    public final DnSkinImageView backgroundView;

    /**
     * 图标视图
     */
    public final DnSkinLottieAnimationView lottieIcon;


    public final DnSkinTextView nameView;

    public final DnSkinImageView smallIcon;

    private final FrameLayout rootView;
    /**
     * Both layout-specific constructors delegate here, so the field assignments live in one place.
     */
    private TileBinding(FrameLayout rootView, DnSkinImageView backgroundView, DnSkinLottieAnimationView iconView, DnSkinFrameLayout itemFrame, DnSkinTextView nameView, DnSkinImageView siconView) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.lottieIcon = iconView;
        this.nameView = nameView;
        this.smallIcon = siconView;
    }

    /**
     * Special-mode layout, whose generated names are background and lottieIcon rather than
     * backgroundView and iconView.
     */
    private TileBinding(IconItemBinding binding) {
        this(binding.getRoot(), binding.background, binding.lottieIcon, binding.itemLayout, binding.nameView, binding.smallIcon);
    }

    private TileBinding(LottieIconItemBinding binding) {
        this(binding.getRoot(), binding.backgroundView, binding.iconView, binding.itemFrame, binding.nameView, binding.siconView);
    }

    /**
     * The mode is checked on each call, so each tile matches the mode in force when it was
     * inflated.
     */
    public static TileBinding inflate(final LayoutInflater inflater) {
        if (LauncherMode.isSpecialMode()) {
            return new TileBinding(IconItemBinding.inflate(inflater));
        } else {
            return new TileBinding(LottieIconItemBinding.inflate(inflater));
        }
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
