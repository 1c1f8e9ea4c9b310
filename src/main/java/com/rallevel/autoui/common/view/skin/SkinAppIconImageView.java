/*
 * Image view that shows an app's icon through AppIconManager, or a default drawable when no app is
 * set, and redraws it when matching events arrive on the default EventBus. It subscribes while
 * attached to a window and handles events on the main thread. Token and TagHolder events refresh
 * the icon only when their value equals appInfo.clazz, while every EmptyHolder event refreshes it.
 * updateIcon is the one place that sets image, background and padding, so setters that only store
 * a value take effect on its next run, whether from apply, an event or an app change.
 */
package com.rallevel.autoui.common.view.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.token.Token;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.manage.token.EmptyHolder;
import com.rallevel.autoui.manage.tag.TagHolder;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkinAppIconImageView extends SkinImageView {

    /**
     * Current app; when MiscUtils.isNotEmpty rejects it, the default icon is shown.
     */
    private AppInfo appInfo;
    private PaddingProvider paddingProvider;
    private int backgroundResource = R.color.launcher_icon_background;
    /**
     * Set on the first attach and not cleared on detach; it gates the immediate refresh in
     * setAppClazz.
     */
    private boolean attached = false;
    private int defaultIconResource = R.drawable.ic_launcher;

    public SkinAppIconImageView(Context context) {
        this(context, null);
    }

    public SkinAppIconImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinAppIconImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Supplies one padding value that is applied to all four sides; the default is 0.
     */
    public interface PaddingProvider {
        default int getPadding() {
            return 0;
        }
    }

    @Override
    public void apply() {
        super.apply();
        updateIcon();
        if (paddingProvider != null) {
            if (MiscUtils.isNotEmpty(appInfo)) {
                int padding = paddingProvider.getPadding();
                setPadding(padding, padding, padding, padding);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Pairs with the unregister in onDetachedFromWindow, so a detached view stops receiving
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Token token) {
        if (appInfo == null) {
            return;
        }

        if (MiscUtils.equalsSafe(token.getToken(), appInfo.clazz)) {
            updateIcon();
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagHolder tagHolder) {
        if (appInfo == null) {
            return;
        }

        if (MiscUtils.equalsSafe(tagHolder.getValue(), appInfo.clazz)) {
            updateIcon();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyHolder emptyHolder) {
        updateIcon();
    }

    public void setAppClazz(AppInfo appInfo) {

        String message = "AppIconManage:setAppClazz" + this.appInfo + "    " + appInfo;

        // Assigning an equal app does nothing, so binding the same app again does not reload the
        // icon; before the first attach, the new app is only stored.
        if (MiscUtils.notEquals(this.appInfo, appInfo)) {
            this.appInfo = appInfo;

            if (attached) {
                updateIcon();
            }
        }
    }

    public void setDefaultIcon(int defaultIcon) {
        this.defaultIconResource = defaultIcon;
    }

    private void updateIcon() {
        if (MiscUtils.isNotEmpty(appInfo)) {
            AppIconManager.getInstance().applyIconWithCustom(this, appInfo);
            // Only the app branch uses the configurable background; the default-icon branch always
            // uses the launcher background color.
            setBackgroundResource(backgroundResource);
        } else {
            setImageResource(defaultIconResource);
            setBackgroundResource(R.color.launcher_icon_background);
        }

        // Without a provider, padding is reset to 0, which replaces any padding set earlier, for
        // example from the layout.
        if (paddingProvider != null) {
            int padding = paddingProvider.getPadding();
            setPadding(padding, padding, padding, padding);
        } else {
            setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Only stored; the next updateIcon uses it when an app is set.
     */
    public void setBackgroundResourceEx(int backgroundResource) {
        this.backgroundResource = backgroundResource;
    }

    public void setGetPadding(PaddingProvider paddingCallback) {
        this.paddingProvider = paddingCallback;
    }
}
