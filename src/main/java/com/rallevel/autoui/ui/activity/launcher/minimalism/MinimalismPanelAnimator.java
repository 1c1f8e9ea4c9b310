package com.rallevel.autoui.ui.activity.launcher.minimalism;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;

/**
 * Holds only static methods and no state, so consecutive calls affect each other only through what
 * they leave on the views: translations, layout params, visibility, alpha and tags.
 */
public class MinimalismPanelAnimator {
    // Skin and icon are only reapplied when the card's tag holds a different item type
    private static void applyItemTheme(MinimalismItemView<?> myItemView, FrameLayout cardSecondary, FrameLayout skinFrameTop, ImageView skinImageTop) {
        String log = "myItemView.getMinimalismItemType():" + myItemView.getMinimalismItemType();
        if (MiscUtils.notEquals(cardSecondary.getTag(), myItemView.getMinimalismItemType())) {
            // The tag is written before the switch, so a second call with the same type returns
            // without touching the skin views, even if something else changed them in between.
            cardSecondary.setTag(myItemView.getMinimalismItemType());
            switch (myItemView.getMinimalismItemType()) {
                case 101: {
                    skinFrameTop.setBackgroundResource(R.drawable.bg_minimalism_skin_card_gray_top_skin);
                    skinImageTop.setImageResource(R.drawable.ic_minimalism_music);
                }
                break;
                case 102:
                case 103:
                case 104: {
                    skinFrameTop.setBackgroundResource(R.drawable.bg_minimalism_skin_card_blue_top_skin);
                    skinImageTop.setImageResource(R.drawable.ic_minimalism_wireless);
                }
                break;
                case 105: {
                    skinFrameTop.setBackgroundResource(R.drawable.bg_minimalism_skin_card_dark_top_skin);
                    skinImageTop.setImageResource(R.drawable.ic_minimalism_map);
                }
                break;
                case 106:
                case 107:
                case 110:
                case 111: {
                    skinFrameTop.setBackgroundResource(R.drawable.bg_minimalism_skin_card_green_top_skin);
                    skinImageTop.setImageResource(R.drawable.ic_minimalism_video);
                }
                break;

                case 108: {
                    skinFrameTop.setBackgroundResource(R.drawable.bg_minimalism_skin_card_purple_top_skin);
                    skinImageTop.setImageResource(R.drawable.ic_minimalism_camera);
                }
                break;

                case 109: {
                    skinFrameTop.setBackgroundResource(R.drawable.bg_minimalism_skin_card_purple_top_skin);
                    skinImageTop.setImageResource(R.drawable.ic_minimalism_dvr);
                }
                break;


                // Any type not matched above lands here, so an unlisted type still gets a skin
                // instead of keeping the previous card's one.
                default:
                    skinFrameTop.setBackgroundResource(R.drawable.bg_minimalism_skin_card_orange_top_skin);
                    skinImageTop.setImageResource(R.drawable.ic_minimalism_setup);
            }
        }

    }

    /**
     * Moves frameExTop, frameExBottom, myItemLeft and myItemMiddle by the value while
     * cardPrimary's left edge follows it and its right edge stays put; each frame equals what
     * resetLeftPanelState sets for the same value. On the finishing value it clears those
     * translations, swaps myItemLeft out for myItemRight with the weight-2 slot, widens the card
     * by a pixel each side, then runs the shared callback and fade sequence.
     */
    public static void animateLeftPanelOpen(float endX, float startX,
                                            PipBinding pipViewHolder,
                                            MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                            float EXTRA_PIP_WIDTH, float EXTRA_PIP_EXPAND_WIDTH, float LEFT_MARGIN_NORMAL,
                                            float LEFT_WIDTH_NORMAL, float RIGHT_WIDTH_NORMAL,
                                            Runnable onAnimProgressEnd, Runnable onRequestEnd) {

        // Runs from startX to endX in 200 ms with ValueAnimator's default interpolator; the value
        // is used directly in pixels, both as a translation and as a margin offset.
        ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            pipViewHolder.frameExTop.setTranslationX(value);
            pipViewHolder.frameExBottom.setTranslationX(value);
            myItemLeft.setTranslationX(value);
            myItemMiddle.setTranslationX(value);
            // Margin and width change together so that leftMargin + width stays at
            // LEFT_MARGIN_NORMAL + LEFT_WIDTH_NORMAL: with 100 and 300 and value -80, leftMargin
            // is 20 and width 380, ending at 400. The int casts truncate toward zero, so at value
            // -80.4 they give 19 and 380, and the edge can sit one pixel short on a frame.
            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) (LEFT_MARGIN_NORMAL + value);
            frameParams.width = (int) (LEFT_WIDTH_NORMAL - value);
            // The params object is changed in place, so requestLayout is what makes the new margin
            // and width take effect on the next layout pass.
            pipViewHolder.cardPrimary.requestLayout();

            // Finishing happens inside the update listener, on the frame whose value equals endX,
            // rather than in an end listener.
            if (value == endX) {
                // The animator is cancelled from inside its own callback before the final state is
                // committed below.
                animator.cancel();
                // Translations are cleared before the row changes, so once myItemLeft is removed
                // the remaining views are placed by layout alone.
                pipViewHolder.frameExTop.setTranslationX(0);
                pipViewHolder.frameExBottom.setTranslationX(0);
                myItemLeft.setTranslationX(0);
                myItemMiddle.setTranslationX(0);

                // GONE, unlike INVISIBLE, drops myItemLeft and the divider from the row's
                // measurement, so the other items take up their space.
                myItemLeft.setVisibility(View.GONE);
                pipViewHolder.dividerRight.setVisibility(View.GONE);
                myItemRight.setVisibility(View.VISIBLE);

                // myItemRight gets weight 2 on a base width of RIGHT_WIDTH_NORMAL; in a
                // LinearLayout the base width is kept and the item also takes two shares of any
                // leftover space along the row.
                LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) myItemRight.getLayoutParams();
                myLayoutParams.weight = 2;
                myLayoutParams.width = (int) RIGHT_WIDTH_NORMAL;
                myItemRight.requestLayout();

                // The final card is one pixel wider on each side than the animated formula at
                // endX: leftMargin one less, width two more. With LEFT_MARGIN_NORMAL 100,
                // LEFT_WIDTH_NORMAL 300 and endX -120 this gives leftMargin -21 and width 422.
                frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                frameParams.leftMargin = (int) (LEFT_MARGIN_NORMAL + endX) - 1;
                frameParams.width = (int) (LEFT_WIDTH_NORMAL - endX) + 2;
                pipViewHolder.cardPrimary.requestLayout();

                // onAnimProgressEnd runs right after the final layout and before the fade starts,
                // while cardPrimary is still fully opaque.
                onAnimProgressEnd.run();
                // The fade is handed to ThreadManager.postToMain rather than started inside this
                // update callback. It lasts 200 ms, and its end listener restores alpha to 1
                // before setting GONE, so the next method that makes cardPrimary VISIBLE shows it
                // opaque.
                ThreadManager.getInstance().postToMain(() ->
                        pipViewHolder.cardPrimary.animate()
                                .alpha(0f)
                                .setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        pipViewHolder.cardPrimary.setAlpha(1f);
                                        pipViewHolder.cardPrimary.setVisibility(View.GONE);
                                        // onRequestEnd therefore fires only after the fade ends,
                                        // about 200 ms after onAnimProgressEnd plus however long
                                        // the posted task waits.
                                        onRequestEnd.run();
                                    }
                                })
                                .start()
                );
            }
        });
        animator.start();
    }

    /**
     * Moves frameExBottom and myItemRight by the value while cardPrimary keeps its left edge at
     * EXTRA_PIP_EXPAND_WIDTH and its width follows the value; each frame equals what
     * resetRightPanelState sets for the same value. On the finishing value myItemMiddle replaces
     * myItemRight with the weight-2 slot and the card is fixed to the full span before the shared
     * callbacks and fade.
     */
    public static void animateRightPanelOpen(float endX, float startX,
                                             PipBinding pipViewHolder,
                                             MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                             float EXTRA_PIP_WIDTH, float EXTRA_PIP_EXPAND_WIDTH, float LEFT_MARGIN_NORMAL,
                                             float LEFT_WIDTH_NORMAL, float RIGHT_WIDTH_NORMAL,
                                             Runnable onAnimProgressEnd, Runnable onRequestEnd) {

        ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            pipViewHolder.frameExBottom.setTranslationX(value);
            myItemRight.setTranslationX(value);
            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            // Only the right edge moves: with LEFT_WIDTH_NORMAL 300 and value 200 the card is 500
            // wide from a left edge that never changes.
            frameParams.leftMargin = (int) EXTRA_PIP_EXPAND_WIDTH;
            frameParams.width = (int) (LEFT_WIDTH_NORMAL + value);
            pipViewHolder.cardPrimary.requestLayout();

            if (value == endX) {
                animator.cancel();
                pipViewHolder.frameExBottom.setTranslationX(0);
                myItemRight.setTranslationX(0);

                // myItemMiddle takes over the slot: it is shown while myItemRight and dividerLeft
                // are removed from the row with GONE.
                myItemMiddle.setVisibility(View.VISIBLE);
                myItemRight.setVisibility(View.GONE);
                pipViewHolder.dividerLeft.setVisibility(View.GONE);

                LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) myItemMiddle.getLayoutParams();
                myLayoutParams.weight = 2;
                myLayoutParams.width = (int) RIGHT_WIDTH_NORMAL;
                myItemMiddle.requestLayout();

                // Unlike the left-open case, the final width does not use endX. It is
                // 2*LEFT_WIDTH_NORMAL + RIGHT_WIDTH_NORMAL plus two pixels, from one pixel left of
                // EXTRA_PIP_EXPAND_WIDTH. It lines up with the last animated frame when endX
                // equals LEFT_WIDTH_NORMAL + RIGHT_WIDTH_NORMAL: with 300 and 400, endX 700 gives
                // 1000 both ways before the widening.
                frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                frameParams.leftMargin = (int) EXTRA_PIP_EXPAND_WIDTH - 1;
                frameParams.width = (int) (LEFT_WIDTH_NORMAL + LEFT_WIDTH_NORMAL + RIGHT_WIDTH_NORMAL) + 2;
                pipViewHolder.cardPrimary.requestLayout();

                // Callback order matches every other transition: progress end first, request end
                // only after the fade.
                onAnimProgressEnd.run();

                ThreadManager.getInstance().postToMain(() ->
                        pipViewHolder.cardPrimary.animate()
                                .alpha(0f)
                                .setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        pipViewHolder.cardPrimary.setAlpha(1f);
                                        pipViewHolder.cardPrimary.setVisibility(View.GONE);
                                        onRequestEnd.run();
                                    }
                                })
                                .start()
                );
            }
        });
        animator.start();
    }

    /**
     * Has no startX: the value runs from endX down to 0. Every moved view is offset by the value
     * minus LEFT_WIDTH_NORMAL + RIGHT_WIDTH_NORMAL, and each frame equals what
     * layoutRightPanelHidden sets for a positive endX, so starting this right after that call with
     * the same endX shows no jump. At 0 myItemLeft is removed and myItemRight takes the weight-2
     * slot.
     */
    public static void animateLeftPanelClose(float endX,
                                             PipBinding pipViewHolder,
                                             MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                             float EXTRA_PIP_WIDTH, float EXTRA_PIP_EXPAND_WIDTH, float LEFT_MARGIN_NORMAL,
                                             float LEFT_WIDTH_NORMAL, float RIGHT_WIDTH_NORMAL,
                                             Runnable onAnimProgressEnd, Runnable onRequestEnd) {

        // Here endX is the starting value and 0 the target, the reverse of the methods that take
        // both startX and endX.
        ValueAnimator animator = ValueAnimator.ofFloat(endX, 0);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();

            // With LEFT_WIDTH_NORMAL 300 and RIGHT_WIDTH_NORMAL 400, progress 150 gives offset
            // -550, and at progress 0 the offset reaches -700.
            var offset = progress - LEFT_WIDTH_NORMAL - RIGHT_WIDTH_NORMAL;
            myItemLeft.setTranslationX(offset);
            myItemMiddle.setTranslationX(offset);
            pipViewHolder.frameExTop.setTranslationX(offset);
            pipViewHolder.frameExBottom.setTranslationX(offset);

            // leftMargin rises and width falls by the same amount, keeping the card's right edge
            // at EXTRA_PIP_EXPAND_WIDTH + 2*LEFT_WIDTH_NORMAL + RIGHT_WIDTH_NORMAL.
            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) (EXTRA_PIP_EXPAND_WIDTH + progress);
            frameParams.width = (int) (LEFT_WIDTH_NORMAL * 2 - progress + RIGHT_WIDTH_NORMAL);
            pipViewHolder.cardPrimary.requestLayout();

            // Because the animator ends at 0, finishing is keyed to 0 rather than to endX.
            if (progress == 0f) {
                animator.cancel();
                // Translations jump from their last offset of -(LEFT_WIDTH_NORMAL +
                // RIGHT_WIDTH_NORMAL) straight to 0 as the row is rebuilt below without
                // myItemLeft.
                myItemLeft.setTranslationX(0);
                myItemMiddle.setTranslationX(0);
                pipViewHolder.frameExTop.setTranslationX(0);
                pipViewHolder.frameExBottom.setTranslationX(0);

                myItemLeft.setVisibility(View.GONE);
                pipViewHolder.dividerRight.setVisibility(View.GONE);

                // myItemRight is given the weight-2 slot sized from RIGHT_WIDTH_NORMAL before it
                // is shown; dividerRight goes together with myItemLeft.
                LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) myItemRight.getLayoutParams();
                myLayoutParams.weight = 2;
                myLayoutParams.width = (int) RIGHT_WIDTH_NORMAL;
                myItemRight.requestLayout();

                myItemRight.setVisibility(View.VISIBLE);

                // The final geometry equals the animated geometry at 0, so unlike the open
                // transitions there is no one-pixel widening.
                frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                frameParams.leftMargin = (int) EXTRA_PIP_EXPAND_WIDTH;
                frameParams.width = (int) (LEFT_WIDTH_NORMAL * 2 + RIGHT_WIDTH_NORMAL);
                pipViewHolder.cardPrimary.requestLayout();

                onAnimProgressEnd.run();

                ThreadManager.getInstance().postToMain(() ->
                        pipViewHolder.cardPrimary.animate()
                                .alpha(0f)
                                .setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        pipViewHolder.cardPrimary.setAlpha(1f);
                                        pipViewHolder.cardPrimary.setVisibility(View.GONE);
                                        onRequestEnd.run();
                                    }
                                })
                                .start()
                );

            }
        });

        animator.start();
    }

    /**
     * Right-side counterpart of animateLeftPanelClose: the value runs from endX to 0, myItemRight
     * and frameExBottom are offset by the value plus LEFT_WIDTH_NORMAL + RIGHT_WIDTH_NORMAL, and
     * the card keeps its left edge while its width follows the value. Each frame equals what
     * layoutCenterPanelHidden sets for a negative endX, so it continues from that layout without a
     * jump.
     */
    public static void animateRightPanelClose(float endX, PipBinding pipViewHolder,
                                              MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                              float EXTRA_PIP_WIDTH, float EXTRA_PIP_EXPAND_WIDTH, float LEFT_MARGIN_NORMAL,
                                              float LEFT_WIDTH_NORMAL, float RIGHT_WIDTH_NORMAL,
                                              Runnable onAnimProgressEnd, Runnable onRequestEnd) {
        ValueAnimator animator = ValueAnimator.ofFloat(endX, 0);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();

            // With LEFT_WIDTH_NORMAL 300 and RIGHT_WIDTH_NORMAL 400, progress -150 gives offset
            // 550 and card width 600 - 150 + 400 = 850; at 0 the offset is 700 and the width 1000.
            var offset = progress + LEFT_WIDTH_NORMAL + RIGHT_WIDTH_NORMAL;
            myItemRight.setTranslationX(offset);
            pipViewHolder.frameExBottom.setTranslationX(offset);

            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) EXTRA_PIP_EXPAND_WIDTH;
            frameParams.width = (int) (LEFT_WIDTH_NORMAL * 2 + progress + RIGHT_WIDTH_NORMAL);
            pipViewHolder.cardPrimary.requestLayout();

            if (progress == 0f) {
                animator.cancel();
                myItemRight.setTranslationX(0);
                pipViewHolder.frameExBottom.setTranslationX(0);

                // myItemMiddle returns to the row with the weight-2 slot sized from
                // RIGHT_WIDTH_NORMAL, while myItemRight and dividerLeft are removed.
                myItemMiddle.setVisibility(View.VISIBLE);
                myItemRight.setVisibility(View.GONE);
                pipViewHolder.dividerLeft.setVisibility(View.GONE);
                LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) myItemMiddle.getLayoutParams();
                myLayoutParams.weight = 2;
                myLayoutParams.width = (int) RIGHT_WIDTH_NORMAL;
                myItemMiddle.requestLayout();

                // Matches the animated geometry at 0, so no pixel widening is applied.
                frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                frameParams.leftMargin = (int) EXTRA_PIP_EXPAND_WIDTH;
                frameParams.width = (int) (LEFT_WIDTH_NORMAL * 2 + RIGHT_WIDTH_NORMAL);
                pipViewHolder.cardPrimary.requestLayout();

                onAnimProgressEnd.run();


                ThreadManager.getInstance().postToMain(() ->
                        pipViewHolder.cardPrimary.animate()
                                .alpha(0f)
                                .setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        pipViewHolder.cardPrimary.setAlpha(1f);
                                        pipViewHolder.cardPrimary.setVisibility(View.GONE);
                                        onRequestEnd.run();
                                    }
                                })
                                .start()
                );

            }
        });

        animator.start();
    }

    /**
     * Uses the same per-frame motion as animateLeftPanelClose and layoutRightPanelHidden, but over
     * startX to endX. The finish differs: no item is hidden or re-weighted, only myItemRight is
     * shown, and cardPrimary shrinks to one PIP_CARD_WIDTH at the right end of the span it
     * covered.
     */
    public static void animateLeftPanelSwap(float endX, float startX,
                                            PipBinding pipViewHolder,
                                            MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                            float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                            float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH,
                                            Runnable onAnimProgressEnd, Runnable onRequestEnd) {

        ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();

            // With PIP_CARD_WIDTH 300 and PIP_CARD_EXPAND_WIDTH 400, progress 100 shifts the views
            // to -600 and leaves the card 2*300 - 100 + 400 = 900 wide.
            var offset = progress - PIP_CARD_WIDTH - PIP_CARD_EXPAND_WIDTH;
            myItemLeft.setTranslationX(offset);
            myItemMiddle.setTranslationX(offset);
            pipViewHolder.frameExTop.setTranslationX(offset);
            pipViewHolder.frameExBottom.setTranslationX(offset);

            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) (PIP_EXTRA_EXPAND_WIDTH + progress);
            frameParams.width = (int) (PIP_CARD_WIDTH * 2 - progress + PIP_CARD_EXPAND_WIDTH);
            pipViewHolder.cardPrimary.requestLayout();

            if (progress == endX) {
                animator.cancel();
                myItemLeft.setTranslationX(0);
                myItemMiddle.setTranslationX(0);
                pipViewHolder.frameExTop.setTranslationX(0);
                pipViewHolder.frameExBottom.setTranslationX(0);
                // Only myItemRight's visibility changes; the row keeps its current weights.
                myItemRight.setVisibility(View.VISIBLE);

                frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                // The right edge is preserved: the animated right edge is PIP_EXTRA_EXPAND_WIDTH +
                // 2*PIP_CARD_WIDTH + PIP_CARD_EXPAND_WIDTH. With 100, 300 and 400 the card moves
                // to leftMargin 800 with width 300, still ending at 1100.
                frameParams.leftMargin = (int) (PIP_EXTRA_EXPAND_WIDTH + PIP_CARD_WIDTH + PIP_CARD_EXPAND_WIDTH);
                frameParams.width = (int) PIP_CARD_WIDTH;
                pipViewHolder.cardPrimary.requestLayout();

                onAnimProgressEnd.run();

                ThreadManager.getInstance().postToMain(() ->
                        pipViewHolder.cardPrimary.animate()
                                .alpha(0f)
                                .setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        pipViewHolder.cardPrimary.setAlpha(1f);
                                        pipViewHolder.cardPrimary.setVisibility(View.GONE);
                                        onRequestEnd.run();
                                    }
                                })
                                .start()
                );

            }
        });

        animator.start();
    }

    /**
     * Uses the same per-frame motion as animateRightPanelClose and layoutCenterPanelHidden, but
     * over startX to endX: myItemRight and frameExBottom are offset by value + PIP_CARD_WIDTH +
     * PIP_CARD_EXPAND_WIDTH and the card is anchored at PIP_EXTRA_EXPAND_WIDTH. At the end it only
     * shows myItemMiddle and shrinks the card to one PIP_CARD_WIDTH at its unchanged left edge.
     */
    public static void animateRightPanelSwap(float endX, float startX,
                                             PipBinding pipViewHolder,
                                             MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                             float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                             float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH,
                                             Runnable onAnimProgressEnd, Runnable onRequestEnd) {

        ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();

            // With PIP_CARD_WIDTH 300, PIP_CARD_EXPAND_WIDTH 400 and progress -300, the offset is
            // 400 and the width 600 - 300 + 400 = 700.
            var offset = progress + PIP_CARD_WIDTH + PIP_CARD_EXPAND_WIDTH;
            myItemRight.setTranslationX(offset);
            pipViewHolder.frameExBottom.setTranslationX(offset);

            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) PIP_EXTRA_EXPAND_WIDTH;
            frameParams.width = (int) (PIP_CARD_WIDTH * 2 + progress + PIP_CARD_EXPAND_WIDTH);
            pipViewHolder.cardPrimary.requestLayout();

            if (progress == endX) {
                animator.cancel();
                myItemRight.setTranslationX(0);
                pipViewHolder.frameExBottom.setTranslationX(0);
                myItemMiddle.setVisibility(View.VISIBLE);


                // Only the width leaves the animated formula, so the card keeps its left edge and
                // covers just the first card-wide part of its former span.
                frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                frameParams.leftMargin = (int) PIP_EXTRA_EXPAND_WIDTH;
                frameParams.width = (int) PIP_CARD_WIDTH;
                pipViewHolder.cardPrimary.requestLayout();

                onAnimProgressEnd.run();

                ThreadManager.getInstance().postToMain(() ->
                        pipViewHolder.cardPrimary.animate()
                                .alpha(0f)
                                .setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        pipViewHolder.cardPrimary.setAlpha(1f);
                                        pipViewHolder.cardPrimary.setVisibility(View.GONE);

                                        onRequestEnd.run();
                                    }
                                })
                                .start()
                );

            }
        });

        animator.start();
    }

    /**
     * Shifts myItemMiddle, myItemRight and both ex frames together by PIP_CARD_WIDTH +
     * PIP_CARD_EXPAND_WIDTH + value while cardPrimary stays at PIP_EXTRA_WIDTH with its width
     * following the value. These are the same frames as animateLeftPanelCollapse and
     * layoutLeftItemHidden for a negative value. At endX it shows myItemLeft and narrows the card
     * to one PIP_CARD_WIDTH without hiding any item.
     */
    public static void animateCenterToLeft(float endX, float startX,
                                           PipBinding pipViewHolder,
                                           MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                           float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                           float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH,
                                           Runnable onAnimProgressEnd, Runnable onRequestEnd) {

        ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();

            // With PIP_CARD_WIDTH 300, PIP_CARD_EXPAND_WIDTH 400 and progress -200, the views sit
            // 500 to the right and the card is 800 wide.
            var offset = PIP_CARD_WIDTH + PIP_CARD_EXPAND_WIDTH + progress;
            myItemMiddle.setTranslationX(offset);
            pipViewHolder.frameExBottom.setTranslationX(offset);
            myItemRight.setTranslationX(offset);
            pipViewHolder.frameExTop.setTranslationX(offset);

            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) PIP_EXTRA_WIDTH;
            frameParams.width = (int) (PIP_CARD_WIDTH * 2 + PIP_CARD_EXPAND_WIDTH + progress);
            pipViewHolder.cardPrimary.requestLayout();

            if (progress == endX) {
                animator.cancel();
                myItemMiddle.setTranslationX(0);
                pipViewHolder.frameExBottom.setTranslationX(0);
                myItemRight.setTranslationX(0);
                pipViewHolder.frameExTop.setTranslationX(0);
                // myItemLeft is only made visible and keeps its weight, unlike
                // animateLeftPanelCollapse, which also gives it the weight-2 slot.
                myItemLeft.setVisibility(View.VISIBLE);


                frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                frameParams.leftMargin = (int) PIP_EXTRA_WIDTH;
                frameParams.width = (int) PIP_CARD_WIDTH;
                pipViewHolder.cardPrimary.requestLayout();

                onAnimProgressEnd.run();

                ThreadManager.getInstance().postToMain(() ->
                        pipViewHolder.cardPrimary.animate()
                                .alpha(0f)
                                .setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        pipViewHolder.cardPrimary.setAlpha(1f);
                                        pipViewHolder.cardPrimary.setVisibility(View.GONE);

                                        onRequestEnd.run();
                                    }
                                })
                                .start()
                );

            }
        });

        animator.start();
    }

    /**
     * Drives both cards at once: cardSecondary keeps its left edge at PIP_EXTRA_WIDTH and widens
     * with the value, while cardPrimary keeps its right edge at PIP_CARD_MARGIN_LEFT +
     * PIP_CARD_WIDTH and its left edge follows the value. Of the content views, only frameExBottom
     * moves. These frames equal those of animateRightPanelCollapse, and of layoutLeftPanelHidden
     * for a value at or below 0, given the same arguments.
     */
    public static void animateRightExpand(float endX, float startX,
                                          PipBinding pipViewHolder,
                                          MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                          float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                          float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH,
                                          Runnable onAnimProgressEnd, Runnable onRequestEnd) {

        ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();

            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardSecondary.getLayoutParams();
            frameParams.leftMargin = (int) PIP_EXTRA_WIDTH;
            frameParams.width = (int) ((PIP_CARD_WIDTH * 2) + PIP_CARD_EXPAND_WIDTH + progress);
            pipViewHolder.cardSecondary.requestLayout();

            frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            // With PIP_CARD_MARGIN_LEFT 900, PIP_CARD_WIDTH 300 and progress -100, leftMargin is
            // 800 and width 400, so the right edge stays at 1200.
            frameParams.leftMargin = (int) (PIP_CARD_MARGIN_LEFT + progress);
            frameParams.width = (int) (PIP_CARD_WIDTH - progress);
            pipViewHolder.cardPrimary.requestLayout();

            pipViewHolder.frameExBottom.setTranslationX(progress);

            if (progress == endX) {
                animator.cancel();
                // frameExBottom is the only view this method moved, so it is the only translation
                // cleared.
                myItemRight.setVisibility(View.VISIBLE);
                myItemMiddle.setVisibility(View.VISIBLE);

                pipViewHolder.frameExBottom.setTranslationX(0);


                // myItemRight gets weight 2 on a base width of PIP_CARD_EXPAND_WIDTH, while
                // myItemMiddle, at width 0 and weight 1, gets only its share of the leftover
                // space.
                LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) myItemRight.getLayoutParams();
                myLayoutParams.weight = 2;
                myLayoutParams.width = (int) PIP_CARD_EXPAND_WIDTH;
                myItemRight.requestLayout();

                LinearLayout.LayoutParams myLayoutParams2 = (LinearLayout.LayoutParams) myItemMiddle.getLayoutParams();
                myLayoutParams2.weight = 1;
                myLayoutParams2.width = 0;
                myItemMiddle.requestLayout();

                onAnimProgressEnd.run();

                // Both fades start in the same posted task with the same 200 ms duration, but only
                // cardPrimary's has a listener. When it ends, cardSecondary is also reset to alpha
                // 1 and GONE, so onRequestEnd runs once, after both cards are hidden.
                ThreadManager.getInstance().postToMain(() -> {
                    pipViewHolder.cardPrimary.animate()
                            .alpha(0f)
                            .setDuration(200)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    pipViewHolder.cardPrimary.setAlpha(1f);
                                    pipViewHolder.cardPrimary.setVisibility(View.GONE);

                                    // Cancelling first stops cardSecondary's fade from setting
                                    // alpha again after it is restored to 1.
                                    pipViewHolder.cardSecondary.animate().cancel();
                                    pipViewHolder.cardSecondary.setAlpha(1f);
                                    pipViewHolder.cardSecondary.setVisibility(View.GONE);

                                    onRequestEnd.run();
                                }
                            })
                            .start();

                    pipViewHolder.cardSecondary.animate()
                            .alpha(0f)
                            .setDuration(200)
                            .start();
                });
            }
        });

        animator.start();
    }

    /**
     * Mirrors animateRightExpand on the other side. cardSecondary keeps its right edge at
     * PIP_EXTRA_EXPAND_WIDTH + 2*PIP_CARD_WIDTH + PIP_CARD_EXPAND_WIDTH while its left edge
     * follows the value. cardPrimary stays at PIP_EXTRA_WIDTH with width PIP_CARD_WIDTH + value,
     * and frameExTop is the moved view. These frames match animateRightSideOpen, and
     * layoutEdgePanelState for values at or above 0.
     */
    public static void animateRightPanelReturn(float endX, float startX,
                                               PipBinding pipViewHolder,
                                               MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                               float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                               float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH,
                                               Runnable onAnimProgressEnd, Runnable onRequestEnd) {

        ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();

            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardSecondary.getLayoutParams();
            // With PIP_EXTRA_EXPAND_WIDTH 100, PIP_CARD_WIDTH 300, PIP_CARD_EXPAND_WIDTH 400 and
            // progress 150, cardSecondary starts at 250 with width 850, ending at 1100, and
            // cardPrimary is 450 wide.
            frameParams.leftMargin = (int) (PIP_EXTRA_EXPAND_WIDTH + progress);
            frameParams.width = (int) ((PIP_CARD_WIDTH * 2) + PIP_CARD_EXPAND_WIDTH - progress);
            pipViewHolder.cardSecondary.requestLayout();


            frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) PIP_EXTRA_WIDTH;
            frameParams.width = (int) (PIP_CARD_WIDTH + progress);
            pipViewHolder.cardPrimary.requestLayout();

            pipViewHolder.frameExTop.setTranslationX(progress);

            if (progress == endX) {
                animator.cancel();

                pipViewHolder.frameExTop.setTranslationX(0);


                // myItemLeft takes the weight-2 expanded slot and myItemMiddle drops to weight 1
                // with width 0, the same split animateRightExpand gives myItemRight and
                // myItemMiddle.
                LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) myItemLeft.getLayoutParams();
                myLayoutParams.weight = 2;
                myLayoutParams.width = (int) PIP_CARD_EXPAND_WIDTH;
                myItemLeft.requestLayout();
                myItemLeft.setVisibility(View.VISIBLE);


                LinearLayout.LayoutParams myLayoutParams2 = (LinearLayout.LayoutParams) myItemMiddle.getLayoutParams();
                myLayoutParams2.weight = 1;
                myLayoutParams2.width = 0;
                myItemMiddle.requestLayout();
                myItemMiddle.setVisibility(View.VISIBLE);

                onAnimProgressEnd.run();

                // Same paired fade as animateRightExpand: the listener on cardPrimary's fade also
                // finishes cardSecondary before onRequestEnd.
                ThreadManager.getInstance().postToMain(() -> {
                    pipViewHolder.cardPrimary.animate()
                            .alpha(0f)
                            .setDuration(200)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    pipViewHolder.cardPrimary.setAlpha(1f);
                                    pipViewHolder.cardPrimary.setVisibility(View.GONE);

                                    pipViewHolder.cardSecondary.animate().cancel();
                                    pipViewHolder.cardSecondary.setAlpha(1f);
                                    pipViewHolder.cardSecondary.setVisibility(View.GONE);

                                    onRequestEnd.run();
                                }
                            })
                            .start();

                    pipViewHolder.cardSecondary.animate()
                            .alpha(0f)
                            .setDuration(200)
                            .start();
                });
            }
        });

        animator.start();
    }

    /**
     * Moves myItemLeft and frameExTop by value - PIP_CARD_WIDTH - PIP_CARD_EXPAND_WIDTH while
     * cardPrimary's right edge stays at PIP_EXTRA_WIDTH + PIP_CARD_EXPAND_WIDTH +
     * 2*PIP_CARD_WIDTH. At endX it shows myItemMiddle and narrows the card to its rightmost
     * PIP_CARD_WIDTH, keeping that same right edge.
     */
    public static void animateLeftPanelReturn(float endX, float startX,
                                              PipBinding pipViewHolder,
                                              MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                              float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                              float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH,
                                              Runnable onAnimProgressEnd, Runnable onRequestEnd) {

        ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();

            var offset = progress - PIP_CARD_WIDTH - PIP_CARD_EXPAND_WIDTH;
            myItemLeft.setTranslationX(offset);
            pipViewHolder.frameExTop.setTranslationX(offset);

            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            // With PIP_EXTRA_WIDTH 50, PIP_CARD_WIDTH 300, PIP_CARD_EXPAND_WIDTH 400 and progress
            // 100, leftMargin is 550 and width 500, so the right edge is 1050.
            frameParams.leftMargin = (int) (PIP_EXTRA_WIDTH + progress + PIP_CARD_EXPAND_WIDTH);
            frameParams.width = (int) ((PIP_CARD_WIDTH * 2) - progress);
            pipViewHolder.cardPrimary.requestLayout();

            if (progress == endX) {
                animator.cancel();
                myItemLeft.setTranslationX(0);
                pipViewHolder.frameExTop.setTranslationX(0);

                myItemMiddle.setVisibility(View.VISIBLE);

                frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                // With the same numbers the card moves to 750 with width 300 and still ends at
                // 1050, so it shrinks from the left only.
                frameParams.leftMargin = (int) (PIP_EXTRA_WIDTH + PIP_CARD_WIDTH + PIP_CARD_EXPAND_WIDTH);
                frameParams.width = (int) PIP_CARD_WIDTH;
                pipViewHolder.cardPrimary.requestLayout();

                onAnimProgressEnd.run();

                ThreadManager.getInstance().postToMain(() ->
                        pipViewHolder.cardPrimary.animate()
                                .alpha(0f)
                                .setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        pipViewHolder.cardPrimary.setAlpha(1f);
                                        pipViewHolder.cardPrimary.setVisibility(View.GONE);
                                        onRequestEnd.run();
                                    }
                                })
                                .start()
                );
            }
        });

        animator.start();
    }

    /**
     * Moves both ex frames, myItemMiddle and myItemRight by the raw value with no base offset,
     * while cardPrimary stays at PIP_EXTRA_WIDTH and is PIP_CARD_WIDTH + value wide. These frames
     * equal what resetSwappedPanels and the unflagged branch of animateFlaggedReverse set, so it
     * continues from either without a jump. At endX myItemLeft replaces myItemRight with the
     * weight-2 slot.
     */
    public static void animateSwapCenter(float endX, float startX,
                                         PipBinding pipViewHolder,
                                         MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                         float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                         float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH,
                                         Runnable onAnimProgressEnd, Runnable onRequestEnd) {

        ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();

            pipViewHolder.frameExTop.setTranslationX(progress);
            pipViewHolder.frameExBottom.setTranslationX(progress);
            myItemMiddle.setTranslationX(progress);
            myItemRight.setTranslationX(progress);


            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) PIP_EXTRA_WIDTH;
            // With PIP_CARD_WIDTH 300 and progress 500 the card is 800 wide from a fixed left
            // edge.
            frameParams.width = (int) (PIP_CARD_WIDTH + progress);
            pipViewHolder.cardPrimary.requestLayout();

            if (progress == endX) {
                animator.cancel();
                pipViewHolder.frameExTop.setTranslationX(0);
                pipViewHolder.frameExBottom.setTranslationX(0);
                myItemMiddle.setTranslationX(0);
                myItemRight.setTranslationX(0);
                myItemLeft.setVisibility(View.VISIBLE);

                myItemRight.setVisibility(View.GONE);
                pipViewHolder.dividerLeft.setVisibility(View.GONE);


                LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) myItemLeft.getLayoutParams();
                myLayoutParams.weight = 2;
                myLayoutParams.width = (int) PIP_CARD_EXPAND_WIDTH;
                myItemLeft.requestLayout();

                frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                // The final card spans 2*PIP_CARD_WIDTH + PIP_CARD_EXPAND_WIDTH widened by a pixel
                // on each side, independent of endX; with 300 and 400 that is 1002 wide from
                // PIP_EXTRA_WIDTH - 1.
                frameParams.leftMargin = (int) PIP_EXTRA_WIDTH - 1;
                frameParams.width = (int) (PIP_CARD_WIDTH + PIP_CARD_WIDTH + PIP_CARD_EXPAND_WIDTH) + 2;
                pipViewHolder.cardPrimary.requestLayout();

                onAnimProgressEnd.run();

                ThreadManager.getInstance().postToMain(() ->
                        pipViewHolder.cardPrimary.animate()
                                .alpha(0f)
                                .setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        pipViewHolder.cardPrimary.setAlpha(1f);
                                        pipViewHolder.cardPrimary.setVisibility(View.GONE);
                                        onRequestEnd.run();
                                    }
                                })
                                .start()
                );
            }
        });

        animator.start();
    }

    /**
     * Runs from endX to 0 on both cards: cardSecondary's right edge stays fixed while its left
     * edge follows the value, and cardPrimary stays at PIP_EXTRA_WIDTH with width PIP_CARD_WIDTH +
     * value. At 0 it only shows myItemLeft and myItemMiddle and runs the paired fade of both
     * cards.
     */
    public static void animateRightSideOpen(float endX,
                                            PipBinding pipViewHolder,
                                            MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                            float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                            float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH,
                                            Runnable onAnimProgressEnd, Runnable onRequestEnd) {
        // endX is the starting value; the animation always ends at 0.
        ValueAnimator animator = ValueAnimator.ofFloat(endX, 0);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();

            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardSecondary.getLayoutParams();
            frameParams.leftMargin = (int) (PIP_EXTRA_EXPAND_WIDTH + progress);
            frameParams.width = (int) ((PIP_CARD_WIDTH * 2) + PIP_CARD_EXPAND_WIDTH - progress);
            pipViewHolder.cardSecondary.requestLayout();

            frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) PIP_EXTRA_WIDTH;
            frameParams.width = (int) (PIP_CARD_WIDTH + progress);
            pipViewHolder.cardPrimary.requestLayout();

            pipViewHolder.frameExTop.setTranslationX(progress);

            // frameExTop needs no reset here because its translation is the value itself, which is
            // already 0.
            if (progress == 0f) {
                animator.cancel();
                myItemLeft.setVisibility(View.VISIBLE);
                myItemMiddle.setVisibility(View.VISIBLE);

                onAnimProgressEnd.run();

                // Same paired fade as animateRightExpand, ending with both cards GONE at alpha 1
                // before onRequestEnd.
                ThreadManager.getInstance().postToMain(() -> {
                    pipViewHolder.cardPrimary.animate()
                            .alpha(0f)
                            .setDuration(200)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    pipViewHolder.cardPrimary.setAlpha(1f);
                                    pipViewHolder.cardPrimary.setVisibility(View.GONE);

                                    pipViewHolder.cardSecondary.animate().cancel();
                                    pipViewHolder.cardSecondary.setAlpha(1f);
                                    pipViewHolder.cardSecondary.setVisibility(View.GONE);

                                    onRequestEnd.run();
                                }
                            })
                            .start();

                    pipViewHolder.cardSecondary.animate()
                            .alpha(0f)
                            .setDuration(200)
                            .start();
                });
            }
        });

        animator.start();
    }

    /**
     * Sets, without animating, one animateSwapCenter frame at value endX: myItemMiddle,
     * myItemRight and both ex frames shifted by endX, myItemLeft unshifted but INVISIBLE, and
     * cardPrimary skinned for myItemLeft at PIP_EXTRA_WIDTH with width PIP_CARD_WIDTH + endX.
     */
    public static void resetSwappedPanels(float endX,
                                          PipBinding pipViewHolder,
                                          MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                          float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                          float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH) {

        if (myItemMiddle.getVisibility() != View.VISIBLE) {
            myItemMiddle.setVisibility(View.VISIBLE);
        }

        // INVISIBLE keeps myItemLeft's slot in the row, so the other items keep their layout
        // positions and only their translations move them.
        if (myItemLeft.getVisibility() != View.INVISIBLE) {
            myItemLeft.setVisibility(View.INVISIBLE);
        }

        myItemLeft.setTranslationX(0);
        myItemMiddle.setTranslationX(endX);
        pipViewHolder.frameExBottom.setTranslationX(endX);
        myItemRight.setTranslationX(endX);

        // The card takes myItemLeft's skin through the bottom skin views; the tag check skips the
        // work when that type is already applied.
        applyItemTheme(myItemLeft, pipViewHolder.cardPrimary, pipViewHolder.skinFrameBottom, pipViewHolder.skinImageBottom);
        ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
        frameParams.leftMargin = (int) PIP_EXTRA_WIDTH;
        frameParams.width = (int) (PIP_CARD_WIDTH + endX);
        pipViewHolder.cardPrimary.requestLayout();

        // Only a GONE card is switched on; one left INVISIBLE by other code stays as it is.
        if (pipViewHolder.cardPrimary.getVisibility() == View.GONE) {
            pipViewHolder.cardPrimary.setVisibility(View.VISIBLE);
        }

        pipViewHolder.frameExTop.setTranslationX(endX);
    }

    /**
     * Static frame of animateRightPanelOpen and of animateFlaggedPanels with swapFlag false.
     * myItemRight and frameExBottom are shifted by endX. cardPrimary sits at
     * PIP_EXTRA_EXPAND_WIDTH with width PIP_CARD_WIDTH + endX and takes the skin of myItemMiddle,
     * which becomes INVISIBLE. myItemLeft, myItemMiddle and frameExTop go back to translation 0.
     */
    public static void resetRightPanelState(float endX,
                                            PipBinding pipViewHolder,
                                            MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                            float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                            float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH) {

        myItemLeft.setTranslationX(0);
        myItemMiddle.setTranslationX(0);


        if (myItemRight.getVisibility() != View.VISIBLE) {
            myItemRight.setVisibility(View.VISIBLE);
        }
        if (myItemMiddle.getVisibility() != View.INVISIBLE) {
            myItemMiddle.setVisibility(View.INVISIBLE);
        }


        myItemRight.setTranslationX(endX);
        pipViewHolder.frameExTop.setTranslationX(0);
        // With PIP_CARD_WIDTH 300 and endX 150, myItemRight and frameExBottom sit 150 to the right
        // and the card is 450 wide.
        pipViewHolder.frameExBottom.setTranslationX(endX);
        applyItemTheme(myItemMiddle, pipViewHolder.cardPrimary, pipViewHolder.skinFrameBottom, pipViewHolder.skinImageBottom);
        ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
        frameParams.leftMargin = (int) PIP_EXTRA_EXPAND_WIDTH;
        frameParams.width = (int) (PIP_CARD_WIDTH + endX);
        pipViewHolder.cardPrimary.requestLayout();

        if (pipViewHolder.cardPrimary.getVisibility() == View.GONE) {
            pipViewHolder.cardPrimary.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Static frame of animateLeftPanelOpen and of animateFlaggedPanels with swapFlag true.
     * myItemLeft, myItemMiddle and both ex frames are shifted by endX. cardPrimary keeps its right
     * edge at PIP_CARD_MARGIN_LEFT + PIP_CARD_WIDTH and takes the skin of myItemRight, which
     * becomes INVISIBLE at translation 0.
     */
    public static void resetLeftPanelState(float endX,
                                           PipBinding pipViewHolder,
                                           MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                           float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                           float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH) {

        myItemLeft.setTranslationX(endX);
        myItemMiddle.setTranslationX(endX);

        if (myItemMiddle.getVisibility() != View.VISIBLE) {
            myItemMiddle.setVisibility(View.VISIBLE);
        }
        if (myItemRight.getVisibility() != View.INVISIBLE) {
            myItemRight.setVisibility(View.INVISIBLE);
        }


        myItemRight.setTranslationX(0);
        pipViewHolder.frameExTop.setTranslationX(endX);
        pipViewHolder.frameExBottom.setTranslationX(endX);
        applyItemTheme(myItemRight, pipViewHolder.cardPrimary, pipViewHolder.skinFrameBottom, pipViewHolder.skinImageBottom);
        ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
        // With PIP_CARD_MARGIN_LEFT 900, PIP_CARD_WIDTH 300 and endX -200, leftMargin is 700 and
        // width 500, ending at 1200.
        frameParams.leftMargin = (int) (PIP_CARD_MARGIN_LEFT + endX);
        frameParams.width = (int) (PIP_CARD_WIDTH - endX);
        pipViewHolder.cardPrimary.requestLayout();

        if (pipViewHolder.cardPrimary.getVisibility() == View.GONE) {
            pipViewHolder.cardPrimary.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs from endX to 0, moving myItemLeft and frameExTop by value - PIP_CARD_WIDTH -
     * PIP_CARD_EXPAND_WIDTH while cardPrimary keeps its right edge at PIP_EXTRA_WIDTH +
     * 2*PIP_CARD_WIDTH + PIP_CARD_EXPAND_WIDTH. Each frame equals layoutMidPanelState for a
     * positive endX. At 0 myItemLeft and dividerRight are removed and myItemMiddle takes the
     * weight-2 slot.
     */
    public static void animateLeftSideOpen(float endX,
                                           PipBinding pipViewHolder,
                                           MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                           float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                           float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH,
                                           Runnable onAnimProgressEnd, Runnable onRequestEnd) {

        ValueAnimator animator = ValueAnimator.ofFloat(endX, 0);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();

            // With PIP_CARD_WIDTH 300, PIP_CARD_EXPAND_WIDTH 400 and progress 200, the offset is
            // -500 and the card starts 200 past PIP_EXTRA_WIDTH with width 800.
            var offset = progress - PIP_CARD_WIDTH - PIP_CARD_EXPAND_WIDTH;
            myItemLeft.setTranslationX(offset);
            pipViewHolder.frameExTop.setTranslationX(offset);

            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) (PIP_EXTRA_WIDTH + progress);
            frameParams.width = (int) (PIP_CARD_WIDTH * 2 - progress + PIP_CARD_EXPAND_WIDTH);
            pipViewHolder.cardPrimary.requestLayout();

            if (progress == 0f) {
                animator.cancel();
                myItemLeft.setTranslationX(0);
                pipViewHolder.frameExTop.setTranslationX(0);

                myItemLeft.setVisibility(View.GONE);
                pipViewHolder.dividerRight.setVisibility(View.GONE);

                LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) myItemMiddle.getLayoutParams();
                myLayoutParams.weight = 2;
                myLayoutParams.width = (int) PIP_CARD_EXPAND_WIDTH;
                myItemMiddle.requestLayout();
                myItemMiddle.setVisibility(View.VISIBLE);

                // Equals the animated geometry at 0, so no pixel widening is applied.
                frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                frameParams.leftMargin = (int) PIP_EXTRA_WIDTH;
                frameParams.width = (int) (PIP_CARD_WIDTH * 2 + PIP_CARD_EXPAND_WIDTH);
                pipViewHolder.cardPrimary.requestLayout();

                onAnimProgressEnd.run();

                ThreadManager.getInstance().postToMain(() ->
                        pipViewHolder.cardPrimary.animate()
                                .alpha(0f)
                                .setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        pipViewHolder.cardPrimary.setAlpha(1f);
                                        pipViewHolder.cardPrimary.setVisibility(View.GONE);
                                        onRequestEnd.run();
                                    }
                                })
                                .start()
                );

            }
        });

        animator.start();
    }

    /**
     * Moves frameExTop and myItemLeft by the raw value while cardPrimary keeps its right edge at
     * PIP_EXTRA_EXPAND_WIDTH + PIP_CARD_WIDTH. Its frames equal those of layoutAlignLeft and of
     * animateFlaggedReverse with swapFlag true. At endX myItemLeft and dividerRight are removed
     * and myItemMiddle takes the weight-2 slot.
     */
    public static void animateCenterToRight(float endX, float startX,
                                            PipBinding pipViewHolder,
                                            MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                            float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                            float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH,
                                            Runnable onAnimProgressEnd, Runnable onRequestEnd) {

        ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();

            pipViewHolder.frameExTop.setTranslationX(progress);
            myItemLeft.setTranslationX(progress);

            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) (PIP_EXTRA_EXPAND_WIDTH + progress);
            frameParams.width = (int) (PIP_CARD_WIDTH - progress);
            pipViewHolder.cardPrimary.requestLayout();

            if (progress == endX) {
                animator.cancel();
                pipViewHolder.frameExTop.setTranslationX(0);
                myItemLeft.setTranslationX(0);

                myItemMiddle.setVisibility(View.VISIBLE);

                myItemLeft.setVisibility(View.GONE);
                pipViewHolder.dividerRight.setVisibility(View.GONE);

                LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) myItemMiddle.getLayoutParams();
                myLayoutParams.weight = 2;
                myLayoutParams.width = (int) PIP_CARD_EXPAND_WIDTH;
                myItemMiddle.requestLayout();

                frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                // The final card is its endX geometry widened a pixel each side: with
                // PIP_EXTRA_EXPAND_WIDTH 100, PIP_CARD_WIDTH 300 and endX -100 it sits at -1 with
                // width 402.
                frameParams.leftMargin = (int) (PIP_EXTRA_EXPAND_WIDTH + endX) - 1;
                frameParams.width = (int) (PIP_CARD_WIDTH - endX) + 2;
                pipViewHolder.cardPrimary.requestLayout();

                onAnimProgressEnd.run();

                ThreadManager.getInstance().postToMain(() ->
                        pipViewHolder.cardPrimary.animate()
                                .alpha(0f)
                                .setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        pipViewHolder.cardPrimary.setAlpha(1f);
                                        pipViewHolder.cardPrimary.setVisibility(View.GONE);
                                        onRequestEnd.run();
                                    }
                                })
                                .start()
                );
            }
        });
        animator.start();

    }

    /**
     * swapFlag picks the moving side. When true, frameExTop, myItemLeft and myItemMiddle move with
     * the value and cardPrimary keeps its right edge at PIP_CARD_MARGIN_LEFT + PIP_CARD_WIDTH,
     * matching resetLeftPanelState. When false, myItemRight moves and the card keeps its left edge
     * at PIP_EXTRA_EXPAND_WIDTH, matching resetRightPanelState. frameExBottom moves in both cases.
     */
    public static void animateFlaggedPanels(float endX, float startX,
                                            PipBinding pipViewHolder,
                                            MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                            float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                            float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH, boolean swapFlag,
                                            Runnable onAnimProgressEnd, Runnable onRequestEnd) {

        ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            pipViewHolder.frameExBottom.setTranslationX(progress);
            if (swapFlag) {
                pipViewHolder.frameExTop.setTranslationX(progress);
                myItemLeft.setTranslationX(progress);
                myItemMiddle.setTranslationX(progress);

                // With PIP_CARD_MARGIN_LEFT 900, PIP_CARD_WIDTH 300 and progress -150, leftMargin
                // is 750 and width 450.
                ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                frameParams.leftMargin = (int) (PIP_CARD_MARGIN_LEFT + progress);
                frameParams.width = (int) (PIP_CARD_WIDTH - progress);
            } else {
                myItemRight.setTranslationX(progress);

                // With PIP_CARD_WIDTH 300 and progress 150 the card is 450 wide from
                // PIP_EXTRA_EXPAND_WIDTH.
                ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                frameParams.leftMargin = (int) (PIP_EXTRA_EXPAND_WIDTH);
                frameParams.width = (int) (PIP_CARD_WIDTH + progress);
            }

            // Both branches only change params, so one requestLayout after them serves either
            // case.
            pipViewHolder.cardPrimary.requestLayout();

            // Finishing is keyed to a value of exactly 0; every translation here is the value
            // itself, so nothing needs resetting.
            if (progress == 0f) {
                animator.cancel();

                if (swapFlag) {
                    myItemRight.setVisibility(View.VISIBLE);
                } else {
                    myItemMiddle.setVisibility(View.VISIBLE);
                }

                // Either way the card ends PIP_CARD_WIDTH + 2 wide, one pixel past each side of a
                // card-wide slot at the edge its branch kept fixed.
                ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                if (swapFlag) {
                    frameParams.leftMargin = (int) (PIP_CARD_MARGIN_LEFT) - 1;
                } else {
                    frameParams.leftMargin = (int) (PIP_EXTRA_EXPAND_WIDTH) - 1;
                }

                frameParams.width = (int) (PIP_CARD_WIDTH + 2);
                pipViewHolder.cardPrimary.requestLayout();

                onAnimProgressEnd.run();

                ThreadManager.getInstance().postToMain(() ->
                        pipViewHolder.cardPrimary.animate()
                                .alpha(0f)
                                .setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        pipViewHolder.cardPrimary.setAlpha(1f);
                                        pipViewHolder.cardPrimary.setVisibility(View.GONE);
                                        onRequestEnd.run();
                                    }
                                })
                                .start()
                );
            }
        });
        animator.start();

    }

    /**
     * Animates from startX to 0. With swapFlag true it moves frameExTop and myItemLeft and keeps
     * cardPrimary's right edge at PIP_EXTRA_EXPAND_WIDTH + PIP_CARD_WIDTH, like layoutAlignLeft.
     * With false it moves both ex frames, myItemMiddle and myItemRight and anchors the card at
     * PIP_EXTRA_WIDTH, like resetSwappedPanels. Both end with myItemLeft and myItemMiddle visible
     * and a card-wide card.
     */
    public static void animateFlaggedReverse(float endX, float startX,
                                             PipBinding pipViewHolder,
                                             MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                             float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                             float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH, boolean swapFlag,
                                             Runnable onAnimProgressEnd, Runnable onRequestEnd) {

        // The target is always 0, whatever endX is.
        ValueAnimator animator = ValueAnimator.ofFloat(startX, 0);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            pipViewHolder.frameExTop.setTranslationX(progress);

            if (swapFlag) {
                myItemLeft.setTranslationX(progress);

                ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                frameParams.leftMargin = (int) (PIP_EXTRA_EXPAND_WIDTH + progress);
                frameParams.width = (int) (PIP_CARD_WIDTH - progress);
            } else {
                pipViewHolder.frameExBottom.setTranslationX(progress);
                myItemMiddle.setTranslationX(progress);
                myItemRight.setTranslationX(progress);

                ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                frameParams.leftMargin = (int) (PIP_EXTRA_WIDTH);
                frameParams.width = (int) (PIP_CARD_WIDTH + progress);
            }

            pipViewHolder.cardPrimary.requestLayout();

            // All five translations are cleared whichever branch ran; the ones the branch moved
            // are already 0 here.
            if (progress == 0f) {
                animator.cancel();
                pipViewHolder.frameExBottom.setTranslationX(0);
                pipViewHolder.frameExTop.setTranslationX(0);
                myItemLeft.setTranslationX(0);
                myItemMiddle.setTranslationX(0);
                myItemRight.setTranslationX(0);

                myItemMiddle.setVisibility(View.VISIBLE);
                myItemLeft.setVisibility(View.VISIBLE);

                ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                // The card ends at the edge its branch anchored it to, one PIP_CARD_WIDTH wide
                // plus a pixel on each side.
                if (swapFlag) {
                    frameParams.leftMargin = (int) (PIP_EXTRA_EXPAND_WIDTH) - 1;
                    frameParams.width = (int) (PIP_CARD_WIDTH + 2);
                } else {
                    frameParams.leftMargin = (int) (PIP_EXTRA_WIDTH) - 1;
                    frameParams.width = (int) (PIP_CARD_WIDTH + 2);
                }
                pipViewHolder.cardPrimary.requestLayout();

                onAnimProgressEnd.run();

                ThreadManager.getInstance().postToMain(() ->
                        pipViewHolder.cardPrimary.animate()
                                .alpha(0f)
                                .setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        pipViewHolder.cardPrimary.setAlpha(1f);
                                        pipViewHolder.cardPrimary.setVisibility(View.GONE);
                                        onRequestEnd.run();
                                    }
                                })
                                .start()
                );

            }
        });
        animator.start();

    }

    /**
     * Static layout whose negative-endX case equals an animateRightPanelClose frame: myItemRight
     * and frameExBottom are shifted by endX + LEFT_WIDTH_NORMAL + RIGHT_WIDTH_NORMAL, and
     * cardPrimary, skinned for the INVISIBLE myItemMiddle, is anchored at EXTRA_PIP_EXPAND_WIDTH.
     * A zero or positive endX is handled as 0.
     */
    public static void layoutCenterPanelHidden(float endX,
                                               PipBinding pipViewHolder,
                                               MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                               float EXTRA_PIP_WIDTH, float EXTRA_PIP_EXPAND_WIDTH, float LEFT_MARGIN_NORMAL,
                                               float LEFT_WIDTH_NORMAL, float RIGHT_WIDTH_NORMAL) {

        if (myItemRight.getVisibility() != View.VISIBLE) {
            myItemRight.setVisibility(View.VISIBLE);
        }

        if (pipViewHolder.dividerLeft.getVisibility() != View.VISIBLE) {
            pipViewHolder.dividerLeft.setVisibility(View.VISIBLE);
        }

        // myItemMiddle is reset to weight 1 with width 0 only on the change to INVISIBLE, so later
        // calls with it already INVISIBLE leave its params alone.
        if (myItemMiddle.getVisibility() != View.INVISIBLE) {
            LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) myItemMiddle.getLayoutParams();
            myLayoutParams.weight = 1;
            myLayoutParams.width = 0;
            myItemMiddle.requestLayout();
            myItemMiddle.setVisibility(View.INVISIBLE);
        }

        if (endX < 0f) {
            // With LEFT_WIDTH_NORMAL 300, RIGHT_WIDTH_NORMAL 400 and endX -100, the translation is
            // 600 and the card width 900.
            myItemRight.setTranslationX(endX + LEFT_WIDTH_NORMAL + RIGHT_WIDTH_NORMAL);
            pipViewHolder.frameExBottom.setTranslationX(endX + LEFT_WIDTH_NORMAL + RIGHT_WIDTH_NORMAL);
            applyItemTheme(myItemMiddle, pipViewHolder.cardPrimary, pipViewHolder.skinFrameBottom, pipViewHolder.skinImageBottom);
            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) (EXTRA_PIP_EXPAND_WIDTH);
            frameParams.width = (int) (LEFT_WIDTH_NORMAL * 2 + endX + RIGHT_WIDTH_NORMAL);
            pipViewHolder.cardPrimary.requestLayout();
        } else {
            // Same as the first branch at endX 0: translation 700 and width 1000 for 300 and 400.
            myItemRight.setTranslationX(LEFT_WIDTH_NORMAL + RIGHT_WIDTH_NORMAL);
            pipViewHolder.frameExBottom.setTranslationX(LEFT_WIDTH_NORMAL + RIGHT_WIDTH_NORMAL);
            applyItemTheme(myItemMiddle, pipViewHolder.cardPrimary, pipViewHolder.skinFrameBottom, pipViewHolder.skinImageBottom);
            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) (EXTRA_PIP_EXPAND_WIDTH);
            frameParams.width = (int) (LEFT_WIDTH_NORMAL * 2 + RIGHT_WIDTH_NORMAL);
            pipViewHolder.cardPrimary.requestLayout();
        }

        if (pipViewHolder.cardPrimary.getVisibility() == View.GONE) {
            pipViewHolder.cardPrimary.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Static layout whose positive-endX case equals an animateLeftPanelClose frame. myItemLeft,
     * myItemMiddle and both ex frames are shifted by endX - LEFT_WIDTH_NORMAL -
     * RIGHT_WIDTH_NORMAL. cardPrimary takes the skin of the INVISIBLE myItemRight and keeps its
     * right edge at EXTRA_PIP_EXPAND_WIDTH + 2*LEFT_WIDTH_NORMAL + RIGHT_WIDTH_NORMAL. A zero or
     * negative endX is handled as 0.
     */
    public static void layoutRightPanelHidden(float endX,
                                              PipBinding pipViewHolder,
                                              MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                              float EXTRA_PIP_WIDTH, float EXTRA_PIP_EXPAND_WIDTH, float LEFT_MARGIN_NORMAL,
                                              float LEFT_WIDTH_NORMAL, float RIGHT_WIDTH_NORMAL) {

        if (myItemLeft.getVisibility() != View.VISIBLE) {
            myItemLeft.setVisibility(View.VISIBLE);
        }

        if (pipViewHolder.dividerRight.getVisibility() != View.VISIBLE) {
            pipViewHolder.dividerRight.setVisibility(View.VISIBLE);
        }

        // As in layoutCenterPanelHidden, the weight reset happens only on the change to INVISIBLE.
        if (myItemRight.getVisibility() != View.INVISIBLE) {
            LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) myItemRight.getLayoutParams();
            myLayoutParams.weight = 1;
            myLayoutParams.width = 0;
            myItemRight.requestLayout();
            myItemRight.setVisibility(View.INVISIBLE);
        }

        if (endX > 0f) {
            // With LEFT_WIDTH_NORMAL 300, RIGHT_WIDTH_NORMAL 400 and endX 250, the offset is -450,
            // leftMargin is EXTRA_PIP_EXPAND_WIDTH + 250 and width 750.
            var offset = endX - LEFT_WIDTH_NORMAL - RIGHT_WIDTH_NORMAL;
            myItemLeft.setTranslationX(offset);
            myItemMiddle.setTranslationX(offset);
            pipViewHolder.frameExTop.setTranslationX(offset);
            pipViewHolder.frameExBottom.setTranslationX(offset);
            applyItemTheme(myItemRight, pipViewHolder.cardPrimary, pipViewHolder.skinFrameBottom, pipViewHolder.skinImageBottom);
            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) (EXTRA_PIP_EXPAND_WIDTH + endX);
            frameParams.width = (int) (LEFT_WIDTH_NORMAL * 2 - endX + RIGHT_WIDTH_NORMAL);
        } else {
            // Same as the first branch at endX 0: offset -700 for 300 and 400.
            var offset = -LEFT_WIDTH_NORMAL - RIGHT_WIDTH_NORMAL;
            myItemLeft.setTranslationX(offset);
            myItemMiddle.setTranslationX(offset);
            pipViewHolder.frameExTop.setTranslationX(offset);
            pipViewHolder.frameExBottom.setTranslationX(offset);
            applyItemTheme(myItemRight, pipViewHolder.cardPrimary, pipViewHolder.skinFrameBottom, pipViewHolder.skinImageBottom);
            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) (EXTRA_PIP_EXPAND_WIDTH);
            frameParams.width = (int) (LEFT_WIDTH_NORMAL * 2 + RIGHT_WIDTH_NORMAL);
        }
        pipViewHolder.cardPrimary.requestLayout();

        if (pipViewHolder.cardPrimary.getVisibility() == View.GONE) {
            pipViewHolder.cardPrimary.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Lays out both cards for an endX clamped to at most 0. cardSecondary takes myItemMiddle's
     * skin through the top skin views, starts at EXTRA_PIP_WIDTH and is 2*LEFT_WIDTH_NORMAL +
     * RIGHT_WIDTH_NORMAL + endX wide. cardPrimary takes myItemRight's skin through the bottom
     * views and keeps its right edge at LEFT_MARGIN_NORMAL + LEFT_WIDTH_NORMAL. This is the frame
     * animateRightExpand and animateRightPanelCollapse draw at the same value.
     */
    public static void layoutLeftPanelHidden(float endX, PipBinding pipViewHolder,
                                             MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                             float EXTRA_PIP_WIDTH, float EXTRA_PIP_EXPAND_WIDTH, float LEFT_MARGIN_NORMAL,
                                             float LEFT_WIDTH_NORMAL, float RIGHT_WIDTH_NORMAL) {
        // Clamping to 0 means cardSecondary never exceeds its base width and cardPrimary never
        // narrows below LEFT_WIDTH_NORMAL.
        if (endX > 0f) {
            endX = 0f;
        }

        // Unlike the other layout methods, both items are set INVISIBLE without a check and their
        // weights are left untouched.
        myItemMiddle.setVisibility(View.INVISIBLE);
        myItemRight.setVisibility(View.INVISIBLE);

        applyItemTheme(myItemMiddle, pipViewHolder.cardSecondary, pipViewHolder.skinFrameTop, pipViewHolder.skinImageTop);
        ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardSecondary.getLayoutParams();
        frameParams.leftMargin = (int) EXTRA_PIP_WIDTH;
        String tag = "!!!!!!!!!" + EXTRA_PIP_WIDTH;
        frameParams.width = (int) (LEFT_WIDTH_NORMAL * 2 + RIGHT_WIDTH_NORMAL + endX);
        if (pipViewHolder.cardSecondary.getVisibility() == View.GONE) {
            pipViewHolder.cardSecondary.setVisibility(View.VISIBLE);
        }
        pipViewHolder.cardSecondary.requestLayout();


        applyItemTheme(myItemRight, pipViewHolder.cardPrimary, pipViewHolder.skinFrameBottom, pipViewHolder.skinImageBottom);
        frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
        // With LEFT_MARGIN_NORMAL 900, LEFT_WIDTH_NORMAL 300 and endX -100, leftMargin is 800 and
        // width 400, ending at 1200.
        frameParams.leftMargin = (int) (LEFT_MARGIN_NORMAL + endX);
        frameParams.width = (int) (LEFT_WIDTH_NORMAL - endX);
        if (pipViewHolder.cardPrimary.getVisibility() == View.GONE) {
            pipViewHolder.cardPrimary.setVisibility(View.VISIBLE);
        }
        pipViewHolder.cardPrimary.requestLayout();

        pipViewHolder.frameExBottom.setTranslationX(endX);
    }

    /**
     * Runs from endX to 0 with the same frames as animateCenterToLeft and layoutLeftItemHidden. At
     * 0 the shift of PIP_CARD_WIDTH + PIP_CARD_EXPAND_WIDTH is dropped, myItemLeft returns with
     * the weight-2 slot, myItemRight and dividerLeft are removed, and the card covers
     * 2*PIP_CARD_WIDTH + PIP_CARD_EXPAND_WIDTH from PIP_EXTRA_WIDTH.
     */
    public static void animateLeftPanelCollapse(float endX,
                                                PipBinding pipViewHolder,
                                                MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                                float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                                float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH,
                                                Runnable onAnimProgressEnd, Runnable onRequestEnd) {

        // endX is the starting value and 0 the target.
        ValueAnimator animator = ValueAnimator.ofFloat(endX, 0);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();

            var offset = PIP_CARD_WIDTH + PIP_CARD_EXPAND_WIDTH + progress;
            myItemMiddle.setTranslationX(offset);
            pipViewHolder.frameExBottom.setTranslationX(offset);
            myItemRight.setTranslationX(offset);
            pipViewHolder.frameExTop.setTranslationX(offset);

            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) PIP_EXTRA_WIDTH;
            frameParams.width = (int) (PIP_CARD_WIDTH * 2 + PIP_CARD_EXPAND_WIDTH + progress);
            pipViewHolder.cardPrimary.requestLayout();

            if (progress == 0f) {
                animator.cancel();
                // At 0 these views still sit PIP_CARD_WIDTH + PIP_CARD_EXPAND_WIDTH to the right,
                // 700 for 300 and 400, so clearing it goes together with the row change below.
                myItemMiddle.setTranslationX(0);
                pipViewHolder.frameExBottom.setTranslationX(0);
                myItemRight.setTranslationX(0);
                pipViewHolder.frameExTop.setTranslationX(0);

                LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) myItemLeft.getLayoutParams();
                myLayoutParams.weight = 2;
                myLayoutParams.width = (int) PIP_CARD_EXPAND_WIDTH;
                myItemLeft.requestLayout();

                myItemLeft.setVisibility(View.VISIBLE);
                myItemRight.setVisibility(View.GONE);
                pipViewHolder.dividerLeft.setVisibility(View.GONE);

                // Equals the animated geometry at 0, so no pixel widening is applied.
                frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
                frameParams.leftMargin = (int) PIP_EXTRA_WIDTH;
                frameParams.width = (int) (PIP_CARD_WIDTH * 2 + PIP_CARD_EXPAND_WIDTH);
                pipViewHolder.cardPrimary.requestLayout();

                onAnimProgressEnd.run();

                ThreadManager.getInstance().postToMain(() ->
                        pipViewHolder.cardPrimary.animate()
                                .alpha(0f)
                                .setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        pipViewHolder.cardPrimary.setAlpha(1f);
                                        pipViewHolder.cardPrimary.setVisibility(View.GONE);
                                        onRequestEnd.run();
                                    }
                                })
                                .start()
                );

            }
        });

        animator.start();
    }

    /**
     * Lays out both cards for an endX clamped to at least 0, giving the frame of
     * animateRightSideOpen and animateRightPanelReturn at that value. cardSecondary takes
     * myItemMiddle's skin and keeps its right edge at PIP_EXTRA_EXPAND_WIDTH + 2*PIP_CARD_WIDTH +
     * PIP_CARD_EXPAND_WIDTH. cardPrimary takes myItemLeft's skin and grows from PIP_EXTRA_WIDTH by
     * endX.
     */
    public static void layoutEdgePanelState(float endX,
                                            PipBinding pipViewHolder,
                                            MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                            float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                            float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH) {
        // Clamping to 0 keeps cardPrimary at least PIP_CARD_WIDTH wide and cardSecondary no wider
        // than its base span.
        if (endX < 0f) {
            endX = 0f;
        }

        myItemLeft.setVisibility(View.INVISIBLE);
        myItemMiddle.setVisibility(View.INVISIBLE);

        applyItemTheme(myItemMiddle, pipViewHolder.cardSecondary, pipViewHolder.skinFrameTop, pipViewHolder.skinImageTop);
        ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardSecondary.getLayoutParams();
        // With PIP_EXTRA_EXPAND_WIDTH 100, PIP_CARD_WIDTH 300, PIP_CARD_EXPAND_WIDTH 400 and endX
        // 200, leftMargin is 300 and width 800, ending at 1100.
        frameParams.leftMargin = (int) (PIP_EXTRA_EXPAND_WIDTH + endX);
        frameParams.width = (int) (PIP_CARD_WIDTH * 2 + PIP_CARD_EXPAND_WIDTH - endX);
        if (pipViewHolder.cardSecondary.getVisibility() == View.GONE) {
            pipViewHolder.cardSecondary.setVisibility(View.VISIBLE);
        }
        pipViewHolder.cardSecondary.requestLayout();


        applyItemTheme(myItemLeft, pipViewHolder.cardPrimary, pipViewHolder.skinFrameBottom, pipViewHolder.skinImageBottom);
        frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
        frameParams.leftMargin = (int) (PIP_EXTRA_WIDTH);
        frameParams.width = (int) (PIP_CARD_WIDTH + endX);
        if (pipViewHolder.cardPrimary.getVisibility() == View.GONE) {
            pipViewHolder.cardPrimary.setVisibility(View.VISIBLE);
        }
        pipViewHolder.cardPrimary.requestLayout();

        pipViewHolder.frameExTop.setTranslationX(endX);
    }

    /**
     * Runs from endX to 0 with the two-card frames of animateRightExpand and
     * layoutLeftPanelHidden. At 0 frameExBottom's translation is already 0, so it only shows
     * myItemRight and myItemMiddle and runs the paired fade of both cards.
     */
    public static void animateRightPanelCollapse(float endX,
                                                 PipBinding pipViewHolder,
                                                 MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                                 float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                                 float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH,
                                                 Runnable onAnimProgressEnd, Runnable onRequestEnd) {

        ValueAnimator animator = ValueAnimator.ofFloat(endX, 0);
        animator.setDuration(200);

        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();

            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardSecondary.getLayoutParams();
            frameParams.leftMargin = (int) (PIP_EXTRA_WIDTH);
            frameParams.width = (int) ((PIP_CARD_WIDTH * 2) + PIP_CARD_EXPAND_WIDTH + progress);
            pipViewHolder.cardSecondary.requestLayout();

            frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) (PIP_CARD_MARGIN_LEFT + progress);
            frameParams.width = (int) (PIP_CARD_WIDTH - progress);
            pipViewHolder.cardPrimary.requestLayout();

            pipViewHolder.frameExBottom.setTranslationX(progress);

            if (progress == 0f) {
                animator.cancel();
                myItemRight.setVisibility(View.VISIBLE);
                myItemMiddle.setVisibility(View.VISIBLE);

                onAnimProgressEnd.run();

                // The listener on cardPrimary's fade also cancels and hides cardSecondary, so
                // onRequestEnd runs once for both cards.
                ThreadManager.getInstance().postToMain(() -> {
                    pipViewHolder.cardPrimary.animate()
                            .alpha(0f)
                            .setDuration(200)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    pipViewHolder.cardPrimary.setAlpha(1f);
                                    pipViewHolder.cardPrimary.setVisibility(View.GONE);

                                    pipViewHolder.cardSecondary.animate().cancel();
                                    pipViewHolder.cardSecondary.setAlpha(1f);
                                    pipViewHolder.cardSecondary.setVisibility(View.GONE);

                                    onRequestEnd.run();
                                }
                            })
                            .start();

                    pipViewHolder.cardSecondary.animate()
                            .alpha(0f)
                            .setDuration(200)
                            .start();
                });
            }
        });

        animator.start();
    }

    /**
     * Static frame of animateLeftSideOpen for a positive endX. myItemLeft and frameExTop are
     * shifted by endX - PIP_CARD_WIDTH - PIP_CARD_EXPAND_WIDTH. cardPrimary takes the skin of the
     * INVISIBLE myItemMiddle and keeps its right edge at PIP_EXTRA_WIDTH + 2*PIP_CARD_WIDTH +
     * PIP_CARD_EXPAND_WIDTH. A zero or negative endX is handled as 0.
     */
    public static void layoutMidPanelState(float endX,
                                           PipBinding pipViewHolder,
                                           MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                           float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                           float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH) {
        if (myItemLeft.getVisibility() != View.VISIBLE) {
            myItemLeft.setVisibility(View.VISIBLE);
        }

        if (pipViewHolder.dividerRight.getVisibility() != View.VISIBLE) {
            pipViewHolder.dividerRight.setVisibility(View.VISIBLE);
        }

        // The weight reset to 1 with width 0 happens only when myItemMiddle is turning INVISIBLE.
        if (myItemMiddle.getVisibility() != View.INVISIBLE) {
            LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) myItemMiddle.getLayoutParams();
            myLayoutParams.weight = 1;
            myLayoutParams.width = 0;
            myItemMiddle.requestLayout();
            myItemMiddle.setVisibility(View.INVISIBLE);
        }

        if (endX > 0f) {
            // With PIP_CARD_WIDTH 300, PIP_CARD_EXPAND_WIDTH 400 and endX 100, the offset is -600,
            // leftMargin is PIP_EXTRA_WIDTH + 100 and width 900.
            var offset = endX - PIP_CARD_WIDTH - PIP_CARD_EXPAND_WIDTH;
            myItemLeft.setTranslationX(offset);
            pipViewHolder.frameExTop.setTranslationX(offset);
            applyItemTheme(myItemMiddle, pipViewHolder.cardPrimary, pipViewHolder.skinFrameBottom, pipViewHolder.skinImageBottom);
            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) (PIP_EXTRA_WIDTH + endX);
            frameParams.width = (int) (PIP_CARD_WIDTH * 2 - endX + PIP_CARD_EXPAND_WIDTH);
        } else {
            var offset = -PIP_CARD_WIDTH - PIP_CARD_EXPAND_WIDTH;
            myItemLeft.setTranslationX(offset);
            pipViewHolder.frameExTop.setTranslationX(offset);
            // For endX <= 0 the card takes myItemMiddle's skin, the same as for endX > 0.
            applyItemTheme(myItemMiddle, pipViewHolder.cardPrimary, pipViewHolder.skinFrameBottom, pipViewHolder.skinImageBottom);
            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) (PIP_EXTRA_WIDTH);
            frameParams.width = (int) (PIP_CARD_WIDTH * 2 + PIP_CARD_EXPAND_WIDTH);
        }

        pipViewHolder.cardPrimary.requestLayout();

        if (pipViewHolder.cardPrimary.getVisibility() == View.GONE) {
            pipViewHolder.cardPrimary.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Static frame of animateLeftPanelCollapse and animateCenterToLeft for a negative endX.
     * myItemMiddle, myItemRight and both ex frames are shifted by PIP_CARD_WIDTH +
     * PIP_CARD_EXPAND_WIDTH + endX. cardPrimary sits at PIP_EXTRA_WIDTH and takes the skin of the
     * INVISIBLE myItemLeft. A zero or positive endX is handled as 0.
     */
    public static void layoutLeftItemHidden(float endX,
                                            PipBinding pipViewHolder,
                                            MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                            float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                            float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH) {
        if (myItemRight.getVisibility() != View.VISIBLE) {
            myItemRight.setVisibility(View.VISIBLE);
        }

        if (pipViewHolder.dividerLeft.getVisibility() != View.VISIBLE) {
            pipViewHolder.dividerLeft.setVisibility(View.VISIBLE);
        }

        // myItemLeft's weight is reset to 1 with width 0 only on its change to INVISIBLE.
        if (myItemLeft.getVisibility() != View.INVISIBLE) {
            LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) myItemLeft.getLayoutParams();
            myLayoutParams.weight = 1;
            myLayoutParams.width = 0;
            myItemLeft.requestLayout();
            myItemLeft.setVisibility(View.INVISIBLE);
        }

        if (endX < 0f) {
            // With PIP_CARD_WIDTH 300, PIP_CARD_EXPAND_WIDTH 400 and endX -250, the offset is 450
            // and the card width 750.
            var offset = PIP_CARD_WIDTH + PIP_CARD_EXPAND_WIDTH + endX;
            myItemMiddle.setTranslationX(offset);
            pipViewHolder.frameExBottom.setTranslationX(offset);
            myItemRight.setTranslationX(offset);
            pipViewHolder.frameExTop.setTranslationX(offset);
            applyItemTheme(myItemLeft, pipViewHolder.cardPrimary, pipViewHolder.skinFrameBottom, pipViewHolder.skinImageBottom);
            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) (PIP_EXTRA_WIDTH);
            frameParams.width = (int) (PIP_CARD_WIDTH * 2 + PIP_CARD_EXPAND_WIDTH + endX);
        } else {
            var offset = PIP_CARD_WIDTH + PIP_CARD_EXPAND_WIDTH;
            myItemMiddle.setTranslationX(offset);
            pipViewHolder.frameExBottom.setTranslationX(offset);
            myItemRight.setTranslationX(offset);
            pipViewHolder.frameExTop.setTranslationX(offset);
            applyItemTheme(myItemLeft, pipViewHolder.cardPrimary, pipViewHolder.skinFrameBottom, pipViewHolder.skinImageBottom);
            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
            frameParams.leftMargin = (int) (PIP_EXTRA_WIDTH);
            frameParams.width = (int) (PIP_CARD_WIDTH * 2 + PIP_CARD_EXPAND_WIDTH);
        }

        pipViewHolder.cardPrimary.requestLayout();

        if (pipViewHolder.cardPrimary.getVisibility() == View.GONE) {
            pipViewHolder.cardPrimary.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Static frame of animateCenterToRight and of the flagged branch of animateFlaggedReverse at
     * value offset. myItemLeft and frameExTop are shifted by offset and the other moved views go
     * back to 0. myItemMiddle becomes INVISIBLE, and cardPrimary takes its skin with the right
     * edge at PIP_EXTRA_EXPAND_WIDTH + PIP_CARD_WIDTH. No clamping is applied to offset.
     */
    public static void layoutAlignLeft(float offset,
                                       PipBinding pipViewHolder,
                                       MinimalismItemView<?> myItemLeft, MinimalismItemView<?> myItemMiddle, MinimalismItemView<?> myItemRight,
                                       float PIP_EXTRA_WIDTH, float PIP_EXTRA_EXPAND_WIDTH, float PIP_CARD_MARGIN_LEFT,
                                       float PIP_CARD_WIDTH, float PIP_CARD_EXPAND_WIDTH) {

        myItemLeft.setTranslationX(offset);
        if (myItemLeft.getVisibility() != View.VISIBLE) {
            myItemLeft.setVisibility(View.VISIBLE);
        }

        // Unlike layoutCenterPanelHidden, myItemMiddle's weight is not reset when it turns
        // INVISIBLE.
        if (myItemMiddle.getVisibility() != View.INVISIBLE) {
            myItemMiddle.setVisibility(View.INVISIBLE);
        }

        myItemMiddle.setTranslationX(0);
        pipViewHolder.frameExBottom.setTranslationX(0);
        myItemRight.setTranslationX(0);
        applyItemTheme(myItemMiddle, pipViewHolder.cardPrimary, pipViewHolder.skinFrameBottom, pipViewHolder.skinImageBottom);

        ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) pipViewHolder.cardPrimary.getLayoutParams();
        // With PIP_EXTRA_EXPAND_WIDTH 100, PIP_CARD_WIDTH 300 and offset -120, leftMargin is -20
        // and width 420, ending at 400.
        frameParams.leftMargin = (int) (PIP_EXTRA_EXPAND_WIDTH + offset);
        frameParams.width = (int) (PIP_CARD_WIDTH - offset);
        pipViewHolder.cardPrimary.requestLayout();
        if (pipViewHolder.cardPrimary.getVisibility() == View.GONE) {
            pipViewHolder.cardPrimary.setVisibility(View.VISIBLE);
        }

        pipViewHolder.frameExTop.setTranslationX(offset);
    }
}
