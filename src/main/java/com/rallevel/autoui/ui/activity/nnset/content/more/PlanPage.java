/*
 * Lists saved automation plans (PlanEntity rows) and lets the user add, edit, enable, disable or
 * delete them. loadPlans reads every row on a worker thread. It deletes plans whose action 100 or
 * 107 names a package LauncherAppManager does not contain, marks plans that isPlanAllowed rejects
 * as unusable, and posts the rest to PlanAdapter on the main thread. The add and edit paths pass
 * loadPlans to PlanEditPage as its callback, so the list is re-read after a save. Enable, disable
 * and delete change the database and then refresh the adapter in place. PlanAdapter turns each
 * row's trigger, delay and action ids into one title line.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more;

import static com.rallevel.autoui.StringResHelper.getString;
import static com.rallevel.autoui.common.util.MiscUtils.equalsSafe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.AddListBinding;
import com.rallevel.autoui.binding.TitleItemBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.CommandMode;
import com.rallevel.autoui.common.setting.GearDisplayMode;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.launcher.widget.option.WidgetTypeOption;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.byd.command.CarFeatureItem;
import com.rallevel.autoui.manage.menu.MenuItem;
import com.rallevel.autoui.manage.menu.SceneItem;
import com.rallevel.autoui.manage.menu.SceneKind;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.PlanEntity;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.content.more.v3.PlanEditPage;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class PlanPage extends NTitledView<AddListBinding> implements View.OnClickListener {


    /**
     * Created in onViewsInitialized. Every click callback and loadPlans use it, so none of them
     * may run before the views are initialized.
     */
    private PlanAdapter adapter;


    public PlanPage(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected String getTitleString() {
        return getString(2131693372);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // A tap opens an option sheet for the plan. A long press goes straight to the delete
        // confirmation.
        adapter = new PlanAdapter(getActivity(), new ListClickAdapter.ItemClickListener<PlanEntity>() {
            @Override
            public void onItemClick(PlanEntity item, View v) {
                // canUse 0 marks a disabled plan, and the middle option then gets id 4, which
                // re-enables it. Any other canUse gives id 3, which disables it. Example: canUse 1
                // gives id 3 with the ic_open_eyes icon.
                boolean isOpen = equalsSafe(item.getCanUse(), 0);

                List<OptionListPage.ListDialogItem> list = new ArrayList<>();

                list.add(new OptionListPage.ListDialogItem(R.drawable.ic_edit, getString(2131690596), 1));
                list.add(new OptionListPage.ListDialogItem(isOpen ? R.drawable.ic_close_eyes : R.drawable.ic_open_eyes, getString(isOpen ? 2131690612 : 2131690481), isOpen ? 4 : 3));
                list.add(new OptionListPage.ListDialogItem(R.drawable.ic_delete, getString(2131690411), 2));

                new OptionListPage(getString(2131692666), list, listDialogItem -> {
                    switch (listDialogItem.getId()) {
                        case 1: {
                            // The editor gets loadPlans as its callback, so the list is rebuilt
                            // from the database after an edit.
                            final PlanEditPage planEditPage = new PlanEditPage(() -> loadPlans());
                            planEditPage.setPlanEntity(item);
                            planEditPage.show();
                            break;
                        }
                        case 4: {

                            // Re-enabling is refused for plans isPlanAllowed rejects, the same
                            // rule loadPlans uses when it forces such plans to canUse 0.
                            if (!isPlanAllowed(item)) {
                                ToastManager.getInstance().showResource(2131692380);
                                return;
                            }
                            ThreadManager.getInstance().execute(() -> {
                                // The entity passed to update is the adapter's own item (setCanUse
                                // returns it), so only a redraw is needed, not a reload.
                                DbManage.self().update(item.setCanUse(1));

                                ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());
                            });
                            break;
                        }
                        case 3: {
                            ThreadManager.getInstance().execute(() -> {
                                DbManage.self().update(item.setCanUse(0));

                                ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());
                            });

                            break;
                        }

                        case 2: {
                            // The delete runs only in the left button's listener; showing the
                            // dialog alone changes nothing.
                            ButtonDialog pageDialog = new ButtonDialog(3);
                            pageDialog.setMessage(getString(2131693911));
                            pageDialog.setTitle(getString(2131691523));
                            pageDialog.setBottomText(getString(2131690465));
                            pageDialog.setLeftText(getString(2131690466));
                            pageDialog.setLeftClickListener(dialog -> {
                                dialog.dismiss();
                                // Only the id is copied into the entity passed to delete. The
                                // shown item is then removed from the adapter's list rather than
                                // reloading everything.
                                DbManage.self().delete(
                                        new PlanEntity().setId(item.getId())
                                );

                                ThreadManager.getInstance().postToMain(() -> {
                                    adapter.getItems().remove(item);

                                    adapter.notifyDataSetChanged();
                                });
                            });
                            pageDialog.show();
                        }
                        break;
                    }
                }).show();

            }

            @Override
            public void onItemLongClick(PlanEntity item, View v) {
                // Same confirmation and delete as the option sheet's delete entry (id 2).
                ButtonDialog pageDialog = new ButtonDialog(3);
                pageDialog.setMessage(getString(2131693911));
                pageDialog.setTitle(getString(2131691523));
                pageDialog.setBottomText(getString(2131690465));
                pageDialog.setLeftText(getString(2131690466));
                pageDialog.setLeftClickListener(dialog -> {
                    dialog.dismiss();
                    DbManage.self().delete(
                            new PlanEntity().setId(item.getId())
                    );

                    ThreadManager.getInstance().postToMain(() -> {
                        adapter.getItems().remove(item);

                        adapter.notifyDataSetChanged();
                    });
                });
                pageDialog.show();
            }
        });
        contentView.addButtonImage.setOnClickListener(this);
        contentView.listView.setAdapter(adapter);

        contentView.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A pushed page is not "shown" again until a page above it is popped, so the saved plans
        // are loaded here for the first display.
        onViewShown();
    }

    @Override
    public void onViewShown() {
        super.onViewShown();

        // A status page with a resource string is shown at once. The load is scheduled 300 ms
        // later, and loadPlans itself moves the database work to a worker thread.
        showPage(getString(2131690363));
        ThreadManager.getInstance().schedule(() -> {
            loadPlans();
        }, 300);

    }


    @Override
    public void onClick(View v) {
        // The editor opens on every add. Only the first add also shows a one-button notice.
        if (equalsSafe(v, contentView.addButtonImage)) {
            new PlanEditPage(this::loadPlans).show();

            if (SettingsCache.getBoolean("ZDATA_PLAN_WARN", true)) {
                // The flag is cleared before the dialog is shown, so every later add skips the
                // notice.
                SettingsCache.putBoolean("ZDATA_PLAN_WARN", false);
                final ButtonDialog pageDialog = new ButtonDialog(3);
                pageDialog.setTitle(getString(2131692667));
                pageDialog.hideLeftButton();
                pageDialog.setBottomText(getString(2131690466));
                pageDialog.show();
            }
        }

    }


    public void loadPlans() {
        // Runs off the main thread because it reads and may delete database rows. Only the adapter
        // update is posted back to the main thread.
        ThreadManager.getInstance().execute(() -> {
            showPage(getString(2131690363));

            List<PlanEntity> plans = DbManage.self().getAll(PlanEntity.class);


            // Receives only the plans that survive the check below; deleted plans never reach the
            // adapter.
            List<PlanEntity> filteredPlans = new ArrayList<>();

            for (PlanEntity plan : plans) {
                // 判断是否需要删除，如果满足条件就删除
                boolean shouldDelete = (equalsSafe(plan.getAction(), 100) ||
                        equalsSafe(plan.getAction(), 107)) &&
                        !LauncherAppManager.getInstance().containsPackage(plan.getActionValue());

                // Example: a plan with action 107 whose action value names a package not in
                // LauncherAppManager is deleted and skipped. The same plan with action 103 is
                // kept.
                if (shouldDelete) {
                    DbManage.self().delete(new PlanEntity().setId(plan.getId()));
                } else {
                    if (!isPlanAllowed(plan)) {
                        // Only the in-memory copy is changed here; the stored row keeps its canUse
                        // value.
                        plan.setCanUse(0);
                    }
                    filteredPlans.add(plan);
                }
            }

            ThreadManager.getInstance().postToMain(() -> {
                adapter.setItems(filteredPlans);
                adapter.notifyDataSetChanged();
            });

            // initViews is called on this worker thread right after the items are posted.
            initViews();

        });
    }


    @Override
    protected AddListBinding inflateContent(LayoutInflater inflater) {
        return AddListBinding.inflate(inflater);
    }

    private boolean isPlanAllowed(PlanEntity plan) {

        // A plan fails only when its action is 103 and the saved launcher mode is not 1. Example:
        // mode 0 with action 103 fails; mode 1 allows any action.
        return LauncherMode.loadSavedMode() == 1 || !equalsSafe(plan.getAction(), 103);
    }


    /**
     * Binds each PlanEntity to one TitleItemBinding row, whose single text is built in bindItem.
     */
    static class PlanAdapter extends ListClickAdapter<PlanEntity, TitleItemBinding> {
        public PlanAdapter(Context c, ItemClickListener<PlanEntity> cl) {
            super(c, cl);
        }

        @Override
        protected TitleItemBinding createBinding(LayoutInflater inflater) {
            return TitleItemBinding.inflate(inflater);
        }

        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<TitleItemBinding> rvViewHolder, PlanEntity item, int position) {

            String title;
            boolean isInvalid = false;

            // The trigger, action and trigger method ids must all be known to their lookups. If
            // any is not, the row shows a fixed resource string, so the fromId and forId calls
            // below are reached only with valid ids.
            if (SceneItem.isValid(item.getTrigger())
                    && MenuItem.isKnownId(item.getAction())
                    && SceneKind.isValid(item.getTriggerMethod())) {
                // 正常情况
            } else {
                isInvalid = true;
            }

            if (isInvalid) {
                title = getString(2131691701);

            } else {
                SceneItem ss = SceneItem.fromId(item.getTrigger());
                MenuItem menuItem = MenuItem.forId(item.getAction());
                SceneKind sk = SceneKind.fromId(item.getTriggerMethod());
                {
                    String name = ss.getName();
                    // The trigger name is cut at its first "(" so any suffix is dropped; for
                    // example "Speed (km/h)" becomes "Speed ". Some triggers then append their own
                    // parenthesised detail.
                    if (name.contains("(")) {
                        name = name.substring(0, name.indexOf("("));

                    }
                    // Triggers 300 and 301 append the kind name and raw trigger value, so name
                    // "X", kind ">" and value 60 give "X(>60)". Triggers 203, 401 and 402 use
                    // format resources, and 401 and 402 first map the value to a gear display or
                    // command mode name.
                    if (equalsSafe(ss.getId(), 300) || equalsSafe(ss.getId(), 301)) {
                        name = name + "(" + sk.getName() + item.getTriggerValue() + ")";
                    } else if (equalsSafe(ss.getId(), 203)) {
                        name = String.format(getString(2131690158), name, item.getTriggerValue());
                    } else if (equalsSafe(ss.getId(), 401)) {
                        name = String.format(getString(2131690159), name, GearDisplayMode.of(item.getTriggerValue()).getName());
                    } else if (equalsSafe(ss.getId(), 402)) {
                        name = String.format(getString(2131690159), name, CommandMode.fromValue(item.getTriggerValue()).getName());
                    }


                    title = String.format(getString(2131693587), name);


                    // A positive delay is folded into the trigger text before the action is
                    // appended. A zero or negative delay is left out.
                    if (item.getDelay() > 0) {
                        //delay
                        title = String.format(getString(2131690408), title, item.getDelay());
                    }
                }

                {
                    // The action name is cut at its first "(" in the same way as the trigger name.
                    String name = menuItem.getName();
                    if (name.contains("(")) {
                        name = name.substring(0, name.indexOf("("));
                    }

                    title = String.format(getString(2131692291), title, name);
                    // Actions 100 and 107 keep a package name in the action value. The app's name
                    // is appended when LauncherAppManager returns it; otherwise a format without a
                    // name is used.
                    if (equalsSafe(menuItem.getItemId(), 100) || equalsSafe(menuItem.getItemId(), 107)) {

                        AppInfo appInfo = LauncherAppManager.getInstance().getApp(item.getActionValue());
                        if (appInfo != null) {
                            title = String.format(getString(2131692533), title, appInfo.name.toString());
                        } else {
                            title = String.format(getString(2131692534), title);
                        }
                    } else if (equalsSafe(menuItem.getItemId(), 103)) {

                        // For action 103 the action value is parsed as an int. A missing or
                        // non-numeric value stays 0, so the text shows whatever
                        // WidgetTypeOption.of(0) names.
                        int widgetWindow = 0;
                        try {

                            widgetWindow = Integer.parseInt(item.getActionValue());
                        } catch (Exception ignored) {
                        }

                        title += String.format(getString(2131689723), WidgetTypeOption.of(widgetWindow).getName());
                    } else if (equalsSafe(menuItem.getItemId(), 2001)) {

                        // For action 2001 a missing or non-numeric value likewise falls back to
                        // code 0 for CarFeatureItem.fromCode.
                        int carFeature = 0;
                        try {

                            carFeature = Integer.parseInt(item.getActionValue());
                        } catch (Exception ignored) {
                        }

                        title += String.format(getString(2131689722), CarFeatureItem.fromCode(carFeature).getName());
                    } else if (equalsSafe(menuItem.getItemId(), 2000)) {
                        // Action 2000 appends the raw action value text unchanged.
                        title += String.format(getString(2131692885), item.getActionValue());
                    }
                }
            }
            rvViewHolder.binding.title.setText(title);

            // Disabled plans (canUse 0) are drawn at half opacity. Other rows reset the alpha to 1
            // because RecyclerView reuses row views.
            if (equalsSafe(item.getCanUse(), 0)) {
                rvViewHolder.binding.title.setAlpha(0.5f);
            } else {
                rvViewHolder.binding.title.setAlpha(1f);
            }
        }
    }


}
