/*
 * Edits a named light scene: a mode picker, a color picker, two numeric steppers and a
 * breath-style picker, held in the route fields. Callers may prefill the fields with applyConfig
 * before showing, and onAttachedReady then wires listeners, fills the views and sets visibility
 * from the mode. Each picker or stepper change is pushed at once as a preview through
 * ForwardManager when the saved controller type is 4, and closing pushes null. Save builds an
 * SFwdModel with ptype 4, stores it through SceneStore, and calls onSave only when the store
 * succeeds.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SettingEditBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.forward.ControllerType;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.ble.mode.BreathMode;
import com.rallevel.autoui.manage.ble.mode.BydFwdColor;
import com.rallevel.autoui.manage.ble.mode.ColorCycleMode;
import com.rallevel.autoui.manage.store.SceneStore;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;

import java.util.List;

public class NavSettingDialog extends TitledContentDialog<SettingEditBinding> implements View.OnClickListener {
    /**
     * Called after a successful store and before dismiss; may be null.
     */
    private final OnSaveListener onSave;
    /**
     * Mark of the scene being edited, set only by applyConfig; it stays null for a new scene and
     * is copied into the saved model.
     */
    private Integer presetId;
    private String routeName;
    private int routeMode = 1; // 模式
    private int routeLevel = 1; // 模式
    private int routeCount = 5; // 当前亮度
    /**
     * Value of the second stepper; modes 2, 3 and 4 store it in the model's bri slot instead of
     * routeCount.
     */
    private int routeDistance = 4;
    private int routeColor = 1;

    public NavSettingDialog(Activity activity, OnSaveListener onSave) {
        super(activity, StringResHelper.getString(2131690824));

        // An outside tap cannot close the dialog and silently drop the edits.
        setCanceledOnTouchOutside(false);
        this.onSave = onSave;

        width = DensityUtils.dpToPx(activity, 500.0F);
        height = DensityUtils.dpToPx(activity, 420.0F);
    }

    /**
     * Fills each view from the current fields and connects the three pickers; each picker's apply
     * writes its field, refreshes its views and pushes a preview, returning true.
     */
    private void bindPickers() {
        getContentBinding().name.setValue(routeName);
        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(2131692806), new OptionsProvider<ColorCycleMode>() {
            @Override
            public List<ColorCycleMode> values() {
                return ColorCycleMode.all();
            }

            @Override
            public boolean apply(ColorCycleMode option) {
                routeMode = option.getCode();
                // The name follows the chosen mode only when it is empty or already equal to that
                // option's name, so a name typed by the user is kept.
                if (MiscUtils.isEmpty(routeName) || MiscUtils.equalsSafe(routeName, option.getName())) {
                    routeName = option.getName();
                    getContentBinding().name.setValue(routeName);
                }
                updateVisibility();
                saveConfig();
                return true;
            }

            @Override
            public ColorCycleMode value() {
                return ColorCycleMode.fromCode(routeMode);
            }
        }, getContentBinding().type);

        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(2131692806), new OptionsProvider<BydFwdColor>() {
            @Override
            public List<BydFwdColor> values() {
                return BydFwdColor.all();
            }

            @Override
            public boolean apply(BydFwdColor option) {
                routeColor = option.getId();
                getContentBinding().color.setValue(option.getName());
                saveConfig();
                return true;
            }

            @Override
            public BydFwdColor value() {
                return BydFwdColor.fromId(routeColor);
            }

            @Override
            public void bindView(BaseListAdapter.ListViewHolder<BydFwdColor> holder, BydFwdColor value) {
                holder.findView(R.id.colorArea).setBackgroundColor(0xff88ff88);
            }
        }, getContentBinding().color);


        // The steppers are set directly rather than through a picker; their change listeners are
        // attached in onAttachedReady.
        getContentBinding().lowDrive.setNum(routeCount);
        getContentBinding().lowDrive2.setNum(routeDistance);

        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(2131692806), new OptionsProvider<BreathMode>() {
            @Override
            public List<BreathMode> values() {
                return BreathMode.all();
            }

            @Override
            public boolean apply(BreathMode option) {
                routeLevel = option.getCode();
                getContentBinding().group.setValue(option.getName());
                saveConfig();
                return true;
            }

            @Override
            public BreathMode value() {
                return BreathMode.fromCode(routeLevel);
            }
        }, getContentBinding().group);
    }

    /**
     * Shows the controls each mode uses: mode 1 the color row and first stepper, mode 2 the color
     * row and second stepper, mode 3 the second stepper and breath picker, mode 4 only the second
     * stepper; any other code hides all four.
     */
    private void updateVisibility() {
        ColorCycleMode mode = ColorCycleMode.fromCode(routeMode);
        if (mode.getCode() == 1) {
            getContentBinding().color.setVisibility(View.VISIBLE);
            getContentBinding().lowDrive.setVisibility(View.VISIBLE);
            getContentBinding().lowDrive2.setVisibility(View.GONE);
            getContentBinding().group.setVisibility(View.GONE);
        } else if (mode.getCode() == 2) {
            getContentBinding().color.setVisibility(View.VISIBLE);
            getContentBinding().lowDrive.setVisibility(View.GONE);
            getContentBinding().lowDrive2.setVisibility(View.VISIBLE);
            getContentBinding().group.setVisibility(View.GONE);
        } else if (mode.getCode() == 3) {
            getContentBinding().color.setVisibility(View.GONE);
            getContentBinding().lowDrive2.setVisibility(View.VISIBLE);
            getContentBinding().lowDrive.setVisibility(View.GONE);
            getContentBinding().group.setVisibility(View.VISIBLE);
        } else if (mode.getCode() == 4) {
            getContentBinding().color.setVisibility(View.GONE);
            getContentBinding().lowDrive.setVisibility(View.GONE);
            getContentBinding().lowDrive2.setVisibility(View.VISIBLE);
            getContentBinding().group.setVisibility(View.GONE);
        } else {
            getContentBinding().color.setVisibility(View.GONE);
            getContentBinding().lowDrive2.setVisibility(View.GONE);
            getContentBinding().lowDrive.setVisibility(View.GONE);
            getContentBinding().group.setVisibility(View.GONE);
        }

    }

    /**
     * The preview sends mode, routeCount, color and breath value as one model, and only when
     * ControllerType.savedType() is 4; with any other type the edits stay local until save.
     */
    private void saveConfig() {
        if (ControllerType.savedType() == 4) {

            SFwdModel fwdModel = new SFwdModel();
            fwdModel.setType(routeMode);
            fwdModel.setBri(routeCount);
            fwdModel.setCol(routeColor);
            fwdModel.setMod(routeLevel);
            ForwardManager.getInstance().onSceneChanged(fwdModel);
        }
    }

    @Override
    protected void onAttachedReady() {

        getContentBinding().name.setOnClickListener(this);

        getContentBinding().lowDrive.setOnNumChangeListener((view, num) -> {
            this.routeCount = num;
            saveConfig();
        });

        getContentBinding().lowDrive2.setOnNumChangeListener((view, num) -> {
            this.routeDistance = num;
            saveConfig();
        });

        getContentBinding().color.setOnClickListener(this);
        getContentBinding().save.setOnClickListener(this);
        getContentBinding().cancel.setOnClickListener(this);

        // Views are filled from the fields first, updateVisibility then applies the mode, and the
        // final saveConfig pushes the starting state once as a preview without waiting for a
        // change.
        bindPickers();
        updateVisibility();

        saveConfig();
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, getContentBinding().name)) {
            new TextInputDialog2(getActivity(), StringResHelper.getString(2131691091), routeName,
                    StringResHelper.getString(2131691790), text -> {

                // Rejects empty names and names of ten or more characters with a toast, e.g. nine
                // characters pass and ten fail; returning false leaves routeName unchanged.
                if (MiscUtils.isEmpty(text) || (MiscUtils.isNotEmpty(text) && text.length() >= 10)) {
                    ToastManager.getInstance().showResource(2131691789);
                    return false;
                }
                routeName = text;
                getContentBinding().name.setValue(routeName);

                return true;
            }).show();
        } else if (MiscUtils.equalsSafe(v, getContentBinding().save)) {
            //保存并退出
            if (MiscUtils.isEmpty(routeName)) {
                ToastManager.getInstance().showResource(2131692664);
                return;
            }

            SFwdModel cModel = new SFwdModel();
            cModel.setType(routeMode);
            cModel.setBri(routeCount);
            cModel.setCol(routeColor);
            cModel.setMod(routeLevel);

            // In modes 2 to 4 bri carries the second stepper instead of routeCount, and a value
            // outside 1 to 5 is reset to 1 first, e.g. 7 becomes 1 while 3 is kept.
            if ((routeMode == 3 || routeMode == 2 || routeMode == 4)) {
                if (routeDistance < 1 || routeDistance > 5) {
                    routeDistance = 1;
                }
                cModel.setBri(routeDistance);
            }

            // presetId is null for a new scene and holds the existing mark when editing through
            // applyConfig; ptype is fixed at 4 for every scene saved here.
            cModel.setMark(presetId);
            cModel.setName(routeName);
            cModel.setPtype(4);

            // A result of -2 and any other negative result show different toasts and keep the
            // dialog open; zero or above counts as success.
            int saveResult = SceneStore.save(cModel);
            if (saveResult == -2) {
                ToastManager.getInstance().showResource(2131690284);
                return;
            } else if (saveResult < 0) {
                ToastManager.getInstance().showResource(2131690934);
                return;
            }
            if (onSave != null) {
                onSave.onSave();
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
        ForwardManager.getInstance().onSceneChanged(null);
    }

    /**
     * Copies a stored scene into the fields and returns this for chaining; call it before the
     * dialog is attached, since the views are filled from the fields only in onAttachedReady.
     */
    public NavSettingDialog applyConfig(SFwdModel sFwdModel) {
        presetId = sFwdModel.getMark();
        routeName = sFwdModel.getName();
        routeMode = sFwdModel.getType();
        routeLevel = sFwdModel.getMod();
        routeCount = sFwdModel.getBri();
        // Mirrors the save rule: in modes 2 to 4 bri holds the second stepper value, so it also
        // fills routeDistance, while routeCount takes bri in every mode.
        if (routeMode == 2 || routeMode == 3 || routeMode == 4) {
            routeDistance = sFwdModel.getBri();
        }
        routeColor = sFwdModel.getCol();
        return this;
    }

    @Override
    protected SettingEditBinding createContentView(LayoutInflater inflater) {
        return SettingEditBinding.inflate(inflater);
    }

    public interface OnSaveListener {
        void onSave();
    }

}
