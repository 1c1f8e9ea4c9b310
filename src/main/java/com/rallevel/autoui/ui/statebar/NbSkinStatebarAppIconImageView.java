/*
 * Skinned image view showing an app's icon through AppIconManager, or a fixed fallback image when
 * no app is set. The icon is reapplied on each skin change and when setAppClazz changes the app
 * after attach. It is also reapplied on EventBus events: TagHolder or Token events whose value
 * equals the app's clazz, and every EmptyHolder event. The view is registered with EventBus while
 * attached to a window, and events arrive on the main thread.
 */
package com.rallevel.autoui.ui.statebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.tag.TagHolder;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.manage.token.EmptyHolder;
import com.rallevel.autoui.manage.token.Token;
import com.torlarex.libs.duduSkin2.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NbSkinStatebarAppIconImageView extends SkinImageView {

    private AppInfo appClazz;

    /**
     * Set on the first attach; setAppClazz refreshes the icon immediately only after that.
     */
    private boolean attached = false;

    public NbSkinStatebarAppIconImageView(Context context) {
        this(context, null);
    }

    private void updateIcon() {
        if (MiscUtils.isNotEmpty(appClazz)) {
            AppIconManager.getInstance().applyIconWithCustom(
                    this,
                    appClazz
            );
        } else {
            setImageResource(2131233522);
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        updateIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagHolder tagHolder) {
        // With no app set there is no clazz to match, so tagged events are ignored; only
        // EmptyHolder still refreshes the fallback.
        if (appClazz != null) {
            if (MiscUtils.equalsSafe(tagHolder.getValue(), appClazz.clazz)) {
                updateIcon();
            }
        }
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
        EventBus.getDefault().unregister(this);
    }

    public void setAppClazz(AppInfo appClazz) {
        // An equal value returns without work, so repeated calls with the same app do not reload
        // the icon.
        if (MiscUtils.notEquals(this.appClazz, appClazz)) {
            this.appClazz = appClazz;
            if (attached) {
                updateIcon();
            }
        }
    }

    public NbSkinStatebarAppIconImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NbSkinStatebarAppIconImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FIT_CENTER keeps icons of any size whole and centered in the view.
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Token token) {
        if (appClazz != null) {
            if (MiscUtils.equalsSafe(token.getToken(), appClazz.clazz)) {
                updateIcon();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyHolder token) {
        updateIcon();
    }
}
