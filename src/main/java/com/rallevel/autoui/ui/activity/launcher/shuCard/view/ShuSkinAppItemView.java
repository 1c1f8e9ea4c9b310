/*
 * Configures the shared skin app item for this card style: the badge is always enabled, and fixed
 * drawables supply the add icon and the badge icon.
 */
package com.rallevel.autoui.ui.activity.launcher.shuCard.view;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.ex.BaseSkinAppItemView;

public class ShuSkinAppItemView extends BaseSkinAppItemView {


    public ShuSkinAppItemView(Context context) {
        this(context, null);
    }

    public ShuSkinAppItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShuSkinAppItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected boolean hasBadge() {
        return true;
    }

    @Override
    protected int getAddIcon() {
        return R.drawable.nblauto_icon_jiadaohua;
    }

    @Override
    protected int getJiaobiaoIcon() {
        return R.drawable.nblauto_icon_messageread;
    }

    /**
     * The base class decides what unit this 14 is applied in.
     */
    @Override
    protected int getJiaobiaoSize() {
        return 14;
    }


}
