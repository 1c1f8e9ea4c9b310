/*
 * Container that holds one status bar layout, chosen by the stored style id, and rebuilds it on
 * demand. Fullscreen, background alpha and the expand callback are kept in fields and reapplied on
 * every rebuild, so switching style keeps them. Each setter stores its value and passes it to the
 * current layout.
 */
package com.rallevel.autoui.ui.statebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.ui.statebar.newStatebar.StateBarLayout1View;
import com.rallevel.autoui.ui.statebar.newStatebar.StateBarLayout2View;
import com.rallevel.autoui.ui.statebar.newStatebar.StateBarLayout3View;
import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

public class StateBarRootView extends FrameLayout {

    protected StateBarListener expandCallback;

    private BaseStatebar<?> statebar;

    private boolean fullscreen = false;
    private float bgAlpha = 1.0f;

    public StateBarRootView(Context context) {
        super(context);
        // Both constructors build the layout, so statebar is never null when the setters run.
        rebuildStatebar();
    }

    public void rebuildStatebar() {
        // The old layout is removed first, so the container keeps a single child.
        removeAllViews();
        ContextHelper.init(getContext());
        // Style ids 1, 2 and 3 choose the numbered layouts; any other id falls back to
        // StateBarView.
        if (StateBarStyle.loadStyleId() == 1) {
            statebar = new StateBarLayout1View(getContext());
        } else if (StateBarStyle.loadStyleId() == 2) {
            statebar = new StateBarLayout2View(getContext());
        } else if (StateBarStyle.loadStyleId() == 3) {
            statebar = new StateBarLayout3View(getContext());
        } else {
            statebar = new StateBarView(getContext());
        }
        // Fullscreen is passed as the collapsed flag, so fullscreen true collapses the bar.
        statebar.setCollapsed(fullscreen);
        statebar.setBgAlpha(bgAlpha);
        statebar.setExpandCallback(expandCallback);
        addView(statebar, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setBgAlpha(float bgAlpha) {
        this.bgAlpha = bgAlpha;
        statebar.setBgAlpha(bgAlpha);
    }

    public void setExpandCallback(StateBarListener expandCallback) {
        this.expandCallback = expandCallback;
        statebar.setExpandCallback(expandCallback);
    }

    public StateBarRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rebuildStatebar();
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        statebar.setCollapsed(fullscreen);
    }
}
