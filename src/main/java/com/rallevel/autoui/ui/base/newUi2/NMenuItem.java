/*
 * Mutable menu entry keyed by menuId, whose setters return this so a caller can chain them. It
 * carries display text, an order value, an NViewFactory for its page and two click hooks, and
 * equality compares menuId alone.
 */
package com.rallevel.autoui.ui.base.newUi2;

import com.rallevel.autoui.common.util.MiscUtils;

public class NMenuItem {
    public final int menuId;
    /**
     * Null until setTitle is called; toString then prints it as null.
     */
    public String title = null;
    public String summary = "";
    public int order = 0;
    public NViewFactory viewFactory = null;
    public Runnable onClick = null;
    public NMenuItemClickHandler clickHandler = null;

    public NMenuItem(int id) {
        menuId = id;
    }

    public NMenuItem setOrder(int order) {
        this.order = order;
        return this;
    }

    public NMenuItem setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public NMenuItem setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof NMenuItem) {
            // The int ids are compared through MiscUtils.equalsSafe, so items with the same id but
            // different titles are equal.
            return MiscUtils.equalsSafe(this.menuId, ((NMenuItem) o).menuId);
        }
        // Reached only for non-NMenuItem arguments, where Object identity gives false.
        return super.equals(o);
    }

    @Override
    public String toString() {
        return "NMenuItem{" +
                "menuId=" + menuId +
                ", title='" + title + '\'' +
                '}';
    }

    public NMenuItem setViewFactory(NViewFactory viewFactory) {
        this.viewFactory = viewFactory;
        return this;
    }

    public NMenuItem setOnClick(Runnable onClick) {
        this.onClick = onClick;
        return this;
    }

    public NMenuItem setClickHandler(NMenuItemClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        return this;
    }

    public NMenuItem setLabel(String title) {
        return this;
    }
}
