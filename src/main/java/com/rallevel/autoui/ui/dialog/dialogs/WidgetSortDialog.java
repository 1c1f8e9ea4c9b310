/*
 * Lets the user reorder the looping launcher widgets by dragging rows up or down, and switch each
 * one on or off by tapping it, then saves the list. WidgetAdapter loads the widget settings sorted
 * by their sort field and edits those setting objects in place: drags move them in the list and
 * renumber sort, and taps flip open. Save is refused with a toast unless at least one widget is
 * open. Otherwise the list is saved and a SkinEvent is posted on the EventBus. The dialog
 * registers with SkinRegistry while attached to a window and unregisters when detached.
 */
package com.rallevel.autoui.ui.dialog.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ListDialogBinding2;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetType;
import com.rallevel.autoui.ui.activity.launcher.events.SkinEvent;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.xlsyn.light.R;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

public class WidgetSortDialog extends TitledContentDialog<ListDialogBinding2> implements View.OnClickListener, Skinnable {
    private final WidgetAdapter adapter;

    public WidgetSortDialog(Activity activity) {
        super(activity, StringResHelper.getString(R.string.sort_widgets), StringResHelper.getString(R.string.widget_sort_tip));
        width = DensityUtils.dpToPx(activity, 450);
        height = DensityUtils.dpToPx(activity, 420);
        setCanceledOnTouchOutside(false);
        // The adapter loads and sorts the settings here, so the list reflects the stored settings
        // as they were when the dialog was built.
        adapter = new WidgetAdapter(this.activity);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        SkinRegistry.getInstance().addListener(this);
    }

    @Override
    public void onContentReady() {
        getContentBinding().list.setLayoutManager(new LinearLayoutManager(getActivity()));
        getContentBinding().list.setAdapter(adapter);
        getContentBinding().save.setOnClickListener(this);
        getContentBinding().cancel.setOnClickListener(this);

        // Drag handling lives in an ItemTouchHelper attached to the list; swiping is off because
        // the swipe flags are zero.
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder p1, RecyclerView.ViewHolder p2) {
                int fromPosition = p1.getAdapterPosition();
                int toPosition = p2.getAdapterPosition();
                //交换数据源对应的位置
                if (fromPosition < toPosition) {
                    // Moving by adjacent swaps shifts every item in between by one place. For
                    // example, from 1 to 3 swaps (1,2) then (2,3), so the dragged item lands at 3
                    // and the items that were at 2 and 3 move up to 1 and 2.
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    // Mirror case for an upward drag, swapping toward the smaller index.
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }
                // After each move, sort is rewritten as 1..n in list order, so the saved values
                // match the order on screen.
                int j = 0;
                for (LauncherWidgetType.WidgetSetting i : adapter.getItems()) {
                    i.sort = ++j;
                }
                //交换移动控件的位置
                adapter.notifyItemMoved(fromPosition, toPosition);
                // Returning true tells ItemTouchHelper the move was applied.
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder p1) {
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;//允许上下拖动
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder p1, int p2) {

            }
        });

        helper.attachToRecyclerView(getContentBinding().list);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvSave) {
            // Looks for any open widget and stops at the first one found; an empty list leaves
            // canSave false.
            boolean canSave = false;
            for (LauncherWidgetType.WidgetSetting setting : adapter.getItems()) {
                canSave = setting.open;
                if (canSave) {
                    break;
                }
            }
            if (!canSave) {
                ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.calc_widget_tip), Toast.LENGTH_LONG);
                return;
            }

            dismiss();
            // The setting objects the adapter edited are passed to saveLoopWidgets, carrying both
            // the new order and the open flags.
            LauncherWidgetType.saveLoopWidgets(adapter.getItems());

            // Posted only after a successful save.
            EventBus.getDefault().post(new SkinEvent());
        } else {
            // Any other clicked view, cancel included, closes without calling saveLoopWidgets.
            dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        SkinRegistry.getInstance().removeListener(this);
    }

    @Override
    protected ListDialogBinding2 createContentView(LayoutInflater inflater) {
        return ListDialogBinding2.inflate(inflater);
    }

    static class WidgetAdapter extends RecyclerView.Adapter<WidgetViewHolder>
            implements View.OnClickListener {
        private final Context context;
        private final List<LauncherWidgetType.WidgetSetting> items;

        WidgetAdapter(Activity activity) {
            this.context = activity;

            List<LauncherWidgetType.WidgetSetting> widgets = LauncherWidgetType.getLoopWidgetSettings();
            // Sorts the loaded list in place by ascending sort value.
            Collections.sort(widgets, (p0, p1) -> p0.sort - p1.sort);
            this.items = widgets;
        }

        public List<LauncherWidgetType.WidgetSetting> getItems() {
            return items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onClick(View v) {
            // The row view's tag is its holder, set in onCreateViewHolder, which gives the handler
            // the setting currently bound to that row.
            if (v.getTag() instanceof WidgetViewHolder) {
                WidgetViewHolder holder = (WidgetViewHolder) v.getTag();

                // Flips open on the setting object itself and redraws only this row's check image.
                holder.setting.open = !holder.setting.open;
                holder.checkImage.setImageResource(
                        holder.setting.open ? R.drawable.ic_check_title : R.color.transparent);
            }
        }

        @Override
        public void onBindViewHolder(WidgetViewHolder holder, int position) {
            // The holder keeps this setting so a tap on the row edits the object at this position.
            holder.setting = items.get(position);
            holder.nameText.setText(holder.setting.widget.getLabel());
            holder.checkImage.setImageResource(
                    holder.setting.open ? R.drawable.ic_check_title : R.color.transparent);
        }

        @Override
        public WidgetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.view_check_item, parent, false);
            WidgetViewHolder holder = new WidgetViewHolder(view);
            // One adapter-wide listener serves every row; the tag links each view back to its
            // holder.
            view.setOnClickListener(this);
            view.setTag(holder);
            return holder;
        }
    }

    static class WidgetViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView checkImage;
        /**
         * Assigned on each bind and null before the first one.
         */
        LauncherWidgetType.WidgetSetting setting;

        public WidgetViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.name_text);
            checkImage = itemView.findViewById(R.id.check_image);
        }
    }
}
