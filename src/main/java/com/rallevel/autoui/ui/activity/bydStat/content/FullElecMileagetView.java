/*
 * Lists the entries returned by FullElecMileageStore.queryAll as cards in a two-column grid. The
 * adapter is built during view initialisation, attached with grid spacing once the views are
 * ready, and refilled on every attach. Each card shows a start time, the actual and displayed
 * charge percentages with their difference, and the distance between the entry's start and end
 * mileage readings.
 */
package com.rallevel.autoui.ui.activity.bydStat.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.RecyclerListBinding2;
import com.rallevel.autoui.binding.TripInfoBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.console.impl.byd.db.OBFullElecMileagetModel;
import com.rallevel.autoui.manage.seat.discharge.FullElecMileageStore;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;

public class FullElecMileagetView extends NTitledIconView<RecyclerListBinding2> {
    private MyAdapter adapter;

    public FullElecMileagetView(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected View getContentView() {
        return contentView.recyclerView;
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(R.string.full_elec_mileage);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();


        // Created here so that onViewsInitialized can attach it and onAttached can fill it; both
        // use the field without a null check.
        adapter = new MyAdapter(getActivity());
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        contentView.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // getDimension returns pixels as a float; the cast truncates it for use as an integer
        // offset.
        final int spacing = (int) getActivity().getResources().getDimension(R.dimen.x16);
        contentView.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = spacing;
                // items in the right column get a left gap
                if (parent.getChildAdapterPosition(view) % 2 != 0) {
                    // Even positions (the left column) get no left offset, so the gap appears only
                    // between columns: position 3 gives 3 % 2 = 1 and is inset. A view with no
                    // adapter position (-1) also leaves a nonzero remainder and gets the inset.
                    outRect.left = spacing;
                }
            }
        });
        contentView.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        // The store query runs on a worker thread; the list is cleared, refilled and the adapter
        // notified on the main thread.
        ThreadManager.getInstance().execute(() -> {
            // Copying into a new ArrayList hands the main-thread lambda a list separate from the
            // one queryAll returned.
            final List<OBFullElecMileagetModel> result = new ArrayList<>(FullElecMileageStore.queryAll());
            ThreadManager.getInstance().postToMain(() -> {
                // Clearing before adding makes each attach replace the contents rather than append
                // a second copy.
                adapter.getItems().clear();
                adapter.getItems().addAll(result);
                adapter.notifyDataSetChanged();
            });
        });
    }

    @Override
    protected RecyclerListBinding2 inflateContent(LayoutInflater inflater) {
        return RecyclerListBinding2.inflate(inflater);
    }

    static class MyAdapter extends BaseRvAdapter<OBFullElecMileagetModel, TripInfoBinding> {

        public MyAdapter(Context context) {
            super(context);
        }

        @Override
        protected TripInfoBinding createBinding(LayoutInflater inflater) {
            return TripInfoBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(RvViewHolder<TripInfoBinding> holder, OBFullElecMileagetModel item, int position) {

            // The start time must have at least 16 characters or substring throws; anything past
            // the sixteenth character is dropped.
            holder.binding.time.setText(item.getStartTime().substring(0, 16));
            holder.binding.select.setText(StringResHelper.getString(R.string.actual_power) + item.getSelec() + "%");
            // Loss is getSelec minus getElec: 80 and 76 give 4%, and a displayed value above the
            // actual one shows as a negative loss.
            holder.binding.elec.setText(StringResHelper.getString(R.string.displayed_power) + item.getElec() + "%[ " + StringResHelper.getString(R.string.power_loss) + (item.getSelec() - item.getElec()) + "%]");
            // Distance is the end reading minus the start reading, e.g. 12350 - 12100 = 250 km.
            holder.binding.mileage.setText(StringResHelper.getString(R.string.mileage) + (item.getEmileaget() - item.getSmileaget()) + "km");
        }
    }
}
