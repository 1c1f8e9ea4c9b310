/*
 * Builds the state bar as a horizontal row of item views, taken from the open entries in their
 * stored order, with a thin divider between neighbours, and keeps the row in step with
 * preferences. onViewsInitialized runs the first build, and a StateBarRefreshEvent rebuilds the
 * row from scratch. A StateBarIndexEvent with index 4 only reapplies the divider preference.
 * Clicks on the collapse buttons ask expandCallback to expand, and every handled click posts
 * StateBarIntEvent(1).
 */
package com.rallevel.autoui.ui.statebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.StateBarViewBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.CarTypeUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarRefreshEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StateBarView extends BaseStatebar<StateBarViewBinding2> implements View.OnClickListener {

    /**
     * Clears rootPanel first so a rebuild never leaves the previous views behind. It then adds one
     * view for each open entry whose createView result is not null.
     */
    private void initViews() {

        getViewBinding().rootPanel.removeAllViews();


        List<StateBarAppItem> items = StateBarItem.getOpenItems();

        boolean showJiange = PrefUtil.getBoolean("SDATA_STATEBAR_SHOW_INTERVAL", true);

        ContextHelper.init(getContext());
        // Row height in pixels, read from a dimension resource; every item and divider is sized
        // from it.
        int dp = (int) getResources().getDimension(2131165704);

        String info = "!!!!" + getContext() + "  " + getResources() + "  " + getResources().getDisplayMetrics();


        // s is the 1-based position in items and advances even when a view is null, so the
        // last-item check compares list positions, not added views.
        int s = 1;
        for (StateBarAppItem item : items) {
            BaseStateBarItemView vies = StateBarItem.createView(getContext(), item.item);

            if (vies != null) {
                LinearLayout.LayoutParams param;

                // A positive width is fixed in dp and a width of zero wraps the content. A
                // negative width gives zero width with weight 1, so all such items share the
                // leftover space equally.
                if (vies.getWidthDp() > 0) {
                    param = new LinearLayout.LayoutParams(
                            DensityUtils.dpToPx(getContext(), vies.getWidthDp())
                            , dp);
                } else if (vies.getWidthDp() == 0) {
                    param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp);

                } else {
                    param = new LinearLayout.LayoutParams(0, dp);
                    param.weight = 1;
                }

                getViewBinding().rootPanel.addView(vies, param);
                // A separator follows every item except the last one
                if (s != items.size()) {
                    DnSkinView jiange = new DnSkinView(getContext());
                    jiange.setContentDescription("statebar_interval");
                    jiange.setBackgroundResource(2131100271);
                    int px12 = DensityUtils.dpToPx(getContext(), 12.0f);
                    // The divider is 1 px wide and 24 dp shorter than the row, with 12 dp above
                    // and below, so it sits centred. At 2 px per dp, a 96 px row gives 24 px
                    // margins and a 48 px divider.
                    LinearLayout.LayoutParams jiangeParam = new LinearLayout.LayoutParams(1, dp - 2 * px12);
                    jiangeParam.bottomMargin = px12;
                    jiangeParam.topMargin = px12;
                    // Hidden dividers are still added and tagged by content description, so the
                    // index 4 event can show them again without a rebuild.
                    if (!showJiange) {
                        jiange.setVisibility(View.GONE);
                    }
                    getViewBinding().rootPanel.addView(jiange, jiangeParam);
                }

                String metrics = "" + vies.getContext().getResources().getDisplayMetrics();
            }
            s++;
        }


        // The two fixed dividers in the layout follow the same preference.
        getViewBinding().jiange1.setVisibility(showJiange ? View.VISIBLE : View.GONE);
        getViewBinding().jiange2.setVisibility(showJiange ? View.VISIBLE : View.GONE);

    }

    public StateBarView(Context context) {
        super(context);
    }

    @Override
    public void setCollapsed(boolean isCollapsed) {

        // Only the button on the expand side can show, and only while collapsed; the other one is
        // always hidden. The right side is the default.
        boolean isExpandToRight = PrefUtil.getBoolean("SDATA_STATEBAR_EXPAND_RIGHT", true);

        if (isExpandToRight) {
            getViewBinding().btnRight.setVisibility(isCollapsed ? VISIBLE : GONE);
            getViewBinding().btnLeft.setVisibility(GONE);
        } else {
            getViewBinding().btnLeft.setVisibility(isCollapsed ? VISIBLE : GONE);
            getViewBinding().btnRight.setVisibility(GONE);
        }
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // Extra bottom padding applies only to type 7 devices whose CarTypeUtils SDK type is 101.
        if (DeviceConfig.isType7() && CarTypeUtils.loadHavalSdkType() == 101) {
            float bottom = getResources().getDimension(2131165706);
            getViewBinding().getRoot().setPadding(0, 0, 0, (int) bottom);
        }

        initViews();

        getViewBinding().btnRight.setOnClickListener(this);
        getViewBinding().btnLeft.setOnClickListener(this);

        // Clicks on the panel itself also reach onClick and post the event there.
        getViewBinding().rootPanel.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Only the two collapse buttons request the forced toggle to expanded (isCollapsed false,
        // force true). The event below is posted for every click.
        if (v.getId() == R.id.vBtnRight || v.getId() == R.id.vBtnLeft) {
            if (expandCallback != null) {
                expandCallback.onPanelToggle(false, true);
            }

        }

        EventBus.getDefault().post(new StateBarIntEvent(1));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIndexEvent event) {
        // Only index 4 is handled. The handler rereads the preference and walks rootPanel's
        // children, toggling only those that carry the divider content description set in
        // initViews.
        if (event.index == 4) {

            boolean showJiange = PrefUtil.getBoolean("SDATA_STATEBAR_SHOW_INTERVAL", true);
            getViewBinding().jiange1.setVisibility(showJiange ? View.VISIBLE : View.GONE);
            getViewBinding().jiange2.setVisibility(showJiange ? View.VISIBLE : View.GONE);

            for (int i = 0; i < getViewBinding().rootPanel.getChildCount(); i++) {
                View v = getViewBinding().rootPanel.getChildAt(i);
                if (MiscUtils.equalsSafe(v.getContentDescription(),"statebar_interval")) {
                    v.setVisibility(showJiange ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    @Override

    public void setBgAlpha(float alpha) {
        // Alpha goes to the root background and also to topLine as a whole view.
        getViewBinding().getRoot().setBgAlpha(alpha);
        getViewBinding().topLine.setAlpha(alpha);
    }

    @Override
    protected StateBarViewBinding2 createBinding(LayoutInflater inflater) {
        return StateBarViewBinding2.inflate(inflater);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarRefreshEvent event) {
        // A full rebuild, so changes to open flags or sort orders show at once.
        initViews();
    }
}
