/*
 * Lets the user reorder the car control codes in a five-column grid by dragging, and then save or
 * reset that order. The adapter loads the code list once from CarControlPanelStore when the page
 * is built. onMove rearranges that same list in place. The OK button saves the list after a
 * confirm dialog, and the second button, relabelled as reset, asks for confirmation before
 * resetting the stored list. Each cell shows the title of the BydCarControl for its code.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ButtonBinding;
import com.rallevel.autoui.binding.DialogButtonsBinding;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;
import com.rallevel.autoui.ui.popup.control.byd.CarControlPanelStore;

import java.util.Collections;
import java.util.List;

public class ReorderGridPage extends TitledPage<DialogButtonsBinding>
        implements View.OnClickListener {

    /**
     * Created in the constructor, so the list reflects the store as it was when the page was
     * built, and binding the page again keeps the dragged order.
     */
    private final GridItemAdapter adapter;

    public ReorderGridPage() {
        super(12, StringResHelper.getString(R.string.a_more_19), StringResHelper.getString(R.string.dialog_tip_set_10));
        setWidthAndVerticalMargin(widthDp, 70);
        adapter = new GridItemAdapter(AppEx.getInstance());
    }

    @Override
    public void onBind() {
        // Five cells per row, and dragging is allowed in all four directions, so items can move
        // across rows as well as within one.
        getContent().list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 5));
        getContent().list.setAdapter(adapter);

        getContent().okButton.setOnClickListener(this);
        getContent().cancelButton.setOnClickListener(this);
        getContent().cancelButton.setVisibility(View.VISIBLE);
        getContent().cancelButton.setText(R.string.s_btn_reset);

        // Drag-only helper: the swipe flags are 0, so the empty onSwiped has nothing to handle.
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int fromPos = source.getAdapterPosition();
                int toPos = target.getAdapterPosition();

                // Adjacent swaps carry one item to toPos while the others keep their order, which
                // is what notifyItemMoved reports. Example: moving from 1 to 3 in [a,b,c,d] swaps
                // (1,2) and then (2,3), giving [a,c,d,b].
                if (fromPos < toPos) {
                    for (int i = fromPos; i < toPos; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = fromPos; i > toPos; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }

                // Only the single move is reported, because the list itself was already changed
                // above; this keeps the drag animation going.
                adapter.notifyItemMoved(fromPos, toPos);
                // Returning true tells ItemTouchHelper the move was accepted, so it keeps tracking
                // the drag toward the next target.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) { }

        }).attachToRecyclerView(getContent().list);

    }

    @Override
    public void onClick(View view) {
        // Both branches build the same confirm dialog; only the title and the action on the left
        // button differ.
        if (MiscUtils.equalsSafe(getContent().okButton, view)) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(R.string.dialog_tip_set_5));
            dialog.setTitle(StringResHelper.getString(R.string.dialog_title_set_7));
            dialog.setBottomText(StringResHelper.getString(R.string.s_btn_ok));
            dialog.setLeftText(StringResHelper.getString(R.string.s_tip_save_2));
            // The page and the dialog close first, and then the adapter's live list, in its
            // dragged order, is handed to the store.
            dialog.setLeftClickListener(it -> {
                dismiss();
                it.dismiss();
                CarControlPanelStore.saveControlList(adapter.getItems());
            });
            dialog.show();
        } else if (MiscUtils.equalsSafe(getContent().cancelButton, view)) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(R.string.dialog_tip_set_5));
            dialog.setTitle(StringResHelper.getString(R.string.dialog_title_set_8));
            dialog.setBottomText(StringResHelper.getString(R.string.s_btn_ok));
            dialog.setLeftText(StringResHelper.getString(R.string.s_tip_save_2));
            dialog.setLeftClickListener(it -> {
                dismiss();
                it.dismiss();
                // Only the store is reset here; the grid is not reloaded because the page has
                // already been dismissed.
                CarControlPanelStore.resetControlList();
            });
            dialog.show();
        }
    }

    @Override
    protected DialogButtonsBinding createContent(LayoutInflater inflater) {
        return DialogButtonsBinding.inflate(inflater);
    }

    /**
     * itemValue is set on every bind, so a recycled holder never keeps the code of the position it
     * showed before.
     */
    static class GridItemHolder extends RecyclerView.ViewHolder {

        Integer itemValue;
        TextView nameView;

        public GridItemHolder(ButtonBinding binding) {
            super(binding.getRoot());
            nameView = binding.button;
        }
    }

    /**
     * getItems returns the list itself, so the drag swaps and the saved order work on the same
     * object.
     */
    static class GridItemAdapter extends RecyclerView.Adapter<GridItemHolder> {

        private final LayoutInflater inflater;
        private final List<Integer> items;

        GridItemAdapter(Context context) {
            items = CarControlPanelStore.loadControlList();
            inflater = LayoutInflater.from(context);
        }

        @Override
        public GridItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridItemHolder(ButtonBinding.inflate(inflater));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(GridItemHolder holder, int position) {
            holder.itemValue = items.get(position);
            // Each stored integer is turned into its control to get the display title.
            BydCarControl carControl = BydCarControl.fromCode(holder.itemValue);
            holder.nameView.setText(carControl.getTitle());
        }

        public List<Integer> getItems() {
            return items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }

}
