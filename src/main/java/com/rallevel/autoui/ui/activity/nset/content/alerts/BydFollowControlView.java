/*
 * A settings page with three switches and a status panel. Each switch goes through
 * NSetItemBinder.bindCheckListener with its own preference key and a default of true. Every switch
 * callback posts the same SettingIntA(1) event on the default EventBus, so a listener learns that
 * one of these settings changed but not which one. Tapping the status panel opens a
 * ShortcutOrderDialog. Bindings are made in onViewsInitialized after the base class has run.
 */
package com.rallevel.autoui.ui.activity.nset.content.alerts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.NSetFollowBinding;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder;
import com.rallevel.autoui.ui.activity.nset.dialogs.ShortcutOrderDialog;
import com.rallevel.autoui.ui.activity.set.event.SettingIntA;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class BydFollowControlView extends BaseContentView<NSetFollowBinding>
        implements View.OnLongClickListener {

    public BydFollowControlView(Activity activity) {
        super(activity);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // A new dialog is built on every tap, so nothing carries over from one opening to the
        // next.
        getViewBinding().statePanelBydControl.setOnClickListener(
                v -> new ShortcutOrderDialog(getActivity()).show());

        NSetItemBinder.bindCheckListener("SDATA_BYD_AWINA_FOLLOW_CONTROL",
                true, getViewBinding().awinoFollowState,
                o -> EventBus.getDefault().post(new SettingIntA(1)));

        NSetItemBinder.bindCheckListener("SDATA_BYD_AWINH_FOLLOW_CONTROL",
                true, getViewBinding().awinhFollowState,
                o -> EventBus.getDefault().post(new SettingIntA(1)));

        NSetItemBinder.bindCheckListener("SDATA_BYD_WIN_VENTILATE_FOLLOW_CONTROL",
                true, getViewBinding().winvFollowState,
                o -> EventBus.getDefault().post(new SettingIntA(1)));

    }

    @Override
    protected NSetFollowBinding createBinding(LayoutInflater inflater) {
        return NSetFollowBinding.inflate(inflater);
    }


    /**
     * Returning true marks the long press as consumed, so no ordinary click follows it.
     */
    @Override
    public boolean onLongClick(View view) {
        return true;
    }


}
