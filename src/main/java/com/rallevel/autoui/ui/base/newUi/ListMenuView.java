/*
 * Shows a list of MenuItems beside a content area and swaps in the view for whichever item is
 * picked. Clicks from the adapter, and the first pick made by loadData, go through
 * handleItemClick, which lets an item's interceptor hold back the pick, and then through
 * selectItem. selectItem either runs the item's action or builds its content and calls showContent
 * to cross-fade it in. Items with children open a nested TabMenuView, which receives initialId so
 * it can preselect a child. On layout variant 11 the right icon panel is sized only after the
 * first measured layout, so the icon kept in rightIconRes is applied from both setRightIcon and
 * the layout listener.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.binding.TitleMenuBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.base.BaseView;
import com.rallevel.autoui.ui.base.ListClickAdapter;

import java.util.List;

@SuppressLint("ViewConstructor")
public class ListMenuView extends BaseView<TitleMenuBinding> {
    /**
     * Top-level menu entries; loadData adds them to the adapter once.
     */
    private final List<MenuItem> items;
    /**
     * Menu id to preselect, matched against top-level ids and their children's ids; -1 means none.
     * It is reset to -1 after the first load, so nested menus built later no longer preselect by
     * it.
     */
    private int initialId;

    private TextMenuAdapter menuAdapter;
    /**
     * Item whose content is showing; selectItem compares against it so picking the same item again
     * does nothing.
     */
    private MenuItem selectedItem;

    /**
     * Width of the right icon panel in pixels. It stays 0 until measured, and it is measured only
     * on layout variant 11, so on other variants the icon is never shown.
     */
    private int panelWidth = 0;

    private View currentView = null;
    /**
     * Icon resource for the current content; 0 means none.
     */
    private int rightIconRes = 0;

    public ListMenuView(Context context, List<MenuItem> items, int initialId) {
        super(context);
        this.items = items;
        this.initialId = initialId;
        // After the fields are set: the views were built in super(), before items existed.
        loadData();
    }


    /**
     * Clears the icon left by the previous content. While panelWidth is 0 only the stored resource
     * is cleared, because updateRightIcon never changed the margin or the icon in that state.
     */
    private void initViews() {
        rightIconRes = 0;
        if (panelWidth == 0) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getViewBinding().contentLayout.getLayoutParams();
        layoutParams.rightMargin = 0;
        getViewBinding().contentLayout.requestLayout();
        getViewBinding().rightIcon.setVisibility(View.GONE);
    }

    private void updateRightIcon() {
        if (panelWidth == 0) {
            return;
        }
        // Worked numbers: a measured panel of 500 px gives the content a right margin of 325 px,
        // leaving room for the icon beside it.
        if (rightIconRes > 0 && !DeviceConfig.isTypeTwo()) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getViewBinding().contentLayout.getLayoutParams();
            layoutParams.rightMargin = (int) (panelWidth * 0.65f);
            getViewBinding().contentLayout.requestLayout();
            getViewBinding().rightIcon.setVisibility(View.VISIBLE);
            getViewBinding().rightIcon.setImageResource(rightIconRes);
        }
    }

    private void setRightIcon(int resId) {
        rightIconRes = resId;
        updateRightIcon();
    }

    public ContentActivity getActivity() {
        // Throws ClassCastException if this view was created with any other kind of context.
        return (ContentActivity) getContext();
    }

    @Override
    protected void onViewsInitialized() {
        menuAdapter = new TextMenuAdapter(getContext(), new ListClickAdapter.ItemClickListener<MenuItem>() {
            @Override
            public void onItemClick(MenuItem item, View v) {
                handleItemClick(item);
            }
        });

        getViewBinding().menuList.setAdapter(menuAdapter);
        getViewBinding().menuList.setLayoutManager(new LinearLayoutManager(getContext()));

        // the side icon panel is only sized for layout variant 11
        if (ScreenMetrics.getLayoutVariant() == 11) {
            // Runs on each layout pass until the area has a nonzero height, then removes itself so
            // the sizing happens once.
            getViewBinding().contentLayout.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (getViewBinding().contentLayout.getHeight() > 0) {
                                getViewBinding().contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);


                                // Keeps the panel at a 50:54 ratio to the content height; for
                                // example, a height of 540 px gives a panel of 500 px.
                                panelWidth = (int) (getViewBinding().contentLayout.getHeight() * 50 / 54f);

                                getViewBinding().rightIcon.getLayoutParams().width = panelWidth;
                                getViewBinding().rightIcon.setLayoutParams(getViewBinding().rightIcon.getLayoutParams());

                                // Applies an icon that content set before the size was known.
                                updateRightIcon();
                            }
                        }
                    });
        }
    }

    /**
     * menuAdapter must already exist at this point, because it is created in onViewsInitialized.
     */
    protected void loadData() {
        menuAdapter.getItems().addAll(items);
        menuAdapter.notifyDataSetChanged();


        // With no requested id, picks the first item that has no action and has either children or
        // a view factory, so action-only items are never run on their own.
        if (initialId == -1) {
            MenuItem defaultItem = null;
            for (MenuItem item : items) {
                if (item.action != null || item.children == null && item.viewFactory == null) {
                    continue;
                }
                defaultItem = item;
                break;
            }

            if (defaultItem != null) {
                handleItemClick(defaultItem);
            }
            return;
        }

        MenuItem selectedItem = null;

        // A match on a child selects its parent item; the child itself is then chosen inside the
        // nested TabMenuView through initialId.
        for (MenuItem m : menuAdapter.getItems()) {
            if (m.menuId == initialId) {
                selectedItem = m;
                break;
            }
            List<MenuItem> children = m.children;
            if (children != null) {
                for (MenuItem c : children) {
                    if (c.menuId == initialId) {
                        selectedItem = m;
                        break;
                    }
                }
            }
        }

        if (selectedItem != null) {
            handleItemClick(selectedItem);
        }

        // Cleared only after handleItemClick, so the nested view built during that call still sees
        // the requested id.
        initialId = -1;
    }


    protected void selectItem(MenuItem item) {
        // Action items run their action and leave the selection and the highlight unchanged.
        if (item.action != null) {
            item.action.run();
            return;
        }
        if (MiscUtils.equalsSafe(selectedItem, item)) {
            return;
        }
        selectedItem = item;
        // An empty children list falls through to the view factory.
        if (item.children != null && item.children.size() > 0) {
            TabMenuView tabMenuView = new TabMenuView(getContext(), item.children, initialId);
            tabMenuView.setLeftAction(item.tabAnimate, item.tabIndex, item.tabCallback);
            tabMenuView.setRightAction(item.selectable, item.sortOrder, item.longPressAction);
            showContent(tabMenuView);
        } else if (item.viewFactory != null) {
            showContent(item.viewFactory.create((Activity) getContext()));
        }

        // The highlight uses the item's position in the adapter list; indexOf gives -1 for an item
        // not in that list.
        menuAdapter.setSelectedIndex(menuAdapter.getItems().indexOf(item));
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    protected TitleMenuBinding createBinding(LayoutInflater inflater) {
        return TitleMenuBinding.inflate(inflater);
    }

    /**
     * If the interceptor returns false, the pick stops here, and the interceptor can finish it
     * later by running the given callback. A true result, or no interceptor, selects the item at
     * once.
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

        // The old view fades out over 300 ms and is removed only when that fade ends, so it
        // overlaps the new view's 500 ms fade-in.
        if (this.currentView != null) {
            View previous = this.currentView;
            previous.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            getViewBinding().contentLayout.removeView(previous);
                        }
                    })
                    .start();
        }

        this.currentView = view;


        view.setAlpha(0f);
        getViewBinding().contentLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        view.animate()
                .alpha(1f)
                .setDuration(500)
                .start();

        // Resets the icon before the new view's own icon is applied; a view that is not a
        // BaseContentView, or that reports 0, leaves the icon hidden.
        initViews();
        if (view instanceof BaseContentView) {
            int rightIcon = ((BaseContentView) view).getRightIcon();
            if (rightIcon > 0) {
                setRightIcon(rightIcon);
            }
        }

        // Content other than a TabMenuView that has no vertical padding gets 10 dp at top and
        // bottom; a TabMenuView keeps its own padding.
        if (!(view instanceof TabMenuView)) {
            int dp10 = DensityUtils.dpToPx(getActivity(), 10f);
            if (view.getPaddingTop() == 0 && view.getPaddingBottom() == 0) {
                view.setPadding(view.getPaddingLeft(), dp10, view.getPaddingRight(), dp10);
            }

        }
    }

}
