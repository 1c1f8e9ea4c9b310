package com.rallevel.autoui.ui.activity.launcher.widget.chair;

/** All four seats; the panel is shown expanded. */
public class ExtendedChairController extends ChairController {
    public ExtendedChairController(ChairStateListener listener) {
        super(listener, 4);
    }

    @Override
    public boolean isExpanded() {
        return true;
    }
}
