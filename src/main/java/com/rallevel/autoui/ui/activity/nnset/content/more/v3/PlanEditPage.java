/*
 * Edits one plan, made of a trigger with an optional method and value, a delay, and an action with
 * an optional value, and inserts or updates it as a PlanEntity through DbManage. onBind wires the
 * pickers. When setPlanEntity supplied an entity before binding, onBind also copies that entity
 * into the working fields and shows only the rows its trigger and action use. The grid pickers,
 * the option binders and onClick all write to the same fields: trigger, triggerMode, triggerValue,
 * delay, action and actionValue. The OK branch of onClick validates those fields, builds a fresh
 * entity from them, writes it, notifies the listener and dismisses the page.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.v3;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.TriggerSelectBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.CommandMode;
import com.rallevel.autoui.common.setting.GearDisplayMode;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.byd.command.CarFeatureItem;
import com.rallevel.autoui.manage.menu.MenuItem;
import com.rallevel.autoui.manage.menu.SceneItem;
import com.rallevel.autoui.manage.menu.SceneKind;
import com.rallevel.autoui.option.binding.AbstractDisplayOptions;
import com.rallevel.autoui.option.binding.AbstractItemOptions;
import com.rallevel.autoui.option.binding.AbstractPrefKeyOptions;
import com.rallevel.autoui.option.binding.AbstractTrafficModeOptions;
import com.rallevel.autoui.option.binding.AbstractUnitOptions;
import com.rallevel.autoui.option.binding.BaseCommandItems;
import com.rallevel.autoui.launcher.widget.option.WidgetTypeOption;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.PlanEntity;
import com.rallevel.autoui.ui.activity.nnset.dialog.ItemGridPage;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.NSelectDialogs;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The page itself is the click listener for the trigger-value row, the two action-value rows, OK
 * and Cancel, so onClick tells them apart by view identity.
 */
public class PlanEditPage extends TitledPage<TriggerSelectBinding> implements View.OnClickListener {

    /**
     * Called after the plan row has been inserted or updated, just before the page dismisses
     * itself.
     */
    public interface PlanSavedListener {
        void onSaved();
    }

    /**
     * May be null, in which case saving still writes the row but notifies no one.
     */
    private final PlanSavedListener listener;

    /**
     * Plan being edited, or null for a new one. It decides between insert and update on OK and
     * supplies the id for the update.
     */
    private PlanEntity planEntity;
    /**
     * Selected SceneItem id. It is 9999 until something is picked or loaded, and it is passed to
     * the grid picker as the current selection.
     */
    private int trigger = 9999;
    /**
     * SceneKind id for the trigger method row, which is shown only for triggers 300 and 301.
     */
    private int triggerMode = 1;
    /**
     * Meaning depends on the trigger: a plain number for 203, 300 and 301, a GearDisplayMode value
     * for 401, and a CommandMode value for 402.
     */
    private int triggerValue = 0;
    private int delay = 0;
    /**
     * Selected MenuItem id, passed to the action grid picker as the current selection.
     */
    private int action = 101;
    /**
     * Kept as text whatever the action: an app key for 100 and 107, free text of up to 100
     * characters for 2000, a CarFeatureItem code for 2001, and a WidgetTypeOption value for 103.
     */
    private String actionValue = "";

    public PlanEditPage(PlanSavedListener listener) {
        super(12, StringResHelper.getString(2131689526));
        this.listener = listener;
        setWidth(500);
    }

    @Override
    protected void onBind() {
        // Builds the trigger grid anew on every click, from all SceneItems grouped under a header
        // per type.
        getContent().svSelectTrigger.setButtonClickListener(v -> {
            var list = SceneItem.listAll();
            // Sorting by type id makes items of one type adjacent, which the header loop below
            // relies on. For example, types [2,1,2] become [1,2,2] and give header 1, item, header
            // 2, item, item; unsorted they would give three headers.
            Collections.sort(list, (o1, o2) -> o1.getType().getId() - o2.getType().getId());
            var data = new ArrayList<ItemGridPage.GridItem>();
            SceneItem lastItem = null;
            for (var item : list) {
                // A header is added before the first item and whenever the type differs from the
                // previous item's type.
                if (lastItem == null || !MiscUtils.equalsSafe(lastItem.getType(), item.getType())) {
                    // Header cells carry only a name, unlike the item cells below, which also
                    // carry an id and a subtitle.
                    data.add(new ItemGridPage.GridItem(item.getType().getName()));
                }
                data.add(new ItemGridPage.GridItem(item.getId(), item.getName(), item.getSubtitle()));
                lastItem = item;
            }

            new ItemGridPage(
                    StringResHelper.getString(2131692876),
                    trigger,
                    data,
                    e -> {
                        // Both optional rows are hidden first, and only the ones the new trigger
                        // uses are shown again. Each branch also resets triggerValue to that
                        // trigger's default, so a value from the previous trigger is not saved
                        // with this one. Triggers outside these branches leave triggerValue
                        // unchanged.
                        trigger = e.getId();
                        getContent().svSelectTriggerMethod.setVisibility(View.GONE);
                        getContent().svSelectTriggerValue.setVisibility(View.GONE);
                        // triggers 300 and 301 take both a trigger method and a numeric value
                        if (MiscUtils.equalsSafe(trigger, 300) || MiscUtils.equalsSafe(trigger, 301)) {
                            getContent().svSelectTriggerMethod.setVisibility(View.VISIBLE);
                            getContent().svSelectTriggerValue.setVisibility(View.VISIBLE);
                            triggerValue = 0;
                            getContent().svSelectTriggerValue.setValue(triggerValue + "");
                        } else if (MiscUtils.equalsSafe(trigger, 203)) {
                            getContent().svSelectTriggerValue.setVisibility(View.VISIBLE);
                            triggerValue = 0;
                            getContent().svSelectTriggerValue.setValue(triggerValue + "");
                        } else if (MiscUtils.equalsSafe(trigger, 401)) {
                            getContent().svSelectTriggerValue.setVisibility(View.VISIBLE);
                            // 401 starts at GearDisplayMode value 1 and shows that mode's name
                            // rather than the number.
                            triggerValue = 1;
                            getContent().svSelectTriggerValue.setValue(GearDisplayMode.of(triggerValue).getName());
                        } else if (MiscUtils.equalsSafe(trigger, 402)) {
                            getContent().svSelectTriggerValue.setVisibility(View.VISIBLE);
                            // 402 starts at CommandMode value 10 and shows that mode's name.
                            triggerValue = 10;
                            getContent().svSelectTriggerValue.setValue(CommandMode.fromValue(triggerValue).getName());
                        }
                        getContent().svSelectTrigger.setValue(e.getName());
                    }
            ).show();

        });
        // The method row maps between the SceneKind chosen in its options dialog and the
        // triggerMode id. value() tells the dialog which kind is current.
        SettingBindings.bindItemButton(
                StringResHelper.getString(2131692877),
                new AbstractUnitOptions() {
                    @Override
                    public boolean apply(SceneKind item) {
                        triggerMode = item.getId();
                        return true;
                    }

                    @Override
                    public SceneKind value() {
                        return SceneKind.fromId(triggerMode);
                    }
                },
                getContent().svSelectTriggerMethod);
        // The value row opens a different dialog depending on the trigger; onClick makes that
        // choice.
        getContent().svSelectTriggerValue.setButtonClickListener(this);
        getContent().svSelectTriggerValue.setValue(triggerValue + "");
        // The delay stepper starts from the field and writes every change straight back, so OK
        // always saves the value on screen.
        getContent().svSelectDelay.setVal(delay);
        getContent().svSelectDelay.setOnNumChangeListener((v, n) -> {
            delay = n;
        });
        // The action grid is built the same way as the trigger grid, but grouped by the item id of
        // each MenuItem's group.
        getContent().svSelectAction.setButtonClickListener(v -> {
            var list = MenuItem.getItemId2();
            Collections.sort(list, (o1, o2) -> o1.getGroup().getItemId() - o2.getGroup().getItemId());
            var data = new ArrayList<ItemGridPage.GridItem>();
            MenuItem lastItem = null;
            for (var item : list) {
                if (lastItem == null || !MiscUtils.equalsSafe(lastItem.getGroup(), item.getGroup())) {
                    data.add(new ItemGridPage.GridItem(item.getGroup().getName()));
                }
                data.add(new ItemGridPage.GridItem(item.getItemId(), item.getName(), item.getSubtitle()));
                lastItem = item;
            }

            new ItemGridPage(
                    StringResHelper.getString(2131692824),
                    action,
                    data,
                    e -> {
                        // actionValue is cleared on every new pick, so a value chosen for the
                        // previous action never travels with the new one. The value rows are then
                        // reshown to match the new action.
                        action = e.getId();
                        actionValue = "";
                        getContent().svSelectActionValue.setVisibility(View.GONE);
                        getContent().svInputActionValue.setVisibility(View.GONE);

                        // actions 100 and 107 take their value from the key picker
                        if (MiscUtils.equalsSafe(action, 100) || MiscUtils.equalsSafe(action, 107)) {
                            // For 100 and 107 the row shows a prompt until a key is chosen. OK
                            // refuses to save while actionValue is empty.
                            getContent().svSelectActionValue.setTitleEx(StringResHelper.getString(2131689514));
                            getContent().svSelectActionValue.setValue(StringResHelper.getString(2131692826));
                            getContent().svSelectActionValue.setVisibility(View.VISIBLE);
                        } else if (MiscUtils.equalsSafe(action, 2000)) {
                            // 2000 takes free text, so it uses the input row instead of the select
                            // row.
                            getContent().svInputActionValue.setVisibility(View.VISIBLE);
                            getContent().svInputActionValue.setTitleEx(StringResHelper.getString(2131691857));
                        } else if (MiscUtils.equalsSafe(action, 2001)) {
                            getContent().svSelectActionValue.setVisibility(View.VISIBLE);
                            getContent().svSelectActionValue.setTitleEx(StringResHelper.getString(2131690027));
                            getContent().svSelectActionValue.setValue(StringResHelper.getString(2131691921));
                        } else if (MiscUtils.equalsSafe(action, 103)) {
                            getContent().svSelectActionValue.setVisibility(View.VISIBLE);
                            getContent().svSelectActionValue.setTitleEx(StringResHelper.getString(2131690660));
                            getContent().svSelectActionValue.setValue(StringResHelper.getString(2131691921));
                        }
                        getContent().svSelectAction.setValue(e.getName());
                    }
            ).show();
        });
        // Both value rows go through onClick, which opens the dialog that fits the current action.
        getContent().svSelectActionValue.setButtonClickListener(this);
        getContent().svInputActionValue.setButtonClickListener(this);

        getContent().svOk.setOnClickListener(this);
        getContent().svCancel.setOnClickListener(this);

        // Loads an existing plan. The trigger rows follow the same branches as the trigger picker,
        // but show the stored triggerValue instead of resetting it to a default.
        if (planEntity != null) {
            triggerMode = planEntity.getTriggerMethod();
            getContent().svSelectTriggerMethod.setValue(SceneKind.fromId(triggerMode).getName());
            trigger = planEntity.getTrigger();
            getContent().svSelectTrigger.setValue(SceneItem.fromId(trigger).getName());
            triggerValue = planEntity.getTriggerValue();
            getContent().svSelectTriggerMethod.setVisibility(View.GONE);
            getContent().svSelectTriggerValue.setVisibility(View.GONE);
            if (MiscUtils.equalsSafe(trigger, 300) || MiscUtils.equalsSafe(trigger, 301)) {
                getContent().svSelectTriggerMethod.setVisibility(View.VISIBLE);
                getContent().svSelectTriggerValue.setVisibility(View.VISIBLE);
                getContent().svSelectTriggerValue.setValue(planEntity.getTriggerValue() + "");
            } else if (MiscUtils.equalsSafe(trigger, 203)) {
                getContent().svSelectTriggerValue.setVisibility(View.VISIBLE);
                getContent().svSelectTriggerValue.setValue(planEntity.getTriggerValue() + "");
            } else if (MiscUtils.equalsSafe(trigger, 401)) {
                getContent().svSelectTriggerValue.setVisibility(View.VISIBLE);
                getContent().svSelectTriggerValue.setValue(GearDisplayMode.of(triggerValue).getName());
            } else if (MiscUtils.equalsSafe(trigger, 402)) {
                getContent().svSelectTriggerValue.setVisibility(View.VISIBLE);
                getContent().svSelectTriggerValue.setValue(CommandMode.fromValue(triggerValue).getName());
            }

            action = planEntity.getAction();
            getContent().svSelectAction.setValue(MenuItem.forId(action).getName());
            getContent().svSelectActionValue.setVisibility(View.GONE);
            getContent().svInputActionValue.setVisibility(View.GONE);

            if (MiscUtils.equalsSafe(action, 100) || MiscUtils.equalsSafe(action, 107)) {
                getContent().svSelectActionValue.setVisibility(View.VISIBLE);
                getContent().svSelectActionValue.setTitleEx(StringResHelper.getString(2131689514));
                // actionValue takes the stored key whether or not an app matches it. The row's
                // text is set only if LauncherAppManager finds that app.
                AppInfo appInfo = LauncherAppManager.getInstance().getApp(planEntity.getActionValue());
                actionValue = planEntity.getActionValue();
                if (appInfo != null) {
                    getContent().svSelectActionValue.setValue(appInfo.name.toString());
                }
            } else if (MiscUtils.equalsSafe(action, 2000)) {
                getContent().svInputActionValue.setVisibility(View.VISIBLE);
                getContent().svInputActionValue.setTitleEx(StringResHelper.getString(2131691857));
                getContent().svInputActionValue.setValue(planEntity.getActionValue());
                actionValue = planEntity.getActionValue();
            } else if (MiscUtils.equalsSafe(action, 2001)) {
                getContent().svSelectActionValue.setVisibility(View.VISIBLE);
                getContent().svSelectActionValue.setTitleEx(StringResHelper.getString(2131690027));
                actionValue = planEntity.getActionValue();
                // A stored value that does not parse, for example "abc", falls back to code 0 and
                // shows the name CarFeatureItem.fromCode(0) gives.
                int code = 0;
                try {
                    code = Integer.parseInt(actionValue);
                } catch (Exception ignored) {
                }
                getContent().svSelectActionValue.setValue(CarFeatureItem.fromCode(code).getName());
            } else if (MiscUtils.equalsSafe(action, 103)) {
                getContent().svSelectActionValue.setVisibility(View.VISIBLE);
                getContent().svSelectActionValue.setTitleEx(StringResHelper.getString(2131690660));
                actionValue = planEntity.getActionValue();
                // Same fallback: an unparseable stored value becomes widget type 0.
                int type = 0;
                try {
                    type = Integer.parseInt(actionValue);
                } catch (Exception ignored) {
                }
                getContent().svSelectActionValue.setValue(WidgetTypeOption.of(type).getName());
            }
            delay = planEntity.getDelay();
            getContent().svSelectDelay.setVal(delay);
        }
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, content.svSelectTriggerValue)) {
            // Trigger 402 picks from the CommandMode options and 401 from the GearDisplayMode
            // options. Each stores the option's value and shows its name.
            if (trigger == 402) {
                NSelectDialogs.showSingleSelect(StringResHelper.getString(2131692832), new BaseCommandItems() {
                    @Override
                    public boolean apply(CommandMode item) {
                        triggerValue = item.getValue();
                        getContent().svSelectTriggerValue.setValue(item.getName());
                        return true;
                    }

                    @Override
                    public CommandMode value() {
                        return CommandMode.fromValue(triggerValue);
                    }
                }, null);
            } else if (trigger == 401) {
                NSelectDialogs.showSingleSelect(StringResHelper.getString(2131692832), new AbstractItemOptions() {
                    @Override
                    public boolean apply(GearDisplayMode item) {
                        triggerValue = item.getValue();
                        getContent().svSelectTriggerValue.setValue(item.getName());
                        return true;
                    }

                    @Override
                    public GearDisplayMode value() {
                        return GearDisplayMode.of(triggerValue);
                    }
                }, null);
            } else {
                // Every other trigger gets a numeric input, pre-filled with the current
                // triggerValue.
                InputDialog inputDialog = new InputDialog(StringResHelper.getString(2131691101),
                        triggerValue + "",
                        StringResHelper.getString(2131691092),
                        240,
                        (t) -> {
                            try {
                                // Parsing can still fail with digits only, for an empty string or
                                // a number above the int range such as 99999999999. The callback
                                // then shows a toast and returns false without changing
                                // triggerValue.
                                triggerValue = Integer.parseInt(t);
                                getContent().svSelectTriggerValue.setValue(triggerValue + "");
                                return true;
                            } catch (Exception ignored) {
                                ToastManager.getInstance().showResource(2131691106);
                                return false;
                            }
                        });
                // Only digits are allowed, so no minus sign can be typed and values from this
                // dialog are never negative.
                inputDialog.setDigits("0123456789");
                inputDialog.show();
            }
        } else if (MiscUtils.equalsSafe(v, content.svSelectActionValue)) {
            if (MiscUtils.equalsSafe(action, 100) || MiscUtils.equalsSafe(action, 107)) {
                // Action 100 builds the key options with 1 and action 107 with 2. getKey and
                // setKey read and write actionValue directly; the callback only updates the text
                // shown.
                NSelectDialogs.showSelect(StringResHelper.getString(2131692826),
                        new AbstractPrefKeyOptions(MiscUtils.equalsSafe(action, 100) ? 1 : 2) {

                            @Override
                            public String getKey() {
                                return actionValue;
                            }

                            @Override
                            public void setKey(String key) {
                                actionValue = key;
                            }
                        },
                        null,
                        item1 -> {
                            getContent().svSelectActionValue.setValue(item1.getName());
                        }
                );
            } else if (MiscUtils.equalsSafe(action, 103)) {
                NSelectDialogs.showSingleSelect(StringResHelper.getString(2131692863), new AbstractDisplayOptions() {
                    @Override
                    public boolean apply(WidgetTypeOption item) {
                        // The widget type is stored as decimal text. value() parses it back, with
                        // 0 as the fallback, to preselect the current option.
                        actionValue = item.getValue() + "";
                        getContent().svSelectActionValue.setValue(item.getName());
                        return true;
                    }

                    @Override
                    public WidgetTypeOption value() {
                        int code = 0;
                        try {
                            code = Integer.parseInt(actionValue);
                        } catch (Exception ignored) {
                        }
                        return WidgetTypeOption.of(code);
                    }
                }, null);
            } else if (MiscUtils.equalsSafe(action, 2001)) {
                NSelectDialogs.showSingleSelect(StringResHelper.getString(2131692863), new AbstractTrafficModeOptions() {
                    @Override
                    public boolean apply(CarFeatureItem item) {
                        // The CarFeatureItem code is stored as text in the same way, and parsed
                        // back with a fallback of 0.
                        actionValue = item.getCode() + "";
                        getContent().svSelectActionValue.setValue(item.getName());
                        return true;
                    }

                    @Override
                    public CarFeatureItem value() {
                        int code = 0;
                        try {
                            code = Integer.parseInt(actionValue);
                        } catch (Exception ignored) {
                        }
                        return CarFeatureItem.fromCode(code);
                    }
                }, null);
            }
        } else if (MiscUtils.equalsSafe(v, content.svInputActionValue)) {
            if (MiscUtils.equalsSafe(action, 2000)) {
                InputDialog inputDialog = new InputDialog(
                        StringResHelper.getString(2131691101),
                        actionValue + "",
                        StringResHelper.getString(2131690362),
                        240,
                        (p) -> {
                            // Free text longer than 100 characters is refused. Exactly 100 is
                            // accepted.
                            if (p.length() > 100) {
                                ToastManager.getInstance().showResource(2131691106);
                                return false;
                            }
                            actionValue = p;
                            getContent().svInputActionValue.setValue(actionValue);
                            return true;
                        }
                );
                inputDialog.show();
            }
        } else if (MiscUtils.equalsSafe(v, content.svOk)) {
            // Checks run in a fixed order: trigger and action, then the values needed by actions
            // 100, 107 and 103, then the ranges for triggers 203, 300 and 301. The first failure
            // shows a toast and returns without saving or dismissing.
            if (MiscUtils.isEmpty(trigger) || MiscUtils.isEmpty(action)) {
                ToastManager.getInstance().showResource(2131692794);
                return;
            }
            if (MiscUtils.equalsSafe(action, 100) || MiscUtils.equalsSafe(action, 107)) {
                if (MiscUtils.isEmpty(actionValue)) {
                    ToastManager.getInstance().showResource(2131692794);
                    return;
                }
            }
            if (MiscUtils.equalsSafe(action, 103)) {
                if (MiscUtils.isEmpty(actionValue)) {
                    ToastManager.getInstance().showResource(2131692794);
                    return;
                }
            }
            // Trigger 203 needs a value of at least 5. For example, 4 is refused and 5 passes.
            if (MiscUtils.equalsSafe(trigger, 203) && triggerValue < 5) {
                ToastManager.getInstance().showResource(2131691641);
                return;
            }
            // Triggers 300 and 301 need a value that is not negative.
            if ((MiscUtils.equalsSafe(trigger, 300) || MiscUtils.equalsSafe(trigger, 301)) && triggerValue < 0) {
                ToastManager.getInstance().showResource(2131691642);
                return;
            }
            // A new entity is built from the working fields each time. For an edit it takes the
            // loaded plan's id, so DbManage updates that row instead of adding one.
            PlanEntity entity = new PlanEntity()
                    .setTrigger(trigger)
                    .setAction(action)
                    .setDelay(delay)
                    .setTriggerValue(triggerValue)
                    .setTriggerMethod(triggerMode)
                    .setActionValue(actionValue);
            if (planEntity == null) {
                DbManage.self().insert(entity);
            } else {
                DbManage.self().update(entity.setId(planEntity.getId()));
            }
            if (listener != null) {
                listener.onSaved();
            }
            dismiss();
        } else {
            // Among the views registered with this listener, only Cancel reaches this branch. It
            // closes the page without saving.
            dismiss();
        }
    }

    @Override
    protected TriggerSelectBinding createContent(LayoutInflater inflater) {
        // The inflated binding is what getContent() and content refer to in the handlers above.
        return TriggerSelectBinding.inflate(inflater);
    }

    /**
     * Returns this for chaining. onBind reads planEntity, so it must be set before the page binds
     * for the rows to be pre-filled.
     */
    public PlanEditPage setPlanEntity(PlanEntity planEntity) {
        this.planEntity = planEntity;
        return this;
    }
}
