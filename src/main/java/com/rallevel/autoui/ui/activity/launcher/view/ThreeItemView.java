/*
 * Shows three equal-width items side by side in a strip wider than the view and reveals one at a
 * time by shifting the strip's left margin in steps of one view width plus the middle item's
 * margin. Horizontal drags are taken over through a gesture detector and passed to handleTouch,
 * which moves the strip live and cross-fades the items. On release it snaps to a position with a
 * short animation, and animateToPosition does the same on request. Position 2 shows the first item
 * at margin 0, position 1 the middle item at one step left, and position 3 the last item at two
 * steps left; the indicator shows index 0, 1 or 2 for them, and the callback receives the new
 * position. bindViews must run before the first layout, because touch handling, animation and
 * sizing do nothing while the strip or indicator is unbound.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.launcher.nbl.view.ThreeItemPostionView;

public class ThreeItemView extends FrameLayout {

    private LinearLayout container;
    private ThreeItemPostionView positionView;
    private FrameLayout overlayView;

    private View firstItem;
    private View middleItem;
    private View lastItem;

    /**
     * itemWidth is this view's own width and itemMargin is the middle child's left margin, both
     * set in onLayout, and one step is their sum. Both stay 0 until the first layout with a new
     * width.
     */
    private int itemWidth = 0;
    private int itemMargin = 0;

    /**
     * When true the first item cannot be reached: drags are clamped between one and two steps
     * left, and animateToPosition turns a request for 2 into 1.
     */
    private boolean closeLeft = false;

    /**
     * Returns the last settled position, which changes only when a drag or animation finishes or
     * when setCloseLeft resets it.
     */
    public int getNowPostion() {
        return nowPostion;
    }

    /**
     * 1 means the middle item is shown, 2 the first and 3 the last; the view starts on the middle
     * item.
     */
    private int nowPostion = 1;

    /**
     * Set by the first touch-down and cleared only when a release settles, so a second down during
     * a drag is ignored.
     */
    private boolean dragging = false;
    private float touchStartX;
    private float dragOffset = 0;
    /**
     * The strip margin and raw x captured at touch-down; every move is measured from these, not
     * from the previous move.
     */
    private int startMargin = 0;

    private PositionListener callback;
    /**
     * Set only by animateToPosition for its whole run; while it is set, touch-downs are refused.
     */
    private boolean animating = false;

    public ThreeItemView(Context context) {
        this(context, null);
    }

    public ThreeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Looks up the strip, the page indicator and the overlay among this view's children, so it
     * must be called after they are inflated.
     */
    public void bindViews() {
        container = findViewById(R.id.ll_container);
        positionView = findViewById(R.id.static_three_item_index);
        overlayView = findViewById(R.id.fl_static_three_item_overlay);
    }

    @SuppressLint("ClickableViewAccessibility")
    public ThreeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);

        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Mostly vertical scrolls are not intercepted, so they stay with the child views.
                if (Math.abs(distanceY) > Math.abs(distanceX)) {
                    return false;
                }
                // Replays the initial down so that dragging, startMargin and touchStartX are set,
                // then applies the current move. Returning true makes onInterceptTouchEvent take
                // the gesture, and later events reach handleTouch through the touch listener.
                handleTouch(e1);
                handleTouch(e2);
                return true;
            }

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
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }
        });

        // Once the gesture is intercepted, moves and the release arrive here.
        setOnTouchListener((v, event) -> handleTouch(event));
    }

    /**
     * Hides the indicator when the first item is closed, and in either case resets to position 1,
     * one step left, then notifies the callback. Before the first layout both sizes are 0, so the
     * margin is 0 until onLayout applies the position.
     */
    public void setCloseLeft(boolean closeLeft) {
        this.closeLeft = closeLeft;
        if (positionView != null) {
            positionView.setIndicatorHidden(closeLeft);
            positionView.setCurrentIndex(1);
        }
        if (container != null) {
            FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) container.getLayoutParams());
            params.leftMargin = -itemWidth - itemMargin;
            nowPostion = 1;
            container.requestLayout();

            String s = "!!!!!!!!!!!!!!" + params.leftMargin;
            if (callback != null) {
                callback.onPositionChanged(nowPostion);
            }
        }
    }

    private GestureDetector gestureDetector;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return gestureDetector.onTouchEvent(ev);
    }

    /**
     * Turns raw events into a drag: down records the start, move shifts the strip and fades the
     * items, and up or cancel picks a position and settles on it. It returns true only for events
     * it used.
     */
    private boolean handleTouch(MotionEvent event) {
        if (container == null || positionView == null) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 如果动画中，不处理
            if (animating) {
                return false;
            }
            if (dragging) return false;
            dragging = true;
            startMargin = ((FrameLayout.LayoutParams) container.getLayoutParams()).leftMargin;
            touchStartX = event.getRawX();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (!dragging) return false;
            // Raw x is used so the offset is unaffected by the strip moving under the finger.
            dragOffset = event.getRawX() - touchStartX;
            FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) container.getLayoutParams());
            int newMargin = startMargin + (int) (dragOffset);

            // 限制范围
            int minMargin = -(itemWidth + itemMargin) * 2;
            // minMargin puts the last item in view and maxMargin the middle one.
            int maxMargin = -(itemWidth + itemMargin);

            if ((closeLeft)) {
                // With the first item closed, the strip stays between the middle and last items.
                if (newMargin > maxMargin) newMargin = maxMargin;
                else if (newMargin < minMargin) newMargin = minMargin;
                //淡入淡出
                float alpha = (itemWidth + itemMargin - Math.abs(Math.abs(newMargin) - (itemWidth + itemMargin))) * 1.0f / (itemWidth + itemMargin);
                // Alpha is 1 when the margin is exactly one step and falls linearly to 0 one step
                // away. With a 500 step, a margin of -750 gives (500 - 250) / 500 = 0.5.
                if (middleItem != null) {
                    middleItem.setAlpha(alpha);
                }
                if (lastItem != null) {
                    lastItem.setAlpha(1 - alpha);
                }
            } else {
                // From the middle item the drag may cover the whole range, from the first item to
                // the last.
                if (nowPostion == 1) {
                    if (newMargin > 0) newMargin = 0;
                    else if (newMargin < minMargin) newMargin = minMargin;
                    //淡入淡出
                    float alpha = 0;
                    if (middleItem != null) {
                        alpha = (itemWidth + itemMargin - Math.abs(Math.abs(newMargin) - (itemWidth + itemMargin))) * 1.0f / (itemWidth + itemMargin);
                        middleItem.setAlpha(alpha);
                    }
                    if (firstItem != null) {
                        firstItem.setAlpha(1 - alpha);
                    }
                    if (lastItem != null) {
                        lastItem.setAlpha(1 - alpha);
                    }
                } else {
                    // From an edge item the drag cannot go past that edge, and a drag longer than
                    // one step stops on the middle item instead of crossing it.
                    if (nowPostion == 2 && dragOffset > 0) {
                        newMargin = 0;
                    } else if (nowPostion == 3 && dragOffset < 0) {
                        newMargin = minMargin;
                    } else if (Math.abs(dragOffset) > itemWidth + itemMargin) {
                        newMargin = maxMargin;
                    } else if (newMargin > 0) {
                        newMargin = 0;
                    } else if (newMargin < minMargin) {
                        newMargin = minMargin;
                    }
                    float alpha = 0;
                    if (nowPostion == 2) {
                        // From the first item the middle fades in as the strip moves from 0 to one
                        // step left. With a 500 step, a margin of -200 gives 0.4.
                        alpha = (Math.abs(newMargin)) * 1.0f / (itemWidth + itemMargin);
                        if (middleItem != null) {
                            middleItem.setAlpha(alpha);
                        }
                    } else if (nowPostion == 3) {
                        // From the last item the middle fades in as the strip leaves two steps
                        // left. With a 500 step, a margin of -800 gives |800 - 1000| / 500 = 0.4.
                        alpha = (Math.abs(Math.abs(newMargin) - 2 * (itemWidth + itemMargin))) * 1.0f / (itemWidth + itemMargin);
                        if (middleItem != null) {
                            middleItem.setAlpha(alpha);
                        }
                    }
                    if (firstItem != null) {
                        firstItem.setAlpha(1 - alpha);
                    }
                    if (lastItem != null) {
                        lastItem.setAlpha(1 - alpha);
                    }
                }
            }
            // The layout params are changed in place and requestLayout applies them.
            params.leftMargin = newMargin;
            container.requestLayout();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (!dragging) return false;
            // Defaults to the middle position after a drag, and keeps the current position when
            // the release has no drag offset.
            Ref<Integer> result = new Ref<>(dragOffset == 0 ? nowPostion : 1);
            // Runs once the strip has settled. It clears the drag state, commits the chosen
            // position to nowPostion, the indicator and the callback, and restores full alpha on
            // all three items.
            Runnable run = () -> {
                touchStartX = 0;
                dragOffset = 0;
                startMargin = 0;
                dragging = false;
                nowPostion = result.get();
                if (nowPostion == 2) {
                    positionView.setCurrentIndex(0);
                } else if (nowPostion == 1) {
                    positionView.setCurrentIndex(1);
                } else if (nowPostion == 3) {
                    positionView.setCurrentIndex(2);
                }
                if (callback != null) {
                    callback.onPositionChanged(nowPostion);
                }
                if (firstItem != null) {
                    firstItem.setAlpha(1.0f);
                }
                if (middleItem != null) {
                    middleItem.setAlpha(1.0f);
                }
                if (lastItem != null) {
                    lastItem.setAlpha(1.0f);
                }
            };
            FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) container.getLayoutParams());
            float targetMargin = 0;
            // Thresholds below use integer division on this step, which truncates toward zero.
            int space = itemWidth + itemMargin;
            boolean needAnim = false;
            // A leftward drag that ends within a third of a step of margin 0 gives the first item
            // (2), with the target left at 0. Past four thirds of a step it gives the last item
            // (3); otherwise it gives the middle item. With a 600 step, -150 gives 2, -300 gives 1
            // and -900 gives 3.
            if (dragOffset < 0) {
                needAnim = true;

                if (params.leftMargin > 0 || params.leftMargin <= -space / 3) {

                    if (params.leftMargin < -space * 4 / 3) {
                        result.set(3);
                        targetMargin = -space * 2;
                    } else {
                        targetMargin = -space * 1;
                    }
                } else {
                    result.set(2);
                }
            } else if (dragOffset > 0) {
                needAnim = true;
                if (params.leftMargin > 0 || params.leftMargin <= -space * 2 / 3) {
                    if (params.leftMargin < -space * 5 / 3) {
                        result.set(3);
                        targetMargin = -space * 2;
                    } else {
                        targetMargin = -space * 1;
                    }
                } else {
                    result.set(2);
                }
            }
            // This is the remaining travel. When the strip already sits on the target, nothing is
            // animated and the release is committed at once. A zero offset never sets needAnim, so
            // a tap keeps the current position.
            float distance = Math.abs(Math.abs(targetMargin) - Math.abs(params.leftMargin));
            if (distance == 0) {
                needAnim = false;
            }
            if (needAnim) {
                // The fade continues from wherever the drag left the middle item's alpha.
                float startAlpha = middleItem == null ? 0 : middleItem.getAlpha();
                float startWidth = params.leftMargin;
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(params.leftMargin, targetMargin);
                valueAnimator.setDuration(200L);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float v = (float) valueAnimator.getAnimatedValue();
                        float mDistance = Math.abs(v - startWidth);
                        // Rate runs from 0 to 1 over the travel; for 300 px of travel, a value 150
                        // px from the start gives 0.5.
                        float rate = mDistance / distance;
                        float alpha = 0;
                        if (middleItem != null) {
                            // The middle item brightens to 1 when settling on it and fades to 0
                            // otherwise, while the outer items take the opposite alpha.
                            if (MiscUtils.equalsSafe(result.get(), 1)) {
                                alpha = startAlpha + rate * (1 - startAlpha);
                            } else {
                                alpha = startAlpha - rate * startAlpha;
                            }
                            middleItem.setAlpha(alpha);
                        }
                        if (firstItem != null) {
                            firstItem.setAlpha(1 - alpha);
                        }
                        if (lastItem != null) {
                            lastItem.setAlpha(1 - alpha);
                        }
                        params.leftMargin = (int) v;
                        container.requestLayout();
                    }
                });
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        valueAnimator.cancel();
                        // The release is committed only after the strip reaches its target, so
                        // nowPostion keeps the old value during the animation.
                        run.run();
                    }
                });
                valueAnimator.start();
            } else {
                run.run();
            }
            return true;
        }
        return false;
    }

    /**
     * Animates the strip to the given position over 300 ms and commits it at the end. The call is
     * ignored when the view is already there, while another call is running, or before bindViews.
     */
    public void animateToPosition(int position) {
        if (container == null || positionView == null) return;
        if (position == nowPostion) return;
        if (animating) return;
        animating = true;
        int space = itemWidth + itemMargin;

        // The left item is unavailable while it is closed
        if (position == 2 && closeLeft) {
            position = 1;
        }
        final int targetPos = position;

        // Margin that shows the target: 0 for the first item, two steps left for the last item,
        // and one step left for the middle item.
        int maxMargin = position == 2 ? 0 : (position == 3 ? -2 * space : -space);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        // Total travel, used to turn each animated margin into a progress rate from 0 to 1.
        float distance = Math.abs(Math.abs(maxMargin) - Math.abs(params.leftMargin));
        float startWidth = params.leftMargin;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(params.leftMargin, maxMargin);
        valueAnimator.setDuration(300L);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            float v = (float) valueAnimator1.getAnimatedValue();
            float mDistance = Math.abs(v - startWidth);
            float rate = mDistance / distance;

            // Alphas depend on both ends of the move, and nowPostion still holds the starting
            // position until the animation ends.
            if (targetPos == 2) {
                if (nowPostion == 1) {
                    if (middleItem != null) middleItem.setAlpha(1 - rate);
                    if (firstItem != null) firstItem.setAlpha(rate);
                } else if (nowPostion == 3) {
                    // Going from the last item to the first passes the middle item. The first half
                    // swaps last for middle and the second half swaps middle for first, so at rate
                    // 0.75 both middle and first are at 0.5.
                    if (rate < 0.5) {
                        if (lastItem != null) lastItem.setAlpha(1 - (rate * 2));
                        if (middleItem != null) middleItem.setAlpha(rate * 2);
                    } else {
                        if (middleItem != null) middleItem.setAlpha(1 - ((rate - 0.5f) * 2));
                        if (firstItem != null) firstItem.setAlpha((rate - 0.5f) * 2);
                    }
                }
            } else if (targetPos == 3) {
                if (nowPostion == 1) {
                    if (middleItem != null) middleItem.setAlpha(1 - rate);
                    if (lastItem != null) lastItem.setAlpha(rate);
                } else if (nowPostion == 2) {
                    // Going from the first item to the last passes the middle item in the same two
                    // halves.
                    if (rate < 0.5) {
                        if (firstItem != null) firstItem.setAlpha(1 - (rate * 2));
                        if (middleItem != null) middleItem.setAlpha(rate * 2);
                    } else {
                        if (middleItem != null) middleItem.setAlpha(1 - ((rate - 0.5f) * 2));
                        if (lastItem != null) lastItem.setAlpha((rate - 0.5f) * 2);
                    }
                }
            } else {
                if (nowPostion == 2) {
                    if (middleItem != null) middleItem.setAlpha(rate);
                    if (firstItem != null) firstItem.setAlpha(1 - rate);
                } else if (nowPostion == 3) {
                    if (middleItem != null) middleItem.setAlpha(rate);
                    if (lastItem != null) lastItem.setAlpha(1 - rate);
                }
            }
            params.leftMargin = (int) v;
            container.requestLayout();
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                valueAnimator.cancel();
                // The position is committed only when the animation ends.
                nowPostion = targetPos;
                if (nowPostion == 2) {
                    positionView.setCurrentIndex(0);
                } else if (nowPostion == 1) {
                    positionView.setCurrentIndex(1);
                } else if (nowPostion == 3) {
                    positionView.setCurrentIndex(2);
                }
                if (callback != null) callback.onPositionChanged(nowPostion);
                if (firstItem != null) firstItem.setAlpha(1.0f);
                if (middleItem != null) middleItem.setAlpha(1.0f);
                if (lastItem != null) lastItem.setAlpha(1.0f);
                // Cleared last, so touches and new calls are accepted only after the position,
                // indicator and alphas are final.
                animating = false;
            }
        });
        valueAnimator.start();
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            int newWidth = r - l;
            // Only a real width change recomputes sizes and reapplies the position, so ordinary
            // relayouts keep the current margin.
            if (newWidth == itemWidth) return;

            // Without bindViews there is no strip to size, and itemWidth stays unchanged.
            if (container == null || positionView == null) return;

            // The strip's first three children are taken as the first, middle and last items, in
            // that order.
            firstItem = container.getChildAt(0);
            middleItem = container.getChildAt(1);
            lastItem = container.getChildAt(2);

            MarginLayoutParams lp = (MarginLayoutParams) middleItem.getLayoutParams();
            itemMargin = lp.leftMargin;
            itemWidth = newWidth;

            // Deferred with post so the strip is resized outside this layout pass. The strip
            // becomes three widths plus two margins, for example 3 * 600 + 2 * 20 = 1840 wide, and
            // is shifted for the current position, which is -620 for position 1.
            post(() -> {
                LayoutParams params = (LayoutParams) container.getLayoutParams();
                params.width = 3 * itemWidth + 2 * itemMargin;
                params.leftMargin = nowPostion == 2 ? 0 : (nowPostion == 3 ? -2 * (itemWidth + itemMargin) : -itemWidth - itemMargin);
                container.requestLayout();

                // The overlay fades out and is removed once the items have their real size.
                if (overlayView != null && overlayView.getVisibility() == VISIBLE) {
                    overlayView.animate().alpha(0).withEndAction(() -> overlayView.setVisibility(GONE)).start();
                }
            });
        }
    }

    /**
     * Receives the position (1, 2 or 3) after every settled drag, every finished animation and
     * every setCloseLeft reset.
     */
    public interface PositionListener {
        void onPositionChanged(int position);
    }

    public void setCallback(PositionListener callback) {
        this.callback = callback;
    }
}
