/*
 * Global-layout listener that caps a view's height. After a layout pass, a view taller than
 * maxHeight gets its layout height set to maxHeight, which requests another layout.
 */
package com.rallevel.autoui.common;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class HeightLimitListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final int maxHeight;
    private final View targetView;

    public HeightLimitListener(View view, int maxHeight) {
        this.targetView = view;
        this.maxHeight = maxHeight;
    }

    @Override
    public void onGlobalLayout() {
        // Views at or below the cap are left alone, so the pass after the cap is applied changes
        // nothing and the loop ends. The cap is in pixels, like getHeight.
        if (targetView.getHeight() > maxHeight) {
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            params.height = maxHeight;
            targetView.setLayoutParams(params);
        }
    }
}
