/*
 * Edits a lighting scene (work type, mode, brightness, speed and one color) and sends a delayed
 * preview of each edit. applyConfig can load the fields from a stored SFwdModel before onBind,
 * which wires the steppers and buttons, fills the views and shows the rows for the work type. Each
 * edit changes a field and calls scheduleSave. When the saved controller type is 2, scheduleSave
 * replaces any queued preview with a new one that runs after 1000L and reads the fields at that
 * time. The ok view saves the scene with ptype 2, and dismissal cancels any queued preview before
 * forwarding a null scene.
 */
package com.rallevel.autoui.ui.activity.nnset.carpages;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NDSetBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.forward.ControllerType;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.device.link.bt.mode.ChoiceOption;
import com.rallevel.autoui.manage.device.link.bt.mode.ModeOption;
import com.rallevel.autoui.manage.store.SceneStore;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.ui.activity.nnset.dialog.ColorPickerDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

public class LightConfigPage extends TitledPage<NDSetBinding> implements View.OnClickListener {

    private Integer itemId;
    private String itemName;
    /**
     * Defaults for a new scene; with mode 2, the brightness, mode and color rows all stay hidden
     * until work type 1 or 3 is chosen.
     */
    private int mode = 2, brightness = 10, colorType = 145, speed = 10, color = 0xffffffff;

    private final LightConfigListener listener;

    public LightConfigPage(LightConfigListener mListener) {
        super(12, StringResHelper.getString(2131690824));
        listener = mListener;
    }

    private void bindPickers() {
        getContent().svName.setValue(itemName);

        // Choosing a work type changes which rows are shown, so updateVisibility runs before the
        // preview is queued.
        OptionsProvider<ChoiceOption> wt = new OptionsProvider<ChoiceOption>() {

            @Override
            public boolean apply(ChoiceOption v) {
                mode = v.getCode();
                updateVisibility();
                scheduleSave();
                return true;
            }

            @Override
            public List<ChoiceOption> values() {
                return ChoiceOption.createAll();
            }

            @Override
            public ChoiceOption value() {
                return ChoiceOption.fromCode(mode);
            }
        };
        SettingBindings.bindSelectList(wt, getContent().svWorkType);

        // The chosen option's code is kept in colorType and sent to the model as mod.
        OptionsProvider<ModeOption> nm = new OptionsProvider<ModeOption>() {
            @Override
            public boolean apply(ModeOption v) {
                colorType = v.getCode();
                scheduleSave();
                return true;
            }

            @Override
            public List<ModeOption> values() {
                return ModeOption.createAll();
            }

            @Override
            public ModeOption value() {
                return ModeOption.fromCode(colorType);
            }
        };
        SettingBindings.bindItemButton(StringResHelper.getString(2131690906), nm, getContent().svMod);


        getContent().svBrightness.setVal(brightness);
        getContent().svModSpeed.setVal(speed);
        getContent().svColor.setValue(String.format("%06X", (0xFFFFFF & color)));

    }

    /**
     * Hides all three rows first and then shows some of them again. Mode 1 shows the mode and
     * brightness rows, mode 3 shows the color and brightness rows, and any other mode shows none.
     */
    private void updateVisibility() {
        getContent().svBrightness.setVisibility(View.GONE);
        getContent().vMod.setVisibility(View.GONE);
        getContent().svColor.setVisibility(View.GONE);
        switch (mode) {
            case 1:
                getContent().vMod.setVisibility(View.VISIBLE);
                getContent().svBrightness.setVisibility(View.VISIBLE);
                break;
            case 3:
                getContent().svColor.setVisibility(View.VISIBLE);
                getContent().svBrightness.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Holds the single preview task that has not yet run; each new edit replaces it.
     */
    private ScheduledFuture<?> pendingSave;

    /**
     * Debounces the preview. For example, brightness edits at 0, 300 and 600 ms cancel the first
     * two tasks, so one model with the final values is forwarded about 1000 later. Because the
     * task reads the fields when it runs, every edit within the delay is included.
     */
    private void scheduleSave() {
        if (ControllerType.savedType() == 2) {

            if (pendingSave != null) {
                pendingSave.cancel(true);
            }
            pendingSave = ThreadManager.getInstance().schedule(() -> {
                SFwdModel model = new SFwdModel();
                model.setType(mode);
                model.setBri(brightness);
                model.setCol(color);
                model.setMod(colorType);
                model.setModSpeed(speed);
                ForwardManager.getInstance().onSceneChanged(model);
            }, 1000L);
        }
    }

    /**
     * No preview is sent at bind, so the first preview comes from the first edit.
     */
    @Override
    protected void onBind() {
        getContent().svName.setButtonClickListener(this);
        getContent().svColor.setButtonClickListener(this);
        getContent().svBrightness.setOnNumChangeListener((v, val) -> {
            brightness = val;
            scheduleSave();
        });

        getContent().svModSpeed.setOnNumChangeListener((v, val) -> {
            speed = val;
            scheduleSave();
        });
        getContent().ok.setOnClickListener(this);
        bindPickers();
        updateVisibility();
    }

    /**
     * The queued preview is cancelled first so that it does not run after the null scene is
     * forwarded.
     */
    @Override
    public void onDismissed() {
        super.onDismissed();
        if (pendingSave != null) {
            pendingSave.cancel(true);
            pendingSave = null;
        }
        ForwardManager.getInstance().onSceneChanged(null);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, getContent().svName)) {
            new InputDialog(StringResHelper.getString(2131691091), itemName, StringResHelper.getString(2131691790),
                    240,
                    s -> {
                        // A name must be non-empty and shorter than 10 characters; a rejected name
                        // triggers a toast and returns false.
                        if (MiscUtils.isEmpty(s) || (MiscUtils.isNotEmpty(s) && s.length() >= 10)) {
                            ToastManager.getInstance().showResource(2131691789);
                            return false;
                        }
                        itemName = s;
                        getContent().svName.setValue(itemName);
                        return true;
                    }).show();
            return;
        }

        if (MiscUtils.equalsSafe(v, getContent().svColor)) {
            // The color label shows the low 24 bits as hex, for example 0xff00ff00 shows 00FF00.
            new ColorPickerDialog(c -> {
                color = c;
                getContent().svColor.setValue(String.format("%06X", (0xFFFFFF & c)));
                scheduleSave();
                return true;
            }, color).show();
            return;
        }

        if (MiscUtils.equalsSafe(v, getContent().ok)) {
            // A name is required only for saving, not for previews.
            if (MiscUtils.isEmpty(itemName)) {
                ToastManager.getInstance().showResource(2131692664);
                return;
            }
            // Uses the same mapping as the preview task (colorType to mod, speed to modSpeed) and
            // adds the identity fields and ptype 2.
            SFwdModel model = new SFwdModel();
            model.setType(mode);
            model.setBri(brightness);
            model.setCol(color);
            model.setMod(colorType);
            model.setModSpeed(speed);

            model.setMark(itemId);
            model.setName(itemName);
            model.setPtype(2);

            // A result of -2 and any other negative result each show their own message and keep
            // the page open; zero or above notifies the listener and dismisses the page.
            int saved = SceneStore.save(model);
            if (saved == -2) {
                ToastManager.getInstance().showResource(2131690284);
                return;
            }

            if (saved < 0) {
                ToastManager.getInstance().showResource(2131690934);
                return;
            }

            if (listener != null)
                listener.onSaved();
            dismiss();
            return;
        }

        dismiss();
    }

    /**
     * Loads the fields as the inverse of the save mapping; call it before the page binds so that
     * bindPickers shows these values.
     */
    public LightConfigPage applyConfig(SFwdModel model) {
        itemId = model.getMark();
        itemName = model.getName();
        mode = model.getType();
        brightness = model.getBri();
        colorType = model.getMod();
        speed = model.getModSpeed();
        color = model.getCol();
        return this;
    }

    @Override
    protected NDSetBinding createContent(LayoutInflater inflater) {
        return NDSetBinding.inflate(inflater);
    }

    public interface LightConfigListener {
        void onSaved();
    }
}
