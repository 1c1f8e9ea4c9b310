package com.rallevel.autoui.ui.activity.launcher;

import com.rallevel.autoui.common.view.ScrollViewEx;

/**
 * Vertical twin of HorizontalSnapListener. It snaps to the nearer bracketing entry of ascending
 * getSnapPositions once scrolling stops.
 */
public abstract class VerticalSnapListener implements ScrollViewEx.OnScrollListener {
    private final ScrollViewEx scrollView;
    private boolean wasScrolling = false;

    private int scrollY;

    public VerticalSnapListener(ScrollViewEx scrollView) {
        this.scrollView = scrollView;
    }

    public abstract int[] getSnapPositions();

    @Override
    public void onScrollStateChanged(ScrollViewEx scrollView, int state) {
        boolean nowScrolling = state != 0;

        if (wasScrolling && !nowScrolling) {
            int targetSnapY = scrollY + 5;
            int[] snapPositions = getSnapPositions();
            for (int j = 0; j < snapPositions.length - 1; j++) {
                // Only an offset from one entry up to, but not including, the next sets a target. For example, {0, 300}
                // with scrollY 100 gives midpoint 150, so it snaps to 0. An offset outside the
                // range stays at the current offset.
                if (snapPositions[j] <= scrollY && snapPositions[j + 1] > scrollY) {
                    if (scrollY < snapPositions[j] + (snapPositions[j + 1] - snapPositions[j]) / 2) {
                        targetSnapY = snapPositions[j];
                    } else {
                        targetSnapY = snapPositions[j + 1];
                    }
                    break;
                }
            }

            // Since scrollY is y minus 5, this skips the snap only when the content bottom exactly
            // meets the view's bottom edge.
            if (this.scrollView.getChildAt(0).getHeight() != scrollY + this.scrollView.getHeight() + 5) {
                this.scrollView.smoothScrollTo(0, targetSnapY);
            }

            // debug text, never logged
            String resultText = "!!!onScrollStateChanged:" + targetSnapY + "  " + scrollY + "  " + this.scrollView.getHeight() + " " + this.scrollView.getChildAt(0).getHeight();
        }

        wasScrolling = nowScrolling;
    }

    @Override
    public void onScrolled(int x, int y, int oldX, int oldY) {
        // Stored 5 px below the real offset, which the end check makes up.
        scrollY = y - 5;
    }
}
