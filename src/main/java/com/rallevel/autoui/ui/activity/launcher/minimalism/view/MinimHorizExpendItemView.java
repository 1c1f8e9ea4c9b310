/*
 * Lets the user drag a row of items sideways between two resting positions and snaps it to the
 * nearer one. The row is the first child, a LinearLayout, and the positions are its left margin at
 * 0 ("collapsed") or at -(itemWidth + itemInterval), one item plus its gap to the left. Touches
 * reach handleTouch two ways: directly through the touch listener, and through the gesture
 * detector's onScroll once a scroll starts inside children. DOWN records the starting margin, MOVE
 * clamps the finger offset and moves the row, and UP or CANCEL animates to a resting position and
 * reports the change. relayout sets the item widths from the view width, and setExpand pins the
 * row at margin 0 and blocks dragging.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;

public class MinimHorizExpendItemView extends FrameLayout {

    private final GestureDetector gestureDetector;

    /**
     * While true, the row's margin is held at 0 and new drags are refused at ACTION_DOWN.
     */
    private boolean expanded;
    /**
     * The left margin the row had when expanding began, restored by setExpand(false).
     */
    private int savedLeftMargin;
    private int itemInterval = 0;
    /**
     * Set only by relayout; until then it is 0, so the drag range is only itemInterval.
     */
    private int itemWidth;

    private ItemStateListener stateListener;

    /**
     * True when the row rests at margin 0, false when it rests shifted left by one item plus the
     * gap.
     */
    private boolean collapsed = true;
    private boolean loadFromRight = false;

    /**
     * Makes the loadFromRight start-up shift run on the first relayout only.
     */
    private boolean firstLayout = true;
    /**
     * True from an accepted DOWN until the settle animation finishes, so a new drag cannot start
     * during the animation.
     */
    private boolean dragging = false;

    /**
     * Finger displacement since DOWN, clamped to the allowed direction and distance.
     */
    private float dragOffset = 0;
    private float downRawX;

    private LinearLayout content;
    /**
     * The margin the row had when the drag began: 0 or -(itemWidth + itemInterval).
     */
    private int baseMargin = 0;

    public MinimHorizExpendItemView(Context context) {
        this(context, null);
    }

    /**
     * onDown returns false, so only a recognised scroll makes the detector return true. The view
     * then takes the rest of the gesture from its children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return gestureDetector.onTouchEvent(ev);
    }

    /**
     * Acts only on a real change, so calling it twice with true does not overwrite the saved
     * margin with 0.
     */
    public void setExpand(boolean expand) {
        if (expanded != expand) {
            expanded = expand;

            View childAt = getChildAt(0);

            if (childAt instanceof LinearLayout) {
                LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
                if (expanded) {
                    savedLeftMargin = layoutParams.leftMargin;
                    layoutParams.leftMargin = 0;
                } else {
                    layoutParams.leftMargin = savedLeftMargin;
                }

                childAt.requestLayout();
            }
        }
    }

    public void setItemInterval(int itemInterval) {
        this.itemInterval = itemInterval;
    }

    public void setLoadIsRight(boolean rightSide) {
        this.loadFromRight = rightSide;
    }

    public void setStateListener(ItemStateListener listener) {
        this.stateListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    public MinimHorizExpendItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);

        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                String message = "MinimHorizExpendItemView!!!!!!" + e1.getPointerCount() + "  " + e2.getPointerCount();

                // The child kept the original DOWN, so it is replayed here to start the drag
                // before the current move is applied. If a drag is already running, the replayed
                // DOWN is refused.
                handleTouch(e1);
                handleTouch(e2);

                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

        setOnTouchListener((v, event) -> {
            return handleTouch(event);
        });
    }

    /**
     * Returns true only for a DOWN that starts a drag.
     */
    private boolean handleTouch(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (expanded) {
                return false;
            }

            View childAt = getChildAt(0);

            if (!(childAt instanceof LinearLayout)) {
                return false;
            }

            content = (LinearLayout) childAt;

            if (content == null) {
                return false;
            }

            if (dragging) {
                return false;
            }

            ContextHelper.init(getContext());

            dragging = true;

            // Rebuilds the current margin from the state flag, so the drag continues from where
            // the row rests.
            if (collapsed) {
                baseMargin = 0;
            } else {
                baseMargin = -itemWidth - itemInterval;
            }

            downRawX = event.getRawX();

            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (content == null) {
                return false;
            }

            if (!dragging) {
                return false;
            }

            // Raw screen X is used so that moving the row itself does not change the measured
            // offset.
            dragOffset = event.getRawX() - downRawX;

            LayoutParams lp = (LayoutParams) content.getLayoutParams();

            // Collapsed rows move only left and shifted rows move only right, by at most one item
            // plus the gap. With width 300 and gap 20, a collapsed drag of -400 is clamped to
            // -320, giving margin -320.
            if (collapsed) {

                if (dragOffset > 0) {
                    dragOffset = 0;
                } else if (dragOffset < -itemWidth - itemInterval) {
                    dragOffset = -itemWidth - itemInterval;
                }

            } else {

                if (dragOffset < 0) {
                    dragOffset = 0;
                } else if (dragOffset > itemWidth + itemInterval) {
                    dragOffset = itemWidth + itemInterval;
                }
            }

            lp.leftMargin = (int) dragOffset + baseMargin;

            content.requestLayout();

        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {

            if (content == null) {
                return false;
            }

            if (!dragging) {
                return false;
            }

            // Resets the drag state. It runs only when an animation settles, so dragging stays
            // true while the row animates.
            Runnable clearAction = () -> {
                downRawX = 0;
                dragOffset = 0;
                baseMargin = 0;

                dragging = false;
            };

            LayoutParams lp = (LayoutParams) content.getLayoutParams();

            if (collapsed) {

                // A drag past one fifth of the item width completes the shift. With width 300, an
                // offset of -61 shifts the row and -59 springs back.
                if (dragOffset < -itemWidth / 5F) {
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(dragOffset, -itemWidth - itemInterval);
                    valueAnimator.setDuration(200);

                    valueAnimator.addUpdateListener(animation -> {
                        float yVal = (float) animation.getAnimatedValue();

                        lp.leftMargin = (int) yVal + baseMargin;
                        content.requestLayout();

                        // State, cleanup and the listener run only when the animation reaches
                        // its end.
                        if (animation.getAnimatedFraction() >= 1F) {
                            // Cancelling at the final frame makes the completion block run once.
                            valueAnimator.cancel();

                            collapsed = false;

                            clearAction.run();

                            if (stateListener != null) {
                                stateListener.onStateChanged(true);
                            }
                        }
                    });
                    valueAnimator.start();
                } else {

                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(dragOffset, 0);
                    valueAnimator.setDuration(200);

                    valueAnimator.addUpdateListener(animation -> {
                        float yVal = (float) animation.getAnimatedValue();

                        lp.leftMargin = (int) yVal + baseMargin;
                        content.requestLayout();

                        // baseMargin is 0 in this branch, so the animation stops once the offset
                        // reaches 0 and the row is back at margin 0.
                        if (yVal == baseMargin) {
                            valueAnimator.cancel();
                            clearAction.run();
                        }
                    });
                    valueAnimator.start();
                }

            } else {

                // In the shifted state, base -(w+gap) plus an offset animated to +(w+gap) lands
                // the row at margin 0.
                if (dragOffset > itemWidth / 5F) {
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(dragOffset, itemWidth + itemInterval);
                    valueAnimator.setDuration(200);

                    valueAnimator.addUpdateListener(animation -> {
                        float yVal = (float) animation.getAnimatedValue();

                        lp.leftMargin = (int) yVal + baseMargin;
                        content.requestLayout();

                        if (animation.getAnimatedFraction() >= 1F) {
                            valueAnimator.cancel();

                            collapsed = true;

                            clearAction.run();

                            if (stateListener != null) {
                                stateListener.onStateChanged(false);
                            }
                        }
                    });
                    valueAnimator.start();
                } else {

                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(dragOffset, 0);
                    valueAnimator.setDuration(200);

                    valueAnimator.addUpdateListener(animation -> {
                        float yVal = (float) animation.getAnimatedValue();

                        lp.leftMargin = (int) yVal + baseMargin;
                        content.requestLayout();

                        // The row springs back to its shifted rest, base -(w+gap) plus offset 0.
                        if (yVal == 0F) {
                            valueAnimator.cancel();
                            clearAction.run();
                        }
                    });
                    valueAnimator.start();
                }
            }
        }

        // MOVE, UP and CANCEL all return false here, so only the starting DOWN is reported as
        // consumed.
        return false;
    }

    /**
     * Set by requestRelayout. On the next width change, it reapplies the shifted margin using the
     * new width.
     */
    private boolean needsRelayout = false;

    /**
     * Posted so getWidth is read after layout. With more than one column, two items and one gap
     * share the width: 640 px and gap 20 give 310 per item. Only children tagged ITEM_MARK are
     * resized.
     */
    public void relayout(int columnCount) {
        post(() -> {
            View childAt = getChildAt(0);

            if (!(childAt instanceof LinearLayout)) {
                return;
            }

            LinearLayout _content = (LinearLayout) childAt;

            int width;
            if (columnCount > 1) {
                width = (getWidth() - itemInterval) / 2;
            } else {
                width = getWidth();
            }

            if (itemWidth != width) {
                itemWidth = width;

                String message = "new itemWidth val:" + itemWidth + "  " + columnCount;

                for (int i = 0; i < _content.getChildCount(); i++) {
                    View childAt1 = _content.getChildAt(i);

                    if (MiscUtils.equalsSafe("ITEM_MARK", childAt1.getTag())) {
                        childAt1.getLayoutParams().width = itemWidth;
                        childAt1.setLayoutParams(childAt1.getLayoutParams());
                    }
                }

                // Runs only when the width actually changed. A shifted row keeps resting exactly
                // one new item width plus gap to the left.
                if (needsRelayout) {
                    needsRelayout = false;

                    if (childAt != null && !collapsed) {

                        LayoutParams lp = (LayoutParams) _content.getLayoutParams();

                        lp.leftMargin = -itemInterval - itemWidth;

                        childAt.requestLayout();
                    }
                }
            }

            // With loadFromRight, a second post lets the resized items lay out before the row
            // starts shifted. If the row is expanded, the shifted margin goes to savedLeftMargin
            // so that setExpand(false) restores it. The listener is told true in both cases.
            if (firstLayout) {
                firstLayout = false;

                if (loadFromRight) {
                    post(() -> {

                        if (!expanded) {
                            View childAt1 = getChildAt(0);

                            if (!(childAt1 instanceof LinearLayout)) {
                                return;
                            }

                            LinearLayout _content1 = (LinearLayout) childAt1;

                            collapsed = false;

                            LayoutParams lp = (LayoutParams) _content1.getLayoutParams();

                            lp.leftMargin = -itemInterval - itemWidth;

                            _content1.requestLayout();

                            if (stateListener != null) {
                                stateListener.onStateChanged(true);
                            }
                        } else {
                            collapsed = false;

                            savedLeftMargin = -itemInterval - itemWidth;

                            if (stateListener != null) {
                                stateListener.onStateChanged(true);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The flag is cleared only by a relayout that changes itemWidth.
     */
    public void requestRelayout() {
        needsRelayout = true;
    }

    public interface ItemStateListener {
        /**
         * Receives true after the row moves to the shifted rest and false after it returns to
         * margin 0.
         */
        void onStateChanged(boolean shifted);
    }

}
