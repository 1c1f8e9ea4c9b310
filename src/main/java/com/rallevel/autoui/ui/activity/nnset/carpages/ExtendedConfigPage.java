/*
 * Edits one extended scene in a titled page and previews each change while the page is open.
 * applyConfig can load the fields from a stored SFwdModel, and it must run before onBind, because
 * onBind copies the fields into the views. onBind sets the listeners, fills the views through
 * bindPickers, shows the rows that fit the chosen action, and sends a first preview. Each edit
 * changes one field and calls saveConfig, which forwards a model only when the saved controller
 * type is 3. The ok view saves the scene through SceneStore with ptype 3 and then notifies the
 * listener, and dismissal forwards a null scene.
 */
package com.rallevel.autoui.ui.activity.nnset.carpages;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.OkSettingsBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.forward.ControllerType;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.device.link.bt.option.ActionOption;
import com.rallevel.autoui.manage.device.link.bt.option.LevelOption;
import com.rallevel.autoui.manage.device.link.bt.option.StepOption;
import com.rallevel.autoui.manage.store.SceneStore;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.ui.activity.nnset.dialog.ColorPickerDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.List;

public class ExtendedConfigPage extends TitledPage<OkSettingsBinding> implements View.OnClickListener {

    /**
     * Stays null for a new scene; applyConfig copies the stored mark, and the ok branch passes it
     * to setMark.
     */
    private Integer itemId;
    private String itemName;
    /**
     * Defaults for a new scene, all replaced by applyConfig; the colors are packed ints whose low
     * 24 bits are shown as six hex digits.
     */
    private int mode = 0, brightness = 5, widthValue = 20, heightValue = 20, speed = 0, count = 3,
            colorA = 0xffffffff, colorB = 0xffffffff;

    /**
     * May be null; it is checked before onSaved is called.
     */
    private final ExtendedConfigListener listener;

    public ExtendedConfigPage(ExtendedConfigListener mListener) {
        super(12, StringResHelper.getString(2131690824));
        this.listener = mListener;
    }

    /**
     * Copies the current fields into the views and attaches the action picker. It is called once
     * from onBind, so fields changed later must also be written to their views by hand.
     */
    private void bindPickers() {
        getContent().nameView.setValue(itemName);
        OptionsProvider<ActionOption> v = new OptionsProvider<ActionOption>() {

            @Override
            public boolean apply(ActionOption v) {
                mode = v.getCode();
                // Fills the name only when it is empty, so a typed or loaded name is kept and the
                // first chosen action supplies the default name.
                if (MiscUtils.isEmpty(itemName)) {
                    itemName = v.getName();
                    getContent().nameView.setValue(itemName);
                }
                // The new action code decides which rows are shown, and for codes 13 and 51 it
                // rebuilds the sub-mode picker.
                updateVisibility();
                saveConfig();
                return true;
            }

            @Override
            public List<ActionOption> values() {
                return ActionOption.createAll();
            }

            @Override
            public ActionOption value() {
                return ActionOption.fromCode(mode);
            }
        };
        SettingBindings.bindItemButton(StringResHelper.getString(2131692806), v, getContent().modView);

        getContent().work1LdView.setVal(widthValue);
        getContent().work2LdView.setVal(heightValue);

        getContent().modSpeedView.setVal(brightness);
        getContent().lvdongView.setVal(count);

        // The mask drops the top byte and %06X pads with zeros, so 0xff0000ff is shown as 0000FF.
        getContent().color1View.setValue(String.format("%06X", (0xFFFFFF & colorA)));
        getContent().color2View.setValue(String.format("%06X", (0xFFFFFF & colorB)));
    }

    private void updateVisibility() {
        var action = ActionOption.fromCode(mode);
        getContent().color1View.setVisibility(action.hasColor() ? View.VISIBLE : View.GONE);
        getContent().color2View.setVisibility(action.hasDualColor() ? View.VISIBLE : View.GONE);

        // The count row is shown only for action codes 4, 5, 19 and 20.
        boolean sh = action.getCode() == 20 || action.getCode() == 5
                || action.getCode() == 19 || action.getCode() == 4;

        getContent().lvdongView.setVisibility(sh ? View.VISIBLE : View.GONE);

        sh = action.getCode() == 13 || action.getCode() == 51;

        getContent().subModView.setVisibility(sh ? View.VISIBLE : View.GONE);

        // The sub picker is rebuilt on every call so that it matches the current action. Both
        // variants write speed, which saveConfig and the ok branch send through setMod.
        if (sh) {
            // mode 51 picks a step, mode 13 picks a level
            OptionsProvider<?> sub;
            if (action.getCode() == 51) {
                sub = new OptionsProvider<StepOption>() {
                    @Override
                    public boolean apply(StepOption v) {
                        speed = v.getCode();
                        saveConfig();
                        return true;
                    }

                    @Override
                    public List<StepOption> values() {
                        return StepOption.createAll();
                    }

                    @Override
                    public StepOption value() {
                        return StepOption.fromCode(speed);
                    }
                };
            } else {
                sub = new OptionsProvider<LevelOption>() {
                    @Override
                    public boolean apply(LevelOption v) {
                        speed = v.getCode();
                        saveConfig();
                        return true;
                    }

                    @Override
                    public List<LevelOption> values() {
                        // The filter checks the action captured when this provider was built. For
                        // code 13, the option that LevelOption.fromCode returns for 0 is taken out
                        // of the choices.
                        List<LevelOption> list = LevelOption.createAll();
                        if (action.getCode() == 2) {
                            list.remove(LevelOption.fromCode(7));
                        } else if (action.getCode() == 13) {
                            list.remove(LevelOption.fromCode(0));
                        }
                        return list;
                    }

                    @Override
                    public LevelOption value() {
                        return LevelOption.fromCode(speed);
                    }
                };
            }
            SettingBindings.bindItemButton(StringResHelper.getString(2131692805), sub, getContent().subModView);
        }
    }

    /**
     * Sends a live preview and does not persist anything. It does nothing unless
     * ControllerType.savedType() is 3. Its field-to-setter mapping must stay the same as in the ok
     * branch and in applyConfig: widthValue is bri, heightValue is bri2, speed is mod, brightness
     * is modSpeed and count is lvdong.
     */
    private void saveConfig() {
        if (ControllerType.savedType() == 3) {
            SFwdModel model = new SFwdModel();
            model.setType(mode);
            model.setBri(widthValue);
            model.setBri2(heightValue);
            model.setCol(colorA);
            model.setCol2(colorB);
            model.setMod(speed);
            model.setModSpeed(brightness);
            model.setLvdong(count);
            ForwardManager.getInstance().onSceneChanged(model);
        }
    }

    /**
     * Listeners come first, then the views are filled and the rows shown, and the final saveConfig
     * previews the loaded or default state before any edit.
     */
    @Override
    protected void onBind() {
        getContent().nameView.setButtonClickListener(this);
        getContent().modSpeedView.setOnNumChangeListener((v, val) -> {
            brightness = val;
            saveConfig();
        });
        getContent().work1LdView.setOnNumChangeListener((v, val) -> {
            widthValue = val;
            saveConfig();
        });
        getContent().work2LdView.setOnNumChangeListener((v, val) -> {
            heightValue = val;
            saveConfig();
        });
        getContent().lvdongView.setOnNumChangeListener((v, val) -> {
            count = val;
            saveConfig();
        });
        getContent().color1View.setButtonClickListener(this);
        getContent().color2View.setButtonClickListener(this);
        getContent().okText.setOnClickListener(this);
        bindPickers();
        updateVisibility();
        saveConfig();
    }

    /**
     * Forwards a null scene after dismissal, as the counterpart of the previews that saveConfig
     * sends.
     */
    @Override
    public void onDismissed() {
        super.onDismissed();
        ForwardManager.getInstance().onSceneChanged(null);
    }

    /**
     * Picks the action by which view was clicked; any other view falls through to the dismiss at
     * the end.
     */
    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, getContent().nameView)) {
            new InputDialog(StringResHelper.getString(2131691091), itemName, StringResHelper.getString(2131691790),
                    240,
                    s -> {
                        // A name must be non-empty and shorter than 10 characters. For example,
                        // "Night ride" has 10 characters and is rejected after a toast, while
                        // "Night" is accepted.
                        if (MiscUtils.isEmpty(s) || (MiscUtils.isNotEmpty(s) && s.length() >= 10)) {
                            ToastManager.getInstance().showResource(2131691789);
                            return false;
                        }
                        itemName = s;
                        getContent().nameView.setValue(itemName);
                        return true;
                    }).show();
            return;
        }
        if (MiscUtils.equalsSafe(v, getContent().color1View)) {
            // The picker starts from the current colorA; the chosen color updates the field, the
            // hex label and the preview.
            new ColorPickerDialog(c -> {
                colorA = c;
                getContent().color1View.setValue(String.format("%06X", (0xFFFFFF & colorA)));
                saveConfig();
                return true;
            }, colorA).show();
            return;
        }
        if (MiscUtils.equalsSafe(v, getContent().color2View)) {
            // Same as the first color, for colorB, which the model carries as col2.
            new ColorPickerDialog(c -> {
                colorB = c;
                getContent().color2View.setValue(String.format("%06X", (0xFFFFFF & colorB)));
                saveConfig();
                return true;
            }, colorB).show();
            return;
        }
        if (MiscUtils.equalsSafe(v, getContent().okText)) {
            // A name is needed only to save; the preview works without one.
            if (MiscUtils.isEmpty(itemName)) {
                ToastManager.getInstance().showResource(2131692664);
                return;
            }
            SFwdModel model = new SFwdModel();
            model.setType(mode);
            model.setBri(widthValue);
            model.setBri2(heightValue);
            model.setCol(colorA);
            model.setCol2(colorB);
            model.setMod(speed);
            model.setModSpeed(brightness);
            model.setLvdong(count);

            // ptype 3 matches the controller type that saveConfig checks, and itemId stays null
            // for a scene that was not loaded.
            model.setMark(itemId);
            model.setName(itemName);
            model.setPtype(3);

            // A result of -2 gets its own message and any other negative result gets a general
            // failure message; in both cases the page stays open. Zero or above counts as success.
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
        this.dismiss();
    }

    /**
     * The inverse of the save mapping; it returns this so it can be chained after the constructor,
     * before the page binds.
     */
    public ExtendedConfigPage applyConfig(SFwdModel model) {
        itemId = model.getMark();
        itemName = model.getName();
        mode = model.getType();
        speed = model.getMod();
        brightness = model.getModSpeed();
        count = model.getLvdong();
        widthValue = model.getBri();
        heightValue = model.getBri2();
        colorA = model.getCol();
        colorB = model.getCol2();
        return this;
    }

    @Override
    protected OkSettingsBinding createContent(LayoutInflater inflater) {
        return OkSettingsBinding.inflate(inflater);
    }

    /**
     * onSaved runs only after SceneStore.save returns a value of zero or above, and before the
     * page is dismissed.
     */
    public interface ExtendedConfigListener {
        void onSaved();
    }
}
