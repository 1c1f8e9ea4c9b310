/*
 * An app-icon image view that keeps its icon current by listening on the default EventBus while
 * attached to a window. setAppClazz stores the app and draws its icon through AppIconManager. An
 * EmptyHolder event redraws unconditionally, while a Token event redraws only when its token
 * matches the app's clazz. With no app set, defaultIcon is shown instead.
 */
package com.rallevel.autoui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.manage.token.EmptyHolder;
import com.rallevel.autoui.manage.token.Token;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.common.LogUtil;
import com.rallevel.autoui.common.util.MiscUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DnSkinAppIconExImageView extends DnSkinAppIconImageView {

    private AppInfo appClazz;
    private int defaultIcon = R.drawable.ic_launcher;

    public DnSkinAppIconExImageView(Context context) {
        this(context, null);
    }

    public DnSkinAppIconExImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSkinAppIconExImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregistering in onDetachedFromWindow, so events reach the view only while
        // it is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyHolder event) {
        refreshIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Token event) {
        if (appClazz != null && MiscUtils.equalsSafe(event.getToken(), appClazz.clazz)) {
            LogUtil.log(this, "AppIconManage:MAEventRefreshState");
            refreshIcon();
        }
    }

    private void refreshIcon() {
        if (MiscUtils.isNotEmpty(appClazz)) {
            AppIconManager.getInstance().applyIconWithCustom(this, appClazz);
        } else {
            // A later setDefaultIcon does not redraw by itself; the new default appears on the
            // next refresh.
            setImageResource(defaultIcon);
        }
    }

    public void setAppClazz(AppInfo appClazz) {
        // Refreshes when no app was stored yet, even if the new value is null, or when
        // MiscUtils.notEquals reports a change; passing an equal app again does nothing.
        if (this.appClazz == null || MiscUtils.notEquals(this.appClazz, appClazz)) {
            this.appClazz = appClazz;
            refreshIcon();
        }
    }

    public void setDefaultIcon(int defaultIcon) {
        this.defaultIcon = defaultIcon;
    }
}
