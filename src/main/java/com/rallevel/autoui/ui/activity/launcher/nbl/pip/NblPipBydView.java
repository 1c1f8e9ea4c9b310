/*
 * Customises BaseBydPipView for this host and exposes it as a PipHostView. It supplies the
 * drawable resources for the message background and the loading icons, and takes its corner radius
 * from SkinSettings. Once the base views are set up, it enlarges the icon and the text.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.pip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.ui.activity.launcher.pip.BaseBydPipView;

@SuppressLint("ViewConstructor")
public class NblPipBydView extends BaseBydPipView implements View.OnClickListener, PipHostView {

    public NblPipBydView(Context context) {
        this(context, null);
    }

    public NblPipBydView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getPipRadius() {
        // Follows the shared SkinSettings corner radius, as the map view's root does.
        return SkinSettings.getIntOptionF();
    }

    /**
     * The three drawable ids below go to the base view for the message background and the
     * load-wait and load-add icons.
     */
    @Override
    protected int getMsgBg() {
        return 2131234988;
    }

    @Override
    protected int getLoadWaitIcon() {
        return 2131234945;
    }

    @Override
    protected int getLoadAddIcon() {
        return 2131234942;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // The icon becomes 130dp wide and is made square by copying that width to its height; both
        // text sizes are set in dip units.
        getViewBinding().iconView.getLayoutParams().width = DensityUtils.dpToPx(getContext(), 130);
        getViewBinding().iconView.getLayoutParams().height = getViewBinding().iconView.getLayoutParams().width;
        getViewBinding().titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        getViewBinding().subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
    }
}
