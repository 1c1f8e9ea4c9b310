/*
 * Settings page for the music pendant of one source. It holds a selection list bound through
 * PendantMusicSelector and a full-layout switch stored per source, which announces each change on
 * the default EventBus.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.FullLayoutBinding;
import com.rallevel.autoui.option.binding.PendantMusicSelector;
import com.rallevel.autoui.repertory.sp.PendantSharedPreUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairC;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class MusicPendantDialog extends TitledPage<FullLayoutBinding> implements View.OnClickListener {

    private final int sourceId;

    public MusicPendantDialog(int sourceId) {
        super(12, StringResHelper.getString(2131691761));
        this.sourceId = sourceId;
    }

    @Override
    public void onBind() {
        SettingBindings.bindSelectList(new PendantMusicSelector(sourceId), getContent().layout);
        // The key is suffixed with sourceId, and when nothing is saved the switch starts on only
        // for source 3: source 3 reads true and source 1 reads false.
        getContent().fullLayout.setCheck(
                PendantSharedPreUtil.getBoolean("SDATA_MUSIC_FULL_LAYOUT" + sourceId, sourceId == 3));
        getContent().fullLayout.setOnCheckChangeListener((v, isChecked) -> {
            PendantSharedPreUtil.saveBoolean("SDATA_MUSIC_FULL_LAYOUT" + sourceId, isChecked);
            // The event is posted after saving, so a receiver that reads the preference sees the
            // new value.
            EventBus.getDefault().post(new SettingIntPairC(1, sourceId));
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected FullLayoutBinding createContent(LayoutInflater inflater) {
        return FullLayoutBinding.inflate(inflater);
    }
}
