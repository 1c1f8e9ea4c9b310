/*
 * Lists the stored QuickApp entries and lets the user add, edit, show or hide, and delete them.
 * loadQuickApps refreshes LauncherAppManager, reads all entries on a worker thread and posts the
 * list refresh to the main thread. Show and hide changes write the entry, redraw the list and call
 * refreshApps again so the launcher's app set follows the stored flag. QuickAppAdapter draws each
 * entry with the installed app's icon, or a placeholder when the package cannot be found.
 */
package com.rallevel.autoui.ui.activity.nset.content.fangkong;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ActivityItemBinding;
import com.rallevel.autoui.binding.ListAddBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.QuickApp;
import com.rallevel.autoui.ui.activity.nset.dialogs.QuickAppDialog;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.dialogs.OptionDialog;

import java.util.List;

@SuppressLint("ViewConstructor")
public class QuickAppContentView extends BaseContentView<ListAddBinding> implements View.OnClickListener {

    /**
     * Built in onViewsInitialized before loadQuickApps, which fills it; the dialog callbacks use
     * it too.
     */
    private QuickAppAdapter adapter;

    public QuickAppContentView(Activity activity) {
        super(activity);
    }

    @Override
    protected void onViewsInitialized() {
        getViewBinding().addButton.setOnClickListener(this);
        this.adapter = new QuickAppAdapter(getActivity(), new ListClickAdapter.ItemClickListener<QuickApp>() {
            @Override
            public void onItemClick(QuickApp quickApp, View view) {
                // show is true when the entry is currently hidden (show flag 0), so the middle
                // option becomes show (id 4); otherwise it is hide (id 3).
                boolean show = MiscUtils.equalsSafe(quickApp.getShow(), 0);

                OptionDialog.OptionItem[] optionItems = new OptionDialog.OptionItem[]{
                        new OptionDialog.OptionItem(2131558578, StringResHelper.getString(2131693000), 1, false),
                        new OptionDialog.OptionItem(show ? 2131558587 : 2131558594, StringResHelper.getString(show ? 2131690677 : 2131690659), show ? 4 : 3, false),
                        new OptionDialog.OptionItem(2131558595, StringResHelper.getString(2131690411), 2, true)
                };

                OptionDialog optionDialog = new OptionDialog(getActivity());
                optionDialog.setItems(optionItems);
                optionDialog.setOnOptionClickListener((which, item) -> {
                    switch (item.getId()) {
                        case 4:
                            // Written on the calling thread, then the list redraws and
                            // LauncherAppManager rereads its apps so the launcher reflects the new
                            // flag.
                            DbManage.self().update(quickApp.setShow(1));
                            adapter.notifyDataSetChanged();
                            LauncherAppManager.getInstance().refreshApps();
                            break;

                        case 3:
                            DbManage.self().update(quickApp.setShow(0));
                            adapter.notifyDataSetChanged();
                            LauncherAppManager.getInstance().refreshApps();
                            break;

                        case 1:
                            // loadQuickApps is the dialog's callback, so a saved edit reloads the
                            // list from the database.
                            QuickAppDialog editQuickAppDialog = new QuickAppDialog(getActivity(), QuickAppContentView.this::loadQuickApps);
                            editQuickAppDialog.setQuickApp(quickApp);
                            editQuickAppDialog.show();
                            break;

                        case 2:
                            MessageDialog dialog = new MessageDialog(getActivity(), 3);
                            dialog.setTitle(StringResHelper.getString(2131693911));
                            dialog.setMessage(StringResHelper.getString(2131691523));
                            dialog.setCancelText(StringResHelper.getString(2131690465));
                            dialog.setPositiveText(StringResHelper.getString(2131690466));
                            dialog.setPositiveListener(dialog1 -> {
                                dialog1.dismissWithAnimation();
                                // Deletes by id through a new QuickApp holding only the id;
                                // removal from the adapter's list is posted to the main thread.
                                DbManage.self().delete(new QuickApp().setId(quickApp.getId()));
                                ThreadManager.getInstance().postToMain(() -> {
                                    adapter.getItems().remove(quickApp);
                                    adapter.notifyDataSetChanged();
                                });
                            });
                            dialog.show();
                            break;

                    }
                });
                optionDialog.setTitle(quickApp.getName());
                optionDialog.show();
            }

            @Override
            public void onItemLongClick(QuickApp quickApp, View view) {
                // Long press flips visibility without a menu: a flag of 1 becomes 0, and any other
                // value becomes 1.
                DbManage.self().update(quickApp.setShow(MiscUtils.equalsSafe(quickApp.getShow(), 1) ? 0 : 1));
                adapter.notifyDataSetChanged();
                LauncherAppManager.getInstance().refreshApps();
            }
        });
        getViewBinding().addButton.setOnClickListener(this);
        getViewBinding().list.setAdapter(adapter);
        getViewBinding().list.setLayoutManager(new LinearLayoutManager(getActivity()));

        loadQuickApps();
    }

    public void loadQuickApps() {
        setTitle(StringResHelper.getString(2131690363));

        // Refreshes the launcher's app set first, then reads entries on a worker thread.
        LauncherAppManager.getInstance().refreshApps();
        ThreadManager.getInstance().execute(() -> {
            List<QuickApp> appItems = DbManage.self().getAll(QuickApp.class);
            // Items are replaced on the worker thread and only notifyDataSetChanged is posted to
            // the main thread; initViews then runs on the worker thread.
            adapter.setItems(appItems);
            ThreadManager.getInstance().postToMain(() -> {
                adapter.notifyDataSetChanged();
            });
            initViews();
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fbAdd) {
            QuickAppDialog dialog = new QuickAppDialog(getActivity(), this::loadQuickApps);
            dialog.show();
        }
    }

    @Override
    protected ListAddBinding createBinding(LayoutInflater inflater) {
        return ListAddBinding.inflate(inflater);
    }

    static class QuickAppAdapter extends ListClickAdapter<QuickApp, ActivityItemBinding> {

        /**
         * Fetched once in the constructor and reused for every icon lookup in bindItem.
         */
        private final PackageManager packageManager;

        public QuickAppAdapter(Context context, ItemClickListener<QuickApp> listener) {
            super(context, listener);
            this.packageManager = context.getPackageManager();
        }

        @Override
        protected ActivityItemBinding createBinding(LayoutInflater inflater) {
            return ActivityItemBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<ActivityItemBinding> holder, QuickApp quickApp, int position) {
            // getApplicationIcon throws PackageManager.NameNotFoundException for a package that is
            // not installed. The catch then shows a placeholder icon, a fixed title and empty
            // activity text instead of "name(package)".
            try {
                Drawable drawable = packageManager.getApplicationIcon(quickApp.getApp());
                holder.binding.ivIcon.setImageDrawable(drawable);
                holder.binding.titleText.setText(quickApp.getName() + "(" + quickApp.getApp() + ")");
                holder.binding.tvActivity.setText(quickApp.getActivity());
            } catch (Exception e) {
                holder.binding.ivIcon.setImageResource(2131558573);
                holder.binding.titleText.setText(StringResHelper.getString(2131690935));
                holder.binding.tvActivity.setText("");
            }
            // The selected marker is shown only when the stored show flag is exactly 1.
            holder.binding.ivSelect.setVisibility(MiscUtils.equalsSafe(quickApp.getShow(), 1) ? View.VISIBLE : View.GONE);
        }
    }
}
