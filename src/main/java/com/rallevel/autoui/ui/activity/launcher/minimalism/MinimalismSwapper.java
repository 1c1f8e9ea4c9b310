/*
 * Swaps two minimalism cards inside one container with a sliding animation, then saves the
 * resulting order. It picks the pair, uses SwapController to skip a swap while another runs, and
 * reinserts both views at each other's index. It then offsets them so the move can be animated
 * back to zero. When the first card's animation ends it clears the swapping flag, calls finishSwap
 * on every card, and writes the first three cards' types, expanded states and two visibility flags
 * on a background thread.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.PipMenuItemView;

/**
 * 交换极简布局中的两个卡片，并在动画结束后保存新的顺序与状态。
 */
public class MinimalismSwapper {

    /**
     * 交换过程中使用的状态回调。
     */
    public interface SwapController {
        boolean isRunning();

        void setSwapping(boolean swapping);
    }

    /**
     * 有隐藏卡片时交换前两个可见卡片，否则交换第一个与第三个卡片；
     * 300 毫秒动画结束后将新顺序和展开状态写入 MinimItem 与 PrefUtil。
     *
     * @param parent     包含 MinimalismItemView 子项的容器
     * @param controller 用于读取/写入交换状态的回调
     */
    public static void swapVisibleItems(ViewGroup parent, SwapController controller) {
        MinimalismItemView first = null;
        MinimalismItemView second = null;
        MinimalismItemView third = null;
        boolean hasHidden = false;
        // hasHidden turns true at the first card found GONE and stays true; first and second
        // collect the first two non-GONE cards in child order.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof MinimalismItemView) {
                if (!hasHidden) {
                    hasHidden = child.getVisibility() == View.GONE;
                }
                if (child.getVisibility() != View.GONE) {
                    if (first == null) {
                        first = (MinimalismItemView) child;
                    } else if (second == null) {
                        second = (MinimalismItemView) child;
                    }
                }
            }
        }
        View item1 = null;
        MinimalismItemView item2 = null;
        // With no hidden card, the first and third cards are chosen: item3 and item4 take the
        // first two cards, second takes the third, and item1 and item2 both become the first card.
        // With fewer than three cards second stays null.
        if (!hasHidden) {
            second = null;
            third = null;
            MinimalismItemView item3 = null;
            MinimalismItemView item4 = null;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof MinimalismItemView) {
                    if (item3 == null) {
                        item3 = (MinimalismItemView) child;
                    } else if (item4 == null) {
                        item4 = (MinimalismItemView) child;
                    } else if (second == null) {
                        second = (MinimalismItemView) child;
                        third = second;
                    }
                }
            }
            if (second != null) {
                item2 = item3;
                item1 = item2;
            }
        } else {
            // With a hidden card the first two visible cards are swapped; item1 and third mirror
            // item2 and second as the views to animate.
            item2 = first;
            item1 = item2;
            third = second;
        }
        // Returns without touching any view when no pair was found or when the controller reports
        // a swap still running.
        if (item2 == null || second == null) {
            return;
        }
        if (controller.isRunning()) {
            return;
        }

        // The flag is set before any view is moved and is cleared only in the animation end
        // listener below.
        controller.setSwapping(true);
        second.prepareSwap();
        item2.prepareSwap();
        // Indexes are read before removal, and both views go back in ascending index order so each
        // lands at the other's old index. For children [A,B,C] swapping A (0) and C (2), removing
        // both leaves [B]; C goes in at 0 giving [C,B], then A at 2 giving [C,B,A].
        int firstIndex = parent.indexOfChild(item2);
        int secondIndex = parent.indexOfChild(second);
        parent.removeView(item2);
        parent.removeView(second);
        if (item2 instanceof PipMenuItemView) {
            ((PipMenuItemView) item2).refreshBydPip();
        }
        if (second instanceof PipMenuItemView) {
            ((PipMenuItemView) second).refreshBydPip();
        }
        if (firstIndex > secondIndex) {
            parent.addView(item2, secondIndex);
            parent.addView(second, firstIndex);
        } else {
            parent.addView(second, firstIndex);
            parent.addView(item2, secondIndex);
        }
        // Positions are read right after reinsertion; each card gets a horizontal translation
        // equal to the gap between the two readings, and the animations below bring both back to 0
        // over 300 ms.
        int[] loc1 = new int[2];
        int[] loc2 = new int[2];
        item2.getLocationInWindow(loc1);
        second.getLocationInWindow(loc2);
        second.setTranslationX(loc2[0] - loc1[0]);
        item2.setTranslationX(loc1[0] - loc2[0]);

        View anim1 = third;
        View anim2 = item1;
        // The animations start on a later main-thread turn via postToMain; only anim1 carries the
        // end listener, so it alone finishes the swap.
        ThreadManager.getInstance().postToMain(() -> {
            anim1.animate()
                    .translationX(0f)
                    .setDuration(300L)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The listener is removed so later animate() calls on this card do not
                            // rerun this end logic.
                            anim1.animate().setListener(null);
                            controller.setSwapping(false);
                            MinimalismItemView slot1 = null;
                            MinimalismItemView slot2 = null;
                            MinimalismItemView slot3 = null;
                            // finishSwap is called on every card, not only the swapped pair, and
                            // the first three cards in child order become slots 1 to 3.
                            for (int i = 0; i < parent.getChildCount(); i++) {
                                View child = parent.getChildAt(i);
                                if (child instanceof MinimalismItemView) {
                                    MinimalismItemView item = (MinimalismItemView) child;
                                    item.finishSwap();
                                    if (slot1 == null) {
                                        slot1 = item;
                                    } else if (slot2 == null) {
                                        slot2 = item;
                                    } else if (slot3 == null) {
                                        slot3 = item;
                                    }
                                }
                            }
                            // Nothing is saved when the container holds fewer than three cards.
                            if (slot3 != null) {
                                MinimalismItemView finalSlot1 = slot1;
                                MinimalismItemView finalSlot2 = slot2;
                                MinimalismItemView finalSlot3 = slot3;
                                // Saved off the main thread: the three slot types, each slot's
                                // expanded state, and whether slot 1 and slot 3 are visible.
                                ThreadManager.getInstance().execute(() -> {
                                    MinimItem.saveItem1Id(finalSlot1.getMinimalismItemType());
                                    MinimItem.saveItem2Id(finalSlot2.getMinimalismItemType());
                                    MinimItem.saveItem3Id(finalSlot3.getMinimalismItemType());
                                    PrefUtil.putBoolean("SDATA_MINIM_ITEM1_EXPAND_STATE", finalSlot1.expanded);
                                    PrefUtil.putBoolean("SDATA_MINIM_ITEM2_EXPAND_STATE", finalSlot2.expanded);
                                    PrefUtil.putBoolean("SDATA_MINIM_ITEM3_EXPAND_STATE", finalSlot3.expanded);
                                    PrefUtil.putBoolean("SDATA_MINIM_SITEM_SHOW_STATE", finalSlot1.getVisibility() != View.GONE);
                                    PrefUtil.putBoolean("SDATA_MINIM_EITEM_SHOW_STATE", finalSlot3.getVisibility() != View.GONE);
                                });
                            }
                        }
                    })
                    .start();
            anim2.animate()
                    .translationX(0f)
                    .setDuration(300L)
                    .start();
        });
    }
}
