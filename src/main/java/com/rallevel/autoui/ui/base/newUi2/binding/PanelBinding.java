/*
 * Wraps one of two generated layout bindings behind a single set of public view fields, so panel
 * code can work with either layout without knowing which one was inflated. The static inflate
 * picks the layout from LauncherMode.isSpecialMode() at call time, and a private constructor per
 * layout copies that binding's views into the shared fields. getRoot returns the root taken from
 * whichever binding was used.
 */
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

public class PanelBinding implements ViewBinding {

    /**
     * Typed as ActivityBaseFrameLayout because the getRoot of both generated bindings is assigned
     * to it.
     */
    private final ActivityBaseFrameLayout rootView;

    public final FrameLayout menuFrame;

    public final ViewGroup menuPanel;

    public final LinearLayout menuList;

    public final FrameLayout contentPanel;

    public final DnSkinImageView rightIcon;

    public final DnSkinFrameLayout rootLayout;
    public final DnSkinFrameLayout menuBackground;

    public final FrameLayout cellContainer;

    /**
     * Used when special mode is off; maps the main-menu layout's content, leftMenu, menu and
     * related views onto the shared fields.
     */
    private PanelBinding(MainMenuBinding binding) {
        this.rootView = binding.getRoot();
        this.menuFrame = binding.content;
        this.menuPanel = binding.leftMenu;
        this.menuList = binding.menu;
        this.contentPanel = binding.rightContent;
        this.rightIcon = binding.rightIcon;
        this.rootLayout = binding.rootContent;
        this.cellContainer = binding.mainContent;
        // MainMenuBinding has no menu layout, so menuBackground is null in this case. Callers must
        // check it before use.
        this.menuBackground = null;
    }

    /**
     * Used in special mode; this layout's menuLayout supplies menuBackground, so this is the only
     * path that leaves it non-null.
     */
    private PanelBinding(MenuLayoutBinding binding) {
        this.rootView = binding.getRoot();
        // This layout's content frame is named contentFrame, but it is exposed as menuFrame, the
        // same field the other layout fills.
        this.menuFrame = binding.contentFrame;

        this.menuPanel = binding.leftMenu;
        this.menuList = binding.menu;
        this.contentPanel = binding.rightContent;
        this.rightIcon = binding.rightIcon;
        this.rootLayout = binding.rootContent;
        this.cellContainer = binding.mainContent;
        this.menuBackground = binding.menuLayout;
    }

    /**
     * The mode is read once per call, so a binding keeps the layout it was built with even if the
     * mode changes later, and callers that need the other layout must inflate again.
     */
    public static PanelBinding inflate(final LayoutInflater inflater) {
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
