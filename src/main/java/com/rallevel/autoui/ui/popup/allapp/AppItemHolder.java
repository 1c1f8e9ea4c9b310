/*
 * Wraps one of five generated item layouts behind the same three views: a LinearLayout root, a
 * title and an icon. Callers can then fill an app item without knowing which layout was inflated.
 * Only create builds instances, and it picks the layout from the launcher and device modes and the
 * grid's row count.
 */
package com.rallevel.autoui.ui.popup.allapp;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallevel.autoui.binding.AppIconItemBinding9;
import com.rallevel.autoui.binding.AppIconTitleBinding;
import com.rallevel.autoui.binding.AppItemBinding4;
import com.rallevel.autoui.binding.IconTitleBinding4;
import com.rallevel.autoui.binding.IconTitleBinding5;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;

public class AppItemHolder implements ViewBinding {

    private final LinearLayout root;
    public final TextView title;
    public final ImageView icon;

    private AppItemHolder(AppItemBinding4 binding) {
        this.root = binding.getRoot();
        this.title = binding.titleText;
        this.icon = binding.iconView;
    }

    private AppItemHolder(AppIconItemBinding9 binding) {
        this.root = binding.getRoot();
        this.title = binding.titleText;
        this.icon = binding.appIcon;
    }

    private AppItemHolder(AppIconTitleBinding binding) {
        this.root = binding.getRoot();
        this.title = binding.title;
        this.icon = binding.icon;
    }

    private AppItemHolder(IconTitleBinding5 binding) {
        this.root = binding.getRoot();
        this.title = binding.tvTitle;
        this.icon = binding.ivIcon;
    }

    private AppItemHolder(IconTitleBinding4 binding) {
        this.root = binding.getRoot();
        this.title = binding.tvTitle;
        this.icon = binding.ivIcon;
    }

    /**
     * Checks run in priority order: special mode first, then minisize, then a row count of 4 or 5.
     * Anything else, such as the 3 rows the recent column passes, gets AppItemBinding4. The row
     * count only matters when neither mode is active.
     */
    public static AppItemHolder create(LayoutInflater inflater, int rows) {

        if (LauncherMode.isSpecialMode()) {
            return new AppItemHolder(IconTitleBinding5.inflate(inflater));
        } else if (DeviceConfig.isMinisizeEnabled()) {
            return new AppItemHolder(IconTitleBinding4.inflate(inflater));
        } else if (rows == 4) {
            return new AppItemHolder(AppIconItemBinding9.inflate(inflater));
        } else if (rows == 5) {
            return new AppItemHolder(AppIconTitleBinding.inflate(inflater));
        }

        return new AppItemHolder(AppItemBinding4.inflate(inflater));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
