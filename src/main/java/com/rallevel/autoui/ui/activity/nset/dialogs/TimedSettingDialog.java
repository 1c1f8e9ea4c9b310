/*
 * Edits a named timed scene with a mode list, a pattern picker, brightness and speed steppers, and
 * a color row opened through ColorPickerDialog. Fields may be prefilled with applyConfig before
 * showing; onAttachedReady wires listeners and fills the views. Each mode, pattern, stepper or
 * color change schedules a preview one second later through ForwardManager when the saved
 * controller type is 2, replacing any preview still waiting. Save stores an SFwdModel with ptype 2
 * through SceneStore and calls onApply only on success; closing cancels a waiting preview and
 * pushes null.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ModSettingBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.forward.ControllerType;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.device.link.bt.mode.ChoiceOption;
import com.rallevel.autoui.manage.device.link.bt.mode.ModeOption;
import com.rallevel.autoui.manage.store.SceneStore;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

public class TimedSettingDialog extends TitledContentDialog<ModSettingBinding> implements View.OnClickListener {
    private final OnApplyListener onApply;
    /**
     * Handle of the preview still waiting to run, or null; scheduleSave replaces it and the
     * finished task clears it only if it is still the current one.
     */
    private ScheduledFuture<?> pendingSave;
    private Integer presetId;
    private String routeName;
    private int mode = 2; // 模式
    private int brightness = 10; // 当前亮度
    private int colorIndex = 145;
    private int interval = 10; // 速度
    /**
     * -1 has all bits set, so the color row first reads "FFFFFF".
     */
    private int selectedColor = -1;

    public TimedSettingDialog(Activity activity, OnApplyListener onApply) {
        super(activity, StringResHelper.getString(2131690824));

        setCanceledOnTouchOutside(false);
        this.onApply = onApply;

        width = DensityUtils.dpToPx(activity, 500.0F);
        height = DensityUtils.dpToPx(activity, 420.0F);
    }

    /**
     * Fills the rows from the fields and binds the mode list and pattern picker; both apply
     * callbacks store the code and schedule a preview, and the mode list also refreshes
     * visibility.
     */
    private void bindPickers() {
        getContentBinding().name.setValue(routeName);
        NSetItemBinder2.bindSelectList(new OptionsProvider<ChoiceOption>() {
            @Override
            public List<ChoiceOption> values() {
                return ChoiceOption.createAll();
            }

            @Override
            public boolean apply(ChoiceOption option) {
                mode = option.getCode();
                updateVisibility();
                scheduleSave();
                return true;
            }

            @Override
            public ChoiceOption value() {
                return ChoiceOption.fromCode(mode);
            }
        }, getContentBinding().workTypeView);

        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(2131690906), new OptionsProvider<ModeOption>() {
            @Override
            public List<ModeOption> values() {
                return ModeOption.createAll();
            }

            @Override
            public boolean apply(ModeOption option) {
                colorIndex = option.getCode();
                scheduleSave();
                return true;
            }

            @Override
            public ModeOption value() {
                return ModeOption.fromCode(colorIndex);
            }
        }, getContentBinding().modView);


        getContentBinding().brightnessView.setNum(brightness);
        getContentBinding().modSpeedView.setNum(interval);
        getContentBinding().colorView.setValue(String.format("%06X", (0xFFFFFF & selectedColor)));
    }

    /**
     * Hides the three optional rows first, then shows the pattern and brightness rows for mode 1
     * or the color and brightness rows for mode 3; every other mode leaves all three hidden.
     */
    private void updateVisibility() {
        getContentBinding().brightnessView.setVisibility(View.GONE);
        getContentBinding().modLayout.setVisibility(View.GONE);
        getContentBinding().colorView.setVisibility(View.GONE);
        if (mode == 1) {
            getContentBinding().modLayout.setVisibility(View.VISIBLE);
            getContentBinding().brightnessView.setVisibility(View.VISIBLE);
        } else if (mode == 3) {
            getContentBinding().colorView.setVisibility(View.VISIBLE);
            getContentBinding().brightnessView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 延迟 1 秒推送当前设置预览，连续修改只推送最后一次
     */
    private void scheduleSave() {
        if (ControllerType.savedType() == 2) {
            // Cancelling the previous task keeps only the last change within a second, e.g. three
            // stepper taps 300 ms apart produce a single push one second after the third.
            if (pendingSave != null) {
                pendingSave.cancel(true);
            }
            // The one-slot array lets the task refer to its own future, known only after schedule
            // returns, so a finished older task never clears a newer pending handle.
            final ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
            pendingSave = self[0] = ThreadManager.getInstance().schedule(() -> {
                SFwdModel cModel = new SFwdModel();
                cModel.setType(mode);
                cModel.setBri(brightness);
                cModel.setCol(selectedColor);
                cModel.setMod(colorIndex);
                cModel.setModSpeed(interval);
                ForwardManager.getInstance().onSceneChanged(cModel);
                if (pendingSave == self[0]) {
                    pendingSave = null;
                }
            }, 1000L);
        }
    }

    @Override
    protected void onAttachedReady() {

        getContentBinding().name.setOnClickListener(this);
        getContentBinding().colorView.setOnClickListener(this);

        getContentBinding().brightnessView.setOnNumChangeListener((view, num) -> {
            this.brightness = num;
            scheduleSave();
        });

        getContentBinding().modSpeedView.setOnNumChangeListener((view, num) -> {
            this.interval = num;
            scheduleSave();
        });

        getContentBinding().saveText.setOnClickListener(this);
        getContentBinding().cancelText.setOnClickListener(this);

        bindPickers();
        updateVisibility();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sv_name) {
            new TextInputDialog2(getActivity(), StringResHelper.getString(2131691091), routeName,
                    StringResHelper.getString(2131691790), text -> {

                // Empty names or names of ten or more characters show a toast and return false,
                // e.g. nine characters pass and ten fail; routeName is then left as it was.
                if (MiscUtils.isEmpty(text) || (MiscUtils.isNotEmpty(text) && text.length() >= 10)) {
                    ToastManager.getInstance().showResource(2131691789);
                    return false;
                }
                routeName = text;

                getContentBinding().name.setValue(routeName);


                return true;
            }).show();
        } else if (v.getId() == R.id.sv_color) {
            // The picker starts from the current selectedColor; the chosen color is applied and
            // true is returned so the picker closes.
            new ColorPickerDialog(getActivity(), color -> {
                selectedColor = color;
                getContentBinding().colorView.setValue(String.format("%06X", (0xFFFFFF & selectedColor)));
                scheduleSave();
                return true;
            }, selectedColor).show();
        } else if (v.getId() == R.id.tv_save) {
            //保存并退出
            if (MiscUtils.isEmpty(routeName)) {
                ToastManager.getInstance().showResource(2131692664);
                return;
            }

            // Unlike the preview, the stored model also carries the name, the presetId mark, which
            // is null for a new scene, and ptype 2.
            SFwdModel cModel = new SFwdModel();
            cModel.setType(mode);
            cModel.setBri(brightness);
            cModel.setCol(selectedColor);
            cModel.setMod(colorIndex);
            cModel.setModSpeed(interval);
            cModel.setMark(presetId);
            cModel.setName(routeName);
            cModel.setPtype(2);

            // -2 and other negative results show different toasts and keep the dialog open; zero
            // or more counts as success.
            int saveResult = SceneStore.save(cModel);
            if (saveResult == -2) {
                ToastManager.getInstance().showResource(2131690284);
                return;
            } else if (saveResult < 0) {
                ToastManager.getInstance().showResource(2131690934);
                return;
            }
            if (onApply != null) {
                onApply.onApply();
            }
            dismiss();
        } else {
            //不保存直接退出
            dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling first keeps a delayed preview from pushing the edited scene after the null
        // push below.
        if (pendingSave != null) {
            pendingSave.cancel(true);
        }
        ForwardManager.getInstance().onSceneChanged(null);
    }

    /**
     * Copies a stored scene into the fields and returns this for chaining; it must run before the
     * dialog is attached, as the views are filled from the fields only in onAttachedReady.
     */
    public TimedSettingDialog applyConfig(SFwdModel sFwdModel) {
        presetId = sFwdModel.getMark();
        routeName = sFwdModel.getName();
        mode = sFwdModel.getType();
        brightness = sFwdModel.getBri();
        colorIndex = sFwdModel.getMod();
        interval = sFwdModel.getModSpeed();
        selectedColor = sFwdModel.getCol();
        return this;
    }

    @Override
    protected ModSettingBinding createContentView(LayoutInflater inflater) {
        return ModSettingBinding.inflate(inflater);
    }

    public interface OnApplyListener {
        void onApply();
    }

}
