/*
 * Lets the user build or edit a plan that pairs a trigger with an action, then saves it as a
 * PlanEntity through DbManage. onAttachedReady wires the pickers and, when setPlan supplied an
 * entity, copies its fields into the mutable state fields and into the rows. The pickers and
 * onClick then write into those same fields, which are read back only when OK is pressed. Which
 * extra rows are shown depends on the chosen trigger and action ids, and the same id checks repeat
 * in the picker callbacks, the restore block and the validation, so they must be changed together.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ActionEditBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.CommandMode;
import com.rallevel.autoui.common.setting.GearDisplayMode;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.byd.command.CarFeatureItem;
import com.rallevel.autoui.manage.menu.MenuItem;
import com.rallevel.autoui.manage.menu.SceneItem;
import com.rallevel.autoui.manage.menu.SceneKind;
import com.rallevel.autoui.option.select.SelectDialogs;
import com.rallevel.autoui.option.binding.AbstractDisplayOptions;
import com.rallevel.autoui.option.binding.AbstractItemOptions;
import com.rallevel.autoui.option.binding.AbstractPrefKeyOptions;
import com.rallevel.autoui.option.binding.AbstractTrafficModeOptions;
import com.rallevel.autoui.option.binding.AbstractUnitOptions;
import com.rallevel.autoui.option.binding.BaseCommandItems;
import com.rallevel.autoui.launcher.widget.option.WidgetTypeOption;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.PlanEntity;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.rallevel.autoui.ui.dialog.dialogs.ItemGridDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements OnClickListener so that one onClick handles the trigger-value row, both action-value
 * rows, OK and cancel, dispatching on the clicked view's id.
 */
public class PlanEditDialog extends TitledContentDialog<ActionEditBinding> implements View.OnClickListener {

    /**
     * May be null; it is checked before it is called after a save.
     */
    private final OnPlanSavedListener onSaved;
    /**
     * triggerType starts at 9999 and actionType at 101 for a new plan; these are also the ids
     * passed to ItemGridDialog as the current selection.
     */
    private int triggerType = 9999;
    /**
     * A SceneKind id, read and written only through the bound trigger-method row.
     */
    private int triggerMethod = 1;
    /**
     * Its meaning depends on triggerType: a plain integer for 203, 300 and 301, a GearDisplayMode
     * value for 401, and a CommandMode value for 402.
     */
    private int triggerValue = 0;
    /**
     * Kept in sync with the selectDelay row by its number-change listener.
     */
    private int delay = 0;

    private int actionType = 101;
    /**
     * Holds a package name for action 100, a numeric string for 103 and 2001, and free text for
     * 2000; it is reset to "" whenever a new action is picked.
     */
    private String actionValue = "";
    /**
     * Non-null means editing: on save the new entity takes this entity's id and is passed to
     * update instead of insert.
     */
    private PlanEntity planEntity;

    public PlanEditDialog(Activity activity, OnPlanSavedListener onSaved) {
        super(activity, StringResHelper.getString(2131689526));
        this.onSaved = onSaved;
        // The size is given in dp and converted to pixels for this activity.
        width = DensityUtils.dpToPx(activity, 500.0f);
        height = DensityUtils.dpToPx(activity, 420.0f);
    }

    /**
     * Returns this for chaining. The entity is read in onAttachedReady to fill the rows, so it
     * must be set before the dialog attaches for the rows to show it.
     */
    public PlanEditDialog setPlan(PlanEntity planEntity) {
        this.planEntity = planEntity;
        return this;
    }

    @Override
    protected void onAttachedReady() {

        getContentBinding().selectTrigger.setOnClickListener(v -> {
            List<SceneItem> sceneItems = SceneItem.listAll();
            // Sorting by type id puts items of the same type next to each other, which the header
            // loop below relies on; the comparator subtracts the two ids.
            Collections.sort(sceneItems, (o1, o2) -> (o1.getType().getId()) - o2.getType().getId());

            // a header entry is inserted before each new trigger type
            List<ItemGridDialog.ItemModel2> itemModels = new ArrayList<>();
            {
                SceneItem lastItem = null;
                for (SceneItem item : sceneItems) {
                    // A header is added when the type differs from the previous item's type, so
                    // for sorted type ids 1, 1, 2 the list is header 1, item, item, header 2,
                    // item.
                    if (lastItem == null || !MiscUtils.equalsSafe(lastItem.getType(), item.getType())) {
                        itemModels.add(new ItemGridDialog.ItemModel2(item.getType().getName()));
                    }
                    itemModels.add(new ItemGridDialog.ItemModel2(item.getId(), item.getName(), item.getSubtitle()));
                    lastItem = item;
                }
            }

            ItemGridDialog dialog = new ItemGridDialog(getActivity(),
                    StringResHelper.getString(2131692876),
                    triggerType,
                    false,
                    itemModels,
                    (m) -> {
                        // Both optional rows are hidden first and then re-shown for the chosen id,
                        // so switching away from 300 hides the leftover rows. triggerValue is
                        // reset to 0 for 300, 301 and 203, to 1 for 401 and to 10 for 402; for any
                        // other id both rows stay hidden and triggerValue is left as it was.
                        triggerType = m.getId();
                        getContentBinding().selectTriggerMethod.setVisibility(View.GONE);
                        getContentBinding().selectTriggerValue.setVisibility(View.GONE);
                        if (MiscUtils.equalsSafe(triggerType, 300) || MiscUtils.equalsSafe(triggerType, 301)) {
                            getContentBinding().selectTriggerMethod.setVisibility(View.VISIBLE);
                            getContentBinding().selectTriggerValue.setVisibility(View.VISIBLE);
                            triggerValue = 0;
                            getContentBinding().selectTriggerValue.setValue(triggerValue + "");

                        } else if (MiscUtils.equalsSafe(triggerType, 203)) {
                            getContentBinding().selectTriggerValue.setVisibility(View.VISIBLE);
                            triggerValue = 0;
                            getContentBinding().selectTriggerValue.setValue(triggerValue + "");

                        } else if (MiscUtils.equalsSafe(triggerType, 401)) {
                            getContentBinding().selectTriggerValue.setVisibility(View.VISIBLE);
                            triggerValue = 1;
                            // For 401 the row shows a name rather than the number;
                            // GearDisplayMode.of(1) supplies it.
                            getContentBinding().selectTriggerValue.setValue(GearDisplayMode.of(triggerValue).getName());

                        } else if (MiscUtils.equalsSafe(triggerType, 402)) {
                            getContentBinding().selectTriggerValue.setVisibility(View.VISIBLE);
                            triggerValue = 10;
                            getContentBinding().selectTriggerValue.setValue(CommandMode.fromValue(triggerValue).getName());
                        }

                        getContentBinding().selectTrigger.setValue(m.getName());
                    }
            );
            dialog.show();
        });

        // Binds the trigger-method row to triggerMethod: apply stores the chosen SceneKind id, and
        // value maps the stored id back to a SceneKind so the row can show the current choice.
        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(2131692877), new AbstractUnitOptions() {
            @Override
            public boolean apply(SceneKind kind) {
                triggerMethod = kind.getId();
                return true;
            }

            @Override
            public SceneKind value() {
                return SceneKind.fromId(triggerMethod);
            }
        }, getContentBinding().selectTriggerMethod);

        // Clicks on this row go to onClick. For a new plan, the initial text is "0" from the
        // default triggerValue.
        getContentBinding().selectTriggerValue.setOnClickListener(this);
        getContentBinding().selectTriggerValue.setValue(triggerValue + "");
        getContentBinding().selectDelay.setNum(delay);
        getContentBinding().selectDelay.setOnNumChangeListener((v, n) -> {
            delay = n;
        });

        // The action picker uses the same grouping as the trigger picker, but it is keyed by each
        // MenuItem's group instead of its scene type.
        getContentBinding().selectAction.setOnClickListener(v -> {
            List<MenuItem> menuItems = MenuItem.getItemId2();

            Collections.sort(menuItems, (o1, o2) -> (o1.getGroup().getItemId()) - o2.getGroup().getItemId());

            // a header entry is inserted before each new action group
            List<ItemGridDialog.ItemModel2> itemModels = new ArrayList<>();
            {
                MenuItem lastItem = null;
                for (MenuItem item : menuItems) {
                    if (lastItem == null || !MiscUtils.equalsSafe(lastItem.getGroup(), item.getGroup())) {
                        itemModels.add(new ItemGridDialog.ItemModel2(item.getGroup().getName()));
                    }
                    itemModels.add(new ItemGridDialog.ItemModel2(item.getItemId(), item.getName(), item.getSubtitle()));
                    lastItem = item;
                }
            }

            ItemGridDialog dialog = new ItemGridDialog(
                    getActivity(),
                    StringResHelper.getString(2131692824),
                    actionType,
                    false,
                    itemModels,
                    (m) -> {
                        // actionValue is cleared and both value rows are hidden before one is
                        // re-shown. 100, 2001 and 103 use the selection row with placeholder text,
                        // 2000 uses the text-input row, and any other id leaves both rows hidden.
                        actionType = m.getId();
                        actionValue = "";
                        getContentBinding().selectActionValue.setVisibility(View.GONE);
                        getContentBinding().inputActionValue.setVisibility(View.GONE);
                        if (MiscUtils.equalsSafe(actionType, 100)) {
                            getContentBinding().selectActionValue.setTitleEx(StringResHelper.getString(2131689514));
                            getContentBinding().selectActionValue.setValue(StringResHelper.getString(2131692826));
                            getContentBinding().selectActionValue.setVisibility(View.VISIBLE);

                        } else if (MiscUtils.equalsSafe(actionType, 2000)) {
                            getContentBinding().inputActionValue.setVisibility(View.VISIBLE);
                            getContentBinding().inputActionValue.setTitleEx(StringResHelper.getString(2131691857));
                        } else if (MiscUtils.equalsSafe(actionType, 2001)) {
                            getContentBinding().selectActionValue.setVisibility(View.VISIBLE);
                            getContentBinding().selectActionValue.setTitleEx(StringResHelper.getString(2131690027));
                            getContentBinding().selectActionValue.setValue(StringResHelper.getString(2131691921));

                        } else if (MiscUtils.equalsSafe(actionType, 103)) {
                            getContentBinding().selectActionValue.setVisibility(View.VISIBLE);
                            getContentBinding().selectActionValue.setTitleEx(StringResHelper.getString(2131690660));
                            getContentBinding().selectActionValue.setValue(StringResHelper.getString(2131691921));
                        }

                        getContentBinding().selectAction.setValue(m.getName());
                    }
            );

            dialog.show();
        });

        // Both action-value rows and both buttons are dispatched by id in onClick.
        getContentBinding().selectActionValue.setOnClickListener(this);
        getContentBinding().inputActionValue.setOnClickListener(this);
        getContentBinding().okButton.setOnClickListener(this);
        getContentBinding().cancelButton.setOnClickListener(this);


        // This restore mirrors the picker callbacks but keeps the stored triggerValue and
        // actionValue instead of resetting them to defaults.
        if (planEntity != null) {
            triggerMethod = planEntity.getTriggerMethod();
            // triggerMethod is restored for every trigger, so its row is filled even when it is
            // hidden because the trigger is not 300 or 301.
            getContentBinding().selectTriggerMethod.setValue(SceneKind.fromId(triggerMethod).getName());

            triggerType = planEntity.getTrigger();
            getContentBinding().selectTrigger.setValue(SceneItem.fromId(triggerType).getName());
            triggerValue = planEntity.getTriggerValue();

            getContentBinding().selectTriggerMethod.setVisibility(View.GONE);
            getContentBinding().selectTriggerValue.setVisibility(View.GONE);
            if (MiscUtils.equalsSafe(triggerType, 300) || MiscUtils.equalsSafe(triggerType, 301)) {
                getContentBinding().selectTriggerMethod.setVisibility(View.VISIBLE);
                getContentBinding().selectTriggerValue.setVisibility(View.VISIBLE);
                getContentBinding().selectTriggerValue.setValue(planEntity.getTriggerValue() + "");

            } else if (MiscUtils.equalsSafe(triggerType, 203)) {
                getContentBinding().selectTriggerValue.setVisibility(View.VISIBLE);
                getContentBinding().selectTriggerValue.setValue(planEntity.getTriggerValue() + "");

            } else if (MiscUtils.equalsSafe(triggerType, 401)) {
                getContentBinding().selectTriggerValue.setVisibility(View.VISIBLE);
                getContentBinding().selectTriggerValue.setValue(GearDisplayMode.of(triggerValue).getName());

            } else if (MiscUtils.equalsSafe(triggerType, 402)) {
                getContentBinding().selectTriggerValue.setVisibility(View.VISIBLE);
                getContentBinding().selectTriggerValue.setValue(CommandMode.fromValue(triggerValue).getName());
            }

            actionType = planEntity.getAction();
            getContentBinding().selectAction.setValue(MenuItem.forId(actionType).getName());
            getContentBinding().selectActionValue.setVisibility(View.GONE);
            getContentBinding().inputActionValue.setVisibility(View.GONE);
            if (MiscUtils.equalsSafe(actionType, 100)) {
                getContentBinding().selectActionValue.setVisibility(View.VISIBLE);
                getContentBinding().selectActionValue.setTitleEx(StringResHelper.getString(2131689514));

                // For action 100, actionValue is the stored package name. If LauncherAppManager
                // has no such app, the row keeps its existing text, but actionValue stays
                // non-empty, so save still passes the empty check.
                AppInfo appInfo = LauncherAppManager.getInstance().getApp(planEntity.getActionValue());
                actionValue = planEntity.getActionValue();
                if (appInfo != null) {
                    getContentBinding().selectActionValue.setValue(appInfo.name.toString());
                }

            } else if (MiscUtils.equalsSafe(actionType, 2001)) {
                getContentBinding().selectActionValue.setVisibility(View.VISIBLE);
                getContentBinding().selectActionValue.setTitleEx(StringResHelper.getString(2131690027));
                actionValue = planEntity.getActionValue();
                // The stored value is parsed as an int; a parse failure, such as empty or
                // non-numeric text, falls back to 0 before the CarFeatureItem lookup.
                int value = 0;
                try {
                    value = Integer.parseInt(actionValue);
                } catch (Exception e) {
                }
                getContentBinding().selectActionValue.setValue(CarFeatureItem.fromCode(value).getName());

            } else if (MiscUtils.equalsSafe(actionType, 103)) {
                getContentBinding().selectActionValue.setVisibility(View.VISIBLE);
                getContentBinding().selectActionValue.setTitleEx(StringResHelper.getString(2131690660));
                actionValue = planEntity.getActionValue();
                // The same fallback to 0 applies before the WidgetTypeOption lookup.
                int value = 0;
                try {
                    value = Integer.parseInt(actionValue);
                } catch (Exception e) {
                }
                getContentBinding().selectActionValue.setValue(WidgetTypeOption.of(value).getName());

            } else if (MiscUtils.equalsSafe(actionType, 2000)) {
                getContentBinding().inputActionValue.setVisibility(View.VISIBLE);
                getContentBinding().inputActionValue.setTitleEx(StringResHelper.getString(2131691857));
                getContentBinding().inputActionValue.setValue(planEntity.getActionValue());
                actionValue = planEntity.getActionValue();
            }

            // The delay is restored for every plan, whatever its trigger or action.
            delay = planEntity.getDelay();
            getContentBinding().selectDelay.setNum(delay);
        }
    }

    @Override
    public void onClick(View v) {
        // The trigger-value row opens a CommandMode list for 402, a GearDisplayMode list for 401,
        // and a numeric text input for every other trigger.
        if (v.getId() == 2131298174) {
            if (triggerType == 402) {
                SelectDialogs.showSingleSelectWithIcon(
                        activity,
                        StringResHelper.getString(2131692832),
                        new BaseCommandItems() {
                            @Override
                            public boolean apply(CommandMode commandMode) {
                                // The stored value is the mode's numeric value, not its name; the
                                // name is only shown in the row.
                                triggerValue = commandMode.getValue();
                                getContentBinding().selectTriggerValue.setValue(commandMode.getName());
                                return true;
                            }

                            @Override
                            public CommandMode value() {
                                return CommandMode.fromValue(triggerValue);
                            }
                        }, null
                );

            } else if (triggerType == 401) {
                SelectDialogs.showSingleSelectWithIcon(
                        activity,
                        StringResHelper.getString(2131692832),
                        new AbstractItemOptions() {
                            @Override
                            public boolean apply(GearDisplayMode gearDisplayMode) {
                                triggerValue = gearDisplayMode.getValue();
                                getContentBinding().selectTriggerValue.setValue(gearDisplayMode.getName());
                                return true;
                            }

                            @Override
                            public GearDisplayMode value() {
                                return GearDisplayMode.of(triggerValue);
                            }
                        }, null
                );

            } else {
                // The input starts with the current value and accepts only digits, so negative
                // numbers cannot be typed. Parsing can still fail on empty text or on a number
                // beyond int range, such as "99999999999"; that shows a toast and returns false
                // without changing triggerValue.
                TextInputDialog2 dialog = new TextInputDialog2(getActivity(), StringResHelper.getString(2131691101), triggerValue + "", StringResHelper.getString(2131691092), m -> {
                    try {
                        triggerValue = Integer.parseInt(m);
                        getContentBinding().selectTriggerValue.setValue(triggerValue + "");
                        return true;
                    } catch (Exception e) {
                        ToastManager.getInstance().showResource(2131691106);
                        return false;
                    }
                });
                dialog.setDigits("0123456789");
                dialog.show();
            }

        } else if (v.getId() == 2131298168) {
            // For action 100 the selected package name reaches actionValue through setKey. The
            // value callback only updates the row's text.
            if (MiscUtils.equalsSafe(actionType, 100)) {
                SelectDialogs.showFilteredSelect(activity,
                        StringResHelper.getString(2131692826),
                        new AbstractPrefKeyOptions(1) {
                            @Override
                            public String getKey() {
                                return actionValue;
                            }

                            @Override
                            public void setKey(String packageName) {
                                actionValue = packageName;
                            }
                        },
                        null,
                        value -> {
                            getContentBinding().selectActionValue.setValue(value.getName());
                        }
                );

            } else if (MiscUtils.equalsSafe(actionType, 103)) {
                SelectDialogs.showSingleSelectWithIcon(
                        activity,
                        StringResHelper.getString(2131692863),
                        new AbstractDisplayOptions() {
                            @Override
                            public boolean apply(WidgetTypeOption widgetType) {
                                // The widget type's value is stored as a decimal string, so value
                                // 3 is stored as "3"; the value method parses it back.
                                actionValue = widgetType.getValue() + "";
                                getContentBinding().selectActionValue.setValue(widgetType.getName());
                                return true;
                            }

                            @Override
                            public WidgetTypeOption value() {
                                // If actionValue is empty or non-numeric, it maps to
                                // WidgetTypeOption.of(0).
                                int value = 0;
                                try {
                                    value = Integer.parseInt(actionValue);
                                } catch (Exception e) {
                                }
                                return WidgetTypeOption.of(value);
                            }
                        }, null
                );

            } else if (MiscUtils.equalsSafe(actionType, 2001)) {
                SelectDialogs.showSingleSelectWithIcon(
                        activity,
                        StringResHelper.getString(2131692863),
                        new AbstractTrafficModeOptions() {
                            @Override
                            public boolean apply(CarFeatureItem carFeatureItem) {
                                // The feature code is stored as a string, in the same form that
                                // the restore block and value parse back with Integer.parseInt.
                                actionValue = carFeatureItem.getCode() + "";
                                getContentBinding().selectActionValue.setValue(carFeatureItem.getName());
                                return true;
                            }

                            @Override
                            public CarFeatureItem value() {
                                int value = 0;
                                try {
                                    value = Integer.parseInt(actionValue);
                                } catch (Exception e) {
                                }
                                return CarFeatureItem.fromCode(value);
                            }
                        }, null
                );

            }
        } else if (v.getId() == 2131298149) {
            // The text-input row reacts only for action 2000. Text of 100 characters is accepted
            // and 101 is rejected with a toast, leaving actionValue unchanged.
            if (MiscUtils.equalsSafe(actionType, 2000)) {
                TextInputDialog2 dialog = new TextInputDialog2(getActivity(), StringResHelper.getString(2131691101), actionValue + "", StringResHelper.getString(2131690362), m -> {
                    if (m.length() > 100) {
                        ToastManager.getInstance().showResource(2131691106);
                        return false;

                    } else {
                        actionValue = m;
                        getContentBinding().inputActionValue.setValue(actionValue);
                        return true;
                    }
                });
                dialog.show();
            }
        } else if (v.getId() == 2131296477) {
            // The checks run in order: both ids first, then a non-empty actionValue for actions
            // 100 and 103, then trigger ranges. The first failing check shows its toast and
            // returns without saving.
            if (MiscUtils.isEmpty(triggerType)
                    || MiscUtils.isEmpty(actionType)
            ) {
                ToastManager.getInstance().showResource(2131692794);
                return;
            }

            if (MiscUtils.equalsSafe(actionType, 100) && MiscUtils.isEmpty(actionValue)) {
                ToastManager.getInstance().showResource(2131692794);
                return;
            }

            if (MiscUtils.equalsSafe(actionType, 103) && MiscUtils.isEmpty(actionValue)) {
                ToastManager.getInstance().showResource(2131692794);
                return;
            }

            // Trigger 203 needs a value of at least 5, so 4 is rejected and 5 is accepted.
            if (MiscUtils.equalsSafe(triggerType, 203) && triggerValue < 5) {
                ToastManager.getInstance().showResource(2131691641);
                return;
            }

            // Triggers 300 and 301 need a value of at least 0.
            if ((MiscUtils.equalsSafe(triggerType, 300) || MiscUtils.equalsSafe(triggerType, 301)) && triggerValue < 0) {
                ToastManager.getInstance().showResource(2131691642);
                return;
            }

            // A fresh entity is built from the dialog's state fields. For an edit, only the old
            // entity's id is copied onto it, so update targets the same row.
            PlanEntity planEntity = new PlanEntity()
                    .setTrigger(triggerType)
                    .setAction(actionType)
                    .setDelay(delay)
                    .setTriggerValue(triggerValue)
                    .setTriggerMethod(triggerMethod)
                    .setActionValue(actionValue);

            if (this.planEntity == null) {
                DbManage.self().insert(planEntity);
            } else {
                DbManage.self().update(planEntity.setId(this.planEntity.getId()));
            }
            // The listener runs after the database write and before the dialog closes.
            if (onSaved != null) {
                onSaved.onPlanSaved();
            }
            dismiss();
        } else {
            // Any other clicked view, including cancel, closes the dialog without saving.
            dismiss();
        }
    }

    @Override
    protected ActionEditBinding createContentView(LayoutInflater inflater) {
        return ActionEditBinding.inflate(inflater);
    }

    /**
     * Notifies the host after a plan is inserted or updated.
     */
    public interface OnPlanSavedListener {
        void onPlanSaved();
    }
}
