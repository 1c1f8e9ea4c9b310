package com.rallevel.autoui.manage.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.ContextEx;

import org.greenrobot.eventbus.EventBus;

/**
 * This is a process-wide singleton. init must run before any other method, because widgetHost and
 * widgetManager stay null until then.
 */
public class WidgetHostManager extends ContextEx {

    private static class Holder {
        @SuppressLint("StaticFieldLeak")
        private static final WidgetHostManager INSTANCE = new WidgetHostManager();
    }

    public static WidgetHostManager getInstance() {
        return Holder.INSTANCE;
    }

    private AppWidgetHost widgetHost;
    private AppWidgetManager widgetManager;

    private WidgetHostManager() {

    }

    public void bindWidget(Activity activity, String pkg) {
        // The preference stores one widget id per package, and -1 means none. The old id is
        // deleted first, so a package keeps at most one id.
        String KEY = "ZDATA_SWIDGET_ID_" + pkg;
        int oldWidgetId = PrefUtil.getInt(KEY, -1);
        if (oldWidgetId >= 0) {
            widgetHost.deleteAppWidgetId(oldWidgetId);
        }
        int newWidgetId = widgetHost.allocateAppWidgetId();

        AppWidgetProviderInfo find = null;

        int maxWidth = 0;
        int maxHeight = 0;

        for (AppWidgetProviderInfo info : widgetManager.getInstalledProviders()) {
            if (MiscUtils.equalsSafe(info.provider.getPackageName(), pkg)) {
                // A provider is skipped only when both of its minimum sizes fit within the best so
                // far. For example, after 100x100, a provider of 200x50 still replaces it because
                // its width is larger.
                if (maxWidth >= info.minWidth && maxHeight >= info.minHeight) {
                    continue;
                }
                maxWidth = info.minWidth;
                maxHeight = info.minHeight;

                find = info;
            }
            ComponentName componentName = info.provider;

        }

        if (null == find) {
            widgetHost.deleteAppWidgetId(newWidgetId);
            if (oldWidgetId >= 0) {
                PrefUtil.putInt(KEY, -1);
            }
            ToastManager.getInstance().showResource(R.string.text_widget_no_match);
            return;
        }

        boolean allowed = widgetManager.bindAppWidgetIdIfAllowed(
                newWidgetId,
                find.provider);
        // Without permission the id is not saved here. The system bind dialog is started with
        // request code 999 instead.
        if (!allowed) {
            //不允许
            EventBus.getDefault().post(new WidgetBindEvent(pkg, true));

            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND);
            intent.putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, newWidgetId);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, find.provider);

            activity.startActivityForResult(intent, 999);
        } else {
            PrefUtil.putInt(KEY, newWidgetId);
        }

    }

    public void init(Context ctx) {
        long timeBegin = System.currentTimeMillis();
        setContext(ctx);

        // Stored ids belong to host id 512, so this number must stay the same across launches for
        // the saved widgets to resolve.
        this.widgetHost = new AppWidgetHost(ctx, 512);
        this.widgetManager = AppWidgetManager.getInstance(ctx);

        widgetHost.startListening();

        String time = "init time:" + (System.currentTimeMillis() - timeBegin);

    }

    public AppWidgetHostView getWidgetView(String pkg) {
        String KEY = "ZDATA_SWIDGET_ID_" + pkg;
        int oldWidgetId = PrefUtil.getInt(KEY, -1);
        // Only -1 counts as missing; other negative values reach createWidgetView.
        if (oldWidgetId == -1) {
            return null;
        }
        return createWidgetView(oldWidgetId);
    }


    public AppWidgetHostView createWidgetView(int widgetId) {
        AppWidgetProviderInfo panelWidgetInfo = widgetManager.getAppWidgetInfo(widgetId);
        if (null == panelWidgetInfo) {
            return null;
        }
        // The update period is set to 0 on the info object that is handed to createView.
        panelWidgetInfo.updatePeriodMillis = 0;

        return widgetHost.createView(getContext(), widgetId, panelWidgetInfo);
    }

    public void deleteWidget(int widgetId) {
        if (widgetId >= 0) {
            widgetHost.deleteAppWidgetId(widgetId);
        }
    }

    /**
     * Same flow as bindWidget, but for a given provider and a caller-chosen preference key. The
     * event carries that key with false.
     */
    public void bindWidgetInfo(Activity activity, String pref, AppWidgetProviderInfo info) {
        int oldWidgetId = PrefUtil.getInt(pref, -1);
        if (oldWidgetId >= 0) {
            widgetHost.deleteAppWidgetId(oldWidgetId);
        }
        int newWidgetId = widgetHost.allocateAppWidgetId();
        boolean allowed = widgetManager.bindAppWidgetIdIfAllowed(
                newWidgetId,
                info.provider);
        if (!allowed) {
            EventBus.getDefault().post(new WidgetBindEvent(pref, false));

            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, newWidgetId);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider);

            activity.startActivityForResult(intent, 999);
        } else {
            PrefUtil.putInt(pref, newWidgetId);
        }
    }
}
