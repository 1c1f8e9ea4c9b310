/*
 * Edits a scene made of a ColorCycleMode code, a BydFwdColor, two brightness values and a
 * BreathMode sub mode, and previews it while the page is open. applyConfig can load the fields
 * before onBind, which wires the steppers and buttons, fills the views, shows the rows for the
 * mode and sends a first preview. Each edit calls saveConfig, which forwards a model only when the
 * saved controller type is 4. It takes brightness from level for mode 1 and from value for modes 2
 * to 4. The ok view saves the scene with ptype 4, and dismissal forwards a null scene.
 */
package com.rallevel.autoui.ui.activity.nnset.carpages;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SetDialogBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.forward.ControllerType;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.ble.mode.BreathMode;
import com.rallevel.autoui.manage.ble.mode.BydFwdColor;
import com.rallevel.autoui.manage.ble.mode.ColorCycleMode;
import com.rallevel.autoui.manage.store.SceneStore;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.List;

public class ModeConfigPage extends TitledPage<SetDialogBinding> implements View.OnClickListener {

    private Integer itemId;
    private String itemName;
    /**
     * speed holds a BydFwdColor id that is sent as col, not a rate. level is the brightness for
     * mode 1 and value is the brightness for modes 2 to 4.
     */
    private int mode = 1, subMode = 1, level = 5, value = 4, speed = 1;

    private final ModeConfigListener listener;

    public ModeConfigPage(ModeConfigListener mListener) {
        super(12, StringResHelper.getString(2131690824));
        listener = mListener;
    }

    private void bindPickers() {
        getContent().svName.setValue(itemName);
        OptionsProvider<ColorCycleMode> mm =
                new OptionsProvider<ColorCycleMode>() {
                    @Override
                    public boolean apply(ColorCycleMode v) {
                        mode = v.getCode();
                        // The chosen mode's name fills an empty name; a typed or loaded name that
                        // differs from that name is kept.
                        if (MiscUtils.isEmpty(itemName) || MiscUtils.equalsSafe(itemName, v.getName())) {
                            itemName = v.getName();
                            getContent().svName.setValue(itemName);
                        }
                        updateVisibility();
                        saveConfig();
                        return true;
                    }

                    @Override
                    public List<ColorCycleMode> values() {
                        return ColorCycleMode.all();
                    }

                    @Override
                    public ColorCycleMode value() {
                        return ColorCycleMode.fromCode(mode);
                    }
                };
        SettingBindings.bindItemButton(StringResHelper.getString(2131692806), mm, getContent().svType);

        OptionsProvider<BydFwdColor> cm =
                new OptionsProvider<BydFwdColor>() {
                    @Override
                    public List<BydFwdColor> values() {
                        return BydFwdColor.all();
                    }

                    @Override
                    public boolean apply(BydFwdColor temp) {
                        // The chosen color's id is stored in speed and its name is shown on the
                        // row.
                        speed = temp.getId();
                        getContent().svColor.setValue(temp.getName());
                        saveConfig();
                        return true;
                    }

                    @Override
                    public BydFwdColor value() {
                        return BydFwdColor.fromId(speed);
                    }

                    // Paints each list row's line view the same fixed color, whatever the item is.
                    @Override
                    public void bindView(BaseListAdapter.ListViewHolder<BydFwdColor> holder, BydFwdColor data) {
                        holder.findView(R.id.line).setBackgroundColor(0xff88ff88);
                    }
                };
        SettingBindings.bindItemButton(StringResHelper.getString(2131692806), cm, getContent().svColor);


        getContent().svLd.setVal(level);
        getContent().svLd2.setVal(value);

        OptionsProvider<BreathMode> sm =
                new OptionsProvider<BreathMode>() {
                    @Override
                    public boolean apply(BreathMode v) {
                        subMode = v.getCode();
                        getContent().svGroup.setValue(v.getName());
                        saveConfig();
                        return true;
                    }

                    @Override
                    public List<BreathMode> values() {
                        return BreathMode.all();
                    }

                    @Override
                    public BreathMode value() {
                        return BreathMode.fromCode(subMode);
                    }
                };
        SettingBindings.bindItemButton(StringResHelper.getString(2131692806), sm, getContent().svGroup);
    }

    /**
     * Rows per mode code: 1 shows color and svLd, 2 shows color and svLd2, 3 shows svLd2 and the
     * group, 4 shows svLd2 only, and any other code hides all four.
     */
    private void updateVisibility() {
        var v = ColorCycleMode.fromCode(mode);
        if (v.getCode() == 1) {
            getContent().svColor.setVisibility(View.VISIBLE);
            getContent().svLd.setVisibility(View.VISIBLE);
            getContent().svLd2.setVisibility(View.GONE);
            getContent().svGroup.setVisibility(View.GONE);
        } else if (v.getCode() == 2) {
            getContent().svColor.setVisibility(View.VISIBLE);
            getContent().svLd.setVisibility(View.GONE);
            getContent().svLd2.setVisibility(View.VISIBLE);
            getContent().svGroup.setVisibility(View.GONE);
        } else if (v.getCode() == 3) {
            getContent().svColor.setVisibility(View.GONE);
            getContent().svLd2.setVisibility(View.VISIBLE);
            getContent().svLd.setVisibility(View.GONE);
            getContent().svGroup.setVisibility(View.VISIBLE);
        } else if (v.getCode() == 4) {
            getContent().svColor.setVisibility(View.GONE);
            getContent().svLd.setVisibility(View.GONE);
            getContent().svLd2.setVisibility(View.VISIBLE);
            getContent().svGroup.setVisibility(View.GONE);
        } else {
            getContent().svColor.setVisibility(View.GONE);
            getContent().svLd2.setVisibility(View.GONE);
            getContent().svLd.setVisibility(View.GONE);
            getContent().svGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a live preview only, and only when the saved controller type is 4. For example, with
     * level 5 and value 2, mode 3 sends bri 2 and mode 1 sends bri 5.
     */
    private void saveConfig() {
        if (ControllerType.savedType() == 4) {
            SFwdModel model = new SFwdModel();
            model.setType(mode);
            model.setBri((mode == 2 || mode == 3 || mode == 4) ? value : level);
            model.setCol(speed);
            model.setMod(subMode);
            ForwardManager.getInstance().onSceneChanged(model);
        }
    }

    /**
     * Listeners come first, then the views are filled and the rows shown, and the final saveConfig
     * previews the starting state.
     */
    @Override
    protected void onBind() {
        getContent().svName.setButtonClickListener(this);
        getContent().svLd.setOnNumChangeListener((v, val) -> {
            level = val;
            saveConfig();
        });
        getContent().svLd2.setOnNumChangeListener((v, val) -> {
            value = val;
            saveConfig();
        });
        getContent().svColor.setButtonClickListener(this);
        getContent().ok.setOnClickListener(this);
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

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, getContent().svName)) {
            new InputDialog(StringResHelper.getString(2131691091), itemName, StringResHelper.getString(2131691790),
                    240,
                    s -> {
                        // A name must be non-empty and shorter than 10 characters, or a toast is
                        // shown and the input is rejected.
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
        if (MiscUtils.equalsSafe(v, getContent().ok)) {
            if (MiscUtils.isEmpty(itemName)) {
                ToastManager.getInstance().showResource(2131692664);
                return;
            }
            // bri starts from level and is replaced by value for modes 2 to 4, the same choice
            // saveConfig makes.
            SFwdModel model = new SFwdModel();
            model.setType(mode);
            model.setBri(level);
            model.setCol(speed);
            model.setMod(subMode);

            if (mode == 3 || mode == 2 || mode == 4) {
                // A value outside 1 to 5 is reset to 1 before saving, and the field is changed
                // too; for example, 7 is saved as 1.
                if (value < 1 || value > 5) value = 1;
                model.setBri(value);
            }

            model.setMark(itemId);
            model.setName(itemName);
            // ptype 4 matches the controller type that saveConfig checks, and itemId stays null
            // for a scene that was not loaded.
            model.setPtype(4);

            // -2 and any other negative result each show a message and keep the page open; zero or
            // above notifies the listener and dismisses.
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
     * Both level and value load from the stored bri, so whichever brightness row the mode shows
     * starts at the saved brightness.
     */
    public ModeConfigPage applyConfig(SFwdModel model) {
        itemId = model.getMark();
        itemName = model.getName();
        mode = model.getType();
        subMode = model.getMod();
        level = model.getBri();
        value = model.getBri();
        speed = model.getCol();
        return this;
    }

    @Override
    protected SetDialogBinding createContent(LayoutInflater inflater) {
        return SetDialogBinding.inflate(inflater);
    }

    public interface ModeConfigListener {
        void onSaved();
    }
}
