package com.rallevel.autoui.ui.activity.launcher.widget;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;

/**
 * A main widget of the launcher page. The page drives its life cycle (onReady once placed,
 * onShow/onHide, onResume/onPause with the activity) and learns its kind from getWidgetType.
 */
public abstract class BaseWidgetView<BV extends ViewBinding> extends BaseThemeView<BV> {

    protected final WidgetCallback callback;
    protected LauncherWidgetKind widgetType;

    public BaseWidgetView(Context context, WidgetCallback callback) {
        super(context);
        this.callback = callback;
    }

    /** The kind this widget was created for by LauncherWidgetKind.createWidget. */
    public LauncherWidgetKind getWidgetType() {
        return widgetType;
    }

    public void setWidgetType(LauncherWidgetKind widgetType) {
        this.widgetType = widgetType;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        setupViews();
    }

    /** Runs once the binding is inflated. */
    protected void setupViews() {
    }

    public void onReady() {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Replays the state the widget shows (such as the music controller's last events). */
    public void onRestoreState() {
    }
}
