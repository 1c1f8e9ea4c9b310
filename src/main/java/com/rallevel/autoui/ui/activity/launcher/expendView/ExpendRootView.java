/*
 * Builds a horizontally scrolling row of launcher cards and works out the spacing between them
 * from the screen metrics. onInitViews creates a shared long-press listener, which opens the item
 * menu, and a CardHost whose setCardState does nothing. onViewsInitialized takes the items layout
 * and does the first build. initViews runs again on every SkinEvent: it clears and rebuilds the
 * cards from ExpendItemStore, replaces the scroll snap listener, and calls the interval listener
 * when the spacing has changed.
 */
package com.rallevel.autoui.ui.activity.launcher.expendView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.binding.HscrollItemsBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.HorizontalSnapListener;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.cards.CardHost;
import com.rallevel.autoui.ui.activity.launcher.events.SkinEvent;
import com.rallevel.autoui.screen.ScreenMetrics;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpendRootView extends BaseThemeView<HscrollItemsBinding> {

    /**
     * Null until onViewsInitialized, and initViews does nothing while it is null.
     */
    private LinearLayout container;

    // 卡片长按事件：弹出功能菜单
    private View.OnLongClickListener longClickListener;

    /**
     * Passed to every card that is created. Its setCardState does nothing.
     */
    private CardHost itemListener;

    // 卡片间距（像素），变化时通知 intervalChangeListener
    private int itemInterval;
    /**
     * Set through setIntervalChangeRun. initViews calls it only when the computed spacing differs
     * from the previous itemInterval.
     */
    private Runnable intervalChangeListener;

    public int getItemInterval() {
        return itemInterval;
    }

    public ExpendRootView(Context context) {
        super(context);
    }

    public ExpendRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // Returns true so the long press is consumed. It passes no LauncherItem, so
        // ItemMenuHelper's check for the car-info-paper type never matches from here.
        longClickListener = v -> {
            ItemMenuHelper.showItemMenu(getActivity(), v, null);
            return true;
        };

        itemListener = new CardHost() {
            @Override
            public void setCardState(LauncherItem item, boolean state) {
            }

        };
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        container = getViewBinding().itemsLayout;
        initViews();
    }

    public void initViews() {

        ContextHelper.init(getActivity());

        if (container != null) {
            container.removeAllViews();

            List<ExpendItem> items = ExpendItemStore.getItems();

            // Card width in dp for the current mode, which the remainder below is taken against,
            // and the divisor that turns that remainder into a spacing in dp.
            int widthH = LauncherMode.isCarMode() ? 241 : 321;
            float d = ScreenMetrics.isUltraWide() ? 6f : 5f;

            // The spacing is the layout height scaled by the usable width-to-height ratio, taken
            // modulo the card width, divided by d, then clamped to 8..20dp. For example, with
            // height 600, usable size 1920x720, not car mode and d=5: 600*1920/720 = 1600, 1600 %
            // 321 = 316, 316/5 = 63.2, which is clamped to 20.
            float height = ScreenMetrics.getLayoutHeight() * ScreenSize.getUsableWidth() / ScreenSize.getUsableHeight();
            float imgHrdp = height % widthH / d;

            if (imgHrdp < 8) {
                imgHrdp = 8;
            } else if (imgHrdp > 20) {
                imgHrdp = 20;
            }


            int imgHr = DensityUtils.dpToPx(getActivity(), imgHrdp);
            int itemHeight;
            int itemWidth;

            if (LauncherMode.isCarMode()) {
                itemHeight = DensityUtils.dpToPx(getActivity(), 72.0F);
                itemWidth = DensityUtils.dpToPx(getActivity(), 241.0F);
            } else {
                itemHeight = DensityUtils.dpToPx(getActivity(), 96.0F);
                itemWidth = DensityUtils.dpToPx(getActivity(), 321.0F);
            }

            int i = 0;
            for (ExpendItem item : items) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
                // Every card gets the spacing as its left margin and only the last gets it as a
                // right margin as well, so both ends and each gap are equal.
                layoutParams.leftMargin = imgHr;

                // 添加最后一个item的右边距
                if (i == items.size() - 1) {
                    layoutParams.rightMargin = imgHr;
                }

                i++;

                FrameLayout item1 = ExpendItemStore.createView(getActivity(), item.id, itemListener);

                item1.setOnLongClickListener(longClickListener);


                container.addView(item1, layoutParams);
            }

            // A new snap listener is set on every rebuild. Snap points are computed at scroll time
            // from the current children: each is a card's left edge minus the spacing, so a
            // snapped card keeps its gap visible on the left.
            getViewBinding().scrollView.setOnScrollListener(new HorizontalSnapListener(getViewBinding().scrollView) {
                @Override
                public int[] getSnapPositions() {
                    int[] values = new int[container.getChildCount()];
                    for (int j = 0; j < container.getChildCount(); j++) {
                        values[j] = container.getChildAt(j).getLeft() - imgHr;
                    }
                    return values;
                }
            });

            // itemInterval starts at 0, so the first build with a nonzero spacing always notifies
            // the listener.
            if (itemInterval != imgHr) {
                itemInterval = imgHr;
                if (intervalChangeListener != null) {
                    intervalChangeListener.run();
                }
            }
        }
    }


    /**
     * A skin change throws away and rebuilds the whole card row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SkinEvent event) {
        initViews();
    }

    public void setIntervalChangeRun(Runnable intervalChangeListener) {
        this.intervalChangeListener = intervalChangeListener;
    }

    @Override
    protected HscrollItemsBinding createBinding(LayoutInflater inflater) {
        return HscrollItemsBinding.inflate(inflater);
    }
}
