/*
 * Shows MenuItems as tabs next to a content area and swaps in the view of the selected item. Each
 * tab carries its MenuItem as its tag. A user tap goes from onTabSelected to handleItemClick and
 * an optional interceptor, then to selectItem, which builds the item's view, cross-fades it in
 * through showContent and moves the tab selection to match. selectItem stores the item before it
 * selects the tab, so the listener then sees the same item and stops, and programmatic tab changes
 * do not loop. Two header buttons are set by setLeftAction and setRightAction and hidden again on
 * every content change. On layout variant 11 the right icon panel is sized once, after the first
 * measured layout.
 */
package com.rallevel.autoui.ui.base.newUi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.NavMenuBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.base.BaseView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

@SuppressLint("ViewConstructor")
public class TabMenuView extends BaseView<NavMenuBinding> {
    private final List<MenuItem> items;
    /**
     * Menu id of the tab to preselect, matched only against these items' own ids; -1 picks a
     * default instead. It is reset to -1 after the first load.
     */
    private int initialId;

    /**
     * Item whose content is showing; the tab listener and selectItem compare against it to skip
     * repeat picks.
     */
    private MenuItem selectedItem;

    /**
     * Width of the right icon panel; it is 0 until measured and is measured only on layout variant
     * 11.
     */
    private int panelWidth = 0;

    private View currentView = null;
    private int rightIconRes = 0;

    public TabMenuView(Context context, List<MenuItem> items, int initialId) {
        super(context);
        this.items = items;
        this.initialId = initialId;
        // After the fields are set: the views were built in super(), before items existed.
        loadData();
    }


    /**
     * Clears the previous content's icon. While panelWidth is 0 only the stored resource is reset,
     * because the margin and the icon were never changed.
     */
    private void initViews() {
        rightIconRes = 0;
        if (panelWidth == 0) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getViewBinding().rightContent.getLayoutParams();
        layoutParams.rightMargin = 0;
        getViewBinding().rightContent.requestLayout();
        getViewBinding().rightIcon.setVisibility(View.GONE);
    }

    private void updateRightIcon() {
        if (panelWidth == 0) {
            return;
        }
        if (rightIconRes > 0 && !DeviceConfig.isTypeTwo()) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getViewBinding().rightContent.getLayoutParams();
            // For example, a 500 px panel gives the content a 325 px right margin.
            layoutParams.rightMargin = (int) (panelWidth * 0.65f);
            getViewBinding().rightContent.requestLayout();
            getViewBinding().rightIcon.setVisibility(View.VISIBLE);
            getViewBinding().rightIcon.setImageResource(rightIconRes);
        }
    }

    private void setRightIcon(int resId) {
        rightIconRes = resId;
        updateRightIcon();
    }

    public ContentActivity getActivity() {
        // Throws ClassCastException if the context is not a ContentActivity.
        return (ContentActivity) getContext();
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        getViewBinding().menu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only tabs built by loadData, which have a custom view and a MenuItem tag, are
                // handled.
                if (tab.getCustomView() == null) {
                    return;
                }
                Object tag = tab.getTag();
                if (!(tag instanceof MenuItem)) {
                    return;
                }
                // Stops the loop when selectItem selects a tab itself, since selectedItem is
                // already that tab's item.
                if (MiscUtils.equalsSafe(selectedItem, tab.getTag())) {
                    return;
                }
                handleItemClick((MenuItem) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // the side icon panel is only sized for layout variant 11
        if (ScreenMetrics.getLayoutVariant() == 11) {
            getViewBinding().rightContent.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Waits for a nonzero height, then removes itself so the sizing runs
                            // once; at the 50:54 ratio an area 540 px high gives a 500 px panel.
                            if (getViewBinding().rightContent.getHeight() > 0) {
                                getViewBinding().rightContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                panelWidth = (int) (getViewBinding().rightContent.getHeight() * 50 / 54f);

                                getViewBinding().rightIcon.getLayoutParams().width = panelWidth;
                                getViewBinding().rightIcon.setLayoutParams(getViewBinding().rightIcon.getLayoutParams());

                                // Shows an icon that content set before the panel was measured.
                                updateRightIcon();
                            }
                        }
                    });
        }
    }

    protected void loadData() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        MenuItem selectedItem = null;
        MenuItem defaultItem = null;

        // Builds one tab per item, in list order, each added unselected so the selection listener
        // does not fire while the tabs are built.
        for (MenuItem item : items) {
            TabLayout.Tab tab = getViewBinding().menu.newTab();
            View customView = inflater.inflate(R.layout.nav_item, null);

            TextView title = customView.findViewById(R.id.title_view);
            title.setText(item.title);

            tab.setCustomView(customView);
            tab.setTag(item);
            getViewBinding().menu.addTab(tab, false);
            if (defaultItem == null) {
                defaultItem = item;
            }
        }

        // With no requested id, opens the first item that has no action and has a view factory;
        // items with only children are passed over here.
        if (initialId == -1) {
            for (MenuItem item : items) {
                if (item.action != null || item.viewFactory == null) {
                    continue;
                }
                selectedItem = item;
                break;
            }

            if (selectedItem != null) {
                handleItemClick(selectedItem);
            }
            return;
        }

        // Only top-level ids are matched; an id that is not found leaves no item selected.
        for (MenuItem item : items) {
            if (item.menuId == initialId) {
                selectedItem = item;
                break;
            }
        }

        if (selectedItem != null) {
            handleItemClick(selectedItem);
        }

        // Cleared after the first pick so it no longer applies.
        initialId = -1;
    }

    /**
     * Shows btnRight with the given icon and click action only when the flag is true, the icon is
     * positive and the action is non-null; otherwise it hides the button. showContent hides the
     * button again, so this must be called after the content is shown.
     */
    public void setLeftAction(boolean selectable, int rightIconRes, Runnable action) {

        if (selectable && rightIconRes > 0 && action != null) {
            getViewBinding().btnRight.setVisibility(View.VISIBLE);
            getViewBinding().btnRight.setImageResource(rightIconRes);
            getViewBinding().btnRight.setOnClickListener(v -> {
                action.run();
            });
        } else {
            getViewBinding().btnRight.setVisibility(View.GONE);
        }
    }

    @Override
    protected NavMenuBinding createBinding(LayoutInflater inflater) {
        return NavMenuBinding.inflate(inflater);
    }

    /**
     * Applies the same rule as setLeftAction, but to btnRight2.
     */
    public void setRightAction(boolean selectable, int rightIcon, Runnable action) {
        if (selectable && rightIcon > 0 && action != null) {
            getViewBinding().btnRight2.setVisibility(View.VISIBLE);
            getViewBinding().btnRight2.setImageResource(rightIcon);
            getViewBinding().btnRight2.setOnClickListener(v -> {
                action.run();
            });
        } else {
            getViewBinding().btnRight2.setVisibility(View.GONE);
        }
    }


    protected void selectItem(MenuItem item) {
        // Action items run and leave the selection unchanged.
        if (item.action != null) {
            item.action.run();
            return;
        }
        if (MiscUtils.equalsSafe(selectedItem, item)) {
            return;
        }
        selectedItem = item;

        // An item without a view factory still becomes selectedItem but keeps the current content
        // on screen.
        if (item.viewFactory != null) {
            showContent(item.viewFactory.create((Activity) getContext()));
        }


        // Finds the item's tab position with equalsSafe; this works because the tabs were added in
        // the same order as the items.
        int index = 0;

        for (MenuItem menuItem : items) {
            if (MiscUtils.equalsSafe(menuItem, item)) {
                break;
            }
            index++;
        }

        // Selecting only when the position differs avoids a redundant tab event.
        if (index != getViewBinding().menu.getSelectedTabPosition()) {
            getViewBinding().menu.selectTab(getViewBinding().menu.getTabAt(index));
        }
    }

    /**
     * A false result from the interceptor stops the pick here, and the interceptor may select
     * later by running the callback. With no interceptor, or a true result, the item is selected
     * at once.
     */
    protected void handleItemClick(MenuItem item) {
        if (item.interceptor != null &&
                !item.interceptor.intercept(item, () -> {
                    selectItem(item);
                })) {
            return;
        }

        selectItem(item);
    }

    public void showContent(BaseView<?> view) {
        if (view == null) {
            return;
        }

        // The old view fades out over 300 ms and is removed when the fade ends, overlapping the
        // new view's 500 ms fade-in.
        if (this.currentView != null) {
            View previous = this.currentView;
            previous.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            getViewBinding().content.removeView(previous);
                        }
                    })
                    .start();
        }

        this.currentView = view;

        getViewBinding().mainBg.setImageResource(R.drawable.background);
        getViewBinding().mainBg.setScaleType(ImageView.ScaleType.FIT_XY);
        // The background and both header buttons start out hidden for each new content view.
        getViewBinding().mainBg.setVisibility(View.GONE);

        getViewBinding().btnRight.setVisibility(View.GONE);
        getViewBinding().btnRight2.setVisibility(View.GONE);


        // Called after the buttons are hidden, so anything the content sets on this menu is kept.
        if (this.currentView instanceof TabHostListener listener) {
            listener.onAttachedToTabMenu(this);
        }

        view.setAlpha(0f);
        getViewBinding().content.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        view.animate()
                .alpha(1f)
                .setDuration(500)
                .start();

        // Resets the icon, then applies the new view's icon if the view is a BaseContentView
        // reporting a positive resource.
        initViews();
        if (view instanceof BaseContentView) {
            int rightIcon = ((BaseContentView) view).getRightIcon();
            if (rightIcon > 0) {
                setRightIcon(rightIcon);
            }
        }
    }

}
