/*
 * Chooses one of four generated content-frame layouts from the launcher mode, car mode, screen
 * type and stored preferences, and exposes the frame containers it holds. inflate makes the
 * choice, and the matching private constructor copies the views. Every constructor sets container.
 * extraContainer is set only by the ItemFrameBinding and DualContentItemBinding constructors and
 * is null for the other two.
 */
package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.binding.ContentItemBinding;
import com.rallevel.autoui.binding.DualContentItemBinding;
import com.rallevel.autoui.binding.ItemContentBinding;
import com.rallevel.autoui.binding.ItemFrameBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;

public class FrameHolder implements ViewBinding {

    private final SkinFrameLayout root;

    public final FrameLayout container;
    /**
     * extraContainer is null for ItemContentBinding and ContentItemBinding, so callers must check
     * it before adding views.
     */
    public final FrameLayout extraContainer;

    /**
     * Saved mode 2 and car mode are tested separately, but both yield the two-container
     * ItemFrameBinding. On a layout2 screen, MINI2 (default false) gives the two-container
     * DualContentItemBinding, and MINI (default true) gives the single-container
     * ItemContentBinding.
     */
    public static FrameHolder inflate(LayoutInflater inflater) {

        if (LauncherMode.loadSavedMode() == 2) {
            return new FrameHolder(ItemFrameBinding.inflate(inflater));
        }

        if (LauncherMode.isCarMode()) {
            return new FrameHolder(ItemFrameBinding.inflate(inflater));
        }

        if (ScreenMetrics.isLayout2()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                return new FrameHolder(DualContentItemBinding.inflate(inflater));
            }
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                return new FrameHolder(ItemContentBinding.inflate(inflater));
            }
            return new FrameHolder(ContentItemBinding.inflate(inflater));
        }

        // Other screens fall back to ContentItemBinding unless DLAYOUT_USE_MINI, which defaults to
        // false, is set. isDaiyuLayout is checked first and overrides that preference.
        if (ScreenMetrics.isDaiyuLayout()) {
            return new FrameHolder(ContentItemBinding.inflate(inflater));
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)) {
            return new FrameHolder(ItemContentBinding.inflate(inflater));
        }
        return new FrameHolder(ContentItemBinding.inflate(inflater));
    }

    private FrameHolder(ItemContentBinding binding) {
        root = binding.getRoot();

        container = binding.content;
        extraContainer = null;
    }

    private FrameHolder(DualContentItemBinding binding) {
        root = binding.getRoot();

        container = binding.contentLayout;
        extraContainer = binding.secondaryLayout;
    }

    private FrameHolder(ContentItemBinding binding) {
        root = binding.getRoot();

        container = binding.contentLayout;
        extraContainer = null;
    }

    private FrameHolder(ItemFrameBinding binding) {
        root = binding.getRoot();

        container = binding.content;
        extraContainer = binding.content2;
    }


    /**
     * Returns the root frame of the layout inflate selected.
     */
    @Override
    public SkinFrameLayout getRoot() {
        return root;
    }
}
