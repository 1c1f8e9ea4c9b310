/*
 * Image view for a status-bar app icon that redraws itself for one AppInfo. setAppClazz stores the
 * app and, once the view has been attached, applies its icon through AppIconManager; otherwise a
 * fixed default image and background are shown. While attached it listens on the default EventBus
 * and redraws when a TagHolder or Token event names the same clazz as the current app, or on any
 * EmptyHolder event. The skin refresh from the parent class is followed by the same icon redraw.
 */
package com.rallevel.autoui.ui.statebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rallevel.autoui.common.LogUtil;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.manage.tag.TagHolder;
import com.rallevel.autoui.manage.token.EmptyHolder;
import com.rallevel.autoui.manage.token.Token;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DnSkinStatebarAppIconImageView extends DnSkinImageView {

    private AppInfo appClazz;
    /**
     * Set on attach and not cleared on detach, so after the first attach setAppClazz redraws at
     * once.
     */
    private boolean attached = false;

    public DnSkinStatebarAppIconImageView(Context context) {
        this(context, null);
    }

    public DnSkinStatebarAppIconImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSkinStatebarAppIconImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    private void refreshIcon() {

        if (MiscUtils.isNotEmpty(appClazz)) {
            AppIconManager.getInstance().applyIconWithCustom(this, appClazz);
        } else {
            // default icon and background resources
            setImageResource(2131231217);
            setBackgroundResource(2131100401);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshIcon();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        attached = true;

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unregistering here pairs with the register in onAttachedToWindow, so events stop
        // reaching a detached view.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagHolder event) {
        if (appClazz == null) {
            return;
        }

        if (!MiscUtils.equalsSafe(event.getValue(), appClazz.clazz)) {
            return;
        }

        refreshIcon();
    }


    public void setAppClazz(AppInfo appClazz) {

        // Returns early when the new app equals the current one, so repeated calls with the same
        // value do no redraw.
        if (!MiscUtils.notEquals(this.appClazz, appClazz)) {
            return;
        }

        this.appClazz = appClazz;

        // Before the first attach, the value is only stored; the icon loads on the next refresh
        // or event.
        if (attached) {
            LogUtil.log(this, "AppIconManage:setAppClazz");
            refreshIcon();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Token event) {
        if (appClazz == null) {
            return;
        }

        if (!MiscUtils.equalsSafe(event.getToken(), appClazz.clazz)) {
            return;
        }

        refreshIcon();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyHolder event) {
        refreshIcon();
    }


}
