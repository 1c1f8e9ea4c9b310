/*
 * Describes one menu entry: a fixed id plus what selecting it does, which is to run an action,
 * show children as a nested menu, or show a view built by a factory. Setters return the item, so
 * an entry can be built in one chained expression. Equality depends on menuId alone.
 */
package com.rallevel.autoui.ui.base.newUi;

import com.rallevel.autoui.common.util.MiscUtils;

import java.util.List;

public class MenuItem {
  public final int menuId;
  public String title = null;

  public int iconRes = 0;
  /**
   * When non-empty, ContentActivity shows these as a nested list or tab view instead of using
   * viewFactory, and its id lookups search two levels of them.
   */
  public List<MenuItem> children = null;

  public String tag;

  public ContentViewFactory viewFactory = null;
  /**
   * When set, opening the item runs this and nothing else, in both content activities.
   */
  public Runnable action = null;
  public MenuItemInterceptor interceptor = null;

  /**
   * Picks a tab view over a list for children; when it is set, the tab fields below are passed to
   * TabMenuView unchanged.
   */
  public boolean useTabs = false;
  public boolean tabAnimate = false;
  public int tabIndex = 0;
  public Runnable tabCallback = null;

  public boolean selectable = false;
  public Runnable longPressAction = null;

  public int sortOrder = 0;

  public MenuItem(int menuId) {
    this.menuId = menuId;
  }

  public MenuItem setTag(String tag) {
    this.tag = tag;
    return this;
  }

  public MenuItem setSortOrder(int sortOrder) {
    this.sortOrder = sortOrder;
    return this;
  }

  /**
   * Two items with the same menuId are equal whatever their other fields; the already-selected
   * checks and the adapter's indexOf rely on this.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof MenuItem) {
      return MiscUtils.equalsSafe(menuId, ((MenuItem) obj).menuId);
    }
    return super.equals(obj);
  }

  @Override
  public String toString() {
    return "NMenuItem{" +
        "menuId=" + menuId +
        ", title='" + title + '\'' +
        '}';
  }

  public MenuItem setSelectable(boolean selectable) {
    this.selectable = selectable;
    return this;
  }

  public MenuItem setTitle(String title) {
    this.title = title;
    return this;
  }

  public MenuItem setLongPressAction(Runnable longPressAction) {
    this.longPressAction = longPressAction;
    return this;
  }

  public MenuItem setAction(Runnable action) {
    this.action = action;
    return this;
  }

  public MenuItem setIconRes(int iconRes) {
    this.iconRes = iconRes;
    return this;
  }

  public MenuItem setUseTabs(boolean useTabs) {
    this.useTabs = useTabs;
    return this;
  }

  public MenuItem setChildren(List<MenuItem> children) {
    this.children = children;
    return this;
  }

  public MenuItem setViewFactory(ContentViewFactory viewFactory) {
    this.viewFactory = viewFactory;
    return this;
  }

  public MenuItem setInterceptor(MenuItemInterceptor interceptor) {
    this.interceptor = interceptor;
    return this;
  }
}
