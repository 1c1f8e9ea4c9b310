/*
 * Runs a floating overlay window through WindowManager, with its layout, gravity, position and
 * size supplied by subclasses. show() builds the LayoutParams and the binding once and registers
 * with EventBus when the subclass has @Subscribe methods. showView() then checks overlay
 * permission and canShow() before adding the root view. hide() only removes the view and keeps the
 * binding, params and WindowManager, so a later showView() adds the same view again.
 * updatePosition() and updateSize() write into the params and push them to the window only while
 * it is attached.
 */
package com.rallevel.autoui.popup;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.ServiceProvider;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.permission.PermissionUtils;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class FloatWindowBase<V extends ViewBinding> implements View.OnClickListener {
    private V binding;
    /**
     * True between addView and removeView, so the view is never added twice or removed when it is
     * not attached.
     */
    private boolean attached;
    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;

    /**
     * Called once, from show(); the returned root gets this class as its click listener.
     */
    protected abstract V createBinding(LayoutInflater inflater);

    public abstract int getGravity();

    /**
     * Returns {x, y}, the offsets applied against getGravity().
     */
    public abstract int[] getPosition();

    /**
     * Returns {width, height}, where 0 in either slot becomes -1 (MATCH_PARENT). For example, {0,
     * 200} gives full width and 200 px height.
     */
    public abstract int[] getSize();

    protected abstract boolean shouldDismissOnClick();

    /**
     * Returning false adds FLAG_NOT_TOUCHABLE, so touches pass through to the windows below.
     */
    public boolean canFocus() {
        return true;
    }

    /**
     * Checked on every showView(); false leaves the window built but not on screen.
     */
    public boolean canShow() {
        return true;
    }

    public V getBinding() {
        return this.binding;
    }

    /**
     * Hook that runs after the binding and its click listener exist and before EventBus
     * registration.
     */
    public void onCreated() {
    }

    public void hide() {
        if (this.attached) {
            this.windowManager.removeView(this.binding.getRoot());
            this.attached = false;
        }
    }

    /**
     * True once show() has set windowManager, and still true after hide(); attached is what tells
     * whether the view is on screen.
     */
    public boolean isShowing() {
        return this.windowManager != null;
    }

    public void show() {
        if (!isShowing()) {
            int type;
            ContextHelper.init(AppEx.getInstance());
            this.windowManager = (WindowManager) AppEx.getInstance().getSystemService("window");
            Display display = this.windowManager.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            this.layoutParams = new WindowManager.LayoutParams();
            // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays. Older versions
            // use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            this.layoutParams.type = type;
            // LAYOUT_IN_SCREEN and FULLSCREEN place the window against the whole screen, and
            // NOT_FOCUSABLE leaves key input with the window underneath.
            this.layoutParams.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    | WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            if (!canFocus()) {
                this.layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                this.layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            }
            // Translucent, so the overlay can have transparent areas.
            this.layoutParams.format = PixelFormat.TRANSLUCENT;
            // windowManager is already set, so isShowing() is true and these fill the params;
            // nothing is pushed yet because the view is not attached.
            updatePosition();
            updateSize();
            this.binding = createBinding(LayoutInflater.from(AppEx.getInstance()));
            this.binding.getRoot().setOnClickListener(this);
            onCreated();
            // Classes without a canonical name are checked for @Subscribe methods by reflection
            if (getClass().getCanonicalName() == null) {
                boolean hasAnno = false;
                Method[] methods = getClass().getMethods();
                int length = methods.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (methods[i].getAnnotation(Subscribe.class) != null) {
                        hasAnno = true;
                        break;
                    } else {
                        i++;
                    }
                }
                if (hasAnno) {
                    EventBus.getDefault().register(this);
                    return;
                }
                return;
            }
            // EventBus.register throws for a class without @Subscribe methods, so registration
            // happens only when ServiceProvider has subscriber info for this class.
            if (ServiceProvider.getInstance().getSubscriberInfo(getClass()) != null) {
                EventBus.getDefault().register(this);
            }
        }
    }

    /**
     * Call after the getGravity() or getPosition() results change to move a window that is already
     * attached.
     */
    protected void updatePosition() {
        if (isShowing()) {
            this.layoutParams.gravity = getGravity();
            this.layoutParams.x = getPosition()[0];
            this.layoutParams.y = getPosition()[1];
            if (this.attached) {
                this.windowManager.updateViewLayout(this.binding.getRoot(), this.layoutParams);
            }
        }
    }

    protected void updateSize() {
        if (isShowing()) {
            int[] size = getSize();
            if (size[0] == 0) {
                this.layoutParams.width = -1;
            } else {
                this.layoutParams.width = size[0];
            }
            if (size[1] == 0) {
                this.layoutParams.height = -1;
            } else {
                this.layoutParams.height = size[1];
            }
            if (this.attached) {
                this.windowManager.updateViewLayout(this.binding.getRoot(), this.layoutParams);
            }
        }
    }

    /**
     * show() runs before the permission check, so the binding exists even when permission is
     * missing. The method returns true only when the view is, or already was, attached.
     */
    public boolean showView() {
        show();
        Activity act;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(AppEx.getInstance())) {
            if (!canShow()) {
                return false;
            }
            if (!this.attached) {
                this.windowManager.addView(this.binding.getRoot(), this.layoutParams);
                this.attached = true;
            }
            return true;
        } else if ((act = ActivityTracker.getTopActivity()) instanceof FragmentActivity) {
            PermissionUtils.requestBasicPermissions(act);
            return false;
        } else {
            ToastManager.getInstance().showResource(2131691909);
            return false;
        }
    }

    /**
     * Only root clicks act here; subclasses that set this listener on other views must override to
     * handle them.
     */
    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, this.binding.getRoot()) && shouldDismissOnClick()) {
            hide();
        }
    }
}
