/*
 * Wraps one of three generated item layouts behind a single set of fields, root, label, icon and
 * background, so AppIconCell can use any of them the same way. The create factory lowers the given
 * count by one when the layout height exceeds 700 and by one more above 800, then inflates the
 * layout matching the result.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.apps;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.view.skin.SkinAppIconImageView;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.torlarex.libs.duduSkin.view.SkinView;

public class AppIconViews implements androidx.viewbinding.ViewBinding {
    private final LinearLayout root;
    public final SkinTextView label;
    public final SkinAppIconImageView icon;
    public final SkinView background;

    /**
     * Each constructor maps its layout's differently named views onto the shared fields.
     */
    private AppIconViews(com.rallevel.autoui.binding.IconNameBinding binding) {
        root = binding.getRoot();
        label = binding.name;
        icon = binding.icon;
        background = binding.front;
    }

    private AppIconViews(com.rallevel.autoui.binding.AppIconItemBinding3 binding) {
        root = binding.getRoot();
        label = binding.nameText;
        background = binding.frontView;
        icon = binding.iconImage;
    }

    private AppIconViews(com.rallevel.autoui.binding.AppIconItemBinding5 binding) {
        root = binding.getRoot();
        label = binding.nameView;
        background = binding.frontView;
        icon = binding.iconView;
    }

    // taller screens use the layout meant for fewer cells
    public static AppIconViews create(LayoutInflater inflater, int columnCount) {
        // For a count of 6 at height 750 the value becomes 5 and the five-cell layout is used; at
        // height 850 it becomes 4 and AppIconItemBinding3 is used; any other result, such as 6 at
        // height 600, falls back to IconNameBinding.
        int tempColumnCount = columnCount;
        if (ScreenMetrics.getLayoutHeight() > 700) tempColumnCount--;
        if (ScreenMetrics.getLayoutHeight() > 800) tempColumnCount--;
        if (tempColumnCount == 4) {
            return new AppIconViews(com.rallevel.autoui.binding.AppIconItemBinding3.inflate(inflater));

        } else if (tempColumnCount == 5) {
            return new AppIconViews(com.rallevel.autoui.binding.AppIconItemBinding5.inflate(inflater));

        } else {
            return new AppIconViews(com.rallevel.autoui.binding.IconNameBinding.inflate(inflater));
        }
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
