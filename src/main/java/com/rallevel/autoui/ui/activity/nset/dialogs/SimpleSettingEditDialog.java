/*
 * Edits one scene of ptype 1: a name, a DriveGear type, a SteerKeyMode mode, a speed and one
 * colour. Each control writes its field and calls scheduleSave. When the saved controller type is
 * 1, scheduleSave delays the preview by one second and cancels any preview still waiting, so rapid
 * changes produce one ForwardManager update. Save checks the name and stores the model through
 * SceneStore, keeping the dialog open on failure. Leaving the window cancels a waiting preview
 * before sending null to end it.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ItemSettingsBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.forward.ControllerType;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.ble.command.DriveGear;
import com.rallevel.autoui.manage.ble.command.SteerKeyMode;
import com.rallevel.autoui.manage.store.SceneStore;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

public class SimpleSettingEditDialog extends TitledContentDialog<ItemSettingsBinding>
        implements View.OnClickListener {

    private String name;
    /**
     * Taken from bindModel and passed back unchanged on save; null if bindModel is not called.
     */
    private Integer mark;
    /**
     * Defaults for a new scene; bindModel overwrites all four.
     */
    private int type = 2;
    private int mod = 44;
    private int modSpeed = 10;
    private int col = 0xFFFFFFFF;
    /**
     * Handle of the last scheduled preview. The task sets it back to null after it runs, unless a
     * newer preview has taken its place.
     */
    private ScheduledFuture<?> pendingSave;

    /**
     * May be null; it is checked before use.
     */
    private final OnSimpleSavedListener savedListener;

    public interface OnSimpleSavedListener {

        void onSaved();
    }

    public SimpleSettingEditDialog(Activity activity, OnSimpleSavedListener savedListener) {
        super(activity, StringResHelper.getString(2131690824));
        this.setCanceledOnTouchOutside(false);

        this.savedListener = savedListener;

        this.width = DensityUtils.dpToPx(activity, 500);
        this.height = DensityUtils.dpToPx(activity, 420);
    }

    /**
     * Binds the type list and the mode picker. Each stores the chosen code and schedules a
     * preview, and a type choice also updates which rows are visible.
     */
    private void bindViews() {
        getContentBinding().nameSetting.setValue(name);
        NSetItemBinder2.bindSelectList(
                new OptionsProvider<DriveGear>() {
                    @Override
                    public List<DriveGear> values() {
                        return DriveGear.all();
                    }

                    @Override
                    public boolean apply(DriveGear driveGear) {
                        type = driveGear.getCode();
                        updateVisibility();
                        scheduleSave();
                        return true;
                    }

                    @Override
                    public DriveGear value() {
                        return DriveGear.fromCode(type);
                    }
                },
                getContentBinding().workTypeSetting);

        NSetItemBinder2.bindSelectValue(
                getActivity(),
                StringResHelper.getString(2131690906),
                new OptionsProvider<SteerKeyMode>() {
                    @Override
                    public List<SteerKeyMode> values() {
                        return SteerKeyMode.all();
                    }

                    @Override
                    public boolean apply(SteerKeyMode steerKeyMode) {
                        mod = steerKeyMode.getCode();
                        scheduleSave();
                        return true;
                    }

                    @Override
                    public SteerKeyMode value() {
                        return SteerKeyMode.fromCode(mod);
                    }
                },
                getContentBinding().modSetting);

        getContentBinding().modSpeedSetting.setNum(modSpeed);
        getContentBinding().colorSetting.setValue(String.format("%06X", (0xFFFFFF & col)));
    }

    /**
     * Hides both optional rows, then shows the mode layout for type 1 or the colour row for type
     * 3. Any other type, such as the default 2, shows neither.
     */
    private void updateVisibility() {
        getContentBinding().modLayout.setVisibility(View.GONE);
        getContentBinding().colorSetting.setVisibility(View.GONE);

        switch (type) {
            case 1:
                getContentBinding().modLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                getContentBinding().colorSetting.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Does nothing unless the saved controller type is 1.
     */
    private void scheduleSave() {
        if (ControllerType.savedType() == 1) {
            // Only the last change within one second is sent as a preview
            if (pendingSave != null) {
                pendingSave.cancel(true);
            }
            // The one-element array lets the lambda compare pendingSave with its own future, which
            // exists only after schedule returns.
            final ScheduledFuture<?>[] task = new ScheduledFuture<?>[1];
            pendingSave = task[0] =
                    ThreadManager.getInstance()
                            .schedule(
                                    () -> {
                                        // Fields are read when the task runs, so a preview carries
                                        // the values current at that moment rather than those at
                                        // scheduling time.
                                        SFwdModel model = new SFwdModel();
                                        model.setType(type);
                                        model.setCol(col);
                                        model.setMod(mod);
                                        model.setModSpeed(modSpeed);
                                        ForwardManager.getInstance().onSceneChanged(model);
                                        // A task that was cancelled too late to stop must not
                                        // clear the handle of a newer task.
                                        if (pendingSave == task[0]) {
                                            pendingSave = null;
                                        }
                                    },
                                    1000L);
        }
    }

    /**
     * No preview is sent at attach; the first one waits for a change.
     */
    @Override
    protected void onAttachedReady() {
        getContentBinding().nameSetting.setOnClickListener(this);
        getContentBinding().colorSetting.setOnClickListener(this);
        getContentBinding().modSpeedSetting.setOnNumChangeListener(
                (view, num) -> {
                    modSpeed = num;
                    scheduleSave();
                });

        getContentBinding().saveText.setOnClickListener(this);
        getContentBinding().cancelButton.setOnClickListener(this);

        bindViews();
        updateVisibility();
    }

    @Override
    public void onClick(View v) {
        // Name row: the same rule of 1 to 9 characters applies, and returning false keeps the
        // input dialog open.
        if (v.getId() == 2131298158) {
            new TextInputDialog2(
                            getActivity(),
                            StringResHelper.getString(2131691091),
                            this.name,
                            StringResHelper.getString(2131691790),
                            name -> {
                                if (MiscUtils.isEmpty(name)
                                        || (MiscUtils.isNotEmpty(name) && name.length() >= 10)) {
                                    ToastManager.getInstance()
                                            .showResource(2131691789);
                                    return false;
                                }

                                this.name = name;

                                getContentBinding().nameSetting.setValue(this.name);
                                return true;
                            })
                    .show();
        } else if (v.getId() == 2131298123) {
            new ColorPickerDialog(
                            getActivity(),
                            color -> {
                                this.col = color;
                                getContentBinding().colorSetting.setValue(
                                        String.format("%06X", (0xFFFFFF & col)));
                                scheduleSave();
                                return true;
                            },
                            this.col)
                    .show();
        } else if (v.getId() == R.id.tvSave) {

            // An unnamed scene is not stored, and the dialog stays open.
            if (MiscUtils.isEmpty(name)) {
                ToastManager.getInstance().showResource(2131692664);
                return;
            }

            // Only type, colour, mode and speed are stored, together with mark, name and ptype 1.
            SFwdModel model = new SFwdModel();
            model.setType(type);
            model.setCol(col);
            model.setMod(mod);
            model.setModSpeed(modSpeed);
            model.setMark(mark);
            model.setName(name);
            model.setPtype(1);

            int ret = SceneStore.save(model);
            // A result of -2 has its own message; other negative results share one, and the dialog
            // keeps its edits.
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

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling first keeps a queued preview from running after null has ended the preview.
        if (pendingSave != null) {
            pendingSave.cancel(true);
            pendingSave = null;
        }
        ForwardManager.getInstance().onSceneChanged(null);
    }

    /**
     * Copies mark, name and the four scene values and returns this for chaining. Call it before
     * attach, because bindViews reads the fields then.
     */
    public SimpleSettingEditDialog bindModel(SFwdModel model) {
        this.mark = model.getMark();
        this.name = model.getName();
        this.type = model.getType();
        this.mod = model.getMod();
        this.modSpeed = model.getModSpeed();
        this.col = model.getCol();
        return this;
    }

    @Override
    protected ItemSettingsBinding createContentView(LayoutInflater inflater) {
        return ItemSettingsBinding.inflate(inflater);
    }

}
