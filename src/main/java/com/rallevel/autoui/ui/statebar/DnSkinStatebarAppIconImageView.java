package com.rallevel.autoui.ui.statebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rallevel.autoui.manage.b.AppIconManage;
import com.rallevel.autoui.manage.b.f.IconRefreshEvent;
import com.rallevel.autoui.manage.b.f.PackageEvent;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.c.p.PackageChangeEvent;
import com.rallevel.autoui.o.ViewUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DnSkinStatebarAppIconImageView extends DnSkinImageView {

    private AppInfo appClazz;
    private boolean attached = false;

    public DnSkinStatebarAppIconImageView(Context context) {
        this(context, null);
    }

    public DnSkinStatebarAppIconImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSkinStatebarAppIconImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // FIT_CENTER keeps the icon's aspect ratio inside the view bounds.
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    private void refreshIcon() {

        // With no app bound, this falls back to fixed default icon and background resources.
        if (MiscUtils.isNotEmpty(appClazz)) {
            AppIconManage.getInstance().loadIcon(this, appClazz);
        } else {
            // default icon and background resources
            setImageResource(2131231217);
            setBackgroundResource(2131100401);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // A skin change reapplies either the loaded icon or the default resources.
        refreshIcon();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        attached = true;

        // Registration is paired with unregister on detach, so each attach must be matched by a
        // detach before registering again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PackageChangeEvent event) {
        if (appClazz == null) {
            return;
        }

        // Only events for the bound app's package trigger a reload.
        if (!MiscUtils.equalsSafe(event.getPackageName(), appClazz.clazz)) {
            return;
        }

        refreshIcon();
    }


    public void setAppClazz(AppInfo appClazz) {

        // Returns when the new value equals the current one, so setting the same app again does
        // not reload the icon.
        if (!MiscUtils.notEquals(this.appClazz, appClazz)) {
            return;
        }

        this.appClazz = appClazz;

        // Before the first attach, the value is only stored; the icon loads on the next refresh
        // or event.
        if (attached) {
            ViewUtils.trace(this, "AppIconManage:setAppClazz");
            refreshIcon();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PackageEvent event) {
        if (appClazz == null) {
            return;
        }

        if (!MiscUtils.equalsSafe(event.getPackageName(), appClazz.clazz)) {
            return;
        }

        refreshIcon();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IconRefreshEvent event) {
        // This reloads for every bound view, whatever the package.
        refreshIcon();
    }


}
