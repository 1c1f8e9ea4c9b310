/*
 * Shows a popup panel with up to three tabs: 1 for air, 2 for chair and 3 for info. Each tab has
 * an item view that exists only when the stored AirConAvailability reports it. setItemLoad stores
 * the availability and calls rebuildItems, which recreates the items, picks the starting tab, sets
 * tab visibility and ends in refreshTabs. refreshTabs is the one place that paints the tab icons
 * and swaps the visible item. Tab clicks, the scroll callback handed to every item and initial
 * setup all lead to it.
 */
package com.rallevel.autoui.ui.nblAirCon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.binding.PopupRootBinding;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.AirConAvailability;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.NblScrollCallback;
import com.rallevel.autoui.ui.base.BaseView;
import com.rallevel.autoui.ui.nblAirCon.item.NaAirItemView;
import com.rallevel.autoui.ui.nblAirCon.item.NaBaseItemView;
import com.rallevel.autoui.ui.nblAirCon.item.NaChairItemView;
import com.rallevel.autoui.ui.nblAirCon.item.NaInfoItemView;

public class NaPopupRootView extends BaseView<PopupRootBinding> {

    /**
     * Null until setItemLoad runs; while null, rebuildItems and the scroll callback return at
     * once.
     */
    private AirConAvailability availability;

    private NaAirItemView                 airItemView;
    private NaChairItemView               chairItemView;
    private NaInfoItemView                infoItemView;
    /**
     * The item now shown. It is null right after a rebuild, so the next refreshTabs shows the new
     * item without a fade.
     */
    private NaBaseItemView<?> currentItemView;

    /**
     * Starts at 1; after rebuildItems it is always 1, 2 or 3.
     */
    private int                    selectedTab   = 1;
    private NblScrollCallback scrollCallback;

    public NaPopupRootView(Context context) {
        this(context, null);
    }

    public NaPopupRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected PopupRootBinding createBinding(LayoutInflater inflater) {
        return PopupRootBinding.inflate(inflater);
    }

    /**
     * Resets every icon to its unselected image, then sets the selected one, so at most one icon
     * is highlighted. The previous item fades out and is set GONE at the end of its fade. The new
     * item fades in only when there was a previous item to replace.
     */
    private void refreshTabs() {
        getViewBinding().airIcon.setImageResource(R.drawable.nbl_seet_unselect);
        getViewBinding().chairIcon.setImageResource(R.drawable.nbl_seet_temp_unselect);
        getViewBinding().infoIcon.setImageResource(R.drawable.nbl_seet_info_unselect);

        switch (selectedTab) {
            case 1:
                getViewBinding().airIcon.setImageResource(R.drawable.nbl_seet_select);
                break;
            case 2:
                getViewBinding().chairIcon.setImageResource(R.drawable.nbl_seet_temp_select);
                break;
            case 3:
                getViewBinding().infoIcon.setImageResource(R.drawable.nbl_seet_info_select);
                break;
        }

        boolean shouldAnimateSwitch = false;
        if (currentItemView != null) {
            shouldAnimateSwitch = true;
            // A fade still running from an earlier switch is cancelled first. The outgoing view is
            // kept in a local because currentItemView is reassigned before the end action runs.
            currentItemView.animate().cancel();
            NaBaseItemView<?> outgoing = currentItemView;
            outgoing.animate()
                    .alpha(0f)
                    .withEndAction(() -> outgoing.setVisibility(View.GONE))
                    .start();
        }

        // If the selected tab has no item view, currentItemView keeps its previous value.
        if (selectedTab == 1 && airItemView != null) {
            currentItemView = airItemView;
        } else if (selectedTab == 2 && chairItemView != null) {
            currentItemView = chairItemView;
        } else if (selectedTab == 3 && infoItemView != null) {
            currentItemView = infoItemView;
        }

        if (currentItemView != null) {
            if (shouldAnimateSwitch) {
                // Alpha is set to 0 before the view is made VISIBLE so it does not show at full
                // opacity before the fade. The cancel also stops a fade-out still running on this
                // same view.
                currentItemView.setAlpha(0f);
                currentItemView.animate().cancel();
                currentItemView.animate()
                        .alpha(1f)
                        .start();
            }

            currentItemView.setVisibility(View.VISIBLE);
            currentItemView.onReset();
        }
    }

    /**
     * Runs for every touch event before dispatch; it is empty here, and NaPopupService overrides
     * it to reload its auto-close timeout.
     */
    public void onTouchActivity() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called before children get the event, so touches that child views consume still count as
        // activity.
        onTouchActivity();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * rebuildItems hands this callback to each new item, so this must run before any rebuild or
     * the items receive null.
     */
    protected void bindScrollCallback() {
        scrollCallback = forward -> {
            if (availability == null) {
                return;
            }
            int valid = 0;
            if (availability.hasAir()) {
                valid++;
            }
            if (availability.hasChair()) {
                valid++;
            }
            if (availability.hasInfo()) {
                valid++;
            }
            if (valid <= 1) {
                return;
            }
            int newTab = -1;
            // Forward steps 1 to 3 to 2 to 1, and backward steps 1 to 2 to 3 to 1, skipping
            // unavailable tabs. Example: only air and info are available and tab 3 is selected;
            // forward finds no chair, so newTab is 1.
            switch (selectedTab) {
                case 1:
                    if (forward) {
                        if (availability.hasInfo()) {
                            newTab = 3;
                        } else if (availability.hasChair()) {
                            newTab = 2;
                        }
                    } else {
                        if (availability.hasChair()) {
                            newTab = 2;
                        } else if (availability.hasInfo()) {
                            newTab = 3;
                        }
                    }
                    break;
                case 2:
                    if (forward) {
                        if (availability.hasAir()) {
                            newTab = 1;
                        } else if (availability.hasInfo()) {
                            newTab = 3;
                        }
                    } else {
                        if (availability.hasInfo()) {
                            newTab = 3;
                        } else if (availability.hasAir()) {
                            newTab = 1;
                        }
                    }
                    break;
                case 3:
                    if (forward) {
                        if (availability.hasChair()) {
                            newTab = 2;
                        } else if (availability.hasAir()) {
                            newTab = 1;
                        }
                    } else {
                        if (availability.hasAir()) {
                            newTab = 1;
                        } else if (availability.hasChair()) {
                            newTab = 2;
                        }
                    }
                    break;
            }

            // newTab stays -1 when no candidate exists; the last check skips a refresh when
            // nothing changes.
            if (newTab >= 1 && newTab <= 3 && newTab != selectedTab) {
                selectedTab = newTab;
                refreshTabs();
            }
        };
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        bindScrollCallback();
        // A view that matches no tab keeps the current number, and clicking the tab already
        // selected skips refreshTabs.
        View.OnClickListener listener = v -> {
            int checkId = selectedTab;
            if (MiscUtils.equalsSafe(v, getViewBinding().airTab)) {
                checkId = 1;
            } else if (MiscUtils.equalsSafe(v, getViewBinding().infoTab)) {
                checkId = 3;
            } else if (MiscUtils.equalsSafe(v, getViewBinding().chairTab)) {
                checkId = 2;
            }

            if (checkId != selectedTab) {
                selectedTab = checkId;
                refreshTabs();
            }
        };

        getViewBinding().airTab.setOnClickListener(listener);
        getViewBinding().infoTab.setOnClickListener(listener);
        getViewBinding().chairTab.setOnClickListener(listener);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        refreshTabs();
    }

    /**
     * setItemLoad(availability) 时触发重建：先清空容器、清空 item 引用，再按 availability 重新 addView。
     */
    public void rebuildItems() {
        if (availability == null) {
            return;
        }

        // Old views are removed and every reference is dropped, so the following refreshTabs shows
        // the new selection without a fade.
        getViewBinding().itemContainer.removeAllViews();

        airItemView = null;
        chairItemView = null;
        infoItemView = null;
        currentItemView = null;

        int firstTab = -1;

        if (availability.hasAir()) {
            airItemView = new NaAirItemView(getContext());
            airItemView.setNblScrollCallback(scrollCallback);
            airItemView.setVisibility(View.GONE);
            getViewBinding().itemContainer.addView(airItemView);
            firstTab = 1;
        }

        if (availability.hasChair()) {
            chairItemView = new NaChairItemView(getContext());
            chairItemView.setNblScrollCallback(scrollCallback);
            chairItemView.setVisibility(View.GONE);
            getViewBinding().itemContainer.addView(chairItemView);
            if (firstTab < 0) {
                firstTab = 2;
            }
        }

        if (availability.hasInfo()) {
            infoItemView = new NaInfoItemView(getContext());
            infoItemView.setNblScrollCallback(scrollCallback);
            infoItemView.setVisibility(View.GONE);
            getViewBinding().itemContainer.addView(infoItemView);
            if (firstTab < 0) {
                firstTab = 3;
            }
        }
        // firstTab follows the priority air, chair, info, and is -1 when nothing is available.
        selectedTab = firstTab;
        String itemsMessage = "Nbl:carAirItemView " + airItemView + "  carChairItemView " + chairItemView;
        int nav = 0;
        if (availability.hasAir()) {
            nav++;
        }
        if (availability.hasChair()) {
            nav++;
        }
        if (availability.hasInfo()) {
            nav++;
        }
        // Without air this picks chair if present, else 3. With nothing available selectedTab
        // becomes 3 and no item is shown, since infoItemView is null.
        if (!availability.hasAir()) {
            if (availability.hasChair()) {
                selectedTab = 2;
            } else {
                selectedTab = 3;
            }
        }
        String navMessage = "Nbl:nnn " + nav;
        // One tab hides the whole bar. Otherwise each tab button is visible only if its item
        // exists; with zero tabs the bar shows with every button hidden.
        if (nav == 1) {
            getViewBinding().tabBar.setVisibility(View.GONE);
        } else {
            getViewBinding().tabBar.setVisibility(View.VISIBLE);

            if (!availability.hasAir()) {
                getViewBinding().airTab.setVisibility(View.GONE);
            } else {
                getViewBinding().airTab.setVisibility(View.VISIBLE);
            }

            if (!availability.hasChair()) {
                getViewBinding().chairTab.setVisibility(View.GONE);
            } else {
                getViewBinding().chairTab.setVisibility(View.VISIBLE);
            }

            if (!availability.hasInfo()) {
                getViewBinding().infoTab.setVisibility(View.GONE);
            } else {
                getViewBinding().infoTab.setVisibility(View.VISIBLE);
            }
        }
        String tabMessage = "Nbl:" + selectedTab;
        refreshTabs();
    }

    /**
     * Passing null stores null and rebuildItems returns early, so the existing item views stay in
     * the container.
     */
    public void setItemLoad(AirConAvailability availability) {
        this.availability = availability;
        // 外部调用 setItemLoad 时，立即执行一次 rebuildItems
        rebuildItems();
    }

    /**
     * 外层抽屉从左/右侧滑入 400dp
     */
    protected void slideIn(int durationMs, boolean fromLeft) {
        // The panel stays transparent while its gravity changes and is made opaque in the posted
        // task just before sliding. The cast needs the panel's layout params to be
        // FrameLayout.LayoutParams.
        getViewBinding().panel.setAlpha(0f);

        if (fromLeft) {
            ((FrameLayout.LayoutParams) getViewBinding().panel.getLayoutParams()).gravity =
                    Gravity.LEFT | Gravity.CENTER_VERTICAL;
        } else {
            ((FrameLayout.LayoutParams) getViewBinding().panel.getLayoutParams()).gravity =
                    Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        }
        getViewBinding().panel.requestLayout();

        post(() -> {
            getViewBinding().panel.setAlpha(1f);

            getViewBinding().panel.animate().cancel();
            // The start offset is 400dp toward the entry side, negative for left. At density 2
            // with fromLeft true that is -800 px, animated to 0 over durationMs.
            getViewBinding().panel.setTranslationX((fromLeft ? -1 : 1) * DensityUtils.dpToPx(getContext(), 400.0F));
            getViewBinding().panel.animate()
                    .translationX(0f)
                    .setDuration(durationMs)
                    .start();
        });
    }
}
