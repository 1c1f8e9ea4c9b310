/*
 * Builds the speech and warning settings page. On bind it reads the saved speech engine from
 * preferences to decide which rows show, then wires each control to its own preference key so that
 * changes are stored as soon as they happen. The audio stream chooser stores a stream only after a
 * test AudioTrack opens on it, and then asks TtsManager to reconfigure the engine. The red border
 * switch refreshes BorderWarningWindow on each change.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.v3;

import android.media.AudioTrack;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NDSetTtsWarnBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.DisplayOption;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.PrefIntItems;
import com.rallevel.autoui.popup.BorderWarningWindow;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.tts.TtsManager;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class TtsSettingPage extends TitledPage<NDSetTtsWarnBinding> implements View.OnClickListener {

    public TtsSettingPage() {
        super(12, StringResHelper.getString(2131692417));
    }

    @Override
    protected void onBind() {
        super.onBind();

        String lastTTs = PrefUtil.getString("SDATA_DUDUTTS_CLAZZ");
        // For either of the two named engine packages, the stream row shows only if that package
        // is installed. For any other saved engine, it shows only if LauncherAppManager returns an
        // app for it, so an engine it does not know hides the row.
        boolean visible = MiscUtils.equalsSafe("com.xiaomi.mibrain.speech", lastTTs)
                ? AppUtils.hasPackage("com.xiaomi.mibrain.speech")
                : (MiscUtils.equalsSafe("org.nobody.multitts", lastTTs)
                ? AppUtils.hasPackage("org.nobody.multitts")
                : LauncherAppManager.getInstance().getApp(lastTTs) != null);

        this.content.setTtsAudioStream.setVisibility(visible ? View.VISIBLE : View.GONE);

        String ttsClazz = PrefUtil.getString("SDATA_DUDUTTS_CLAZZ");
        // The speech rate row needs both the visibility above and one of the two named engines, so
        // any other engine hides it even when it is installed.
        boolean ttsVolumeVisible = visible && (MiscUtils.equalsSafe(ttsClazz, "com.xiaomi.mibrain.speech") || MiscUtils.equalsSafe(ttsClazz, "org.nobody.multitts"));
        this.content.vTtsVolume.setVisibility(ttsVolumeVisible ? View.VISIBLE : View.GONE);

        if (ttsVolumeVisible) {
            // Rates are stored per engine under the prefix plus the engine name, so switching
            // engines keeps each one's rate. With nothing saved, the second engine starts at 295
            // and the first at 50.
            int defVal = MiscUtils.equalsSafe(ttsClazz, "org.nobody.multitts") ? 295 : 50;
            this.content.setTtsSpeed.setVal(PrefUtil.getInt("ZDATA_TTS_SPEECHRATE_MARK_" + ttsClazz, defVal));
            this.content.setTtsSpeed.setOnNumChangeListener((aview, newVal) -> PrefUtil.putInt("ZDATA_TTS_SPEECHRATE_MARK_" + ttsClazz, newVal));
        }
        SettingBindings.bindBoolSettingWithListener("SDATA_WARN_POPUP_RED_BORDER", true, this.content.setWarnRedBorder, isChecked -> BorderWarningWindow.getInstance().refreshBorderVisibility());
        // The reverse warning delay switch is bound only on that device model. Elsewhere it is
        // hidden and its preference is left untouched.
        if (DeviceConfig.isMinimModel()) {
            this.content.setWarnReverseDelay.setVisibility(View.VISIBLE);
            SettingBindings.bindBoolSetting("SDATA_REVERSE_WARNING_DELAY", false, this.content.setWarnReverseDelay);
        } else {
            this.content.setWarnReverseDelay.setVisibility(View.GONE);
        }
        SettingBindings.bindNumberSetting("SDATA_TTS_VOLUME", 10, this.content.setTtsVolume);
        SettingBindings.bindItemButton(StringResHelper.getString(2131692868), new PrefIntItems("SDATA_TTS_AUDIO_STREAM", DeviceConfig.carVersionCode) {
            @Override
            public boolean apply(DisplayOption option) {
                boolean worked;
                // only accept the stream if an AudioTrack can be created on it
                try {
                    // The option value is used as the stream type, at 16000 Hz, with the minimum
                    // buffer for the same channel and encoding arguments. Any exception from the
                    // constructor marks the stream as unusable. On success the track is released
                    // at once, since it only tests the stream.
                    int audioTrackMinBufferSize = AudioTrack.getMinBufferSize(16000, 4, 2);
                    AudioTrack testTrack = new AudioTrack(option.getValue(), 16000, 4, 2, audioTrackMinBufferSize, 1);
                    testTrack.release();
                    worked = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    worked = false;
                }
                // On success the engine is reconfigured whatever super.apply returns, and that
                // result is passed back. On failure nothing is stored and a toast is shown.
                if (worked) {
                    worked = super.apply(option);
                    TtsManager.getInstance().configureEngine();
                } else {
                    ToastManager.getInstance().showResource(2131693119);
                }
                return worked;
            }
        }, this.content.setTtsAudioStream);
        this.content.setCloseTemporary.setCheck(PrefUtil.getBoolean("ZDATA_CLOSE_WARN_TEMPORARY", false));
        this.content.setCloseTemporary.setOnCheckChangeListener((v, isCheck) -> PrefUtil.putBoolean("ZDATA_CLOSE_WARN_TEMPORARY", isCheck));
    }

    @Override
    protected NDSetTtsWarnBinding createContent(LayoutInflater inflater) {
        return NDSetTtsWarnBinding.inflate(inflater);
    }

    @Override
    public void onClick(View v) {

    }
}
