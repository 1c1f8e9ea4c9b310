/*
 * Shows a swipeable pager of car-info item views inside a launcher card, with a page-position
 * indicator beside it. onInitViews creates the page-change callback and the adapter. onPrepare,
 * which relies on that adapter, sets the paging direction from the launcher mode and screen layout
 * and places the indicator to match. onViewsInitialized fills the adapter from the sorted open
 * items, and a BtStatusEvent runs that fill again. The callback is registered while the card is
 * attached to a window, and touch interception keeps swipes along the pager axis away from the
 * parent.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.rallevel.autoui.binding.FrameBinding;
import com.rallevel.autoui.binding.PaperPagerBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.AppShortcutItem;
import com.rallevel.autoui.ui.activity.launcher.DockItemMenu;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.expendView.ItemMenuHelper;
import com.rallevel.autoui.ui.activity.launcher.events.BtStatusEvent;
import com.rallevel.autoui.ui.activity.launcher.item.carInfoPaper.PaperItemConfig;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.xlsyn.light.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class CarInfoPaperCard extends BaseItem<PaperPagerBinding> {

    /**
     * Moves the indicator to the selected page; registered on attach and unregistered on detach so
     * the pager never holds it twice.
     */
    private ViewPager2.OnPageChangeCallback pageListener;
    private CarInfoAdapter adapter;

    /**
     * Touch-down coordinates, used on later move events to measure drag distance on each axis.
     */
    private float downX;
    private float downY;

    /**
     * Half of the system touch slop, so a drag claims the gesture for the pager sooner than the
     * default threshold would.
     */
    private int touchSlop;

    /**
     * Gives the adapter both the long-click handler for each page and the card's host, which it
     * needs to build page views.
     */
    interface PaperLongClickListener extends View.OnLongClickListener {
        CardHost getCardInfo();
    }

    public CarInfoPaperCard(Context context, CardHost cardInfo) {
        super(context, cardInfo);
        this.itemType = LauncherItem.CAR_INFO_PAPER;

        // Passing null removes any click handler on the card view itself.
        setOnClickListener(null);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        touchSlop = ViewConfiguration.get(getActivity()).getScaledTouchSlop() / 2;

        pageListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                getItemViewBinding().positionView.setCurrentPage(position);
            }
        };

        adapter = new CarInfoAdapter(getActivity(), new PaperLongClickListener() {
            @Override
            public CardHost getCardInfo() {
                return CarInfoPaperCard.this.host;
            }

            @Override
            public boolean onLongClick(View v) {
                // Car mode and saved mode 2 use the item menu, and every other mode uses the dock
                // menu; returning true consumes the long press.
                if (LauncherMode.isCarMode() || LauncherMode.loadSavedMode() == 2){
                    ItemMenuHelper.showItemMenu(getActivity(), v, CarInfoPaperCard.this.itemType);
                }else {
                    DockItemMenu.showDockMenu(getActivity(),v,CarInfoPaperCard.this.itemType);
                }
                return true;
            }
        });
    }

    @Override
    protected void onPrepare() {
        super.onPrepare();

        // Vertical paging is used for saved mode 2, car mode and layout2.
        int orientation = ViewPager2.ORIENTATION_HORIZONTAL;
        if (LauncherMode.loadSavedMode() == 2 || LauncherMode.isCarMode() || ScreenMetrics.isLayout2()){
            orientation = ViewPager2.ORIENTATION_VERTICAL;
        }

        getItemViewBinding().pager.setOrientation(orientation);
        getItemViewBinding().pager.setAdapter(adapter);
        // Keeps up to ten pages on each side of the current one alive instead of rebuilding them
        // while swiping.
        getItemViewBinding().pager.setOffscreenPageLimit(10);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getItemViewBinding().positionView.getLayoutParams();

        int positionSize = DensityUtils.dpToPx(getActivity(), 10.0F);
        int positionMargin = DensityUtils.dpToPx(getActivity(), 3.0F);
        // A value of 0 is ViewPager2.ORIENTATION_HORIZONTAL: the indicator becomes a 10dp-high
        // strip along the bottom with a 3dp margin, and for vertical paging a 10dp-wide strip on
        // the right edge.
        if (orientation==0){
            layoutParams.height = positionSize;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.bottomMargin = positionMargin;
            layoutParams.gravity = Gravity.BOTTOM;
        }else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = positionSize;
            layoutParams.rightMargin = positionMargin;
            layoutParams.gravity = Gravity.RIGHT;
        }

        getItemViewBinding().positionView.requestLayout();

        // On type7 devices outside layout2 and the Daiyu layout, the time text shrinks to 12dip;
        // the instanceof check also skips the step when no such view exists.
        if (DeviceConfig.isType7() && !ScreenMetrics.isLayout2() && !ScreenMetrics.isDaiyuLayout() && findViewById(R.id.time_text) instanceof TextView) {
            ((TextView) findViewById(R.id.time_text)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,12f);
        }

    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // Clearing first makes the method safe to run again from the Bluetooth event without
        // duplicating pages.
        adapter.getItems().clear();
        for (AppShortcutItem item : PaperItemConfig.loadOpenItemsSorted()) {
            adapter.getItems().add(item.item);
        }
        adapter.notifyDataSetChanged();
        // The indicator is told the new page count after each rebuild so its dot count matches the
        // adapter.
        getItemViewBinding().positionView.setPageCount(adapter.getItemCount());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getItemViewBinding().pager.registerOnPageChangeCallback(pageListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getItemViewBinding().pager.unregisterOnPageChangeCallback(pageListener);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BtStatusEvent event) {
        onViewsInitialized();
    }

    @Override
    protected PaperPagerBinding createItemBinding(LayoutInflater inflater) {
        return PaperPagerBinding.inflate(inflater);
    }

    // Keeps the parent from intercepting swipes that run along the pager's orientation
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the pager is fake-dragging, no touch bookkeeping is done and the parent is not
        // asked to change its interception.
        if (getItemViewBinding().pager.isFakeDragging()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = ev.getX();
                this.downY = ev.getY();
                // The parent is blocked at once on touch-down, and the decision is revisited on
                // each move event.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float diffX = Math.abs(moveX - this.downX);
                float diffY = Math.abs(moveY - this.downY);
                boolean disallowIntercept = false;
                // The pager keeps the gesture only when movement along its own axis passes the
                // slop and outweighs the cross-axis movement. For example, with horizontal paging
                // and a slop of 8, dx 12 and dy 5 blocks the parent, while dx 5 and dy 12 lets it
                // take the gesture.
                if (getItemViewBinding().pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                    if (diffX > ((float) this.touchSlop) && diffX > diffY) {
                        disallowIntercept = true;
                    }
                } else if (diffY > ((float) this.touchSlop) && diffY > diffX) {
                    disallowIntercept = true;
                }
                getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
                break;
            // At the end of a gesture, or when it is cancelled, the parent may intercept again.
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Turns each LauncherItem into one full-size page, wrapping the created item view in a
     * recycled frame.
     */
    static class CarInfoAdapter extends BaseRvAdapter<LauncherItem, FrameBinding> {

        private final PaperLongClickListener longClickListener;

        public CarInfoAdapter(Context context, PaperLongClickListener onLongClickListener) {
            super(context);

            this.longClickListener = onLongClickListener;
        }

        @Override
        protected FrameBinding createBinding(LayoutInflater inflater) {
            return FrameBinding.inflate(inflater);
        }

        @Override
        protected void bindItem(RvViewHolder<FrameBinding> holder, LauncherItem item, int i) {
            // Holders are recycled, so the previous page's view is removed before the new one is
            // added.
            holder.binding.getRoot().removeAllViews();
            FrameLayout frameLayout = LauncherItem.createItemView(context, item, longClickListener.getCardInfo());
            frameLayout.setOnLongClickListener(longClickListener);
            holder.binding.getRoot().addView(frameLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // ViewPager2 requires every page to fill the pager, so the frame's root is forced to
            // MATCH_PARENT on both axes.
            holder.binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }


    }
}
