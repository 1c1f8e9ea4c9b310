/*
 * Lets the user choose which launcher entries are visible and in what order.
 * openAppVisibilityEditor builds the item list on a worker thread and opens the page on the main
 * thread. The page shows a grid where tapping toggles each AppItem's visible flag and dragging
 * reorders the adapter list. Saving writes order and visibility back in one worker pass: a sort
 * index per key, then a hidden-app preference string, action flags or database rows depending on
 * each entry's mark, and finally a refresh of the launcher's hidden apps. Reset instead passes
 * null sort values and refreshes.
 */
package com.rallevel.autoui.shortcut.edit;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.CheckItemBinding2;
import com.rallevel.autoui.binding.ListDialogBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.AppSortUtil;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.ActionSwitches;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.action.QuickAppInfo;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.QuickAppDao;
import com.rallevel.autoui.repertory.db.entiy.QuickApp;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.DialogHost;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.Property;

public class AppVisibilityPage extends BaseBindingDialog<ListDialogBinding> implements View.OnClickListener {

    public static void openAppVisibilityEditor() {

        // The top activity is captured before switching threads, so the same host shows the toast
        // and is closed after loading.
        Activity aTop = ActivityTracker.getTopActivity();
        if (aTop instanceof DialogHost) {
            ((DialogHost) aTop).showToast(StringResHelper.getString(2131692457));
        }

        ThreadManager.getInstance().execute(() -> {
            // Read once, then passed to ActionSwitches.isAllowed for every entry to get its
            // starting visible flag.
            String hideApps = PrefUtil.getString("SDATA_HIDE_APPS");
            List<AppInfo> apps = LauncherAppManager.getInstance().getRankedApps();

            // Built-in action entries are not offered for editing
            List<AppItem> appItems = new ArrayList<>();
            for (AppInfo app : apps) {
                if (MiscUtils.equalsSafe(app.clazz, "com.rallevel.action.show_all_app")) {
                    continue;
                }
                if (MiscUtils.equalsSafe(app.clazz, "com.rallevel.voice")) {
                    continue;
                }

                if (MiscUtils.equalsSafe(app.clazz, "com.rallevel.action.go_widget1")) {
                    continue;
                }
                if (MiscUtils.equalsSafe(app.clazz, "com.rallevel.action.go_widget2")) {
                    continue;
                }
                if (MiscUtils.equalsSafe(app.clazz, "com.rallevel.action.go_widget3")) {
                    continue;
                }
                if (MiscUtils.equalsSafe(app.clazz, "com.rallevel.action.go_widget4")) {
                    continue;
                }
                if (MiscUtils.equalsSafe(app.clazz, "com.rallevel.action.pip_go_default")) {
                    continue;
                }
                if (MiscUtils.equalsSafe(app.clazz, "com.rallevel.action.pip2")) {
                    continue;
                }
                if (MiscUtils.equalsSafe(app.clazz, "com.rallevel.action.pip3")) {
                    continue;
                }
                appItems.add(new AppItem(app, ActionSwitches.isAllowed(hideApps, app)));
            }

            // The host is closed from the worker thread once the list is complete, and the page is
            // then created on the main thread.
            if (aTop instanceof DialogHost) {
                ((DialogHost) aTop).closeHost();
            }
            ThreadManager.getInstance().postToMain(() -> {
                new AppVisibilityPage(appItems).show();
            });

        });

    }

    private final AppListAdapter adapter;

    public AppVisibilityPage(List<AppItem> appItems) {
        super(12, StringResHelper.getString(2131689663), StringResHelper.getString(2131691804));
        ContextHelper.init(AppEx.getInstance());
        applyDefaultDim();
        setDismissOnClick(false);
        // The adapter's list holds the same AppItem objects the loader created, so taps and drags
        // in the grid change them directly.
        adapter = new AppListAdapter(AppEx.getInstance());
        adapter.getItems().addAll(appItems);
    }

    @Override
    public void onBind() {
        showCloseButton();

        // The column count comes from a stored preference, or 6 when it is unset.
        getContentView().listView.setLayoutManager(new GridLayoutManager(AppEx.getInstance()
                , PrefUtil.getInt("SDATA_APP_WIDGET_COLUMNS", 6)));
        getContentView().listView.setAdapter(adapter);


        getContentView().saveText.setOnClickListener(this);
        getContentView().cancelText.setOnClickListener(this);
        getContentView().defaultText.setOnClickListener(this);


        // Items can be dragged in every direction; swiping is disabled
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

                int fromPos = viewHolder.getAdapterPosition();
                int toPos = target.getAdapterPosition();
                // Adjacent swaps move one item and shift the rest by one, which matches
                // notifyItemMoved. Dragging from 1 to 4 swaps (1,2), (2,3) and (3,4), so the
                // dragged item lands at 4 and the former items at 2 to 4 move to 1 to 3. A single
                // swap of 1 and 4 would only exchange two items.
                if (fromPos < toPos) {
                    for (int i = fromPos; i < toPos; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = fromPos; i > toPos; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }
                adapter.notifyItemMoved(fromPos, toPos);
                // Returning true tells ItemTouchHelper that the move was applied, so the drag
                // continues from the new position.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        itemTouchHelper.attachToRecyclerView(getContentView().listView);
    }

    @Override
    public void onClick(View v) {
        // The first id only closes the page and discards toggles and moves. The other two ids open
        // a confirmation dialog and act only when its left button is pressed.
        if (v.getId() == 2131298342) {
            dismiss();
        } else if (v.getId() == 2131298482) {
            ButtonDialog confirmDialog = new ButtonDialog(3);
            confirmDialog.setMessage(StringResHelper.getString(2131693911));
            confirmDialog.setTitle(StringResHelper.getString(2131690433));
            confirmDialog.setBottomText(StringResHelper.getString(2131690465));
            confirmDialog.setLeftText(StringResHelper.getString(2131690466));
            confirmDialog.setLeftClickListener((dialog1) -> {

                // Both dialogs are closed before the worker runs, so the page is already gone
                // while the reset proceeds.
                dismiss();

                dialog1.dismiss();

                ThreadManager.getInstance().execute(() -> {
                    Activity aTop = ActivityTracker.getTopActivity();
                    boolean hasToast = aTop instanceof DialogHost;
                    if (hasToast) {
                        ((DialogHost) aTop).showToast(StringResHelper.getString(2131692457));
                    }
                    // The worker iterates a copy of the adapter list, so the pass runs over a
                    // fixed snapshot.
                    List<AppItem> items = new ArrayList<>(adapter.getItems());
                    for (int i = 0; i < items.size(); i++) {
                        // Every listed key gets a null sort value; the hidden-app preference and
                        // the action flags are left as they are.
                        AppSortUtil.saveSort(items.get(i).app.getKey(), null);
                    }
                    LauncherAppManager.getInstance().refreshHiddenApps();

                    if (hasToast) {
                        ((DialogHost) aTop).closeHost();
                    }
                });
            });
            confirmDialog.show();
        } else if (v.getId() == 2131298573) {
            ButtonDialog confirmDialog = new ButtonDialog(3);
            confirmDialog.setMessage(StringResHelper.getString(2131693911));
            confirmDialog.setTitle(StringResHelper.getString(2131690432));
            confirmDialog.setBottomText(StringResHelper.getString(2131690465));
            confirmDialog.setLeftText(StringResHelper.getString(2131690466));
            confirmDialog.setLeftClickListener((dialog1) -> {

                dismiss();
                dialog1.dismiss();

                ThreadManager.getInstance().execute(() -> {
                    Activity aTop = ActivityTracker.getTopActivity();
                    boolean hasToast = aTop instanceof DialogHost;
                    if (hasToast) {
                        ((DialogHost) aTop).showToast(StringResHelper.getString(2131692457));
                    }
                    StringBuilder hideApps = new StringBuilder();
                    List<AppItem> items = new ArrayList<>(adapter.getItems());
                    for (int i = 0; i < items.size(); i++) {
                        AppItem item = items.get(i);

                        // Each item's position in the possibly dragged list becomes its saved sort
                        // value, starting at 0 for the first cell.
                        AppSortUtil.saveSort(item.app.getKey(), i);

                        // Visibility is stored according to the mark: 1 goes into the preference
                        // string, 2 and 3 into action flags, and 5 into the quick-app table. Any
                        // other mark saves only the item's order.
                        if (item.app.appMark == 1) {
                            if (!item.visible) {
                                // Hidden entries are joined as bracketed class names, so two
                                // hidden classes A and B give "[A];[B];". If nothing is hidden,
                                // the result is empty.
                                hideApps.append("[").append(item.app.clazz).append("];");
                            }
                        } else if (item.app.appMark == 2 || item.app.appMark == 3) {
                            ActionSwitches.setFlag(item.app.clazz, item.visible);
                        } else if (item.app.appMark == 5 && item.app instanceof QuickAppInfo) {
                            ((QuickAppInfo) item.app).show = item.visible;
                            // The class string holds two parts joined by ###, so "pkg###Act"
                            // splits into the App and Activity values matched in the table. Any
                            // other number of parts skips the database update.
                            String[] strings = item.app.clazz.split("###");
                            if (strings.length == 2) {
                                try {
                                    // Sets the Show column to 1 or 0 on rows matching both
                                    // columns. A failure is printed, and the loop continues with
                                    // the next item.
                                    DbManage.self().update(QuickApp.class, new Property[]{QuickAppDao.Properties.Show}, new Object[]{item.visible ? 1 : 0}, new Property[]{QuickAppDao.Properties.App, QuickAppDao.Properties.Activity}, new Object[]{strings[0], strings[1]});
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // Overwrites the whole preference with only the entries built in this pass,
                    // then asks the launcher to refresh its hidden apps.
                    PrefUtil.putString("SDATA_HIDE_APPS", hideApps.toString());
                    LauncherAppManager.getInstance().refreshHiddenApps();
                    if (hasToast) {
                        ((DialogHost) aTop).closeHost();
                    }
                });
            });
            confirmDialog.show();
        }
    }

    @Override
    protected ListDialogBinding createContentView(LayoutInflater inflater) {
        return ListDialogBinding.inflate(inflater);
    }

    /**
     * Renders AppItems as grid cells and toggles their visibility on tap; the adapter itself is
     * the click listener for every cell.
     */
    static class AppListAdapter extends BaseRvAdapter<AppItem, CheckItemBinding2> implements View.OnClickListener {
        AppListAdapter(Context context) {
            super(context);
        }

        @Override
        protected CheckItemBinding2 createBinding(LayoutInflater inflater) {
            return CheckItemBinding2.inflate(inflater);
        }

        @Override
        protected void bindItem(RvViewHolder<CheckItemBinding2> holder, AppItem item, int position) {
            holder.binding.contentLayout.setOnClickListener(this);
            // The item is stored as the cell's tag, so the shared click handler can tell which
            // AppItem was tapped.
            holder.binding.contentLayout.setTag(item);
            holder.binding.name.setText(item.app.name);
            holder.binding.useCheck.setImageResource(item.visible ? 2131231361 : 2131101048);
            holder.binding.icon.setImageDrawable(AppIconManager.getInstance().getIconDrawable(item.app.clazz));
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == 2131297422) {
                if (v.getTag() instanceof AppItem) {
                    AppItem iTag = (AppItem) v.getTag();
                    // Two entries matched by class name cannot be hidden: a tap forces them
                    // visible and shows a toast instead of toggling.
                    if (MiscUtils.equalsSafe(iTag.app.clazz, "com.rallevel.setting") || MiscUtils.equalsSafe(iTag.app.clazz, "com.rallevel.action.restart_auto")) {
                        iTag.visible = true;
                        ToastManager.getInstance().showResource(2131690448);
                    } else {
                        iTag.visible = !iTag.visible;
                    }
                    // The check image is updated in place on the tapped cell rather than by
                    // rebinding the item.
                    ImageView imageView = v.findViewById(2131296525);
                    if (imageView != null) {
                        imageView.setImageResource(iTag.visible ? 2131231361 : 2131101048);
                    }
                }
            }
        }
    }

    /**
     * A mutable pairing of an entry and its visibility: the adapter flips visible, and the save
     * pass reads it back.
     */
    public static class AppItem {
        AppInfo app;
        boolean visible;

        public AppItem(AppInfo app, boolean visible) {
            this.app = app;
            this.visible = visible;
        }
    }
}
