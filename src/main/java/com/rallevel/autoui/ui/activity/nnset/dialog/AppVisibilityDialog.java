/*
 * Lets the user choose which launcher entries are visible and in what order, then saves or resets
 * that choice. openAppDialog builds the item list on a worker thread from the ranked launcher
 * apps. It seeds each item's checked flag from ActionSwitches.isAllowed and the stored
 * SDATA_HIDE_APPS string, then opens the dialog on the main thread. The adapter's item list is the
 * shared state: taps toggle an item's checked flag, and drags reorder the list in place. On a
 * worker thread, confirming writes the order, the per-kind visibility flags and the hide string,
 * while resetting clears them; either way, the launcher's hidden set is then refreshed.
 */
package com.rallevel.autoui.ui.activity.nnset.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppItemBinding2;
import com.rallevel.autoui.binding.DialogButtonsBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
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
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.Property;

/**
 * A titled page holding a grid of AppItem rows, plus OK and cancel buttons and, on minisize
 * devices, a second cancel button.
 */
public class AppVisibilityDialog extends TitledPage<DialogButtonsBinding> implements View.OnClickListener {

    /**
     * Holds the working list: every toggle and reorder happens in adapter.getItems(), and the OK
     * and cancel handlers take a snapshot of it before iterating.
     */
    private final AppListAdapter adapter;

    /**
     * setSizes gets 25,20 on minisize devices and 55,20 otherwise. The given items are appended to
     * the adapter's list in the order received, which becomes the initial grid order.
     */
    public AppVisibilityDialog(List<AppItem> apps) {
        super(12, StringResHelper.getString(2131689663), StringResHelper.getString(2131691804));

        ContextHelper.init(AppEx.getInstance());
        if (DeviceConfig.isMinisizeEnabled()) {
            setSizes(25, 20);
        } else {
            setSizes(55, 20);

        }

        adapter = new AppListAdapter(AppEx.getInstance());
        adapter.getItems().addAll(apps);
    }

    /**
     * Only the dialog construction and show run on the main thread; reading preferences and
     * ranking apps happen on a worker thread.
     */
    public static void openAppDialog() {
        final Activity activity = ActivityTracker.getTopActivity();
        // A DialogHost top activity shows a toast while the list is built, and that host is closed
        // again once the list is ready.
        if (activity instanceof DialogHost) {
            ((DialogHost) activity).showToast(StringResHelper.getString(2131692457));
        }
        ThreadManager.getInstance().execute(() -> {
            String disableApps = PrefUtil.getString("SDATA_HIDE_APPS");
            List<AppInfo> ranedApps = LauncherAppManager.getInstance().getRankedApps();
            List<AppItem> allApps = new ArrayList<>();
            for (AppInfo info : ranedApps) {
                // Entries whose clazz is one of these nine action names are left out, so they are
                // never listed, toggled, reordered or saved by this dialog.
                if (!MiscUtils.equalsSafe(info.clazz, "com.rallevel.action.show_all_app")
                        && !MiscUtils.equalsSafe(info.clazz, "com.rallevel.voice")
                        && !MiscUtils.equalsSafe(info.clazz, "com.rallevel.action.go_widget1")
                        && !MiscUtils.equalsSafe(info.clazz, "com.rallevel.action.go_widget2")
                        && !MiscUtils.equalsSafe(info.clazz, "com.rallevel.action.go_widget3")
                        && !MiscUtils.equalsSafe(info.clazz, "com.rallevel.action.go_widget4")
                        && !MiscUtils.equalsSafe(info.clazz, "com.rallevel.action.pip_go_default")
                        && !MiscUtils.equalsSafe(info.clazz, "com.rallevel.action.pip2")
                        && !MiscUtils.equalsSafe(info.clazz, "com.rallevel.action.pip3")
                ) {
                    // Each item's starting checked state comes from ActionSwitches.isAllowed,
                    // given the stored hide string and the entry.
                    boolean allowed = ActionSwitches.isAllowed(disableApps, info);
                    allApps.add(new AppItem(info, allowed));
                }
            }

            if (activity instanceof DialogHost) {
                ((DialogHost) activity).closeHost();
            }

            // Android views must be created and shown on the main thread, so the finished list is
            // handed over there.
            ThreadManager.getInstance().postToMain(() ->
                    new AppVisibilityDialog(allApps).show());
        });
    }

    @Override
    public void onBind() {
        // The column count comes from the SDATA_APP_WIDGET_COLUMNS preference and falls back to 6
        // when it is unset.
        getContent().list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(),
                PrefUtil.getInt("SDATA_APP_WIDGET_COLUMNS", 6)));
        getContent().list.setAdapter(adapter);

        getContent().okButton.setOnClickListener(this);
        getContent().cancelButton.setOnClickListener(this);
        // The cancel button is forced visible and relabelled; in onClick it runs the reset path.
        getContent().cancelButton.setVisibility(View.VISIBLE);
        getContent().cancelButton.setText(2131690393);

        // drag to reorder the app grid
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            // Moves the dragged item by adjacent swaps, so every item between the two positions
            // shifts one place. For example, moving from 1 to 4 swaps 1-2, 2-3 and 3-4, which
            // leaves the dragged item at 4 and the old items 2..4 at 1..3. Returning true tells
            // ItemTouchHelper the move was accepted.
            @Override
            public boolean onMove(RecyclerView recyclerView,
                    RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }

                // notifyItemMoved describes the same single-item move the swaps produced, so the
                // grid animates the tile instead of rebinding every row.
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            // Drag is allowed in all four grid directions, and the swipe flags are 0, so swiping
            // is disabled and onSwiped stays empty.
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                        0);
            }
        }).attachToRecyclerView(getContent().list);

        // The second cancel button is only shown and given the click listener on minisize devices.
        if (DeviceConfig.isMinisizeEnabled()) {
            getContent().cancelButton2.setVisibility(View.VISIBLE);
            getContent().cancelButton2.setOnClickListener(this);
        }
    }

    /**
     * Both buttons open a confirmation ButtonDialog. Only its left button runs the action: it
     * dismisses this page and the confirmation first, then does the work on a worker thread.
     */
    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, content.okButton)) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(2131693911));
            dialog.setTitle(StringResHelper.getString(2131690432));
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.setLeftText(StringResHelper.getString(2131690466));
            dialog.setLeftClickListener((panel) -> {
                dismiss();

                panel.dismiss();

                ThreadManager.getInstance().execute(() -> {
                    final Activity activity = ActivityTracker.getTopActivity();
                    boolean isDialog = activity instanceof DialogHost;

                    if (isDialog) {
                        ((DialogHost) activity).showToast(StringResHelper.getString(2131692457));
                    }
                    StringBuilder blockApps = new StringBuilder();
                    // Iterates a snapshot of the items, so the saved order is the grid order at
                    // confirm time. Index i becomes each key's stored sort value; for example, the
                    // third tile gets 2.
                    List<AppItem> apps = new ArrayList<>(adapter.getItems());
                    for (int i = 0; i < apps.size(); i++) {
                        AppItem t = apps.get(i);

                        AppSortUtil.saveSort(t.app.getKey(), i);

                        // appMark decides where visibility is stored: mark 1 goes into the hide
                        // string, marks 2 and 3 into ActionSwitches flags, and mark 5 into the
                        // QuickApp database row. Any other mark only has its sort saved.
                        int appMark = t.app.appMark;
                        if (appMark == 1) {
                            if (!t.checked) {
                                // Only unchecked mark-1 entries are written, each as [clazz]; so
                                // two hidden entries a.b and c.d give [a.b];[c.d];.
                                blockApps.append("[").append(t.app.clazz).append("];");
                            }
                        } else if (appMark == 2 || appMark == 3) {
                            ActionSwitches.setFlag(t.app.clazz, t.checked);
                        } else if (appMark == 5 && t.app instanceof QuickAppInfo) {
                            AppInfo info = (QuickAppInfo) t.app;
                            ((QuickAppInfo) t.app).show = t.checked;
                            // clazz must contain exactly one ### separator, giving the app and
                            // activity that identify the row; any other shape skips the database
                            // update. For example, pkg###pkg.Main matches App pkg and Activity
                            // pkg.Main.
                            String[] split = info.clazz.split("###");
                            if (split.length == 2) {
                                try {
                                    // Show is stored as 1 or 0. A failed update is only printed,
                                    // and the loop carries on with the next item.
                                    DbManage.self().update(QuickApp.class,
                                            new Property[] {QuickAppDao.Properties.Show},
                                            new Object[] {t.checked ? 1 : 0},
                                            new Property[] {QuickAppDao.Properties.App, QuickAppDao.Properties.Activity},
                                            new Object[] {split[0], split[1]});
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // The whole hide string is replaced, so an all-checked list stores an empty
                    // string.
                    PrefUtil.putString("SDATA_HIDE_APPS", blockApps.toString());

                    // Runs only after every setting has been written, so the refresh sees the new
                    // values.
                    LauncherAppManager.getInstance().refreshHiddenApps();

                    if (isDialog) {
                        ((DialogHost) activity).closeHost();
                    }
                });
            });
            dialog.show();
        } else if (MiscUtils.equalsSafe(v, content.cancelButton)) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(2131693911));
            dialog.setTitle(StringResHelper.getString(2131690433));
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.setLeftText(StringResHelper.getString(2131690466));
            dialog.setLeftClickListener((panel) -> {
                dismiss();
                panel.dismiss();

                ThreadManager.getInstance().execute(() -> {
                    final Activity activity = ActivityTracker.getTopActivity();
                    boolean isDialog = activity instanceof DialogHost;

                    if (isDialog) {
                        ((DialogHost) activity).showToast(StringResHelper.getString(2131692457));
                    }
                    List<AppItem> apps = new ArrayList<>(adapter.getItems());
                    for (int i = 0; i < apps.size(); i++) {
                        AppItem t = apps.get(i);

                        // Passing null instead of an index clears each entry's saved position.
                        AppSortUtil.saveSort(t.app.getKey(), null);

                        int appMark = t.app.appMark;
                        // Mark-1 entries need no per-item work here, because the hide string they
                        // live in is emptied below.
                        if (appMark == 2 || appMark == 3) {
                            ActionSwitches.resetDefaults(t.app.clazz);
                        } else if (appMark == 5 && t.app instanceof QuickAppInfo) {
                            QuickAppInfo info = (QuickAppInfo) t.app;
                            String[] split = info.clazz.split("###");
                            if (split.length == 2) {
                                try {
                                    // Every matching quick app row is set back to shown, written
                                    // here as true rather than 1.
                                    DbManage.self().update(QuickApp.class,
                                            new Property[] {QuickAppDao.Properties.Show},
                                            new Object[] {true},
                                            new Property[] {QuickAppDao.Properties.App, QuickAppDao.Properties.Activity},
                                            new Object[] {split[0], split[1]});
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // An empty hide string lists no mark-1 entry as hidden.
                    PrefUtil.putString("SDATA_HIDE_APPS", "");

                    LauncherAppManager.getInstance().refreshHiddenApps();

                    if (isDialog) {
                        ((DialogHost) activity).closeHost();
                    }

                });
            });

            dialog.show();

        }
    }

    @Override
    protected DialogButtonsBinding createContent(LayoutInflater inflater) {
        return DialogButtonsBinding.inflate(inflater);
    }

    /**
     * One grid tile: the launcher entry and its checked state, which the adapter toggles and the
     * OK handler reads.
     */
    public static class AppItem {

        AppInfo app;
        boolean checked;

        public AppItem(AppInfo app, boolean checked) {
            this.app = app;
            this.checked = checked;
        }

    }

    /**
     * Binds AppItem rows and handles their taps itself. A tap never calls notify; it only updates
     * the tapped view's select icon.
     */
    static class AppListAdapter extends BaseRvAdapter<AppItem, AppItemBinding2>
            implements View.OnClickListener {

        AppListAdapter(Context appEx) {
            super(appEx);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // bindItem sets the row's AppItem as the tag of root, which is how the clicked item is
            // found here.
            if (id == R.id.root && v.getTag() instanceof AppItem) {
                AppItem info = (AppItem) v.getTag();

                // settings and restart entries can not be hidden
                if (MiscUtils.equalsSafe(info.app.clazz, "com.rallevel.setting")
                        || MiscUtils.equalsSafe(info.app.clazz, "com.rallevel.action.restart_auto")) {
                    // Tapping either of these two entries leaves it checked and shows a toast
                    // instead of toggling.
                    info.checked = true;

                    ToastManager.getInstance().showResource(2131690448);
                } else {
                    info.checked = !info.checked;
                }
                // The icon is changed directly on the tapped view, so the new state shows without
                // rebinding the row.
                ImageView selectIcon = v.findViewById(R.id.select);
                if (selectIcon != null) {
                    selectIcon.setVisibility(info.checked ? View.VISIBLE : View.GONE);
                }
            }
        }

        @Override
        protected AppItemBinding2 createBinding(LayoutInflater inflater) {
            return AppItemBinding2.inflate(inflater);
        }

        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<AppItemBinding2> h, AppItem item,
                int position) {
            // Storing the row's AppItem as the view tag lets onClick recover it without a position
            // lookup.
            h.binding.itemRoot.setOnClickListener(this);
            h.binding.itemRoot.setTag(item);

            h.binding.nameText.setText(item.app.name);
            h.binding.selectImage.setVisibility(item.checked ? View.VISIBLE : View.GONE);
            // The icon is fetched from AppIconManager by clazz on every bind.
            h.binding.iconView
                    .setImageDrawable(AppIconManager.getInstance().getIconDrawable(item.app.clazz));
        }
    }

}
