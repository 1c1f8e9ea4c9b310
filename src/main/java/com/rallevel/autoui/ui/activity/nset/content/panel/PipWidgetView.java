/*
 * Builds a panel with three widget app slots, a back delay, a heads-up action and two
 * compatibility switches, each bound to a stored key. Each app slot wraps an AppListSource for its
 * key and posts SettingIntQ(4) after a successful pick. A long press on a slot writes an empty
 * string to the key, shows the resource text for the unset state and posts the same event. The
 * other rows use the same keys, defaults and behaviour as BydCarControlView2: a back delay
 * defaulting to 3, a restart offer after a heads-up change, and a keep-full row shown only while
 * compatibility is on.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.PipSettingsBinding2;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.option.binding.HeadsUpAction;
import com.rallevel.autoui.option.binding.AppListSource;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.NSetPrefItemBinder;
import com.rallevel.autoui.ui.activity.set.event.SettingIntQ;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class PipWidgetView extends BaseContentView<PipSettingsBinding2> {

    public PipWidgetView(Activity activity) {
        super(activity);
    }

    @Override
    protected void onViewsInitialized() {
        // The override defers to super.apply and posts the event only when that returns true; the
        // empty array passed after it is the exclusion list, which here names no packages.
        NSetItemBinder2
                .bindSelectValueWithArray(getActivity(), StringResHelper.getString(2131692843), new AppListSource("SDATA_WIDGET_HZH_DEFAULT_APP", 2) {
                    @Override
                    public boolean apply(AppSelectItem h1) {
                        boolean res = super.apply(h1);

                        if (res) {
                            EventBus.getDefault().post(new SettingIntQ(4));
                        }
                        return res;
                    }
                }, new String[]{
                }, getViewBinding().defaultApp);
        // The long press returns true to consume the event; it clears the key with an empty string
        // instead of removing it.
        getViewBinding().defaultApp.setOnLongClickListener(v -> {
            PrefUtil.putString("SDATA_WIDGET_HZH_DEFAULT_APP", "");
            getViewBinding().defaultApp.setValue(StringResHelper.getString(2131691926));
            EventBus.getDefault().post(new SettingIntQ(4));
            return true;
        });

        // Second slot, same pattern, keyed on SDATA_WIDGET_HZH_APP2.
        NSetItemBinder2
                .bindSelectValueWithArray(getActivity(), StringResHelper.getString(2131692843), new AppListSource("SDATA_WIDGET_HZH_APP2", 2) {
                    @Override
                    public boolean apply(AppSelectItem h1) {
                        boolean res = super.apply(h1);
                        if (res) {
                            EventBus.getDefault().post(new SettingIntQ(4));
                        }
                        return res;
                    }
                }, new String[]{
                }, getViewBinding().app2);
        getViewBinding().app2.setOnLongClickListener(v -> {
            PrefUtil.putString("SDATA_WIDGET_HZH_APP2", "");
            getViewBinding().app2.setValue(StringResHelper.getString(2131691926));
            EventBus.getDefault().post(new SettingIntQ(4));
            return true;
        });


        // Third slot, same pattern, keyed on SDATA_WIDGET_HZH_APP3.
        NSetItemBinder2
                .bindSelectValueWithArray(getActivity(), StringResHelper.getString(2131692843), new AppListSource("SDATA_WIDGET_HZH_APP3", 2) {
                    @Override
                    public boolean apply(AppSelectItem h1) {
                        boolean res = super.apply(h1);
                        if (res) {
                            EventBus.getDefault().post(new SettingIntQ(4));
                        }
                        return res;
                    }
                }, new String[]{
                }, getViewBinding().app3);
        getViewBinding().app3.setOnLongClickListener(v -> {
            PrefUtil.putString("SDATA_WIDGET_HZH_APP3", "");
            getViewBinding().app3.setValue(StringResHelper.getString(2131691926));
            EventBus.getDefault().post(new SettingIntQ(4));
            return true;
        });

        // The same key and default as in BydCarControlView2, so a change made in either panel
        // shows up in the other.
        NSetItemBinder
                .bindNum("SDATA_PIP_BACK_YANCHI", 3, getViewBinding().backDelay);
        // The second lambda argument is ignored; only the number plus the suffix resource is
        // displayed.
        getViewBinding().backDelay.setValueFormatter(
                (num, powerOnMs) -> num + StringResHelper.getString(2131693519));
        NSetItemBinder2
                .bindSelectList(new HeadsUpAction(), getViewBinding().headsUpAction,
                        mode -> {
                            MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
                            messageDialog.setTitle(StringResHelper.getString(2131691686));
                            messageDialog.setCancelText(StringResHelper.getString(2131691993));
                            messageDialog.setPositiveText(StringResHelper.getString(2131692573));
                            // Confirming waits 300 ms through ThreadManager.schedule before
                            // AppUtils.restartApp() runs.
                            messageDialog.setPositiveListener(dialog -> ThreadManager.getInstance().schedule(() ->
                                    AppUtils.restartApp(), 300));
                            messageDialog.show();
                        });


        // These two ZDATA keys are also bound in BydCarControlView2, so both panels read and write
        // the same flags.
        NSetPrefItemBinder.bindCheck("ZDATA_BYD_PIP_COMPATIBLE", false, getViewBinding().bydPipCompatible,
                (NSetPrefItemBinder.CheckChangeListener) checked -> {
                    getViewBinding().bydPipCompatibleKeepFull.setVisibility(checked ? View.VISIBLE : View.GONE);
                });

        // A toast is shown only on the transition to checked.
        NSetPrefItemBinder.bindCheck("ZDATA_BYD_PIP_COMPATIBLE_KEEP_FULL", false, getViewBinding().bydPipCompatibleKeepFull,
                (NSetPrefItemBinder.CheckChangeListener) checked -> {
                    if (checked) {
                        ToastManager.getInstance().showResource(2131689934);
                    }
                });

        // Same rule as the listener, written inverted: the row is GONE when the cached flag is
        // false (its default) and VISIBLE otherwise.
        getViewBinding().bydPipCompatibleKeepFull
                .setVisibility(!SettingsCache.getBoolean("ZDATA_BYD_PIP_COMPATIBLE", false) ? View.GONE : View.VISIBLE);


    }

    @Override
    protected PipSettingsBinding2 createBinding(LayoutInflater inflater) {
        return PipSettingsBinding2.inflate(inflater);
    }
}
