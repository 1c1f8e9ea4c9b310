/*
 * Lets the user set, for one pendant index, an expand state and four boolean toggles, each toggle
 * keyed by a setting name with that index appended and defaulting to true. Every change posts a
 * SettingIntPairD on the default EventBus holding a code and the index, so listeners can tell
 * which setting of which pendant changed.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NDSetFollowBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.option.binding.IndexedAction;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantTitle;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairD;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class FollowSettingDialog extends TitledPage<NDSetFollowBinding> implements View.OnClickListener {
    private final int index;

    public FollowSettingDialog(int index) {
        // The title fills a format string with the title of the pendant type for this index.
        super(12, StringResHelper.getFormattedString(2131690011, PendantTitle.forType(index).getTitle()));
        ContextHelper.init(AppEx.getInstance());
        setSizes(150, 80);

        this.index = index;
    }

    @Override
    public void onBind() {
        // Expand state changes post code 1.
        SettingBindings.bindSelectListWithListener(new IndexedAction(index), getContent().expandStateView,
                e -> EventBus.getDefault().post(new SettingIntPairD(1, index)));

        SettingBinder.bindBoolSettingWithListener("SDATA_BYD_CONTROL_SHOW_TITLE_" + index, true, getContent().bydCarControlView,
                (SettingBinder.BoolCallback) v -> EventBus.getDefault().post(new SettingIntPairD(8, index)));
        // Both window follow toggles post code 2, so the event alone does not say which of the two
        // changed. Ventilation posts 9 and the title toggle posts 8.
        SettingBinder.bindBoolSettingWithListener("SDATA_BYD_AWINA_FOLLOW_" + index, true, getContent().awinoFollowView,
                (SettingBinder.BoolCallback) v -> EventBus.getDefault().post(new SettingIntPairD(2, index)));
        SettingBinder.bindBoolSettingWithListener("SDATA_BYD_AWINH_FOLLOW_" + index, true, getContent().awinhFollowView,
                (SettingBinder.BoolCallback) v -> EventBus.getDefault().post(new SettingIntPairD(2, index)));
        SettingBinder.bindBoolSettingWithListener("SDATA_BYD_WIN_VENTILATE_FOLLOW_" + index, true, getContent().winvFollowView,
                (SettingBinder.BoolCallback) v -> EventBus.getDefault().post(new SettingIntPairD(9, index)));
    }

    @Override
    public void onClick(View v) {
        // Any click routed here only closes the dialog; nothing is written on close.
        dismiss();
    }

    @Override
    protected NDSetFollowBinding createContent(LayoutInflater inflater) {
        return NDSetFollowBinding.inflate(inflater);
    }
}
