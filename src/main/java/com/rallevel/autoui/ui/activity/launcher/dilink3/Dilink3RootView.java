/*
 * Builds three cards in a horizontal container from the types stored in Dilink3CardFactory and
 * lets the user reorder them. A long press records a card as firstCard and puts every card into
 * edit mode. Clicking a card's switch then records secondCard and swaps the two in the container
 * with a slide. The selection fields and the animating and pendingRelayout flags are shared by the
 * callback and animateCardSwap, so only one swap animates at a time. Reset clears both selections,
 * leaves edit mode and saves the resulting left, mid and right order in the background.
 */
package com.rallevel.autoui.ui.activity.launcher.dilink3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.binding.Dilink3RootBinding;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;

public class Dilink3RootView extends BaseThemeView<Dilink3RootBinding> {

    private Dilink3CardView<?> firstCard; // 待交换的第一个卡片
    private Dilink3CardView<?> secondCard; // 待交换的第二个卡片
    /**
     * True while a swap slide is running; a swap requested meanwhile is deferred instead of
     * starting over the running animation.
     */
    private boolean animating = false;
    /**
     * Set when a swap is requested during an animation; it is checked and cleared in
     * onAnimationEnd.
     */
    private boolean pendingRelayout = false;

    /**
     * Swaps firstCard and secondCard inside cardContainer and slides secondCard into its new slot;
     * it does nothing until both cards have been chosen.
     */
    private void animateCardSwap() {
        if (firstCard == null || secondCard == null) {
            return;
        }

        // 如果正在播放动画，延迟处理
        if (animating) {
            pendingRelayout = true; // 标记有新的布局需求
            return;
        }
        animating = true;

        // 记录交换前的位置
        int firstIndex = getViewBinding().cardContainer.indexOfChild(firstCard);
        int secondIndex = getViewBinding().cardContainer.indexOfChild(secondCard);


        // 移除这两个卡片
        getViewBinding().cardContainer.removeView(firstCard);
        getViewBinding().cardContainer.removeView(secondCard);

        // 重新添加
        if (firstIndex > secondIndex) {
            getViewBinding().cardContainer.addView(firstCard, secondIndex);
            getViewBinding().cardContainer.addView(secondCard, firstIndex);
        } else {
            getViewBinding().cardContainer.addView(secondCard, firstIndex);
            getViewBinding().cardContainer.addView(firstCard, secondIndex);
        }

        // 动画
        int[] firstLocation = new int[2];
        int[] secondLocation = new int[2];
        firstCard.getLocationInWindow(firstLocation);
        secondCard.getLocationInWindow(secondLocation);
        // secondCard starts offset by the x distance between the two cards, as read right after
        // re-adding, and animates back to translation 0 over 300 ms; firstCard is not animated.
        secondCard.setTranslationX(secondLocation[0] - firstLocation[0]);
        // Captured so the end listener can tell whether secondCard was replaced while this
        // animation ran.
        Dilink3CardView<?> animatedCard = secondCard;
        animatedCard.animate()
                .translationX(0)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animating = false;

                        // 动画结束后检查是否有新的布局需求
                        if (pendingRelayout) {
                            pendingRelayout = false;
                            // A deferred request is replayed on the main thread only if a
                            // different second card was chosen meanwhile; otherwise it is dropped.
                            if (!MiscUtils.equalsSafe(animatedCard, secondCard)) {
                                ThreadManager.getInstance().postToMain(Dilink3RootView.this::animateCardSwap);
                            }
                        }
                    }
                })
                .start();
    }


    public Dilink3RootView(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // The top bar height is 42 dp, scaled by PromptLayoutUtil and converted to pixels.
        getViewBinding().topBar.getLayoutParams().height = DensityUtils.dpToPx(getContext(), PromptLayoutUtil.scaleInt(42));

        // One callback is shared by all three cards, so firstCard and secondCard can come from
        // different cards.
        Dilink3CardView.OperateCallback operateCallback = new Dilink3CardView.OperateCallback() {
            @Override
            public void onLongClick(Dilink3CardView<?> view) {
                firstCard = view;
                for (int i = 0; i < getViewBinding().cardContainer.getChildCount(); i++) {
                    View v = getViewBinding().cardContainer.getChildAt(i);
                    if (v instanceof Dilink3CardView) {
                        ((Dilink3CardView<?>) v).enterEditMode();
                    }
                }
            }

            @Override
            public void onClickSwitchCard(Dilink3CardView<?> view) {
                secondCard = view;
                animateCardSwap();
            }

            @Override
            public void onClickReset() {
                // 清除选中的卡片
                firstCard = null;
                secondCard = null;

                // The first three card children, in container order, become left, mid and right;
                // any further cards are ignored.
                Dilink3CardView<?> firstDilink3CardView = null;
                Dilink3CardView<?> secondDilink3CardView = null;
                Dilink3CardView<?> thirdDilink3CardView = null;
                // 重置所有子View
                for (int i = 0; i < getViewBinding().cardContainer.getChildCount(); i++) {
                    View v = getViewBinding().cardContainer.getChildAt(i);
                    if (v instanceof Dilink3CardView) {
                        ((Dilink3CardView<?>) v).exitEditMode();
                        if (firstDilink3CardView == null) {
                            firstDilink3CardView = (Dilink3CardView<?>) v;
                        } else if (secondDilink3CardView == null) {
                            secondDilink3CardView = (Dilink3CardView<?>) v;
                        } else if (thirdDilink3CardView == null) {
                            thirdDilink3CardView = (Dilink3CardView<?>) v;
                        }
                    }
                }

                // The order is saved only when three cards were found.
                if (thirdDilink3CardView != null) {
                    LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) firstDilink3CardView.getLayoutParams();
                    LinearLayout.LayoutParams midParams = (LinearLayout.LayoutParams) secondDilink3CardView.getLayoutParams();
                    LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) thirdDilink3CardView.getLayoutParams();
                    if (leftParams.weight != 2 || midParams.weight != 1) {
                        if (rightParams.weight == 2) {
                        }
                    }

                    Dilink3CardView<?> finalFirstDilink3CardView = firstDilink3CardView;
                    Dilink3CardView<?> finalSecondDilink3CardView = secondDilink3CardView;
                    Dilink3CardView<?> finalThirdDilink3CardView = thirdDilink3CardView;
                    // 保存当前卡片顺序
                    ThreadManager.getInstance().execute(() -> {
                        Dilink3CardFactory.setLeftType(finalFirstDilink3CardView.getDilink3ItemType());
                        Dilink3CardFactory.setMidType(finalSecondDilink3CardView.getDilink3ItemType());
                        Dilink3CardFactory.setRightType(finalThirdDilink3CardView.getDilink3ItemType());
                    });

                }
            }
        };

        // Cards are created only when the context is a LauncherActivity, which createCard takes as
        // an argument; otherwise the container stays empty.
        if (getContext() instanceof LauncherActivity) {
            LauncherActivity launcherActivity = (LauncherActivity) getContext();
            // Width 0 with weight 1 lets the three cards split the container width equally, each
            // with 10 dp margins on both sides.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            layoutParams.rightMargin = DensityUtils.dpToPx(getActivity(), 10);
            layoutParams.leftMargin = DensityUtils.dpToPx(getActivity(), 10);

            // Each card is built from its stored type and given the shared callback before it is
            // added, left to right.
            Dilink3CardView<?> leftCardView = Dilink3CardFactory.createCard(launcherActivity, this, Dilink3CardFactory.getLeftType());
            leftCardView.setOperateCallback(operateCallback);
            getViewBinding().cardContainer.addView(leftCardView, layoutParams);
            Dilink3CardView<?> midCardView = Dilink3CardFactory.createCard(launcherActivity, this, Dilink3CardFactory.getMidType());
            midCardView.setOperateCallback(operateCallback);
            getViewBinding().cardContainer.addView(midCardView, layoutParams);
            Dilink3CardView<?> rightCardView = Dilink3CardFactory.createCard(launcherActivity, this, Dilink3CardFactory.getRightType());
            rightCardView.setOperateCallback(operateCallback);
            getViewBinding().cardContainer.addView(rightCardView, layoutParams);
        }

    }

    public Dilink3RootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected Dilink3RootBinding createBinding(LayoutInflater inflater) {
        return Dilink3RootBinding.inflate(inflater);
    }
}
