/*
 * Vertical RecyclerView wheel that snaps the nearest row to the center with LinearSnapHelper and
 * tracks two positions. After any scroll, the centered row is pushed to an adapter implementing
 * SelectedPositionListener, which restyles that row. Only a finger drag that settles on a new row
 * is reported through OnSelectListener. Programmatic scrolls go through CenterSmoothScroller and
 * record selectedPosition first, so they never fire the select callback. Center tracking stays off
 * until start() is called.
 */
package com.rallevel.autoui.ui.popup.view.aircon;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

// 自定义滚轮，用于表示空调温度值，可以自动平滑滚动，并居中选中项，滚动到不同项时会改变选中项显示状态。
public class AirTempWheelView extends RecyclerView {

    /**
     * Last position reported to OnSelectListener or requested by smoothScrollToPosition; -1 until
     * either happens.
     */
    private int selectedPosition = -1;
    /**
     * Last centered position pushed to the adapter; it is compared before each push, so the
     * adapter is notified only when the center actually changes.
     */
    private int centerPosition = -1;

    /**
     * Set when a drag starts and cleared at the next IDLE state, so the fling and snap after a
     * drag stay in the same cycle; a scroll that never started with a drag produces no selection
     * callback.
     */
    private boolean dragging = false;

    private OnSelectListener onSelectListener;

    private final androidx.recyclerview.widget.LinearSnapHelper snapHelper;

    public interface OnSelectListener {
        void onSelected(int position);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public AirTempWheelView(Context context) {
        this(context, null);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        // Recorded before scrolling so that a later drag ending on this same row is not reported
        // as a new selection.
        selectedPosition = position;
        super.smoothScrollToPosition(position);
    }

    public AirTempWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public interface SelectedPositionListener {
        void setSelectedPosition(int position);
    }

    private boolean ready = false;

    /**
     * Repeated calls return early; only the first enables center tracking and applies the current
     * center at once.
     */
    public void start() {
        if (ready) {
            return;
        }
        ready = true;
        updateCenterItem();
    }

    private void updateCenterItem() {
        if (!ready) {
            return;
        }
        // The snap view is the child nearest the center; it is null when there are no children,
        // for example before the first layout.
        View centerView = snapHelper.findSnapView(getLayoutManager());
        if (centerView == null) {
            return;
        }

        int position = ((RecyclerView.LayoutParams) centerView
                .getLayoutParams())
                .getViewAdapterPosition();

        if (centerPosition == position) {
            return;
        }
        centerPosition = position;
        RecyclerView.Adapter<?> adapter = getAdapter();
        if (adapter instanceof SelectedPositionListener) {
            ((SelectedPositionListener) adapter).setSelectedPosition(centerPosition);
            // A full rebind lets both the previous and the new center rows pick up their styles.
            adapter.notifyDataSetChanged();
        }
    }

    public AirTempWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every smoothScrollToPosition, including the override above, goes through
        // CenterSmoothScroller, so the target ends up centered rather than just visible.
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        });
        snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        snapHelper.attachToRecyclerView(this);

        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !dragging) {
                    dragging = true;
                }

                // The child-count check matters because an empty list has no row to select.
                if (dragging && newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getChildCount() > 0) {
                    dragging = false;

                    View centerView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (centerView == null) {
                        return;
                    }

                    int position = ((RecyclerView.LayoutParams) centerView
                            .getLayoutParams())
                            .getViewAdapterPosition();

                    if (selectedPosition != position) {
                        selectedPosition = position;
                        if (onSelectListener != null) {
                            onSelectListener.onSelected(selectedPosition);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Posted rather than run here because onScrolled can be called during a layout
                // pass, and RecyclerView throws if notifyDataSetChanged is called then.
                post(() -> updateCenterItem());
            }
        });
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Offset that moves the view's center onto the box's center, ignoring snapPreference.
            // Example: box 0..300 has center 150 and view 400..500 has center 450, giving 150 -
            // 450 = -300.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2);
        }

        /**
         * The value is in milliseconds per pixel and ignores screen density, so a 300 px scroll
         * takes about 180 ms on any screen.
         */
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            //设置滚动速度，此处为0.6
            return 0.6F;
        }
    }
}
