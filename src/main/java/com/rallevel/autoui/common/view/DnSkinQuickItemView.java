/*
 * A tappable dock slot whose app comes from a string preference. bind records the preference key
 * and its default, and refreshApp turns the stored value into an AppInfo through
 * LauncherAppManager and hands it to the child icon view. A tap launches that app, or opens the
 * settings screen when no app resolves or the launch fails, and then runs the click callback. A
 * long press opens the dock menu, which re-reads the preference when it calls back.
 */
package com.rallevel.autoui.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.permission.AppActionMenus;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;

public class DnSkinQuickItemView extends FrameLayout implements View.OnClickListener, View.OnLongClickListener {
    private final DnSkinQuickIteAppIconView appIcon;
    /**
     * Full size on top of the icon and hidden from the start.
     */
    private final FrameLayout overlay;

    private AppInfo appClazz = null;

    private String prefKeyName;
    private String prefKeyDefault;

    private Runnable clickCallback;

    public DnSkinQuickItemView(Context context) {
        this(context, null);
    }

    public DnSkinQuickItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSkinQuickItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        appIcon = new DnSkinQuickIteAppIconView(context);
        addView(appIcon, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay = new FrameLayout(context);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    public void bind(String prefKeyName, String prefValue) {
        this.prefKeyName = prefKeyName;
        this.prefKeyDefault = prefValue;

        refreshApp();
    }

    private void refreshApp() {
        String cn = PrefUtil.getString(prefKeyName, prefKeyDefault);

        // When getApp returns null the icon is given null and shows its default image.
        AppInfo newAppClazz = LauncherAppManager.getInstance().getApp(cn);
        // Only a changed app is pushed to the icon, so re-reading an unchanged preference leaves
        // the icon alone.
        if (!MiscUtils.equalsSafe(appClazz, newAppClazz)) {
            appClazz = newAppClazz;

            if (newAppClazz != null) {
                appIcon.setAppClazz(newAppClazz);
            } else {
                appIcon.setAppClazz(null);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (appClazz == null) {
            openSettings();
        } else {
            launchApp();
        }

        // Runs after either branch, with the callback given through setClickCallback.
        clickCallback.run();
    }

    @Override
    public boolean onLongClick(View v) {
        // Handed to the dock menu so the slot re-reads its preference when the menu calls back.
        Runnable runnable = () -> {
            refreshApp();
        };
        Context context = getContext();
        // The menu needs an Activity; from any other context the long press is still consumed but
        // shows nothing.
        if (context instanceof Activity) {
            AppActionMenus.showDockMenu((Activity) context, prefKeyName, runnable);
        }

        return true;
    }


    private void launchApp() {
        boolean ok = LauncherAppManager.getInstance().launchItem(appClazz, this);
        if (!ok) {
            ToastManager.getInstance().showResource(2131689704);

            // Clears the stored choice after a failed launch. appClazz keeps the old app until
            // refreshApp runs again.
            PrefUtil.putString(prefKeyName, "");

            openSettings();
        }
    }

    private void openSettings() {
        Intent intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
        intent.putExtra("GO_VIEW_ID", 40400);
        // The intent is started from the application context, which has no activity task of its
        // own, so FLAG_ACTIVITY_NEW_TASK is required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppEx.getInstance().startActivity(intent);
    }

    public DnSkinQuickItemView setClickCallback(Runnable clickCallback) {
        this.clickCallback = clickCallback;
        return this;
    }
}
