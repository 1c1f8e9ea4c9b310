/*
 * Builds a settings page where the user picks a text-to-speech engine, clears it, tests it, and
 * opens the plugin settings and the warning list. The chosen engine's class name is kept in
 * preferences under SDATA_DUDUTTS_CLAZZ. refreshTtsState reads that name together with
 * TtsHelper.isTtsActive to label the test row. It is called after setup when an engine exists,
 * after a pick through the overridden apply, and on TtsStateEvent states 1 and 2. Picking an
 * engine shows the clear button and the test row and starts TtsManager, while clearing empties the
 * preference, hides both and resets TtsManager.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetPluginBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.tts.TtsHelper;
import com.rallevel.autoui.manage.tts.TtsManager;
import com.rallevel.autoui.manage.tts.TtsStateEvent;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.option.binding.TtsEngineOptions;
import com.rallevel.autoui.ui.activity.nnset.content.more.v3.TtsSettingPage;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NSelectDialogs;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class TtsSettingsPage extends NTitledView<NSetPluginBinding> implements View.OnClickListener {
    public TtsSettingsPage(NContentActivity viewContainer) {
        super(viewContainer);
    }

    /**
     * Picks one of four strings for the test row from two facts: whether the stored class name
     * starts with the plugin package prefix, and whether TTS is active now. With no stored name it
     * changes nothing, so the row keeps its last label until an engine is picked again.
     */
    private void refreshTtsState(){
        String ttsClass = PrefUtil.getString("SDATA_DUDUTTS_CLAZZ");
        if(MiscUtils.isNotEmpty(ttsClass)){
            boolean isOwnPlugin = ttsClass.startsWith("com.rallevel.ttsplugin");
            if(TtsHelper.isTtsActive()){
                if(isOwnPlugin){
                    binding.ttsTest.setValue(StringResHelper.getString(2131690579));
                } else {
                    binding.ttsTest.setValue(StringResHelper.getString(2131693283));
                }
            } else {
                if(isOwnPlugin){
                    binding.ttsTest.setValue(StringResHelper.getString(2131690580));
                } else {
                    binding.ttsTest.setValue(StringResHelper.getString(2131693284));
                }
            }
        }
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131693067);
    }

    @Override
    public void onViewsInitialized() {
        super.onViewsInitialized();
        // After the base apply runs, the page shows the clear button, slides the test row in,
        // relabels it and starts the TTS manager; the base result is returned unchanged.
        TtsEngineOptions ttsEngineOptions = new TtsEngineOptions() {
            @Override
            public boolean apply(AppSelectItem selectItem) {
                boolean result = super.apply(selectItem);
                TtsSettingsPage.this.binding.ttsPlugin.setRightTopButtonShow(true);
                ViewAnimUtil.animateHorizontalWithContext(TtsSettingsPage.this.binding.ttsTest, true, true);
                TtsSettingsPage.this.refreshTtsState();
                TtsManager.getInstance().start();
                return result;
            }
        };
        // The current selection sets the starting state: null means no engine, so the row shows a
        // default string, the clear button is hidden and the test row is INVISIBLE, keeping its
        // layout space.
        AppSelectItem value = ttsEngineOptions.value();
        // The same options object is passed to the selector, so a pick there goes through the
        // overridden apply; the final lambda writes the picked item's name into the row.
        this.binding.ttsPlugin.setButtonClickListener(view -> NSelectDialogs.showSelectWithDefault(StringResHelper.getString(2131692878), ttsEngineOptions,false,
                null, null, appSelectItem -> binding.ttsPlugin.setValue(appSelectItem.getName())));
        if (value != null) {
            this.binding.ttsPlugin.setValue(value.getName());
        } else {
            this.binding.ttsPlugin.setValue(StringResHelper.getString(2131691926));
        }
        if(DeviceConfig.isDuduOsDevice()){
            binding.ttsPlugin.setTitleEx(StringResHelper.getString(2131693611));
        }

        this.binding.ttsPlugin.setRightTopButton(StringResHelper.getString(2131690411));
        this.binding.ttsPlugin.setRightTopButtonClickListener(view -> {
            ButtonDialog buttonDialog = new ButtonDialog(4);
            buttonDialog.setMessage(StringResHelper.getString(2131690413));
            buttonDialog.setLeftText(StringResHelper.getString(2131690411));
            buttonDialog.setBottomTextRes(2131690465);
            // Undoes a selection: hide the test row and the clear button, store an empty class
            // name (which refreshTtsState treats as no engine), show the default value and reset
            // the TTS manager.
            buttonDialog.setLeftClickListener(dlg -> {
                dlg.dismiss();

                ViewAnimUtil.animateHorizontalWithContext(binding.ttsTest, false, true);
                binding.ttsPlugin.setRightTopButtonShow(false);
                PrefUtil.putString("SDATA_DUDUTTS_CLAZZ", "");
                this.binding.ttsPlugin.setValue(StringResHelper.getString(2131691926));
                TtsManager.getInstance().reset();
                ToastManager.getInstance().showResource(2131690933);
            });
            buttonDialog.setBottomText(StringResHelper.getString(2131690465));
            buttonDialog.show();
        });
        this.binding.ttsPlugin.setRightTopButtonShow(value != null);
        this.binding.ttsTest.setButtonClickListener(this);
        this.binding.ttsTest.setVisibility(value == null ? View.INVISIBLE : View.VISIBLE);
        this.binding.pluginSet.setButtonClickListener(this);
        this.binding.warnList.setButtonClickListener(this);
        // The label is only refreshed when an engine is selected, since the row is hidden
        // otherwise.
        if(value != null){
            refreshTtsState();
        }

    }

    @Override
    public void onClick(View view) {
        // One handler serves three rows; the clicked view is matched against each bound row, and
        // any other view does nothing.
        if (MiscUtils.equalsSafe(view, this.binding.ttsTest)) {
            TtsManager.getInstance().speak(StringResHelper.getString(2131692912), false);
            ToastManager.getInstance().showResource(2131693613);
        } else if (MiscUtils.equalsSafe(view, this.binding.pluginSet)) {
            new TtsSettingPage().show();
        } else if (MiscUtils.equalsSafe(view, this.binding.warnList)) {
            getActivity().pushCell(new WarnSettingsPage(getActivity()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TtsStateEvent ttsStateEvent) {
        // Delivered on the main thread, so the view can be updated directly; only states 1 and 2
        // relabel the test row.
        if (ttsStateEvent.getState() == 1 || ttsStateEvent.getState() == 2) {
            refreshTtsState();
        }
    }

    @Override
    protected NSetPluginBinding inflateContent(LayoutInflater layoutInflater) {
        return NSetPluginBinding.inflate(layoutInflater);
    }
}
