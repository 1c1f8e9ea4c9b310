package com.rallevel.autoui.ui.base.newUi2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.binding.MainMenuBinding;
import com.rallevel.autoui.binding.MenuLayoutBinding;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;

/**
 * Exposes two different menu layouts through one set of fields, so callers need not know which
 * launcher mode inflated them.
 */
public class PanelBinding implements ViewBinding {

    private final ActivityBaseFrameLayout rootView;

    public final FrameLayout content;

    public final ViewGroup leftMenu;

    public final LinearLayout menu;

    public final FrameLayout rightContent;

    public final DnSkinImageView rightIcon;

    public final DnSkinFrameLayout rootContent;
    public final DnSkinFrameLayout menuLayout;

    public final FrameLayout mainContent;

    private PanelBinding(MainMenuBinding binding) {
        this.rootView = binding.getRoot();
        this.content = binding.content;
        this.leftMenu = binding.leftMenu;
        this.menu = binding.menu;
        this.rightContent = binding.rightContent;
        this.rightIcon = binding.rightIcon;
        this.rootContent = binding.rootContent;
        this.mainContent = binding.mainContent;
        // MainMenuBinding has no menu layout, so menuLayout is null in this case. Callers must
        // check it before use.
        this.menuLayout = null;
    }

    private PanelBinding(MenuLayoutBinding binding) {
        this.rootView = binding.getRoot();
        // This layout's content frame is named contentFrame, but it is exposed as content, the
        // same field the other layout fills.
        this.content = binding.contentFrame;

        this.leftMenu = binding.leftMenu;
        this.menu = binding.menu;
        this.rightContent = binding.rightContent;
        this.rightIcon = binding.rightIcon;
        this.rootContent = binding.rootContent;
        this.mainContent = binding.mainContent;
        this.menuLayout = binding.menuLayout;
    }

    public static PanelBinding inflate(final LayoutInflater inflater) {
        // The mode is read only at inflate time. Bindings created earlier keep their layout.
        if (LauncherMode.isSpecialMode()) {
            return new PanelBinding(MenuLayoutBinding.inflate(inflater));
        } else {
            return new PanelBinding(MainMenuBinding.inflate(inflater));
        }
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
