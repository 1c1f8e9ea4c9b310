/*
 * Abstract ViewGroup that hands its skinning to a ViewSkinHelper built from its XML attributes. It
 * joins SkinManager's registry while attached to a window and leaves it on detach, and both
 * apply() and setBackgroundResource forward to the helper.
 */
package com.torlarex.libs.duduSkin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.torlarex.libs.duduSkin.SkinManager;
import com.torlarex.libs.duduSkin.Skinnable;
import com.torlarex.libs.duduSkin.helper.ViewSkinHelper;

public abstract class SkinViewGroup extends ViewGroup implements Skinnable {

    private final ViewSkinHelper skinHelper;

    public SkinViewGroup(final Context context) {
        this(context, null);
    }

    public SkinViewGroup(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinViewGroup(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built only after super(...) returns, because it takes this; the one- and two-argument
        // constructors end here with null attrs and a 0 defStyleAttr.
        skinHelper = new ViewSkinHelper(this);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    // The helper may still be null while the super constructor runs
    @Override
    public void apply() {
        if (skinHelper != null) skinHelper.applySkin();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        final SkinManager skinManager = SkinManager.getInstance();
        skinManager.addSkinnable(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        final SkinManager skinManager = SkinManager.getInstance();
        skinManager.removeSkinnable(this);
    }

    @Override
    public void setBackgroundResource(final int resId) {
        super.setBackgroundResource(resId);
        // skinHelper stays unassigned until the super constructor finishes, so a call made during
        // that constructor skips the helper.
        if (skinHelper != null) skinHelper.setBackgroundResource(resId);
    }
}
