/*
 * Settings page with two music widget switches, each stored under its preference key with default
 * off and announced as a SettingIntAA event when it changes; the FFT switch also requires audio
 * permission.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MusicSettingsBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAA;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class MusicWidgetDialog2 extends TitledPage<MusicSettingsBinding> {
    public MusicWidgetDialog2() {
        super(12, StringResHelper.getString(R.string.text_music_widget_settings));
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Runs on any change and ignores checked: with no top activity nothing happens; if
        // requestAudioPermission returns true SettingIntAA(1) is posted, otherwise the switch is
        // set back to unchecked.
        SettingBindings.bindBoolSettingWithListener("SDATA_MUSIC_WIDGET_OPEN_FFT", false, content.setMusicUseFft, checked -> {
            Activity activity = ActivityTracker.getTopActivity();
            if (activity != null) {
                if (PermissionUtils.requestAudioPermission(activity, true)) {
                    EventBus.getDefault().post(new SettingIntAA(1));
                } else {
                    content.setMusicUseFft.setCheck(false);
                }
            }
        });

        // Any change of the cover background switch, on or off, posts SettingIntAA(3).
        SettingBindings.bindBoolSettingWithListener("SDATA_LAUNCHER_WIDGET_MUSIC_COVER_BG_SHOW", false, content.setMusicBgCover, checked -> {
            EventBus.getDefault().post(new SettingIntAA(3));
        });
    }

    @Override
    protected MusicSettingsBinding createContent(LayoutInflater inflater) {
        return MusicSettingsBinding.inflate(inflater);
    }
}
