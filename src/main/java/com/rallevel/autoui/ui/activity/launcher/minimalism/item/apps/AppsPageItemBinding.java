/*
 * Adapts three generated icon-item layout bindings to one ViewBinding that exposes a root
 * LinearLayout, an icon view and a title text view. The static inflate factory picks a layout from
 * device and screen checks. A private constructor then copies the matching views out of the chosen
 * binding, so callers work with the same icon and title fields whichever layout was inflated.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.apps;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.binding.AppIconItemBinding6;
import com.rallevel.autoui.binding.AppIconItemBinding7;
import com.rallevel.autoui.binding.AppIconItemBinding8;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.view.skin.SkinAppIconImageView;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismLayoutConfig;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class AppsPageItemBinding implements ViewBinding {
    private final LinearLayout root;

    public final SkinAppIconImageView icon;
    public final SkinTextView title;

    private AppsPageItemBinding(AppIconItemBinding6 binding) {
        root = binding.getRoot();
        icon = binding.iconImage;
        title = binding.nameText;

        // Only the first layout variant adjusts its text, and only when the default-layout flag is
        // set, forcing the title to 22 dp.
        if (MinimalismLayoutConfig.useDefaultLayout) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
        }
    }

    private AppsPageItemBinding(AppIconItemBinding7 binding) {
        root = binding.getRoot();
        icon = binding.icon;
        title = binding.name;
    }

    private AppsPageItemBinding(AppIconItemBinding8 binding) {
        root = binding.getRoot();
        icon = binding.iconImage;
        title = binding.nameText;
    }

    /**
     * Minisize devices get the split or non-split variant depending on ScreenMetrics; every other
     * device gets the first variant.
     */
    public static AppsPageItemBinding inflate(LayoutInflater inflater) {
        if (DeviceConfig.isMinisizeEnabled()) {
            if (ScreenMetrics.isSplitLayout()) {
                return new AppsPageItemBinding(AppIconItemBinding8.inflate(inflater));
            } else {
                return new AppsPageItemBinding(AppIconItemBinding7.inflate(inflater));
            }
        } else {
            return new AppsPageItemBinding(AppIconItemBinding6.inflate(inflater));
        }
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

}
