/*
 * Wraps either of two generated layouts behind one set of fields, so ContentActivity can use
 * menuList, contentFrame and rightIcon without knowing which layout was inflated. inflate chooses
 * the layout from device checks, and the matching private constructor copies the views across. The
 * two layouts name the content container differently.
 */
package com.rallevel.autoui.ui.base.newUi;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.binding.ActivityMenuBinding;
import com.rallevel.autoui.binding.MainContentBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.NavBarUtils;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;

public class ContentBinding implements ViewBinding {
    /**
     * Root returned by getRoot; both layouts supply an ActivityBaseFrameLayout here.
     */
    private final ActivityBaseFrameLayout root;
    public final RecyclerView menuList;
    public final FrameLayout contentFrame;
    public final DnSkinImageView rightIcon;

    private ContentBinding(MainContentBinding b) {
        this.root = b.getRoot();
        this.contentFrame = b.contentLayout;
        this.menuList = b.menuList;
        this.rightIcon = b.rightIcon;
    }

    private ContentBinding(ActivityMenuBinding b) {
        this.root = b.getRoot();
        this.contentFrame = b.contentFrame;
        this.menuList = b.menuList;
        this.rightIcon = b.rightIcon;
    }

    public static ContentBinding inflate(LayoutInflater inflater) {
        // The compact menu layout is used only on DuduOS devices with a left nav bar and no ultra-wide screen
        if (!DeviceConfig.isDuduOsDevice() || !NavBarUtils.isLeftNavBarShown() || ScreenMetrics.isUltraWide()) {
            // Any failed check falls back to this layout, e.g. a DuduOS device on an ultra-wide
            // screen.
            return new ContentBinding(MainContentBinding.inflate(inflater));
        }
        return new ContentBinding(ActivityMenuBinding.inflate(inflater));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
