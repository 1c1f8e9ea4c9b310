/*
 * Edits one scene of ptype 3: its name, plus an action type and the brightness, speed, lvdong,
 * colour and sub-mode values that go with it. Each control writes its field and calls saveConfig,
 * which sends a preview model to ForwardManager when the saved controller type is 3. Leaving the
 * window sends null to end the preview. Callers load an existing scene with bindModel before the
 * dialog is attached, since onAttachedReady copies the fields into the views. Save checks the
 * name, stores a full model through SceneStore, notifies the listener and closes; a failure shows
 * a toast and keeps the dialog open.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ModSettingsBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.forward.ControllerType;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.device.link.bt.option.ActionOption;
import com.rallevel.autoui.manage.device.link.bt.option.LevelOption;
import com.rallevel.autoui.manage.device.link.bt.option.StepOption;
import com.rallevel.autoui.manage.store.SceneStore;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;

import java.util.List;

public class SettingEditDialog extends TitledContentDialog<ModSettingsBinding>
        implements View.OnClickListener {

    private String name;
    /**
     * Taken from bindModel and passed back into the saved model unchanged; stays null when
     * bindModel is not called.
     */
    private Integer mark;

    /**
     * Defaults for a new scene; bindModel overwrites all eight.
     */
    private int type = 0;
    private int modSpeed = 5;
    private int bri = 0x14;
    private int bri2 = 0x14;
    private int mod = 0;
    private int lvdong = 3;
    /**
     * Colours keep an alpha byte, but the hex text shows only the low 24 bits.
     */
    private int col = 0xFFFFFFFF;
    private int col2 = 0xFFFFFFFF;

    /**
     * May be null; the save path checks it before calling.
     */
    private final OnSettingSavedListener savedListener;

    public interface OnSettingSavedListener {

        void onSaved();
    }

    public SettingEditDialog(Activity activity, OnSettingSavedListener savedListener) {
        super(activity, StringResHelper.getString(2131690824));
        this.setCanceledOnTouchOutside(false);

        this.savedListener = savedListener;

        this.width = DensityUtils.dpToPx(activity, 500);
        this.height = DensityUtils.dpToPx(activity, 420);
    }

    /**
     * Copies the fields into the rows and binds the action row. A choice there sets type, fills an
     * empty name from the option's name, rebuilds the dependent rows and sends a new preview.
     */
    private void bindViews() {
        getContentBinding().nameItem.setValue(name);
        NSetItemBinder2.bindSelectValue(
                getActivity(),
                StringResHelper.getString(2131692806),
                new OptionsProvider<ActionOption>() {
                    @Override
                    public List<ActionOption> values() {
                        return ActionOption.createAll();
                    }

                    @Override
                    public boolean apply(ActionOption actionOption) {
                        type = actionOption.getCode();
                        // An existing name is kept, so only a blank name follows the chosen
                        // action.
                        if (MiscUtils.isEmpty(name)) {
                            name = actionOption.getName();
                            getContentBinding().nameItem.setValue(name);
                        }
                        updateSubItems();
                        saveConfig();
                        return true;
                    }

                    @Override
                    public ActionOption value() {
                        return ActionOption.fromCode(type);
                    }
                },
                getContentBinding().modItem);

        getContentBinding().work1Item.setNum(bri);
        getContentBinding().work2Item.setNum(bri2);
        getContentBinding().modSpeedItem.setNum(modSpeed);
        getContentBinding().lvdongItem.setNum(lvdong);
        // Masking drops alpha and %06X pads to six hex digits, so 0xFFFFFFFF shows as FFFFFF and
        // 0xFF0000FF as 0000FF.
        getContentBinding().color1Item.setValue(String.format("%06X", (0xFFFFFF & col)));
        getContentBinding().color2Item.setValue(String.format("%06X", (0xFFFFFF & col2)));
    }

    /**
     * Sets row visibility from the action code. For codes that use a sub-mode, it also rebinds the
     * sub-mode row with a provider matching that code. Called at attach and after every action
     * change.
     */
    private void updateSubItems() {
        ActionOption actionOption = ActionOption.fromCode(type);

        getContentBinding().color1Item.setVisibility(actionOption.hasColor() ? View.VISIBLE : View.GONE);
        getContentBinding().color2Item.setVisibility(actionOption.hasDualColor() ? View.VISIBLE : View.GONE);
        // The lvdong row shows for codes 20, 5, 19 and 4. The sub-mode row below shows for 2, 3,
        // 13, 4, 5 and 51, so codes 4 and 5 show both rows.
        getContentBinding().lvdongItem.setVisibility(
                actionOption.getCode() == 20
                                        || actionOption.getCode() == 5
                                        || actionOption.getCode() == 19
                                        || actionOption.getCode() == 4
                        ? View.VISIBLE
                        : View.GONE);

        getContentBinding().subModeItem
                .setVisibility(
                        actionOption.getCode() == 2
                                                || actionOption.getCode() == 3
                                                || actionOption.getCode() == 13
                                                || actionOption.getCode() == 4
                                                || actionOption.getCode() == 5
                                                || actionOption.getCode() == 51
                                        ? View.VISIBLE
                                        : View.GONE);

        // These are the same six codes that make the sub-mode row visible; for any other code the
        // row is hidden and not rebound.
        if (actionOption.getCode() == 2
                || actionOption.getCode() == 3
                || actionOption.getCode() == 13
                || actionOption.getCode() == 4
                || actionOption.getCode() == 5
                || actionOption.getCode() == 51) {

            // Raw type because the provider holds either StepOption or LevelOption; both write the
            // shared mod field.
            OptionsProvider source;
            // Code 51 picks from step options; the other five codes pick from level options.
            if (actionOption.getCode() == 51) {
                source =
                        new OptionsProvider<StepOption>() {
                            @Override
                            public List<StepOption> values() {
                                return StepOption.createAll();
                            }

                            @Override
                            public boolean apply(StepOption stepOption) {
                                mod = stepOption.getCode();
                                saveConfig();
                                return true;
                            }

                            @Override
                            public StepOption value() {
                                return StepOption.fromCode(mod);
                            }
                        };
            } else {
                source =
                        new OptionsProvider<LevelOption>() {
                            @Override
                            public List<LevelOption> values() {
                                List<LevelOption> levelOptions = LevelOption.createAll();

                                // Code 2 offers every level except 7, and code 13 every level
                                // except 0; codes 3, 4 and 5 get the full list.
                                if (actionOption.getCode() == 2) {
                                    levelOptions.remove(LevelOption.fromCode(Integer.valueOf(7)));
                                } else if (actionOption.getCode() == 13) {
                                    levelOptions.remove(LevelOption.fromCode(Integer.valueOf(0)));
                                }

                                return levelOptions;
                            }

                            @Override
                            public boolean apply(LevelOption levelOption) {
                                mod = levelOption.getCode();
                                saveConfig();
                                return true;
                            }

                            @Override
                            public LevelOption value() {
                                return LevelOption.fromCode(mod);
                            }
                        };
            }

            NSetItemBinder2.bindSelectValue(
                    getActivity(),
                    StringResHelper.getString(2131692805),
                    source,
                    getContentBinding().subModeItem);
        }
    }

    /**
     * Sends a live preview only. It leaves out name, mark and ptype, stores nothing, and does
     * nothing unless the saved controller type is 3.
     */
    private void saveConfig() {
        if (ControllerType.savedType() == 3) {
            SFwdModel model = new SFwdModel();
            model.setType(type);
            model.setBri(bri);
            model.setBri2(bri2);
            model.setCol(col);
            model.setCol2(col2);
            model.setMod(mod);
            model.setModSpeed(modSpeed);
            model.setLvdong(lvdong);

            ForwardManager.getInstance().onSceneChanged(model);
        }
    }

    /**
     * Listeners are attached first. Then the views get their values, the dependent rows are set
     * up, and one preview of the bound values is sent.
     */
    @Override
    protected void onAttachedReady() {
        getContentBinding().nameItem.setOnClickListener(this);

        getContentBinding().modSpeedItem.setOnNumChangeListener(
                (view, num) -> {
                    modSpeed = num;
                    saveConfig();
                });

        getContentBinding().work1Item.setOnNumChangeListener(
                (view, num) -> {
                    bri = num;
                    saveConfig();
                });

        getContentBinding().work2Item.setOnNumChangeListener(
                (view, num) -> {
                    bri2 = num;
                    saveConfig();
                });

        getContentBinding().lvdongItem.setOnNumChangeListener(
                (view, num) -> {
                    lvdong = num;
                    saveConfig();
                });

        getContentBinding().color1Item.setOnClickListener(this);
        getContentBinding().color2Item.setOnClickListener(this);

        getContentBinding().saveView.setOnClickListener(this);

        getContentBinding().cancelButton.setOnClickListener(this);

        bindViews();
        updateSubItems();
        saveConfig();
    }

    @Override
    public void onClick(View v) {
        // Name row: the input dialog stays open until the entered name has between 1 and 9
        // characters, so a 10-character name is refused with a toast.
        if (v.getId() == 2131298158) {
            new TextInputDialog2(
                            getActivity(),
                            StringResHelper.getString(2131691091),
                            this.name,
                            StringResHelper.getString(2131691790),
                            name -> {
                                // Returning false keeps TextInputDialog2 open for another try.
                                if (MiscUtils.isEmpty(name)
                                        || (MiscUtils.isNotEmpty(name) && name.length() >= 10)) {
                                    ToastManager.getInstance()
                                            .showResource(2131691789);
                                    return false;
                                }

                                this.name = name;

                                getContentBinding().nameItem.setValue(this.name);
                                return true;
                            })
                    .show();
        } else if (v.getId() == 2131298124) {
            // First colour row: the picker starts at the current colour, and each pick updates the
            // field, the hex text and the preview.
            new ColorPickerDialog(
                            getActivity(),
                            color -> {
                                this.col = color;
                                getContentBinding().color1Item.setValue(
                                        String.format("%06X", (0xFFFFFF & this.col)));
                                saveConfig();
                                return true;
                            },
                            this.col)
                    .show();
        } else if (v.getId() == 2131298125) {
            // Second colour row, handled the same way for col2.
            new ColorPickerDialog(
                            getActivity(),
                            color -> {
                                this.col2 = color;
                                getContentBinding().color2Item.setValue(
                                        String.format("%06X", (0xFFFFFF & this.col2)));
                                saveConfig();
                                return true;
                            },
                            this.col2)
                    .show();
        } else if (v.getId() == R.id.tvSave) {

            // A scene must have a name before it is stored; the dialog stays open.
            if (MiscUtils.isEmpty(name)) {
                ToastManager.getInstance().showResource(2131692664);
                return;
            }

            // Unlike the model built in saveConfig, the stored model also carries mark, name and
            // ptype 3.
            SFwdModel model = new SFwdModel();
            model.setType(type);
            model.setBri(bri);
            model.setBri2(bri2);
            model.setCol(col);
            model.setCol2(col2);
            model.setMod(mod);
            model.setModSpeed(modSpeed);
            model.setLvdong(lvdong);
            model.setMark(mark);
            model.setName(name);
            model.setPtype(3);

            int ret = SceneStore.save(model);
            // A result of -2 gets its own message and any other negative result a general one; in
            // both cases the dialog stays open with its edits.
            if (ret == -2) {
                ToastManager.getInstance().showResource(2131690284);
                return;
            }
            if (ret < 0) {
                ToastManager.getInstance().showResource(2131690934);
                return;
            }

            if (savedListener != null) {
                savedListener.onSaved();
            }

            dismiss();
        } else {
            dismiss();
        }
    }

    /**
     * Runs on every close, whether after save or cancel, so the preview started by saveConfig is
     * ended with null.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ForwardManager.getInstance().onSceneChanged(null);
    }

    /**
     * Copies every editable field and mark from the model and returns this for chaining. The views
     * take these values only in onAttachedReady, so call this before the dialog is attached.
     */
    public SettingEditDialog bindModel(SFwdModel model) {
        this.mark = model.getMark();
        this.name = model.getName();
        this.type = model.getType();
        this.mod = model.getMod();
        this.modSpeed = model.getModSpeed();
        this.lvdong = model.getLvdong();
        this.bri = model.getBri();
        this.bri2 = model.getBri2();
        this.col = model.getCol();
        this.col2 = model.getCol2();
        return this;
    }

    @Override
    protected ModSettingsBinding createContentView(LayoutInflater inflater) {
        return ModSettingsBinding.inflate(inflater);
    }

}
