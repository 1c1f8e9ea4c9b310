/*
 * Edits one forward-scene preset: a mode chosen from DriveGear, an interval chosen from
 * SteerKeyMode, a speed value, a color and a name. Changes to mode, interval, value or color
 * schedule a preview that reaches ForwardManager.onSceneChanged one second later, only when the
 * saved controller type is 1. Dismissing cancels any pending preview and sends null. The OK button
 * checks the name, saves a model with ptype 1 through SceneStore, and on success runs the callback
 * and closes. Call loadFrom before showing the page to edit an existing preset; otherwise the
 * defaults below apply and the name starts empty.
 */
package com.rallevel.autoui.ui.activity.nnset.carpages;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NDSetViewBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.forward.ControllerType;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.ble.command.DriveGear;
import com.rallevel.autoui.manage.ble.command.SteerKeyMode;
import com.rallevel.autoui.manage.store.SceneStore;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.ui.activity.nnset.dialog.ColorPickerDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

public class TimerEditPage extends TitledPage<NDSetViewBinding> implements View.OnClickListener {

    public interface SaveCallback {
        void onDone();
    }

    private final SaveCallback callback;
    /**
     * Stays null unless loadFrom sets it, and is copied as the model's mark on save.
     */
    private Integer presetId;
    private String name;
    /**
     * Mode 2 matches neither case in updateFieldVisibility, so a new preset shows neither the mod
     * layout nor the color button.
     */
    private int mode = 2;
    private int interval = 44;
    private int value = 10;
    /**
     * Opaque white. The alpha byte is masked off for display, so the button shows "FFFFFF".
     */
    private int color = 0xFFFFFFFF;
    /**
     * Holds the pending preview so the next change or the dismissal can cancel it.
     */
    private ScheduledFuture<?> pendingSave;

    public TimerEditPage(SaveCallback callback) {
        super(12, StringResHelper.getString(R.string.paidset_timer_set));
        this.callback = callback;
    }

    private void fillForm() {
        getContent().nameSetButton.setValue(name);
        SettingBindings.bindSelectList(new OptionsProvider<DriveGear>() {
            @Override
            public List<DriveGear> values() {
                return DriveGear.all();
            }

            @Override
            public DriveGear value() {
                return DriveGear.fromCode(mode);
            }

            @Override
            public boolean apply(DriveGear item) {
                mode = item.getCode();
                // Visibility is updated before the preview is scheduled, so the form matches the
                // new mode at once.
                updateFieldVisibility();
                scheduleSave();
                return true;
            }
        }, getContent().workTypeView);
        SettingBindings.bindItemButton(StringResHelper.getString(R.string.nnset_set_steer_xz), new OptionsProvider<SteerKeyMode>() {
            @Override
            public List<SteerKeyMode> values() {
                return SteerKeyMode.all();
            }

            @Override
            public SteerKeyMode value() {
                return SteerKeyMode.fromCode(interval);
            }

            @Override
            public boolean apply(SteerKeyMode item) {
                interval = item.getCode();
                scheduleSave();
                return true;
            }
        }, getContent().modSetButton);
        getContent().modSpeedView.setVal(value);
        // Only the low 24 bits are shown as six hex digits; for example, 0xFF12AB34 shows as
        // "12AB34".
        getContent().colorSetButton.setValue(String.format("%06X", color & 0x00FFFFFF));
    }

    private void updateFieldVisibility() {
        // Both fields are hidden first so that switching modes never leaves the other one showing.
        // Mode 1 shows the mod layout, mode 3 the color button, and any other mode neither.
        getContent().modLayout.setVisibility(View.GONE);
        getContent().colorSetButton.setVisibility(View.GONE);
        int current = mode;
        if (1 == current) {
            getContent().modLayout.setVisibility(View.VISIBLE);
        } else if (3 == current) {
            getContent().colorSetButton.setVisibility(View.VISIBLE);
        }
    }

    private void scheduleSave() {
        // Previews run only for controller type 1. For other types an edit changes the fields
        // without sending anything.
        if (ControllerType.savedType() != 1) {
            return;
        }
        if (pendingSave != null) {
            // Cancelling the earlier task debounces the preview. Several edits within one second
            // send only the last state. The preview model carries no name or mark.
            pendingSave.cancel(true);
        }
        pendingSave = ThreadManager.getInstance().schedule(() -> {
            SFwdModel model = new SFwdModel();
            model.setType(mode);
            model.setCol(color);
            model.setMod(interval);
            model.setModSpeed(value);
            ForwardManager.getInstance().onSceneChanged(model);
        }, 1000L);
    }

    @Override
    protected void onBind() {
        getContent().nameSetButton.setButtonClickListener(this);
        getContent().colorSetButton.setButtonClickListener(this);
        getContent().modSpeedView.setOnNumChangeListener((view, num) -> {
            value = num;
            scheduleSave();
        });
        getContent().okText.setOnClickListener(this);
        // fillForm runs before updateFieldVisibility, so the views hold values loaded by loadFrom
        // before the visible fields are chosen.
        fillForm();
        updateFieldVisibility();
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        // Cancelling first keeps a queued preview from firing after the page has closed.
        if (pendingSave != null) {
            pendingSave.cancel(true);
            pendingSave = null;
        }
        // Sent on every dismissal, whatever the controller type and whether or not a preview was
        // ever sent.
        ForwardManager.getInstance().onSceneChanged(null);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, getContent().nameSetButton)) {
            new InputDialog(StringResHelper.getString(R.string.custom_name), name, StringResHelper.getString(R.string.sets_preset), 240, existing -> {
                // Names must be 1 to 9 characters long. A 10-character entry is rejected with a
                // toast, and returning false leaves the input dialog open.
                if (MiscUtils.isEmpty(existing) || (MiscUtils.isNotEmpty(existing) && existing.length() >= 10)) {
                    ToastManager.getInstance().showResource(R.string.preset_name_warning);
                    return false;
                }
                name = existing;
                getContent().nameSetButton.setValue(name);
                return true;
            }).show();
        } else if (MiscUtils.equalsSafe(v, getContent().colorSetButton)) {
            new ColorPickerDialog(it -> {
                color = it;
                getContent().colorSetButton.setValue(String.format("%06X", color & 0x00FFFFFF));
                scheduleSave();
                return true;
            }, color).show();
        } else if (MiscUtils.equalsSafe(v, getContent().okText)) {
            // An unnamed preset cannot be saved, so a new preset needs a name from the input
            // dialog first.
            if (MiscUtils.isEmpty(name)) {
                ToastManager.getInstance().showResource(R.string.enter_timer_name);
                return;
            }
            SFwdModel model = new SFwdModel();
            model.setType(mode);
            model.setCol(color);
            model.setMod(interval);
            model.setModSpeed(value);
            model.setMark(presetId);
            model.setName(name);
            model.setPtype(1);
            // -2 means a timer already exists, and any other negative result means the save
            // failed. In both cases the page stays open. A result of zero or more counts as
            // success.
            int result = SceneStore.save(model);
            if (result == -2) {
                ToastManager.getInstance().showResource(R.string.timer_exists20);
                return;
            }
            if (result < 0) {
                ToastManager.getInstance().showResource(R.string.preset_add_failed);
                return;
            }
            if (callback != null) callback.onDone();
            dismiss();
        } else {
            dismiss();
        }
    }

    /**
     * Copies every editable field from the model and returns this for chaining. Call it before the
     * page binds, since fillForm reads these fields in onBind.
     */
    public TimerEditPage loadFrom(SFwdModel model) {
        presetId = model.getMark();
        name = model.getName();
        mode = model.getType();
        interval = model.getMod();
        value = model.getModSpeed();
        color = model.getCol();
        return this;
    }

    @Override
    protected NDSetViewBinding createContent(LayoutInflater inflater) {
        return NDSetViewBinding.inflate(inflater);
    }
}
