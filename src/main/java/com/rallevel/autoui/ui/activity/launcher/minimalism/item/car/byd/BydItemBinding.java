/*
 * Wraps one of two generated layout bindings behind one ViewBinding, so callers get the same root,
 * image and text fields whichever layout was inflated. The static create chooses the layout, and
 * the private constructors copy its views across.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.ContentHeaderBinding;
import com.rallevel.autoui.binding.IconTitleBinding3;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class BydItemBinding implements ViewBinding {
    /**
     * When isIcon is true it inflates IconTitleBinding3, otherwise ContentHeaderBinding, and it
     * gives neither inflate call a parent.
     */
    public static BydItemBinding create(LayoutInflater inflater, boolean isIcon) {
        if (isIcon) {
            return new BydItemBinding(IconTitleBinding3.inflate(inflater));
        }
        return new BydItemBinding(ContentHeaderBinding.inflate(inflater));
    }

    private final View rootView;
    public final SkinImageView imageView;
    public final SkinTextView textView;

    private BydItemBinding(IconTitleBinding3 binding) {
        rootView = binding.getRoot();
        this.imageView = binding.iconImage;
        this.textView = binding.titleText;
    }

    private BydItemBinding(ContentHeaderBinding binding) {
        rootView = binding.getRoot();
        this.imageView = binding.iconView;
        this.textView = binding.titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
