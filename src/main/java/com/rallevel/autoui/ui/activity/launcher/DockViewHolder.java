/*
 * Inflates one of three dock layouts and exposes its item views and spectrum view through a single
 * set of fields, so launcher code can bind the dock without knowing which layout was chosen.
 * create picks the binding from the saved launcher mode and the screen layout, and each private
 * constructor copies the views of one binding type. dockItem6, dockItem7 and spectrumView can be
 * null depending on the layout, so callers must check them before use.
 */
package com.rallevel.autoui.ui.activity.launcher;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.binding.DockBinding;
import com.rallevel.autoui.binding.DockBinding2;
import com.rallevel.autoui.binding.DockBinding3;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.view.spectrum.ColumnarView;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismLayoutConfig;
import com.rallevel.autoui.ui.activity.launcher.view.SkinDockItemView;

/**
 * Dock栏ViewHolder
 */
public class DockViewHolder implements ViewBinding {
    /**
     * Root of whichever binding was inflated, returned by getRoot.
     */
    private final FrameLayout root;

    /**
     * dockItem1 to dockItem5 are set by every constructor. dockItem6 and dockItem7 are null only
     * for the DockBinding2 layout.
     */
    public final SkinDockItemView dockItem1;
    public final SkinDockItemView dockItem2;
    public final SkinDockItemView dockItem3;
    public final SkinDockItemView dockItem4;
    public final SkinDockItemView dockItem5;
    public final SkinDockItemView dockItem6;
    public final SkinDockItemView dockItem7;

    /**
     * Non-null only for DockBinding. The DockBinding2 and DockBinding3 constructors leave it null.
     */
    public final ColumnarView spectrumView;

    private DockViewHolder(DockBinding binding) {
        root = binding.getRoot();
        dockItem1 = binding.dock1;
        dockItem2 = binding.dock2;
        dockItem3 = binding.dock3;
        dockItem4 = binding.dock4;
        dockItem5 = binding.dock5;
        dockItem6 = binding.dock6;
        dockItem7 = binding.dock7;
        spectrumView = binding.spectrumView;
        LinearLayout appLayout = binding.appLayout;
    }

    private DockViewHolder(DockBinding2 binding) {
        root = binding.getRoot();
        dockItem1 = binding.llDock1;
        dockItem2 = binding.llDock2;
        dockItem3 = binding.llDock3;
        dockItem4 = binding.llDock4;
        dockItem5 = binding.llDock5;
        dockItem6 = null;
        dockItem7 = null;
        spectrumView = null;
        LinearLayout appRoot = binding.appRoot;
    }

    private DockViewHolder(DockBinding3 binding) {
        root = binding.getRoot();
        dockItem1 = binding.dockItem1;
        dockItem2 = binding.dockItem2;
        dockItem3 = binding.dockItem3;
        dockItem4 = binding.dockItem4;
        dockItem5 = binding.dockItem5;
        dockItem6 = binding.dockItem6;
        dockItem7 = binding.dockItem7;
        spectrumView = null;
        LinearLayout dockLayout = binding.dockLayout;
    }

    /**
     * Checks run in a fixed order: launcher mode 2 wins over any screen layout, then the Daiyu
     * layout, then layout 2, with DockBinding as the fallback. For example, mode 1 on a layout-2
     * screen gets DockBinding3 without the extra padding.
     */
    public static DockViewHolder create(LayoutInflater inflater) {
        if(LauncherMode.loadSavedMode() == 2) {
            DockBinding3 binding3 = DockBinding3.inflate(inflater);
            if(MinimalismLayoutConfig.isLayout2Enabled()) {
                // 10dp converted to pixels is set as the left and right padding, and top and
                // bottom padding become 0.
                int pd = DensityUtils.dpToPx(inflater.getContext(), 10f);
                binding3.dockLayout.setPadding(pd, 0, pd, 0);
            }
            return new DockViewHolder(binding3);
        }
        if(ScreenMetrics.isDaiyuLayout()) {
            DockBinding2 binding2 = DockBinding2.inflate(inflater);
            return new DockViewHolder(binding2);
        }
        if(ScreenMetrics.isLayout2()) {
            DockBinding3 binding3 = DockBinding3.inflate(inflater);
            return new DockViewHolder(binding3);
        } else {
            DockBinding binding = DockBinding.inflate(inflater);
            return new DockViewHolder(binding);
        }
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
