/*
 * Snaps a horizontal scroll view to the nearer of two neighbouring offsets, which a subclass
 * supplies through getSnapPositions. onScroll stores the latest offset in a field.
 * onScrollStateChanged then waits for the state to go from non-zero to 0, picks a target from that
 * offset and smooth-scrolls to it.
 */
package com.rallevel.autoui.ui.activity.launcher;

import com.rallevel.autoui.common.view.HorizontalScrollViewEx;

import java.util.Arrays;

public abstract class HorizontalSnapListener implements HorizontalScrollViewEx.OnScrollListener {
    private final HorizontalScrollViewEx scrollView;
    /**
     * Holds the state from the previous callback, so snapping happens only on the edge from moving
     * to idle.
     */
    private boolean wasScrolling = false;

    /**
     * Stores the reported x minus 5, so scrollX + 5 gives back the raw offset.
     */
    private int scrollX;

    public HorizontalSnapListener(HorizontalScrollViewEx scrollView) {
        this.scrollView = scrollView;
    }

    public abstract int[] getSnapPositions();

    @Override
    public void onScrollStateChanged(HorizontalScrollViewEx scrollView, int state) {
        boolean nowScrolling = state != 0;

        if (wasScrolling && !nowScrolling) {
            // Starts at the raw offset, so if no pair of positions matches, smoothScrollTo leaves
            // the view where it is.
            int targetSnapX = scrollX + 5;
            int[] snapPositions = getSnapPositions();
            // debug text, never logged
            String positionsText = "!!!onScrollStateChanged:" + Arrays.toString(snapPositions);
            // A target is picked only when scrollX lies strictly between two neighbours. Otherwise
            // targetSnapX stays at the current offset. For example, with {0, 400, 800} and scrollX 250 the midpoint is
            // 200, so it snaps to 400.
            for (int j = 0; j < snapPositions.length - 1; j++) {
                if (snapPositions[j] < scrollX && snapPositions[j + 1] > scrollX) {
                    if (scrollX < snapPositions[j] + (snapPositions[j + 1] - snapPositions[j]) / 2) {
                        targetSnapX = snapPositions[j];
                    } else {
                        targetSnapX = snapPositions[j + 1];
                    }
                    break;
                }
            }

            // Because scrollX + 5 is the raw offset, this skips the snap when the view is scrolled
            // fully right. For example, a child 1200 wide in a view 800 wide at offset 400 is not
            // snapped.
            if (this.scrollView.getChildAt(0).getWidth() != scrollX + this.scrollView.getWidth() + 5) {
                this.scrollView.smoothScrollTo(targetSnapX, 0);
            }
            // debug text, never logged
            String resultText = "!!!onScrollStateChanged:" + targetSnapX + "  " + scrollX + "  " + this.scrollView.getWidth() + " " + this.scrollView.getChildAt(0).getWidth();
        }

        wasScrolling = nowScrolling;
    }


    @Override
    public void onScroll(int x, int y, int oldX, int oldY) {
        scrollX = x - 5;
    }
}
