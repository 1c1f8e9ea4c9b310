/*
 * Popup menu for one card; dismissing it clears the card's activeMenu, which lets the card's touch
 * area open a new menu on the next tap.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

import android.app.Activity;

import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.MinimalismMenu;

// 极简卡片菜单，关闭时清除卡片上的菜单引用
class MinimalismItemMenu extends MinimalismMenu {
    final MinimalismItemView itemView;
    MinimalismItemMenu(MinimalismItemView itemView, Activity activity) {
        super(activity);
        this.itemView = itemView;
    }

    @Override
    protected void onDismissing() {
        itemView.activeMenu = null;
    }
}
