/*
 * Shows the icon of one AppInfo, or a default drawable when none is set, and reloads it when
 * EventBus events arrive while the view is attached. An EmptyHolder event refreshes every such
 * view. A TagHolder event refreshes only a view whose app's clazz equals the event value.
 */
package com.rallevel.autoui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.tag.TagHolder;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.manage.token.EmptyHolder;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DnSkinQuickIteAppIconView extends DnSkinAppIconImageView {
    /**
     * Replaced through setDefaultIcon; a new value shows only on the next refresh.
     */
    private int defaultIcon = 2131231067;
    private AppInfo appClazz;

    public DnSkinQuickIteAppIconView(Context context) {
        this(context, null);
    }

    public DnSkinQuickIteAppIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSkinQuickIteAppIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    private void refreshIcon() {
        if (MiscUtils.isNotEmpty(appClazz)) {
            // A stored preference picks between the custom-skin icon path and the plain one. It is
            // read on every refresh, so a change applies at the next event or rebinding.
            if (PrefUtil.getBoolean("SDATA_QUICK_PANEL_DOCK_ICON_USE_SKIN", false)) {
                AppIconManager.getInstance().applyIconWithCustom(this, appClazz);
            } else {
                AppIconManager.getInstance().applyIcon(this, appClazz);
            }
        } else {
            setImageResource(defaultIcon);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so events reach only attached views.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyHolder tag) {
        refreshIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagHolder clazz) {
        if (appClazz != null && MiscUtils.equalsSafe(clazz.getValue(), appClazz.clazz)) {
            refreshIcon();
        }
    }

    public void setAppClazz(AppInfo appClazz) {
        // Refreshes when nothing was set yet or the new app differs, so rebinding an equal AppInfo
        // does not reload the icon. Passing null while the field is already null still refreshes
        // and shows the default icon.
        if (this.appClazz == null || MiscUtils.notEquals(this.appClazz, appClazz)) {
            this.appClazz = appClazz;
            refreshIcon();
        }
    }

    public void setDefaultIcon(int resId) {
        this.defaultIcon = resId;
    }
}
