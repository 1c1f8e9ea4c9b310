/*
 * Page listing saved auto-click entries in a two-column grid, backed by a JSON list stored under
 * SDATA_AUTO_CLICK_TITLE. refreshList parses that preference on a worker thread and hands the
 * result to the adapter on the main thread. The add button and the per-item edit option open
 * AutoClickEditor with refreshList as its callback. The delete option rewrites the preference
 * without the item. Adding is refused once the adapter holds 30 items.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AddListBinding;
import com.rallevel.autoui.binding.TitleBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.UiScale.AutoClickItem;
import com.rallevel.autoui.common.generictype.ListTypeImpl;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.nnset.content.more.v3.AutoClickEditor;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class AutoClickPage extends NTitledView<AddListBinding> implements View.OnClickListener {
    public AutoClickPage(NContentActivity activity) {
        super(activity);
    }

    /**
     * Adapter that shows each item as its title followed by its content in square brackets; for
     * example, title Home and content tap become Home[tap].
     */
    static class AutoClickAdapter extends ListClickAdapter<AutoClickItem, TitleBinding2> {
        public AutoClickAdapter(Context context, ItemClickListener<AutoClickItem> clickListener) {
            super(context, clickListener);
        }

        @Override
        protected TitleBinding2 createBinding(LayoutInflater inflater) {
            return TitleBinding2.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<TitleBinding2> holder, AutoClickItem item, int position) {
            holder.binding.titleText.setText(item.getTitle() + "[" + item.getContent() + "]");
        }
    }

    /**
     * Created in onViewsInitialized; the click handlers and refreshList use it, so they depend on
     * that method having run first.
     */
    private AutoClickAdapter adapter;

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(R.string.old_auto_click_tool);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        adapter = new AutoClickAdapter(getActivity(), new ListClickAdapter.ItemClickListener<AutoClickItem>() {
            @Override
            public void onItemClick(AutoClickItem item, View view) {
                // Tapping an item offers two options identified by id 1 for edit and 2 for delete;
                // any other id does nothing.
                List<OptionListPage.ListDialogItem> list = new ArrayList<>();
                list.add(new OptionListPage.ListDialogItem(R.drawable.a_set_edit, StringResHelper.getString(R.string.listview_edit), 1));
                list.add(new OptionListPage.ListDialogItem(R.drawable.a_set_delect, StringResHelper.getString(R.string.delete), 2));
                new OptionListPage(StringResHelper.getString(R.string.wallpaper_widget_click_tip),
                        list, result -> {
                    int action = result.getId();
                    if (action == 1) {
                        // The editor receives the tapped item and refreshList, so the grid can be
                        // reloaded from the preference after editing.
                        AutoClickEditor editor = new AutoClickEditor(
                                () -> refreshList());
                        editor.setItem(item);
                        editor.show();
                    } else if (action == 2) {
                        ButtonDialog dialog = new ButtonDialog(3);
                        dialog.setMessage(StringResHelper.getString(R.string.noti_perm_hint));
                        dialog.setTitle(StringResHelper.getString(R.string.delete1));
                        dialog.setBottomText(StringResHelper.getString(R.string.bin_cancel));
                        dialog.setLeftText(StringResHelper.getString(R.string.ok));
                        dialog.setLeftClickListener(panel -> {
                            panel.dismiss();
                            // The remaining list is rewritten as JSON on a worker thread. The
                            // adapter's list is changed and notified on the main thread.
                            List<AutoClickItem> remaining = new ArrayList<>(adapter.getItems());
                            // remove uses the item's equals and drops the first match from the
                            // copy; the adapter's own list is untouched until the write succeeds.
                            remaining.remove(item);
                            ThreadManager.getInstance().execute(() -> {
                                showPage(StringResHelper.getString(R.string.waiting));
                                try {
                                    // If serialising or storing throws, the exception is printed
                                    // and the main-thread removal is skipped, so the grid keeps
                                    // the item; initViews runs in either case.
                                    PrefUtil.putString("SDATA_AUTO_CLICK_TITLE", JsonUtils.getGson().toJson(remaining));
                                    ThreadManager.getInstance().postToMain(() -> {
                                        adapter.getItems().remove(item);
                                        adapter.notifyDataSetChanged();
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                initViews();
                            });
                        });
                        dialog.show();
                    }
                }).show();
            }
        });

        contentView.listView.setAdapter(adapter);
        contentView.listView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        int offset = DensityUtils.dpToPx(getContext(), 20f);
        contentView.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // Even adapter positions form the left column of the two-column grid, so only they
                // get a right inset, which leaves a 20 dp gap between the columns; for example,
                // positions 0 and 2 get it and 1 and 3 do not, and a view with no adapter position
                // (-1) gets none.
                if (pos % 2 == 0) {
                    outRect.right = offset;
                }
            }
        });
        contentView.addButtonImage.setOnClickListener(this);

        refreshList();
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, contentView.addButtonImage)) {
            // A new entry is allowed only while fewer than 30 items are shown; at 30 the limit
            // toast appears instead. The count comes from the adapter, not from the stored list.
            if (adapter.getItemCount() < 30) {
                (new AutoClickEditor(this::refreshList)).show();
            } else {
                ToastManager.getInstance().showResource(R.string.setting_toast_2);
            }
        }
    }

    /**
     * Reloads the grid from the stored JSON, doing the read and parse on a worker thread.
     */
    public void refreshList() {
        ThreadManager.getInstance().execute(() -> {
            showPage(StringResHelper.getString(R.string.waiting));
            String s = PrefUtil.getString("SDATA_AUTO_CLICK_TITLE");
            // With an empty string the adapter keeps its current items; a parse failure is printed
            // and also leaves them in place, but the notify call below is posted in every case.
            if (MiscUtils.isNotEmpty(s)) {
                try {
                    List<AutoClickItem> fromJson = JsonUtils.getGson().fromJson(s, new ListTypeImpl(AutoClickItem.class));
                    // setItems is posted ahead of the notify call below, so the grid is notified
                    // after the new list is handed over.
                    ThreadManager.getInstance().postToMain(() -> adapter.setItems(fromJson));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());
            initViews();
        });
    }

    @Override
    protected AddListBinding inflateContent(LayoutInflater inflater) {
        return AddListBinding.inflate(inflater);
    }
}
