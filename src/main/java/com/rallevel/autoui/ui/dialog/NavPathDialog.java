/*
 * Shows a fixed-size dialog describing a navigation route. The constructor stores the path and
 * sizes the window. When the content is ready, onContentReady fills a vertical RecyclerView with
 * the route's steps through NavStepAdapter and writes a one-line summary of total distance and
 * time. NavStepAdapter renders each step as one line built from its length, maneuver icon text and
 * first road name, plus a second line with the step's traffic light count.
 */
package com.rallevel.autoui.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.binding.DialogNavPathBinding;
import com.rallevel.autoui.binding.NavStepItemBinding;
import com.rallevel.autoui.manage.navi.util.NaviFormatUtils;
import com.rallevel.autoui.ui.base.BaseDialog;
import com.rallevel.autoui.ui.base.BaseRvAdapter;

public class NavPathDialog extends BaseDialog<DialogNavPathBinding> {

    private final AMapNaviPath naviPath;

    public NavPathDialog(Activity activity, AMapNaviPath naviPath) {
        super(activity);
        setTitle(StringResHelper.getString(2131691402));
        this.activity = activity;
        this.naviPath = naviPath;
        // Sizes are given in dp and converted to pixels for this activity's density, so the dialog
        // scales with the screen density.
        width = DensityUtils.dpToPx(activity, 380.0F);
        height = DensityUtils.dpToPx(activity, 350.0F);
    }

    @Override
    protected DialogNavPathBinding createBinding(LayoutInflater inflater) {
        return DialogNavPathBinding.inflate(inflater);
    }

    @Override
    protected void onContentReady() {
        // 设置导航步骤列表
        NavStepAdapter adapter = new NavStepAdapter(getContext());
        // Items are added before the adapter is attached to the RecyclerView, so the first layout
        // already holds every step without a change notification.
        adapter.getItems().addAll(naviPath.getSteps());
        getBinding().rvSteps.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        getBinding().rvSteps.setAdapter(adapter);

        // 设置总路程信息
        String[] mileages = NaviFormatUtils.formatDistance(naviPath.getAllLength(), 0);
        String distanceText = String.format(StringResHelper.getString(2131692826), mileages[0], mileages[1]);
        String timeText;
        // Minutes are chosen only above 60. For 150 the minute format gets 150 / 60 = 2 by integer
        // division, dropping the remainder of 30, while exactly 60 still uses the raw-value
        // format.
        if (naviPath.getAllTime() > 60) {
            timeText = String.format(StringResHelper.getString(2131692839), distanceText, naviPath.getAllTime() / 60);
        } else {
            timeText = String.format(StringResHelper.getString(2131692840), distanceText, naviPath.getAllTime());
        }
        getBinding().tvSummary.setText(timeText);
    }

    static class NavStepAdapter extends BaseRvAdapter<AMapNaviStep, NavStepItemBinding> {
        public NavStepAdapter(Context context) {
            super(context);
        }

        @Override
        protected NavStepItemBinding createBinding(LayoutInflater inflater) {
            return NavStepItemBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(RvViewHolder<NavStepItemBinding> holder, AMapNaviStep data, int position) {
            String roadName = "";
            // Only the step's first link supplies the road name. With no links, roadName stays
            // empty and the step format receives an empty string in its last slot.
            if (data.getLinks() != null && data.getLinks().size() > 0) {
                roadName = String.format(StringResHelper.getString(2131690433), data.getLinks().get(0).getRoadName());
            }
            // 方向、步骤信息
            String[] mileages = NaviFormatUtils.formatDistance(data.getLength(), 0);
            String step = String.format(StringResHelper.getString(2131689530), mileages[0], mileages[1],
                    NaviFormatUtils.iconTypeToText(data.getIconType()), roadName);
            holder.binding.tvStep.setText(step);

            // 设置红绿灯数量
            String trafficLightText = String.format(StringResHelper.getString(2131692456), data.getTrafficLightCount());
            holder.binding.tvTrafficLight.setText(trafficLightText);
        }
    }
}
