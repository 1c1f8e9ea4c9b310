/*
 * Lists the stored PlanEntity rows and lets the user add, edit, enable, disable and delete them.
 * loadPlans reads every plan on a worker thread and deletes plans whose app target is no longer
 * installed. Plans that isPlanAllowed rejects are marked unusable in memory, and the list is then
 * handed to the adapter on the main thread. A tap opens an OptionDialog whose item ids choose the
 * action, and a long press goes straight to delete confirmation. PlanAdapter turns each plan into
 * one readable sentence and strikes through disabled plans.
 */
package com.rallevel.autoui.ui.activity.nset.content.fangkong;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.FabListBinding4;
import com.rallevel.autoui.binding.TitleItemBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.GearDisplayMode;
import com.rallevel.autoui.common.setting.CommandMode;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.byd.command.CarFeatureItem;
import com.rallevel.autoui.manage.menu.MenuItem;
import com.rallevel.autoui.manage.menu.SceneItem;
import com.rallevel.autoui.manage.menu.SceneKind;
import com.rallevel.autoui.launcher.widget.option.WidgetTypeOption;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.PlanEntity;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nset.dialogs.PlanEditDialog;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.dialogs.OptionDialog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class PlanListContentView extends BaseContentView<FabListBinding4> implements View.OnClickListener {

    /**
     * Created in onViewsInitialized before the first loadPlans; the worker and dialog callbacks
     * all reach it through this field.
     */
    private PlanAdapter adapter;

    public PlanListContentView(Activity activity) {
        super(activity);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        this.adapter = new PlanAdapter(getActivity(), new ListClickAdapter.ItemClickListener<PlanEntity>() {

            @Override
            public void onItemClick(PlanEntity entity, View view) {
                // isOff decides the middle menu entry: a plan whose canUse is 0 is offered enable
                // (id 4), any other plan is offered disable (id 3).
                boolean isOff = MiscUtils.equalsSafe(entity.getCanUse(), 0);

                // Ids 1 edit, 2 delete, and 3 or 4 toggle; the switch below dispatches on these
                // ids, not on the position in the array.
                OptionDialog.OptionItem[] optionItems = new OptionDialog.OptionItem[]{
                        new OptionDialog.OptionItem(2131558578, StringResHelper.getString(2131690596), 1, false),
                        new OptionDialog.OptionItem(isOff ? 2131558587 : 2131558594, StringResHelper.getString(isOff ? 2131690612 : 2131690481), isOff ? 4 : 3, false),
                        new OptionDialog.OptionItem(2131558595, StringResHelper.getString(2131690411), 2, true)
                };

                OptionDialog optionDialog = new OptionDialog(getActivity());
                optionDialog.setItems(optionItems);
                optionDialog.setOnOptionClickListener((which, item) -> {
                    switch (item.getId()) {
                        case 4:
                            // Enabling is refused with a toast when isPlanAllowed rejects the plan
                            // in the current launcher mode; disabling below has no such check.
                            if (!isPlanAllowed(entity)) {
                                ToastManager.getInstance().showResource(2131692380);
                                break;
                            }
                            // The entity is changed in place and saved on a worker thread; only
                            // the refresh is posted to the main thread, where the list is drawn.
                            ThreadManager.getInstance().execute(() -> {
                                DbManage.self().update(entity.setCanUse(1));
                                ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());
                            });
                            break;

                        case 3:
                            ThreadManager.getInstance().execute(() -> {
                                DbManage.self().update(entity.setCanUse(0));
                                ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());
                            });
                            break;

                        case 1:
                            // loadPlans is passed as the dialog's callback, so after an edit the
                            // whole list is reread from the database.
                            PlanEditDialog planEditDialog = new PlanEditDialog(getActivity(), PlanListContentView.this::loadPlans);
                            planEditDialog.setPlan(entity);
                            planEditDialog.show();
                            break;

                        case 2:
                            MessageDialog dialog = new MessageDialog(getActivity(), 3);
                            dialog.setTitle(StringResHelper.getString(2131693911));
                            dialog.setMessage(StringResHelper.getString(2131691523));
                            dialog.setCancelText(StringResHelper.getString(2131690465));
                            dialog.setPositiveText(StringResHelper.getString(2131690466));
                            dialog.setPositiveListener(dialog1 -> {
                                dialog1.dismissWithAnimation();
                                // The row is deleted through a new entity carrying only the id.
                                // Removal from the adapter's list and the refresh are posted to
                                // the main thread.
                                DbManage.self().delete(new PlanEntity().setId(entity.getId()));
                                ThreadManager.getInstance().postToMain(() -> {
                                    adapter.getItems().remove(entity);
                                    adapter.notifyDataSetChanged();
                                });
                            });
                            dialog.show();
                            break;

                    }
                });
                optionDialog.setTitle(StringResHelper.getString(2131692666));
                optionDialog.show();
            }

            @Override
            public void onItemLongClick(PlanEntity entity, View view) {
                // Long press skips the option menu and shows the same delete confirmation as
                // option id 2.
                MessageDialog dialog = new MessageDialog(getActivity(), 3);
                dialog.setTitle(StringResHelper.getString(2131693911));
                dialog.setMessage(StringResHelper.getString(2131691523));
                dialog.setCancelText(StringResHelper.getString(2131690465));
                dialog.setPositiveText(StringResHelper.getString(2131690466));
                dialog.setPositiveListener(dialog1 -> {
                    dialog1.dismissWithAnimation();
                    DbManage.self().delete(new PlanEntity().setId(entity.getId()));
                    ThreadManager.getInstance().postToMain(() -> {
                        adapter.getItems().remove(entity);
                        adapter.notifyDataSetChanged();
                    });
                });
                dialog.show();
            }
        });

        getViewBinding().fbAdd.setOnClickListener(this);
        getViewBinding().list.setAdapter(adapter);
        getViewBinding().list.setLayoutManager(new LinearLayoutManager(getActivity()));

        // First load; the adapter is already set on the list, so the posted setItems fills a
        // visible list.
        loadPlans();
    }

    /**
     * Sets the page title, then does all database work off the main thread.
     */
    public void loadPlans() {
        setTitle(StringResHelper.getString(2131690363));

        ThreadManager.getInstance().execute(() -> {
            List<PlanEntity> entities = DbManage.self().getAll(PlanEntity.class);

            List<PlanEntity> items = new ArrayList<>();
            for (PlanEntity entity : entities) {
                // Plans that open an app which is no longer available are removed
                if (MiscUtils.equalsSafe(entity.getAction(), 100)) {
                    if (!LauncherAppManager.getInstance().containsPackage(entity.getActionValue())) {
                        DbManage.self().delete(new PlanEntity().setId(entity.getId()));
                        continue;
                    }
                }
                // The disabled flag is only set on the loaded object, not written back, so a plan
                // stays stored as enabled until it is toggled.
                if (!isPlanAllowed(entity)) entity.setCanUse(0);
                items.add(entity);
            }
            // The item list is replaced on the main thread, where the list reads it, together with
            // the refresh. initViews runs on this worker thread.
            ThreadManager.getInstance().postToMain(() -> {
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            });

            initViews();
        });
    }

    @Override
    public void onClick(View v) {
        // Opens an empty PlanEditDialog for a new plan, with loadPlans as the reload callback.
        if (v.getId() == R.id.fb_add) {
            PlanEditDialog dialog = new PlanEditDialog(getActivity(), this::loadPlans);
            dialog.show();
            // The warning shows once: the flag defaults to true and is cleared before the dialog
            // is shown.
            if (SettingsCache.getBoolean("ZDATA_PLAN_WARN", true)) {
                SettingsCache.putBoolean("ZDATA_PLAN_WARN", false);
                MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
                messageDialog.setMessage(StringResHelper.getString(2131692667));
                messageDialog.setCancelText(StringResHelper.getString(2131690466));
                messageDialog.show();
            }
        }
    }

    @Override
    protected FabListBinding4 createBinding(LayoutInflater inflater) {
        return FabListBinding4.inflate(inflater);
    }

    /**
     * Renders each plan as a single text line, using the click adapter from ListClickAdapter.
     */
    static class PlanAdapter extends ListClickAdapter<PlanEntity, TitleItemBinding2> {

        public PlanAdapter(Context context, ItemClickListener<PlanEntity> listener) {
            super(context, listener);
        }

        @Override
        protected TitleItemBinding2 createBinding(LayoutInflater inflater) {
            return TitleItemBinding2.inflate(inflater);
        }

        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<TitleItemBinding2> holder, PlanEntity planEntity, int position) {
            String text;

            // If the trigger, action or trigger method id is not recognised, a fixed error text is
            // shown and none of the fromId or forId lookups below run.
            boolean unknownError = !SceneItem.isValid(planEntity.getTrigger()) || !MenuItem.isKnownId(planEntity.getAction()) || !SceneKind.isValid(planEntity.getTriggerMethod());

            if (unknownError) {
                text = StringResHelper.getString(2131691701);
            } else {
                SceneItem triggerItem = SceneItem.fromId(planEntity.getTrigger());
                MenuItem actionItem = MenuItem.forId(planEntity.getAction());
                SceneKind triggerMethodItem = SceneKind.fromId(planEntity.getTriggerMethod());


                String triggerName;

                // Drops everything from the first "(" onward, so a name like "Name(extra)" becomes
                // "Name"; a name without "(" is used whole.
                String triggerValueName = triggerItem.getName();
                if (triggerValueName.contains("(")) {
                    triggerValueName = triggerValueName.substring(0, triggerValueName.indexOf("("));
                }

                // Triggers 300 and 301 show the method name and value in brackets, such as "Name("
                // + method + value + ")". Trigger 203 formats the raw value, while 401 and 402 map
                // the value through GearDisplayMode and CommandMode. Any other trigger shows its
                // name alone.
                if (MiscUtils.equalsSafe(triggerItem.getId(), 300) || MiscUtils.equalsSafe(triggerItem.getId(), 301)) {
                    triggerName = triggerValueName + "(" + triggerMethodItem.getName() + planEntity.getTriggerValue() + ")";
                } else if (MiscUtils.equalsSafe(triggerItem.getId(), 203)) {
                    triggerName = String.format(StringResHelper.getString(2131690158), triggerValueName, planEntity.getTriggerValue());
                } else if (MiscUtils.equalsSafe(triggerItem.getId(), 401)) {
                    triggerName = String.format(StringResHelper.getString(2131690159), triggerValueName, GearDisplayMode.of(planEntity.getTriggerValue()).getName());
                } else if (MiscUtils.equalsSafe(triggerItem.getId(), 402)) {
                    triggerName = String.format(StringResHelper.getString(2131690159), triggerValueName, CommandMode.fromValue(planEntity.getTriggerValue()).getName());
                } else triggerName = triggerValueName;

                String triggerEx = String.format(StringResHelper.getString(2131693587), triggerName);

                // A delay of 0 or less adds nothing; a positive delay is wrapped into the trigger
                // text.
                if (planEntity.getDelay() > 0) {
                    triggerEx = String.format(StringResHelper.getString(2131690408), triggerEx, planEntity.getDelay());
                }

                // The action name is trimmed at "(" the same way as the trigger name.
                String actionValueName = actionItem.getName();
                if (actionValueName.contains("(")) {
                    actionValueName = actionValueName.substring(0, actionValueName.indexOf("("));
                }

                text = String.format(StringResHelper.getString(2131692291), triggerEx, actionValueName);

                // For the open-app action the app is looked up by package. A found app adds its
                // label, and a missing app selects a second format without a name.
                if (MiscUtils.equalsSafe(actionItem.getItemId(), 100)) {
                    AppInfo appInfo = null;

                    if (MiscUtils.equalsSafe(planEntity.getAction(), 100)) {
                        appInfo = LauncherAppManager.getInstance().getApp(planEntity.getActionValue());
                    }

                    if (appInfo != null) {
                        text = String.format(StringResHelper.getString(2131692533), text, appInfo.name.toString());
                    } else {
                        text = String.format(StringResHelper.getString(2131692534), text);
                    }
                } else if (MiscUtils.equalsSafe(actionItem.getItemId(), 103)) {

                    int widgetType;
                    try {
                        // A missing or non-numeric action value falls back to widget type 0 rather
                        // than failing the row.
                        widgetType = Integer.parseInt(planEntity.getActionValue());
                    } catch (Exception ignored) {
                        widgetType = 0;
                    }
                    WidgetTypeOption widgetTypeOption = WidgetTypeOption.of(widgetType);
                    text += String.format(StringResHelper.getString(2131689723), widgetTypeOption.getName());

                } else if (MiscUtils.equalsSafe(actionItem.getItemId(), 2001)) {

                    int widgetType;
                    try {
                        // Same parse-with-fallback-to-0 as the widget case, here mapped through
                        // CarFeatureItem.fromCode.
                        widgetType = Integer.parseInt(planEntity.getActionValue());
                    } catch (Exception ignored) {
                        widgetType = 0;
                    }
                    CarFeatureItem featureItem = CarFeatureItem.fromCode(widgetType);
                    text += String.format(StringResHelper.getString(2131689722), featureItem.getName());

                } else if (MiscUtils.equalsSafe(actionItem.getItemId(), 2000)) {
                    // Action item 2000 appends the stored action value as plain text.
                    text += String.format(StringResHelper.getString(2131692885), planEntity.getActionValue());
                }

            }

            holder.binding.titleText.setText(text);

            // Disabled plans are shown struck through
            if (MiscUtils.equalsSafe(planEntity.getCanUse(), 0)) {
                holder.binding.titleText.setPaintFlags(holder.binding.titleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // The flag is cleared explicitly because RecyclerView reuses holders; without this
                // branch, a row that once showed a disabled plan would stay struck through.
                holder.binding.titleText.setPaintFlags(holder.binding.titleText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        }
    }

    /**
     * A plan is allowed whenever the saved launcher mode is 1. In any other mode, plans with
     * action 103 are rejected; for example, mode 0 with action 103 gives false.
     */
    private boolean isPlanAllowed(PlanEntity entity) {
        return LauncherMode.loadSavedMode() == 1 || !MiscUtils.equalsSafe(entity.getAction(), 103);
    }
}
