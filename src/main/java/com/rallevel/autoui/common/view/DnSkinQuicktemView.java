/*
 * A quick-launch tile that shows and launches the app whose key is read from preferences under
 * packageName. bind sets the preference names and loads the app. A tap launches the app, or opens
 * the edge gesture settings screen when nothing is bound. A long press opens an app picker whose
 * selection reloads the tile, and a failed launch overwrites the stored key and opens the settings
 * screen.
 */
package com.rallevel.autoui.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.option.binding.AppListSource;
import com.rallevel.autoui.option.select.SelectDialogs;
import com.rallevel.autoui.ui.activity.edgeGestureSet.EdgeGestureSetActivity;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;

public class DnSkinQuicktemView extends FrameLayout implements View.OnClickListener, View.OnLongClickListener {

    private AppInfo boundApp = null;
    private final DnSkinAppIconExImageView iconView;
    private final FrameLayout placeholder;

    /**
     * Passed together to PrefUtil.getString when resolving the bound app; packageName is also the
     * key written on a failed launch.
     */
    private String packageName, className;

    private Runnable callback;

    public DnSkinQuicktemView(Context context) {
        this(context, null);
    }

    public DnSkinQuicktemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSkinQuicktemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        iconView = new DnSkinAppIconExImageView(context);
        // Both children fill the tile.
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        placeholder = new FrameLayout(context);
        placeholder.setVisibility(GONE);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    public void bind(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;

        refreshApp();
    }

    @Override
    public void onClick(View v) {
        if (boundApp == null) openGestureSettings();
        else launchApp();
        // Runs after either branch, so setCallback must have been called before the first tap.
        callback.run();
    }

    @Override
    public boolean onLongClick(View v) {

        // Local runnable that shadows the callback field; the picker's selection reloads the tile
        // through it instead of running the click callback.
        Runnable callback = () -> refreshApp();

        Context context = getContext();
        // The picker needs an Activity, so in any other context the long press is consumed without
        // showing anything.
        if (context instanceof Activity) {
            SelectDialogs.showFilteredSelect((Activity) context, context.getString(R.string.select_app),
                    new AppListSource(packageName, 1), null, sel -> callback.run());
        }

        return true;
    }

    private void refreshApp() {
        AppInfo app = LauncherAppManager.getInstance().getApp(PrefUtil.getString(packageName, className));
        // Touches the icon view only when the resolved app differs from the current one, so a
        // repeated bind to the same key skips the redraw.
        if (!MiscUtils.equalsSafe(boundApp, app)) {
            boundApp = app;

            if (app != null) {
                iconView.setAppClazz(app);
            } else {
                iconView.setAppClazz(null);
            }
        }
    }

    private void launchApp() {
        if (!LauncherAppManager.getInstance().launchAppByKey(boundApp.clazz, this)) {
            ToastManager.getInstance().show(AppEx.getInstance().getResources().getString(R.string.txt_cannot_find_app));
            // Overwrites the stored key with an empty string before sending the user to choose
            // again.
            PrefUtil.putString(packageName, "");
            openGestureSettings();
        }
    }

    private void openGestureSettings() {
        Intent i = new Intent(AppEx.getInstance(), EdgeGestureSetActivity.class);
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppEx.getInstance().startActivity(i);
    }

    public DnSkinQuicktemView setCallback(Runnable callback) {
        this.callback = callback;
        return this;
    }
}
