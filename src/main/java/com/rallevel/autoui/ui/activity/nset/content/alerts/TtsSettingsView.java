/*
 * Builds the text-to-speech settings page from controls backed by stored preferences: audio
 * stream, engine choice, volume, the red border switch and a temporary warning-off switch.
 * onViewsInitialized wires every control, then calls updateVisibility and updateTtsName once.
 * Changing the engine runs both updates again, and a long press on the engine row runs
 * updateVisibility again. TTS state events refresh the status label. The stored engine class under
 * "SDATA_DUDUTTS_CLAZZ" is the shared state: it drives which rows are shown, the status label and
 * the key the speech rate is read from.
 */
package com.rallevel.autoui.ui.activity.nset.content.alerts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetTtsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.DisplayOption;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.tts.TtsHelper;
import com.rallevel.autoui.manage.tts.TtsManager;
import com.rallevel.autoui.manage.tts.TtsStateEvent;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.option.binding.PrefIntItems;
import com.rallevel.autoui.option.binding.TtsEngineOptions;
import com.rallevel.autoui.popup.BorderWarningWindow;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class TtsSettingsView extends BaseContentView<NSetTtsBinding> {
    public TtsSettingsView(Activity context) {
        super(context);
    }

    /**
     * Leaves the status text unchanged when no engine class is stored. Otherwise one of four
     * labels is picked from whether TTS is active and whether the class is under the
     * com.rallevel.ttsplugin package.
     */
    private void updateTtsName() {
        String clazz = PrefUtil.getString("SDATA_DUDUTTS_CLAZZ");

        if (MiscUtils.isNotEmpty(clazz)) {
            boolean isDudu = clazz.startsWith("com.rallevel.ttsplugin");

            if (TtsHelper.isTtsActive()) {
                if (isDudu) {
                    getViewBinding().ttsStatusItem.setValue(StringResHelper.getString(2131690579));
                } else {
                    getViewBinding().ttsStatusItem.setValue(StringResHelper.getString(2131693283));
                }
            } else {
                if (isDudu) {
                    getViewBinding().ttsStatusItem.setValue(StringResHelper.getString(2131690580));
                } else {
                    getViewBinding().ttsStatusItem.setValue(StringResHelper.getString(2131693284));
                }
            }
        }
    }

    /**
     * Shows the engine settings block only when an engine class is stored. The speech rate row
     * appears only when the class is exactly one of the two strings tested below; it is hidden
     * when the class is empty or any other value.
     */
    private void updateVisibility() {
        boolean visible = MiscUtils.isNotEmpty(PrefUtil.getString("SDATA_DUDUTTS_CLAZZ"));
        getViewBinding().engineSettingsLayout.setVisibility(visible ? View.VISIBLE : View.GONE);

        String clazz = PrefUtil.getString("SDATA_DUDUTTS_CLAZZ");
        boolean visible2 = !MiscUtils.isNotEmpty(clazz) ||
                !MiscUtils.equalsSafe(clazz, "com.xiaomi.mibrain.speech") &&
                        !MiscUtils.equalsSafe(clazz, "org.nobody.multitts");
        getViewBinding().speechRateLayout.setVisibility(visible2 ? View.GONE : View.VISIBLE);

        if (!visible2) {
            // The speech rate key is the prefix plus the class. For "org.nobody.multitts" the key
            // is "ZDATA_TTS_SPEECHRATE_MARK_org.nobody.multitts", with a default of 295; the other
            // class defaults to 50.
            int defValue = MiscUtils.equalsSafe(clazz, "org.nobody.multitts") ? 295 : 50;
            getViewBinding().speechRateItem.setNum(PrefUtil.getInt("ZDATA_TTS_SPEECHRATE_MARK_" + clazz, defValue));
        }

        // Binding happens on every updateVisibility call, so the switch is rebound each time the
        // engine changes. It defaults to checked, and each toggle makes the border window re-read
        // its visibility.
        NSetItemBinder2.bindCheck("SDATA_WARN_POPUP_RED_BORDER", true, getViewBinding().redBorderItem, isChecked -> {
            BorderWarningWindow.getInstance().refreshBorderVisibility();
        });

        // The reverse warning header and delay switch exist only on the minim model; elsewhere
        // both rows are removed from the layout.
        if (DeviceConfig.isMinimModel()) {
            getViewBinding().reverseWarnHeader.setVisibility(View.VISIBLE);
            getViewBinding().reverseWarnDelayItem.setVisibility(View.VISIBLE);

            NSetItemBinder2.bindCheck("SDATA_REVERSE_WARNING_DELAY", false, getViewBinding().reverseWarnDelayItem);
        } else {
            getViewBinding().reverseWarnHeader.setVisibility(View.GONE);
            getViewBinding().reverseWarnDelayItem.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onViewsInitialized() {
        // The stream chosen here is tested first: an AudioTrack is built on that stream type at 16
        // kHz mono 16-bit PCM with the minimum buffer size and is released at once. If the
        // constructor throws, nothing is saved, a toast is shown and false is returned, so the
        // selection is refused. On success the value is stored and the engine is reconfigured;
        // configureEngine runs whatever super.apply returns.
        NSetItemBinder2.bindSelectValue((Activity) getContext(), StringResHelper.getString(2131692868), new PrefIntItems("SDATA_TTS_AUDIO_STREAM", DeviceConfig.carVersionCode) {
            @Override
            public boolean apply(DisplayOption option) {
                boolean ok = true;
                try {
                    int bufferSize = AudioTrack.getMinBufferSize(16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                    new AudioTrack(option.getValue(), 16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM).release();
                } catch (Exception e) {
                    e.printStackTrace();
                    ok = false;
                }
                if (ok) {
                    ok = super.apply(option);

                    TtsManager.getInstance().configureEngine();
                } else {
                    ToastManager.getInstance().showResource(2131693119);
                }
                return ok;
            }
        }, getViewBinding().audioStreamItem);

        // After the new engine is stored, the visible rows and the status label are refreshed
        // before TtsManager restarts, so the page matches the new class.
        NSetItemBinder2.bindSelectValueWithArray((Activity) getContext(), StringResHelper.getString(2131692878), new TtsEngineOptions() {
            @Override
            public boolean apply(AppSelectItem engine) {
                boolean b = super.apply(engine);
                updateVisibility();
                updateTtsName();
                TtsManager.getInstance().start();
                return b;
            }
        }, null, getViewBinding().ttsEngineItem);
        if (DeviceConfig.isDuduOsDevice()) {
            getViewBinding().ttsEngineItem.setTitleEx(StringResHelper.getString(2131693611));
        }

        // Stores an empty engine class, which makes updateVisibility hide the engine and speech
        // rate rows. updateTtsName is not called, and with an empty class it would leave the label
        // as it is anyway, so the status text keeps its previous value.
        getViewBinding().ttsEngineItem.setOnLongClickListener(v -> {
            PrefUtil.putString("SDATA_DUDUTTS_CLAZZ", "");

            getViewBinding().ttsEngineItem.setValue(StringResHelper.getString(2131691926));
            TtsManager.getInstance().reset();
            updateVisibility();

            ToastManager.getInstance().showResource(2131690933);

            return true;
        });

        getViewBinding().ttsTestItem.setOnClickListener(v -> TtsManager.getInstance().speak(StringResHelper.getString(2131692912), false));

        // Volume is stored under its own key with a default of 10.
        NSetItemBinder2.bindNum("SDATA_TTS_VOLUME", 10, getViewBinding().ttsVolumeItem);

        updateVisibility();
        updateTtsName();

        // This switch reads and writes its preference directly, without the binder helper, with a
        // default of false.
        getViewBinding().closeWarnTemporaryItem.setChecked(PrefUtil.getBoolean("ZDATA_CLOSE_WARN_TEMPORARY", false));
        getViewBinding().closeWarnTemporaryItem.setOnCheckChangeListener((cxButton, isChecked) -> {
            PrefUtil.putBoolean("ZDATA_CLOSE_WARN_TEMPORARY", isChecked);
        });
    }

    /**
     * Delivered on the main thread, so views can be touched here. Only states 1 and 2 refresh the
     * status label; other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TtsStateEvent state) {
        if (state.getState() == 1 || state.getState() == 2) {
            updateTtsName();
        }
    }

    @Override
    protected NSetTtsBinding createBinding(LayoutInflater inflater) {
        return NSetTtsBinding.inflate(inflater);
    }
}
