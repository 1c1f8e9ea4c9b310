/*
 * Hosts the left panel's three optional items (air, chair and info) and shows one at a time by an
 * index from 1 to 3. The user switches between them with a tab bar or vertical swipes. setItemLoad
 * stores which items are available, and rebuildItems recreates them. Tab clicks, swipes and
 * selectIndex change selectedIndex and call updateSelection, which refreshes the tab icons and
 * crossfades the item views. The swipe callback is created in onInitViews and handed to each item
 * in rebuildItems, so items built before that hook runs get no callback.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.item.left;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.binding.LeftRootBinding;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.NblCarAirItemView;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.NblCarChairItemView;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.NblCarInfoItemView;

public class NblLeftRootView extends BaseThemeView<LeftRootBinding> {

    /**
     * Records which items exist. It is null until setItemLoad runs, and while it is null, rebuilds
     * and swipes do nothing.
     */
    private AirConAvailability itemState;

    /**
     * 1 is air, 2 is chair and 3 is info, matching both the tab listener and the views picked in
     * updateSelection.
     */
    private int selectedIndex = 1;

    private NblCarInfoItemView carInfoItemView;
    private NblCarAirItemView carAirItemView;
    private NblCarChairItemView carChairItemView;

    /**
     * Holds the item currently shown. updateSelection fades it out before choosing the next one.
     */
    private NblLeftBaseItemView<?> nblLeftBaseItemView;

    private NblScrollCallback nblScrollCallback;

    public NblLeftRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NblLeftRootView(Context context) {
        this(context, null);
    }

    @Override
    protected LeftRootBinding createBinding(LayoutInflater inflater) {
        return LeftRootBinding.inflate(inflater);
    }

    private void updateSelection() {
        // All three icons are first reset to one set of resources, and then only the selected
        // tab's icon is swapped. For indexes 1 to 3, exactly one tab therefore looks selected.
        getViewBinding().airIcon.setImageResource(2131234882);
        getViewBinding().chairIcon.setImageResource(2131234890);
        getViewBinding().infoIcon.setImageResource(2131234886);

        if (selectedIndex == 1) {
            getViewBinding().airIcon.setImageResource(2131234884);
        } else if (selectedIndex == 2) {
            getViewBinding().chairIcon.setImageResource(2131234892);
        } else if (selectedIndex == 3) {
            getViewBinding().infoIcon.setImageResource(2131234888);
        }

        boolean substitution = false;
        if (nblLeftBaseItemView != null) {
            substitution = true;
            // Cancelling first stops any running fade-in. The old view is captured because the
            // field is reassigned before the end action hides it.
            nblLeftBaseItemView.animate().cancel();
            View oldView = nblLeftBaseItemView;
            nblLeftBaseItemView.animate().alpha(0f).withEndAction(() -> oldView.setVisibility(View.GONE)).start();
        }

        // If the selected index has no view, the field keeps the old item, which is then faded
        // back in below.
        if (selectedIndex == 1 && carAirItemView != null) {
            nblLeftBaseItemView = carAirItemView;
        } else if (selectedIndex == 2 && carChairItemView != null) {
            nblLeftBaseItemView = carChairItemView;
        } else if (selectedIndex == 3 && carInfoItemView != null) {
            nblLeftBaseItemView = carInfoItemView;
        }

        if (nblLeftBaseItemView != null) {

            // Only a switch animates. Right after rebuildItems the field is null, so the first
            // item simply becomes visible. Cancelling drops any pending fade-out on this view,
            // whose end action would otherwise set it GONE after it is shown, for example when
            // switching back quickly.
            if (substitution) {
                nblLeftBaseItemView.setAlpha(0f);
                nblLeftBaseItemView.animate().cancel();
                nblLeftBaseItemView.animate().alpha(1f).start();
            }

            nblLeftBaseItemView.setVisibility(View.VISIBLE);

            nblLeftBaseItemView.onItemShown();
        }
    }

    /**
     * Calls with the current index are ignored, so the visible item does not fade out and back in.
     */
    public void selectIndex(int index) {
        if (index != selectedIndex) {
            selectedIndex = index;
            updateSelection();
        }
    }

    @Override
    public void apply() {
        super.apply();
        ContextHelper.init(getActivity());

        // The corner radius comes from a skin setting in dp, converted to pixels.
        getViewBinding().getRoot().setRadius(DensityUtils.dpToPx(getActivity(), SkinSettings.getIntOptionF()));
    }


    @Override
    protected void onInitViews() {
        super.onInitViews();

        this.nblScrollCallback = isScrollUp -> {
            if (itemState == null) {
                return;
            }

            // With fewer than two items there is nothing to switch to.
            int count = 0;
            if (itemState.hasAir()) {
                count += 1;
            }
            if (itemState.hasChair()) {
                count += 1;
            }
            if (itemState.hasInfo()) {
                count += 1;
            }
            if (count <= 1) {
                return;
            }

            // The order runs air, chair, info and wraps around. With all three items, a true flag
            // steps 1 to 3 to 2 to 1 and a false flag steps 1 to 2 to 3 to 1. With only air and
            // info, either direction from 1 lands on 3.
            int index = -1;
            switch (selectedIndex) {
                case 1:
                    if (isScrollUp) {
                        if (itemState.hasInfo()) {
                            index = 3;
                        } else if (itemState.hasChair()) {
                            index = 2;
                        }
                    } else {
                        if (itemState.hasChair()) {
                            index = 2;
                        } else if (itemState.hasInfo()) {
                            index = 3;
                        }
                    }

                    break;
                case 2:
                    if (isScrollUp) {
                        if (itemState.hasAir()) {
                            index = 1;
                        } else if (itemState.hasInfo()) {
                            index = 3;
                        }
                    } else {
                        if (itemState.hasInfo()) {
                            index = 3;
                        } else if (itemState.hasAir()) {
                            index = 1;
                        }
                    }
                    break;
                case 3:
                    if (isScrollUp) {
                        if (itemState.hasChair()) {
                            index = 2;
                        } else if (itemState.hasAir()) {
                            index = 1;
                        }
                    } else {
                        if (itemState.hasAir()) {
                            index = 1;
                        } else if (itemState.hasChair()) {
                            index = 2;
                        }
                    }
                    break;
            }

            // A selectedIndex outside 1 to 3 matches no case and leaves index at -1, which this
            // check rejects.
            if (index >= 1 && index <= 3 && index != selectedIndex) {
                selectedIndex = index;
                updateSelection();
            }
        };


    }

    @Override
    protected void onPrepare() {
        super.onPrepare();

        View.OnClickListener listener = v -> {
            // The listener starts from the current index, so a click from any other view changes
            // nothing.
            int index = selectedIndex;
            if (MiscUtils.equalsSafe((v), getViewBinding().airTab)) {
                index = 1;
            } else if (MiscUtils.equalsSafe((v), getViewBinding().infoTab)) {
                index = 3;
            } else if (MiscUtils.equalsSafe((v), getViewBinding().chairTab)) {
                index = 2;
            }

            if (index != selectedIndex) {
                selectedIndex = index;
                updateSelection();
            }
        };

        getViewBinding().airTab.setOnClickListener(listener);
        getViewBinding().infoTab.setOnClickListener(listener);
        getViewBinding().chairTab.setOnClickListener(listener);

    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // If setItemLoad has not run yet, no item views exist, so only the tab icons for the
        // default index 1 are set here.
        updateSelection();
    }

    public void rebuildItems() {
        if (itemState == null) {
            return;
        }

        // The old views and their references are dropped together, so updateSelection does not
        // fade out a view that is no longer in the container.
        getViewBinding().itemContainer.removeAllViews();

        carAirItemView = null;
        carChairItemView = null;
        carInfoItemView = null;
        nblLeftBaseItemView = null;

        // index ends as the first available item in air, chair, info order. Each view starts GONE,
        // and updateSelection shows the chosen one.
        int index = -1;

        if (itemState.hasAir()) {
            carAirItemView = new NblCarAirItemView(getActivity());

            carAirItemView.setNblScrollCallback(nblScrollCallback);
            carAirItemView.setVisibility(GONE);


            getViewBinding().itemContainer.addView(carAirItemView);
            index = 1;
        }
        if (itemState.hasChair()) {
            carChairItemView = new NblCarChairItemView(getActivity());

            carChairItemView.setNblScrollCallback(nblScrollCallback);
            carChairItemView.setVisibility(GONE);


            getViewBinding().itemContainer.addView(carChairItemView);
            if (index < 0) {
                index = 2;
            }
        }

        if (itemState.hasInfo()) {
            carInfoItemView = new NblCarInfoItemView(getActivity());

            carInfoItemView.setNblScrollCallback(nblScrollCallback);
            carInfoItemView.setVisibility(GONE);
            getViewBinding().itemContainer.addView(carInfoItemView);

            if (index < 0) {
                index = 3;
            }
        }
        selectedIndex = index;


        String itemsMessage = "Nbl:carAirItemView " + carAirItemView + "  carChairItemView " + carChairItemView;

        int nnn = 0;
        if (itemState.hasAir()) {
            nnn += 1;
        }
        if (itemState.hasChair()) {
            nnn += 1;
        }
        if (itemState.hasInfo()) {
            nnn += 1;
        }
        // When air is missing, this picks chair if present and otherwise 3.
        if (!itemState.hasAir()) {
            if (itemState.hasChair()) {
                selectedIndex = 2;
            } else {
                selectedIndex = 3;
            }
        }

        String countMessage = "Nbl:nnn " + nnn;

        // A single item needs no tabs, so the bar is hidden. Otherwise each tab is shown only if
        // its item exists.
        if (nnn == 1) {
            getViewBinding().tabBar.setVisibility(GONE);
        } else {
            getViewBinding().tabBar.setVisibility(VISIBLE);

            if (!itemState.hasAir()) {
                getViewBinding().airTab.setVisibility(GONE);
            } else {
                getViewBinding().airTab.setVisibility(VISIBLE);
            }
            if (!itemState.hasChair()) {
                getViewBinding().chairTab.setVisibility(GONE);
            } else {
                getViewBinding().chairTab.setVisibility(VISIBLE);
            }
            if (!itemState.hasInfo()) {
                getViewBinding().infoTab.setVisibility(GONE);
            } else {
                getViewBinding().infoTab.setVisibility(VISIBLE);
            }
        }


        String indexMessage = "Nbl:" + selectedIndex;
        updateSelection();

    }

    /**
     * A null argument clears the stored state but leaves the current items in place, because
     * rebuildItems returns early.
     */
    public void setItemLoad(AirConAvailability itemState) {
        this.itemState = itemState;
        rebuildItems();
    }
}
