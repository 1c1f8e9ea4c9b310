/*
 * Shows stored quick-launch entries (QuickApp rows) in a two-column grid and lets the user add,
 * edit, show or hide, and delete them. loadApps calls refreshApps, reads every row on a worker
 * thread and posts the rows to QuickAppAdapter on the main thread. The editor page gets loadApps
 * as its callback. Show and hide write the row's show flag, redraw the grid and call refreshApps
 * afterwards. Each cell shows the app's icon, the entry name and its activity, with a placeholder
 * when the package cannot be resolved.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more;

import static com.rallevel.autoui.StringResHelper.getString;
import static com.rallevel.autoui.common.util.MiscUtils.equalsSafe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.RelativeActivityItemBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.binding.AddListBinding;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.QuickApp;
import com.rallevel.autoui.ui.activity.nnset.content.more.v3.QuickAppEditPage;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class QuickAppPage extends NTitledView<AddListBinding> implements View.OnClickListener {


    /**
     * Set in onViewsInitialized and used by every click callback and by loadApps.
     */
    private QuickAppAdapter adapter;


    public QuickAppPage(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected String getTitleString() {
        return getString(2131693373);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        contentView.addButtonImage.setOnClickListener(this);


        adapter = new QuickAppAdapter(getActivity(), new ListClickAdapter.ItemClickListener<QuickApp>() {
            @Override
            public void onItemClick(QuickApp item, View v) {
                // show 0 means hidden, and the middle option then gets id 4, which sets show to 1.
                // Any other value gives id 3, which sets show to 0.
                boolean isOpen = equalsSafe(item.getShow(), 0);

                List<OptionListPage.ListDialogItem> list = new ArrayList<>();

                list.add(new OptionListPage.ListDialogItem(R.drawable.ic_edit, getString(2131693000), 1));
                list.add(new OptionListPage.ListDialogItem(isOpen ? R.drawable.ic_close_eyes : R.drawable.ic_open_eyes, getString(isOpen ? 2131690677 : 2131690659), isOpen ? 4 : 3));
                list.add(new OptionListPage.ListDialogItem(R.drawable.ic_delete, getString(2131690411), 2));

                // The sheet is titled with the entry's own name.
                new OptionListPage(item.getName(), list, listDialogItem -> {
                    switch (listDialogItem.getId()) {
                        case 1: {
                            final QuickAppEditPage quickAppEditPage = new QuickAppEditPage(() -> loadApps());
                            quickAppEditPage.setQuickApp(item);
                            quickAppEditPage.show();
                            break;
                        }
                        case 4: {
                            // The changed entity is the adapter's own item, so a redraw is enough.
                            // refreshApps is called after the row is written.
                            DbManage.self().update(item.setShow(1));

                            adapter.notifyDataSetChanged();

                            LauncherAppManager.getInstance().refreshApps();
                            break;
                        }
                        case 3: {

                            DbManage.self().update(item.setShow(0));

                            adapter.notifyDataSetChanged();
                            LauncherAppManager.getInstance().refreshApps();
                            break;
                        }
                        case 2: {
                            // Confirm-then-delete, as in the plan list. Only the left button's
                            // listener deletes, using an entity carrying just the id, and then the
                            // item is removed from the adapter's list.
                            ButtonDialog pageDialog = new ButtonDialog(3);
                            pageDialog.setMessage(getString(2131693911));
                            pageDialog.setTitle(getString(2131691523));
                            pageDialog.setBottomText(getString(2131690465));
                            pageDialog.setLeftText(getString(2131690466));
                            pageDialog.setLeftClickListener(dialog -> {
                                dialog.dismiss();
                                DbManage.self().delete(
                                        new QuickApp().setId(item.getId())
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
            public void onItemLongClick(QuickApp item, View v) {
                // A long press toggles visibility without a sheet: show 1 becomes 0, and any other
                // value becomes 1.
                DbManage.self().update(item.setShow(equalsSafe(item.getShow(), 1) ? 0 : 1));

                adapter.notifyDataSetChanged();

                LauncherAppManager.getInstance().refreshApps();
            }
        });

        contentView.addButtonImage.setOnClickListener(this);
        contentView.listView.setAdapter(adapter);

        contentView.listView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // 添加分割线
        final int spacing = DensityUtils.dpToPx(getContext(), 20);
        // Left-column cells (even adapter positions) get the spacing on their right, and every
        // cell gets it below. This separates the two columns without a gap on the outer right
        // edge.
        contentView.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Example: position 4 gets right and bottom offsets, and position 5 only bottom. A
                // view with no adapter position (-1) gives -1 % 2 == -1 in Java, so it too gets
                // only bottom.
                int position = parent.getChildAdapterPosition(view);

                // 设置每个item的间距
                if (position % 2 == 0) {
                    outRect.right = spacing;
                }
                outRect.bottom = spacing;
            }
        });
        // A pushed page is not "shown" again until a page above it is popped, so the saved quick
        // apps are loaded here for the first display.
        onViewShown();
    }

    @Override
    public void onViewShown() {
        super.onViewShown();

        // The status page appears at once, and the rows load 300 ms later through the scheduler.
        showPage(getString(2131690363));

        ThreadManager.getInstance().schedule(this::loadApps, 300);

    }


    @Override
    public void onClick(View v) {
        if (equalsSafe(v, contentView.addButtonImage)) {
            // The editor gets loadApps so the grid is re-read after a save.
            new QuickAppEditPage(this::loadApps).show();
        }
    }

    public void loadApps() {
        ThreadManager.getInstance().execute(() -> {
            showPage(getString(2131690363));

            LauncherAppManager.getInstance().refreshApps();

            List<QuickApp> quickApps = DbManage.self().getAll(QuickApp.class);


            // Only the adapter update is posted to the main thread; the refresh and the query stay
            // on the worker thread.
            ThreadManager.getInstance().postToMain(() -> {
                adapter.setItems(quickApps);
                adapter.notifyDataSetChanged();
            });

            initViews();

        });
    }


    @Override
    protected AddListBinding inflateContent(LayoutInflater inflater) {
        return AddListBinding.inflate(inflater);
    }

    /**
     * Keeps the PackageManager from the constructor's context for icon lookups in bindItem.
     */
    static class QuickAppAdapter extends ListClickAdapter<QuickApp, RelativeActivityItemBinding> {
        private final PackageManager packageManager;

        public QuickAppAdapter(Context c, ItemClickListener<QuickApp> cl) {
            super(c, cl);
            this.packageManager = c.getPackageManager();
        }

        @Override
        protected RelativeActivityItemBinding createBinding(LayoutInflater inflater) {
            return RelativeActivityItemBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<RelativeActivityItemBinding> rvViewHolder, QuickApp item, int position) {
            // getApplicationIcon throws when the package is not installed. Because it runs first,
            // a failure also skips the name and activity, and the cell shows the placeholder icon,
            // a resource string and an empty activity line.
            try {
                rvViewHolder.binding.iconView.setImageDrawable(packageManager.getApplicationIcon(item.getApp()));
                rvViewHolder.binding.titleText.setText(item.getName());
                rvViewHolder.binding.activityText.setText(item.getActivity());
            } catch (Exception e) {
                rvViewHolder.binding.iconView.setImageResource(R.drawable.ic_unknow);
                rvViewHolder.binding.titleText.setText(getString(2131690935));
                rvViewHolder.binding.activityText.setText("");
            }

            // Set on every bind because views are reused: entries with show 1 are opaque, and any
            // other value is half transparent.
            rvViewHolder.binding.getRoot().setAlpha(equalsSafe(item.getShow(), 1) ? 1f : 0.5f);
        }
    }


}
