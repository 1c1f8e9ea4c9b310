package com.rallevel.autoui.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.rallevel.autoui.ui.dialog.dialogs.OptionDialog;

/**
 * Bottom menu of MenuItems under a header naming the entry it acts on. Layout and cancel entry are
 * OptionDialog's; a header tap reports a null item.
 */
public class MenuDialog extends OptionDialog {

    public static class MenuItem extends OptionItem {
        public MenuItem(int iconRes, String label, int id, boolean weighted) {
            super(iconRes, label, id, weighted);
        }
    }

    public interface OnMenuClickListener {
        void onMenuClick(MenuDialog dialog, MenuItem item);
    }

    public MenuDialog(Activity activity) {
        super(activity);
    }

    /** The header layout has no icon view, so only the name is shown. */
    public MenuDialog setHeader(Drawable icon, String name) {
        setTitle(name);
        return this;
    }

    public MenuDialog setOnItemClickListener(OnMenuClickListener listener) {
        setOnOptionClickListener((back, item) -> listener.onMenuClick(this, (MenuItem) item));
        return this;
    }
}
